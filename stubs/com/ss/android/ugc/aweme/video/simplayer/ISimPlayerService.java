package com.ss.android.ugc.aweme.video.simplayer;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The player service: MediaPlayer-backed players keep no texture renderer and no strategy center, so there is
// nothing to release and the strategy center is never initialised.
public interface ISimPlayerService {
    void releaseTextureRender();

    boolean isStrategyCenterInitialized();

    static ISimPlayerService get() {
        return Holder.INSTANCE;
    }

    final class Holder {
        static final ISimPlayerService INSTANCE = new ISimPlayerService() {
            @Override
            public void releaseTextureRender() {
            }

            @Override
            public boolean isStrategyCenterInitialized() {
                return false;
            }
        };

        private Holder() {
        }
    }
}
