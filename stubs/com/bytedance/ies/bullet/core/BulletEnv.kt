// Stand-in for the Bullet container SDK's BulletEnv (com.bytedance.ies.bullet.core), which no registry serves:
// the process-wide environment the host fills in at start (application, debug flag, first-load flag).
package com.bytedance.ies.bullet.core

import android.app.Application
import android.content.Context

class BulletEnv private constructor() {

    var application: Application? = null

    var isDebug: Boolean = false

    /** True until the first container load reads and clears it. */
    var isFirstLoad: Boolean = true

    fun getApplicationContext(): Context? = application?.applicationContext

    /** The debug flag a service context is built with. */
    fun provideENV(): Boolean = isDebug

    companion object {
        private val INSTANCE by lazy { BulletEnv() }

        @JvmStatic
        fun getInstance(): BulletEnv = INSTANCE

        @JvmStatic
        fun instance(): BulletEnv = INSTANCE
    }
}
