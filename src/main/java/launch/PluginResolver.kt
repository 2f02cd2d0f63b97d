package launch

/** The index of the tab that shows a plugin (module) id, or null when no tab does. */
fun interface PluginResolver : (String) -> Int?
