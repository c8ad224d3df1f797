/*
 * Wraps an engine VideoModel behind IVideoModel. It exposes the model as the tag, reads duration
 * and video id, and lists per-stream values with resolutions converted through ResolutionUtil. The
 * readers other than findBestResolution return 0, null or an empty list when the model or its
 * VideoRef is missing. updateVideoModel rebuilds the wrapped model from a DASH JSON string, so
 * later reads see the new model.
 */
package com.ss.android.ugc.aweme.player.sdk.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.playerkit.simapicommon.model.SimAudioBitrate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimDashVideoModelUtil;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.model.VideoRef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VideoModelImpl implements IVideoModel {
    private VideoModel mVideoModel;

    @Override
    public Object getTag() {
        return mVideoModel;
    }

    @Override
    public int getDuration() {
        if (mVideoModel != null) {
            return mVideoModel.getVideoRefInt(3);
        }
        return 0;
    }

    @Override
    public String getVideoId() {
        if (mVideoModel != null && mVideoModel.getVideoRef() != null) {
            return mVideoModel.getVideoRef().mVideoId;
        }
        return null;
    }

    @Override
    public List<Pair<IResolution, Integer>> getBitrateAndResolutionList() {
        List<Pair<IResolution, Integer>> result = new ArrayList<>();
        if (mVideoModel != null) {
            VideoRef videoRef = mVideoModel.getVideoRef();
            if (videoRef != null) {
                List<VideoInfo> videoInfos = videoRef.getVideoInfoList();
                if (videoInfos != null && videoInfos.size() > 0) {
                    for (VideoInfo videoInfo : videoInfos) {
                        int bitrate = videoInfo.getValueInt(3);
                        result.add(Pair.create(ResolutionUtil.INSTANCE.toIResolution(videoInfo.getResolution()), bitrate));
                    }
                }
            }
        }
        return result;
    }

    @Override
    public List<Pair<IResolution, SimBitRate>> getBitrateAndResolutionListDetail() {
        List<Pair<IResolution, SimBitRate>> result = new ArrayList<>();
        if (mVideoModel != null) {
            VideoRef videoRef = mVideoModel.getVideoRef();
            if (videoRef != null) {
                List<VideoInfo> videoInfos = videoRef.getVideoInfoList();
                if (videoInfos != null && videoInfos.size() > 0) {
                    for (VideoInfo videoInfo : videoInfos) {
                        SimBitRate bitRate = new SimBitRate();
                        int bitrate = videoInfo.getValueInt(3);
                        bitRate.setBitRate(bitrate);
                        int qualityType = videoInfo.getValueInt(41);
                        bitRate.setQualityType(qualityType);
                        result.add(Pair.create(ResolutionUtil.INSTANCE.toIResolution(videoInfo.getResolution()), bitRate));
                    }
                }
            }
        }
        return result;
    }

    @Override
    public IResolution findBestResolution(IResolution defaultRes) {
        return ResolutionUtil.INSTANCE.toIResolution(
                TTVideoEngine.findBestResolution(mVideoModel, ResolutionUtil.INSTANCE.getResolution(defaultRes),
                        1)
        );
    }

    @Override
    public IResolution findResolution(int bitrate) {
        if (mVideoModel != null) {
            VideoRef videoRef = mVideoModel.getVideoRef();
            if (videoRef != null) {
                List<VideoInfo> videoInfos = videoRef.getVideoInfoList();
                if (videoInfos != null && videoInfos.size() > 0) {
                    for (VideoInfo videoInfo : videoInfos) {
                        if (videoInfo.getValueInt(3) == bitrate) {
                            return ResolutionUtil.INSTANCE.toIResolution(videoInfo.getResolution());
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void updateVideoModel(SimVideoUrlModel simVideoUrlModel, List<SimBitRate> bitRates, List<SimAudioBitrate> asBitRates) {
        String jsonStr = SimDashVideoModelUtil.Companion.getDashJsonStrFromVideo(simVideoUrlModel, bitRates, asBitRates);
        if (!TextUtils.isEmpty(jsonStr)) {
            VideoModel newVideoModel = new VideoModel();
            try {
                newVideoModel.initWithJson(new JSONObject(jsonStr));
                mVideoModel = newVideoModel;
            } catch (Throwable t) {
            }
        }
    }

    public VideoModelImpl(VideoModel model) {
        mVideoModel = model;
    }
}
