/*
 * Two render notification kinds, UNKNOWN and an intensity slider adjustment.
 */
package com.xt.retouch.gen;

public enum RenderNotifyEvent {
    UNKNOWN,
    ADJUST_INTENSITY_SLIDER;
}
