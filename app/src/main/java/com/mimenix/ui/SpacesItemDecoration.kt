/*
 * Computes the gap around each item of a RecyclerView grid. getItemOffsets works out an item's
 * column from its layout position and gives each side half of space, with a separate border value
 * at the outer columns. An optional first item of noDecorType gets no offsets, and every later
 * position is then counted one lower. Vertical gaps use verticalSpace when it is positive and
 * space otherwise. The first row gets no top offset, and bottomSpace, when set, replaces the
 * bottom offset of the last row.
 */
package com.mimenix.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.screenHeight
import com.mimenix.ui.util.screenWidth

/**
 * A verticalSpace of zero or below falls back to space, and a bottomSpace of -1 leaves the last
 * row with the normal bottom gap.
 */
class SpacesItemDecoration(
    columns: Int,
    space: Int,
    verticalSpace: Int = -1,
    private val noDecorType: Int? = null,
    private var enableHorizontalBorderSpace: Boolean = true,
    private var bottomSpace: Int = -1
) : RecyclerView.ItemDecoration() {

    private var columns = 0

    private var space = 0

    private var verticalSpace = 0

    /**
     * Set only while position 0 is being measured and kept across later calls, so every other item
     * reads the value left by the latest pass over position 0.
     */
    private var firstItemNoDecor = false

    fun setColumns(columns: Int) {
        this.columns = columns
    }

    fun setSpace(space: Int) {
        this.space = space
    }

    fun setEnableHorizontalBorderSpace(enable: Boolean) {
        enableHorizontalBorderSpace = enable
    }

    init {
        this.columns = columns
        this.space = space
        this.verticalSpace = verticalSpace

        BLog.d(
            "SpacesItemDecoration",
            " ${DisplayUtils.dpToPxRounded(1)}   ${screenWidth}  ${screenHeight} "
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, container: RecyclerView, state: RecyclerView.State) {
        val childViewPosition = container.getChildLayoutPosition(view)

        if (childViewPosition == 0) {
            val adapter = container.adapter
            val type = adapter?.getItemViewType(childViewPosition)

            // A first item of noDecorType gets zero offsets, and every later position is then
            // shifted down by one so the grid starts at the next item. The flag is refreshed whenever
            // position 0 is laid out, so the shift follows the current first item.
            firstItemNoDecor = type == noDecorType
            if (type == noDecorType) {
                outRect.left = 0
                outRect.right = 0
                outRect.bottom = 0
                outRect.top = 0
                return
            }
        }

        // With a header at 0, child 4 becomes grid index 3 and so sits in column 0 of a 3-column
        // grid.
        val realPosition = if (firstItemNoDecor) childViewPosition - 1 else childViewPosition

        // Only the outer edges of the first and last columns use this value, so turning the border
        // off removes just the grid's outer margins.
        val horizontalSpace = if (enableHorizontalBorderSpace) {
            space / 2
        } else {
            0
        }

        val columns = columns
        if (columns <= 1) {
            outRect.left = 0
            outRect.right = 0
        } else {
            // With 3 columns, space 20 and border off: index 0 gets left 0 and right 10, index 1
            // gets 10 and 10, and index 2 gets 10 and 0.
            outRect.left = if (realPosition % columns == 0) horizontalSpace else space / 2
            outRect.right =
                if (realPosition % columns == columns - 1) horizontalSpace else space / 2
        }
        val vSpace = if (verticalSpace > 0) {
            verticalSpace
        } else {
            space
        }
        if (realPosition < columns) {
            outRect.top = 0
        } else {
            outRect.top = vSpace / 2
        }

        outRect.bottom = vSpace / 2

        if (bottomSpace > -1) {
            val adapter = container.adapter ?: return
            val count = if (firstItemNoDecor) adapter.itemCount - 1 else adapter.itemCount
            // Clamped so the modulo below never divides by zero when columns is 0.
            val rowColumns = columns.coerceAtLeast(1)
            val remainder = count % rowColumns

            // items of the last row get the extra bottom space
            if (realPosition >= if (remainder == 0) count - rowColumns else count - remainder) {
                outRect.bottom = bottomSpace
            }
        }

        BLog.d(
            "SpacesItemDecoration",
            "$realPosition  ${DisplayUtils.dpToPxRounded(1)}  ${outRect.left}   ${outRect.top}   ${outRect.right}   ${outRect.bottom}   "
        )
    }
}
