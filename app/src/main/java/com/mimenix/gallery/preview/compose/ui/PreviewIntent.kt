/*
 * Sealed marker type implemented by the preview intents DisposeItem, LoadFrames and PressSlider.
 */
package com.mimenix.gallery.preview.compose.ui

public sealed interface PreviewIntent
