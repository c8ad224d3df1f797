/*
 * Registers event observers and posts strategy events, naming a target observer with each event.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules.eventbus;

public interface IEventBus {
    void register(IEventObserver eventObserver);

    void unregister(IEventObserver eventObserver);

    void post(IEventObserver post, IStrategyEvent event);
}
