/*
 * Event tagged BASIC_EVENT_AFTER_FULLSCREEN_CHANGE that carries one full-screen flag, fixed at
 * construction.
 */
package com.ss.android.layerplayer.event;

public class AfterFullScreenChangeEvent extends LayerEvent {
    boolean isFullScreen;

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public AfterFullScreenChangeEvent(boolean isFullScreen) {
        super(BasicEventType.BASIC_EVENT_AFTER_FULLSCREEN_CHANGE);
        this.isFullScreen = isFullScreen;
    }
}
