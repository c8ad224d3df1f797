/*
 * Wraps a TT engine VideoThumbInfo behind IVideoThumbInfo so shared code can carry it as an opaque
 * tag; TTVideoThumbInfoHelper.from casts it back.
 */
package com.ss.android.ugc.aweme.video.simplayer.tt;

import com.ss.android.ugc.aweme.video.simplayer.IVideoThumbInfo;
import com.ss.ttvideoengine.model.VideoThumbInfo;

public class TTVideoThumbInfo implements IVideoThumbInfo {

  private VideoThumbInfo tag;

  public TTVideoThumbInfo(VideoThumbInfo thumbInfo) {
    tag = thumbInfo;
  }

  @Override
  public Object getTag() {
    return tag;
  }
}
