/*
 * Converts a SimVideoUrlModel into an engine IVideoModel for preloading, and reads the external
 * cache root config for a cache dir. buildVideoModel takes one of three paths. A DASH JSON string
 * is parsed into a VideoModel whose video id is registered with DashPlayHelper and SessionManager.
 * Otherwise a BareVideoModel is built, holding either one info from the plain URL list or one info
 * per bit rate. Switches in PlayerSettingCenter decide the vid fallback, the category, no-bitrate
 * preload, URL processing and frame offsets, and several cases return null.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader;

import android.text.TextUtils;

import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import com.ss.android.ugc.playerkit.CodecTypeKt;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.exp.model.ExtCacheRootPathConfigExp;
import com.ss.android.ugc.playerkit.model.ExCacheDir;
import com.ss.android.ugc.playerkit.session.SessionManager;
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoExtra;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoFrameOffset;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor;
import com.ss.ttvideoengine.model.BareVideoInfo;
import com.ss.ttvideoengine.model.BareVideoModel;
import com.ss.ttvideoengine.model.IVideoModel;
import com.ss.ttvideoengine.model.VideoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreloaderUtils {

    /**
     * A missing bit rate is treated as h264; otherwise the name depends on whether the bit rate is
     * ByteVC1.
     */
    private static String codecType(IBitRate bitRate) {
        if (bitRate == null) {
            return "h264";
        }
        return CodecTypeKt.getCodecTypeName(bitRate.isBytevc1());
    }

    /**
     * Returns 1 only when the config map lists this cache dir with value 1; a null or empty dir, a
     * missing config or any other value gives 0.
     */
    public static int getCachePathType(ExCacheDir apiExCacheDir) {
        int pathType = 0;
        if (apiExCacheDir == null || TextUtils.isEmpty(apiExCacheDir.getCacheDir())) {
            return pathType;
        }

        ExtCacheRootPathConfigExp data = PlayerSettingCenter.INSTANCE.getExtCacheRootPathConfigExp();
        if (data == null) {
            return pathType;
        }
        Map<String, Integer> params = data.getConfig();
        if (params != null && params.containsKey(apiExCacheDir.getCacheDir()) && 1 == params.get(apiExCacheDir.getCacheDir())) {
            pathType = 1;
        }

        return pathType;
    }

    /**
     * Returns the flag the config stores for this cache dir, and false when the dir is null or
     * empty, the config is missing or the dir is not listed.
     */
    public static boolean needRemoveOldPath(ExCacheDir apiExCacheDir) {
        boolean needDelete = false;
        if (apiExCacheDir == null || TextUtils.isEmpty(apiExCacheDir.getCacheDir())) {
            return needDelete;
        }

        ExtCacheRootPathConfigExp data = PlayerSettingCenter.INSTANCE.getExtCacheRootPathConfigExp();
        if (data == null) {
            return needDelete;
        }
        Map<String, Boolean> needRemovePathMap = data.getRemoveOldRootPath();
        if (needRemovePathMap != null && needRemovePathMap.containsKey(apiExCacheDir.getCacheDir())) {
            needDelete = needRemovePathMap.get(apiExCacheDir.getCacheDir());
        }
        return needDelete;
    }

    public static IVideoModel buildVideoModel(SimVideoUrlModel videoUrlModel, IVideoUrlProcessor videoUrlProcessor) {
        if (videoUrlModel == null) {
            return null;
        }
        // parse dash videoModel
        if (!TextUtils.isEmpty(videoUrlModel.getDashVideoModelStr())) {
            // If this yields null, null is returned as the result.
            VideoModel dashVideoModel = DashPlayHelper.INSTANCE.getVideoModelFromJsonString(videoUrlModel.getDashVideoModelStr());
            //  put Map<videoId, VideoModel> && Map<sourceId, videoId>
            if (dashVideoModel != null && dashVideoModel.getVideoRef() != null) {
                // Registering the dash video id lets SceneManager.getMediaInList match this model
                // by that id instead of by its source id.
                videoUrlModel.setDashVideoId(dashVideoModel.getVideoRef().mVideoId);
                DashPlayHelper.INSTANCE.putVideoModel(dashVideoModel.getVideoRef().mVideoId, dashVideoModel);
                SessionManager.getInstance().putDashVideoID(videoUrlModel.getSourceId(), dashVideoModel.getVideoRef().mVideoId);
                if (PlayerSettingCenter.INSTANCE.getSC_CATEGORY_UPDATE_ENABLE()) {
                    int scCategory = videoUrlModel.getScCategory();
                    // The category is written onto the video ref only when the switch is on; a
                    // model without a video ref is still returned, just unregistered.
                    dashVideoModel.getVideoRef().setValue(232, scCategory);
                }
            }
            return dashVideoModel;
        }

        BareVideoModel.Builder mediaBuilder = new BareVideoModel.Builder();

        // With the fix enabled, an empty source id falls back to the origin URI as the vid.
        if (PlayerSettingCenter.INSTANCE.getEnableSourceIdEmptyFix() && TextUtils.isEmpty(videoUrlModel.getSourceId())) {
            mediaBuilder.vid(videoUrlModel.getOriginUri());
        } else {
            mediaBuilder.vid(videoUrlModel.getSourceId());
        }
        // The duration is cast to int before the division by 1000, so 15000 becomes 15.
        mediaBuilder.duration((int) videoUrlModel.getDuration() / 1000);
        if (PlayerSettingCenter.INSTANCE.getSC_CATEGORY_UPDATE_ENABLE()) {
            mediaBuilder.category(videoUrlModel.getScCategory());
        }

        if (videoUrlModel.getBitRate() == null || videoUrlModel.getBitRate().size() == 0) {
            // Without bit rates, preloading needs the switch on and a non-empty URL list;
            // otherwise the result is null.
            if (!PlayerSettingCenter.INSTANCE.getSC_PRELOAD_ENABLE_FOR_NO_BITRATE()) {
                return null;
            }
            List<String> preloadUrlList = videoUrlModel.getUrlList();
            if (preloadUrlList == null || preloadUrlList.isEmpty()) {
                return null;
            }
            // Only the first URL decides the mp3 override; all URLs are still handed to the
            // processor.
            String playUrl = preloadUrlList.get(0);
            BareVideoInfo.Builder bareVideoInfoBuilder = new BareVideoInfo.Builder();
            // Format order is mp4 by default, then the model's format if set, then mp3 if the
            // first URL ends with "mp3"; a.mp3 gives mp3 and media type 1.
            String format = "mp4";
            if (!TextUtils.isEmpty(videoUrlModel.getFormat())) {
                format = videoUrlModel.getFormat();
            }
            if (!TextUtils.isEmpty(playUrl) && playUrl.endsWith("mp3")) {
                format = "mp3";
            }
            // Without a processor the URL list stays empty, so the info carries no URLs.
            List<String> processedUrlList = new ArrayList<>();
            if (videoUrlProcessor != null) {
                String[] array = new String[preloadUrlList.size()];
                preloadUrlList.toArray(array);
                processedUrlList = videoUrlProcessor.processUrlParams(array, videoUrlModel.getCreateTime(), videoUrlModel.getCdnUrlExpired());
            }
            mediaBuilder.addVideoInfo(bareVideoInfoBuilder
                                              .vWidth(videoUrlModel.getWidth())
                                              .vHeight(videoUrlModel.getHeight())
                                              .size(videoUrlModel.getSize())
                                              .fileHash(videoUrlModel.getUrlKey())
                                              .fileId(videoUrlModel.getFileCheckSum())
                                              .urls(processedUrlList)
                                              .format(format)
                                              .mediaType("mp3".equals(format) ? 1 : 0)
                                              .build());
        } else {
            // Each non-null bit rate becomes its own BareVideoInfo; null entries are skipped
            // without affecting the others.
            List<SimBitRate> bitRateList = videoUrlModel.getBitRate();
            for (int i = 0; i < bitRateList.size(); i++) {
                SimBitRate bitRate = bitRateList.get(i);
                if (bitRate == null) {
                    continue;
                }
                List<String> processedUrlList = new ArrayList<>();
                // With processing disabled the raw URLs are copied as they are; otherwise
                // processing needs both URL lists non-empty and a processor, or the list stays
                // empty.
                if (PlayerSettingCenter.getDisableAddMediaProcessUrl()) {
                    List<String> urlList = bitRate.urlList();
                    if (urlList != null) {
                        processedUrlList = new ArrayList<>(urlList);
                    }
                } else {
                    if ((bitRate.urlList() != null && bitRate.urlList().size() > 0)
                            && (bitRate.getPlayAddr() != null && bitRate.getPlayAddr().getUrlList() != null
                            && bitRate.getPlayAddr().getUrlList().size() > 0)
                            && videoUrlProcessor != null) {
                        String[] array = new String[bitRate.getPlayAddr().getUrlList().size()];
                        bitRate.urlList().toArray(array);
                        processedUrlList = videoUrlProcessor.processUrlParams(array, videoUrlModel.getCreateTime(), videoUrlModel.getCdnUrlExpired());
                    }
                }
                BareVideoInfo.Builder bareVideoInfoBuilder = new BareVideoInfo.Builder();
                bareVideoInfoBuilder.gear(bitRate.getGearName())
                        .format(TextUtils.isEmpty(videoUrlModel.getFormat()) ? "mp4" : videoUrlModel.getFormat())
                        .vWidth(videoUrlModel.getWidth())
                        .vHeight(videoUrlModel.getHeight())
                        .bitrate(bitRate.getBitRate())
                        .codecType(codecType(bitRate))
                        .size(bitRate.getSize())
                        .fileHash(bitRate.getUrlKey())
                        .fileId(bitRate.getChecksum())
                        .urls(processedUrlList);
                // Frame-based offsets win over time-based ones, and an entry needs a positive
                // offset plus a positive frame or time. Frame 30 with offset 5000 adds a Frame
                // entry, frame 0 with time 2 and offset 8000 adds a TimeInSecond entry, and offset
                // 0 adds nothing.
                if (PlayerSettingCenter.INSTANCE.getFrameOffsetSizeEnable()) {
                    SimVideoExtra simVideoExtra = bitRate.getSimVideoExtra();
                    if (simVideoExtra != null && simVideoExtra.getFrameOffsets() != null && simVideoExtra.getFrameOffsets().length > 0) {
                        for (SimVideoFrameOffset frameOffset : simVideoExtra.getFrameOffsets()) {
                            if (frameOffset != null) {
                                if (frameOffset.getFrame() > 0 && frameOffset.getOffset() > 0) {
                                    bareVideoInfoBuilder.gearInfo(BareVideoInfo.GearType.Frame, frameOffset.getFrame(), frameOffset.getOffset());
                                } else if (frameOffset.getTime() > 0 && frameOffset.getOffset() > 0) {
                                    bareVideoInfoBuilder.gearInfo(BareVideoInfo.GearType.TimeInSecond, frameOffset.getTime(), frameOffset.getOffset());
                                }
                            }
                        }
                    }
                }
                mediaBuilder.addVideoInfo(bareVideoInfoBuilder.build());
            }
        }
        // The bare model is returned even if every bit rate was null and no info was added.
        return mediaBuilder.build();
    }
}
