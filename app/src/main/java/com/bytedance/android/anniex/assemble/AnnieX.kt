// Stand-in for the AnnieX container SDK's entry point (com.bytedance.android.anniex.assemble), which no
// registry serves: it keeps the initialize config and the application it was started with.
package com.bytedance.android.anniex.assemble

import android.app.Application
import com.bytedance.ies.bullet.base.InitializeConfig

class AnnieX private constructor() {
    var initializeConfig: InitializeConfig? = null
        private set
    var application: Application? = null
        private set

    fun a(config: InitializeConfig) {
        initializeConfig = config
    }

    fun a(application: Application) {
        this.application = application
    }

    companion object {
        @JvmField
        val a = AnnieX()
    }
}
