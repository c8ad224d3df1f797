// Stand-in for the push SDK's FrontierPush (com.bytedance.push.frontier), which no registry serves: the
// long-connection push channel, which no server serves here; it keeps the session id it is given.
package com.bytedance.push.frontier

import android.content.Context

class FrontierPush private constructor() {
    var sessionId: String? = null
        private set

    fun a(sessionId: String) {
        this.sessionId = sessionId
    }

    companion object {
        private val instance = FrontierPush()

        @JvmStatic
        fun a(context: Context): FrontierPush = instance
    }
}
