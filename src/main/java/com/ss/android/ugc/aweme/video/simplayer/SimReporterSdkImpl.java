/*
 * Turns player lifecycle events (request, first frame, buffering, pause, stop, failure, first
 * completion, play time and seeks) into report objects for SimReporterService. Each full report
 * method resolves some per-id values when it is called. It then hands the service a Callable that
 * builds the info object, adds listener, player-command and extra key-values, and returns it. Four
 * static maps keyed by group id carry state between calls. The request event seeds start time,
 * rendered flag, seek count and loop count; first frame marks the id rendered; seek end and
 * reportLoopCount raise the counts; the stop event reads them all.
 */
package com.ss.android.ugc.aweme.video.simplayer;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.player.sdk.api.IPlayer;
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand;
import com.ss.android.ugc.aweme.player.sdk.api.PrepareTimeInfo;
import com.ss.android.ugc.aweme.player.sdk.util.LimitSizeLinkedHashMap;
import com.ss.android.ugc.aweme.simreporter.VideoBlockInfo;
import com.ss.android.ugc.aweme.simreporter.VideoFirstFrameInfo;
import com.ss.android.ugc.aweme.simreporter.VideoPlayFailInfo;
import com.ss.android.ugc.aweme.simreporter.VideoPlayFinishInfo;
import com.ss.android.ugc.aweme.simreporter.VideoPlayStartInfo;
import com.ss.android.ugc.aweme.simreporter.VideoPlayStopInfo;
import com.ss.android.ugc.aweme.simreporter.VideoPlayTimeInfo;
import com.ss.android.ugc.aweme.simreporter.api.SimReporterService;
import com.ss.android.ugc.aweme.simreporter.utils.CpuInfoUtils;
import com.ss.android.ugc.aweme.simreporter.utils.DeviceInfo;
import com.ss.android.ugc.aweme.video.config.ISdkReporterInfoFetcher;
import com.ss.android.ugc.aweme.video.config.ISdkSimReporterListener;
import com.ss.android.ugc.aweme.video.simplayer.model.FirstFramePeriod;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import com.ss.android.ugc.playerkit.CodecTypeKt;
import com.ss.android.ugc.playerkit.config.BusinessType;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.log.VideoLog;
import com.ss.android.ugc.playerkit.model.Config;
import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerEvent;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;
import com.ss.android.ugc.playerkit.model.RequestInfo;
import com.ss.android.ugc.playerkit.session.Session;
import com.ss.android.ugc.playerkit.session.SessionManager;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static and the class keeps no instance state, so all calls share the four
 * id-keyed maps declared further down.
 */
public class SimReporterSdkImpl {
    /**
     * 这个方法用于上报开始播放一个视频。
     * groupId 视频 id
     * businessType 业务类型
     * audioQuality Dash 音频解码配置 质量
     * audioBitrate Dash 音频解码配置 码率
     * enableHdr 是否命中 HDR
     * videoBitrate 视频解码配置 码率
     * videoQuality 视频解码配置 质量
     * internetSpeed 网络测速结果
     */
    public static void reportVideoRequestEvent(
            ISdkSimReporterListener reportListener,
            ISdkReporterInfoFetcher infoFetcher,
            ISimPlayer.IVideoInfoProvider provider,
            String groupId,
            int curCacheSize,
            PlayerEvent event,
            HashMap<String, Object> map) {
        // The timestamp is taken outside the supplier and stored in sPlaySessions. When play
        // session V2 is off, every later event for this id uses the same value as its session
        // string.
        final Long startTime = System.currentTimeMillis();
        // Unless redundant parameters are switched off, CPU usage is marked here with false. The
        // first-frame report marks it again with true and later reads getLatestCpuUsageRate.
        if (!PlayerSettingCenter.getRemoveRedundantParameters()) {
            CpuInfoUtils.markCpuUsage(false);
        }
        // A new request resets the per-id state. The start time is replaced, and the rendered flag
        // returns to false so a stop before any first frame reports isSuccess 0. Seek and loop
        // counts restart at 0.
        sPlaySessions.put(groupId, startTime);
        sRenderedSourceId.put(groupId, false);
        sSeekTimes.put(groupId, 0);
        sLoopCounts.put(groupId, 0);
        // Business type and URL model are fixed at request time. With no listener the type is
        // DEFAULT; with no provider the model is null, and the bitrate, duration and quality
        // fields fall back to 0 or -1.
        BusinessType businessType = getBusinessType(reportListener);
        SimVideoUrlModel model = getSimVideoUrlModel(provider, groupId);
        // The supplier body runs whenever the service calls it. Values read inside it, such as the
        // selected bitrate, quality types, network type and internet speed, reflect that moment
        // rather than this call.
        Callable<VideoPlayStartInfo> supplier = () -> {
            // The bitrate SessionManager selected for this id drives the HDR flag. If none is
            // selected, calculateHdrMobParam returns 0.
            IBitRate bitRate = SessionManager.getInstance().getSelectedBitrate(groupId);
            // Without a provider, codecId and playBitrate become -1 and codecName becomes the
            // string "-1". Without a model, videoDuration becomes -1.
            VideoPlayStartInfo.Builder builder = new VideoPlayStartInfo
                    .Builder()
                    .groupId(groupId)
                    .businessType(businessType)
                    .videoBitrate(getVideoBitRate(model))
                    .audioBitrate(getDashAudioBitrate(model))
                    .appId(SimContext.appConfig().getAppID() + "")
                    .appVersion(SimContext.appConfig().getAppVersion())
                    .preloaderType(Config.getInstance().getPreloadType())
                    .videoQuality(getVideoQualityType(provider, groupId))
                    .audioQuality(getDashAudioQualityType(provider, groupId))
                    .internetSpeed(getInternetSpeedInKBps(infoFetcher))
                    .enableHdr(calculateHdrMobParam(model, bitRate))
                    .codecId(provider != null ? provider.getCodecId() : -1)
                    .videoDuration(model != null ? (int)model.getDuration() : -1)
                    .playSess(usePlaySessionV2() ? getSessionID(groupId) : (startTime + ""))
                    .playBitrate(provider != null ? (int) (provider.getBitrate()) : -1)
                    .codecName("" + (provider != null ? provider.getCodecName() : -1))
                    .access(
                            SimContext.appConfig().getNetworkTypeDetail(
                                    SimContext.getContext().getApplicationContext()));
            VideoPlayStartInfo info = builder.build();


            // model_type comes from the triggering event and is attached as a custom key-value
            // after the info object is built.
            info.addCustomKeyValue("model_type", event.getModelType());

            if (BusinessType.DEFAULT == businessType || BusinessType.D_FEED == businessType) {
                builder.preCacheSize(curCacheSize).hitCache(curCacheSize > 0 ? 1 : 0);
            }
            if (BusinessType.T_FEED == businessType) {
            }

            // Listener values are merged only when a listener exists: its play type, then the map
            // from onReportPreparePlay. The caller's map is merged after both.
            if (reportListener != null) {
                info.addCustomKeyValue("play_type", reportListener.playType());
                info.addCustomKeyValue(reportListener.onReportPreparePlay(groupId));
            }
            info.addCustomKeyValue(map);

            return info;
        };

        // The service receives only the id and the lazy supplier, so it decides whether and when
        // the start info is built.
        SimReporterService.getService().reportVideoPlayStart(groupId, supplier);
    }

    /**
     * Stop report: success, session start, seek count and loop count are read from the shared maps
     * at call time, and the supplier adds timing, super-resolution and cache details from the
     * provider and the stop JSON.
     */
    public static void reportVideoStopEvent(ISdkSimReporterListener reportListener, ISdkReporterInfoFetcher infoFetcher, ISimPlayer.IVideoInfoProvider provider, JSONObject jsonObject, String sourceId, HashMap<String, Object> extraParams, PlayerEvent event) {
        // Success means a first-frame event marked this id rendered after its latest request; an
        // empty id or an id absent from the map counts as failure.
        final boolean isSuccess = isSuccess(sourceId);
        // If neither a request nor a first frame stored a start time for this id, startTime is
        // null. With play session V2 off, string concatenation then yields the session string
        // "null".
        Long startTime = sPlaySessions.get(sourceId);
        // Counts are snapshotted here, so seeks or loops recorded after this call do not reach the
        // stop report even if the supplier runs later.
        int seekTimes = getSeekTimes(sourceId);
        int loopCount = getLoopCount(sourceId);
        final BusinessType businessType = getBusinessType(reportListener);
        SimVideoUrlModel model = getSimVideoUrlModel(provider, sourceId);

        Callable<VideoPlayStopInfo> supplier = () -> {
            // These freshly constructed timing objects are used only when there is no provider;
            // otherwise the provider's per-id values replace them.
            PrepareTimeInfo pti = new PrepareTimeInfo();
            FirstFramePeriod ffp = new FirstFramePeriod();

            // A null JSON object gives 0 for the flags and error code, an empty error string and
            // algorithm type 1.0. For a non-null object, a missing key falls back to org.json
            // defaults (false, 0 or "").
            int isSuperResolution = jsonObject != null && jsonObject.optBoolean("is_super_resolution") ? 1 : 0;
            int srFailReason = jsonObject == null ? 0 : jsonObject.optInt("sr_fail_reason");
            int sr_effect_error_code = jsonObject == null ? 0 : jsonObject.optInt("sr_effect_error_code");
            String sr_effect_error_str = jsonObject == null ? "" : jsonObject.optString("sr_effect_error_str");
            float srAlgorithmType = jsonObject == null ? 1.0F : (float) jsonObject.optDouble("sr_algorithm_type", 1.0);
            // A missing key in a non-null object yields NaN from optDouble, while a null object
            // yields 0.0.
            double srPerEffectAverageTime = jsonObject == null ? 0.0 : jsonObject.optDouble("sr_per_effect_average_time");


            if (provider != null) {
                pti = provider.getPrepareTimeInfo(sourceId);
                ffp = provider.getStageCostOfFirstFrame(sourceId);
            }

            VideoPlayStopInfo.Builder builder = new VideoPlayStopInfo.Builder()
                    .businessType(businessType)
                    .isSuccess(isSuccess ? 1 : 0)
                    .isSuperResolution(isSuperResolution)
                    .srFailReason(srFailReason)
                    .srAlgorithmType(srAlgorithmType)
                    .curCacheSize(getCacheSize(infoFetcher, model))
                    .requests(getRequestInfos(infoFetcher, model))
                    .spPrepareTime(pti.getSpPrepareTimestamp())
                    .psPrepareTime(pti.getPsPrepareTimestamp())
                    .spiPrepareDuration(pti.getSpiPrepareCost())
                    .ttpPrepareDuration(pti.getTtpPrepareCost())
                    .tcpCntTime(ffp.getTcpConnect())
                    .preparedTime(ffp.getPreparedTime())
                    .httpResponseTime(ffp.getHttpResponse())
                    .openInputTime(ffp.getFormatOpenInputTime())
                    .receiveffTime(ffp.getReceiveFirstFrameTime())
                    .decodeffTime(ffp.getDecodeFirstVideoFrameTime())
                    .renderffTime(ffp.getRenderFirstVideoFrameTime())
                    .playSess(usePlaySessionV2() ? getSessionID(sourceId) : (startTime + ""));
            VideoPlayStopInfo stopInfo = builder.build();

            // 字段补加进 extra 字段中

            stopInfo.addCustomKeyValue("sr_effect_error_str", sr_effect_error_str);
            stopInfo.addCustomKeyValue("sr_effect_error_code", sr_effect_error_code);
            stopInfo.addCustomKeyValue("sr_per_effect_average_time", srPerEffectAverageTime);

            if (BusinessType.DEFAULT == businessType || BusinessType.D_FEED == businessType) {
                builder
                        .bitrateSet(getBitRateSet(model))
                        .seekTimes(seekTimes)
                        .loopCount(loopCount);
                if (provider != null) {
                    builder.position(provider.getCurrentPosition());
                }

                // The event's extra info map is merged only for DEFAULT and D_FEED business types,
                // and only when an event was supplied.
                if (event != null) {
                    stopInfo.addCustomKeyValue(event.getExtraInfo());
                }
            }

            // T_FEED stops carry url_type (-1 without an event) plus audio bitrate and codec
            // format from the JSON, each 0 when the JSON object is null.
            if (BusinessType.T_FEED == businessType) {
                stopInfo.addCustomKeyValue("url_type", event == null ? -1 : event.getUrlProtocolType());
                stopInfo.addCustomKeyValue("audio_bitrate", jsonObject == null ? 0L : jsonObject.optLong("audio_bitrate"));
                stopInfo.addCustomKeyValue("audio_codec_format", jsonObject == null ? 0 : jsonObject.optInt("audio_codec_format"));
            }

            if (reportListener != null) {
                stopInfo.addCustomKeyValue("play_type", reportListener.playType());
                stopInfo.addCustomKeyValue(reportListener.onReportPlayStop(sourceId, jsonObject));
            }

            stopInfo.addCustomKeyValue(extraParams);
            return stopInfo;
        };
        // The second supplier gives the service a separate map built from the listener's
        // onReportPlayResponse result. A null or empty result leaves the map empty, and so does a
        // missing listener.
        Callable<HashMap<String, Object>> extraVideoInfo = () -> {
            HashMap<String, Object> map = new HashMap<>();
            if (BusinessType.T_FEED == businessType) {
            }
            if (reportListener != null) {
                HashMap<String, Object> param = reportListener.onReportPlayResponse(sourceId);
                if (param != null && !param.isEmpty()) {
                    map.putAll(param);
                }
            }
            return map;
        };
        // The error-report flag is true only with a listener whose canReportPlayResponse returns
        // true.
        boolean reportError = reportListener != null && reportListener.canReportPlayResponse();

        // extraParams is passed to the service directly as well as being merged into the stop info
        // by the supplier.
        SimReporterService.getService().reportVideoStop(sourceId, supplier, extraParams, extraVideoInfo, reportError);
    }

    /**
     * 这个方法用于上报第一帧渲染的情况
     */
    public static void reportVideoFirstFrameEvent(
            ISdkSimReporterListener reportListener,
            ISdkReporterInfoFetcher infoFetcher,
            ISimPlayer.IVideoInfoProvider provider,
            int preloadSize,
            PlayerFirstFrameEvent event,
            HashMap<String, Object> extraParams) {
        // The event is dereferenced at once, so it must be non-null; its id is the group id used
        // for every map and lookup below.
        String groupId = event.getId();

        // A first frame without a preceding request still gets a start time, stored now. The later
        // stop, fail and finish reports for this id then find a session.
        Long startTime = sPlaySessions.get(groupId);
        if (startTime == null) {
            startTime = System.currentTimeMillis();
            sPlaySessions.put(groupId, startTime);
        }
        final Long sessionStartTime = startTime;
        // Marking the id rendered is what makes the stop report send isSuccess 1.
        sRenderedSourceId.put(groupId, true);

        // Both quality types are resolved now, at first-frame time, while the bitrate fields are
        // resolved inside the supplier.
        int videoQualityType = getVideoQualityType(provider, groupId);
        int audioQualityType = getDashAudioQualityType(provider, groupId);

        if (!PlayerSettingCenter.getRemoveRedundantParameters()) {
            CpuInfoUtils.markCpuUsage(true);
        }

        // A final copy of the preload size is taken so the supplier lambda can capture it.
        final int preloadSize0 = preloadSize;
        final BusinessType businessType = getBusinessType(reportListener);
        final SimVideoUrlModel model = getSimVideoUrlModel(provider, groupId);
        Callable<VideoFirstFrameInfo> supplier = () -> {
            // calcBitrate stays -1 unless a SessionManager session matches this model's URI and
            // source id; video and audio bitrates fall back to the model when the session gives a
            // negative value.
            BitrateResult bitRate = getBitRatePair(provider, model);
            int bit = bitRate.calcBitrate;
            int videoBitrate = bitRate.videoBitrate;
            int audioBitrate = bitRate.audioBitrate;
            // The same JSON string of gear names is reused for the T_FEED client_bitrate_set key.
            String bitrateSet = getBitrateSetStr(model);
            // videoSize is 0 without a fetcher or model, which makes the T_FEED preload_percent 0.
            long videoSize = getVideoSize(infoFetcher, model);
            // preCacheSize divides a non-negative preload size by 1024: 3072 becomes 3 and 1023
            // becomes 0. A negative size such as -1 passes through unchanged. Without a provider,
            // vduration is -1.0, and playBitrate, videoFps, innerType and codecId are -1.
            VideoFirstFrameInfo.Builder builder = new VideoFirstFrameInfo
                    .Builder()
                    .groupId(groupId)
                    .calcBitrate(bit)
                    .videoSize(videoSize)
                    .videoBitrate(videoBitrate)
                    .videoQuality(videoQualityType)
                    .businessType(businessType)
                    .audioBitrate(audioBitrate)
                    .audioQuality(audioQualityType)
                    .bitrateSet(bitrateSet)
                    .isBytevc1(event.getCodecType())
                    .sessionCnt(event.getPlayerSessionCnt())
                    .format(getFormat(model, provider))
                    .bitrateValues(getBitrateValuesStr(model))
                    .isSuperResolution(isPlaybackUseSr(provider))
                    .preloaderType(Config.getInstance().getPreloadType())
                    .qprf(SessionManager.getInstance().getQPRF(groupId))
                    .vduration(provider != null ? (provider.getDuration()) : -1.0F)
                    .playBitrate(provider != null ? (int) (provider.getBitrate()) : -1)
                    .isSurfaceview(Config.getInstance().isUseSurfaceView() ? 1 : 0)
                    .codecName(provider != null ? provider.getCodecName() : -1)
                    .playSess(usePlaySessionV2() ? getSessionID(groupId) : (sessionStartTime + ""))
                    .videoFps(provider != null ? (int) provider.getVideoOriginFramesPerSecond() : -1)
                    .access2(SimContext.appConfig().getNetworkTypeDetail(
                            SimContext.getContext().getApplicationContext()))
                    .preCacheSize(preloadSize0 >= 0 ? preloadSize0 / 1024 : preloadSize0)
                    .preloadSpeedKBps(getPreloadSpeedInKBps(infoFetcher, preloadSize0, model))
                    .innerType(provider != null ? provider.getInnerType() : -1)
                    .ptPredictL(Config.getInstance().getPredictLabelResult())
                    .codecId(provider != null ? provider.getCodecId() : -1)
                    .internetSpeed(getInternetSpeedInKBps(infoFetcher))
                    .dimensionBitrateCurve(SessionManager.getInstance().getPickedBitrateCurve(groupId))
                    .usedBitrateCurve(SessionManager.getInstance().getUsedBitrateCurve(groupId))
                    .dimensionBitrateFilterResult(SessionManager.getInstance().getBitrateFilterResult(groupId));

            // 字段补加进 extra 字段中
            VideoFirstFrameInfo info = builder.build();
            // Engine state, display flag, hardware-decode failure reason and session prepare type
            // come straight from the first-frame event and are attached as custom key-values.
            info.addCustomKeyValue("engine_state", event.getEngineState());
            info.addCustomKeyValue("had_display", event.getRenderDisplayed() ? 1 : 0);
            info.addCustomKeyValue("hw_failed_reason", event.getHwDecErrReason());
            info.addCustomKeyValue("firstSessionType", event.getAccertSessionPrepareType());
            if (BusinessType.DEFAULT == businessType || BusinessType.D_FEED == businessType) {
                // theLastVideoBitrate is the preload-selected bitrate. isSameBitrate is 1 only
                // when the playing video bitrate is positive and equals it: 800 against 800 gives
                // 1, while 0 against 0 gives 0.
                int theLastVideoBitrate = getVideoPreloadBitRate(model);
                builder.preloadBitrate(theLastVideoBitrate)
                        .actionType(event.actionType)
                        .isBatterySaver(Config.getInstance().isPowerModeHandlerEnable() ? 1 : 0)
                        .isSameBitrate(videoBitrate <= 0 || theLastVideoBitrate != videoBitrate ? 0 : 1)
                        .codecNameStr(provider != null ? provider.getCodecNameStr() : "");
                if (provider != null) {
                    int width = provider.getWidth();
                    int height = provider.getHeight();
                    // Both dimensions must be positive to report a ratio; for example, 1080 by
                    // 1920 gives 0.5625 as a float.
                    if (width > 0 && height > 0) {
                        info.addCustomKeyValue("aspectRatio", (float) width / height);
                    }
                    // The water level is queried with the player type, the SR flag and whether any
                    // preload existed (preloadSize above 0), and it is reported as a string.
                    info.addCustomKeyValue("interaction_buffer", String.valueOf(provider.getWaterLevelOfStartPlaying(provider.getPlayerType(), false, provider.isPlaybackUsedSR(), preloadSize > 0 ? true : false)));
                }
                // pre_speed is added only when both the model and the fetcher exist, since the
                // fetcher needs the model.
                if (model != null && infoFetcher != null) {
                    info.addCustomKeyValue("pre_speed", infoFetcher.getPrepareSpeedInKBps(model));
                }
                // player_type is "TT" when there is no provider.
                info.addCustomKeyValue("player_type", getPlayerType(provider));
            }
            if (BusinessType.T_FEED == businessType) {
                info.addCustomKeyValue("client_bitrate_set", bitrateSet);
                info.addCustomKeyValue("url_type", event == null ? -1 : event.getUrlProtocolType());
                // preload_percent is the preload share of the video size, with a negative preload
                // clamped to 0: 500 of 2000 gives 25.0. A videoSize of 0 gives 0.
                info.addCustomKeyValue("preload_percent", videoSize > 0 ? ((float) Math.max(preloadSize, 0) * 100 / videoSize) : 0f);
                if (model != null) {
                    // The session is found by model URI, and its source id is then used to fetch
                    // the bitrate curve that was actually used.
                    Session session = SessionManager.getInstance().get(model.getUri());
                    if (session != null) {
                        info.addCustomKeyValue("bitrate_curve", SessionManager.getInstance().getUsedBitrateCurve(session.sourceId));
                    }
                }
                // codec_fallback is 1 when the event reports that the codec type changed during
                // startup.
                info.addCustomKeyValue("codec_fallback", event.isCodecTypeChanged() ? 1 : 0);
            }

            if (!PlayerSettingCenter.getRemoveRedundantParameters()) {
                builder.cpuRate(CpuInfoUtils.getLatestCpuUsageRate() != null ? CpuInfoUtils.getLatestCpuUsageRate().intValue() : -1);
                info.addCustomKeyValue("cache_size", getCacheSize(infoFetcher, model));
                // Memory usage is divided by 1000 and truncated to int. Above this, cpuRate is -1
                // when no CPU rate has been recorded, and cache_size is -1 without a fetcher or
                // model.
                info.addCustomKeyValue("memory_usage", (int) (DeviceInfo.getTotalMemoryUsage(SimContext.getContext()) / 1000));
            }
            if (reportListener != null) {
                // The ByteVC1 check on the event's codec type is the flag handed to the listener's
                // first-frame hook.
                final boolean isByteVC2 = CodecTypeKt.isByteVc1(event.getCodecType());
                info.addCustomKeyValue("play_type", reportListener.playType());
                info.addCustomKeyValue(reportListener.onReportRenderFirstFrame(event.getId(), isByteVC2));
            }
            // The player returns an optional map for this report through a command getter; each
            // entry is copied into the info object as a custom key-value.
            Map<String, Object> mocMap = (Map<String, Object>) provider.execCommand(PlayerCommand.Getter.VideoPlayQualityExtMocMap.INSTANCE);
            if (mocMap != null && !mocMap.isEmpty()) {
                for (String key : mocMap.keySet()) {
                    info.addCustomKeyValue(key, mocMap.get(key));
                }
            }
            // The caller's extra parameters are merged last, after listener and player-command
            // values.
            info.addCustomKeyValue(extraParams);

            return info;
        };
        // For T_FEED, the response map gains is_cache (1 when preloadSize is above 0) and url_type
        // (-1 without an event), followed by any listener response values.
        Callable<HashMap<String, Object>> extraVideoInfo = () -> {
            HashMap<String, Object> map = new HashMap<>();

            if (BusinessType.T_FEED == businessType) {
                map.put("is_cache", preloadSize > 0 ? 1 : 0);
                map.put("url_type", event == null ? -1 : event.getUrlProtocolType());
            }
            if (reportListener != null) {
                HashMap<String, Object> param = reportListener.onReportPlayResponse(groupId);
                if (param != null && !param.isEmpty()) {
                    map.putAll(param);
                }
            }
            return map;
        };
        // The error-report flag follows the same rule as in the stop report: a listener must exist
        // and allow play responses.
        boolean reportError = reportListener != null && reportListener.canReportPlayResponse();
        SimReporterService.getService().reportRenderFirstFrame(groupId, supplier, extraParams, extraVideoInfo, reportError);
    }

    /**
     * 上报视频首次播放完成
     *
     * @param reportListener 上报信息
     * @param sourceId       播放源 ID
     * @param extraParams    额外参数
     */
    public static void reportVideoFirstPlayFinish(ISdkSimReporterListener reportListener,
                                                  ISdkReporterInfoFetcher  infoFetcher,
                                                  ISimPlayer.IVideoInfoProvider provider,
                                                  String sourceId, HashMap<String, Object> extraParams) {
        // The session start time is read without creating one, so a missing entry gives the legacy
        // session string "null".
        Long startTime = sPlaySessions.get(sourceId);
        SimVideoUrlModel model = getSimVideoUrlModel(provider, sourceId);
        // Without a provider, the play URL is null, the player type is "TT" and the duration is
        // -1. Without a model or fetcher, cache size is -1 and video size 0.
        Callable<VideoPlayFinishInfo> supplier = () -> {
            VideoPlayFinishInfo finishInfo = new VideoPlayFinishInfo
                    .Builder()
                    .groupId(sourceId)
                    .playUrl(getPlayUrl(provider))
                    .playerType(getPlayerType(provider))
                    .cacheSize(getCacheSize(infoFetcher, model))
                    .videoSize(getVideoSize(infoFetcher, model))
                    .internetSpeed(getInternetSpeedInKBpsStr(infoFetcher))
                    .videoDuration(provider != null ? provider.getDuration() : -1)
                    .playSess(usePlaySessionV2() ? getSessionID(sourceId) : (startTime + ""))
                    .build();
            if (reportListener != null) {
                finishInfo.addCustomKeyValue("play_type", reportListener.playType());
                // The listener's first-completion hook supplies extra key-values for this id,
                // merged after the play type.
                finishInfo.addCustomKeyValue(reportListener.onReportPlayCompletedFirstTime(sourceId));
            }
            finishInfo.addCustomKeyValue(extraParams);
            return finishInfo;
        };

        // extraParams goes to the service directly as well as into the finish info.
        SimReporterService.getService().reportVideoPlayFirstFinish(sourceId,supplier, extraParams);
    }

    /**
     * 上报播放时长
     *
     * @param reportListener 上报信息
     * @param sourceId       播放源 ID
     * @param extraParams    额外参数
     */
    public static void reportVideoPlayTime(ISdkSimReporterListener reportListener,
                                           ISdkReporterInfoFetcher  infoFetcher,
                                           ISimPlayer.IVideoInfoProvider provider,
                                           String sourceId, HashMap<String, Object> extraParams) {
        // Builds the same field set as the first-finish report; only the listener hook
        // (onReportPlayTime) and the service method differ.
        Long startTime = sPlaySessions.get(sourceId);
        SimVideoUrlModel model = getSimVideoUrlModel(provider, sourceId);
        Callable<VideoPlayTimeInfo> supplier = () -> {
            VideoPlayTimeInfo timeInfo = new VideoPlayTimeInfo
                    .Builder()
                    .groupId(sourceId)
                    .playUrl(getPlayUrl(provider))
                    .playerType(getPlayerType(provider))
                    .cacheSize(getCacheSize(infoFetcher, model))
                    .videoSize(getVideoSize(infoFetcher, model))
                    .internetSpeed(getInternetSpeedInKBpsStr(infoFetcher))
                    .videoDuration(provider != null ? provider.getDuration() : -1)
                    .playSess(usePlaySessionV2() ? getSessionID(sourceId) : (startTime + ""))
                    .build();
            if (reportListener != null) {
                timeInfo.addCustomKeyValue("play_type", reportListener.playType());
                timeInfo.addCustomKeyValue(reportListener.onReportPlayTime(sourceId));
            }
            timeInfo.addCustomKeyValue(extraParams);
            return timeInfo;
        };

        SimReporterService.getService().reportVideoPlayTime(sourceId, supplier, extraParams);
    }

    /**
     * 视频播放失败时调用的方法
     *
     * @param groupId   视频 ID
     */
    public static void reportVideoPlayFailEvent(ISdkSimReporterListener reportListener,
                                                ISdkReporterInfoFetcher  infoFetcher,
                                                ISimPlayer.IVideoInfoProvider provider,
                                                MediaError error,
                                                String groupId,
                                                PlayerEvent event,
                                                HashMap<String, Object> extraParams) {
        // The start time is only read here, and a missing one makes the legacy session string
        // "null".
        Long startTime = sPlaySessions.get(groupId);
        final BusinessType businessType = getBusinessType(reportListener);
        SimVideoUrlModel model = getSimVideoUrlModel(provider, groupId);
        Callable<VideoPlayFailInfo> supplier = () -> {
            // error must be non-null because it is dereferenced in the supplier. For example,
            // extraInfo "timeout" with isSurfaceDiff true gives "timeout, surface_diff_true".
            String errorInfo = error.extraInfo + ", surface_diff_" + error.isSurfaceDiff;
            // The numeric error code fills both errorCode and errorInternalCode as strings.
            // videoId comes from the static VideoLog.currentVid, and videoDuration falls back to
            // the model duration when the provider gives 0 or less.
            VideoPlayFailInfo.Builder builder = new VideoPlayFailInfo
                    .Builder()
                    .groupId(groupId)
                    .errorInfo(errorInfo)
                    .businessType(businessType)
                    .sessionCnt(error.sessionCnt)
                    .videoId(VideoLog.currentVid)
                    .playUrl(getPlayUrl(provider))
                    .playerType(getPlayerType(provider))
                    .isBytevc1(error.codecType + "")
                    .isDash(error.isDash ? "1" : "0")
                    .errorCode(error.errorCode + "")
                    .errorInternalCode(error.errorCode + "")
                    .videoSize(getVideoSize(infoFetcher, model))
                    .playUrl(getCurrentPlayingURL(provider, model))
                    .videoDuration(getVideoDuration(provider, model))
                    .cacheSize(getCacheSize(infoFetcher, model))
                    .internetSpeed(getInternetSpeedInKBpsStr(infoFetcher))
                    .playSess(usePlaySessionV2() ? getSessionID(groupId) : (startTime + ""));
            VideoPlayFailInfo failInfo = builder.build();
            // is_empty_url is copied from the error as a custom key-value.
            failInfo.addCustomKeyValue("is_empty_url", error.emptyUrl);
            if (BusinessType.T_FEED == businessType) {
                failInfo.addCustomKeyValue("url_type", event == null ? -1 : event.getUrlProtocolType());
            }
            if (reportListener != null) {
                failInfo.addCustomKeyValue("play_type", reportListener.playType());
                // The listener's failure hook receives both the id and the numeric error code.
                failInfo.addCustomKeyValue(reportListener.onReportPlayFailed(groupId, error.errorCode));
            }
            // As in the first-frame report, a player-command map is copied entry by entry into the
            // fail info.
            Map<String, Object> mocMap = (Map<String, Object>) provider.execCommand(PlayerCommand.Getter.VideoPlayFailExtMocMap.INSTANCE);
            if (mocMap != null && !mocMap.isEmpty()) {
                for (String key : mocMap.keySet()) {
                    failInfo.addCustomKeyValue(key, mocMap.get(key));
                }
            }
            failInfo.addCustomKeyValue(extraParams);
            return failInfo;
        };
        // The response map holds only listener onReportPlayResponse values; a null or empty result
        // leaves it empty.
        Callable<HashMap<String, Object>> extraVideoInfo = () -> {
            HashMap<String, Object> map = new HashMap<>();
            if (BusinessType.T_FEED == businessType) {

            }
            if (reportListener != null) {
                HashMap<String, Object> param = reportListener.onReportPlayResponse(groupId);
                if (param != null && !param.isEmpty()) {
                    map.putAll(param);
                }
            }
            return map;
        };
        boolean reportError = reportListener != null && reportListener.canReportPlayResponse();

        // The service receives the fail supplier, the raw extra parameters, the response supplier
        // and the error-report flag.
        SimReporterService.getService().reportPlayFailed(groupId, supplier, extraParams, extraVideoInfo, reportError);
    }

    /**
     * 这个方法用于上报播放卡顿时的情况。
     * groupId 视频 id
     * isNetBlock 是否是网络导致的卡顿
     * dropCnt 丢帧数
     * internetSpeed 网络测速结果
     * businessType 业务类型
     * position 当前位置
     */
    public static void reportVideoBufferingEvent(ISdkSimReporterListener reportListener,
                                                 ISdkReporterInfoFetcher  infoFetcher,
                                                 ISimPlayer.IVideoInfoProvider provider,
                                                 String groupId,
                                                 boolean isBlocked,
                                                 PlayerEvent event,
                                                 boolean isNetBlock,
                                                 HashMap<String, Object> extraParams) {
        // Reads the session start time without creating it, as the other non-request reports do.
        Long startTime = sPlaySessions.get(groupId);
        final BusinessType businessType = getBusinessType(reportListener);
        SimVideoUrlModel model = getSimVideoUrlModel(provider, groupId);
        Callable<VideoBlockInfo> supplier = () -> {
            // Cache status is false when there is no fetcher.
            boolean isCache = isCached(infoFetcher, model);

            // Without a provider, drop count is 0, position is -1 and the player type is "TT";
            // internet speed is 0 without a fetcher.
            VideoBlockInfo blockInfo = new VideoBlockInfo.Builder()
                    .netBlock(isNetBlock)
                    .isCache(isCache ? 1 : 0)
                    .businessType(businessType)
                    .dropCnt(provider != null ? provider.getDropCount() : 0)
                    .playerType(getPlayerType(provider))
                    .position(provider != null ? provider.getCurrentPosition() : -1)
                    .internetSpeed(getInternetSpeedInKBps(infoFetcher))
                    .playSess(usePlaySessionV2() ? getSessionID(groupId) : (startTime + ""))
                    .build();
            if (BusinessType.T_FEED == businessType) {
                blockInfo.addCustomKeyValue("url_type", event == null ? -1 : event.getUrlProtocolType());
            }
            if (reportListener != null) {
                blockInfo.addCustomKeyValue("play_type", reportListener.playType());
                // The listener's buffering hook is told whether the stall came from the network.
                blockInfo.addCustomKeyValue(reportListener.onReportVideoBuffering(groupId, isNetBlock));
            }
            // Unlike the first-frame and fail reports, the player-command map is skipped when
            // there is no provider.
            Map<String, Object> mocMap = provider != null ? (Map<String, Object>) provider.execCommand(PlayerCommand.Getter.VideoBlockExtMocMap.INSTANCE) : null;
            if (mocMap != null && !mocMap.isEmpty()) {
                for (String key : mocMap.keySet()) {
                    blockInfo.addCustomKeyValue(key, mocMap.get(key));
                }
            }
            blockInfo.addCustomKeyValue(extraParams);
            return blockInfo;
        };

        // Both isNetBlock and isBlocked are forwarded to the service alongside the supplier, so
        // the service sees the stall flags without building the block info.
        SimReporterService.getService().reportVideoBuffering(groupId, isNetBlock, isBlocked, supplier);
    }

    /**
     * 这个方法用于上报播放暂停时的卡顿信息。
     */
    public static void reportVideoPause(ISdkSimReporterListener reportListener,
                                        ISdkReporterInfoFetcher  infoFetcher,
                                        ISimPlayer.IVideoInfoProvider provider,
                                        String groupId,
                                        PlayerEvent event,
                                        HashMap<String, Object> extraParams) {
        // Pause reports build the same block info type as buffering, but without the net-block
        // flag or position.
        Long startTime = sPlaySessions.get(groupId);
        final BusinessType businessType = getBusinessType(reportListener);
        SimVideoUrlModel model = getSimVideoUrlModel(provider, groupId);
        Callable<VideoBlockInfo> supplier = () -> {
            boolean isCache = isCached(infoFetcher, model);

            VideoBlockInfo blockInfo = new VideoBlockInfo.Builder()
                    .isCache(isCache ? 1 : 0)
                    .businessType(businessType)
                    .playerType(getPlayerType(provider))
                    .internetSpeed(getInternetSpeedInKBps(infoFetcher))
                    .dropCnt(provider != null ? provider.getDropCount() : 0)
                    .playSess(usePlaySessionV2() ? getSessionID(groupId) : (startTime + ""))
                    .build();
            if (BusinessType.T_FEED == businessType) {
                blockInfo.addCustomKeyValue("url_type", event == null ? -1 : event.getUrlProtocolType());
            }
            if (reportListener != null) {
                blockInfo.addCustomKeyValue("play_type", reportListener.playType());
                // The buffering hook is always called with true here, so listeners see a pause as
                // a network-type block.
                blockInfo.addCustomKeyValue(reportListener.onReportVideoBuffering(groupId, true));
            }
            blockInfo.addCustomKeyValue(extraParams);
            return blockInfo;
        };

        // The third argument to the service is null.
        SimReporterService.getService().reportVideoPause(groupId, supplier, null);
    }

    /**
     * 这个方法用于上报播放恢复时调用。
     */
    public static void reportVideoOnResume(String groupId) {
        // Resume carries only the id, with no supplier; the second argument is null.
        SimReporterService.getService().reportVideoOnResume(groupId, null);
    }

    /**
     * 这个方法用于上报播放暂停时调用。
     */
    public static void reportVideoPause(String groupId) {
        // This overload only signals the pause for the id and builds no block info.
        SimReporterService.getService().reportVideoPause(groupId, null);
    }

    public static void reportVideoPlaying(String groupId){
        // Only the group id is forwarded; no report object is built.
        SimReporterService.getService().reportVideoPlaying(groupId);
    }

    /**
     * A missing listener means DEFAULT, which is the business type that enables the bitrate-set
     * and player-type extras.
     */
    private static BusinessType getBusinessType(ISdkSimReporterListener reportListener) {
        return reportListener == null ? BusinessType.DEFAULT : reportListener.businessType();
    }

    /**
     * Speed is 0 without a fetcher, so 0 can mean either no fetcher or a measured 0.
     */
    private static int getInternetSpeedInKBps(ISdkReporterInfoFetcher infoFetcher) {
        return infoFetcher != null ? infoFetcher.getInternetSpeedInKBps() : 0;
    }

    /**
     * The speed is given as a decimal string, for example "0" without a fetcher, for builders that
     * take text.
     */
    private static String getInternetSpeedInKBpsStr(ISdkReporterInfoFetcher infoFetcher) {
        return String.valueOf(getInternetSpeedInKBps(infoFetcher));
    }

    /**
     * Start time in milliseconds per group id, written by the request and first-frame reports and
     * read by all the others. Each of the four maps is created with 20 as its size argument.
     */
    private static final LimitSizeLinkedHashMap<String, Long> sPlaySessions = new LimitSizeLinkedHashMap<>(20);
    /**
     * Seek count per group id: reset to 0 by a request and raised by reportSeekEnd.
     */
    private static final LimitSizeLinkedHashMap<String, Integer> sSeekTimes = new LimitSizeLinkedHashMap<>(20);
    /**
     * Loop count per group id: reset to 0 by a request and set by reportLoopCount.
     */
    private static final LimitSizeLinkedHashMap<String, Integer> sLoopCounts = new LimitSizeLinkedHashMap<>(20);
    /**
     * Rendered flag per group id: false after a request, true after a first frame, and read by
     * isSuccess.
     */
    private static final LimitSizeLinkedHashMap<String, Boolean> sRenderedSourceId = new LimitSizeLinkedHashMap<>(20);

    /**
     * A null id, an absent entry or a null value all read as 0 loops.
     */
    private static int getLoopCount(String groupId) {
        if (groupId == null || !sLoopCounts.containsKey(groupId)) {
            return 0;
        }
        Integer loopCount = sLoopCounts.get(groupId);
        return loopCount != null ? loopCount : 0;
    }

    /**
     * Same fallback as getLoopCount: a null id, an absent entry or a null value count as 0 seeks,
     * so the first seek end stores 1.
     */
    private static int getSeekTimes(String groupId) {
        if (groupId == null || !sSeekTimes.containsKey(groupId)) {
            return 0;
        }
        Integer seekTimes = sSeekTimes.get(groupId);
        return seekTimes != null ? seekTimes : 0;
    }

    /**
     * An empty or null id, an absent entry or a null flag all count as not rendered.
     */
    private static boolean isSuccess(String groupId) {
        if (TextUtils.isEmpty(groupId) || !sRenderedSourceId.containsKey(groupId)) {
            return false;
        }
        Boolean rendered = sRenderedSourceId.get(groupId);
        return rendered != null && rendered;
    }

    /**
     * Returns null without a provider; callers pass this straight into the URL fields.
     */
    public static String getPlayUrl(ISimPlayer.IVideoInfoProvider provider) {
        return provider != null ? provider.getCurrentPlayingUrl() : null;
    }

    private static String getPlayerType(ISimPlayer.IVideoInfoProvider provider) {
        // Without a provider the player type falls back to the literal "TT".
        return provider != null ? provider.getPlayerType().toString() : "TT";
    }

    /**
     * When this setting is on, reports use SessionManager's play session id instead of the stored
     * start time.
     */
    private static boolean usePlaySessionV2() {
        return PlayerSettingCenter.INSTANCE.getShouldUsePlaySessionIdV2();
    }

    private static String getSessionID(String groupId) {
        return SessionManager.getInstance().getPlaySessionId(groupId);
    }

    /**
     * Returns 1 only when a provider exists and reports super-resolution playback, otherwise 0.
     */
    public static int isPlaybackUseSr(ISimPlayer.IVideoInfoProvider provider) {
        return (provider != null && provider.isPlaybackUsedSR()) ? 1 : 0;
    }

    private static void setSeekTimes(String groupId, int newSeekTimes) {
        // Counts of 0 or less and null ids are ignored, so only the request event puts a 0 back.
        if (groupId != null && newSeekTimes > 0) {
            sSeekTimes.put(groupId, newSeekTimes);
        }
    }

    private static void setLoopCount(String groupId, int newLoopCount) {
        // Same guard as setSeekTimes: only positive loop counts for non-null ids are stored.
        if (groupId != null && newLoopCount > 0) {
            sLoopCounts.put(groupId, newLoopCount);
        }
    }

    /**
     * Returns null for a null model or an empty list; otherwise it returns gear names in list
     * order.
     */
    private static JSONArray getBitRateSet(SimVideoUrlModel model) {
        if (model == null) {
            return null;
        }
        List<SimBitRate> bitRates = model.getBitRate();
        JSONArray jsonArray = null;
        if (bitRates != null && bitRates.size() > 0) {
            jsonArray = new JSONArray();
            for (SimBitRate bitRate :
                    bitRates) {
                jsonArray.put(bitRate.getGearName());
            }
        }
        return jsonArray;
    }

    /**
     * Unlike getBitRateSet, an empty or null bitrate list gives "[]" here; only a null model gives
     * null.
     */
    public static String getBitrateSetStr(SimVideoUrlModel model) {
        if (model == null) {
            return null;
        }
        List<SimBitRate> list = null;
        list = model.getBitRate();
        JSONArray jsonArray = new JSONArray();
        if (list != null && !list.isEmpty()) {
            for (SimBitRate bitRate : list) {
                jsonArray.put(bitRate.getGearName());
            }
        }
        return jsonArray.toString();
    }

    /**
     * Builds a JSON array string of numeric bitrates in list order, for example two entries of 500
     * and 1200 give "[500,1200]".
     */
    public static String getBitrateValuesStr(SimVideoUrlModel model) {
        if (model == null) {
            return null;
        }
        List<SimBitRate> list = null;
        list = model.getBitRate();
        JSONArray jsonArray = new JSONArray();
        if (list != null && !list.isEmpty()) {
            for (SimBitRate bitRate : list) {
                jsonArray.put(bitRate.getBitRate());
            }
        }
        return jsonArray.toString();
    }


    public static int getDashAudioBitrate(SimVideoUrlModel model) {
        int dashAudioBitrate = 0;
        if (model == null) {
            return dashAudioBitrate;
        }
        // The DASH hit audio bitrate is used only when present. Otherwise, including DASH with no
        // hit, the first audio bitrate in the model's list is used, and with neither the result is
        // 0.
        if (model.hasDashBitrateAndSelectAsMp4() && model.getHitDashAudioBitrate() != null) {
            dashAudioBitrate = model.getHitDashAudioBitrate().getBitRate();
        } else if (model.getAudioBitrate() != null && model.getAudioBitrate().size() >= 1) {
            dashAudioBitrate = model.getAudioBitrate().get(0).getBitRate();
        }
        return dashAudioBitrate;
    }

    public static int getVideoPreloadBitRate(SimVideoUrlModel model) {
        int videoBitrate = 0;
        // A model without a source id returns 0, because the SessionManager lookups below are
        // keyed by source id.
        if (model == null || TextUtils.isEmpty(model.getSourceId())) {
            return videoBitrate;
        }
        // DASH models ask SessionManager for the preload-selected DASH video bitrate; others ask
        // for the preload-selected bitrate. A missing selection leaves 0.
        if (model.hasDashBitrateAndSelectAsMp4()) {
            SimBitRate simBitRate = SessionManager.getInstance().getPreloadSelectedDashVideoBitrate(model.getSourceId());
            if (simBitRate != null) {
                videoBitrate = simBitRate.getBitRate();
            }
        } else {
            IBitRate bitRate = SessionManager.getInstance().getPreloadSelectedBitrate(model.getSourceId());
            if (bitRate != null) {
                videoBitrate = bitRate.getBitRate();
            }
        }
        return videoBitrate;
    }

    public static int getVideoBitRate(SimVideoUrlModel model) {
        int videoBitrate = 0;
        if (model == null) {
            return videoBitrate;
        }
        // A DASH model with no hit DASH video bitrate does not use getHitBitrate; it falls through
        // to the raw list, and so does a non-DASH model with no hit.
        if (model.hasDashBitrateAndSelectAsMp4()) {
            if (model.getHitDashVideoBitrate() != null) {
                return model.getHitDashVideoBitrate().getBitRate();
            }
        } else {
            IBitRate bitRate = model.getHitBitrate();
            if (bitRate != null) {
                return bitRate.getBitRate();
            }
        }
        // 没有命中码率时取第一个原始码率
        if (model.getRawBitRate() != null && model.getRawBitRate().size() >= 1) {
            videoBitrate = model.getRawBitRate().get(0).getBitRate();
        }
        return videoBitrate;
    }

    public static void reportLoopCount(String groupId, int loopCount) {
        // Loop counts of 0 or less leave the stored count unchanged.
        setLoopCount(groupId, loopCount);
    }

    private static SimVideoUrlModel getSimVideoUrlModel(ISimPlayer.IVideoInfoProvider provider, String groupId) {
        // All model lookups go through the provider, so no provider means a null model and default
        // values throughout.
        return provider == null ? null : provider.getVideoUrlModel(groupId);
    }

    private static boolean isCached(ISdkReporterInfoFetcher infoFetcher, SimVideoUrlModel model) {
        // No fetcher counts as not cached.
        return infoFetcher != null ? infoFetcher.isCache(model) : false;
    }
    public static int calculatePreCacheSize(SimVideoUrlModel model, ISdkReporterInfoFetcher infoFetcher) {
        // Returns -1 when either the model or the fetcher is missing, the same result as
        // getCacheSize.
        return (model != null && infoFetcher != null) ? infoFetcher.getCurrentCacheSize(model) : -1;
    }

    public static int getCacheSize(ISdkReporterInfoFetcher infoFetcher , SimVideoUrlModel model) {
        return (model != null && infoFetcher != null) ? infoFetcher.getCurrentCacheSize(model) : -1;
    }

    private static long getVideoDuration(ISimPlayer.IVideoInfoProvider provider, SimVideoUrlModel model) {
        long duration = provider != null ? provider.getDuration() : -1;
        // A provider duration of 0 or less, or a missing provider (-1), falls back to the model
        // duration cast to long when a model exists.
        return duration <= 0 && model != null ? (long) model.getDuration() : duration;
    }

    public static String getFormat(SimVideoUrlModel model, ISimPlayer.IVideoInfoProvider provider) {
        // "unknown" is returned when either the model or the provider is missing.
        if (model == null)
            return "unknown";
        return provider != null ? provider.getFileFormat() : "unknown";
    }

    public static long getVideoSize(ISdkReporterInfoFetcher infoFetcher, SimVideoUrlModel model) {
        // 0 when the model or fetcher is missing; the first-frame T_FEED branch treats 0 as no
        // size when computing preload_percent.
        return (model != null && infoFetcher != null) ? infoFetcher.getVideoSize(model) : 0L;
    }

    public static List<RequestInfo> getRequestInfos(ISdkReporterInfoFetcher infoFetcher, SimVideoUrlModel model) {
        return (model != null && infoFetcher != null) ? infoFetcher.getRequestInfoList(model) : null;
    }

    /**
     * The provider's current URL wins. Only when it is null is the SessionManager session for the
     * model URI consulted, and the result can still be null.
     */
    private static String getCurrentPlayingURL(ISimPlayer.IVideoInfoProvider provider, SimVideoUrlModel model) {
        String playUrl = provider != null ? provider.getCurrentPlayingUrl() : null;
        if (playUrl == null && model != null) {
            Session session = SessionManager.getInstance().get(model.getUri());
            if (session != null) {
                playUrl = session.url;
            }
        }
        return playUrl;
    }

    public static void reportSeekStart(String groupId, int newPosition, float speedRatio) {
        // Only the id and the new position reach the service; nothing is stored locally at seek
        // start.
        SimReporterService.getService().reportSeekStart(groupId, newPosition);

    }

    public static void reportSeekEnd(String groupId, boolean isAsync) {
        // The count is read and written back plus one: no entry gives 1, and a stored 2 becomes 3.
        // The service is then told the seek ended.
        setSeekTimes(groupId, getSeekTimes(groupId) + 1);
        SimReporterService.getService().reportSeekEnd(groupId);
    }

    public static int calculateHdrMobParam(SimVideoUrlModel model, IBitRate bitRate) {
        // HDR type 1 or 2 on the selected bitrate gives 1. A model that has HDR while the selected
        // bitrate has type 0 gives -1, and every other case, including a null bitrate, gives 0.
        if (bitRate != null && ((bitRate.getHdrType() == 1) || (bitRate.getHdrType() == 2))) {
            return 1;
        } else {
            return (model != null && model.isHaveHdr() && (bitRate != null && bitRate.getHdrType() == 0)) ? -1 : 0;
        }
    }

    public static int getVideoQualityType(ISimPlayer.IVideoInfoProvider provider, String groupId) {
        final int none = -1;
        SimVideoUrlModel model = getSimVideoUrlModel(provider, groupId);
        if (model == null) {
            return none;
        }
        // For DASH models, the hit DASH video bitrate's quality type is used, or -1 if it is
        // missing.
        if (model.hasDashBitrateAndSelectAsMp4()) {
            IBitRate bitRate = model.getHitDashVideoBitrate();
            Integer qualityType = bitRate == null ? null : bitRate.getQualityType();
            return qualityType == null ? none : qualityType;
        } else {
            // A non-DASH model with a DASH video id in SessionManager reads the quality from the
            // provider's video info; otherwise the hit bitrate's quality type is used, and any
            // missing value gives -1.
            if (!TextUtils.isEmpty(SessionManager.getInstance().getDashVideoID(groupId))) {
                IPlayer.VideoInfo videoInfo = provider.getVideoInfo();
                return videoInfo != null ? videoInfo.qualityType : none;
            } else {
                IBitRate bitRate = model.getHitBitrate();
                Integer qualityType = bitRate == null ? null : bitRate.getQualityType();
                return qualityType == null ? none : qualityType;
            }
        }
    }

    public static int getDashAudioQualityType(ISimPlayer.IVideoInfoProvider provider, String groupId) {
        final int none = -1;
        SimVideoUrlModel model = getSimVideoUrlModel(provider, groupId);
        if (model == null) {
            return none;
        }
        // Only the hit DASH audio bitrate is consulted; a missing bitrate or quality type gives
        // -1.
        IBitRate bitRate = model.getHitDashAudioBitrate();
        Integer qualityType = bitRate == null ? null : bitRate.getQualityType();
        return qualityType == null ? none : qualityType;
    }

    public static int getPreloadSpeedInKBps(ISdkReporterInfoFetcher infoFetcher, int preloadSize, SimVideoUrlModel model) {
        // -1 when the fetcher or model is missing; otherwise the fetcher computes speed from the
        // model and the raw preload size.
        return (infoFetcher != null && model != null) ? infoFetcher.getPreloadSpeedInKBps(model, preloadSize) : -1;
    }

    private static BitrateResult getBitRatePair(ISimPlayer.IVideoInfoProvider provider, SimVideoUrlModel model) {
        if (model == null || provider == null) {
            return new BitrateResult(-1, -1, -1);
        }
        // A session counts only when it matches the model's URI and its source id equals the
        // model's, so a session reused by another source is ignored.
        Session currentSession = SessionManager.getInstance().get(model.getUri());
        int bitrate = -1;
        int videoBitrate = -1;
        int audioBitrate = -1;
        if (currentSession != null && TextUtils.equals(currentSession.sourceId, model.getSourceId())) {
            // As a side effect, the provider's current bitrate is written into the matched session
            // before its values are read.
            currentSession.playBitrate = provider.getBitrate();
            bitrate = (int) currentSession.calcBitrate;
            videoBitrate = currentSession.bitrate;
            audioBitrate = currentSession.audioBitrate;
        }
        // Negative session values, or the -1 left when no session matched, are replaced by the
        // model's video and audio bitrates; calcBitrate has no such fallback.
        if (videoBitrate < 0) {
            videoBitrate = SimReporterSdkImpl.getVideoBitRate(model);
        }
        if (audioBitrate < 0) {
            audioBitrate = SimReporterSdkImpl.getDashAudioBitrate(model);
        }
        return new BitrateResult(bitrate, videoBitrate, audioBitrate);
    }

    /**
     * Holder for the three bitrates from getBitRatePair, where -1 marks a value that could not be
     * found.
     */
    private static class BitrateResult {

        public int calcBitrate;
        public int videoBitrate;
        public int audioBitrate;

        public BitrateResult(int calcBitrate, int videoBitrate, int audioBitrate) {
            this.calcBitrate = calcBitrate;
            this.videoBitrate = videoBitrate;
            this.audioBitrate = audioBitrate;
        }
    }

}
