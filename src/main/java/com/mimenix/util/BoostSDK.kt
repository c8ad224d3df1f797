package com.mimenix.util

import android.app.Application
import com.oplus.ocs.base.common.ConnectionResult
import com.oplus.ocs.base.common.api.OnConnectionFailedListener
import com.oplus.ocs.hyperboost.HyperBoostCallback
import com.oplus.ocs.hyperboost.HyperBoostUnit
import com.oplus.ocs.hyperboost.HyperBoostUnitClient
import com.mimenix.config.BoostConfigABSetting
import com.mimenix.config.BoostConfigWhitelistSetting
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

/**
 * Connects once to a vendor performance-boost service, gated by two config switches. init creates
 * the client and attaches a connection listener and a failure listener. On connection, the client
 * is checked; if the check passes, the object is marked connected and the client gets a callback
 * that logs registration messages.
 */
object BoostSDK {

    private var client: HyperBoostUnitClient? = null

    private var connected = false

    const val boostLevel = 8

    /**
     * Either the A/B setting or the whitelist setting alone is enough to enable it.
     */
    private val isEnabled: Boolean
        get() = obtainConfig(BoostConfigABSetting::class).isEnabled() || obtainConfig(
            BoostConfigWhitelistSetting::class).isEnabled()

    private fun onConnected() {
        BLog.debug(TAG, "onConnection success ")
        if (client?.f() == true) {
            connected = true
            client?.a(HyperBoostCallback(this::onRegisterMessage))
        }
    }

    private fun onConnectionFailed(result: ConnectionResult) {
        BLog.debug(TAG, "onConnection failed " + result.b() + "  -- " + result.a())
    }

    private fun onRegisterMessage(msg: String) {
        // Other messages from the callback are ignored.
        if (msg.contains("MTS:Register_success")) {
            BLog.debug(TAG, "MTS:Register_success")
        }
    }

    fun init(application: Application) {
        // Repeat calls stop here only after a connection has succeeded.
        if (connected) {
            return
        }
        if (!isEnabled) {
            BLog.info(TAG, "oppo boost sdk not enabled")
            return
        }
        client = HyperBoostUnit.a(application)
        client?.a { -> onConnected() }
        client?.a(OnConnectionFailedListener { this.onConnectionFailed(it) })
    }

    private const val TAG = "BoostSDK"
}
