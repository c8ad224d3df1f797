/*
 * Forwards event names to the MSManager SDK, but only when that SDK is on the classpath and a host
 * aid is set. The class check runs once and is cached in initState; the manager is created once
 * and reused.
 */
package com.android.ttcjpaysdk.base.serverevent.mssdk

import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.bytedance.mobsec.metasec.ml.MSManager
import com.bytedance.mobsec.metasec.ml.MSManagerUtils

object CJPayMSSDKManager {
    @Volatile
    private var initState = -1// -1代表未初始化；0代表未安装SDK；1代表已安装SDK
    private var sdkManager: MSManager? = null

    private fun isSdkAvailable(): Int {
        return try {
            Class.forName("com.bytedance.mobsec.metasec.ml.MSManagerUtils")
            1
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun reportEvent(eventName: String?) {
        try {
            // Once the SDK is known to be missing, each later call returns here without probing
            // again.
            if (eventName.isNullOrEmpty() || initState == 0) return

            // The aid check runs before probing, so the classpath check waits until an aid is set.
            if (CJPayHostInfo.aid.isNullOrEmpty()) {
                return
            }

            if (initState == -1) {
                initState = isSdkAvailable()
                if (initState == 0) {
                    return
                }
            }

            // The manager is bound to the aid in effect on the first successful call. Later aid
            // changes do not rebind it.
            if (sdkManager == null) {
                sdkManager = MSManagerUtils.get(CJPayHostInfo.aid)
            }

            sdkManager?.report(eventName)
        } catch (e: Throwable) {

        }
    }
}
