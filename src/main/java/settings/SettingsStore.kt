package settings

/** Built by ObjectFactory (kind 0); it has no members. */
class SettingsStore
