package app.handlers

import stack.ContentStack

/** What the fallback web-content handler needs: the content stack it pushes pages onto. */
class HandlerDependencies(@JvmField val contentStack: ContentStack)
