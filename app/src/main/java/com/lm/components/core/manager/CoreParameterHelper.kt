/*
 * Supplies device and app parameters as strings, such as the SDK level, GPU renderer, device
 * model, locale language and country, version name and code, and a packed numeric version. Every
 * getter except getZeroValue first lets the shared patchRedirect answer through PatchProxy.
 * Otherwise it reads from AppUtils, DeviceUtils, GPUUtils, Build or the default Locale. Version
 * name, version code and the packed version are cached in private fields after the first non-empty
 * read. getVersionNumber builds on getAppVersionName2, so both rely on the same cached name.
 */
package com.lm.components.core.manager

import android.os.Build
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.utils.AppUtils
import com.lm.components.utils.DeviceUtils
import com.lm.components.utils.GPUUtils
import java.util.Locale
import java.util.regex.Pattern

object CoreParameterHelper {

    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    /**
     * Empty means not yet read, so an empty result from AppUtils is fetched again on every call.
     */
    private var appVersionName: String = ""

    private var appVersionCode: String = ""

    init {
        val patchRedirect = patchRedirect
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 137534).a) {
        }
    }

    fun getAppName2(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137530)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return AppUtils.getAppName()
    }

    fun getSdkVersion(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137528)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return Build.VERSION.SDK_INT.toString()
    }

    fun getGpuRenderer(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137533)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return GPUUtils.getRenderer()
    }

    fun getDeviceModel(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137535)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // A null model from DeviceUtils becomes an empty string, so this method returns a non-null
        // String.
        return DeviceUtils.getDeviceModel() ?: ""
    }

    fun getAppVersionCode(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137527)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        if (appVersionCode.isNotEmpty()) {
            return appVersionCode
        }
        // The numeric code is turned into its decimal text once and stored for later calls.
        appVersionCode = AppUtils.getAppVersionCode().toString()
        return appVersionCode
    }

    fun getLanguage2(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137526)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return Locale.getDefault().language
    }

    fun getCountry2(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137536)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return Locale.getDefault().country
    }

    fun getZeroValue() = "0"

    fun getAppVersionName2(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137525)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        if (appVersionName.isNotEmpty()) {
            return appVersionName
        }
        appVersionName = AppUtils.getAppVersionName()
        return appVersionName
    }

    private var versionNumber: String = ""

    fun getVersionNumber(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137531)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        if (versionNumber.isNotEmpty()) {
            return versionNumber
        }
        val versionNameCode = getAppVersionName2().split("\\.".toRegex()).toTypedArray()
        if (versionNameCode.size != 3) {
            throw IllegalArgumentException("versionNameCode length must be 3,please check your root build.gradle")
        }
        // Only the third part is stripped, so a patch part like 3-beta becomes 3. Letters in the
        // first two parts make toInt throw NumberFormatException, and a third part with no digits
        // becomes empty and throws as well.
        versionNameCode[2] = versionNameCode[2].stripNonDigits()
        // Worked example for 1.2.3: 268435456 or (1 shl 20 = 1048576) or (2 shl 12 = 8192) or 3
        // gives 269492227, which is cached as its decimal text.
        val releaseId: Int = 1 shl 28
        val majorVersion: Int = versionNameCode[0].toInt()
        val minorVersion: Int = versionNameCode[1].toInt()
        val patchVersion: Int = versionNameCode[2].toInt()
        //bit 28 置位，主版本号从 bit 20 起，次版本号从 bit 12 起，修订号在低位
        versionNumber = (releaseId or (majorVersion shl 20) or (minorVersion shl 12) or patchVersion).toString()

        return versionNumber
    }

    /**
     * remove all non digits chars
     * */
    private fun String.stripNonDigits(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            // Both the receiver string and the helper object are passed, so a patch can replace
            // this extension.
            val patchProxyResult = PatchProxy.a(this, this@CoreParameterHelper, patchRedirect, false, 137532)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // The pattern is compiled again on each call; an input with no digits yields an empty
        // string.
        return Pattern
                .compile("[^0-9]")
                .matcher(this)
                .replaceAll("")
                .trim()
    }
}
