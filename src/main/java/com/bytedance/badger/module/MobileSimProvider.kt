/*
 * Module reporting the SIM operator as a bit flag. It first checks that the SIM state is ready,
 * then reads the operator code through a hook wrapper and maps known codes to carrier labels. The
 * labels are then mapped to 1, 2, 4 or 128, with 0 for everything else. Each telephony step
 * catches its own exceptions, so the module falls back to a value instead of failing.
 */
package com.bytedance.badger.module

import android.content.Context
import android.telephony.TelephonyManager
import com.bytedance.badger.data.BadgerResult
import com.bytedance.badger.data.toBadgerData
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook

class MobileSimProvider : BadgerInternalModuleBase() {

    override fun computeResult(
        context: Context,
        config: String
    ): BadgerResult {
        // A missing service or any exception counts as not ready.
        val simReady = try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            manager?.simState == TelephonyManager.SIM_STATE_READY
        } catch (e : Exception) {
            false
        }
        val operator = if (simReady) {
            // A null manager or any throwable gives an empty code.
            val bdmsto = try {
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                manager?.getSimOperatorSafely() ?: ""
            } catch (t : Throwable) {
                ""
            }
            try {
                // Codes in the three listed groups become the three carrier labels; every other
                // code, including an empty one, becomes an empty label.
                when(bdmsto) {
                    "46000", "46002", "46004", "46007", "46008" -> "China_Mobile"
                    "46001", "46006", "46009" -> "China_Unicom"
                    "46003", "46005"
                    , "46011"

                    -> "China_Telecom"
                    else -> ""
                }.let {
                    // The three labels pass through unchanged and an empty label becomes unknown
                    // operator.
                    when(it) {
                        "China_Mobile" -> "China_Mobile"
                        "China_Unicom" -> "China_Unicom"
                        "China_Telecom" -> "China_Telecom"
                        "others operator" -> "others operator"
                        "" -> "unknown operator"
                        else ->""
                    }
                }
            } catch (e : Exception) {
                ""
            }
        } else {
            "sim card not ready"
        }.let {
            // E.g. a ready SIM with an unlisted code ends as 128, while a SIM that is not ready
            // ends as 0.
            when(it) {
                "China_Mobile" -> 1uL
                "China_Unicom" -> 2uL
                "China_Telecom" -> 4uL
                "unknown operator" -> 128uL
                else -> 0uL
            }
        }
        return BadgerResult.Success(operator.toBadgerData())
    }

    // Reads the SIM operator through the Helios hook, which may supply the value itself
    private fun TelephonyManager.getSimOperatorSafely() : String {
        val helios = HeliosApiHook()
        val params = arrayOf<Any?>()
        val extraInfo = ExtraInfo(false, "()Ljava/lang/String;")
        // The same id, class, method name, receiver, empty argument array and descriptor go into
        // every hook call.
        val beforeResult = helios.a(102021, "android/telephony/TelephonyManager", "getSimOperator", this, params, "java.lang.String", extraInfo)
        // When a() is true, the value from b() is used and the real getSimOperator is skipped; the
        // follow-up call then receives null and false.
        if (beforeResult.a()) {
            helios.a(102021, "android/telephony/TelephonyManager", "getSimOperator", this, params, null, extraInfo, false)
            // A non-String value here makes the cast throw, which the caller's try turns into an
            // empty code.
            return beforeResult.b() as String
        } else {
            // Otherwise the real getSimOperator runs, and the follow-up call receives its value
            // with true.
            val returnValue = getSimOperator()
            helios.a(102021, "android/telephony/TelephonyManager", "getSimOperator", this, params, returnValue, extraInfo, true)
            return returnValue
        }
    }
}
