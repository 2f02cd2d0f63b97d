package app.content.binding

import binder.ViewBinder

/** What ObjectFactory builds under this name: the screen view model's binder, [ContentBinder]. */
class ContentBinding : ViewBinder by ContentBinder()
