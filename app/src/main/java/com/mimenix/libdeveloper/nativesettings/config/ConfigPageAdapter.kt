/*
 * Shows one row per config group in a RecyclerView. setConfigs replaces the whole list and redraws
 * everything, while each bound holder gets a callback that redraws only its own row.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 配置页适配器
 */
class ConfigPageAdapter : RecyclerView.Adapter<BaseConfigViewHolder>() {

    private val groups = mutableListOf<ConfigGroup>()

    fun setConfigs(configs: List<ConfigGroup>) {
        groups.clear()
        groups.addAll(configs)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseConfigViewHolder {
        when(viewType) {
            else -> {
                // Every view type gets a group holder, because the when has only an else branch.
                return ConfigGroupViewHolder(parent.context, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseConfigViewHolder, position: Int) {
        // A position past the end of the list binds nothing instead of throwing.
        val item = groups.getOrNull(position) ?: return
        holder.bind(item) {
            notifyItemChanged(position)
        }
    }
}
