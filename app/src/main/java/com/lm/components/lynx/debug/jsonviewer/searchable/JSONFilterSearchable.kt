/*
 * Narrows the viewer to top-level keys whose names match a keyword and highlights the matched part
 * of each key. getSearchConfig must be called first: it saves the viewer state, registers this
 * object as a render and shows the root. search then builds a new object holding only the matching
 * keys and stores each match position, and renderNode paints those positions. hideSearch
 * unregisters the render and restores the saved state. Calling search or hideSearch before
 * getSearchConfig fails, because the lateinit stateCache is still unset.
 */
package com.lm.components.lynx.debug.jsonviewer.searchable

import android.graphics.Color
import android.text.SpannableStringBuilder

import com.lm.components.lynx.debug.jsonviewer.JSONNode
import com.lm.components.lynx.debug.jsonviewer.JSONObjectItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.debug.jsonviewer.render.JSONNodeRender
import com.lm.components.lynx.debug.jsonviewer.render.KeyRenderSpan
import com.lm.components.lynx.debug.util.highlightRange
import com.lm.components.lynx.debug.widget.ISearchable
import com.lm.components.lynx.debug.widget.SearchConfig

import org.json.JSONObject

import java.util.regex.MatchResult

class JSONFilterSearchable(
    private val jsonViewer: JSONViewer
) : JSONNodeRender, ISearchable {

    /**
     * Keyed by top-level key name; holds only the first match inside that key and is cleared on
     * every search.
     */
    private val matchResults = mutableMapOf<String, MatchResult>()
    private lateinit var stateCache: JSONViewer.JSONState

    override fun hideSearch() {
        matchResults.clear()
        jsonViewer.removeRender(this)
        jsonViewer.setJSONState(stateCache)
    }

    override fun getSearchConfig(): SearchConfig {
        matchResults.clear()
        stateCache = jsonViewer.state
        jsonViewer.addRender(this)
        jsonViewer.showJSON(
            json = stateCache.root.value,
            selectKeyLevel = 1
        )
        return SearchConfig(false, 3)
    }

    override fun showSearch() {
    }

    override fun search(keyword: String) {
        matchResults.clear()
        // Keep only the top-level keys that match the keyword
        val filterJSON = stateCache.root.value.let { json ->
            if (json is JSONObject && keyword.isNotBlank()) {
                val filterJSON = JSONObject()
                buildKeywordPattern(keyword).let { filter ->
                    json.keys().forEach { key ->
                        val matcher = filter.matcher(key)
                        // find() records only the first occurrence per key. Example: keyword "id"
                        // over keys "uid", "name" and "idx" keeps "uid" (match 1..3) and "idx"
                        // (0..2).
                        if (matcher.find()) {
                            matchResults[key] = matcher.toMatchResult()
                            filterJSON.put(
                                key,
                                json.get(key)
                            )
                        }
                    }
                }
                filterJSON
            } else {
                json
            }
        }

        jsonViewer.showJSON(
            json = filterJSON,
            selectKeyLevel = 1
        )
    }

    override fun renderNode(jsonNode: JSONNode, input: CharSequence): CharSequence {
        // Only level-1 object items can hold a match, because search looks only at top-level keys.
        if (jsonNode.level != 1 || jsonNode !is JSONObjectItemNode) {
            return input
        }

        return matchResults[jsonNode.key]?.let { match ->
            val spanString = SpannableStringBuilder.valueOf(input)
            // Match offsets are relative to the key, so the start of the KeyRenderSpan maps them
            // onto the line; a key starting at 4 with match 1..3 is highlighted at 5..7. With no
            // such span, the line is returned without a highlight.
            spanString.getSpans(
                0,
                spanString.length,
                KeyRenderSpan::class.java
            ).firstOrNull()?.let {
                spanString.getSpanStart(it)
            }?.takeIf { it >= 0 }?.let { offset ->
                spanString.highlightRange(
                    start = match.start() + offset,
                    end = match.end() + offset,
                    color = Color.YELLOW
                )
            } ?: spanString
        } ?: input
    }
}
