/*
 * Builds the player variant for a type code around the given engine factory: 2 gives a
 * SyncVideoPlayer, while 1 and any other code, such as 0 or 5, give an AsyncVideoPlayer.
 */
package com.ss.android.ttvideoplayer.impl;

import com.ss.android.ttvideoplayer.api.IEngineFactory;
import com.ss.android.ttvideoplayer.api.IVideoPlayer;

public class VideoPlayerFactory {

    public static IVideoPlayer createVideoPlayer(int playerType, IEngineFactory engineFactory) {
        IVideoPlayer videoPlayer = null;
        switch (playerType) {
            case 2:
                videoPlayer = new SyncVideoPlayer(engineFactory);
                break;
            case 1:
                videoPlayer = new AsyncVideoPlayer(engineFactory);
                break;
            default:
                videoPlayer = new AsyncVideoPlayer(engineFactory);
                break;
        }
        return videoPlayer;
    }

}
