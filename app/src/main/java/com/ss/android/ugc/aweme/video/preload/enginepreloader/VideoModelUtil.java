/*
 * Unwraps the engine VideoModel stored as an IVideoModel's tag, returning null when the wrapper or
 * its tag is null; any other tag type fails the cast.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader;

import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.ttvideoengine.model.VideoModel;

public class VideoModelUtil {
  public static VideoModel toVideoModel(IVideoModel videoModel) {
    if (videoModel == null || videoModel.getTag() == null) {
      return null;
    } else {
      return (VideoModel) videoModel.getTag();
    }
  }
}
