package app.inject

/** What the first commit's MiscFactory builds under this name; the code gives it no members. */
class InjectionModule
