/*
 * Asks the integrated and front counter services from CJPayServiceManager to preload, through a
 * single instance created lazily.
 */
package com.android.ttcjpaysdk.util

import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayFrontCounterService
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedCounterService

class CJPayPreLoadUtils private constructor() {

    fun preLoadServices() {
        // Each service is handled in its own try, so a failure with the first does not skip the
        // second; a null result of the nullable cast is skipped by ?.
        try {
            val integratedCounterService = CJPayServiceManager.getInstance()
                    .getIService(ICJPayIntegratedCounterService::class.java) as ICJPayIntegratedCounterService?
            integratedCounterService?.preLoad()
        } catch (e: Throwable) {
        }
        try {
            val frontCounterService = CJPayServiceManager.getInstance()
                    .getIService(ICJPayFrontCounterService::class.java) as ICJPayFrontCounterService?
            frontCounterService?.preLoad()
        } catch (e: Throwable) {
        }
    }

    companion object {

        val instance: CJPayPreLoadUtils
            get() = singleInstance

            /**
             * SYNCHRONIZED lazy creates the instance only once, even across threads.
             */
            val singleInstance: CJPayPreLoadUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CJPayPreLoadUtils() }
    }
}
