/*
 * Shows a CommonVMListView's list in a single horizontal row by supplying a horizontal,
 * non-reversed LinearLayoutManager; all other list behavior comes from CommonVMListView.
 */
package com.bytedance.dreamina.mvvm.list

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class HorizontalLinearVMListView<VM : CommonVMListVM>(
    vm: VM,
    ownerBlock: () -> LifecycleOwner,
) : CommonVMListView<VM>(vm, ownerBlock) {

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
