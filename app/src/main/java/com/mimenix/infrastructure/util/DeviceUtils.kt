package com.mimenix.infrastructure.util

import android.content.Context
import android.os.Build
import com.mimenix.infrastructure.base.ModuleCommon
import java.util.Locale

/** Device facts: the open UDID, the system language and keyboard-height quirks. */
object DeviceUtils {

    @JvmStatic
    fun getOpenUdid(): String = getOpenUdid(ModuleCommon.application)

    @JvmStatic
    fun getOpenUdid(context: Context): String = OpenUDIDManager.getOpenUDID(context)

    /** The system language code, e.g. "zh". */
    @JvmStatic
    fun getSystemLanguage(): String = Locale.getDefault().language

    /** Devices whose window-insets keyboard callbacks are unreliable (Huawei and Honor). */
    @JvmStatic
    fun f(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) || Build.MANUFACTURER.equals("HONOR", ignoreCase = true)

    /** Devices whose reported keyboard height already includes the navigation bar; none known. */
    @JvmStatic
    fun c(): Boolean = false
}
