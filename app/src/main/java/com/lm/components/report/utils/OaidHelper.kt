/*
 * Gets the device OAID for a context by taking the Oaid instance and reading its oaidId through
 * HeliosApiHook, which is called once before the read and once after it. The second hook call
 * reports either the value actually read or null, depending on the first call's result.
 */
package com.lm.components.report.utils

import android.content.Context
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.Result
import com.ss.android.deviceregister.base.Oaid

object OaidHelper {

    fun getOaid(context: Context): String? {
        val oaid = Oaid.instance(context)
        return fetchOaidId(oaid)
    }


    // Reads the OAID through the Helios API hook, which may supply its own value instead
    @JvmStatic
    private fun fetchOaidId(oaid: Oaid): String? {
        val appInfo = ExtraInfo(false, "()Ljava/lang/String;")
        val paramArr = arrayOfNulls<Any>(0)
        val helios = HeliosApiHook()
        val heliosResult: Result = helios.a(10000009, "com/ss/android/deviceregister/base/Oaid", "getOaidId", oaid, paramArr, "java.lang.String", appInfo)
        // When a() on the first result is false, oaidId is read and passed to the hook with true;
        // otherwise no read happens, null is passed with false, and b() of that result is
        // returned.
        if (!heliosResult.a()) {
            val result = oaid.oaidId
            helios.a(10000009, "com/ss/android/deviceregister/base/Oaid", "getOaidId", oaid, paramArr, result, appInfo, true)
            return result
        }
        helios.a(10000009, "com/ss/android/deviceregister/base/Oaid", "getOaidId", oaid, paramArr, null, appInfo, false)
        // The nullable cast lets a null b() through, but a non-String value throws
        // ClassCastException.
        return heliosResult.b() as String?
    }

}
