/*
 * Builds Lynx models for a session and keeps them in a five-entry LRU cache keyed by session id.
 * preBuildModel reuses a cached model when one exists and otherwise calls buildModel, tagging the
 * template data with "isFromModel". buildModel reads view parameters and behaviors from the
 * schema. It resolves global props from the global config service, or from the props stored in
 * AnnieXLiteRouterConfigManager, and merges global data into the caller's data. It then builds the
 * model and caches it, so a later preBuildModel for the same session reuses it.
 */
package com.bytedance.android.anniex.lite

import android.net.Uri
import android.util.LruCache

import com.bytedance.android.anniex.api.AnnieXLynxModelBuilder
import com.bytedance.android.anniex.lite.utils.createBehaviors
import com.bytedance.android.anniex.model.AnnieXLynxModel
import com.bytedance.android.anniex.model.LynxViewBuilderParams
import com.bytedance.android.anniex.monitor.MonitorManager
import com.bytedance.ies.bullet.kit.lynx.service.BaseLynxGlobalConfigService
import com.bytedance.ies.bullet.kit.lynx.service.ILynxGlobalConfigService
import com.bytedance.ies.bullet.service.base.isForestPreloadSwitchEnabled
import com.bytedance.ies.bullet.service.base.isGlobalConfigServiceEnabled
import com.bytedance.ies.bullet.service.base.isInheritContextParamsEnabled
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.zenlafen.tasm.TemplateData
import com.zenlafen.tasm.base.TraceEvent

object AnnieXLynxProcessCenter {
    private val modelCache = LruCache<String, AnnieXLynxModel>(5)

    val modelCache_: LruCache<String, AnnieXLynxModel>
        get() = modelCache

    fun preBuildModel(
        bid: String,
        schema: Uri,
        sessionId: String,
        data: TemplateData?
    ): AnnieXLynxModel {
        TraceEvent.beginSection("AnnieXLynxModelBuilder:preBuild")
        try {
            val cacheModel = modelCache_[sessionId]
            // The flag is written into the cached model's own template data, so that shared
            // instance is changed in place.
            cacheModel?.templateData?.put("isFromModel", true)
            return cacheModel ?: buildModel(bid, schema, sessionId, data).apply {
                templateData?.put("isFromModel", false)
            }
        } finally {
            // Runs even when buildModel throws, so the trace section is always closed.
            TraceEvent.endSection("AnnieXLynxModelBuilder:preBuild")
        }
    }

    fun buildModel(
        bid: String,
        schema: Uri,
        sessionId: String,
        data: TemplateData?
    ): AnnieXLynxModel {
        MonitorManager.startMonitor(bid, sessionId, null)
        val schemaParams = LynxViewBuilderParams.fromSchema(schema)
        val customResMap = createBehaviors(bid, schema)
        // When createBehaviors returns null, the copy gets an empty behavior list.
        val schemaParamsWithContextInfo = schemaParams.copy(
            behaviors = customResMap ?: emptyList()
        )

        // The schema's context info and extras are carried onto the copy only when this switch is
        // on.
        if (isInheritContextParamsEnabled()) {
            schemaParamsWithContextInfo.contextInfo = schemaParams.contextInfo
            schemaParamsWithContextInfo.contextExtras = schemaParams.contextExtras
        }

        val configService =
            ServiceCenter.instance().get(
                bid,
                ILynxGlobalConfigService::class.java
            ) as? BaseLynxGlobalConfigService
        // The global config service is only used when the switch is on
        val globalConfigService = if (isGlobalConfigServiceEnabled()) configService else null
        // Props from the service take precedence. The stored session props are taken and removed
        // only when the service is off or returns null, and otherwise they stay in the cache.
        val globalProps = globalConfigService?.getGlobalProps(schema.toString())
            ?: AnnieXLiteRouterConfigManager.takeGlobalProps(sessionId)
        val globalData = globalConfigService?.getGlobalData(schema.toString())
        // With no global data the caller's data is used, even if null. With no caller data the
        // global data is used. Otherwise the caller's data is updated in place and returned.
        val mergeData =
            if (globalData != null) {
                if (data == null) {
                    globalData
                } else {
                    data.updateWithTemplateData(globalData)
                    data
                }
            } else data

        // With the switch on, only a query value of "0" or "false" disables preload, and a missing
        // parameter keeps it on. With the switch off, preload is always on.
        val enableForestPreload = if (isForestPreloadSwitchEnabled()) {
            val enableForest = schema.getQueryParameter("enable_forest_preload")
            enableForest != "0" && enableForest != "false"
        } else true

        return AnnieXLynxModelBuilder(
            bid,
            lynxViewParams = schemaParamsWithContextInfo
        ).build(
            schema,
            sessionId,
            enableForestPreload,
            mergeData,
            globalProps,
            false
        ).also {
            // This replaces any model already cached for the session.
            modelCache.put(sessionId, it)
        }
    }
}
