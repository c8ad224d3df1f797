/*
 * Event with no payload that tells strategies a new page has begun.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules.eventbus;

public class NewPageEvent implements IStrategyEvent {
}
