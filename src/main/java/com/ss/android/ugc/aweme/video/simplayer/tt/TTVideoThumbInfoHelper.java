/*
 * Recovers the TT engine VideoThumbInfo carried as the tag of an IVideoThumbInfo, and returns null
 * when either the wrapper or its tag is null.
 */
package com.ss.android.ugc.aweme.video.simplayer.tt;

import com.ss.android.ugc.aweme.video.simplayer.IVideoThumbInfo;
import com.ss.ttvideoengine.model.VideoThumbInfo;

public class TTVideoThumbInfoHelper {

  public static VideoThumbInfo from(IVideoThumbInfo iTTPlayItemInfo) {
    if (iTTPlayItemInfo == null || iTTPlayItemInfo.getTag() == null) {
      return null;
    }
    // A tag of any other type makes this cast throw ClassCastException.
    return (VideoThumbInfo) iTTPlayItemInfo.getTag();
  }


}
