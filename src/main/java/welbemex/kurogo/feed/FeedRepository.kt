package welbemex.kurogo.feed

import android.content.Context

/** Keeps the last answer of each feed (by id), so a feed shows before it is loaded again. */
class FeedRepository(context: Context) {
    private val preferences = context.applicationContext
        .getSharedPreferences("feeds", Context.MODE_PRIVATE)

    fun save(feedId: String, json: String) {
        preferences.edit().putString(feedId, json).apply()
    }

    fun load(feedId: String): String? = preferences.getString(feedId, null)

    fun clear() {
        preferences.edit().clear().apply()
    }
}
