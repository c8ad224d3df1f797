/*
 * Shows one multi-choice setting as a row and lets the user toggle its options in a dialog. bind
 * fills the title and current value from a MultiChoiceListConfig, then makes both the value text
 * and the whole row open the dialog. Each toggle goes straight to the config's applyChoice, and
 * the config's callback refreshes the list and shows a toast.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libdeveloper.R

class MultiListConfigViewHolder(context: Context, parent: ViewGroup?) : BaseConfigViewHolder(LayoutInflater.from(context).inflate(2131558935, parent, false)) {
    private var titleView: TextView? = null
    private var valueView: TextView? = null
    private var arrowView: ImageView? = null
    private var config: MultiChoiceListConfig? = null

    init {
        titleView = itemView.findViewById(R.id.title)
        valueView = itemView.findViewById(R.id.value)
        arrowView = itemView.findViewById(R.id.arrow)
    }

    override fun bind(baseConfig: BaseConfig, onChangeListener: () -> Unit) {
        // Other config types leave the row untouched, so its views keep whatever an earlier bind
        // set.
        if (baseConfig !is MultiChoiceListConfig) return
        config = baseConfig

        titleView?.text = baseConfig.title
        valueView?.text = baseConfig.defaultValue
        // An empty value hides the text so the title stands alone.
        if (baseConfig.defaultValue.isEmpty()) {
            valueView?.gone()
        } else {
            valueView?.visible()
        }
        arrowView?.gone()

        // Tapping the value runs the row's own click, so both open the same dialog.
        valueView?.setOnDebouncedClickListener {
            itemView.performClick()
        }

        itemView.setOnDebouncedClickListener {
            // 列表选择处理
            val builder = AlertDialog.Builder(itemView.context)
                .setTitle(baseConfig.summary)

            // 创建多选列表
            val items = baseConfig.selectedItems
            val selectedValues = baseConfig.selectedValues
            // Checked states line up by index with items, e.g. items [a, b] with selected [b] give
            // [false, true].
            val checkedItems = items.map { 
                selectedValues.contains(it) 
            }.toBooleanArray()

            // Toggles apply at once; OK only closes the dialog.
            builder.setMultiChoiceItems(items, checkedItems) { _, which, isChecked ->
                baseConfig.applyChoice(itemView.context, items[which], isChecked)
            }
            builder.setPositiveButton(R.string.alert_ok) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()

            reportClick(baseConfig)
        }

        // Changes reported by the config notify the list first, then show the config's toast.
        baseConfig.setCallback {
            onChangeListener.invoke()
            baseConfig.showToast()
        }
    }
}
