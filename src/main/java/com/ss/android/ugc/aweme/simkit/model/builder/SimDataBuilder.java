/*
 * Root of the fluent API for describing a playback request. It creates child builders that
 * register themselves back here, then produces a Builder that reads this object's state when
 * building. Child builders from createPlayItem and createDashItem stay detached until their
 * addToBuilder or setUpToBuilder call.
 */
package com.ss.android.ugc.aweme.simkit.model.builder;

import java.util.ArrayList;
import java.util.List;

public class SimDataBuilder {
    /**
     * Required: Builder rejects a null or empty source ID.
     */
    String sourceID;
    String ratio;
    final List<PlayItemBuilder> mPlayItemBuilders = new ArrayList<>();
    DashItemBuilder mDashItemBuilder;
    PlayerOptionsBuilder mPlayOptionsBuilder;

    public DashItemBuilder createDashItem() {
        return new DashItemBuilder(this);
    }

    public PlayItemBuilder createPlayItem() {
        return new PlayItemBuilder(this);
    }

    public Builder toBuild() {
        return new Builder(this);
    }

    /**
     * Lazily creates the options builder and registers it at once, so repeated calls return the
     * same instance.
     */
    public PlayerOptionsBuilder playerOptions() {
        if (mPlayOptionsBuilder == null) {
            mPlayOptionsBuilder = new PlayerOptionsBuilder(this);
        }
        return mPlayOptionsBuilder;
    }

    /**
     * Only the most recently attached dash item is kept.
     */
    void set(DashItemBuilder builder) {
        mDashItemBuilder = builder;
    }

    public SimDataBuilder setRatio(String ratio) {
        this.ratio = ratio;
        return this;
    }

    public SimDataBuilder setSourceID(String sourceID) {
        this.sourceID = sourceID;
        return this;
    }

    /**
     * Keeps insertion order; Builder splits these into plain and selectable lists in that order.
     */
    void add(PlayItemBuilder builder) {
        mPlayItemBuilders.add(builder);
    }

    void set(PlayerOptionsBuilder builder) {
        mPlayOptionsBuilder = builder;
    }
}
