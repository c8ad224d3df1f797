/*
 * Renders each JSON tree node as one line of styled text: an optional quoted key or bracketed
 * index, then the value or a closing bracket, then a trailing comma where one is needed. Colors,
 * expansion state and string length limits come from caller-supplied functions that are read on
 * every render, so the text reflects state at the moment of the call. Tapping an expand span calls
 * toggleExpand, and tapping a more span calls increaseMaxLength. The returned text is not changed
 * by these calls, so the node must be rendered again to show the new state.
 */
package com.lm.components.lynx.debug.jsonviewer.render

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan

import com.lm.components.lynx.debug.jsonviewer.JSONArrayBracketNode
import com.lm.components.lynx.debug.jsonviewer.JSONArrayItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONNode
import com.lm.components.lynx.debug.jsonviewer.JSONObjectBracketNode
import com.lm.components.lynx.debug.jsonviewer.JSONObjectItemNode

import org.json.JSONArray
import org.json.JSONObject

class KvJSONNodeRender(
    private val keyTextColor: () -> Int,
    private val valueTextColor: () -> Int,
    private val isExpand: (JSONItemNode) -> Boolean,
    private val maxLength: (JSONItemNode) -> Int,
    val toggleExpand: (JSONItemNode) -> Unit,
    val increaseMaxLength: (JSONItemNode) -> Unit
) : JSONNodeRender {
    override fun renderNode(jsonNode: JSONNode, input: CharSequence): CharSequence {
        // valueOf returns the input itself if it is already a SpannableStringBuilder, and
        // otherwise a copy, so the caller's builder may be appended to directly.
        val spannable = SpannableStringBuilder.valueOf(input)
        when (jsonNode) {
            is JSONObjectItemNode -> {
                // Nodes at level 0 get no key prefix; only their value is drawn.
                if (jsonNode.level != 0) {
                    val sSpan = SpannableStringBuilder()
                    sSpan.append("\"")
                    val keySpan = KeyRenderSpan(keyTextColor())
                    val keyStart = sSpan.length
                    sSpan.append(jsonNode.key)
                    // The color covers only the key, not the quotes; for key name the text is
                    // "name" and the span covers characters 1 to 5.
                    sSpan.setSpan(keySpan, keyStart, sSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    sSpan.append("\"")
                    spannable.append(SpannedString(sSpan))
                    spannable.append(": ")
                }
                renderValue(jsonNode, spannable)
            }
            is JSONArrayItemNode -> {
                if (jsonNode.level != 0) {
                    val sSpan = SpannableStringBuilder()
                    sSpan.append("[")
                    val keySpan = KeyRenderSpan(keyTextColor())
                    val keyStart = sSpan.length
                    // Array items use their index as the key, shown in brackets, e.g. [3].
                    sSpan.append(jsonNode.index.toString())
                    sSpan.setSpan(keySpan, keyStart, sSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    sSpan.append("]")
                    spannable.append(SpannedString(sSpan))
                    spannable.append(": ")
                }
                renderValue(jsonNode, spannable)
            }
            is JSONObjectBracketNode -> {
                // Bracket nodes only close a container whose opening brace or bracket was drawn by
                // an expanded item's value.
                spannable.append("}")
            }
            is JSONArrayBracketNode -> {
                spannable.append("]")
            }
        }

        // Expanded items get no comma, because their line ends with an opening bracket. Bracket
        // nodes are not items, so they get a comma whenever they are not last.
        if (!jsonNode.isLast) {
            if (jsonNode !is JSONItemNode || !isExpand(jsonNode)) {
                spannable.append(",")
            }
        }
        return spannable
    }

    private fun renderValue(node: JSONItemNode, spannable: SpannableStringBuilder) {
        val value = node.value
        val valueSpan: CharSequence = when (value) {
            is JSONObject -> {
                // An expanded object at level 0 shows a bare brace. Deeper expanded objects get a
                // clickable -Object{ label that collapses them.
                if (isExpand(node)) {
                    if (node.level == 0) {
                        "{"
                    } else {
                        val builder = SpannableStringBuilder()
                        val span = ExpandClickSpan {
                            toggleExpand(node)
                        }
                        val start = builder.length
                        builder.append("-Object{")
                        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        SpannedString(builder)
                    }
                } else {
                    // A collapsed object shows +Object{...} as one clickable span that expands it
                    // on tap.
                    val builder = SpannableStringBuilder()
                    val span = ExpandClickSpan {
                        toggleExpand(node)
                    }
                    val start = builder.length
                    builder.append("+Object{...}")
                    builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    SpannedString(builder)
                }
            }
            is JSONArray -> {
                if (isExpand(node)) {
                    if (node.level == 0) {
                        "["
                    } else {
                        val builder = SpannableStringBuilder()
                        val span = ExpandClickSpan {
                            toggleExpand(node)
                        }
                        val start = builder.length
                        builder.append("-Array[")
                        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        SpannedString(builder)
                    }
                } else {
                    val builder = SpannableStringBuilder()
                    val span = ExpandClickSpan {
                        toggleExpand(node)
                    }
                    val start = builder.length
                    // A collapsed array shows its element count, e.g. +Array[3] for three
                    // elements.
                    builder.append("+Array[${value.length()}]")
                    builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    SpannedString(builder)
                }
            }
            else -> {
                val builder = SpannableStringBuilder()
                if (value is String) {
                    // A max of zero or less turns truncation off, and strings no longer than max
                    // print in full.
                    val max = maxLength(node)
                    if (max > 0 && value.length > max) {
                        val textSpan = ValueRenderSpan(valueTextColor())
                        val textStart = builder.length
                        // Truncated text keeps the first max characters, then an ellipsis, a
                        // closing quote and a space before the more link.
                        builder.append("\"${value.take(max)}...\" ")
                        builder.setSpan(textSpan, textStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        // Both spans cover the same range, so the more label is drawn smaller and
                        // is also clickable.
                        val moreSpans = arrayOf<Any>(
                            RelativeSizeSpan(0.8f),
                            MoreClickSpan {
                                increaseMaxLength(node)
                            }
                        )
                        val moreStart = builder.length
                        // The hidden share uses integer division; for length 250 and max 100 it
                        // gives 150*100/250 = 60%.
                        builder.append("more(${(value.length - max) * 100 / value.length}%)")
                        for (span in moreSpans) {
                            builder.setSpan(span, moreStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        val textSpan = ValueRenderSpan(valueTextColor())
                        val textStart = builder.length
                        builder.append("\"$value\"")
                        builder.setSpan(textSpan, textStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    val textSpan = ValueRenderSpan(valueTextColor())
                    val textStart = builder.length
                    // Numbers, booleans and other non-string values print through toString without
                    // quotes; JSONObject.NULL prints as null.
                    builder.append(value.toString())
                    builder.setSpan(textSpan, textStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                SpannedString(builder)
            }

        }
        // The value is appended after any key prefix already in the builder.
        spannable.append(valueSpan)
    }
}
