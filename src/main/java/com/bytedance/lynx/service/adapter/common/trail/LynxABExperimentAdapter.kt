/*
 * Reads a string experiment value for a key, logging an error and returning null when the lookup
 * throws.
 */
package com.bytedance.lynx.service.adapter.common.trail

import com.bytedance.dataplatform.config.ExperimentKey
import com.bytedance.lynx.service.trail.ILynxABExperimentAdapter
import com.zenlafen.tasm.base.LLog

class LynxABExperimentAdapter : ILynxABExperimentAdapter {

    private val TAG = "LynxABExperimentAdapter";

    override fun stringValueForTrailKey(key: String): String? {
        return try {
            val experimentValue = ExperimentKey<String>(key, String::class.java, "").a(true) as String?
            experimentValue
        } catch (throwable: Throwable) {
            // Any Throwable, not only an Exception, ends here, so the caller gets null instead of
            // a crash.
            LLog.e(TAG, "experiment may not be initialized,failed to get experimentValue: " + throwable)
            null
        }
    }

}
