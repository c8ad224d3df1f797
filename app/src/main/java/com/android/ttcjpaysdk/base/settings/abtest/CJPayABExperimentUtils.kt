/*
 * Reports whether the A/B provider class can be loaded, which makes the experiment SDK an optional
 * dependency.
 */
package com.android.ttcjpaysdk.base.settings.abtest

object CJPayABExperimentUtils {
    fun isAvailable(): Boolean {
        return try {
            Class.forName("com.bytedance.dataplatform.ABExtraProvider")
            true
        } catch (e: Exception) {
            false
        }
    }
}
