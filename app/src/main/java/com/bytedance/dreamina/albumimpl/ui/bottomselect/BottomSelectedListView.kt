/*
 * Shows the selected items as a horizontal list with drag-to-reorder, diffing and item spacing.
 * The touch callback lets an item be dragged only if it is a media item, only sideways, and only
 * while canDrag() allows it. Each accepted move goes to onSwap, so the owner reorders the
 * underlying list. The diff callback then matches old and new VMs through their own isSameItem and
 * isSameContent checks, and swiping is turned off.
 */
package com.bytedance.dreamina.albumimpl.ui.bottomselect

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.mvvm.list.CommonVMListDiffCallback
import com.bytedance.dreamina.mvvm.list.CommonVMListVM
import com.bytedance.dreamina.mvvm.list.HorizontalLinearVMListView
import com.bytedance.dreamina.ui.recyclerview.HorizontalMarginInsideDecoration
import com.bytedance.dreamina.ui.utils.DisplayUtils
import com.bytedance.dreamina.utils.HardwareUtils

/**
 * listVM supplies the current VM list used to decide whether an item can be dragged. onSwap
 * receives adapter positions and has to apply the reorder itself. canDrag is read again on every
 * gesture check.
 */
class BottomSelectedListView(
    private val listVM: CommonVMListVM,
    ownerBlock: () -> LifecycleOwner,
    private val onSwap: (from: Int, to: Int) -> Unit,
    private val canDrag: () -> Boolean,
) : HorizontalLinearVMListView<CommonVMListVM>(listVM, ownerBlock) {

    override fun createItemTouchCallback(): ItemTouchHelper.Callback {
        return object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // getOrNull returns null for NO_POSITION (-1) or an index out of range, so those
                // holders get no movement flags, and neither does any non-media item such as a
                // product item.
                val canDragItem = canDrag()
                        && (listVM.currentState().vmList
                    .getOrNull(viewHolder.bindingAdapterPosition) is BottomSelectedMediaItemVM)
                return if (canDragItem) {
                    // LEFT or RIGHT are the drag flags and 0 is the swipe flag, so items can only
                    // slide along the row and cannot be swiped away.
                    makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
                } else {
                    0
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {

                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                // A holder that is being removed or rebound reports a negative position, and
                // refusing the move keeps that value out of onSwap.
                if (fromPosition < 0 || toPosition < 0) {
                    return false
                }
                val currentList = listVM.currentState()
                // Both ends must be media items. For example, dragging media at position 1 onto a
                // product item at position 2 returns false, so nothing is swapped.
                val canDrag = canDrag()
                        && (currentList.vmList.getOrNull(fromPosition) is BottomSelectedMediaItemVM)
                        && (currentList.vmList.getOrNull(toPosition) is BottomSelectedMediaItemVM)
                return if (canDrag) {
                    HardwareUtils.applyHardwareConfig()
                    onSwap(fromPosition, toPosition)
                    // Returning true tells ItemTouchHelper the move was applied, so it keeps
                    // tracking the drag from the new position.
                    true
                } else {
                    false
                }
            }

            /**
             * Left empty because the swipe flags are 0, so no swipe can start.
             */
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Calls applyHardwareConfig when a drag begins, just as onMove does on every
                // accepted move.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    HardwareUtils.applyHardwareConfig()
                }
            }
        }
    }

    override fun createDiffCallback(): CommonVMListDiffCallback {
        return object : CommonVMListDiffCallback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = getOldList()?.getOrNull(oldItemPosition)
                val new = getNewList()?.getOrNull(newItemPosition)
                // Dispatches on the old VM's type. A missing index or any other type gives false,
                // so DiffUtil treats the two rows as different items.
                return when (old) {
                    is BottomSelectedMediaItemVM -> old.isSameItem(new)
                    is BottomSelectedProductItemVM -> old.isSameItem(new)
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = getOldList()?.getOrNull(oldItemPosition)
                val new = getNewList()?.getOrNull(newItemPosition)
                // DiffUtil asks this only for pairs already judged the same item. Returning false
                // makes the adapter rebind that row.
                return when (old) {
                    is BottomSelectedMediaItemVM -> old.isSameContent(new)
                    is BottomSelectedProductItemVM -> old.isSameContent(new)
                    else -> false
                }
            }
        }
    }

    override fun createItemDecorations(context: Context): List<RecyclerView.ItemDecoration> {
        // An 8dp horizontal margin, converted to pixels before it is passed to the decoration.
        return listOf(
            HorizontalMarginInsideDecoration(DisplayUtils.dpToPx(8))
        )
    }
}
