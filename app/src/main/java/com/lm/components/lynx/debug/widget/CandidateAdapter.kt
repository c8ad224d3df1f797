/*
 * Supplies suggestion rows for a widget that filters through getFilter. The adapter starts empty
 * and fills itself only through its Filter. For a query, performFiltering keeps each candidate
 * containing it and copies the candidate with the first match highlighted in yellow. A null or
 * empty query returns every candidate unstyled. publishResults then replaces the adapter's
 * contents with that list.
 */
package com.lm.components.lynx.debug.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.widget.ArrayAdapter
import android.widget.Filter
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * The superclass gets its own empty ArrayList, so the displayed rows are kept apart from
 * candidates and nothing shows until a filter result is published.
 */
class CandidateAdapter(context: Context, candidate: List<CharSequence>) : ArrayAdapter<CharSequence>(
    context, android.R.layout.simple_list_item_1, ArrayList<CharSequence>()
) {
    companion object {
        // Hotfix redirects, non-null while a patch is loaded
        @JvmField var patchRedirect: ChangeQuickRedirect? = null
        @JvmField var filterInitializerPatchRedirect: ChangeQuickRedirect? = null
        @JvmField var filterPatchRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (patchRedirect != null && PatchProxy.a(context, candidate, this, patchRedirect, false, 139906).a) {
        }
    }

    /**
     * Fixed source list that every filtering pass reads; filtering never changes it.
     */
    private val candidates: List<CharSequence> = candidate

    /**
     * Lazy, so one CandidateFilter is created on the first getFilter call and reused afterwards.
     */
    private val filterLazy: Lazy<CandidateFilter> = lazy {
        if (filterInitializerPatchRedirect != null) {
            val patchResult = PatchProxy.a(this, filterInitializerPatchRedirect, false, 139902)

            if(patchResult.a) {
                return@lazy patchResult.b as CandidateFilter
            }
        }
        CandidateFilter()
    }

    private val filterInstance: Filter
        get() {
            if (patchRedirect != null) {
                val patchResult = PatchProxy.a(this, patchRedirect, false, 139904)

                if(patchResult.a) {
                    return patchResult.b as Filter
                }
            }
            return this@CandidateAdapter.filterLazy.value
        }

    override fun getFilter(): Filter {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.a(this, patchRedirect, false, 139905)

            if(patchResult.a) {
                return patchResult.b as Filter
            }
        }
        return this@CandidateAdapter.filterInstance
    }

    private inner class CandidateFilter : Filter() {

        init {
            if (filterPatchRedirect != null && PatchProxy.a(this@CandidateAdapter, this, filterPatchRedirect, false, 139901).a) {
            }
        }

        /**
         * Android's Filter calls this on a worker thread and publishResults on the UI thread, so
         * this method builds a new list and never touches the adapter.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            if (filterPatchRedirect != null) {
                val patchResult = PatchProxy.a(constraint, this, filterPatchRedirect, false, 139899)

                if(patchResult.a) {
                    return patchResult.b as FilterResults
                }
            }
            val results = FilterResults()
            if (constraint.isNullOrEmpty()) {
                results.values = this@CandidateAdapter.candidates.toList()
                results.count = this@CandidateAdapter.candidates.size
            } else {
                val filteredCandidates = mutableListOf<CharSequence>()
                for (candidate in this@CandidateAdapter.candidates) {
                    // Case-sensitive, and only the first occurrence counts: the query "ab" in
                    // "xabyab" gives index 1, so the span covers characters 1 to 3.
                    val index = candidate.indexOf(constraint.toString())
                    if (index >= 0) {
                        // The highlight goes on a copy, leaving the source candidate unstyled for
                        // later queries.
                        val spannableStringBuilder = SpannableStringBuilder(candidate)
                        spannableStringBuilder.setSpan(
                            BackgroundColorSpan(Color.YELLOW),
                            index,
                            index + constraint.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        filteredCandidates.add(spannableStringBuilder)
                    }
                }
                results.values = filteredCandidates.toList()
                results.count = filteredCandidates.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            if (filterPatchRedirect != null && PatchProxy.a(constraint, results, this, filterPatchRedirect, false, 139900).a) {
                return
            }
            // Clearing with notification off avoids showing an empty list first. Turning it back
            // on lets addAll send a single change notification.
            this@CandidateAdapter.setNotifyOnChange(false)
            this@CandidateAdapter.clear()
            this@CandidateAdapter.setNotifyOnChange(true)
            this@CandidateAdapter.addAll(results.values as List<CharSequence>)
        }

    }
}
