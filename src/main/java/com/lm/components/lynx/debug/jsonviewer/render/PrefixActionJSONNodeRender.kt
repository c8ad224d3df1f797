package com.lm.components.lynx.debug.jsonviewer.render

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.lm.components.lynx.debug.jsonviewer.JSONItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONNode

/**
 * Prepends one clickable prefix for each registered render object that accepts the node. Prefixes
 * appear in the order they were added.
 */
class PrefixActionJSONNodeRender : JSONNodeRender {
    private val renderObjs: MutableList<RenderObj> = mutableListOf()

    private class RenderObj(
        val prefix: CharSequence,
        val isRender: (JSONItemNode) -> Boolean,
        val onAction: (JSONItemNode, Context) -> Unit,
    )

    override fun renderNode(jsonNode: JSONNode, input:  CharSequence): CharSequence {
        if (jsonNode !is JSONItemNode) {
            return input
        }
        // Several render objects can match one node, and each adds its own prefix. Nodes that are
        // not item nodes were already returned unchanged above.
        val appendObjs = renderObjs.filter { it.isRender(jsonNode) }
        val prefix = SpannableStringBuilder()
        appendObjs.forEach { renderObj ->
            // Clickable prefix that runs the action without underlining the text
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    renderObj.onAction(jsonNode, widget.context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // The span covers only this prefix. With prefixes "[c]" then "[x]", the spans are 0..3
            // and 3..6, and the input starts at 6.
            val start = prefix.length
            prefix.append(renderObj.prefix)
            val end = prefix.length
            prefix.setSpan(clickSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // If no render object matches, this returns a new builder holding only the input.
        return prefix.append(input)
    }

    fun addRenderObj(
        prefix: CharSequence,
        isRender: (JSONItemNode) -> Boolean,
        onAction: (JSONItemNode, Context) -> Unit,
    ): PrefixActionJSONNodeRender {
        renderObjs.add(
            RenderObj(
                prefix = prefix,
                isRender = isRender,
                onAction = onAction
            )
        )
        // Returns this so registrations can be chained.
        return this
    }
}
