/*
 * Turns each panel's OptimizeConfig from the common settings into request decisions: network
 * checking, whether to refresh panel and item data, how to trim a PackOptional, response-data
 * handling and timeouts. Every extension looks the panel label up through findConfigForPanel and,
 * when that label has no config, hands back the caller's value. Update skips and timeout overrides
 * also depend on shouldCheckNetwork, so they need the panel's network flag and a fast network.
 * Each function consults the file-level changeQuickRedirect hook first.
 */
package com.mimenix.libeffect.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.PackOptional
import com.mimenix.config.obtainConfig
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.util.NetworkUtil

/**
 * While null, every function here runs its plain body; otherwise a result whose a flag is true
 * replaces that body.
 */
private var changeQuickRedirect: ChangeQuickRedirect? = null

// Picks the optimisation config that belongs to the given panel label.
private fun findConfigForPanel(panel: String): OptimizeConfig? {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult =
            PatchProxy.a(panel, null, redirector, true, 173396)
        if (patchProxyResult.a) {

            return patchProxyResult.b as OptimizeConfig?
        }
    }
    val optimizeApi = obtainConfig(PanelsApiOptimizationOptimization::class)

    // DEFAULT maps to the sticker entry; any label outside these eleven yields null.
    return when (panel) {
        EffectPanel.VIDEOANIM.label -> optimizeApi.videoAnimOptimize
        EffectPanel.ANIM_TEXT.label -> optimizeApi.textAnimOptimize
        EffectPanel.FLOWER.label -> optimizeApi.flowerOptimize
        EffectPanel.TONE.label -> optimizeApi.toneOptimize
        EffectPanel.TEXT_TEMPLATE.label -> optimizeApi.textTemplateOptimize
        EffectPanel.TEXT_TEMPLATE2.label -> optimizeApi.textTemplate2Optimize
        EffectPanel.VOICE_CHANGE.label -> optimizeApi.voiceChangeOptimize
        EffectPanel.DEFAULT.label -> optimizeApi.stickerOptimize
        EffectPanel.MATERIAL_LIB.label -> optimizeApi.materialLibOptimize
        EffectPanel.TRANSITION.label -> optimizeApi.transitionsOptimize
        EffectPanel.SUBTITLE_TEMPLATE.label -> optimizeApi.subtitleTemplatesOptimize
        else -> null
    }
}

fun OptimizeApiPanels.shouldCheckNetwork(panel: String): Boolean {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult =
            PatchProxy.a(this, panel, null, redirector, true, 173401)
        if (patchProxyResult.a) {

            return patchProxyResult.e
        }
    }
    val stickerConfig = findConfigForPanel(panel)
    // True only with a config whose enableNetworkCheck is true and a fast network; && skips
    // isFastNetwork when the flag is off.
    return (stickerConfig?.enableNetworkCheck
        ?: false) && NetworkUtil.isFastNetwork()
}

fun OptimizeApiPanels.shouldCheckPanelUpdate(panel: String, oldValue: Boolean): Boolean {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult =
            PatchProxy.a(this, panel, oldValue, null, redirector, true, 173402)
        if (patchProxyResult.a) {

            return patchProxyResult.e
        }
    }
    var newValue = oldValue
    val stickerConfig = findConfigForPanel(panel) ?: return newValue
    // A configured false survives only when the network check passes: enablePanelCheckUpdate false
    // with enableNetworkCheck true gives true on a slow network and false on a fast one.
    newValue = stickerConfig.enablePanelCheckUpdate
    if (!newValue && !shouldCheckNetwork(panel)) {
        newValue = true
    }
    return newValue
}

fun OptimizeApiPanels.shouldCheckItemsUpdate(panel: String, oldValue: Boolean): Boolean {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult =
            PatchProxy.a(this, panel, oldValue, null, redirector, true, 173399)
        if (patchProxyResult.a) {

            return patchProxyResult.e
        }
    }
    var newValue = oldValue
    val stickerConfig = findConfigForPanel(panel) ?: return newValue
    // Same rule as for panel updates, driven by enableItemsCheckUpdate.
    newValue = stickerConfig.enableItemsCheckUpdate
    if (!newValue && !shouldCheckNetwork(panel)) {
        newValue = true
    }
    return newValue
}

fun OptimizeApiPanels.overridePackOptional(panel: String, otherPackOptional: PackOptional): PackOptional {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult =
            PatchProxy.a(this, panel, otherPackOptional, null, redirector, true, 173400)
        if (patchProxyResult.a) {

            return patchProxyResult.b as PackOptional
        }
    }
    val stickerConfig = findConfigForPanel(panel) ?: return otherPackOptional
    val opt = stickerConfig.requestBodyOpt
    // Only an explicit true rewrites; null or false returns the caller's object. The rewrite
    // clears the seven flags, empties the list and nulls two slots, keeping just imagePackParam
    // and needTranslateCustomField.
    return if (opt == true) {
        PackOptional(
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            arrayListOf(),
            null,
            otherPackOptional.imagePackParam,
            null,
            otherPackOptional.needTranslateCustomField
        )
    } else {
        otherPackOptional
    }
}

fun OptimizeApiPanels.resolveNetworkCheck(panel: String, oldValue: Boolean): Boolean {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult =
            PatchProxy.a(this, panel, oldValue, null, redirector, true, 173397)
        if (patchProxyResult.a) {
            return patchProxyResult.e
        }
    }
    // A true input is never lowered, so the result amounts to oldValue ||
    // shouldCheckNetwork(panel).
    if (oldValue) {
        return oldValue
    }
    return shouldCheckNetwork(panel).takeIf { it == true } ?: oldValue
}

fun OptimizeApiPanels.resolveResponseDataOpt(panel: String, oldValue: Boolean): Boolean {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult =
            PatchProxy.a(this, panel, oldValue, null, redirector, true, 173404)
        if (patchProxyResult.a) {

            return patchProxyResult.e
        }
    }
    // For false, a configured responseDataOpt of either value is returned; a missing config or a
    // null flag keeps false.
    if (oldValue) {
        return oldValue
    }
    val stickerConfig = findConfigForPanel(panel)
    return stickerConfig?.responseDataOpt ?: oldValue
}

fun OptimizeApiPanels.getTimeOutPanelTime(panel: String, oldTime: Long?): Long? {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult =
            PatchProxy.a(this, panel, oldTime, null, redirector, true, 173403)
        if (patchProxyResult.a) {
            return patchProxyResult.b as Long?
        }
    }
    var newTime = oldTime
    // The configured timeout applies only while the network check passes: oldTime 5000 with
    // timeOutPanelTime 3000 gives 3000 then, and 5000 otherwise.
    if (!shouldCheckNetwork(panel)) {
        return newTime
    }
    val stickerConfig = findConfigForPanel(panel) ?: return newTime
    newTime = stickerConfig.timeOutPanelTime
    // A null configured timeout keeps oldTime, so null comes back only if oldTime was null.
    if (newTime == null) {
        newTime = oldTime
    }
    return newTime
}

fun OptimizeApiPanels.getTimeOutItemsTime(panel: String, oldTime: Long?): Long? {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val patchProxyResult =
            PatchProxy.a(this, panel, oldTime, null, redirector, true, 173398)
        if (patchProxyResult.a) {

            return patchProxyResult.b as Long?
        }
    }
    var newTime = oldTime
    // Same order as the panel timeout, using timeOutItemsTime.
    if (!shouldCheckNetwork(panel)) {
        return newTime
    }
    val stickerConfig = findConfigForPanel(panel) ?: return newTime
    newTime = stickerConfig.timeOutItemsTime
    if (newTime == null) {
        newTime = oldTime
    }
    return newTime
}
