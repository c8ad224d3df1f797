/*
 * Thin wrapper that forwards a DID and IID refresh request to DeviceRegisterManager.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.fetchdid

import com.ss.android.deviceregister.DeviceRegisterManager

internal object UpdateDidAndIidUtils {
    fun updateDidAndIid() {
        DeviceRegisterManager.updateDidAndIid()
    }
}
