/*
 * Builds one Spannable from text and link pieces appended in order, then installs it on a TextView
 * with clickable links. Builder keeps two parallel records: allText holds the joined characters,
 * with an optional leading space for each piece, and spannableList holds one entry per piece.
 * build walks that list in append order to recompute each piece's range, so the append methods
 * must update both records together or the ranges drift. apply then sets the result on the view.
 */
package com.ss.android.ugc.aweme.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.common.CommonTag
import com.ss.android.ugc.aweme.debug.tag.global.ProblemLeftTag

object LinkSpannableHelper {

    fun apply(textView: TextView?, spannable: Spannable) {
        textView ?: return
        textView.text = spannable
        // A transparent highlight hides the selection color that is otherwise drawn while a link
        // is pressed.
        textView.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod dispatches taps to ClickableSpan.onClick; without it, LinkSpannable
        // clicks do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    class Builder {
        interface BaseSpannable {
            val text: CharSequence
            val color: Int?
                get() = null

            /**
             * By default every piece is preceded by one separating space in allText.
             */
            fun spacePrefix(): Boolean = true
        }

        inner class TextSpannable(
            override val text: CharSequence,
            override val color: Int? = null,
            private val hasSpacePrefix: Boolean = true
        ) : BaseSpannable {
            override fun spacePrefix(): Boolean = hasSpacePrefix
        }

        /**
         * Serves both as the piece record and as the span object that build attaches directly; a
         * tap runs clickListener if one was given.
         */
        inner class LinkSpannable(
            override val text: CharSequence,
            /**text color*/
            private val colorValue: Int,
            private val url: String,
            private val hasSpacePrefix: Boolean = true,
            private val clickListener: ((View) -> Unit)? = null
        ) : ClickableSpan(), BaseSpannable {
            override val color: Int?
                get() = colorValue

            override fun spacePrefix(): Boolean = hasSpacePrefix

            override fun onClick(widget: View) {
                clickListener?.invoke(widget)
            }

            /**
             * Keeps the base link styling, then forces colorValue and removes the underline.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = colorValue
                ds.isUnderlineText = false
            }
        }

        private val spannableList by lazy { mutableListOf<BaseSpannable>() }
        private val allText by lazy { StringBuilder() }

        fun build(): Spannable {
            // newSpannable copies the current allText, so pieces appended after build are not in
            // the returned Spannable.
            val builder = Spannable.Factory.getInstance().newSpannable(allText)
            var offset = 0
            spannableList.forEach {
                // A piece is located by append order: it starts where the previous piece ended,
                // after its own separating space if it has one.
                val start = if (it.spacePrefix()) offset + 1 else offset
                // Example: appendText("a", true) then appendLink("bc", …, true) give allText " a
                // bc". The first piece spans 1 to 2 and sets offset to 2; the second starts at 3
                // and ends at 5.
                val end = start + it.text.length
                offset = end
                val what = when (it) {
                    is TextSpannable -> if (it.color != null) {
                        ForegroundColorSpan(it.color!!)
                    } else {
                        SpannableString(it.text)
                    }
                    is LinkSpannable -> it
                    else -> {
                        // This throws only while this local debug switch is open.
                        if (LocalTestManager.isOpen(CommonTag::class.java, ProblemLeftTag::class.java)) {
                            throw IllegalArgumentException(
                                "Unknown spannable type: $it"
                            )
                        }
                        // unknown types are skipped without a span
                        return@forEach
                    }
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is later inserted
                // at either edge.
                builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }

        /**
         * spacePrefix 为 true 时文本前会加一个分割空格
         */
        fun appendText(text: CharSequence?, spacePrefix: Boolean): Builder {
            return appendText(text, null, spacePrefix)
        }

        /**
         * 文本前会加一个分割空格
         */
        fun appendText(text: CharSequence?, color: Int): Builder {
            return appendText(text, color, true)
        }

        /**
         * spacePrefix 为 true 时文本前会加一个分割空格
         */
        fun appendText(text: CharSequence?, color: Int?, spacePrefix: Boolean): Builder {
            // A null text adds neither characters nor a list entry, so no space is written and
            // later offsets stay aligned.
            if (text != null) {
                if (spacePrefix) {
                    allText.append(" ")
                }
                allText.append(text)
                spannableList.add(TextSpannable(text, color, spacePrefix))
            }
            return this
        }

        /**
         * spacePrefix 为 true 时文本前会加一个分割空格
         */
        fun appendLink(
            text: CharSequence?,
            url: String,
            color: Int,
            spacePrefix: Boolean,
            clickListener: ((View) -> Unit)?
        ): Builder {
            if (text != null) {
                if (spacePrefix) {
                    allText.append(" ")
                }
                allText.append(text)
                spannableList.add(LinkSpannable(text, color, url, spacePrefix, clickListener))
            }
            return this
        }
    }
}
