/*
 * Backs a RecyclerView of ShowSettingItem rows. setItems replaces the adapter's own list and
 * refreshes everything. Each bind hands the row and the listener current at that moment to
 * SettingsMockViewHolder, so setClickListener affects only rows bound after it.
 */
package com.bytedance.dreamina.settingsmock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SettingsMockAdapter : RecyclerView.Adapter<SettingsMockViewHolder>() {

    /**
     * A separate list from the caller's, so later edits to the passed list do not show.
     */
    private var items = mutableListOf<ShowSettingItem>()
    private var clickListener: SettingsMockViewHolder.HolderClickListener? = null

    fun setClickListener(listener: SettingsMockViewHolder.HolderClickListener) {
        this.clickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsMockViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.settings_mock_settings_item, parent, false)
        return SettingsMockViewHolder(view)
    }

    override fun onBindViewHolder(holder: SettingsMockViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    fun setItems(data: List<ShowSettingItem>) {
        items.clear()
        items.addAll(data)
        // Full refresh without diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }
}
