/*
 * Exposes a TelephonyManager's SIM operator as a no-argument function whose invoke passes the
 * manager to a helper that makes HeliosApiHook calls both before and after the lookup.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook

internal class GetSimOperatorUnsafeLambda(private val manager: TelephonyManager) : () -> String? {
    override fun invoke(): String? = hookGetSimOperator(manager)

    // Routes the call through the Helios API hook, which may supply its own result instead.
    private fun hookGetSimOperator(manager: TelephonyManager): String? {
        val heliosApiHook = HeliosApiHook()
        val args = arrayOf<Any>()
        // The string is the JVM descriptor of a no-argument method returning String, which matches
        // getSimOperator; the same args and extraInfo objects are reused in all three hook calls.
        val extraInfo = ExtraInfo(false, "()Ljava/lang/String;")
        val deny = heliosApiHook.a(
            102021,
            "android/telephony/TelephonyManager",
            "getSimOperator",
            manager,
            args,
            "java.lang.String",
            extraInfo
        )
        // When deny.a() is true, getSimOperator is never called: the follow-up hook call gets null
        // and false, and the result comes from deny.b(); otherwise the follow-up gets the real
        // value and true.
        if (deny.a()) {
            heliosApiHook.a(
                102021,
                "android/telephony/TelephonyManager",
                "getSimOperator",
                manager,
                args,
                null,
                extraInfo,
                false
            )
            return deny.b() as String?
        } else {
            val value = manager.getSimOperator()
            heliosApiHook.a(
                102021,
                "android/telephony/TelephonyManager",
                "getSimOperator",
                manager,
                args,
                value,
                extraInfo,
                true
            )
            return value
        }
    }
}
