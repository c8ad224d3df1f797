/*
 * A Material ChipGroup filled from a ChipAdapter. setAdapter clears the group, asks the adapter
 * for one view per position and binds each view it adds. When the removeViewWhenOverflow attribute
 * is set and the group is single-line, each layout pass removes the chips that extend past the
 * group's width.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.chip.ChipGroup

class HasAdapterChipGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    var removeViewWhenOverflow = false

    init {
        // Reads the single attribute, so index 0 in the next line refers to
        // removeViewWhenOverflow.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.removeViewWhenOverflow), defStyleAttr, 0)
        removeViewWhenOverflow = a.getBoolean(0, false)
        a.recycle()
    }

    /**
     * Each call rebuilds the group from scratch; a count of zero leaves it empty.
     */
    fun <T : View> setAdapter(adapter: ChipAdapter<T>) {
        val inflater = LayoutInflater.from(context)
        removeAllViews()
        for (i in 0 until adapter.count) {
            val view = adapter.createView(i, inflater, this)
            // A view that already has a parent is neither added nor bound, so its position is left
            // out of the group.
            if (view.parent == null) {
                addView(view)
                adapter.bindView(i, view)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (isSingleLine && removeViewWhenOverflow) {
            // The first child past the group's width and all after it are removed. E.g. with 5 chips and the 4th
            // crossing it, indexes 3 and 4 go. They return only on the next setAdapter.
            children.indexOfFirst { it.right > r - l }.takeIf { it >= 0 }?.let {
                removeViewsInLayout(it, childCount - it)
            }
        }
    }

    /**
     * Implementations supply the count, a new view per position, and the binding of data to that
     * view.
     */
    abstract class ChipAdapter<T : View> {
        abstract fun createView(position: Int, inflater: LayoutInflater, parent: ViewGroup): T
        abstract fun bindView(position: Int, view: T)

        abstract val count: Int
    }
}
