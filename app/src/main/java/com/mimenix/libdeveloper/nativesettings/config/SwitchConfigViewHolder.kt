/*
 * Binds a switch config to a row with its title, its description and a SwitchCompat that mirrors
 * isChecked. Each user toggle passes the new state to setEnabled, then shows the config's toast
 * and reports the click.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.mimenix.libdeveloper.R

class SwitchConfigViewHolder(context: Context, parent: ViewGroup) :
    BaseConfigViewHolder(LayoutInflater.from(context).inflate(R.layout.item_switch_config, parent, false)) {

    companion object {
        const val viewSpan = 8
    }

    private var titleView: TextView? = null
    private var valueView: TextView? = null
    private var switchView: SwitchCompat? = null

    private var config: SwitchConfig? = null

    init {
        itemView.run {
            titleView = itemView.findViewById(R.id.tv_title)
            valueView = itemView.findViewById(R.id.tv_value)
            switchView = itemView.findViewById(R.id.switch_button)
        }
    }

    override fun bind(baseConfig: BaseConfig, onChangeListener: () -> Unit) {
        if (baseConfig !is SwitchConfig) {
            return
        }
        config = baseConfig
        baseConfig.run {
            titleView?.text = title
            valueView?.text = description
            // Detaches the listener before setting the checked state. Restoring isChecked on bind,
            // for example a reused row going from off to on, then does not call setEnabled, the
            // toast or reportClick as if the user had toggled it.
            switchView?.setOnCheckedChangeListener(null)
            switchView?.isChecked = isChecked
            // Inside this lambda, isChecked is the switch's new state, which shadows the config
            // property of the same name.
            switchView?.setOnCheckedChangeListener { buttonView, isChecked ->
                setEnabled(buttonView.context, isChecked)
                showToast()
                reportClick(baseConfig)
            }
        }
    }
}
