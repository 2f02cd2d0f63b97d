package config

/** Built by ServiceFactory (kind 3); it has no members. */
class ConfigLoader
