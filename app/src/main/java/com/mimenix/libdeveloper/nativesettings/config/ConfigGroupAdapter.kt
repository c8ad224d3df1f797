/*
 * RecyclerView adapter that shows a list of settings configs, choosing one of four holder kinds
 * for each item by its config subclass. getItemViewType maps a config to a ViewType ordinal and
 * onCreateViewHolder maps that ordinal back to a holder, so the two when blocks must stay in step.
 * setConfigs replaces the whole list, while a holder's callback redraws only its own row.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.log.BLog

class ConfigGroupAdapter : RecyclerView.Adapter<BaseConfigViewHolder>() {
    private val configs = mutableListOf<BaseConfig>()

    override fun getItemCount(): Int {
        return configs.size
    }

    fun setConfigs(configs: List<BaseConfig>) {
        // The items are copied, so later changes to the caller's list do not show until setConfigs
        // is called again.
        this.configs.clear()
        this.configs.addAll(configs)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Config subclasses not listed here fall back to the button view type.
        return when (configs.getOrNull(position)) {
            is ButtonConfig -> ViewType.Button.ordinal
            is SwitchConfig -> ViewType.Switch.ordinal
            is SingleChoiceListConfig -> ViewType.SingleList.ordinal
            is MultiChoiceListConfig -> ViewType.MultiList.ordinal
            else -> ViewType.Button.ordinal
        }
    }

    override fun onBindViewHolder(holder: BaseConfigViewHolder, position: Int) {
        // A position outside the list binds nothing and leaves the holder showing its previous
        // content.
        val config = configs.getOrNull(position) ?: return
        val start = System.currentTimeMillis()
        holder.bind(config) {
            // The position is captured when the holder is bound, so this redraws the row that
            // position held at that time.
            notifyItemChanged(position)
        }
        BLog.d("ConfigGroupAdapter", "cost time ${System.currentTimeMillis() - start} ${config.desc()}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseConfigViewHolder {
        return when (viewType) {
            ViewType.Button.ordinal -> ButtonConfigViewHolder(parent.context, parent)
            ViewType.Switch.ordinal -> SwitchConfigViewHolder(parent.context, parent)
            ViewType.SingleList.ordinal -> SingleListConfigViewHolder(parent.context, parent)
            ViewType.MultiList.ordinal -> MultiListConfigViewHolder(parent.context, parent)
            else -> ButtonConfigViewHolder(parent.context, parent)
        }
    }

    /**
     * The view type number is the ordinal, so reordering these constants changes the numbers, but
     * both mappings follow the change.
     */
    internal enum class ViewType {
        Button,
        Switch,
        SingleList,
        MultiList
    }

    companion object
}
