/*
 * Event tagged BASIC_EVENT_INTERCEPT_FULLSCREEN_CHANGE that carries one full-screen flag, which
 * has no setter and is fixed at construction.
 */
package com.ss.android.layerplayer.event;

public class FullScreenInterceptChangeEvent extends LayerEvent {
    boolean isFullScreen;

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public FullScreenInterceptChangeEvent(boolean isFullScreen) {
        super(BasicEventType.BASIC_EVENT_INTERCEPT_FULLSCREEN_CHANGE);
        this.isFullScreen = isFullScreen;
    }
}
