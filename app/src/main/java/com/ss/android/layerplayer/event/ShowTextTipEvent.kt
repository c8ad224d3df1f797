/*
 * Open plain-text tip event; text is a plain Java field.
 */
package com.ss.android.layerplayer.event

open class ShowTextTipEvent(@JvmField val text: CharSequence) :
    AbsTipEvent(BasicEventType.BASIC_LAYER_EVENT_SHOW_TEXT_TIPS)
