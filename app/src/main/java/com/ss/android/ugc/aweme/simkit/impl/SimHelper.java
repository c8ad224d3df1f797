/*
 * Converts between the simkit API's play requests and the player layer's PlayRequest, SimVideo and
 * PlayerOptions models, with no state of its own. The path from IPlayRequest starts in
 * convertPlayRequest, which builds a SimVideo through convertSimVideo; that in turn uses
 * convertBitRate and convertVideoUrlModel for each play item and copies the caller's PlayerOptions
 * onto a PlayRequest.Builder. convertPlayRequestToOptions copies a subset of those settings from a
 * PlayRequest back into a fresh PlayerOptions. removeByteVC1 edits a built request in place to
 * drop bytevc1 streams, and it and convertVideoUrlModel read or clear the SessionManager
 * singleton's per-source entry keyed by the request key.
 */
package com.ss.android.ugc.aweme.simkit.impl;

import android.text.TextUtils;
import android.view.Surface;

import com.ss.android.ugc.aweme.simkit.api.IPlayItem;
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.api.PlayerOptions;
import com.ss.android.ugc.aweme.video.PlayRequest;
import com.ss.android.ugc.playerkit.session.SessionManager;
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.util.ArrayList;
import java.util.List;

public class SimHelper {
    /**
     * Same as the two-argument overload with no surface, so the built request keeps whatever
     * surface the builder defaults to.
     */
    public static PlayRequest convertPlayRequest(IPlayRequest request) {
        return convertPlayRequest(request, null);
    }

    /**
     * Copies the danger and secure buffer sizes into the options-side config; a null config stays
     * null, so the options carry no preload config rather than one with zero sizes.
     */
    private static PlayerOptions.BufferPreloadConfig buildPreloadConfig(PlayRequest.BufferPreloadConfig config) {
        if (config == null) {
            return null;
        }
        return new PlayerOptions.BufferPreloadConfig(config.getDangerBufferSize(), config.getSecureBufferSize());
    }

    /**
     * Reverse of the overload above, reading the config out of options; options itself must be
     * non-null, and an absent config yields null.
     */
    private static PlayRequest.BufferPreloadConfig buildPreloadConfig(PlayerOptions options) {
        if (options.getBufferPreloadConfig() == null) {
            return null;
        }
        return new PlayRequest.BufferPreloadConfig(options.getBufferPreloadConfig().getDangerBufferSize(), options.getBufferPreloadConfig().getSecureBufferSize());
    }

    /**
     * Returns null for a null request; otherwise every SimVideo field comes from the request, its
     * play items and its optional video model.
     */
    public static SimVideo convertSimVideo(IPlayRequest request) {
        if (request == null) {
            return null;
        }
        SimVideo video = new SimVideo();
        video.setRatio(request.getRatio());
        video.setMeta(request.getVolumeLoudMeta());
        video.setVideoThumbs(request.getVideoThumbs());
        // Holds one entry per selectable item, in order; a null item gives a null entry, because
        // convertBitRate returns null for it.
        List<SimBitRate> bitRates = new ArrayList<>();
        if (request.getSelectablePlayItems() != null) {
            for (IPlayItem item : request.getSelectablePlayItems()) {
                bitRates.add(convertBitRate(request, item));
            }
            // Set only when selectable items exist, so an empty but non-null list still replaces
            // the video's bitrate list with an empty one.
            video.setBitRate(bitRates);
        }
        if (request.getVideoThumbs() != null) {
            video.setVideoThumbs(request.getVideoThumbs());
        }
        IPlayItem h264Item = null;
        IPlayItem bytevc1Item = null;
        // Picks one item per codec: type 0 goes to the H.264 slot, type 1 to the bytevc1 slot, and
        // other types are ignored. If several items share a type, the last wins; items with types
        // [0, 1, 0] leave the third item as the H.264 choice.
        if (request.getPlayItems() != null) {
            for (IPlayItem item : request.getPlayItems()) {
                if (item.getCodecType() == 0) {
                    h264Item = item;
                } else if (item.getCodecType() == 1) {
                    bytevc1Item = item;
                }
            }
        }
        SimVideoUrlModel h264Model = convertVideoUrlModel(request, h264Item);
        if (h264Model != null) {
            // The H.264 model is used both as the default play address and as the explicit H.264
            // address.
            video.setPlayAddr(h264Model);
            video.setPlayAddrH264(h264Model);
            h264Model.setSourceId(request.getKey());
            // The bitrate list is attached only when it has entries, so the URL model's own
            // bitrate list is left unset for zero selectable items.
            if (bitRates.size() > 0) {
                h264Model.setBitRate(bitRates);
            }
        }
        SimVideoUrlModel bytevc1Model = convertVideoUrlModel(request, bytevc1Item);
        if (bytevc1Model != null) {
            video.setPlayAddrBytevc1(bytevc1Model);
            if (bitRates.size() > 0) {
                bytevc1Model.setBitRate(bitRates);
            }
        }
        // Thumbnails from the video model override the request's own thumbnails when present, and
        // the model's play token becomes the DRM token.
        if (request.getVideoModel() != null) {
            video.setVideoModelStr(request.getVideoModel().getVideoModelString());
            if (request.getVideoModel().getVideoThumbs() != null) {
                video.setVideoThumbs(request.getVideoModel().getVideoThumbs());
            }
            video.setDrmTokenAuth(request.getVideoModel().getPlayToken());
        }
        video.setSourceId(request.getKey());
        video.cdnUrlExpired = request.getCdnUrlExpired();
        video.setDuration(request.getDuration());
        return video;
    }

    //处理不想要bytevc1的情况
    public static PlayRequest removeByteVC1(PlayRequest request) {
        if (request == null || request.getVideo() == null) {
            return null;
        } else {
            SimVideo video = request.getVideo();
            video.setPlayAddrBytevc1(null);
            List<SimBitRate> bitRate = video.getBitRate();
            List<SimBitRate> parsedBuildMusicBitratesList = new ArrayList<>();
            // A null bitrate list is replaced by an empty one rather than left null.
            if (bitRate != null) {
                for (SimBitRate bitRate1 : bitRate) {
                    if (bitRate1.isBytevc1() == 0) {
                        parsedBuildMusicBitratesList.add(bitRate1);
                    }
                }
            }
            video.setBitRate(parsedBuildMusicBitratesList);
            // If the previously chosen bitrate on the H.264 address was a bytevc1 stream, it is
            // cleared and the session entry for that source is removed, so a later lookup through
            // getSelectedBitrate cannot hand the bytevc1 choice back.
            if (video.getPlayAddrH264() != null && video.getPlayAddrH264().getHitBitrate() != null && video.getPlayAddrH264().getHitBitrate().isBytevc1() == 1) {
                video.getPlayAddrH264().setHitBitrate(null);
                SessionManager.getInstance().remove(video.getPlayAddrH264().getSourceId());
            }
            // Example: a video with no H.264 address and bitrates all flagged bytevc1 ends with an
            // empty list and returns null; with one non-bytevc1 bitrate it returns the edited
            // request.
            if (video.getPlayAddrH264() == null && (video.getBitRate() == null || video.getBitRate().size() == 0)) {
                return null;
            } else {
                request.setVideo(video);
                return request;
            }
        }
    }

    /**
     * Never returns null: a null request yields default PlayerOptions. The reverse mapping copies
     * fewer fields than convertPlayRequest sets; mute, real-clock correction, SDK event tracking,
     * no-surface play and loop start/end times are not read back.
     */
    public static PlayerOptions convertPlayRequestToOptions(PlayRequest request) {
        PlayerOptions options = new PlayerOptions();
        if (request == null) {
            return options;
        }
        options.setPreRenderListener(request.getPreRenderListener())
            .setForceNotReuseEngine(request.getForceNotReuseEngine())
            .setRenderReady(request.isRenderReady())
            .setLoop(request.getLoop())
            .setVoiceStreamType(request.getVoiceStreamType())
            .setRetryOnError(request.getIgnoreSelectableBitrates())
            .setPreloadSocketReuse(request.getPreloadSocketReuse())
            .setSpeed(request.getSpeed())
            .setPreDecodeNotRender(request.getPreDecodeNotRender())
            .setNeedScheduleOnRenderMsg(request.getNeedScheduleOnRenderMsg())
            .setPreRenderAhead(request.isPreRenderAhead())
            .setSlowSurfaceBugFix(request.getSlowSurfaceBugFix())
            .setDisablePlayerRecreate(request.getDisablePlayerRecreate())
            .setResumeNeverPrepare(request.getResumeNeverPrepare())
            .setSubtitlesEnable(request.getSubtitlesEnable())
            .setSubtitlesLazyLoading(request.getSubtitlesLazyLoading())
            .setLanguageId(request.getLanguageId())
            .setSubtitleDesInfoModel(request.getSubtitleDesInfoModel())
            .setSubtitleDesInfoModelJSONObject(request.getSubtitleDesInfoModelJSONObject())
            .setPreRenderNeedRangeRequest(request.getPreRenderNeedRangeRequest())
            .setAudioOnly(request.isAudioOnly())
            .setRequireSurface(request.isRequireSurface())
            .setPreCreated(request.getPreCreated())
            .setInitialStartTimeMs(request.getInitialStartTimeMs())
            .setBufferPreloadConfig(buildPreloadConfig(request.getBufferPreloadConfig()))
            .setNeedCookie(request.getNeedCookie())
            .setWithPrepareCallback(request.getWithPrepareCallback())
            .setForceUseSolfwareDecode(request.getForceUseSolfwareDecode())
            .setDisableRenderAudio(request.getDisableRenderAudio())
            .setProcessAudioAddr(request.getProcessAudioAddr())
            .setVoiceTraitListener(request.getVoiceTraitListener())
            .setProcessAudioAddrUpdater(request.getAudioAddrUpdater())
            .setExtraSurfaces(request.getExtraSurfaces())
            .setWithDash(request.getWithDash())
            .setUseSuperResolution(request.getUseSuperResolution())
            .setResolution(request.getResolution())
            .setPrepareConfig(request.getPrepareConfig())
            .setTag(request.getTag())
            .setSubTag(request.getSubTag())
            .setCallCurrentPlaybackTime(request.getCallCurrentPlaybackTime());
        return options;
    }

    /**
     * Returns null for a null item; otherwise each bitrate gets its own URL model built from the
     * same request and item, so its play address carries the request's ratio, log label and
     * session bitrate.
     */
    public static SimBitRate convertBitRate(IPlayRequest request, IPlayItem item) {
        if (item == null) {
            return null;
        }
        SimBitRate bitRate = new SimBitRate();
        bitRate.setBitRate(item.getBitRate());
        bitRate.setGearName(item.getGearName());
        bitRate.setQualityType(item.getQualityType());
        bitRate.setPlayAddr(convertVideoUrlModel(request, item));
        bitRate.setCodecType(item.getCodecType());
        return bitRate;
    }

    public static SimVideoUrlModel convertVideoUrlModel(IPlayRequest request, IPlayItem item) {
        if (item == null) {
            return null;
        }
        SimVideoUrlModel urlModel = new SimVideoUrlModel();
        // The log label falls back to the request key only when it is null, whereas
        // convertPlayRequest also falls back when it is empty.
        urlModel.setLogLabel(request.getLogLabel() == null ? request.getKey() : request.getLogLabel());
        urlModel.setRatio(request.getRatio());
        // The item's URI is preferred; the video key is used only when the URI is null.
        if (item.getUri() != null) {
            urlModel.setUri(item.getUri());
        } else {
            urlModel.setUri(item.getVideoKey());
        }
        urlModel.setUrlKey(item.getKey());
        urlModel.setSourceId(request.getKey());
        urlModel.setUrlList(item.getUrls());
        urlModel.setSize(item.getSize());
        urlModel.setDuration(request.getDuration());
        // The selected bitrate is looked up in SessionManager by the request key, not the item
        // key, and only for items that have a key, so keyless items leave the hit bitrate unset.
        if (item.getKey() != null) {
            urlModel.setHitBitrate(SessionManager.getInstance().getSelectedBitrate(request.getKey()));
        }
        // The encoded key is copied only when player options exist and the key is non-empty.
        if (request.getPlayerOptions() != null && !TextUtils.isEmpty(request.getPlayerOptions().getEncodedKey())) {
            urlModel.setaK(request.getPlayerOptions().getEncodedKey());
        }
        urlModel.setSize(item.getSize());
        urlModel.setCdnUrlExpired(request.getCdnUrlExpired());
        urlModel.setAspectRatio(request.getAspectRatio());
        return urlModel;
    }

    /**
     * The request must be non-null, since its player options are read before any check. Its video
     * is rebuilt through convertSimVideo, and when player options are absent only the video, model
     * type, mob parameters, surface and sub tag are set.
     */
    public static PlayRequest convertPlayRequest(IPlayRequest request, Surface surface) {
        PlayerOptions playerOptions = request.getPlayerOptions();
        SimVideo video = convertSimVideo(request);
        PlayRequest.Builder builder = new PlayRequest.Builder().setVideo(video);
        builder.setModelType(2);
        if (request.getMobCommonParams() != null) {
            builder.setCommonMobParameters(request.getMobCommonParams());
        }
        if (playerOptions != null) {
            // An empty or null log label falls back to the request key for every model the builder
            // labels.
            String logStr = TextUtils.isEmpty(request.getLogLabel()) ? request.getKey() : request.getLogLabel();
            builder.setPreRenderListener(playerOptions.getPreRenderListener())
                .setMute(playerOptions.isMute())
                .setEnableCorrectRealClock(playerOptions.isEnableCorrectRealClock())
                .setForceNotReuseEngine(playerOptions.isForceNotReuseEngine())
                .setLogLabelForAllModel(logStr)
                .setIsRenderReady(playerOptions.isRenderReady())
                .setLoop(playerOptions.isLoop())
                .setVoiceStreamType(playerOptions.getVoiceStreamType())
                .setRetryOnError(playerOptions.isIgnoreSelectableBitrates())
                .setPreloadSocketReuse(playerOptions.isPreloadSocketReuse())
                .setEnablePlayerSdkEventTracking(playerOptions.isEnablePlayerSdkEventTracking())
                .setSupportPlayNoSurface(playerOptions.isSupportPlayNoSurface())
                .setSpeed(playerOptions.getSpeed())
                .setPreDecodeNotRender(playerOptions.isPreDecodeNotRender())
                .setNeedScheduleOnRenderMsg(playerOptions.isNeedScheduleOnRenderMsg())
                .setIsPreRenderAhead(playerOptions.isPreRenderAhead())
                .setSlowSurfaceBugFix(playerOptions.isSlowSurfaceBugFix())
                .setDisablePlayerRecreate(playerOptions.isDisablePlayerRecreate())
                .setResumeNeverPrepare(playerOptions.isResumeNeverPrepare())
                .setSubtitlesEnable(playerOptions.isSubtitlesEnable())
                .setSubtitlesLazyLoading(playerOptions.isSubtitlesLazyLoading())
                .setLanguageId(playerOptions.getLanguageId())
                .setSubtitleDesInfoModel(playerOptions.getSubtitleDesInfoModel())
                .setSubtitleDesInfoModelJSONObject(playerOptions.getSubtitleDesInfoModelJSONObject())
                .setPreRenderNeedRangeRequest(playerOptions.isPreRenderNeedRangeRequest())
                .setIsAudioOnly(playerOptions.isAudioOnly())
                .setRequireSurface(playerOptions.isRequireSurface())
                .setIsPreCreated(playerOptions.isPreCreated())
                .setInitialStartTimeMs(playerOptions.getInitialStartTimeMs())
                .setLoopPlayEndTime(playerOptions.getLoopPlayEndTime()).setLoopEndTimeMs(playerOptions.getLoopPlayEndTime())
                .setLoopPlayStartTime(playerOptions.getLoopPlayStartTime()).setLoopStartTimeMs(playerOptions.getLoopPlayStartTime())
                .setBufferPreloadConfig(buildPreloadConfig(playerOptions))
                .setNeedCookie(playerOptions.isNeedCookie())
                .setWithPrepareCallback(playerOptions.isWithPrepareCallback())
                .setForceUseSolfwareDecode(playerOptions.isForceUseSolfwareDecode())
                .setDisableRenderAudio(playerOptions.isDisableRenderAudio())
                .setProcessAudioAddr(playerOptions.getProcessAudioAddr())
                .setVoiceTraitListener(playerOptions.getVoiceTraitListener())
                .setAudioAddrUpdater(playerOptions.getAudioAddrUpdater())
                .setExtraSurfaces(playerOptions.getExtraSurfaces())
                .setWithDash(playerOptions.isWithDash())
                .setUseSuperResolution(playerOptions.isUseSuperResolution())
                .setResolution(playerOptions.getResolution())
                .setPrepareConfig(playerOptions.getPrepareConfig())
                .setTag(playerOptions.getTag())
                .setSubTag(playerOptions.getSubTag())
                .setIsPreRenderAhead(playerOptions.tryPlayUseAccelerateSession())
                .setCurrentPlaybackTime(playerOptions.getCallCurrentPlaybackTime());
        }
        if (surface != null) {
            builder.setSurface(surface);
        }
        // Called after the player options are copied, so a non-empty sub tag on the request
        // replaces the one taken from the options.
        if (!TextUtils.isEmpty(request.getSubTag())) {
            builder.setSubTag(request.getSubTag());
        }
        PlayRequest r = builder.build();
        // After build, the log label is set again with the null-only fallback, so a request whose
        // label is an empty string keeps the empty label here even though the builder received the
        // key.
        r.setLogLabel(request.getLogLabel() == null ? request.getKey() : request.getLogLabel());
        return r;
    }
}
