/*
 * Marker type for every event passed between strategies through the bus.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules.eventbus;

public interface IStrategyEvent {

}
