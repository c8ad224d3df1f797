/*
 * Recovers the engine VideoModel stored as the tag of an IVideoModel, or null when the model or
 * its tag is null.
 */
package com.ss.android.ugc.aweme.player.sdk.impl;

import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.ttvideoengine.model.VideoModel;

public class VideoModelUtil {

    public static VideoModel toVideoModel(IVideoModel iVideoModel) {
        if (iVideoModel != null && iVideoModel.getTag() != null) {
            return (VideoModel) iVideoModel.getTag();
        }
        return null;
    }
}
