package settings

/** What the first commit's ObjectFactory builds under this name; the code gives it no members. */
class SettingsStore
