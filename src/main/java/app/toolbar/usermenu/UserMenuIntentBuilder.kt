package app.toolbar.usermenu

/** What the first commit's IntentFactory builds under this name; the code gives it no members. */
class UserMenuIntentBuilder
