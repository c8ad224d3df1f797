/*
 * Backs a developer-settings single-choice list for a PPE/BOE lane, stored as the X-TT-ENV entry
 * in the shared user header JSON. Selecting a preset, or confirming a non-empty custom value in
 * the input dialog, saves the selection and then merges the lane into those headers. Unlike the
 * Gecko variant, writeEnvHeaders edits the existing JSON rather than replacing it, so flags such
 * as X-USE-PPE written by PPEConfig survive. saveEnvTag also stores the tag under the ppeEnvConfig
 * key that PPEConfig reads back.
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

class LaneConfig : SingleChoiceListConfig() {

    companion object {
        private var customLabel: String

        init {
            customLabel = getString(R.string.customize)
        }

        private fun onInputConfirmed(input: EditText, itemCtf: LaneConfig, dialog: DialogInterface, which: Int) {
            val inputValue = input.text.toString()
            if (inputValue.isNotEmpty()) {
                itemCtf.setCurrentValue(inputValue)
                itemCtf.saveSelection(inputValue, true)
                writeEnvHeaders(inputValue)
            }
        }

        fun saveEnvTag(newTag: String, commitNow: Boolean = false) {
            DebugSP.storage.put(DebugSP.ppeEnvConfig.key, newTag, commitNow)
            writeEnvHeaders(newTag, commitNow)
        }

        // Updates only X-TT-ENV in the stored headers, keeping the other entries
        fun writeEnvHeaders(env: String?, commitNow: Boolean = false) {
            val headerValue = DebugSP.userHeaders.value
            // An empty stored value starts a fresh object; stored text that is not valid JSON
            // makes the JSONObject constructor throw JSONException.
            val headers =  if (headerValue.isNotEmpty()) {
                JSONObject(headerValue)
            } else JSONObject()

            // Example: with {"X-USE-PPE":"1"} stored, "boe_a" gives
            // {"X-USE-PPE":"1","X-TT-ENV":"boe_a"}, while "none", null or blank removes only
            // X-TT-ENV.
            if (env.isNullOrBlank() || env == "none") {
                headers.remove("X-TT-ENV")
            } else {
                headers.put("X-TT-ENV", env)
            }
            DebugSP.storage.put(DebugSP.userHeaders.key, headers.toString(), commitNow)
        }
    }

    /**
     * Points at the ppeEnvConfig key, which saveEnvTag writes.
     */
    override val key: String
        get() = currentValue

    /**
     * Returns true, since shared is never reassigned in this class.
     */
    override fun shouldShowToast(): Boolean
        = shared

    override var title: String = "泳道配置(PPE/BOE)"

    override var savedValue: String = DebugSP.ppeEnvList.key

    private var currentValue: String = DebugSP.ppeEnvConfig.key

    override var description = "PPE/BOE 通用"

    private var shared = true

    /**
     * Reports the fixed description text instead of the chosen lane.
     */
    override val value: String
        get() = description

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
     * Removes "none" and the custom label from incoming entries, trims the rest and prepends
     * "none"; the options getter re-adds the custom entry at the end.
     */
    override fun setOptions(value: Array<String>) {
        val items: MutableList<String> = mutableListOf<String>()
        items.add("none")
        items.addAll(value.filter { it != "none" && it != customLabel }.map { it.trim() })
        super.setOptions(items.toTypedArray())
    }

    override fun onItemSelected(context: Context, item: String) {
        if (item == customLabel) {
            val inputView = LayoutInflater.from(context).inflate(R.layout.dialog_env_input, null)

            AlertDialog.Builder(context).run {
                val input = inputView.findViewById<EditText>(R.id.et_input)
                setView(inputView)
                setTitle(customLabel)
                setPositiveButton(getString(R.string.confirm), DialogInterface.OnClickListener { dialog, which -> onInputConfirmed(input, this@LaneConfig, dialog, which) })
                setNegativeButton(getString(R.string.cancel), DialogInterface.OnClickListener { dialog, which -> onCancelClicked(dialog, which) })
                show()
            }
        } else {
            saveSelection(item, true)
            writeEnvHeaders(item)
        }
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
       // ignore
    }
}
