package nativecontent

/** The request HandleNativeContentContinuation holds while handleNativeContent is suspended; it has no members. */
class NativeContent
