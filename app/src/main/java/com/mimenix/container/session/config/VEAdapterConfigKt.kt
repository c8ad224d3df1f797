/*
 * Builds the VEAdapterConfig for an editing session from three sources: session feature switches
 * from the first ISessionSetting the Broker provides, a per-session HDR flag read from key-value
 * storage, and the E2E import config. Into its session, wrapper and SDK sub-configs go
 * work-directory cache folders, bundled resource paths, tail-leader assets and fixed playback
 * values. Each call returns a new config object and repeats every Broker lookup, so the flags
 * reflect the settings at call time.
 */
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
 * HDR is on only when the session setting reports locked, sessionWrapperId is non-null and the
 * store named "<id>_video_hdr_setting" holds true under video_hdr_setting_key. The && chain skips
 * the storage read for a null id, and a missing stored value counts as false.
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

    // Fixed at 30.0, this value is both logged and passed to setFps.
    val maxVideoFrameRate = 30.0

    if (PerformanceManagerHelper.isSplashOptEnabled) {
        BLog.info(
            "NewSession.createVEAdapterConfig",
            "VEAdapterConfig() fps = ${maxVideoFrameRate}"
        )
    }

    return VEAdapterConfig().apply {
        sessionConfig.apply {
            // The matting, digital-human, slow-motion and motion-blur caches are all subfolders of
            // the work directory returned by DirectoryUtil.getWorkSubDir.
            setMattingCachePath(DirectoryUtil.getWorkSubDir("cache/mattingcache"))
            setDraftPath(draftPath)
            setEnabledVideoSequenceModel(
                (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isDraftSaved()
            )
            setEnabledPictureObjectMattingModel(
                (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isSessionPaused()
            )
            setLocalDigitalHumanFrameCachePath(
                DirectoryUtil.getWorkSubDir("cache/digitalHumanFrame")
            )
        }

        veWrapperConfig.apply {
            setSurfaceBackgroundRgba(backgroundColor ?: "#000000")
            // The placeholder for unsupported videos is a photo-type Video whose path comes from
            // resolvePlaceholderPath with the application context.
            setUnsupportedVideoPlaceholder(Video().apply {
                setPath(DraftPathUtil.resolvePlaceholderPath(ModuleCommon.application.applicationContext))
                setType(Video.Type.photo)
            })
            setTailLeaderPath(Constant.liteEditorWaterMarkLeftEffectPath)
            setTailLeaderAnimPath(Constant.liteEditorTailLeaderTextAnimPath)
            setTailLeaderText(Constant.liteEditorTailLeaderStickerPath)
            setTextDefaultHint(getString3(R.string.ve_text_default_hint))
            setMattingConfigDir(InnerResourceHelper.getMattingConfigPath(ModuleCommon.application as Context))
            setSlowMotionPath(DirectoryUtil.getWorkSubDir("cache/slowMotion"))
            setMotionBlurPath(DirectoryUtil.getWorkSubDir("cache/motionBlur"))
            setRefreshFlag(0)
            setTailLeaderSpacing(SizeUtil.dpToPx(14f).toFloat())
            // The tail leader video height follows the height of Constant.canvasSize.
            setTailLeaderVideoHeight(Constant.canvasSize.height.toFloat())
            setFrameTimeAlignment(0)
            setFps(maxVideoFrameRate)
            setEnableHdr(isEnableHdr)
            setVeEditorInstanceFlag(false)
            setAudioOnly(false)
            // The V2 blend resource is chosen when isSessionEnabled is true; otherwise the
            // original blend path is used.
            setMattingStrokeBlendPath(
                if ((Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isSessionEnabled())
                    InnerResourceHelper.getMattingBlendV2Path(ModuleCommon.application as Context)
                else
                    InnerResourceHelper.getMattingBlendPath(ModuleCommon.application as Context)
            )
            // This call comes after the "#000000" one, so with a null backgroundColor,
            // getBackgroundRgba() is the last background value set.
            setSurfaceBackgroundRgba(backgroundColor ?: getBackgroundRgba())
            // Shape scripts and text template scripts share one directory from
            // TextTemplateScriptManager.
            setShapeScriptDir(TextTemplateScriptManager.getScriptPath())
            setTextTemplateScriptPath(TextTemplateScriptManager.getScriptPath())
            InnerResourceHelper.getAreaLockedPath(ModuleCommon.application as Context)
            setEnableLocalDigitalHumanFrameCache(
                (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isSessionActive()
            )
            setEffectMaskScriptPath(DirectoryUtil.getWorkSubDir("effect/effect_mask_js"))
            setVideoMaskScriptPath(DirectoryUtil.getWorkSubDir("effect/video_mask_js"))
            setTailLeaderLiteEditorStickerPath(Constant.liteEditorTailLeaderStickerPath)
            setTailLeaderLiteEditorTextAnimPath(Constant.liteEditorTailLeaderTextAnimPath)
            // e2e
            setEnableCachePreviewFirstFrame(
                (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isSessionValid()
            )
            // The flag comes from the EditE2EImportOptConfig obtained for
            // EditE2EImportOptConfigSetting; the cast throws ClassCastException if obtainConfig
            // returns another type.
            setEnableEmptyModelPrepare(
                (obtainConfig(EditE2EImportOptConfigSetting::class) as EditE2EImportOptConfig).enableVEPrepareWithEmptySequence
            )
        }

        veSdkConfig.setResourcePlatformBusinessId("")
    }
}
