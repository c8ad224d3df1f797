/*
 * A zero-size placeholder view that, when inflate is called, inflates a layout resource, puts the
 * result in its parent ViewGroup at its own child index, and removes itself. The inflater can be
 * replaced through setLayoutInflater, and a listener, if one is set, is told about the new view
 * once it is attached.
 */
package com.ss.android.layerplayer.layer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

class MetaViewStub : View {

    private var mInflatedViewRef: WeakReference<View>? = null
    /**
     * Layout to inflate. 0 means none, and inflate then throws; only the (Context, Int)
     * constructor sets it, so the other constructors leave it at 0.
     */
    var layoutResource = 0
        private set
    /**
     * Optional inflater override; while null, inflateViewNoAdd falls back to
     * LayoutInflater.from(context).
     */
    private var mInflater: LayoutInflater? = null
    private var mInflateListener: OnInflateListener? = null

    constructor(context: Context) : this(context, 0)
    constructor(context: Context, layoutRes: Int) : this(context, null) {
        layoutResource = layoutRes
    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)

    fun getLayoutInflater(): LayoutInflater? {
        return mInflater
    }

    fun setLayoutInflater(inflater: LayoutInflater) {
        mInflater = inflater
    }

    /**
     * The parent is checked before the resource, so a detached stub throws IllegalStateException
     * even when layoutResource is 0. The steps run in order: inflate, swap into the parent, keep a
     * weak reference, notify the listener. The listener therefore gets a view that is already
     * attached, and the stub has already left the parent.
     */
    fun inflate(): View {
        val viewParent = parent
        if (viewParent != null && viewParent is ViewGroup) {
            if (layoutResource != 0) {
                val view = inflateViewNoAdd(viewParent)
                replaceSelfWithView(view, viewParent)
                mInflatedViewRef = WeakReference(view)
                if (mInflateListener != null) {
                    mInflateListener!!.onInflate(this, view)
                }
                return view
            } else {
                throw IllegalArgumentException("ViewStub must have a valid layoutResource")
            }
        } else {
            throw IllegalStateException("ViewStub must have a non-null ViewGroup viewParent")
        }
    }

    /**
     * With attachToRoot false, the parent only supplies LayoutParams for the inflated root and the
     * view is not added yet; replaceSelfWithView adds it.
     */
    private fun inflateViewNoAdd(parent: ViewGroup): View {
        val factory = if (mInflater != null) {
            mInflater
        } else {
            LayoutInflater.from(context)
        }
        return factory!!.inflate(layoutResource, parent, false)
    }

    /**
     * Always measures 0x0, so the stub takes no space before it is replaced.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    /**
     * Example: a stub at index 2 of four children is removed, the later children shift down, and
     * the new view is inserted at 2, which keeps the stub's position. The stub's own LayoutParams
     * are not carried over; the inflated view's params are used, or the parent's defaults when it
     * has none.
     */
    private fun replaceSelfWithView(view: View, parent: ViewGroup) {
        val index = parent.indexOfChild(this)
        parent.removeViewInLayout(this)
        val layoutParams = view.layoutParams
        if (layoutParams != null) {
            parent.addView(view, index, layoutParams)
        } else {
            parent.addView(view, index)
        }
    }


    interface OnInflateListener {
        fun onInflate(stub: MetaViewStub, inflated: View?)
    }

}
