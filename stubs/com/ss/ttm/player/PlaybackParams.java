// Stand-in for ByteDance's TTM player (com.ss.ttm.player), native code no registry serves: the
// playback speed handed to an engine.
package com.ss.ttm.player;

public class PlaybackParams {
    private float speed = 1f;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() { return speed; }
}
