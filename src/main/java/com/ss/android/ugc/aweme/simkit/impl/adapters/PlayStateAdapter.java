/*
 * Exposes an ISimPlayer play state as a simkit IPlayer.IPlayState in two ways: as an instance
 * wrapping the state, or through convert, which returns an anonymous wrapper. Both forms answer 0
 * and false when the wrapped state is null. Only the convert wrapper passes the state code through
 * simPlayerStateToSimKitState; the instance getState returns the wrapped code unmapped.
 */
package com.ss.android.ugc.aweme.simkit.impl.adapters;

import com.ss.android.ugc.aweme.simkit.api.IPlayer;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;

public class PlayStateAdapter implements IPlayer.IPlayState {

    private ISimPlayer.IPlayState playState;

    public PlayStateAdapter(ISimPlayer.IPlayState playState) {
        this.playState = playState;
    }

    @Override
    public int getState() {
        if (playState != null) {
            return playState.getState();
        }
        // A null wrapped state reports 0, the same code the mapper gives an unrecognized state.
        return 0;
    }

    @Override
    public boolean isLoading() {
        // The && short-circuit keeps a null state from being dereferenced and turns it into false.
        return playState != null && playState.isLoading();
    }

    @Override
    public boolean isPaused() {
        return playState != null && playState.isPaused();
    }

    @Override
    public boolean isPlaying() {
        return playState != null && playState.isPlaying();
    }

    @Override
    public boolean isStopped() {
        return playState != null && playState.isStopped();
    }

    public static IPlayer.IPlayState convert(final ISimPlayer.IPlayState playState) {
        return new IPlayer.IPlayState() {
            @Override
            public int getState() {
                // For example, a wrapped state of 3 yields 3, while 9, -1 or a null state all
                // yield 0.
                return playState == null ? 0 : simPlayerStateToSimKitState(playState.getState());
            }

            @Override
            public boolean isLoading() {
                return playState != null && playState.isLoading();
            }

            @Override
            public boolean isPaused() {
                return playState != null && playState.isPaused();
            }

            @Override
            public boolean isPlaying() {
                return playState != null && playState.isPlaying();
            }

            @Override
            public boolean isStopped() {
                return playState != null && playState.isStopped();
            }
        };
    }

    // States 1 to 7 map one to one; anything else becomes 0.
    public static int simPlayerStateToSimKitState(int state) {
        switch (state) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
        }
        return 0;
    }
}
