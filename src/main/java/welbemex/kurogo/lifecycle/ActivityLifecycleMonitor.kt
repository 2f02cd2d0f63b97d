package welbemex.kurogo.lifecycle

/** The container's activity monitor is the app-wide one (attached to the Application). */
typealias ActivityLifecycleMonitor = app.lifecycle.ActivityLifecycleMonitor
