/*
 * Keeps the stored device id and install id in step with updates from AppLogManagerWrapper, and
 * forwards them to the security module. registerListener must run first so that each reported pair
 * reaches tryUpdateDeviceId. That method saves non-blank values, then reads the stored pair back
 * on a background coroutine.
 */
package com.ralmedor.host.familybox

import com.bytedance.dreamina.utils.storage.sp.CommonSP
import com.ralmedor.host.sec.SecModuleInit
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.AppLogManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppLogDepend {

    fun registerListener() {
        AppLogManagerWrapper.addDeviceInfoUpdateListener { did, iid ->
            tryUpdateDeviceId(did, iid)
        }
    }

    fun tryUpdateDeviceId(did: String, iid: String) {
        // A blank value is skipped, so the previously stored id stays in place.
        if (did.isNotBlank()) {
            getDeviceInfo().deviceId = did
        }
        if (iid.isNotBlank()) {
            CommonSP.getInstallId().set(iid)
        }
        GlobalScope.launch(Dispatchers.Default) {
            val cost = System.currentTimeMillis()
            // Reading the stored values back means a blank argument still forwards the last known
            // id.
            val did = getDeviceInfo().deviceId
            val iid = CommonSP.getInstallId().get()
            SecModuleInit.updateDeviceIds(did, iid)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("LvAppLog", "tryUpdateDeviceId updateNpthDeviceId $did, cost: ${System.currentTimeMillis() - cost}")
            }
        }
    }

}
