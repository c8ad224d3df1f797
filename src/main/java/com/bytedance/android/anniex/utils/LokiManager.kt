/*
 * Assembles an AnnieXLynxView from a Lynx model. It first creates a LynxViewBuilder from the
 * model's params. It registers the navigation and hybridMonitor modules on that builder and sets
 * up the bridge and lite code cache on it. Only then does it construct the view and apply physics,
 * bridge, zoom and group name. The monitor provider is created first and bound to the finished
 * view last, so the registered module and the view share one provider.
 */
package com.bytedance.android.anniex.utils

import android.content.Context

import com.bytedance.android.anniex.ability.XBridgeHelper
import com.bytedance.android.anniex.model.AnnieXLynxModel
import com.bytedance.android.anniex.model.AnnieXLynxNextModel
import com.bytedance.android.anniex.model.LynxViewBuilderParams
import com.bytedance.android.anniex.optimize.UsageLynxOptimize
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.android.monitorV2.lynx.jsb.LynxViewMonitorModule
import com.bytedance.android.monitorV2.lynx.jsb.LynxViewProvider
import com.zenlafen.tasm.LynxViewBuilder
import com.zenlafen.tasm.navigator.NavigationModule

/**
 * 用于 Loki 容器支持
 */
@Deprecated("no more use.")
object LokiManager {

    fun createLynxView(
            context: Context,
            lynxModel: AnnieXLynxModel,
            nextModel: AnnieXLynxNextModel?): AnnieXLynxView {
        // Motion is read from the schema URI up front but applied only after the view exists.
        val isMotionEnabled = InteractiveXUtil.isMotionEnabled(lynxModel.schemaUri)
        val hybridMonitorModuleProvider = LynxViewProvider()

        val builderParams: LynxViewBuilder = LynxViewBuilderParams.createLynxViewBuilder(
                lynxModel.lynxParams,
                lynxModel.containerId,
                lynxModel.bid,
                lynxModel.extraParams)

        builderParams.registerModule(NavigationModule.NAME, NavigationModule::class.java, null)
        builderParams.registerModule("hybridMonitor", LynxViewMonitorModule::class.java, hybridMonitorModuleProvider)

        // All builder configuration, including the bridge set up here, happens before the view is
        // constructed from builderParams.
        val bridge = XBridgeHelper.initXBridge(context, lynxModel, builderParams)

        UsageLynxOptimize.configureLiteCodeCache(
                lynxModel.lynxParams, builderParams, lynxModel.containerContext
        )

        val lynxView = AnnieXLynxView(
                context,
                lynxModel.containerId,
                lynxModel.bid,
                builderParams
        )
        // The physics service is registered only when the schema carries use_motion=true.
        if (isMotionEnabled) {
            InteractiveXUtil.registerPhysicsService(lynxView)
        }
        lynxView.initWithBridge(bridge, lynxModel, nextModel)
        lynxView.setViewZoom(lynxModel.lynxParams.viewZoom)
        // The group name is set only when the params provide one.
        lynxModel.lynxParams.groupName?.let(lynxView::setGroupName)
        hybridMonitorModuleProvider.bindLynxView(lynxView)

        return lynxView
    }
}
