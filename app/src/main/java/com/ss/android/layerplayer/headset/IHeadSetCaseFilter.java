/*
 * Declares a single no-argument boolean hook, filterHeadSetEvent, for implementers to supply.
 */
package com.ss.android.layerplayer.headset;

public interface IHeadSetCaseFilter {
	boolean filterHeadSetEvent();
}
