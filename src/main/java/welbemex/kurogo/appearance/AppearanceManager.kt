/*
 * Stores a night-mode choice in the "appearance" preferences and applies it through
 * AppCompatDelegate; isDark reads that stored mode and, when it is neither forced on nor off,
 * falls back to the night bits of the application's current configuration.
 */
package welbemex.kurogo.appearance

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/** Light or dark appearance: the one chosen (stored) or the system's. */
class AppearanceManager(context: Context) {
    private val appContext = context.applicationContext
    private val preferences = appContext.getSharedPreferences("appearance", Context.MODE_PRIVATE)

    /** An AppCompatDelegate night mode. */
    val nightMode: Int
        get() = preferences.getInt(KEY_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * Any mode other than YES or NO, such as the default FOLLOW_SYSTEM, takes the system's current
     * night setting.
     */
    val isDark: Boolean
        get() = when (nightMode) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> (appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        }

    fun setNightMode(mode: Int) {
        // Stored before it is applied, so nightMode and isDark return the new mode right away.
        preferences.edit().putInt(KEY_MODE, mode).apply()
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    private companion object {
        const val KEY_MODE = "nightMode"
    }
}
