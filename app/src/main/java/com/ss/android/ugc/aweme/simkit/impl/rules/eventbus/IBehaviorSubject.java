/*
 * Lets behavior observers be added to or removed from a source of page events.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules.eventbus;

public interface IBehaviorSubject {
    void subscribe(IBehaviorObserver behaviorObserver);

    void unSubscribe(IBehaviorObserver behaviorObserver);
}
