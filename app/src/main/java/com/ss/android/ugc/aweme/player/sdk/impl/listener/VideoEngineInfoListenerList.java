/*
 * Acts as one VideoEngineInfoListener that relays each engine info report to every registered
 * listener through the inherited each() loop.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.listener;

import com.ss.ttvideoengine.VideoEngineInfoListener;
import com.ss.ttvideoengine.VideoEngineInfos;

public class VideoEngineInfoListenerList extends ListenerList<VideoEngineInfoListener> implements VideoEngineInfoListener {

    @Override
    public void onVideoEngineInfos(VideoEngineInfos videoEngineInfos) {
        each(it -> it.onVideoEngineInfos(videoEngineInfos));
    }
}
