/*
 * When its lifecycle owner is destroyed, removes its interceptor from VESDKHelper's shared set
 * under the write lock, so the interceptor receives no further reports.
 */
package com.mimenix.ve.api

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.concurrent.write

class VESDKLogInterceptObserver(val interceptor: IVEReportInterceptor) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        VESDKHelper.interceptorLock.write {
            VESDKHelper.interceptors.remove(interceptor)
        }
    }
}
