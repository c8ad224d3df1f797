/*
 * Shows label items as a single-select list of text views, and the adapter holds the current
 * selection. A click on a row goes to the companion's onItemClicked, which updates
 * selectedItemData, reports it through onLabelSelectChanged and redraws every row.
 * onBindViewHolder then marks the row whose label equals the selection.
 */
package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.materiallib.UILabelItemData

class MaterialLabelListAdapter(
    var selectedItemData: UILabelItemData? = null,
    val newVersion: Boolean = false,
    val onLabelSelectChanged: (UILabelItemData?) -> Unit
) : RecyclerView.Adapter<MaterialLabelListAdapter.ViewHolder>() {

    private val dataList = arrayListOf<UILabelItemData>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelView = itemView as TextView

        // Assigned on every bind, so a recycled row's click reports the label it currently shows.
        lateinit var data: UILabelItemData

        init {
            labelView.setOnClickListener { onItemClicked(this@MaterialLabelListAdapter, this@ViewHolder, it) }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * selectedItemData is kept across a replace, so a selected label that is still in the new list
     * stays highlighted.
     */
    fun replaceItems(list: List<UILabelItemData>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.labelView.text = data.name
        // Uses ==, so which row is highlighted follows UILabelItemData's equals.
        holder.labelView.isSelected = data == selectedItemData

        holder.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
              .inflate(if (newVersion) R.layout.layout_material_label_v2 else R.layout.layout_material_label,
                        parent,
                        false)
        return ViewHolder(view)
    }

    companion object {
        private fun onItemClicked(adapter: MaterialLabelListAdapter, holder: ViewHolder, view: View) {
            // In the new version a selected label stays selected; otherwise clicking it again clears the selection
            if (adapter.newVersion && adapter.selectedItemData == holder.data) {
                return
            }
            // Example: with A selected, clicking A clears the selection to null and clicking B
            // selects B. In the new version the click on A already returned above.
            adapter.selectedItemData = if (adapter.selectedItemData == holder.data) null else holder.data
            adapter.onLabelSelectChanged(adapter.selectedItemData)
            // Redraws every row, because both the previously selected row and the newly selected
            // row change.
            adapter.notifyDataSetChanged()
        }
    }
}
