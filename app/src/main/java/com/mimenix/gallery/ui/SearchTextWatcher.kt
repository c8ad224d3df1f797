/*
 * Logs the whole edited text under the Search.SearchFragment tag after each change, and the other
 * two callbacks do nothing.
 */
package com.mimenix.gallery.ui

import android.text.Editable
import android.text.TextWatcher
import com.mimenix.log.BLog

class SearchTextWatcher: TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        BLog.debug("Search.SearchFragment", "$s")
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
