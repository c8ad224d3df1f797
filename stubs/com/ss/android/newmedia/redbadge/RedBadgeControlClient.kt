// Stand-in for the push SDK's RedBadgeControlClient (com.ss.android.newmedia.redbadge), which no registry
// serves: follows whether the app's pages are in front, which decides if a launcher badge may show.
package com.ss.android.newmedia.redbadge

import android.content.Context

class RedBadgeControlClient private constructor() {
    var isInForeground = false
        private set

    fun onResume() {
        isInForeground = true
    }

    fun onPause() {
        isInForeground = false
    }

    companion object {
        private val instance = RedBadgeControlClient()

        @JvmStatic
        fun inst(context: Context): RedBadgeControlClient = instance
    }
}
