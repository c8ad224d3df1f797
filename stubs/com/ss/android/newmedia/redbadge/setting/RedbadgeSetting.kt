// Stand-in for the push SDK's RedbadgeSetting (com.ss.android.newmedia.redbadge.setting), which no
// registry serves: the desktop badge switches, kept in the app's shared preferences.
package com.ss.android.newmedia.redbadge.setting

import android.content.Context

class RedbadgeSetting private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("redbadge_setting", Context.MODE_PRIVATE)

    fun setIsDesktopRedBadgeShow(show: Boolean) {
        prefs.edit().putBoolean("is_desktop_red_badge_show", show).apply()
    }

    fun setDesktopRedBadgeArgs(args: String) {
        prefs.edit().putString("desktop_red_badge_args", args).apply()
    }

    companion object {
        @Volatile
        private var instance: RedbadgeSetting? = null

        @JvmStatic
        fun getInstance(context: Context): RedbadgeSetting =
            instance ?: synchronized(this) { instance ?: RedbadgeSetting(context.applicationContext ?: context).also { instance = it } }
    }
}
