/*
 * Event tagged BASIC_EVENT_BUFFER_UPDATE that carries a buffer percent, stored as given with no
 * range check.
 */
package com.ss.android.layerplayer.event;

public class BufferUpdateEvent extends LayerEvent {
    private int percent;

    public int getPercent() {
        return percent;
    }

    public BufferUpdateEvent(int percent) {
        super(BasicEventType.BASIC_EVENT_BUFFER_UPDATE);
        this.percent = percent;
    }
}
