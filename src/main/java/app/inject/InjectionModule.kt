package app.inject

/** What MiscFactory builds under this name; the code gives it no members. */
class InjectionModule
