package app.toolbar.usermenu

/** What IntentFactory builds under this name; the code gives it no members. */
class UserMenuIntentBuilder
