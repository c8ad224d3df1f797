/*
 * Holds the video model string for a dash-style request; setUpToBuilder registers it on the parent
 * SimDataBuilder, replacing any earlier dash item.
 */
package com.ss.android.ugc.aweme.simkit.model.builder;

public class DashItemBuilder {
    String videoModelStr;

    /**
     * Until this runs, the parent has no dash item. Builder then gives no video model, and it
     * needs at least one plain play item instead.
     */
    public SimDataBuilder setUpToBuilder() {
        builder.set(this);
        return builder;
    }

    public DashItemBuilder setVideoModelStr(String videoModelStr) {
        this.videoModelStr = videoModelStr;
        return this;
    }

    private final SimDataBuilder builder;

    DashItemBuilder(SimDataBuilder builder) {
        this.builder = builder;
    }
}
