/*
 * Keeps the matches of a keyword search over items that a subclass supplies and steps through them
 * one at a time. It shows the position in a counter view and tells the subclass which item to
 * select. getSearchConfig must run first, as it creates the counter. search then finds the matches
 * and moves to the first, each later showSearch moves to the next, and hideSearch clears
 * everything.
 */
package com.lm.components.lynx.debug.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.regex.MatchResult
import java.util.regex.Pattern

abstract class FindSearchable<T>(private val context: Context) : ISearchable {
    private var matches = emptyList<Pair<T, MatchResult>>()
    private var currentIndex = -1
    private var counterView: TextView? = null
    override fun getSearchConfig(): SearchConfig {
        matches = emptyList()
        currentIndex = -1
        val tvCounter = TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        counterView = tvCounter
        return SearchConfig(true, 5, tvCounter)
    }

    override fun search(keyword: String) {
        // Resetting to -1 lets showSearch land on the first match.
        currentIndex = -1

        if (keyword.isNotBlank()) {
            matches = findMatches(buildKeywordPattern(keyword))
            counterView?.visibility = View.VISIBLE
        } else {
            matches = emptyList()
            counterView?.visibility = View.GONE
        }
        showSearch()
    }

    override fun showSearch() {
        if (matches.isEmpty()) {
            currentIndex = -1
        } else {
            // With 3 matches the index goes -1, 0, 1, 2 and wraps to 0, showing 1/3, 2/3, 3/3,
            // 1/3; with no matches it shows 0/0 and selects null.
            currentIndex = (currentIndex + 1) % matches.size
        }

        counterView?.text = "${currentIndex + 1}/${matches.size}"

        selectItem(matches.getOrNull(currentIndex)?.first)
    }

    override fun hideSearch() {
        currentIndex = -1
        matches = emptyList()
        counterView = null
    }

    /**
     * Gives, in search order, each match whose item equals key, flagged true when it is the
     * current one.
     */
    fun matchResult(key: String): List<Pair<Boolean, MatchResult>> {
        val matchResults = mutableListOf<Pair<Boolean, MatchResult>>()
        matches.forEachIndexed { index, (text, match) ->
            if (text == key) {
                matchResults.add((index == currentIndex) to match)
            }
        }
        return matchResults
    }
    abstract fun selectItem(item: T?)
    abstract fun findMatches(pattern: Pattern): List<Pair<T, MatchResult>>
}
