/*
 * Ties a Krypton service's lifetime to GoldenFingerBindHelper: onBootstrap stores an id read from
 * the app and binds it, and onDestroy later unbinds that same stored id.
 */
package com.bytedance.ies.bullet.lynx.impl

import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.lynx.util.GoldenFingerBindHelper
import com.zenlafen.canvas.KryptonApp
import com.zenlafen.canvas.KryptonService

class KTX2KryptonRuntimeServiceImpl : KryptonService() {
    private var appId: Long? = null

    override fun onDestroy() {
        super.onDestroy()
        // Skipped if onBootstrap never ran, because appId stays null until then.
        appId?.let {
            GoldenFingerBindHelper.unbind(it)
        }
    }


    override fun onBootstrap(kryptonApp: KryptonApp) {
        super.onBootstrap(kryptonApp)
        HybridLogger.log("XMotion", "KTX2KryptonRuntimeServiceImpl onBootstrap run" + kryptonApp.h())
        appId = kryptonApp.h()
        appId?.let {
            GoldenFingerBindHelper.bind(it)
        }
    }
}
