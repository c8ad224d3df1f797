/*
 * Dispatches events to blocks and reacts to a StartRefreshUserAuthEvent by fetching publish auth
 * off the main thread. A non-null result is handed back on the main thread through onUserAuth.
 */
package com.alvabex.publish.vega.block

import com.alvabex.publish.common.block.BlockDispatcher
import com.alvabex.publish.common.block.StartRefreshUserAuthEvent
import com.alvabex.publish.common.log.ALogUtils
import com.alvabex.publish.common.util.runOnMainThread
import com.alvabex.publish.vega.api.VGApiHelper
import com.alvabex.utility.runAsync

class VGBlockContainer : BlockDispatcher() {

    /**
     * Must be assigned before any refresh event arrives, since queryUserAuth reads it and an unset
     * lateinit property throws.
     */
    lateinit var logTag: String


    private fun queryUserAuth() {
        runAsync({
            ALogUtils.logInfo(logTag, "queryUserAuth start")
            val publishResponse = VGApiHelper.getPublishAuth2()
            if (publishResponse != null) {
                // Hops back to the main thread before onUserAuth, which in the blocks shown
                // changes view visibility.
                runOnMainThread {
                    onUserAuth(publishResponse)
                }
            } else {
                // On a null response nothing is delivered, so blocks keep whatever auth state they
                // already had.
                ALogUtils.logError(logTag, "queryUserAuth failed :" + publishResponse)
            }
        })
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is StartRefreshUserAuthEvent) {
            queryUserAuth()
        }
    }

}
