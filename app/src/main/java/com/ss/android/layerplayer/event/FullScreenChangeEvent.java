/*
 * Event tagged BASIC_EVENT_FULLSCREEN_CHANGE that carries the target full-screen state and a
 * portrait flag.
 */
package com.ss.android.layerplayer.event;

public class FullScreenChangeEvent extends LayerEvent {
    boolean isFullScreen;
    boolean portrait;

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public boolean isPortrait() {
        return portrait;
    }

    /**
     * Only portrait can change after construction, because the full-screen flag has no setter.
     */
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public FullScreenChangeEvent(boolean isFullScreen, boolean portrait) {
        super(BasicEventType.BASIC_EVENT_FULLSCREEN_CHANGE);
        this.isFullScreen = isFullScreen;
        this.portrait = portrait;
    }
}
