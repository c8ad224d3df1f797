/*
 * Forwards GeckoUpdateListener callbacks to analytics as gecko_status events. Every override first
 * calls its super implementation, then hands reportStatus a fixed status label, the package if
 * any, and an option text. Overrides with success labels use the package's own text as the option,
 * and those with failure labels use the error message. The object keeps no state.
 */
package com.bytedance.dreamina.gecko

import android.util.Pair
import com.bytedance.geckox.listener.GeckoUpdateListener
import com.bytedance.geckox.model.UpdatePackage
import com.mimenix.report.ReportManagerWrapper

object GeckoStatusMonitorListener : GeckoUpdateListener() {
    override fun a(updatePackage: UpdatePackage?) {
        super.a(updatePackage)
        // A null package is still reported, because Kotlin's toString on a null receiver yields
        // the text null.
        reportStatus("downloadPackageSuccess", updatePackage, updatePackage.toString())
    }

    override fun b(updatePackage: UpdatePackage?) {
        super.b(updatePackage)
        reportStatus("activatePackageSuccess", updatePackage, updatePackage.toString())
    }

    override fun c(updatePackage: UpdatePackage?, error: Throwable?) {
        super.c(updatePackage, error)
        // When error or its message is null, option becomes the text null instead of being
        // omitted.
        reportStatus("updateFailed", updatePackage, error?.message.toString())
    }

    override fun b(updatePackage: UpdatePackage?, error: Throwable?) {
        super.b(updatePackage, error)
        reportStatus("activatePackageFail", updatePackage, error?.message.toString())
    }

    override fun a(updatePackage: UpdatePackage?, time: Long) {
        super.a(updatePackage, time)
        reportStatus("updateSuccess", updatePackage, updatePackage.toString())
    }

    override fun a(updatePackage: UpdatePackage?, error: Throwable?) {
        super.a(updatePackage, error)
        reportStatus("downloadPackageFail", updatePackage, error?.message.toString())
    }

    override fun a(versionMap: MutableMap<String, MutableList<Pair<String, Long>>>?, error: Throwable?) {
        super.a(versionMap, error)
        // No single package applies here, so channel and version are reported as null.
        reportStatus("checkServerVersionFail", null, error?.message.toString())
    }

    override fun a(
        versionMap: MutableMap<String, MutableList<Pair<String, Long>>>?,
        packageMap: MutableMap<String, MutableList<UpdatePackage>>?
    ) {
        super.a(versionMap, packageMap)
        // Flattens the pair lists of all keys into one comma-separated string, and a null map
        // yields the text null.
        val version = versionMap?.map { it.value }?.flatten()?.joinToString { it.toString() }
        reportStatus("checkServerVersionSuccess", null, version.toString())
        val packages = packageMap?.map { it.value }?.flatten()
        // Emits one extra event per package, so three packages give four events in total, counting
        // the summary above.
        packages?.forEach {
            reportStatus("checkServerVersionSuccessReal", it, it.toString())
        }
    }

    private fun reportStatus(status: String, update: UpdatePackage?, option: String) {
        ReportManagerWrapper.reportEvent(
            "gecko_status", mapOf(
                "status" to status,
                "channel" to update?.c().toString(),
                "version" to update?.d().toString(),
                "option" to option
            )
        )
    }
}
