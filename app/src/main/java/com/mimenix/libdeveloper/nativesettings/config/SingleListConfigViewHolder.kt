/*
 * Binds a single-choice list config to a settings row, showing its title, its description when
 * that is non-empty and an edit icon when its value is non-empty. Tapping the row or the
 * description opens an AlertDialog of the config's options with the current one checked. Choosing
 * an option calls select on the config and closes the dialog. The change listener set on the
 * config runs the caller's callback and then the config's toast.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libdeveloper.R
import com.mimenix.libdeveloper.nativesettings.CommonInputDialog

class SingleListConfigViewHolder(context: Context, parent: ViewGroup) :
    BaseConfigViewHolder(LayoutInflater.from(context).inflate(R.layout.item_single_option_config, parent, false)) {

    companion object {
        const val viewSpan = 8
    }

    private var titleView: TextView? = null
    private var valueView: TextView? = null
    private var arrowView: ImageView? = null
    private var editIcon: ImageView? = null

    private var config: SingleChoiceListConfig? = null

    init {
        itemView.run {
            titleView = itemView.findViewById(R.id.tv_title)
            valueView = itemView.findViewById(R.id.tv_value)
            arrowView = itemView.findViewById(R.id.arrow)
            editIcon = itemView.findViewById(R.id.iv_edit_icon)
        }
    }

    override fun bind(baseConfig: BaseConfig, onChangeListener: () -> Unit) {
        if (baseConfig !is SingleChoiceListConfig) {
            return
        }
        config = baseConfig
        baseConfig.run {
            titleView?.text = title
            valueView?.text = description
            // Hides the description line when it is empty; config was assigned just above, so the
            // non-null assertion holds here.
            if (config!!.description.isEmpty()) {
                valueView?.gone()
            } else {
                valueView?.visible()
            }
            arrowView?.gone()
            // Routes taps on the description to the row's own listener, so both open the same
            // dialog.
            valueView?.setOnDebouncedClickListener {
                itemView.performClick()
            }
            if (baseConfig.value.isEmpty()) {
                editIcon?.gone()
            } else {
                editIcon?.visible()
                // Passes the current value to the input dialog only as its hint; no result from
                // that dialog is handled here.
                editIcon?.setOnDebouncedClickListener {
                    CommonInputDialog(
                        itemView.context, hint = baseConfig.value,
                    ).show()
                }
            }
            itemView.setOnDebouncedClickListener {
                val builder = AlertDialog.Builder(itemView.context)
                    .setTitle(dialogTitle)
                val items = options
                // indexOf gives -1 when selectedOption is not among the options, which leaves no
                // item checked; for example, options [a, b] with b selected checks index 1.
                builder.setSingleChoiceItems(
                    items, items.indexOf(selectedOption)
                ) { di: DialogInterface, i: Int ->
                    (baseConfig as SingleChoiceListConfig).select(itemView.context, items[i])
                    di.dismiss()
                }
                builder.setPositiveButton(R.string.ok) { di: DialogInterface, _: Int ->
                    di.dismiss()
                }
                builder.show()
                // Reports the click as soon as the dialog opens, before any choice is made.
                reportClick(baseConfig)
            }

            // Each change to the config runs the caller's callback first, then shows the config's
            // toast.
            baseConfig.setOnChangedListener {
                onChangeListener()
                baseConfig.showToast()
            }
        }
    }

}
