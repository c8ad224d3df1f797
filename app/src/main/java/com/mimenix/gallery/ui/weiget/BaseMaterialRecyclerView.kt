/*
 * A RecyclerView subclass that can be inflated from XML and passes every touch event straight to
 * the standard RecyclerView handling.
 */
package com.mimenix.gallery.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

public class BaseMaterialRecyclerView : RecyclerView {

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
