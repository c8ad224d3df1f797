/*
 * Shows one search bar at a time over an AppCompatActivity's content and sends its query events to
 * an ISearchable. startSearch builds the SearchView, adds it to the content, expands it on a later
 * pass, keeps both objects in weak references and registers itself as a back-press callback. A
 * back press or the close button leads to dismissSearch. That removes the view, unregisters the
 * callback, calls hideSearch and clears both references.
 */
package com.lm.components.lynx.debug.util

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.lm.components.lynx.debug.widget.ISearchable
import com.lm.components.lynx.utils.Utils
import java.lang.ref.WeakReference

object SearchHelper : OnBackPressedCallback(true) {
    private var searchViewRef: WeakReference<SearchView?>? = null
    private var searchableRef: WeakReference<ISearchable?>? = null

    private fun onCloseSearch(): Boolean {
        dismissSearch()
        // Returning true consumes the close event, so the SearchView does not collapse itself; it
        // is removed instead.
        return true
    }

    override fun handleOnBackPressed() {
        dismissSearch()
    }

    fun dismissSearch() {
        // Dismissal needs both objects still alive. If either has been collected, nothing is
        // removed and the references stay set.
        val searchView = searchViewRef?.get() ?: return
        val searchable = searchableRef?.get() ?: return
        searchView.clearFocus()
        (searchView.parent as? ViewGroup)?.removeView(searchView)
        // After this, back presses are no longer intercepted by the search.
        remove() // remove self
        searchable.hideSearch()

        // Clearing both references lets the next startSearch pass its repeat check.
        searchViewRef = null
        searchableRef = null
    }

    private fun expandSearchView(view: SearchView) {
        view.isIconified = false
    }

    fun startSearch(context: Context, searchable: ISearchable): Boolean {
        if (context !is AppCompatActivity) return false
        // Only one search can be open. A second call while either reference is alive returns
        // false.
        if (searchViewRef?.get() != null || searchableRef?.get() != null) return false // prevent repeat
        // A searchable without a config cannot start a search, and no view is created for it.
        val config = searchable.getSearchConfig() ?: return false
        val searchView = SearchView(context).apply {
            isSubmitButtonEnabled = config.submitEnable
            imeOptions = config.imeOptions
            setBackgroundColor(Color.WHITE)
            elevation = 20F
            setOnCloseListener { onCloseSearch() }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Submit only calls showSearch. The query text reaches search through
                    // text-change events.
                    searchable.showSearch()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    searchable.search(newText)
                    return true
                }
            })

            // The custom view goes into the edit frame at index 1, right after its first child. If
            // the frame is not found, the custom view is not added.
            config.customView?.let {
                (findViewById<ViewGroup?>(androidx.appcompat.R.id.search_edit_frame))?.apply {
                    addView(it, 1)
                }
            }
        }
        // Width matches the parent and height wraps content (-2), with a 16dp margin on every
        // side.
        context.addContentView(
            searchView,
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -2)
                .apply {
                    // make margin
                    val margin = Utils.dpToPx(searchView.context, 16F)
                    setMargins(margin, margin, margin, margin)
                }
        )
        // Expansion is posted, so it runs after the view has been added to the content.
        searchView.post {
            expandSearchView(searchView)
        }
        searchViewRef = WeakReference(searchView)
        searchableRef = WeakReference(searchable)
        // The callback is created enabled, so from here it takes back presses until dismissSearch
        // removes it.
        context.onBackPressedDispatcher.addCallback(this)
        return true
    }
}
