/*
 * Callback asked during a drag whether the caller consumes the slide instead of the sheet.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.widget

import android.view.MotionEvent

interface OnInterceptSlideListener {
    fun onInterceptSlide(event: MotionEvent?, isParentExpand: Boolean, offset: Float): Boolean
}
