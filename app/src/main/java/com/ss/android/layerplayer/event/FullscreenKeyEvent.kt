/*
 * Key event whose type is given by the caller, unlike LayerKeyEvent's.
 */
package com.ss.android.layerplayer.event

class FullscreenKeyEvent(type: BasicEventType, val keyCode: Int): LayerEvent(type)
