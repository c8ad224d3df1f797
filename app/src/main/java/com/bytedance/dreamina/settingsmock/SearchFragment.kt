/*
 * Base fragment for a search screen that runs a subclass-supplied suspend search on the text of an
 * EditText. Typing starts a debounced search. A matching key press runs a search at once and hides
 * the keyboard. A clear button empties the field and searches for an empty string. All searches
 * run in the fragment's lifecycleScope, and typing and clearing cancel the last tracked job before
 * going on.
 */
package com.bytedance.dreamina.settingsmock

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mimenix.infrastructure.util.KeyboardUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SearchFragment : Fragment() {

    abstract val searchCallback: SearchCallback
    /**
     * Subclasses may override this to supply their own layout; it must still contain etSearch,
     * while iv_clear may be absent.
     */
    open val layoutRes: Int = R.layout.fragment_search

    /**
     * The most recently started search; cancelling it keeps an older pending search from finishing
     * after newer input.
     */
    private var searchJob: Job? = null

    interface SearchCallback {
        suspend fun search(keyword: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etSearch: EditText = view.findViewById(R.id.etSearch)
        etSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == 84 || keyCode == KeyEvent.KEYCODE_ENTER)) {
                searchJob = lifecycleScope.launch {
                    searchCallback.search(etSearch.text.toString())
                }
                KeyboardUtils.hideKeyboard(etSearch)
                return@setOnKeyListener true
            }
            false
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    // Each keystroke cancels the previous job, so typing three letters 100 ms
                    // apart runs one search, 300 ms after the last letter.
                    delay(300)
                    searchCallback.search(etSearch.text.toString())
                }
            }

        })
        view.findViewById<View?>(R.id.iv_clear)?.setOnClickListener {
            searchJob?.cancel()
            etSearch.setText("")
            lifecycleScope.launch {
                searchCallback.search("")
            }
            KeyboardUtils.hideKeyboard(etSearch)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }
}
