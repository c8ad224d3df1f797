package com.lm.components.lynx.view.ad;

/**
 * Marker for the event emitters that ad views report through (see AbsLynxAdView.reporter).
 */
public interface ILynxAdEventEmitter {
}
