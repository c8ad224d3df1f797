package com.ss.android.ugc.aweme.simkit.api;

import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// A scene's player: a play list, one current request, and its listener.
public interface IPlayer {
    interface IPlayState {
        boolean isPlaying();

        boolean isPaused();
    }

    interface IVideoInfoProvider {
        long getDuration();

        long getWatchedDuration();

        boolean isPlaybackUsedSR();

        /** The engine's info value for the key, or null when it has none. */
        Object getInfo(int key);

        int getCodecId();

        int getCodecName();
    }

    void setPlayList(String sceneID, List<IPlayRequest> playList);

    void appendPlayList(List<IPlayRequest> playList);

    void play(IPlayRequest playRequest);

    void pause();

    void resume();

    void stop();

    void release();

    void attach(IPlayerHost playerHost);

    void setOnPlayListener(IPlayListener listener);

    IPlayState getPlayState();

    IVideoInfoProvider getVideoInfoProvider();

    ISimPlayer getSimPlayer();
}
