package nativecontent

/** What the first commit's HandleNativeContentContinuation holds under this name; the code gives it no members. */
class NativeContent
