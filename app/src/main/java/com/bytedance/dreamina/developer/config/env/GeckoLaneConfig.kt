/*
 * Backs a developer-settings single-choice list that picks a Gecko lane and turns the choice into
 * routing headers. Picking a preset saves the selection and rewrites the stored Gecko header JSON.
 * Picking the custom entry opens a text-input dialog, and a confirmed, non-empty value goes
 * through the same two steps. The companion holds the custom label and the header writer, which
 * saveEnvTag also uses to store a tag under the geckoEnv key together with its headers.
 */
package com.bytedance.dreamina.developer.config.env

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.SingleChoiceListConfig
import org.json.JSONObject

class GeckoLaneConfig : SingleChoiceListConfig() {

    companion object {
        /**
         * Resolved once from a string resource when the companion object is first initialized;
         * both options and onItemSelected compare against it.
         */
        private lateinit var customLabel: String

        init {
            customLabel = getString(R.string.customize)
        }

        private fun onCancelClicked(dialog: DialogInterface, which: Int) {
            // ignore
        }

        private fun onInputConfirmed(input: EditText, itemCtf: GeckoLaneConfig, dialog: DialogInterface, which: Int) {
            val inputValue = input.text.toString()
            // An empty entry is ignored, so confirming a blank field leaves both the selection and
            // the headers unchanged.
            if (inputValue.isNotEmpty()) {
                itemCtf.setCurrentValue(inputValue)
                itemCtf.saveSelection(inputValue, true)
                writeEnvHeaders(inputValue)
            }
        }

        // Lanes starting with "ppe" or "boe" get the matching routing headers, anything else clears them
        private fun writeEnvHeaders(env: String?, commitNow: Boolean = false) {
            // The whole object is rebuilt each time, so earlier headers are replaced: "ppe_x"
            // yields {"X-USE-PPE":"1","X-TT-ENV":"ppe_x"}, while "none" or null yields {}.
            val headers: JSONObject = when {
                env != null && env.startsWith("ppe") -> JSONObject().put("X-USE-PPE", "1").put("X-TT-ENV", env)

                env != null && env.startsWith("boe") -> JSONObject().put("X-USE-BOE", "1").put("X-TT-ENV", env)

                else -> JSONObject()
            }
            DebugSP.storage.put(DebugSP.geckoHeaders.key,
                    headers.toString(),
                    commitNow)
        }

        fun saveEnvTag(newTag: String, commitNow: Boolean = false) {
            DebugSP.storage.put(DebugSP.geckoEnv.key, newTag, commitNow)
            writeEnvHeaders(newTag, commitNow)
        }
    }

    override val key: String
        get() = DebugSP.geckoEnv.key

    override var title: String = "Gecko泳道配置"

    override var savedValue: String = DebugSP.geckoEnvListData.key

    override val defaultValue: String
        get() = selectedValue

    // "none" always comes first and the custom entry always last
    override val options: Array<String>
        get() {
            val items = mutableListOf<String>()
            items.add("none")
            items.addAll(super.options.filter { it != "none" })
            items.add(customLabel)
            return items.toTypedArray()
        }

    /**
     * Drops "none" and the custom label from incoming entries, trims the rest and prepends "none",
     * so the options getter can append the custom entry itself.
     */
    override fun setOptions(value: Array<String>) {
        val items: MutableList<String> = mutableListOf<String>()
        items.add("none")
        items.addAll(value.filter { it != "none" && it != customLabel }.map { it.trim() })
        super.setOptions(items.toTypedArray())
    }

    override fun onItemSelected(context: Context, item: String) {
        // The custom entry is not stored as a lane; it only opens the input dialog, and the cancel
        // button does nothing.
        if (item == customLabel) {
            val inputView = LayoutInflater.from(context).inflate(R.layout.dialog_env_input, null)

            AlertDialog.Builder(context).run {
                val input = inputView.findViewById<EditText>(R.id.et_input)
                setView(inputView)
                setTitle(customLabel)
                setPositiveButton(getString(R.string.confirm), DialogInterface.OnClickListener { dialog, which -> onInputConfirmed(input, this@GeckoLaneConfig, dialog, which) })
                setNegativeButton(getString(R.string.cancel), DialogInterface.OnClickListener { dialog, which -> onCancelClicked(dialog, which) })
                show()
            }
        } else {
            // For a preset, including "none", the selection is saved before the header JSON is
            // rewritten.
            saveSelection(item, true)
            writeEnvHeaders(item)
        }
    }
}
