package app.activity

/**
 * One name of app.lifecycle.ActivityLifecycleMonitor (the class that tracks the activities),
 * used by the login session and the view-model dependencies.
 */
interface ActivityLifecycleMonitor : ActivityMonitor
