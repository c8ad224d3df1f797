/*
 * Wraps a search bar inside a ConstraintLayout that switches between a static label and an
 * editable input with clear and cancel buttons. It keeps the shared GalleryParams keyword and
 * searching flag in step with what the user does. The constructor only stores the view, params and
 * callbacks, so bindViews must run before anything else: it looks up the four child views, then
 * wires their listeners. User actions go through those listeners to setSearchMode, which flips
 * params.isSearching and child visibility. They also reach the owner's onChangeVisible and
 * onSearch callbacks, and every text change is written back to params.keyword.
 */
package com.mimenix.gallery.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.core.utils.getString
import com.mimenix.gallery.R
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.KeyboardUtils
import com.ss.android.ugc.aweme.utils.setDebounceClickListener

class SearchInputLayout(
    view: ConstraintLayout,
    params: GalleryParams,
    onSearch: () -> Unit,
    onChangeVisible: (Boolean) -> Unit
) {
    private lateinit var rootView: ConstraintLayout

    lateinit var params: GalleryParams

    private lateinit var onSearch: () -> Unit

    private lateinit var onChangeVisible: (Boolean) -> Unit

    lateinit var searchLabel: AppCompatTextView

    lateinit var searchInput: AppCompatEditText

    lateinit var clearButton: ImageView

    private lateinit var cancelButton: TextView

    companion object {

        private fun focusAndShowKeyboard(layout: SearchInputLayout) {
            KeyboardUtils.showKeyboard(layout.searchInput, InputMethodManager.SHOW_IMPLICIT, true)
        }

        /**
         * Reacts only to the IME search action. Blank input such as "  " trims to empty and
         * returns false, so the action is not consumed. A non-blank keyword is stored untrimmed,
         * and onChangeVisible(true) runs before onSearch. Returning true consumes the action.
         */
        private fun onEditorAction(layout: SearchInputLayout, view: TextView, i: Int, event: KeyEvent?): Boolean {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = view.text.toString()
                if (keyword.trim().isEmpty()) return false
                layout.params.keyword = keyword
                layout.onChangeVisible(true)
                layout.onSearch()
                layout.showKeyboard()
                return true
            }
            return false
        }

    }

    /**
     * The view fields stay uninitialized here and are set only by bindViews.
     */
    init {
        rootView = view
        this.params = params
        this.onSearch = onSearch
        this.onChangeVisible = onChangeVisible
    }

    /** Takes the focus off the search input, as the gallery does before hiding the keyboard. */
    fun clearInputFocus() {
        searchInput.clearFocus()
    }

    fun showKeyboard() {
        KeyboardUtils.hideKeyboard(searchInput)
    }

    /**
     * Does nothing while keyword is null. An empty keyword shows the default hint string, and any
     * other keyword becomes the label hint. setText then fires the TextWatcher, which writes the
     * same value back to params.keyword and updates the clear button.
     */
    private fun updateSearchText() {
        params.keyword?.let {
            if (it.isEmpty()) {
                searchLabel.hint = getString(R.string.search_material_hint)
            } else {
                searchLabel.hint = it
            }
            searchInput.setText(params.keyword)
        }
    }

    private fun initSearch() {
        searchLabel.setDebounceClickListener {
            setSearchMode(true)
            onChangeVisible(false)
            ReportUtils.reportClickAlbumSearch(params.searchSessionId)
        }
        cancelButton.setDebounceClickListener {
            setSearchMode(false)
            onChangeVisible(true)
        }
        clearButton.setDebounceClickListener {
            // Clearing fires the TextWatcher, which sets params.keyword to "" and hides the clear
            // button. So the branch below always sees an empty keyword and restores the default
            // hint.
            searchInput.setText("")
            params.keyword?.let {
                if (it.isEmpty()) {
                    searchLabel.hint = getString(R.string.search_material_hint)
                } else {
                    searchLabel.hint = it
                }
                searchInput.setText(params.keyword)
            }
            onChangeVisible(false)
            KeyboardUtils.showKeyboard(searchInput, InputMethodManager.SHOW_IMPLICIT, true)
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty text, so the clear button shows only while there
                // is text to clear.
                val text = s?.toString() ?: ""
                clearButton.setVisible(text.isNotEmpty())
                params.keyword = text
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        searchInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(this, v, actionId, event)
        }
        searchInput.setDebounceClickListener {
            onChangeVisible(false)
        }
        // Runs after the TextWatcher is registered, so the setText inside it also sets the clear
        // button's visibility.
        updateSearchText()
    }

    /**
     * Must be called once before any other method that touches the views, since those fields are
     * lateinit.
     */
    fun bindViews() {
        searchLabel = rootView.findViewById(R.id.tv_search)
        searchInput = rootView.findViewById(R.id.input)
        clearButton = rootView.findViewById(R.id.clear)
        cancelButton = rootView.findViewById(R.id.cancel)

        initSearch()
    }

    fun setSearchMode(searching: Boolean) {
        // Returns early only when search mode is already off and off is requested again. Entering
        // search mode while already in it re-runs the show path and posts another keyboard
        // request.
        if (params.isSearching == searching && !searching)
            return
        params.isSearching = searching
        if (params.isSearching) {
            searchLabel.gone()
            searchInput.visible()
            cancelButton.visible()
            // The keyboard request is posted to run 300 ms after the input becomes visible.
            searchInput.postDelayed({
                focusAndShowKeyboard(this)
            }, 300L)
        } else {
            // As with the clear button, this setText empties params.keyword through the watcher.
            // The branch below therefore resets the label to the default hint before the views are
            // hidden.
            searchInput.setText("")
            params.keyword?.let {
                if (it.isEmpty()) {
                    searchLabel.hint = getString(R.string.search_material_hint)
                } else {
                    searchLabel.hint = it
                }
                searchInput.setText(params.keyword)
            }
            KeyboardUtils.hideKeyboard(searchInput)
            searchLabel.visible()
            searchInput.gone()
            clearButton.gone()
            cancelButton.gone()
        }
    }
}
