/*
 * Event tagged BASIC_EVENT_SEEK_COMPLETE whose position, duration and success flag are filled in
 * by setters after construction.
 */
package com.ss.android.layerplayer.event;

public class SeekCompleteEvent extends LayerEvent {
    private int position;
    private int duration;
    private boolean success;

    public int getDuration() {
        return duration;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSuccess() {
        return success;

    }

    /**
     * Until the setters run, position and duration read 0 and success reads false.
     */
    public SeekCompleteEvent() {
        super(BasicEventType.BASIC_EVENT_SEEK_COMPLETE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
