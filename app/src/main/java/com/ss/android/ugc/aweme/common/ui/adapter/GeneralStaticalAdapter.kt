/*
 * Serves a fixed list of rows to a RecyclerView, where each entry of types is both one row and its
 * view type. Views come from the provider callback when a holder is created and are not rebound
 * per position.
 */
package com.ss.android.ugc.aweme.common.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 静态 adapter：types 中每个 integer 为对应 item 的 viewType，
 * 由 itemViewProvider 根据该类型创建 item 视图
 * */
class GeneralStaticalAdapter(
        private val types: List<Int>,
        private val itemViewProvider: (itemType: Int) -> View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = types.size

    override fun getItemViewType(position: Int): Int {
        return types[position]
    }

    /**
     * viewType is whatever getItemViewType returned, so the provider only receives integers
     * present in types; equal values share one recycling pool.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = itemViewProvider.invoke(viewType)
        return object : RecyclerView.ViewHolder(view) {

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }
}
