/*
 * Relays each fetched video model to every registered VideoInfoListener.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.listener;

import com.ss.ttvideoengine.VideoInfoListener;
import com.ss.ttvideoengine.model.VideoModel;

public class VideoInfoListenerList extends ListenerList<VideoInfoListener> implements VideoInfoListener {
    @Override
    public boolean onFetchedVideoInfo(VideoModel videoModel) {
        each(it -> it.onFetchedVideoInfo(videoModel));

        // Listeners' return values are ignored; the combined result is always false.
        return false;
    }
}
