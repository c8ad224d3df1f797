/*
 * Gets a strategy event delivered to it by an event bus.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules.eventbus;

public interface IEventObserver {
    void onReceiveEvent(IStrategyEvent event);
}
