/*
 * Sends a "tech_material_download_event" report for material downloads, but only for a fixed set
 * of effect panels. reportMaterialDownload checks the panel label through isSupportedPanel. When
 * the label matches, it copies the parameters into a new HashMap and passes them to
 * ReportManagerWrapper in a coroutine on the IO dispatcher, so the caller returns before the event
 * is logged or sent.
 */
package com.mimenix.libeffectapi.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ResourceFetcherReporter {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun reportMaterialDownload(panel: String, reportParams: Map<String, Any>) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(
                panel,
                reportParams,
                this,
                patch,
                false,
                173963
            ).a
        ) {
            return
        }
        if (!isSupportedPanel(panel)) {
            return
        }
        // Each call creates its own scope and keeps no job, so a launched report cannot be
        // cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            BLog.debug("ResourceFetcherReporter",
                "reportMaterialDownload: ${reportParams.toString()}")
            // The copy is made when the coroutine runs, not at call time, so changes to
            // reportParams made in between are included.
            val params = hashMapOf<String, Any>()
            params.putAll(reportParams)
            ReportManagerWrapper.onEvent("tech_material_download_event", params)
        }
    }

    /**
     * Uses exact string equality against the labels of eleven EffectPanel entries, and any other
     * panel is dropped without logging.
     */
    private fun isSupportedPanel(panel: String): Boolean {
        val patch = changeQuickRedirect
        return if (patch != null) {
            val proxy = PatchProxy.a(panel, this, patch, false, 173962)
            if (proxy.a) proxy.e else panel == EffectPanel.CURVE_SPEED.label || panel == EffectPanel.COLOR_CURVE.label || panel == EffectPanel.ADJUST_COLOR_MASK.label || panel == EffectPanel.SMART_COLOR_ADJUST.label || panel == EffectPanel.COLOR_MATCH.label || panel == EffectPanel.COLOR_CORRECT.label || panel == EffectPanel.SMART_RELIGHT.label || panel == EffectPanel.ADJUST_COLLECTION.label || panel == EffectPanel.MATTING_STROKE.label || panel == EffectPanel.EFFECT.label || panel == EffectPanel.FILTER.label
        } else panel == EffectPanel.CURVE_SPEED.label || panel == EffectPanel.COLOR_CURVE.label || panel == EffectPanel.ADJUST_COLOR_MASK.label || panel == EffectPanel.SMART_COLOR_ADJUST.label || panel == EffectPanel.COLOR_MATCH.label || panel == EffectPanel.COLOR_CORRECT.label || panel == EffectPanel.SMART_RELIGHT.label || panel == EffectPanel.ADJUST_COLLECTION.label || panel == EffectPanel.MATTING_STROKE.label || panel == EffectPanel.EFFECT.label || panel == EffectPanel.FILTER.label
    }
}
