/*
 * Copies the trimmed text of an input box into its item after each edit. Refreshes the confirm
 * button's state each time.
 */
package com.mimenix.ug_picker.activity.choose

import android.text.Editable
import android.text.TextWatcher
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoInputBoxItemUI

class ItemTextWatcher(
    private val item: AnchorInfoInputBoxItemUI,
    private val adapter: ChoosePickAnchorItemAdapter,
    private val viewModel: ChoosePickAnchorViewModel,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val beforeTextIsBlank = item.inputText.isNullOrBlank()
        val afterText = s?.trim()?.toString() ?: ""
        item.inputText = afterText

        // Selection happens only on the blank-to-filled transition, so further typing does not
        // reselect, and clearing the text does not deselect.
        if (beforeTextIsBlank && afterText.isNotBlank()) {
            adapter.selectItem(item)
        }

        viewModel.refreshConfirmEnabled()
    }
}
