// Stand-in for the push SDK's RedBadgerManager (com.ss.android.newmedia.redbadge), which no registry
// serves: sets the launcher icon's badge count. Launchers are device features not rebuilt here; the
// count is kept in the app's shared preferences.
package com.ss.android.newmedia.redbadge

import android.content.Context

class RedBadgerManager private constructor() {
    fun applyCount(context: Context, count: Int): Boolean {
        context.getSharedPreferences("red_badger", Context.MODE_PRIVATE).edit().putInt("count", count).apply()
        return true
    }

    fun removeCount(context: Context): Boolean = applyCount(context, 0)

    companion object {
        private val instance = RedBadgerManager()

        @JvmStatic
        fun inst(): RedBadgerManager = instance
    }
}
