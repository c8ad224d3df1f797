/*
 * Empty type; FrameTime_* natives take it alongside each raw address.
 */
package com.mimenix.middlebridge.swig;

public class FrameTime {
}
