/*
 * A Fragment delegate that, after the view is created, fills or hides the title_text view from the
 * item assigned to it. The item has to be set before onViewCreated runs, or the title stays
 * hidden.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.mvi.MviView

class InspirationImageDelegate(private val mFragment: Fragment) :
    BaseDelegate(mFragment), MviView {
    companion object {
        private const val TAG = "InspirationImageDelegate"
        const val DEFAULT_LIMIT = 8
    }

    /**
     * Set from outside; bindTitle checks isInitialized, so an item that was never assigned hides
     * the title instead of throwing.
     */
    lateinit var item: InspirationDetailItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        bindTitle(view)
    }

    private fun setupListeners() {

    }

    private fun bindTitle(view: View) {
        val titleTextView = view.findViewById<TextView>(R.id.title_text)
        if (this::item.isInitialized) {
            // For example, a TEMPLATE item with fromSource "2" gets no title, while any other type
            // keeps its own title.
            val title =
                if (item.inspirationType == InspirationType.TEMPLATE.value && item.fromSource != "1") {
                    // Templates show no title unless fromSource is "1"
                    null
                } else {
                    item.title
                }
            // A title that fails this check makes the view gone rather than showing it empty.
            if (title.isNotEmpty()) {
                titleTextView.text = title
                titleTextView.visible()
            } else {
                titleTextView.gone()
            }
        } else {
            titleTextView.gone()
        }
    }
}
