/*
 * Builds the PrepareData objects that the player consumes, either for a normal URL-based video or
 * for a DASH stream addressed by video id. It also resolves which play address of a SimVideo to
 * use and turns player-reported JSON and maps into FirstFramePeriod and OutSyncInfo records. Most
 * per-video work is wrapped in lazy SupplierC objects, so URL processing, cache checks and quality
 * lookups run when get() is called rather than when the PrepareData is built. Three static LRU
 * caches hold processed video, audio and subtitle URL data, and preload fills the video cache in
 * the background. A static first-call flag is shared by both PrepareData builders and affects the
 * default tag of whichever runs first.
 */
package com.ss.android.ugc.aweme.video.simplayer;

import android.text.TextUtils;
import android.util.LruCache;

import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.aweme.video.PlayRequest;
import com.ss.android.ugc.aweme.video.PlayerHelper;
import com.ss.android.ugc.aweme.video.PrepareConfig;
import com.ss.android.ugc.aweme.video.config.IPlayerExperiment;
import com.ss.android.ugc.aweme.video.config.SimPlayerConfigCenter;
import com.ss.android.ugc.aweme.video.simplayer.model.FirstFramePeriod;
import com.ss.android.ugc.aweme.video.simplayer.model.OutSyncInfo;
import com.ss.android.ugc.playerkit.PlayerKitUtils;
import com.ss.android.ugc.playerkit.api.SupplierC;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.Config;
import com.ss.android.ugc.playerkit.model.DashPlayInfo;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.model.PrepareData;
import com.ss.android.ugc.playerkit.model.ProcessAudioUrlData;
import com.ss.android.ugc.playerkit.model.ProcessSubUrlData;
import com.ss.android.ugc.playerkit.model.ProcessUrlData;
import com.ss.android.ugc.playerkit.session.SessionManager;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.android.ugc.playerkit.simapicommon.model.CaptionInfo;
import com.ss.android.ugc.playerkit.simapicommon.model.ClaInfo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimAudio;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.utils.SimPlayerUtils;
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult;
import com.ss.android.ugc.playerkit.videoview.bean.ProcessUrlMethodParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SimPlayerHelper {
    /**
     * Processed URL data keyed by video URL model, filled by preload and read by the video URL
     * supplier. It stays null until an instance of this class is constructed, which is why the
     * suppliers null-check it before reading.
     */
    public static LruCache<SimVideoUrlModel, ProcessUrlData> preparedDataMap;
    /**
     * Audio counterpart of preparedDataMap; the audio supplier returns an entry from it when one
     * exists, otherwise it processes the audio URL anew.
     */
    private static LruCache<SimAudio, ProcessAudioUrlData> preparedAudioDataMap;
    /**
     * Subtitle counterpart of preparedDataMap, read the same way by the caption supplier.
     */
    private static LruCache<CaptionInfo, ProcessSubUrlData> preparedSubDataMap;
    /**
     * Set to false by the first PrepareData built by either creator, so only that very first one
     * gets the default "nor" or "pre" tag; all later ones start with a null tag.
     */
    private static boolean mIsFirst = true;

    /**
     * Creating an instance replaces all three static caches with new empty ones, each holding at
     * most 20 entries; with LruCache's default entry counting, preloading 25 videos keeps only the
     * last 20 processed.
     */
    public SimPlayerHelper() {
        preparedDataMap = new LruCache<>(20);
        preparedAudioDataMap = new LruCache<>(20);
        preparedSubDataMap = new LruCache<>(20);
    }

    /**
     * The player type is fixed, and every processor call made here passes it along.
     */
    public static PlayerConfig.Type getPlayerType() {
        return PlayerConfig.Type.TT;
    }

    public static IPlayerExperiment commonRemoteConfig() {
        return SimPlayerConfigCenter.instance().playerExperiment();
    }

    /**
     * Defers resolution selection until get() is called, so the player config picks the resolution
     * for this key and model at that moment rather than when the supplier is created.
     */
    public static SupplierC<IResolution> getPrepareResolutionSupplier(final IVideoModel videoModel, final String key) {
        return new SupplierC<IResolution>() {

            @Override
            public IResolution get() {
                return SimPlayerConfigCenter.instance().playerConfig().getProperResolution(key, videoModel);
            }
        };
    }

    public PrepareData createPrepareData(String id) {
        return new PrepareData(id);
    }

    public PrepareData createPrepareData(String id, int mode) {
        return new PrepareData(id, mode);
    }

    /**
     * Returns 1 when the plugin is applied or the aLog logger is enabled and 0 otherwise; the int
     * form is stored directly into PrepareData.enableAlog.
     */
    public static int enableAlog() {
        return (SimPlayerConfigCenter.instance().playerConfig().isPluginApplied() || SimContext.aLog().isEnabled()) ? 1 : 0;
    }

    /**
     * Resolves the audio URL data for one track when get() is called: a cached entry wins;
     * otherwise the config decides whether the audio URL is fully processed or passed through via
     * noProcessUrl.
     */
    private static SupplierC<ProcessAudioUrlData> getPrepareAudioUrlSupplier(final SimAudio simAudio) {
        return new SupplierC<ProcessAudioUrlData>() {

            @Override
            public ProcessAudioUrlData get() {
                LruCache<SimAudio, ProcessAudioUrlData> lruCache = SimPlayerHelper.preparedAudioDataMap;
                ProcessAudioUrlData processAudioUrlData = lruCache != null ? lruCache.get(simAudio) : null;
                if (processAudioUrlData != null) {
                    return processAudioUrlData;
                }
                if (SimPlayerConfigCenter.instance().playerConfig().isPlayerPreferchTtsAudio()) {
                    return SimPlayerConfigCenter.instance().playerConfig().createAudioUrlProcessor().processUrl(simAudio, SimPlayerHelper.getPlayerType());
                }
                return SimPlayerConfigCenter.instance().playerConfig().createAudioUrlProcessor().noProcessUrl(simAudio, SimPlayerHelper.getPlayerType());
            }
        };
    }

    /**
     * Lazily asks the player config whether this video model counts as cached; the answer is
     * computed at get() time, not when the supplier is made.
     */
    private static SupplierC<Boolean> getPrepareCacheSupplier(final SimVideoUrlModel simVideoUrlModel) {
        return new SupplierC<Boolean>() {

            @Override
            public Boolean get() {
                return Boolean.valueOf(SimPlayerConfigCenter.instance().playerConfig().isCache(simVideoUrlModel));
            }
        };
    }

    /**
     * Lazily returns the model's quality type through getNonNullQualityType, whose name says it
     * yields a non-null value even when the model carries none.
     */
    private static SupplierC<Integer> getPrepareQualitySupplier(final SimVideoUrlModel simVideoUrlModel) {
        return new SupplierC<Integer>() {

            @Override
            public Integer get() {
                return Integer.valueOf(SimPlayerUtils.getNonNullQualityType(simVideoUrlModel));
            }
        };
    }

    /**
     * Same lookup order as the audio supplier, applied to one caption track: cached entry first,
     * then processUrl or noProcessUrl depending on the caption prefetch setting.
     */
    private static SupplierC<ProcessSubUrlData> getPrepareSubUrlSupplier(final CaptionInfo captionInfo) {
        return new SupplierC<ProcessSubUrlData>() {

            @Override
            public ProcessSubUrlData get() {
                LruCache<CaptionInfo, ProcessSubUrlData> lruCache = SimPlayerHelper.preparedSubDataMap;
                ProcessSubUrlData processSubUrlData = lruCache != null ? lruCache.get(captionInfo) : null;
                if (processSubUrlData != null) {
                    return processSubUrlData;
                }
                if (SimPlayerConfigCenter.instance().playerConfig().isPlayerPreferchCaption()) {
                    return SimPlayerConfigCenter.instance().playerConfig().createSubUrlProcessor().processUrl(captionInfo, SimPlayerHelper.getPlayerType());
                }
                return SimPlayerConfigCenter.instance().playerConfig().createSubUrlProcessor().noProcessUrl(captionInfo, SimPlayerHelper.getPlayerType());
            }
        };
    }

    /**
     * Supplier that produces the processed video URL data for a normal prepare, plus an adjustUrl
     * hook that reprocesses data the player already holds.
     */
    private static SupplierC<ProcessUrlData> getPrepareUrlSupplier(final SimVideoUrlModel simVideoUrlModel, final boolean ignoreSelectableBitrates, final boolean useSuperResolution, final boolean useSurfaceView) {
        return new SupplierC<ProcessUrlData>() {

            @Override
            public ProcessUrlData get() {
                LruCache<SimVideoUrlModel, ProcessUrlData> lruCache;
                ProcessUrlData processUrlData = null;
                // The preload cache is used only when selectable bitrates are not being ignored,
                // the preload experiment is on, and the cache exists; otherwise processing always
                // starts fresh.
                if (!ignoreSelectableBitrates && SimPlayerHelper.commonRemoteConfig().PreloadProcessDataExperiment() && (lruCache = SimPlayerHelper.preparedDataMap) != null) {
                    processUrlData = lruCache.get(simVideoUrlModel);
                }
                if (processUrlData != null) {
                    return processUrlData;
                }
                // No usable cached entry: bundle the model and the four flags into one parameter
                // object and let the config's video URL processor build the data.
                ProcessUrlMethodParams processUrlMethodParams = new ProcessUrlMethodParams();
                processUrlMethodParams.setVideoUrlModel(simVideoUrlModel);
                processUrlMethodParams.setType(SimPlayerHelper.getPlayerType());
                processUrlMethodParams.setIgnoreSelectableBitrates(ignoreSelectableBitrates);
                processUrlMethodParams.setUseSuperResolution(useSuperResolution);
                processUrlMethodParams.setUseSurfaceView(useSurfaceView);
                return SimPlayerConfigCenter.instance().playerConfig().createVideoUrlProcessor().processUrl(processUrlMethodParams);
            }

            @Override
            public ProcessUrlData adjustUrl(ProcessUrlData processUrlData) {
                return SimPlayerConfigCenter.instance().playerConfig().createVideoUrlProcessor().processUrl(processUrlData, simVideoUrlModel, SimPlayerHelper.getPlayerType(), ignoreSelectableBitrates, useSuperResolution);
            }
        };
    }

    /**
     * Lazily selects DASH bitrates for a video by handing both the URL model and the DASH video
     * model to the processor's processDash.
     */
    public static SupplierC<DashBitateSelectResult> getWrappedDashVideoModel(final SimVideoUrlModel simVideoUrlModel, final IVideoModel dashVideoModel, final boolean ignoreSelectableBitrates, final boolean openSuperResolution) {
        return new SupplierC<DashBitateSelectResult>() {

            @Override
            public DashBitateSelectResult get() {
                ProcessUrlMethodParams processUrlMethodParams = new ProcessUrlMethodParams();
                processUrlMethodParams.setVideoUrlModel(simVideoUrlModel);
                processUrlMethodParams.setDashVideoModel(dashVideoModel);
                processUrlMethodParams.setType(PlayerConfig.Type.TT);
                processUrlMethodParams.setIgnoreSelectableBitrates(ignoreSelectableBitrates);
                processUrlMethodParams.setUseSuperResolution(openSuperResolution);
                return SimPlayerConfigCenter.instance().playerConfig().createVideoUrlProcessor().processDash(processUrlMethodParams);
            }
        };
    }

    /**
     * Placeholder URL supplier for video-id DASH playback, where createVidDashPrepareData puts
     * DASH details into dashPlayInfo; the config builds the data only from source id, the DASH
     * flag and duration.
     */
    public static SupplierC<ProcessUrlData> getDummyPrepareUrlSupplierForDash(final String sourceId, final boolean dashFlag, final long duration) {
        return new SupplierC<ProcessUrlData>() {

            @Override
            public ProcessUrlData get() {
                return SimPlayerConfigCenter.instance().playerConfig().getDashProcessUrlData(sourceId, dashFlag, duration);
            }
        };
    }

    /**
     * Warms preparedDataMap off the calling thread: each video's play address is resolved and
     * processed with selectable bitrates honoured, and non-null results are cached. Videos without
     * an address or with a null result are skipped.
     */
    public static void preload(final List<SimVideo> awemeList) {
        SimContext.getExecutor().execute(new Runnable() {

            public void run() {
                for (SimVideo simVideo : awemeList) {
                    SimVideoUrlModel playAddress = SimPlayerHelper.getPlayAddress(simVideo);
                    if (playAddress != null) {
                        ProcessUrlData processUrl = SimPlayerHelper.processUrl(playAddress, false);
                        if (processUrl != null) {
                            SimPlayerHelper.preparedDataMap.put(playAddress, processUrl);
                        }
                    }
                }
            }
        });
    }

    /**
     * Convenience overload: prepare-only, reuse allowed, not a preload, no cookie token, start at
     * 0, empty tags, super resolution per the global setting, texture renderer allowed, Normal
     * config and no PlayRequest, so the surface-view flag ends up false.
     */
    public static PrepareData createNormalPrepareData(SimVideoUrlModel simVideoUrlModel) {
        return createNormalPrepareData(simVideoUrlModel, true, false, false, false, false, 0, false, "", "", PlayerSettingCenter.INSTANCE.getOpenSrForAllScene(), true, false, PrepareConfig.Normal, null);
    }

    /**
     * Copies first-frame timing fields out of the player's JSON report; a null object leaves every
     * field at its default and any missing key reads as 0.
     */
    public static FirstFramePeriod createFirstFramePeriod(JSONObject object) {
        FirstFramePeriod firstFramePeriod = new FirstFramePeriod();
        if (object != null) {
            firstFramePeriod.setFormatOpenInputTime(object.optLong("format_open_input", 0));
            firstFramePeriod.setTcpConnect(object.optLong("tran_connect", 0));
            firstFramePeriod.setHttpResponse(object.optLong("http_response", 0));
            firstFramePeriod.setReceiveFirstFrameTime(object.optLong("receive_first_video_frame", 0));
            firstFramePeriod.setDecodeFirstVideoFrameTime(object.optLong("decode_first_video_frame", 0));
            firstFramePeriod.setRenderFirstVideoFrameTime(object.optLong("render_first_video_frame", 0));
            firstFramePeriod.setPreparedTime(object.optLong("prepared", 0));
        }
        return firstFramePeriod;
    }

    /**
     * Picks the play address for a cold-boot video, returning null when the video is absent, not
     * cold boot, or cold-boot URL selection is disabled, so that getPlayAddress falls through to
     * its normal rules.
     */
    private static SimVideoUrlModel ensureColdBootPlay(SimVideo simVideo) {
        if ((simVideo != null && simVideo.isColdBoot()) && PlayerSettingCenter.INSTANCE.getCOLD_BOOT_VIDEO_URL_SELECT_ENABLE()) {
            // Forced H264 on cold boot: the bitrate list is cleared unless the video has DASH
            // bitrates, and the H264 model takes the main address's source id so both carry the
            // same id.
            if (PlayerSettingCenter.INSTANCE.getCOLD_BOOT_VIDEO_FORCE_H264()) {
                if (!simVideo.hasDashBitrate()) {
                    simVideo.setBitRate(null);
                    simVideo.getH264PlayAddr().setBitRate(null);
                }
                simVideo.getH264PlayAddr().setSourceId(simVideo.getPlayAddr().getSourceId());
                return wrapAttr(simVideo, simVideo.getH264PlayAddr());
            }
            // Without forced H264, the shared PlayerHelper selection decides; a null result also
            // falls through to the normal rules.
            SimVideoUrlModel videoPlayAddr = PlayerHelper.getVideoPlayAddr(simVideo, getPlayerType());
            if (videoPlayAddr != null) {
                return wrapAttr(simVideo, videoPlayAddr);
            }
        }
        return null;
    }

    /**
     * Chooses the address by precedence: the cold-boot choice, then forced H264 when both H264 and
     * main addresses exist, then the unified selection experiment, then bytevc1 when it passes
     * checkVideo, else plain H264. Every returned model is tagged through wrapAttr.
     */
    public static SimVideoUrlModel getPlayAddress(SimVideo simVideo) {
        SimVideoUrlModel coldBootModel = ensureColdBootPlay(simVideo);
        if (coldBootModel != null) {
            return coldBootModel;
        }
        if (PlayerHelper.isForceUseH264() && simVideo != null && simVideo.getH264PlayAddr() != null && simVideo.getPlayAddr() != null) {
            if (!simVideo.hasDashBitrate()) {
                simVideo.setBitRate(null);
                simVideo.getH264PlayAddr().setBitRate(null);
            }
            simVideo.getH264PlayAddr().setSourceId(simVideo.getPlayAddr().getSourceId());
            return wrapAttr(simVideo, simVideo.getH264PlayAddr());
        } else if (commonRemoteConfig().Bytevc1PlayAddrPolicyUnifyExperiment()) {
            SimVideoUrlModel videoPlayAddr = PlayerHelper.getVideoPlayAddr(simVideo, getPlayerType());
            if (videoPlayAddr != null) {
                return wrapAttr(simVideo, videoPlayAddr);
            }
            return null;
        } else if (simVideo == null) {
            return null;
        } else {
            if (PlayerKitUtils.checkVideo(simVideo.getPlayAddrBytevc1())) {
                return wrapAttr(simVideo, simVideo.getPlayAddrBytevc1());
            }
            return wrapAttr(simVideo, simVideo.getPlayAddrH264());
        }
    }

    /**
     * Copies the cold-boot flag and the meta string from the video onto the chosen model in place,
     * and returns the same model; if either argument is null nothing is copied.
     */
    private static SimVideoUrlModel wrapAttr(SimVideo simVideo, SimVideoUrlModel simVideoUrlModel) {
        if (!(simVideoUrlModel == null || simVideo == null)) {
            simVideoUrlModel.setColdBoot(simVideo.isColdBoot());
            simVideoUrlModel.setMeta(simVideo.getMeta());
        }
        return simVideoUrlModel;
    }

    /**
     * Direct, uncached processing used by preload; unlike the supplier path it passes neither
     * super-resolution nor surface-view flags.
     */
    public static ProcessUrlData processUrl(SimVideoUrlModel simVideoUrlModel, boolean ignoreSelectableBitrates) {
        return SimPlayerConfigCenter.instance().playerConfig().createVideoUrlProcessor().processUrl(simVideoUrlModel, getPlayerType(), ignoreSelectableBitrates);
    }

    /**
     * Reads an integer from the video's JSON meta. With meta {"exp_sf":"2"} or {"exp_sf":2} the
     * result is 2, since optString turns numbers into strings. A missing key yields the default
     * "-1" and so -1, and bad JSON or a non-numeric value lands in the catch and also returns -1.
     */
    public static int getIntFromMeta(SimVideo simVideo, String key) {
        if (!(simVideo == null || TextUtils.isEmpty(simVideo.getMeta()) || TextUtils.isEmpty(key))) {
            try {
                String value = new JSONObject(simVideo.getMeta()).optString(key, "-1");
                if (!TextUtils.isEmpty(value)) {
                    return Integer.parseInt(value);
                }
            } catch (Exception unused) {
                // malformed meta or value: fall back to the default
            }
        }
        return -1;
    }

    /**
     * Reads a float such as loudness or peak from the JSON meta. A missing key, empty meta or
     * unparsable value returns Float.MIN_VALUE, which in Java is the smallest positive float, not
     * a negative number.
     */
    public static float getVolumeSrc(SimVideo simVideo, String key) {
        if (!(simVideo == null || TextUtils.isEmpty(simVideo.getMeta()) || TextUtils.isEmpty(key))) {
            try {
                String value = new JSONObject(simVideo.getMeta()).optString(key, "");
                if (!TextUtils.isEmpty(value)) {
                    return Float.parseFloat(value);
                }
            } catch (Exception unused) {
                // malformed meta or value: fall back to the default
            }
        }
        return Float.MIN_VALUE;
    }

    /**
     * Appends one lazy audio supplier per non-null track to any list already on the PrepareData,
     * creating that list first if needed; a null or empty input list changes nothing.
     */
    public static void setAudioList(PrepareData prepareData, List<SimAudio> list) {
        if (list != null && !list.isEmpty()) {
            if (prepareData.audioUrlSupplier == null) {
                prepareData.audioUrlSupplier = new ArrayList<>();
            }
            for (SimAudio simAudio : list) {
                if (simAudio != null) {
                    prepareData.audioUrlSupplier.add(getPrepareAudioUrlSupplier(simAudio));
                }
            }
        }
    }

    /**
     * Same pattern for captions: one lazy subtitle supplier per non-null CaptionInfo, and nothing
     * happens when the ClaInfo or its list is null or empty.
     */
    public static void setSubList(PrepareData prepareData, ClaInfo claInfo) {
        if (claInfo != null && claInfo.getCaptionInfos() != null && !claInfo.getCaptionInfos().isEmpty()) {
            if (prepareData.subUrlSupplier == null) {
                prepareData.subUrlSupplier = new ArrayList<>();
            }
            for (CaptionInfo captionInfo : claInfo.getCaptionInfos()) {
                if (captionInfo != null) {
                    prepareData.subUrlSupplier.add(getPrepareSubUrlSupplier(captionInfo));
                }
            }
        }
    }

    /**
     * Builds PrepareData for DASH playback addressed by video id: the URL supplier is the
     * placeholder one, and the real request details go into dashPlayInfo. The simVideo must be
     * non-null, as its fields are read without checks.
     */
    public static PrepareData createVidDashPrepareData(SimVideo simVideo, boolean prepareOnly, boolean reservedFlag, PrepareConfig prepareConfig, int initialStartTimeMs, String subTag, boolean enableReuse, IResolution resolution, boolean dashFlag, boolean useTextureRenderer) {
        boolean isAsyncInit = commonRemoteConfig().isAsyncInit();
        PrepareData prepareData = new PrepareData(getDummyPrepareUrlSupplierForDash(simVideo.getSourceId(), dashFlag, simVideo.getDuration()), null, SimContext.getContext(), simVideo.getSourceId(), prepareOnly, prepareConfig, false, 0, Config.getInstance().getRenderType(), null, simVideo.getVideoId(), true, enableReuse, isAsyncInit, commonRemoteConfig().get265DecodeType());
        prepareData.framesWait = commonRemoteConfig().frameWait();
        prepareData.initialStartTimeMs = initialStartTimeMs;
        prepareData.enableAlog = enableAlog();
        prepareData.setEnableDirectUrlCheckInfo(commonRemoteConfig().isDirectUrlCheckInfoEnable());
        // The texture renderer is used only when both the global config and the caller allow it.
        prepareData.isUseTextureRenderer = Config.getInstance().isUseVideoTextureRenderer() && useTextureRenderer;
        if (!TextUtils.isEmpty(subTag)) {
            prepareData.subTag = subTag;
        }
        // Collects the id, auth, token and hosts needed to request the DASH stream by video id,
        // along with the app id taken from the app config.
        DashPlayInfo dashPlayInfo = new DashPlayInfo();
        dashPlayInfo.vid = simVideo.getVideoId();
        dashPlayInfo.apiVersion = simVideo.getVidPlayVersion();
        dashPlayInfo.auth = simVideo.getVideoIdAuth();
        dashPlayInfo.pToken = simVideo.getVideoIdPToken();
        dashPlayInfo.host = simVideo.getVideoIdApiHost();
        dashPlayInfo.templateHost = SimContext.appConfig().defaultHost();
        dashPlayInfo.aid = String.valueOf(SimContext.appConfig().getAppID());
        // SuperHigh is the default resolution and is replaced only when the caller passes a
        // non-null resolution.
        dashPlayInfo.resolution = IResolution.SuperHigh;
        // Records the source-id to video-id mapping in the shared session manager.
        SessionManager.getInstance().putDashVideoID(simVideo.getSourceId(), simVideo.getVideoId());
        if (resolution != null) {
            dashPlayInfo.resolution = resolution;
        }
        // DRM type and its demotion setting come from remote config and are set only for videos
        // that report Intertrust DRM.
        if (simVideo.enableIntertrustDrm()) {
            dashPlayInfo.drmType = commonRemoteConfig().enableIntertrust();
            dashPlayInfo.drmTypeDemotion = commonRemoteConfig().enableIntertrustDemotion();
        }
        prepareData.dashPlayInfo = dashPlayInfo;
        prepareData.dashHijackRetry = commonRemoteConfig().PlayeAbVIDDashHijackRetryEnableExp() == 1;
        prepareData.networkSpeed = SimPlayerConfigCenter.instance().playerConfig().getAverageSpeedInKBps();
        // Tag rule: "nor" only for the first PrepareData built in the process, null afterwards,
        // and a non-empty tag from prepareConfig always wins.
        if (mIsFirst) {
            mIsFirst = false;
            prepareData.tag = "nor";
        } else {
            prepareData.tag = null;
        }
        if (!TextUtils.isEmpty(prepareConfig.getTag())) {
            prepareData.tag = prepareConfig.getTag();
        }
        prepareData.duration = simVideo.getDuration();
        prepareData.volumeLoudnessTarget = commonRemoteConfig().getVolLoudUnity();
        prepareData.enableBufferTimeControl = commonRemoteConfig().enableBufferTimeControl();
        prepareData.cacheDuration = commonRemoteConfig().cacheDuration(simVideo.getDuration());
        prepareData.disableSleepResume = SimPlayerConfigCenter.instance().playerConfig().disableSleepResume(prepareData.id);
        prepareData.coldBoot = simVideo.isColdBoot();
        prepareData.enableFileIoOpt = SimPlayerConfigCenter.instance().playerConfig().enableFileIoOpt(prepareData.id);
        prepareData.resumeFileIoBlockDurationThreshold = commonRemoteConfig().resumeFileIoBlockDurationThreshold();
        prepareData.memCacheVideoDurationThreshold = commonRemoteConfig().memCacheVideoDurationThreshold();
        return prepareData;
    }

    /**
     * Builds PrepareData for a URL-based video. Processed URLs, cache state and quality come from
     * lazy suppliers. The rest is copied from the model, remote config and the optional
     * PlayRequest, and a null model returns null after logging.
     */
    public static PrepareData createNormalPrepareData(SimVideoUrlModel simVideoUrlModel, boolean prepareOnly, boolean disableReuse, boolean isPreload, boolean ignoreSelectableBitrates, boolean needCookieToken, int initialStartTimeMs, boolean forceNotReuseEngine, String tag, String subTag, boolean useSuperResolution, boolean useTextureRenderer, boolean preloadSocketReuse, PrepareConfig prepareConfig, PlayRequest playRequest) {
        if (simVideoUrlModel != null) {
            PlayerLog.d("SimPlayerHelper", "createNormalPrepareData bit_rate_audio " + simVideoUrlModel.getAudioBitrate() + " meta " + simVideoUrlModel.getMeta() + " aid " + simVideoUrlModel.getSourceId());
        }
        SimContext.aLog().e("SimPlayerHelper", "createNormalPrepareData aid:" + (simVideoUrlModel != null ? simVideoUrlModel.getSourceId() : "null"));
        boolean isAsyncInit = commonRemoteConfig().isAsyncInit();
        if (simVideoUrlModel == null) {
            return null;
        }
        // Reuse is the inverse of disableReuse, the surface-view flag is true only when a
        // PlayRequest asks for it, and the model's URI is passed as the video id.
        PrepareData prepareData = new PrepareData(getPrepareUrlSupplier(simVideoUrlModel, ignoreSelectableBitrates, useSuperResolution, playRequest != null && playRequest.getUseSurfaceView()), getPrepareCacheSupplier(simVideoUrlModel), SimContext.getContext(), simVideoUrlModel.getSourceId(), prepareOnly, prepareConfig, simVideoUrlModel.isVr(), simVideoUrlModel.getCodecType(), Config.getInstance().getRenderType(), getPrepareQualitySupplier(simVideoUrlModel), simVideoUrlModel.getUri(), true, !disableReuse, isAsyncInit, commonRemoteConfig().get265DecodeType());
        prepareData.framesWait = commonRemoteConfig().frameWait();
        // The bitrate-aware URI acts as the cache key, and the file checksum is registered under
        // that same key in the session manager.
        prepareData.cacheKey = simVideoUrlModel.getBitRatedRatioUri();
        SessionManager.getInstance().putCheckSum(prepareData.cacheKey, simVideoUrlModel.getFileCheckSum());
        prepareData.enableAlog = enableAlog();
        prepareData.setEnableDirectUrlCheckInfo(commonRemoteConfig().isDirectUrlCheckInfoEnable());
        // Tag precedence, lowest to highest: first-call default ("pre" when preloading, else
        // "nor", null on later calls), then the tag argument, then prepareConfig's tag. For
        // example, a later call with tag "feed" and an empty config tag ends with "feed".
        if (mIsFirst) {
            mIsFirst = false;
            if (isPreload) {
                prepareData.tag = "pre";
            } else {
                prepareData.tag = "nor";
            }
        } else {
            prepareData.tag = null;
        }
        if (!TextUtils.isEmpty(tag)) {
            prepareData.tag = tag;
        }
        if (!TextUtils.isEmpty(prepareConfig.getTag())) {
            prepareData.tag = prepareConfig.getTag();
        }
        if (!TextUtils.isEmpty(subTag)) {
            prepareData.subTag = subTag;
        }
        // Any non-empty subTag, from the argument or the constructor, is also written back onto
        // the URL model.
        if (!TextUtils.isEmpty(prepareData.subTag)) {
            simVideoUrlModel.setSubTag(prepareData.subTag);
        }
        prepareData.networkSpeed = SimPlayerConfigCenter.instance().playerConfig().getAverageSpeedInKBps();
        prepareData.isUseTextureRenderer = Config.getInstance().isUseVideoTextureRenderer() && useTextureRenderer;
        // A cookie token is requested only for HTTPS models; for any other scheme a
        // need_set_token_exception event carrying the source id is sent to the monitor instead.
        if (needCookieToken) {
            if (PlayerHelper.isHttpsVideoUrlModel(simVideoUrlModel)) {
                prepareData.needSetCookieToken = true;
            } else {
                JSONObject params = new JSONObject();
                try {
                    params.put("aid", simVideoUrlModel.getSourceId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SimContext.monitor().monitorCommonLog("need_set_token_exception", params);
            }
        }
        prepareData.forceNotReuseEngine = forceNotReuseEngine;
        prepareData.initialStartTimeMs = initialStartTimeMs;
        prepareData.fixPrepareSeqTmp = commonRemoteConfig().PlayeAbFixPrepareSeqTmpEnableExp() == 1;
        prepareData.preloadSocketReuse = preloadSocketReuse;
        prepareData.dk = simVideoUrlModel.getaK();
        // Buffer threshold control is switched on only when the PlayRequest carries a buffer
        // preload config, and its danger and secure sizes come from that config.
        if (!(playRequest == null || playRequest.getBufferPreloadConfig() == null)) {
            prepareData.isEnableBufferThresholdControl = true;
            prepareData.bufferThresholdControlDangerThreshold = playRequest.getBufferPreloadConfig().getDangerBufferSize();
            prepareData.bufferThresholdControlSecureThreshold = playRequest.getBufferPreloadConfig().getSecureBufferSize();
        }
        // The model's duration is narrowed to int, and the same value feeds the cache duration
        // from remote config below.
        prepareData.duration = (int) simVideoUrlModel.getDuration();
        // Loudness, peak and audio content type are read from the request's video meta, so without
        // a PlayRequest these fields keep their PrepareData defaults.
        if (playRequest != null) {
            prepareData.videoVolumeSrcLoudness = getVolumeSrc(playRequest.getVideo(), "loudness");
            prepareData.videoVolumeSrcPeak = getVolumeSrc(playRequest.getVideo(), "peak");
            prepareData.audioTrackContentType = getIntFromMeta(playRequest.getVideo(), "exp_sf");
            prepareData.enablePlayerSdkEventTracking = playRequest.getEnablePlayerSdkEventTracking();
            prepareData.actionType = playRequest.getActionType();
            prepareData.userRequestPlayTime = playRequest.getUserRequestPlayTime();
            prepareData.forceReleaseSessionAfterPlayStop = playRequest.getForceReleaseSessionAfterPlayStop();
            prepareData.gaussianParams = playRequest.getGaussianParams();
        }
        prepareData.volumeLoudnessTarget = commonRemoteConfig().getVolLoudUnity();
        prepareData.enableBufferTimeControl = commonRemoteConfig().enableBufferTimeControl();
        prepareData.cacheDuration = commonRemoteConfig().cacheDuration((int) simVideoUrlModel.getDuration());
        prepareData.disableSleepResume = SimPlayerConfigCenter.instance().playerConfig().disableSleepResume(prepareData.id);
        prepareData.coldBoot = simVideoUrlModel.isColdBoot();
        prepareData.cdnExpireTime = simVideoUrlModel.getCdnUrlExpired();
        prepareData.enableFileIoOpt = SimPlayerConfigCenter.instance().playerConfig().enableFileIoOpt(prepareData.id);
        prepareData.resumeFileIoBlockDurationThreshold = commonRemoteConfig().resumeFileIoBlockDurationThreshold();
        prepareData.memCacheVideoDurationThreshold = commonRemoteConfig().memCacheVideoDurationThreshold();
        prepareData.enableSplitVideoAudioPlayback = commonRemoteConfig().enableSplitVideoAudioPlayback();
        prepareData.useMDLAndVideoache = simVideoUrlModel.isUseMdlAndVideoCache();
        return prepareData;
    }

    /**
     * Maps the player's out-of-sync report into OutSyncInfo; a key is used only when its value has
     * the exact boxed type checked, so an absent key or one of another type such as a Long count
     * leaves that field at its default.
     */
    public static OutSyncInfo createOutSyncInfo(HashMap<String, Object> hashMap) {
        OutSyncInfo outSyncInfo = new OutSyncInfo();
        if (hashMap != null) {
            if (hashMap.get("out_sync_total_count") instanceof Integer) {
                outSyncInfo.setTotalOutSyncCount(((Integer) hashMap.get("out_sync_total_count")).intValue());
            }
            if (hashMap.get("min_out_sync_begin_pos") instanceof Integer) {
                outSyncInfo.setBeginPosition(((Integer) hashMap.get("min_out_sync_begin_pos")).intValue());
            }
            if (hashMap.get("min_out_sync_end_pos") instanceof Integer) {
                outSyncInfo.setEndPosition(((Integer) hashMap.get("min_out_sync_end_pos")).intValue());
            }
            // Frame rates arrive as Float and are cut down to int by the cast, so 29.97 becomes
            // 29.
            if (hashMap.get("out_sync_video_origin_fps") instanceof Float) {
                outSyncInfo.setVideoOriginFps((int) ((Float) hashMap.get("out_sync_video_origin_fps")).floatValue());
            }
            if (hashMap.get("out_sync_video_render_fps") instanceof Float) {
                outSyncInfo.setVideoRenderFps((int) ((Float) hashMap.get("out_sync_video_render_fps")).floatValue());
            }
            if (hashMap.get("out_sync_video_total_drop_count") instanceof Integer) {
                outSyncInfo.setVideoRenderDropCount(((Integer) hashMap.get("out_sync_video_total_drop_count")).intValue());
            }
            // Duration, maximum decode time and clock difference must be boxed Long; an Integer
            // under these keys is ignored.
            if (hashMap.get("out_sync_total_duration") instanceof Long) {
                outSyncInfo.setVideoTotalOutSyncDuration(((Long) hashMap.get("out_sync_total_duration")).longValue());
            }
            if (hashMap.get("out_sync_max_decode_time") instanceof Long) {
                outSyncInfo.setMaxDecodeTime(((Long) hashMap.get("out_sync_max_decode_time")).longValue());
            }
            if (hashMap.get("out_sync_clock_diff") instanceof Long) {
                outSyncInfo.setClockDiff(((Long) hashMap.get("out_sync_clock_diff")).longValue());
            }
        }
        return outSyncInfo;
    }
}
