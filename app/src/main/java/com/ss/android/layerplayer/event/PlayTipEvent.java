/*
 * Event tagged VIDEO_PLUGIN_EVENT_CHANGE_PLAY_SPEED that carries a tip split into three strings:
 * prefix, speed text and suffix.
 */
package com.ss.android.layerplayer.event;

public class PlayTipEvent  extends LayerEvent {
    private String prefix;
    private String speedText;
    private String suffix;

    public String getPrefix() {
        return prefix;
    }

    public String getSpeedText() {
        return speedText;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * All three parts stay mutable and accept null. Nothing here joins them, so a receiver reads
     * each getter and builds the text itself.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSpeedText(String speedText) {
        this.speedText = speedText;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public PlayTipEvent(String prefix, String speedText, String suffix) {
        super(BasicEventType.VIDEO_PLUGIN_EVENT_CHANGE_PLAY_SPEED);
        this.prefix = prefix;
        this.speedText = speedText;
        this.suffix = suffix;
    }
}
