/*
 * Immutable event tagged BASIC_EVENT_FORWARD_OR_REWIND that reports a seek gesture's position,
 * duration, velocity, and whether the gesture is still in progress.
 */
package com.ss.android.layerplayer.event;

public class GestureFastForwardOrRewindEvent extends LayerEvent {
    private final long position;
    private final long duration;
    private final boolean isInGesture;//是否正在手势调节

    public long getDuration() {
        return duration;
    }

    public long getPosition() {
        return position;
    }

    public float getVelocity() {
        return velocity;
    }

    public boolean isInGesture() {
        return isInGesture;
    }

    /**
     * Declared after the getters but, like the other fields, final and set once in the
     * constructor.
     */
    private final float velocity;

    public GestureFastForwardOrRewindEvent(long position, long duration, boolean isInGesture, float velocity) {
        super(BasicEventType.BASIC_EVENT_FORWARD_OR_REWIND);
        this.position = position;
        this.duration = duration;
        this.isInGesture = isInGesture;
        this.velocity = velocity;
    }
}
