/*
 * Adapts an engine VideoModel to the player IVideoModel interface. The wrapped model is exposed as
 * the tag, and the duration, the video id and the per-stream bitrate and resolution lists are read
 * from its VideoRef. Resolutions are converted in both directions through ResolutionUtil.
 * updateVideoModel can replace the wrapped model with one rebuilt from DASH JSON, and every getter
 * then reads the new model.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader;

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

  /**
   * May be null; the getters below then return 0, null or an empty list. It is replaced only by a
   * successful parse in updateVideoModel.
   */
  private VideoModel mVideoModel;

  public VideoModelImpl(VideoModel videoModel) {
    this.mVideoModel = videoModel;
  }

  @Override
  public Object getTag() {
    return mVideoModel;
  }

  @Override
  public int getDuration() {
    // Returns 0 when no model is wrapped, rather than reading the VideoRef.
    return mVideoModel != null ? mVideoModel.getVideoRefInt(3) : 0;
  }

  @Override
  public String getVideoId() {
    return mVideoModel != null && mVideoModel.getVideoRef() != null
        ? mVideoModel.getVideoRef().mVideoId : null;
  }

  @Override
  public IResolution findBestResolution(IResolution resolution) {
    // Converts the requested resolution to the engine's type, lets TTVideoEngine choose a match
    // within the wrapped model, and converts the chosen resolution back.
    return ResolutionUtil.INSTANCE.toIResolution(
        TTVideoEngine.findBestResolution(
            mVideoModel, ResolutionUtil.INSTANCE.getResolution(resolution), 1));
  }

  @Override
  public IResolution findResolution(int bitrate) {
    // Does a linear scan and returns the first stream whose integer key 3 equals the argument
    // exactly. It returns null when there is no model, no ref, an empty list or no match. Example:
    // with streams at 800000 and 1200000 and an argument of 1200000, it returns the second
    // stream's resolution.
    if (mVideoModel != null) {
      VideoRef videoRef = mVideoModel.getVideoRef();
      if (videoRef != null) {
        List<VideoInfo> videoInfoList = videoRef.getVideoInfoList();
        if (videoInfoList != null && videoInfoList.size() > 0) {
          for (VideoInfo videoInfo : videoInfoList) {
            int bitrate1 = videoInfo.getValueInt(3);
            if (bitrate1 == bitrate) {
              return ResolutionUtil.INSTANCE.toIResolution(videoInfo.getResolution());
            }
          }
        }
      }
    }
    return null;
  }

  @Override
  public List<Pair<IResolution, Integer>> getBitrateAndResolutionList() {
    // Never returns null: the list is empty when nothing is available, and otherwise has one pair
    // per stream in the VideoRef's order, with repeated resolutions kept.
    List<Pair<IResolution, Integer>> result = new ArrayList<>();
    if (mVideoModel != null) {
      VideoRef videoRef = mVideoModel.getVideoRef();
      if (videoRef != null) {
        List<VideoInfo> videoInfoList = videoRef.getVideoInfoList();
        if (videoInfoList != null && videoInfoList.size() > 0) {
          for (VideoInfo videoInfo : videoInfoList) {
            int bitrate1 = videoInfo.getValueInt(3);
            Pair<IResolution, Integer> pair =
                new Pair<IResolution, Integer>(
                    ResolutionUtil.INSTANCE.toIResolution(videoInfo.getResolution()), bitrate1);
            result.add(pair);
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
        List<VideoInfo> videoInfoList = videoRef.getVideoInfoList();
        if (videoInfoList != null && videoInfoList.size() > 0) {
          for (VideoInfo videoInfo : videoInfoList) {
            int bitrate1 = videoInfo.getValueInt(3);
            // Key 41 is stored as the quality type next to the key-3 bitrate, so each entry keeps
            // both values for the same stream.
            int qualityType = videoInfo.getValueInt(41);
            SimBitRate simBitRate = new SimBitRate();
            simBitRate.setBitRate(bitrate1);
            simBitRate.setQualityType(qualityType);
            Pair<IResolution, SimBitRate> pair =
                new Pair<IResolution, SimBitRate>(
                    ResolutionUtil.INSTANCE.toIResolution(videoInfo.getResolution()), simBitRate);
            result.add(pair);
          }
        }
      }
    }
    return result;
  }

  @Override
  public void updateVideoModel(SimVideoUrlModel videoUrlModel, List<SimBitRate> bitRate, List<SimAudioBitrate> audioBitRate) {
    String jsonStr
            = SimDashVideoModelUtil.Companion.getDashJsonStrFromVideo(videoUrlModel, bitRate, audioBitRate);
    // An empty DASH string leaves the current model in place.
    if (!TextUtils.isEmpty(jsonStr)) {
      VideoModel videoModel = new VideoModel();
      try {
        videoModel.initWithJson(new JSONObject(jsonStr));
        // Assigned only after initWithJson returns, so a failing JSON parse or init keeps the
        // previous model instead of a half-built one.
        mVideoModel = videoModel;
      } catch (Throwable ignored) {
      }
    }
  }
}
