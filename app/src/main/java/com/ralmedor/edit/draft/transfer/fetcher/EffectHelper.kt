package com.ralmedor.edit.draft.transfer.fetcher

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.alvalix.ve.utils.GlEsUtils
import com.mimenix.draft.data.template.Project
import com.mimenix.draft.data.template.material.Material
import com.mimenix.draft.data.template.material.MaterialAnimation
import com.mimenix.draft.data.template.material.MaterialColorCurves
import com.mimenix.draft.data.template.material.MaterialEffect
import com.mimenix.draft.data.template.material.MaterialImage
import com.mimenix.draft.data.template.material.MaterialLogColorWheels
import com.mimenix.draft.data.template.material.MaterialPrimaryColorWheels
import com.mimenix.draft.data.template.material.MaterialSticker
import com.mimenix.draft.data.template.material.MaterialText
import com.mimenix.draft.data.template.material.MaterialTransition
import com.mimenix.draft.data.template.material.MaterialVideoMask
import com.mimenix.draft.innerresource.UnicodeQueryHelper
import com.mimenix.draft.templateoperation.Constant
import com.mimenix.effectplatform.CompatEffectManager
import com.mimenix.effectplatform.FetchEffectProtocol
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.innerresource.InnerResourceHelper
import java.util.concurrent.atomic.AtomicBoolean

object EffectHelper {

    private const val TAG = "TemplateInputService"

    fun fillEffectPaths(context: Context, project: Project) {

        for (effect in project.materials.effects) {
            getInnerResourcePath(context, effect.type, effect.version ?: "")?.let {
                effect.path = it
            }
        }
    }

    // Panel name used to group the resources that are fetched together
    fun getPanelName(project: Project, material: Material): String {
        return if (material is MaterialSticker) {
            if (material.unicode.isEmpty()) {
                when (material.categoryId) {
                    "emojiandroid" -> "emojiandroid"
                    "" -> ""
                    else -> "default"
                }
            } else {
                ""
            }
        } else if (material is MaterialEffect) {
            when (material.type) {
                "face_effect" -> "face-prop"
                "filter" -> "assets/filter"
                "text_effect" -> "flower"
                "mix_mode" -> "mix"
                "video_effect" -> "effects2"
                "video_animation" -> "video"
                "text_shape" -> "bubble"
                else -> {
                    BLog.e(TAG, "get null panel, $material")
                    ""
                }
            }
        } else if (material is MaterialTransition) {
            "transitions"
        } else if (material is MaterialText) {
            "fonts"
        } else if (material is MaterialAnimation) {
            // The material of the first segment that references this animation
            val parentMaterial = project.tracks
                    .flatMap { it.segments }
                    .filter { segment ->
                        segment.extraMaterialRefs.contains(material.id)
                    }.map { segment ->
                        project.materials.allMaterialAsMap[segment.materialId] as? Material
                    }.firstOrNull()

            if (parentMaterial == null) {
                BLog.e(TAG, "get null panel, $material")
                return ""
            }

            return if (parentMaterial is MaterialSticker || parentMaterial is MaterialImage) {
                ""
            } else if (parentMaterial is MaterialText) {
                "text"
            } else {
                BLog.e(TAG, "get null panel, $material")
                ""
            }
        } else if (material is MaterialVideoMask) {
            "videomask"
        } else if (material is MaterialColorCurves || material is MaterialLogColorWheels || material is MaterialPrimaryColorWheels) {
            "curve-hsl"
        } else {
            BLog.e(TAG, "get null panel, $material")
            ""
        }
    }

    private fun getInnerResourcePath(context: Context, type: String, version: String): String? {
        return when (type) {
            "beauty" -> InnerResourceHelper.getQinyanPath(context)
            "highlight" -> InnerResourceHelper.getHighlightPath(context)

            "light_sensation" -> InnerResourceHelper.getLightSensationPath(context)
            "shadow" -> if (version == "") {
                InnerResourceHelper.getShadowV1Path(context)
            } else {
                InnerResourceHelper.getShadowPath(context)
            }

            "vignetting" -> if (version == "") {
                InnerResourceHelper.getVignettingV1Path(context)
            } else {
                InnerResourceHelper.getVignettingPath(context)
            }

            "sharpen" -> if (version == "") {
                InnerResourceHelper.getSharpV1Path(context)
            } else {
                InnerResourceHelper.getSharpPath(context)
            }

            "contrast" -> if (version == "") {
                InnerResourceHelper.getContrastV1Path(context)
            } else {
                InnerResourceHelper.getContrastPath(context)
            }

            "saturation" -> if (version == "") {
                InnerResourceHelper.getSaturationV1Path(context)
            } else {
                InnerResourceHelper.getSaturationPath(context)
            }

            "brightness" -> {
                if (version == "") {
                    InnerResourceHelper.getBrightnessV2Path(context)
                } else if (version == "") {
                    InnerResourceHelper.getBrightnessV1Path(context)
                } else {
                    InnerResourceHelper.getBrightnessPath(context)
                }
            }

            "fade" -> InnerResourceHelper.getFadePath(context)
            "tone" -> InnerResourceHelper.getTonePath(context)
            "temperature" -> InnerResourceHelper.getTemperaturePath(context)
            "particle" -> if (version == "") {
                InnerResourceHelper.getParticleV1Path(context)
            } else {
                InnerResourceHelper.getParticlePath(context)
            }

            "reshape" -> InnerResourceHelper.getFaceReshapePath(context)
            else -> null
        }
    }

    suspend fun downloadEffect(
        context: Context,
        project: Project,
        isCancel: AtomicBoolean,
        preloadedEffectNames: List<String>
    ): Boolean {
        val downloadEffect = linkedMapOf<String, MutableList<FetchEffectProtocol>>()
        val downloadEffectSourceMap = linkedMapOf<String, Material>()

        fun addFetchItem(resId: String?, sourcePlatform: Int, target: Project, material: Material) {
            var checkResId = resId
            if (checkResId.isNullOrEmpty()) {
                checkResId = null
            }

            checkResId?.let { checkResIdOmg ->
                getPanelName(target, material).let { panel ->
                    if (downloadEffect[panel] == null) {
                        downloadEffect[panel] = mutableListOf()
                    }
                    downloadEffect[panel]?.add(FetchEffectProtocol(checkResIdOmg, sourcePlatform))
                    downloadEffectSourceMap[checkResIdOmg] = material
                }
            }
        }

        val isBlackLevel = GlEsUtils.isSupportGlEs3(context)

        for (effect in project.materials.effects) {
            val actualPath = when (effect.type) {
                "shadow" -> if (effect.version == "") {
                    InnerResourceHelper.getShadowV1Path(context)
                } else if (effect.version == "") {
                    InnerResourceHelper.getAdjustPath(context, effect.type, isBlackLevel)
                } else {
                    InnerResourceHelper.getShadowPath(context)
                }

                "highlight" -> if (effect.version == "") {
                    InnerResourceHelper.getHighlightV1Path(context)
                } else if (effect.version == "") {
                    InnerResourceHelper.getAdjustPath(context, effect.type, isBlackLevel)
                } else {
                    InnerResourceHelper.getHighlightPath(context)
                }

                "contrast" -> if (effect.version == "") {
                    InnerResourceHelper.getContrastV1Path(context)
                } else {
                    InnerResourceHelper.getContrastPath(context)
                }

                "sharpen" -> if (effect.version == "") {
                    InnerResourceHelper.getSharpV1Path(context)
                } else {
                    InnerResourceHelper.getSharpPath(context)
                }

                "saturation" -> if (effect.version == "") {
                    InnerResourceHelper.getSaturationV1Path(context)
                } else {
                    InnerResourceHelper.getSaturationPath(context)
                }

                "fade" -> InnerResourceHelper.getFadePath(context)
                "tone" -> if (effect.version == "") {
                    InnerResourceHelper.getToneV1Path(context)
                } else if (effect.version == "") {
                    InnerResourceHelper.getToneTemperatureV2Path(context)
                } else {
                    InnerResourceHelper.getTonePath(context)
                }

                "temperature" -> if (effect.version == "") {
                    InnerResourceHelper.getToneTemperatureV2Path(context)
                } else {
                    InnerResourceHelper.getTemperaturePath(context)
                }

                "brightness" -> if (effect.version == "") {
                    InnerResourceHelper.getBrightnessV2Path(context)
                } else if (effect.version == "") {
                    InnerResourceHelper.getBrightnessV1Path(context)
                } else {
                    InnerResourceHelper.getBrightnessPath(context)
                }

                "filter" -> {
                    if (effect.name == Constant.innerFilter && !(!effect.path.isNullOrBlank() && PolarisFileWrapper(
                            effect.path
                        ).exists() && !preloadedEffectNames.contains(effect.type))
                    ) {
                        InnerResourceHelper.getOriginPicPath(context)?.also { path ->
                            effect.path = path
                            effect.effectId = "none"
                        }
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }

            actualPath?.let {
                effect.path = it
            }

            if (effect.path.isNullOrBlank() || !PolarisFileWrapper(effect.path).exists() || preloadedEffectNames.contains(
                    effect.type
                )) {
                addFetchItem(
                    resId = effect.resourceId,
                    sourcePlatform = effect.sourcePlatform,
                    target = project,
                    material = effect
                )
            }
        }

        for (effect in project.materials.videoEffects) {
            if (!effect.path.isNullOrBlank() && PolarisFileWrapper(effect.path).exists() && !preloadedEffectNames.contains(
                    effect.type
                )) {
                continue
            }
            addFetchItem(
                resId = effect.resourceId,
                sourcePlatform = effect.sourcePlatform,
                target = project,
                material = effect
            )
        }

        for (sticker in project.materials.stickers) {
            if (!sticker.path.isNullOrBlank() && PolarisFileWrapper(sticker.path).exists() && !preloadedEffectNames.contains(
                    sticker.type
                )) {
                continue
            }

            val resId = if (sticker.resourceId.isEmpty() && sticker.unicode.isNotEmpty()) {
                UnicodeQueryHelper.queryUnicodeEffect(sticker.unicode)
            } else {
                sticker.resourceId
            }
            addFetchItem(
                resId = resId,
                sourcePlatform = sticker.sourcePlatform,
                target = project,
                material = sticker
            )
        }

        for (animation in project.materials.animations) {
            for (anim in animation.animations) {
                if (anim.path.isNullOrBlank() || !PolarisFileWrapper(anim.path).exists() || preloadedEffectNames.contains(
                        anim.type
                    )) {
                    addFetchItem(
                        resId = anim.resourceId,
                        sourcePlatform = 0,
                        target = project,
                        material = animation
                    )
                }
            }
        }

        for (transition in project.materials.transitions) {
            if (!transition.path.isNullOrBlank() && PolarisFileWrapper(transition.path).exists() && !preloadedEffectNames.contains(
                    transition.type
                )) {
                continue
            }
            addFetchItem(
                resId = transition.resourceId,
                sourcePlatform = 0,
                target = project,
                material = transition
            )
        }

        for (text in project.materials.texts) {
            if (!text.fontPath.isNullOrBlank() && PolarisFileWrapper(text.fontPath
                    ?: "").exists() && !preloadedEffectNames.contains(text.type)) {
                continue
            }
            addFetchItem(
                resId = text.fontResourceId,
                sourcePlatform = 0,
                target = project,
                material = text
            )
        }

        for (mask in project.materials.masks) {
            if (!mask.isNoneType && (mask.path.isNotBlank() || !PolarisFileWrapper(mask.path).exists() || preloadedEffectNames.contains(
                    mask.type
                ))) {
                addFetchItem(
                    resId = mask.resourceId,
                    sourcePlatform = 0,
                    target = project,
                    material = mask
                )
            }
        }

        for (curve in project.materials.colorCurves) {
            if (curve.path.isNotBlank() || !PolarisFileWrapper(curve.path).exists() || preloadedEffectNames.contains(
                    curve.type
                )) {
                addFetchItem(
                    resId = curve.resourceId,
                    sourcePlatform = 0,
                    target = project,
                    material = curve
                )
            }
        }

        for (colorWheel in project.materials.primaryColorWheels) {
            if (colorWheel.path.isNotBlank() || !PolarisFileWrapper(colorWheel.path).exists() || preloadedEffectNames.contains(
                    colorWheel.type
                )) {
                addFetchItem(
                    resId = colorWheel.resourceId,
                    sourcePlatform = 0,
                    target = project,
                    material = colorWheel
                )
            }
        }

        for (colorWheel in project.materials.logColorWheels) {
            if (colorWheel.path.isNotBlank() || !PolarisFileWrapper(colorWheel.path).exists() || preloadedEffectNames.contains(
                    colorWheel.type
                )) {
                addFetchItem(
                    resId = colorWheel.resourceId,
                    sourcePlatform = 0,
                    target = project,
                    material = colorWheel
                )
            }
        }

        if (downloadEffect.isEmpty()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(TAG, "has no effect need to download!")
            }

            return true
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "downloadEffect = $downloadEffect")
        }

        for ((panel, effectList) in downloadEffect) {
            if (isCancel.get()) {
                break
            }

            if (panel.isNotBlank() && effectList.isNotEmpty()) {
                if (isCancel.get()) {
                    return false
                }
                val templateEffectList =
                    CompatEffectManager.fetchEffectByResourceId(panel, effectList)
                if (templateEffectList == null) {
                    BLog.e(TAG, "fetchEffect error, templateEffectList = null")
                } else {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i(TAG, "fetchEffect success, $templateEffectList")
                    }

                    for (templateEffect in templateEffectList) {
                        val material = downloadEffectSourceMap[templateEffect.resourceId]
                        if (material is MaterialEffect) {
                            for (effect in project.materials.effects) {
                                if (effect.resourceId == templateEffect.resourceId) {
                                    if (PerformanceManagerHelper.splashOptEnabled) {
                                        BLog.i(
                                            TAG,
                                            "upgrade effect $effect -> $templateEffect"
                                        )
                                    }
                                    effect.effectId = templateEffect.effectId
                                    effect.path = templateEffect.unzipPath
                                }
                            }

                            for (videoEffect in project.materials.videoEffects) {
                                if (videoEffect.resourceId == templateEffect.resourceId) {
                                    if (PerformanceManagerHelper.splashOptEnabled) {
                                        BLog.i(
                                            TAG,
                                            "upgrade effect $videoEffect -> $templateEffect"
                                        )
                                    }
                                    videoEffect.effectId = templateEffect.effectId
                                    videoEffect.path = templateEffect.unzipPath
                                }
                            }
                        } else if (material is MaterialSticker) {
                            for (sticker in project.materials.stickers) {
                                if (sticker.resourceId == templateEffect.resourceId) {
                                    if (PerformanceManagerHelper.splashOptEnabled) {
                                        BLog.i(
                                            TAG,
                                            "upgrade sticker $sticker -> $templateEffect"
                                        )
                                    }
                                    sticker.stickerId = templateEffect.effectId
                                    sticker.path = templateEffect.unzipPath
                                }
                            }
                        } else if (material is MaterialAnimation) {
                            for (animation in project.materials.animations) {
                                for (anim in animation.animations) {
                                    if (anim.resourceId == templateEffect.resourceId) {
                                        if (PerformanceManagerHelper.splashOptEnabled) {
                                            BLog.i(
                                                TAG,
                                                "upgrade anim $animation -> $templateEffect"
                                            )
                                        }
                                        anim.path = templateEffect.unzipPath
                                    }
                                }
                            }
                        } else if (material is MaterialTransition) {
                            for (transition in project.materials.transitions) {
                                if (transition.resourceId == templateEffect.resourceId) {
                                    if (PerformanceManagerHelper.splashOptEnabled) {
                                        BLog.i(
                                            TAG,
                                            "upgrade transition $transition -> $templateEffect"
                                        )
                                    }
                                    transition.effectId = templateEffect.effectId
                                    transition.path = templateEffect.unzipPath
                                }
                            }
                        } else if (material is MaterialText) {
                            for (text in project.materials.texts) {
                                if (text.fontResourceId == templateEffect.resourceId) {
                                    if (PerformanceManagerHelper.splashOptEnabled) {
                                        BLog.i(TAG, "upgrade text $text -> $templateEffect")
                                    }
                                    text.fontId = templateEffect.effectId
                                    text.fontPath = templateEffect.unzipPath
                                }
                            }
                        } else if (material is MaterialVideoMask) {
                            for (mask in project.materials.masks) {
                                if (mask.resourceId == templateEffect.resourceId) {
                                    mask.path = templateEffect.unzipPath
                                }
                            }
                        } else if (material is MaterialColorCurves) {
                            for (curve in project.materials.colorCurves) {
                                if (curve.resourceId == templateEffect.resourceId) {
                                    curve.path = templateEffect.unzipPath
                                    if (PerformanceManagerHelper.splashOptEnabled) {
                                        BLog.i(
                                            TAG,
                                            "upgrade color curves $curve -> $templateEffect"
                                        )
                                    }
                                }
                            }
                        } else if (material is MaterialPrimaryColorWheels) {
                            for (colorWheel in project.materials.primaryColorWheels) {
                                if (colorWheel.resourceId == templateEffect.resourceId) {
                                    colorWheel.path = templateEffect.unzipPath
                                    if (PerformanceManagerHelper.splashOptEnabled) {
                                        BLog.i(
                                            TAG,
                                            "upgrade primaryColorWheels $colorWheel -> $templateEffect"
                                        )
                                    }
                                }
                            }
                        } else if (material is MaterialLogColorWheels) {
                            for (colorWheel in project.materials.logColorWheels) {
                                if (colorWheel.resourceId == templateEffect.resourceId) {
                                    colorWheel.path = templateEffect.unzipPath
                                    if (PerformanceManagerHelper.splashOptEnabled) {
                                        BLog.i(
                                            TAG,
                                            "upgrade logColorWheels $colorWheel -> $templateEffect"
                                        )
                                    }
                                }
                            }
                        } else {
                            if (PerformanceManagerHelper.splashOptEnabled) {
                                BLog.i(TAG, "can not handle $material")
                            }
                        }
                    }
                }
            }
        }

        return true
    }

}
