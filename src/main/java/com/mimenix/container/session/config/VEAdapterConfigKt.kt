package com.mimenix.container.session.config

import android.content.Context
import com.bytedance.android.broker.Broker
import com.alvalix.ve.Constant
import com.alvalix.ve.utils.resolvePlaceholderPath
import com.mimenix.config.EditE2EImportOptConfig
import com.mimenix.config.EditE2EImportOptConfigSetting
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.base.getString3
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.kv.KvStorage
import com.mimenix.libeffect.manager.TextTemplateScriptManager
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.VEAdapterConfig
import com.mimenix.middlebridge.swig.Video
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.util.getBackgroundRgba
import com.mimenix.ve.innerresource.InnerResourceHelper
import com.mimenix.ve.utils.DraftPathUtil

/**
 * Builds a new adapter config on each call, reading the session settings at that moment. Later
 * setting changes need a new config.
 */
fun createVEAdapterConfig(
    sessionWrapperId: String?,
    draftPath: String = "",
    backgroundColor: String? = null
): VEAdapterConfig {
    // 是否开启hdr功能
    val isEnableHdr = (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isSessionLocked() &&
            sessionWrapperId != null &&
            KvStorage(ModuleCommon.application as Context, sessionWrapperId + "_video_hdr_setting")
                .getBoolean("video_hdr_setting_key", false)

    // The frame rate is fixed at 30 fps. It is logged and then passed to fps below.
    val maxVideoFrameRate = 30.0

    if (PerformanceManagerHelper.isSplashOptEnabled) {
        BLog.info(
            "NewSession.createVEAdapterConfig",
            "VEAdapterConfig() fps = ${maxVideoFrameRate}"
        )
    }

    return VEAdapterConfig().apply {
        sessionConfig.apply {
            // Cache folders live under the work directory, e.g. "cache/mattingcache".
            mattingCachePath = DirectoryUtil.getWorkSubDir("cache/mattingcache")
            this.draftPath = draftPath
            enabledVideoSequenceModel =
                (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isDraftSaved()
            enabledPictureObjectMattingModel =
                (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isSessionPaused()
            localDigitalHumanFrameCachePath =
                DirectoryUtil.getWorkSubDir("cache/digitalHumanFrame")
        }

        veWrapperConfig.apply {
            surfaceBackgroundRgba = backgroundColor ?: "#000000"
            // Unsupported videos are shown through a placeholder file that is treated as a photo.
            unsupportedVideoPlaceholder = Video().apply {
                setPath(DraftPathUtil.resolvePlaceholderPath(ModuleCommon.application.applicationContext))
                type = Video.Type.photo
            }
            tailLeaderPath = Constant.cachedWaterMarkLeftEffect
            tailLeaderAnimPath = Constant.cachedTailLeaderTextAnim
            tailLeaderText = Constant.cachedTailLeaderSticker
            textDefaultHint = getString3(R.string.ve_text_default_hint)
            mattingConfigDir = InnerResourceHelper.getMattingConfigPath(ModuleCommon.application as Context)
            slowMotionPath = DirectoryUtil.getWorkSubDir("cache/slowMotion")
            motionBlurPath = DirectoryUtil.getWorkSubDir("cache/motionBlur")
            refreshFlag = 0
            // 14 dp is converted to pixels, e.g. 42 px at a density of 3.
            tailLeaderSpacing = SizeUtil.dpToPx(14f).toFloat()
            // The tail leader video height follows the cached canvas height.
            tailLeaderVideoHeight = Constant.canvasSize.height.toFloat()
            frameTimeAlignment = 0
            fps = maxVideoFrameRate
            // HDR is on only when the session is locked, an id is given and that id's
            // "_video_hdr_setting" store holds true. With a null id the store is never opened.
            this.isEnableHdr = isEnableHdr
            isVeEditorInstanceFlag = false
            isAudioOnly = false
            // The V2 blend resource is used only while the session is enabled.
            mattingStrokeBlendPath =
                if ((Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isSessionEnabled())
                    InnerResourceHelper.getMattingBlendV2Path(ModuleCommon.application as Context)
                else
                    InnerResourceHelper.getMattingBlendPath(ModuleCommon.application as Context)
            surfaceBackgroundRgba = getBackgroundRgba()
            shapeScriptDir = TextTemplateScriptManager.getScriptPath()
            // Shape scripts and text template scripts share one script path.
            textTemplateScriptPath = TextTemplateScriptManager.getScriptPath()
            InnerResourceHelper.getAreaLockedPath(ModuleCommon.application as Context)
            enableLocalDigitalHumanFrameCache =
                (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isSessionActive()
            effectMaskScriptPath = DirectoryUtil.getWorkSubDir("effect/effect_mask_js")
            videoMaskScriptPath = DirectoryUtil.getWorkSubDir("effect/video_mask_js")
            tailLeaderLiteEditorStickerPath = Constant.tailLeaderStickerPath
            tailLeaderLiteEditorTextAnimPath = Constant.tailLeaderTextAnimPath
            // e2e
            enableCachePreviewFirstFrame =
                (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isSessionValid()
            // Lets VE prepare even when the sequence is empty, as set by the e2e import setting.
            enableEmptyModelPrepare =
                (obtainConfig(EditE2EImportOptConfigSetting::class) as EditE2EImportOptConfig).enableVEPrepareWithEmptySequence
        }

        veSdkConfig.setResourcePlatformBusinessId("")
    }
}
