/*
 * Shows SubEnterpriseDataProxy entries in a RecyclerView and tracks one selected entry, copying
 * its subId into a companion-level selectedId shared by every adapter instance. setItems replaces
 * the data and preselects the first entry. A row click, when enabled, reports to both listeners,
 * moves the selection and redraws every row. When disabled, a click only reports a refusal to the
 * sub listener. updateSelection sets the enabled flag and, when disabling with an id, moves the
 * selection to the entry with that subId.
 */
package com.mimenix.gallery.ui.enterprise

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.R
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import kotlin.jvm.functions.Function4

class SubEnterpriseListAdapter(
    onChangeListener: Function4<Int, String, String, Boolean, Unit>?,
    onSubChangeListener: Function4<Int, String, String, Boolean, Unit>,
) : RecyclerView.Adapter<SubEnterpriseViewHolder>() {
    companion object {

        /**
         * Lives in the companion, so it is shared by all instances and keeps the last id set by
         * setItems, a click or updateSelection.
         */
        var selectedId = ""
    }


    /**
     * Checked with == against each row's entry in bindItemViewHolder to decide which row is
     * highlighted.
     */
    private var selectedProxy: SubEnterpriseDataProxy? = null

    private val changeListener: Function4<Int, String, String, Boolean, Unit>?

    private val subChangeListener: Function4<Int, String, String, Boolean, Unit>

    private var items = mutableListOf<SubEnterpriseDataProxy>()

    /**
     * When false, clicks leave the selection unchanged and unselected rows use lemon10 text
     * instead of lemon6.
     */
    private var enabled = true

    init {
        changeListener = onChangeListener
        subChangeListener = onSubChangeListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(data: List<SubEnterpriseDataProxy>) {
        items.clear()
        items.addAll(data)
        // On empty data, selectedProxy and selectedId keep their previous values.
        data.takeIf { data.isNotEmpty() }?.get(0)?.let {
            selectedProxy = it
            selectedId = it.subId
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubEnterpriseViewHolder, position: Int) {
        bindItemViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubEnterpriseViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): SubEnterpriseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.sub_enterprise_item, parent, false)
        return SubEnterpriseViewHolder(view)
    }

    fun bindItemViewHolder(holder: SubEnterpriseViewHolder, position: Int) {
        val info = items[position]
        holder.title.text = info.name

        // The selected row is checked first, so it stays highlighted even while the adapter is
        // disabled.
        if (selectedProxy == info) {
            holder.icSelect.visible()
            holder.title.setTextColor(
                ContextCompat.getColor(
                    holder.title.context,
                    R.color.lemon6
                )
            )
            holder.itemView.setBackgroundResource(R.drawable.sub_item_bg)
        } else if (enabled) {
            holder.icSelect.gone()
            holder.itemView.setBackgroundResource(R.drawable.black_r8)
            holder.title.setTextColor(
                ContextCompat.getColor(
                    holder.title.context,
                    R.color.lemon6
                )
            )
        } else {
            holder.icSelect.gone()
            holder.itemView.setBackgroundResource(R.drawable.black_r8)
            holder.title.setTextColor(
                ContextCompat.getColor(
                    holder.title.context,
                    R.color.lemon10
                )
            )
        }


        // The position is captured at bind time and is the index passed to the listeners.
        holder.itemView.setOnClickListener {
            // While disabled, only subChangeListener is told, with false, and nothing else
            // changes.
            if (!enabled) {
                subChangeListener.invoke(position, info.subId, info.name, false)
                return@setOnClickListener
            }
            changeListener?.invoke(position, info.subId, info.name, true)
            subChangeListener.invoke(position, info.subId, info.name, true)
            selectedProxy = info
            selectedId = info.subId
            holder.icSelect.visible()
            holder.itemView.setBackgroundResource(R.drawable.sub_item_bg)
            // Every row is re-notified so the previously selected row loses its highlight; because
            // no payload-aware bind is overridden, each row fully rebinds.
            items.forEachIndexed { index, proxy ->
                notifyItemChanged(index, 1001)
            }
        }
    }

    fun updateSelection(enable: Boolean, id: String?) {
        enabled = enable
        // Enabling, or disabling without an id, keeps the current selection and only redraws.
        if (enable || id.isNullOrEmpty()) {
            notifyDataSetChanged()
            return
        }
        // If no entry matches, selectedProxy becomes null and no row is highlighted, while
        // selectedId still holds id.
        selectedProxy = items.find { it.subId == id }
        selectedId = id

        notifyDataSetChanged()
    }

}
