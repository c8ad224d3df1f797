/*
 * Extends ILynxAdEventEmitter without adding members, giving a distinct type for it.
 */
package com.lm.components.lynx.view.ad;

public interface IFeedAdEventEmitter extends ILynxAdEventEmitter {
}
