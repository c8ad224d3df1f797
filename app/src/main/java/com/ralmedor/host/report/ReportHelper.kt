/*
 * Builds the common report header map from device, patch, ROM, notification and public-IP values,
 * then pushes it to the app-log common params as a Bundle. The IP fields are shared state:
 * resetHeaders updates them before rebuilding, while buildHeaders only reads whatever was stored
 * last.
 */
package com.ralmedor.host.report

import android.content.Context
import android.os.Bundle
import com.bytedance.crash.util.RomUtils
import com.bytedance.dreamina.utils.storage.sp.CommonSP
import com.ralmedor.host.init.helper.StartPreLoadHelper
import com.mimenix.core.ext.boolToFlag
import com.mimenix.core.utils.NotifyUtils
import com.mimenix.core.utils.PatchHelper
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.AppLogManagerWrapper
import java.util.Locale

object ReportHelper {

    private var pendingIpInfo: String = ""
    /**
     * Each starts empty and changes only when a non-empty list arrives, so a null or empty list
     * keeps the earlier value.
     */
    private var clientIpv4: String = ""
    private var clientIpv6: String = ""

    /**
     * A new instance is built on every read, so it reflects the current preference values.
     */
    val globalDidConfig: GlobalDidConfig
        get() {
            return GlobalDidConfig(
                enableGetEgdi = CommonSP.getDidEnableGetEgdi().value,
                egdiRetryInterval = CommonSP.getDidEgdiRetryInterval().value,
                trackResumeEvent = CommonSP.getDidTrackResumeEvent().value,
            )
        }

    fun buildHeaders(context: Context): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val gpuInfo = GPUInfoHelper.getGpuInfo(context)
        map["gl_version"] = gpuInfo.version
        map["GPU_render"] = gpuInfo.renderer

        map["device_cpu"] = CPUInfoHelper.getCpuInfo(context).name
        map["device_gpu"] = gpuInfo.renderer
        map["device_mem"] =
            String.format(Locale.ENGLISH, "%.2f", MemInfoHelper.memTotalMb)
        // This truncates instead of rounding: 7673.488 becomes 767348.8, then 767348, then
        // 7673.48, while device_mem shows 7673.49.
        map["device_mem_float"] =
            ((MemInfoHelper.memTotalMb * 100).toInt() / 100F).toString()

        val notificationEnabled = NotifyUtils.areNotificationsEnabled(context)
        map["push_permission"] = if (notificationEnabled) "1" else "0"

        map["cpu_abis"] = StartPreLoadHelper.supportedAbis
        map["is_patch"] = PatchHelper.isApplyPatch().boolToFlag()

        map["git_hash"] = ""
        map["git_sha"] = "731835fbdcc9"
        map["git_branch"] = "pippit/release/1.5.6"
        map["patch_version"] = PatchHelper.getPatchVersion().toString()
        map["isHarmonyOs"] = RomUtils.a().boolToFlag()

        // These fields hold the values last stored by onPublicIPsChanged, or empty strings if it
        // has never stored any.
        map["client_ipv4"] = clientIpv4
        map["client_ipv6"] = clientIpv6
        BLog.debug("ReportModuleInit", "header: $map")
        return map
    }

    private fun onPublicIPsChanged(ipv4List: List<String>?, ipv6List: List<String>?) {
        BLog.info("ReportModuleInit", "onPublicIPsChanged + ipv4List: $ipv4List, ipv6List: $ipv6List")
        if (!ipv4List.isNullOrEmpty()) {
            // joinToString uses its default ", " separator, so a list of a and b becomes "a, b".
            clientIpv4 = ipv4List.joinToString { it }
        }
        if (!ipv6List.isNullOrEmpty()) {
            clientIpv6 = ipv6List.joinToString { it }
        }
        BLog.info("ReportModuleInit", "onPublicIPsChanged + ipv4: $clientIpv4, ipv6: $clientIpv6")
    }

    fun resetHeaders(context: Context, ipv4List: List<String>? = null, ipv6List: List<String>? = null) {
        // IP state is touched only when at least one list is passed, so resetHeaders(context)
        // alone rebuilds the headers with the previous IPs.
        if (ipv4List != null || ipv6List != null) {
            onPublicIPsChanged(ipv4List, ipv6List)
        }
        val headers = buildHeaders(context)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("ReportModuleInit", "reset headers: $headers")
        }
        val bundle = Bundle()
        headers.forEach { (key, value) ->
            bundle.putString(key, value)
        }
        // Each header goes into the bundle as a string entry.
        AppLogManagerWrapper.addCommonParams(bundle)
    }
}
