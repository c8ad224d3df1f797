/*
 * Finds free text across every rendered node of the JSON tree. getSearchConfig saves the viewer
 * state, registers this object as a render and shows the root, then snapshots each node's id and
 * rendered text into entries. findMatches runs a pattern over that snapshot. selectItem scrolls to
 * the chosen node. renderNode colors the matches the base class reports for each node. hideSearch
 * clears the snapshot and restores the saved state.
 */
package com.lm.components.lynx.debug.jsonviewer.searchable

import android.graphics.Color
import android.text.SpannableStringBuilder

import com.lm.components.lynx.debug.jsonviewer.JSONNode
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.debug.jsonviewer.render.JSONNodeRender
import com.lm.components.lynx.debug.util.highlightRange
import com.lm.components.lynx.debug.widget.FindSearchable
import com.lm.components.lynx.debug.widget.SearchConfig

import java.util.regex.MatchResult
import java.util.regex.Pattern

class JSONFindSearchable(
    private val jsonViewer: JSONViewer
) : FindSearchable<String>(jsonViewer.context), JSONNodeRender {

    override fun hideSearch() {
        super.hideSearch()
        entries.clear()
        jsonViewer.removeRender(this)
        jsonViewer.setJSONState(stateCache)
    }

    private val entries = mutableListOf<Pair<String, CharSequence>>()
    private lateinit var stateCache: JSONViewer.JSONState

    override fun getSearchConfig(): SearchConfig {
        entries.clear()
        stateCache = jsonViewer.state
        jsonViewer.addRender(this)
        jsonViewer.showJSON(
            json = stateCache.root.value,
            selectKeyLevel = -1
        )
        // The snapshot is taken after showJSON so that it lists the nodes just shown, in list
        // order; selectItem depends on that order.
        jsonViewer.jsonNodeList.forEach { node ->
            entries.add(node.nodeId to jsonViewer.getNodeText(node))
        }
        return super.getSearchConfig()
    }

    override fun selectItem(keyword: String?) {
        if (keyword != null) {
            // Because entries was filled in jsonNodeList order, the entry index is the node's list
            // position, and a third of the viewer height is passed as the scroll offset.
            val index = entries.indexOfFirst { entry ->
                entry.first == keyword
            }
            if (index >= 0) {
                jsonViewer.scrollToOffset(
                    index,
                    jsonViewer.getHeight() / 3
                )
            }
        }
        // The refresh runs even when the keyword is null or not found, so the highlight colors are
        // redrawn either way.
        jsonViewer.refresh()
    }

    override fun findMatches(pattern: Pattern): List<Pair<String, MatchResult>> {
        val result = mutableListOf<Pair<String, MatchResult>>()
        entries.forEach { entry ->
            pattern.matcher(entry.second).let { matcher ->
                while (matcher.find()) {
                    result.add(entry.first to matcher.toMatchResult())
                }
            }
        }
        return result
    }

    override fun renderNode(jsonNode: JSONNode, input: CharSequence): CharSequence {
        val spanString = SpannableStringBuilder.valueOf(input)
        // Pairs whose first flag is true are drawn green and the rest yellow, over the match's
        // start..end range in this node's text.
        matchResult(jsonNode.nodeId).forEach { result ->
            if (result.first) {
                spanString.highlightRange(result.second.start(), result.second.end(), Color.GREEN)
            } else {
                spanString.highlightRange(
                    result.second.start(),
                    result.second.end(),
                    Color.YELLOW
                )
            }
        }
        return spanString
    }
}
