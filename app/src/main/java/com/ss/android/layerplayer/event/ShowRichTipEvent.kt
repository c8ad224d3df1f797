/*
 * Rich tip event: tip text, duration defaulting to 3000, optional highlight and image index
 * arrays, click listener.
 */
package com.ss.android.layerplayer.event

import android.view.View

class ShowRichTipEvent(val tips: CharSequence, val duration: Long = 3000) :
    AbsTipEvent(BasicEventType.BASIC_EVENT_SHOW_RICH_TIPS) {

    var highLightIndex: IntArray? = null
    var imageIndex: IntArray? = null
    var clickListener: View.OnClickListener? = null
}
