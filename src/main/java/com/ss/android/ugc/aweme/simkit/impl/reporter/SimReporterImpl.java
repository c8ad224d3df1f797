/*
 * Builds playback analytics events and hands them to SimReporterService: request (play start),
 * first frame, buffering, pause/resume, stop and failure. Each report method reads the video info
 * provider and URL model right away, then wraps the field gathering in a Callable that the service
 * invokes; some methods also pass a second Callable that fetches the listener's play-response map.
 * Two static maps carry state between events for the same sourceId. mPlaySessions holds a
 * millisecond play-session timestamp set at request time, or at first frame if none exists, and
 * later events read it when the V2 session-id setting is off. mRenderedSourceId marks sources that
 * reached first frame; the stop metrics read that mark into isSuccess and then remove it.
 */
package com.ss.android.ugc.aweme.simkit.impl.reporter;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.ss.android.ugc.aweme.player.sdk.api.IPlayer;
import com.ss.android.ugc.aweme.simkit.ISimKitService;
import com.ss.android.ugc.aweme.simkit.impl.player.OnUIPlayListenerImpl;
import com.ss.android.ugc.aweme.simreporter.VideoBlockInfo;
import com.ss.android.ugc.aweme.simreporter.VideoFirstFrameInfo;
import com.ss.android.ugc.aweme.simreporter.VideoPlayFailInfo;
import com.ss.android.ugc.aweme.simreporter.VideoPlayStartInfo;
import com.ss.android.ugc.aweme.simreporter.VideoPlayStopInfo;
import com.ss.android.ugc.aweme.simreporter.api.SimReporterService;
import com.ss.android.ugc.aweme.simreporter.injector.DebugConfig;
import com.ss.android.ugc.aweme.simreporter.utils.CpuInfoUtils;
import com.ss.android.ugc.aweme.simreporter.utils.MetricsUtil;
import com.ss.android.ugc.aweme.video.preload.PreloadSessionManager;
import com.ss.android.ugc.aweme.video.preload.PreloadTimeInfo;
import com.ss.android.ugc.aweme.video.preload.VideoPreloadManagerService;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import com.ss.android.ugc.aweme.video.simplayer.model.FirstFramePeriod;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.log.VideoLog;
import com.ss.android.ugc.playerkit.model.Config;
import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;
import com.ss.android.ugc.playerkit.model.RequestInfo;
import com.ss.android.ugc.playerkit.model.SingleTimeDownloadInfo;
import com.ss.android.ugc.playerkit.session.Session;
import com.ss.android.ugc.playerkit.session.SessionManager;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.videoview.urlselector.VideoUrlProcessor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stateless helpers plus static maps shared by every caller; none of the shared state is guarded
 * by locks, so concurrent report calls see each other's writes.
 */
public class SimReporterImpl {

    /**
     * Insertion-ordered map from sourceId to the play-session timestamp, capped at 10 entries.
     * Putting an existing key again updates the value without moving it in insertion order, so a
     * refreshed session can still be the first one evicted. A lookup after eviction returns null,
     * and the non-V2 play session string then becomes "null".
     */
    private static LinkedHashMap<String, Long> mPlaySessions = new LinkedHashMap<String, Long>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
            // Checked right after each insert, so the map never holds more than 10 entries; e.g.
            // the 11th distinct sourceId pushes out the oldest one.
            return size() > 10;
        }
    };
    // 记录最近10次渲染成功的sourceId
    public static LinkedHashMap<String, String> mRenderedSourceId = new LinkedHashMap<String, String>() {
        // Used as a set: the value always equals the key, and only containsKey and remove are used
        // on it.
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            return size() > 10;
        }
    };
    /**
     * Engine thread id from the previous first-frame report; -1 means no first frame has been
     * reported yet, and the async-start check is skipped in that case.
     */
    public static long mLastPlayerEngineTid = -1;

    public static void reportVideoPlaying(String sourceId) {
        SimReporterService.getService().reportVideoPlaying(sourceId);
    }

    /**
     * -1 signals "no URL model", as distinct from a real cache size of 0.
     */
    public static int getCurCacheSize(SimVideoUrlModel urlModel) {
        if (urlModel != null) {
            return VideoPreloadManagerService.get().cacheSize(urlModel);
        }
        return -1;
    }

    /**
     * Returns null without a URL model, so the builder receives null instead of an empty list.
     */
    public static List<SingleTimeDownloadInfo> getDownloadInfos(SimVideoUrlModel urlModel) {
        if (urlModel != null) {
            return VideoPreloadManagerService.get().getSingleTimeDownloadList(urlModel);
        }
        return null;
    }

    /**
     * Returns null when no provider exists; the failure report then gets a null play URL from this
     * helper.
     */
    public static String getPlayUrl(ISimPlayer.IVideoInfoProvider videoInfoProvider) {
        if (videoInfoProvider != null) {
            return videoInfoProvider.getCurrentPlayingUrl();
        }
        return null;
    }

    /**
     * Returns null without a URL model, in the same way as getDownloadInfos.
     */
    public static List<RequestInfo> getRequestInfos(SimVideoUrlModel urlModel) {
        if (urlModel != null) {
            return VideoPreloadManagerService.get().getRequestInfoList(urlModel);
        }
        return null;
    }

    /**
     * Returns 0 instead of -1 when there is no model, so an unknown size reports the same value as
     * an empty video.
     */
    public static long getVideoSize(SimVideoUrlModel urlModel) {
        if (urlModel != null) {
            return VideoPreloadManagerService.get().getVideoSize(urlModel);
        }
        return 0;
    }

    /**
     * Converts the super-resolution flag to the 1/0 integer the reports expect; a missing provider
     * counts as 0.
     */
    public static int isPlaybackUseSr(ISimPlayer.IVideoInfoProvider provider) {
        if (provider != null && provider.isPlaybackUsedSR()) {
            return 1;
        }
        return 0;
    }

    /**
     * 播放暂停时
     */
    public static void reportVideoPause(String sourceId) {
        SimReporterService.getService().reportVideoPause(sourceId, null);
    }

    public static void reportVideoOnResume(String sourceId) {
        SimReporterService.getService().reportVideoOnResume(sourceId, null);
    }

    /**
     * Reports a stop event. The play session is read from mPlaySessions when this method is
     * called, but success, cache size and first-frame timings are read only when the service runs
     * the Callable. A missing provider or URL model leads to defaults or null fields, not to an
     * exception.
     */
    public static void reportVideoStopEvent(
            OnUIPlayListenerImpl listenerImpl,
            String sourceId,
            HashMap<String, Object> attr) {
        try {
            VideoPlayStopInfo.Builder builder = new VideoPlayStopInfo.Builder();
            Long playSession = mPlaySessions.get(sourceId);
            ISimPlayer.IVideoInfoProvider infoProvider = listenerImpl.videoInfoProvider;
            SimVideoUrlModel urlModel = getSimVideoUrlModel(listenerImpl.videoInfoProvider, sourceId);

            // Declared as a raw Callable, although it returns a VideoPlayStopInfo.
            Callable callableMetrics = new Callable<VideoPlayStopInfo>() {
                @Override
                public VideoPlayStopInfo call() throws Exception {
                    int isUsedSr = infoProvider != null && infoProvider.isPlaybackUsedSR() ? 1 : 0;
                    // With no provider, the SR failure reason defaults to -1 and the algorithm
                    // type defaults to 1.0f; otherwise the float info values are cast down to int
                    // where the builder needs one.
                    int srFailReason = infoProvider == null ? -1 : (int) infoProvider.getInfo(11);
                    float srAlgType = infoProvider == null ? 1.0f : infoProvider.getInfo(12);

                    List<SimBitRate> simBitRateList;
                    JSONArray bitrateSetArray = null;
                    // bitrateSetArray stays null unless the model has at least one bitrate, so the
                    // stop report never gets an empty array. Each element is a gear name, not a
                    // numeric rate.
                    if (urlModel != null && (simBitRateList = urlModel.getBitRate()) != null && simBitRateList.size() > 0) {
                        bitrateSetArray = new JSONArray();
                        for (SimBitRate item : simBitRateList) {
                            bitrateSetArray.put(item.getGearName());
                        }
                    }
                    IPlayer.VideoInfo info = infoProvider != null ? infoProvider.getVideoInfo() : null;
                    // A blank FirstFramePeriod lets the timing getters below run even when the
                    // provider is absent.
                    FirstFramePeriod firstFramePeriod = new FirstFramePeriod();
                    if (listenerImpl.videoInfoProvider != null) {
                        firstFramePeriod = listenerImpl.videoInfoProvider.getStageCostOfFirstFrame(sourceId);
                    }
                    // isSuccess is 1 only if a first frame was recorded for this sourceId and has
                    // not yet been evicted or consumed. The play session is the SessionManager id
                    // under the V2 setting; otherwise it is the stored timestamp as text, e.g.
                    // 1234567890123 becomes "1234567890123".
                    VideoPlayStopInfo info1 =
                            builder.isSuccess(mRenderedSourceId.containsKey(sourceId) ? 1 : 0)
                                    .curCacheSize(getCurCacheSize(urlModel))
                                    .isSuperResolution(isUsedSr)
                                    .srFailReason(srFailReason)
                                    .srAlgorithmType(srAlgType)
                                    .networkLibType(VideoPreloadManagerService.get().getNetworkLibName())
                                    .metricsInfo(MetricsUtil.INSTANCE.transformMetrics(info != null ? info.metricsInfo : null))
                                    .requests(getRequestInfos(urlModel))
                                    .playSess(PlayerSettingCenter.INSTANCE.getShouldUsePlaySessionIdV2() ?
                                            SessionManager.getInstance().getPlaySessionId(sourceId) : "" + String.valueOf(playSession))
                                    .bitrateSet(bitrateSetArray)
                                    .tcpCntTime(firstFramePeriod.getTcpConnect())
                                    .preparedTime(firstFramePeriod.getPreparedTime())
                                    .httpResponseTime(firstFramePeriod.getHttpResponse())
                                    .openInputTime(firstFramePeriod.getFormatOpenInputTime())
                                    .receiveffTime(firstFramePeriod.getReceiveFirstFrameTime())
                                    .decodeffTime(firstFramePeriod.getDecodeFirstVideoFrameTime())
                                    .renderffTime(firstFramePeriod.getRenderFirstVideoFrameTime())
                                    .downloadInfos(getDownloadInfos(urlModel))
                                    .build();
                    // Consumes the rendered mark, so a second stop for the same sourceId with no
                    // new first frame in between reports isSuccess 0.
                    mRenderedSourceId.remove(sourceId);
                    if (listenerImpl.mSimReporterListener != null) {
                        // Listener values are added first and the caller's attr map last.
                        info1.addCustomKeyValue(listenerImpl.mSimReporterListener.onReportPlayStop(sourceId));
                    }
                    info1.addCustomKeyValue(attr);
                    return info1;
                }
            };
            // Supplies the listener's play-response data to the service, or null when no reporter
            // listener is set.
            Callable<HashMap<String, Object>> response = new Callable<HashMap<String, Object>>() {
                @Override
                public HashMap<String, Object> call() throws Exception {
                    if (listenerImpl.mSimReporterListener != null) {
                        return listenerImpl.mSimReporterListener.onReportPlayResponse(sourceId);
                    }
                    return null;
                }
            };
            // The metrics are built only when the service calls callableMetrics. The attr map is
            // passed to the service directly as well as merged into the info.
            SimReporterService.getService().reportVideoStop(sourceId, callableMetrics, attr, response, true);
        } catch (Exception e) {
            if (DebugConfig.isOpen()) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Reports a playback failure built from the MediaError. Like the stop report, it snapshots the
     * provider, URL model and play session now and defers field gathering to the Callable.
     */
    public static void reportVideoPlayFailEvent(OnUIPlayListenerImpl listenerImpl, MediaError vodContext, String sourceId, HashMap<String, Object> attr) {
        try {
            VideoPlayFailInfo.Builder builder = new VideoPlayFailInfo.Builder();
            Long playSession = mPlaySessions.get(sourceId);
            ISimPlayer.IVideoInfoProvider infoProvider = listenerImpl.videoInfoProvider;
            SimVideoUrlModel urlModel = getSimVideoUrlModel(listenerImpl.videoInfoProvider, sourceId);
            Callable<VideoPlayFailInfo> callableMetrics = new Callable<VideoPlayFailInfo>() {
                @Override
                public VideoPlayFailInfo call() throws Exception {

                    // The same errorCode fills both the error code and the internal code.
                    // errorInfo joins the extra info with the surface flag; e.g. extraInfo
                    // "timeout" with isSurfaceDiff true gives "timeout, surface_diff_true". isDash
                    // becomes the string "1" or "0".
                    VideoPlayFailInfo.Builder builder2 =
                            builder.errorCode(String.valueOf(vodContext.errorCode))
                                    .errorInternalCode(String.valueOf(vodContext.errorCode))
                                    .errorInfo(vodContext.extraInfo + ", surface_diff_" + vodContext.isSurfaceDiff)
                                    .groupId(sourceId)
                                    .videoId(VideoLog.currentVid)
                                    .isBytevc1(String.valueOf(vodContext.codecType))
                                    .isDash(String.valueOf(vodContext.isDash ? 1 : 0))
                                    .cacheSize(getCurCacheSize(urlModel))
                                    .videoSize(getVideoSize(urlModel))
                                    .internetSpeed(String.valueOf(ISimKitService.get().getSpeedInKBps()));
                    // Without a provider, the duration is -1 and the player type is null.
                    VideoPlayFailInfo info =
                            builder2.videoDuration(infoProvider != null ? infoProvider.getDuration() : -1)
                                    .playUrl(getPlayUrl(infoProvider))
                                    .playerType(infoProvider != null ? infoProvider.getPlayerType().toString() : null)
                                    .playSess(PlayerSettingCenter.INSTANCE.getShouldUsePlaySessionIdV2() ?
                                            SessionManager.getInstance().getPlaySessionId(sourceId) : "" + String.valueOf(playSession))
                                    .build();
                    if (listenerImpl.mSimReporterListener != null) {
                        info.addCustomKeyValue(listenerImpl.mSimReporterListener.onReportPlayFailed(sourceId, vodContext.errorCode));
                    }

                    // Runs only when both a provider and a URL model exist. It fills in a duration
                    // and URL from fallbacks: the model's duration when the provider reports 0 or
                    // less, and the session's stored URL when the provider has none.
                    if (infoProvider != null && urlModel != null) {
                        long duration = infoProvider.getDuration();
                        String url = infoProvider.getCurrentPlayingUrl();
                        Session session = SessionManager.getInstance().get(urlModel.getUri());
                        if (duration <= 0) {
                            duration = (long) urlModel.getDuration();
                        }
                        if (url == null && session != null) {
                            url = session.url;
                        }
                        builder.videoDuration(duration).playUrl(url);
                        // is_cdn_expired is 1 or 0, from the chosen URL checked against the
                        // model's create time and CDN expiry. cdn_url_num falls back to 0 when
                        // SessionManager has no session for the model's URI.
                        info.addCustomKeyValue("is_cdn_expired", VideoUrlProcessor.checkCdnUrlIfExpired(url, urlModel.getCreateTime(), urlModel.getCdnUrlExpired()) ? 1 : 0);
                        info.addCustomKeyValue("cdn_url_num", session != null ? session.cdnUrlCandidatesNum : 0);
                    }
                    info.addCustomKeyValue(attr);
                    return info;
                }
            };
            // Same response provider as in the stop report: the listener's response map, or null
            // when no listener is set.
            Callable<HashMap<String, Object>> response = new Callable<HashMap<String, Object>>() {
                @Override
                public HashMap<String, Object> call() throws Exception {
                    if (listenerImpl.mSimReporterListener != null) {
                        return listenerImpl.mSimReporterListener.onReportPlayResponse(sourceId);
                    }
                    return null;
                }
            };
            SimReporterService.getService().reportPlayFailed(sourceId, callableMetrics, attr, response, true);
        } catch (Exception e) {
            if (DebugConfig.isOpen()) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Called with a sourceId as engineId everywhere in this class; a null provider yields a null
     * model.
     */
    private static SimVideoUrlModel getSimVideoUrlModel(ISimPlayer.IVideoInfoProvider videoInfoProvider, String engineId) {
        return videoInfoProvider == null ? null : videoInfoProvider.getVideoUrlModel(engineId);
    }

    /**
     * Returns the preload session's speed in KB/s only when a preload session exists and cacheSize
     * is positive; e.g. cacheSize 0 or no session gives -1.
     */
    public static int getSpeedInKBps(final String sourceId, int cacheSize) {
        PreloadSessionManager.PreloadSession session = PreloadSessionManager.getInstance().get(sourceId);
        //KB/S
        return session != null && cacheSize > 0 ? session.speed : -1;
    }

    /**
     * Encodes three cases in one int: the hit cache size when the URL is cached, -1 when not
     * cached but a preload session exists, and -2 when neither holds. isCache is checked first, so
     * a cached URL reports its size even if a session also exists.
     */
    public static int calculatePreCacheSize(final String sourceId, SimVideoUrlModel urlModel) {
        int preCacheSize = -2;
        if (VideoPreloadManagerService.get().isCache(urlModel)) {
            preCacheSize = VideoPreloadManagerService.get().getHitCacheSize(urlModel);
        } else if (PreloadSessionManager.getInstance().get(sourceId) != null) {
            preCacheSize = -1;
        }
        return preCacheSize;
    }

    /**
     * Reports the play request. This must run before the later events for the sourceId so that
     * they find its play session.
     */
    public static void reportVideoRequestEvent(
            OnUIPlayListenerImpl listenerImpl,
            String sourceId,
            int cacheSize,
            HashMap<String, Object> attr) {
        try {
            // A fresh timestamp replaces any earlier session for this sourceId, so each new
            // request starts a new session.
            Long playSession = System.currentTimeMillis();
            mPlaySessions.put(sourceId, playSession);
            ISimPlayer.IVideoInfoProvider infoProvider = listenerImpl.videoInfoProvider;
            SimVideoUrlModel urlModel = getSimVideoUrlModel(listenerImpl.videoInfoProvider, sourceId);
            Callable<VideoPlayStartInfo> callable = new Callable<VideoPlayStartInfo>() {
                @Override
                public VideoPlayStartInfo call() throws Exception {
                    // Called with false here, and with true when the first frame is reported;
                    // first-frame reports later read the latest usage rate.
                    CpuInfoUtils.markCpuUsage(false);

                    VideoPlayStartInfo.Builder builder = new VideoPlayStartInfo.Builder();
                    // appId is turned into a string by concatenation. hitCache is 1 only for a
                    // positive cacheSize. The video duration is cast to int and is -1 without a
                    // URL model.
                    VideoPlayStartInfo info = builder.groupId(sourceId).appId("" + SimContext.appConfig().getAppID())
                            .appVersion(SimContext.appConfig().getAppVersion())
                            .playSess(PlayerSettingCenter.INSTANCE.getShouldUsePlaySessionIdV2() ?
                                    SessionManager.getInstance().getPlaySessionId(sourceId) : "" + String.valueOf(playSession))
                            .preloaderType(Config.getInstance().getPreloadType())
                            .hitCache(cacheSize > 0 ? 1 : 0)
                            .cacheCompleted(VideoPreloadManagerService.get().isCacheCompleted(urlModel) ? 1 : 0)
                            .videoDuration(urlModel != null ? (int) urlModel.getDuration() : -1)
                            .access(SimContext.appConfig().getNetworkTypeDetail(null))
                            .build();
                    if (listenerImpl.mSimReporterListener != null) {
                        info.addCustomKeyValue(listenerImpl.mSimReporterListener.onReportPreparePlay(sourceId));
                    }
                    info.addCustomKeyValue(attr);
                    return info;
                }
            };
            // Unlike the other reports, play start sends no attr map and no response Callable to
            // the service directly; attr only enters through the info built above.
            SimReporterService.getService().reportVideoPlayStart(sourceId, callable);
        } catch (Exception e) {
            if (DebugConfig.isOpen()) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the numeric bitrates as a JSON array string, e.g. rates 500000 and 800000 give
     * "[500000,800000]". A missing or empty list gives "[]", and only a null model gives null.
     */
    public static String getBitrateValuesStr(SimVideoUrlModel urlModel) {
        if (urlModel == null) {
            return null;
        }
        List<SimBitRate> simBitRates = urlModel.getBitRate();
        JSONArray array = new JSONArray();
        if (simBitRates != null && !simBitRates.isEmpty()) {
            for (SimBitRate item : simBitRates) {
                array.put(item.getBitRate());
            }
        }
        return array.toString();
    }

    /**
     * Returns "dash" when the model has a non-empty dash video id, "mp4" otherwise, and null
     * without a model.
     */
    public static String getFormat(SimVideoUrlModel urlModel) {
        if (urlModel != null) {
            return TextUtils.isEmpty(urlModel.getDashVideoId()) ? "mp4" : "dash";
        }
        return null;
    }

    /**
     * Reads the quality type from the dash video bitrate when the model is dash selected as MP4,
     * and from the hit bitrate otherwise. A missing model, bitrate or quality type gives -1.
     */
    public static int getVideoQualityType(SimVideoUrlModel urlModel) {
        if (urlModel == null) {
            return -1;
        }
        IBitRate bitRate = urlModel.hasDashBitrateAndSelectAsMp4() ? urlModel.getHitDashVideoBitrate() : urlModel.getHitBitrate();
        Integer qualityType = bitRate == null ? null : bitRate.getQualityType();
        return qualityType == null ? -1 : qualityType;
    }

    public static int getDashAudioQualityType(SimVideoUrlModel urlModel) {
        if (urlModel == null) {
            return -1;
        }
        IBitRate audioBitRate = urlModel.getHitDashAudioBitrate();
        Integer qualityType = audioBitRate == null ? null : audioBitRate.getQualityType();
        return qualityType == null ? -1 : qualityType;
    }

    /**
     * Uses a fallback chain: the selected hit bitrate (dash video or plain, by the same test as
     * getVideoQualityType), then the first raw bitrate, then 0. A null selected bitrate falls
     * through to the raw list instead of returning at once.
     */
    public static int getBitRate(SimVideoUrlModel urlModel) {
        if (urlModel == null) {
            return 0;
        }
        if (urlModel.hasDashBitrateAndSelectAsMp4()) {
            if (urlModel.getHitDashVideoBitrate() != null) {
                return urlModel.getHitDashVideoBitrate().getBitRate();
            }
        } else {
            if (urlModel.getHitBitrate() != null) {
                return urlModel.getHitBitrate().getBitRate();
            }
        }
        if (urlModel.getRawBitRate() != null && urlModel.getRawBitRate().size() >= 1) {
            return urlModel.getRawBitRate().get(0).getBitRate();
        }
        return 0;
    }

    /**
     * Audio bitrate comes from the dash hit audio bitrate only in the dash-as-MP4 case; otherwise
     * it comes from the first entry of the audio bitrate list, and is 0 when neither exists.
     */
    public static int getDashAudioBitRate(SimVideoUrlModel urlModel) {
        if (urlModel == null) {
            return 0;
        }
        if (urlModel.hasDashBitrateAndSelectAsMp4() && urlModel.getHitDashAudioBitrate() != null) {
            return urlModel.getHitDashAudioBitrate().getBitRate();
        }
        if (urlModel.getAudioBitrate() != null && urlModel.getAudioBitrate().size() >= 1) {
            return urlModel.getAudioBitrate().get(0).getBitRate();
        }
        return 0;
    }

    /**
     * Serializes the full bitrate objects with Gson, honouring SimBitRate's exclusion strategy,
     * then reparses the result as a JSONArray. An empty or null list, or a parse failure, returns
     * "" (not "[]" as in getBitrateValuesStr). A null model returns null.
     */
    public static String getBitrateSetStr(SimVideoUrlModel urlModel) {
        if (urlModel == null) {
            return null;
        }
        List<SimBitRate> bitRates = urlModel.getBitRate();
        JSONArray bitrateSetJson = null;
        if (bitRates != null && !bitRates.isEmpty()) {
            try {
                bitrateSetJson = new JSONArray(new GsonBuilder()
                        .setExclusionStrategies(new SimBitRate.ExcludeStrategy()).create().toJson(bitRates));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bitrateSetJson != null ? bitrateSetJson.toString() : "";
    }

    /**
     * Reports the first rendered frame. It also records state the other events depend on: a play
     * session if the request event left none, and the rendered mark that the stop report reads.
     */
    public static void reportVideoFirstFrameEvent(
            OnUIPlayListenerImpl listenerImpl,
            int cacheSize,
            PlayerFirstFrameEvent event,
            HashMap<String, Object> attr) {
        try {
            String sourceId = event.getId();
            int codecType = event.getCodecType();
            Long playSession = mPlaySessions.get(sourceId);
            if (playSession == null) { //获取不到认为起播失败，按第一次起播处理
                playSession = System.currentTimeMillis();
                mPlaySessions.put(sourceId, playSession);
            }
            // Marks the source as rendered so the stop report can set isSuccess to 1.
            mRenderedSourceId.put(sourceId, sourceId);
            CpuInfoUtils.markCpuUsage(true);
            ISimPlayer.IVideoInfoProvider infoProvider = listenerImpl.videoInfoProvider;
            SimVideoUrlModel urlModel = getSimVideoUrlModel(listenerImpl.videoInfoProvider, sourceId);
            // playSession may be reassigned above, so an effectively final copy is needed before
            // the anonymous Callable can capture it.
            Long finalPlaySession = playSession;
            Callable<VideoFirstFrameInfo> callable = new Callable<VideoFirstFrameInfo>() {
                @Override
                public VideoFirstFrameInfo call() throws Exception {
                    int calcBitrate = -1;
                    Session session = null;
                    // As a side effect, the session's playBitrate is written from the provider, or
                    // -1 without one. calcBitrate stays -1 unless a matching session is found.
                    if (urlModel != null && (session = SessionManager.getInstance().get(urlModel.getUri())) != null && TextUtils.equals(session.sourceId, urlModel.getSourceId())) { // 证明sourceid一致，摒弃不一致的数据
                        session.playBitrate = infoProvider != null ? infoProvider.getBitrate() : -1;
                        calcBitrate = (int) session.calcBitrate;
                    }
                    // isAsyncStart is true only when an earlier first frame came from a different
                    // engine thread; e.g. previous tid 100 and current 120 give true. The
                    // comparison and the update happen when the Callable runs, so they follow the
                    // order in which the service invokes these Callables.
                    boolean isAsyncStart = false;
                    if (mLastPlayerEngineTid != -1) {
                        isAsyncStart = mLastPlayerEngineTid != event.getTid();
                    }
                    mLastPlayerEngineTid = event.getTid();

                    VideoFirstFrameInfo.Builder builder = new VideoFirstFrameInfo.Builder();
                    // preCacheSize divides non-negative sizes by 1000 (e.g. 25600 gives 25) and
                    // passes negative codes such as -1 and -2 from calculatePreCacheSize through
                    // unchanged. cpuRate is -1 until a CPU usage reading exists.
                    VideoFirstFrameInfo info = builder.groupId(sourceId)
                            .videoSize(getVideoSize(urlModel))
                            .videoBitrate(getBitRate(urlModel))
                            .videoQuality(getVideoQualityType(urlModel))
                            .audioBitrate(getDashAudioBitRate(urlModel))
                            .audioQuality(getDashAudioQualityType(urlModel))
                            .bitrateSet(getBitrateSetStr(urlModel))
                            .bitrateValues(getBitrateValuesStr(urlModel))
                            .vduration(infoProvider != null ? infoProvider.getDuration() : -1)
                            .playBitrate(infoProvider != null ? (int) infoProvider.getBitrate() : -1)
                            .isSurfaceview(Config.getInstance().isUseSurfaceView() ? 1 : 0)
                            .preloaderType(Config.getInstance().getPreloadType())
                            .calcBitrate(calcBitrate)
                            .codecName(infoProvider != null ? infoProvider.getCodecName() : -1)
                            .codecNameStr(infoProvider != null ? infoProvider.getCodecNameStr() : "")
                            .videoFps(infoProvider != null ? (int) infoProvider.getVideoOriginFramesPerSecond() : -1)
                            .cpuRate(CpuInfoUtils.getLatestCpuUsageRate() != null ? CpuInfoUtils.getLatestCpuUsageRate().intValue() : -1)
                            .access2(SimContext.appConfig().getNetworkTypeDetail(null))
                            .preCacheSize(cacheSize >= 0 ? cacheSize / 1000 : cacheSize)
                            .preloadSpeedKBps(getSpeedInKBps(sourceId, cacheSize))
                            .innerType(infoProvider != null ? infoProvider.getInnerType() : -1)
                            .ptPredictL(Config.getInstance().getPredictLabelResult())
                            .codecId(infoProvider != null ? infoProvider.getCodecId() : -1)
                            .isBatterySaver(Config.getInstance().isPowerModeHandlerEnable() ? 1 : 0)
                            .isBytevc1(codecType)
                            .internetSpeed(ISimKitService.get().getSpeedInKBps())
                            .playSess(PlayerSettingCenter.INSTANCE.getShouldUsePlaySessionIdV2() ?
                                    SessionManager.getInstance().getPlaySessionId(sourceId) : "" + String.valueOf(finalPlaySession))
                            .isSuperResolution(isPlaybackUseSr(infoProvider)) // ktsr字段
                            .isAsyncStartPlay(isAsyncStart)
                            .hwFailedReason(event.getHwDecErrReason())
                            .engineState(event.getEngineState())
                            .format(getFormat(urlModel)) // dash字段
                            .dimensionBitrateCurve(SessionManager.getInstance().getPickedBitrateCurve(sourceId))
                            .usedBitrateCurve(SessionManager.getInstance().getUsedBitrateCurve(sourceId))
                            .qprf(SessionManager.getInstance().getQPRF(sourceId))
                            .dimensionBitrateFilterResult(SessionManager.getInstance().getBitrateFilterResult(sourceId))
                            .build();
                    if (listenerImpl.mSimReporterListener != null) {
                        info.addCustomKeyValue(listenerImpl.mSimReporterListener.onReportRenderFirstFrame(sourceId));
                    }
                    info.addCustomKeyValue(attr);
                    return info;
                }
            };
            Callable<HashMap<String, Object>> response = new Callable<HashMap<String, Object>>() {
                @Override
                public HashMap<String, Object> call() throws Exception {
                    if (listenerImpl.mSimReporterListener != null) {
                        return listenerImpl.mSimReporterListener.onReportPlayResponse(sourceId);
                    }
                    return null;
                }
            };
            // The service gets the first-frame metrics, the attr map and the listener response
            // provider, the same arguments the stop report passes.
            SimReporterService.getService().reportRenderFirstFrame(sourceId, callable, attr, response, true);
        } catch (Exception e) {
            if (DebugConfig.isOpen()) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Reports a buffering start or end for the sourceId. Cache-read averages come from preload
     * timing, and playback position and dropped frames come from the provider.
     */
    public static void reportVideoBufferingEvent(OnUIPlayListenerImpl listenerImpl,
                                                 String sourceId, boolean bufferingStart, boolean isNetBlock, HashMap<String, Object> attr) {
        try {
            Long playSession = mPlaySessions.get(sourceId);
            ISimPlayer.IVideoInfoProvider infoProvider = listenerImpl.videoInfoProvider;
            SimVideoUrlModel urlModel = getSimVideoUrlModel(listenerImpl.videoInfoProvider, sourceId);
            Callable<VideoBlockInfo> callable = new Callable<VideoBlockInfo>() {
                @Override
                public VideoBlockInfo call() throws Exception {
                    // Average read time and size are per read: e.g. totalTime 300 over totalCnt 4
                    // gives 75.0. The division is in float, so a count of 0 yields NaN or Infinity
                    // rather than an exception.
                    PreloadTimeInfo timeInfo = VideoPreloadManagerService.get().getTimeInfo(urlModel);
                    VideoBlockInfo.Builder builder = new VideoBlockInfo.Builder();
                    if (timeInfo != null) {
                        builder = builder.videoCacheReadTime(timeInfo.totalTime * 1.0f / timeInfo.totalCnt)
                                .videoCacheReadSize(timeInfo.totalByte * 1.0f / timeInfo.totalCnt)
                                .videoCacheReadCnt(timeInfo.totalCnt);
                    }
                    // Without a provider, the position and drop count are -1 and the player type
                    // is null. isCache is 1 or 0 from the preload service.
                    VideoBlockInfo info = builder.netBlock(isNetBlock)
                            .playSess(PlayerSettingCenter.INSTANCE.getShouldUsePlaySessionIdV2() ?
                                    SessionManager.getInstance().getPlaySessionId(sourceId) : "" + String.valueOf(playSession))
                            .position(infoProvider != null ? infoProvider.getCurrentPosition() : -1)
                            .dropCnt(infoProvider != null ? infoProvider.getDropCount() : -1)
                            .internetSpeed(ISimKitService.get().getSpeedInKBps())
                            .playerType(infoProvider != null ? infoProvider.getPlayerType().toString() : null)
                            .isCache(VideoPreloadManagerService.get().isCache(urlModel) ? 1 : 0)
                            .build();
                    if (listenerImpl.mSimReporterListener != null) {
                        info.addCustomKeyValue(listenerImpl.mSimReporterListener.onReportVideoBuffering(sourceId, isNetBlock));
                    }
                    info.addCustomKeyValue(attr);
                    return info;
                }
            };
            // bufferingStart does not enter the info; it and isNetBlock are passed to the service
            // alongside the Callable.
            SimReporterService.getService().reportVideoBuffering(sourceId, isNetBlock, bufferingStart, callable);

        } catch (Exception e) {
            if (DebugConfig.isOpen()) {
                throw new RuntimeException(e);
            }
        }
    }
}
