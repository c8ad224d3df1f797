/*
 * Carries the source ID and DASH flag of a finished preload as a strategy event, with the same
 * arguments as OnPreloadListener.onCompleteLoaded; toString renders both fields.
 */
package com.ss.android.ugc.aweme.simkit.impl.preload;

import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.IStrategyEvent;

public class CompleteEvent implements IStrategyEvent {
    public String sourceID;
    public boolean isDash;

    @Override
    public String toString() {
        return "CompleteEvent{" +
                "sourceID='" + sourceID + '\'' +
                ", isDash=" + isDash +
                '}';
    }

    public CompleteEvent(String sourceID, boolean isDash) {
        this.sourceID = sourceID;
        this.isDash = isDash;
    }
}
