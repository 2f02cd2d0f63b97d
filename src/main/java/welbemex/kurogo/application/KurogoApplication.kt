package welbemex.kurogo.application

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.auth.DataAccessAuditor
import app.dependencies.DependenciesHolder
import app.dependencies.DependencyModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import timber.log.Timber
import urls.KgoUrlCreator
import welbemex.kurogo.dependencies.EntryPointDependenciesImpl

/**
 * The app's Application: starts Koin, sets the site URL and scheme the URL factory builds on, and
 * creates the process-wide dependency container with its start-up hooks.
 */
class KurogoApplication : Application() {

    /** Koin modules of the app; the dependency graph (ActionDispatcher kind 1) is built from them. */
    @JvmField
    val modules: List<Module> = DependencyModule.allModules

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext

        // A second Application in the same JVM (Robolectric creates one per test) finds Koin
        // already started; the old context is stopped so this one gets the new Context.
        if (GlobalContext.getOrNull() != null) {
            stopKoin()
        }
        startKoin {
            androidContext(this@KurogoApplication)
            modules(DependencyModule.allModules)
        }

        val metaData = applicationMetaData()
        val siteUrl = System.getProperty(SITE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: metaData?.getString(SITE_URL_KEY)
            ?: throw IllegalStateException("No site URL: set meta-data $SITE_URL_KEY or -D$SITE_URL_PROPERTY")
        // Also gives the preferences store its Context; the site scheme is the site URL's.
        KgoUrlCreator.init(this, siteUrl)
        Timber.d("Site URL %s", KgoUrlCreator.siteUrl)

        val dependencies = DependenciesHolder.INSTANCE.getDependencies(this)
        if (dependencies is EntryPointDependenciesImpl) {
            // App lock and privacy screen follow the activities from now on.
            dependencies.startSession()
        }
        // Device metadata is reported for every newly created activity.
        dependencies.refresh()
        // Focus is cleared in paused activities.
        dependencies.clearFocusOnPause()
        // Deep links are handed to the container.
        dependencies.enableDeepLinks()
        // Private data access that the system notes is logged (one callback per process: it
        // replaces one an earlier start of the application set).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getSystemService(AppOpsManager::class.java).run {
            runCatching { setOnOpNotedCallback(null, null) }
            setOnOpNotedCallback(mainExecutor, DataAccessAuditor(this@KurogoApplication).lazyLogger.value as AppOpsManager.OnOpNotedCallback)
        }
    }

    private fun applicationMetaData() = try {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    companion object {
        /** System property that overrides the site URL setting (start command, tests). */
        const val SITE_URL_PROPERTY = "site.url"
        const val SITE_URL_KEY = "KurogoSiteURL"

        /** Static field for Java callers (a lateinit companion property is a public static field). */
        lateinit var appContext: Context

        lateinit var instance: KurogoApplication
    }
}
