/*
 * Shows a scrolling list of logcat events, one row per event with a styled title and a JSON
 * description cut to 200 characters. Callers push whole lists through submitEvents, the
 * ListAdapter diffs them by event code, and bindHolder fills each row from buildTitle and
 * buildDescription. Both build methods keep their results by event code in maps that last as long
 * as the panel. Subclasses change the title, the content check and what a tapped link opens.
 */
package com.lm.components.lynx.debug.logcat.panel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lm.components.lynx.debug.logcat.LogcatEvent
import com.lm.components.lynx.debug.util.copyToClipboard
import com.lm.components.lynx.debug.util.shareToLark
import com.lm.components.lynx.debug.widget.ActionPopupWindow

open class CommonLogPanel<T : LogcatEvent> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Keyed by event code, and nothing in this class removes entries, so a later event with the
     * same code shows the text first built for that code.
     */
    private lateinit var titleCache: MutableMap<Int, CharSequence>
    private lateinit var descriptionCache: MutableMap<Int, CharSequence>

    private lateinit var listAdapter: ListAdapter<T, LynxViewLogHolder>

    init {
        titleCache = mutableMapOf()
        descriptionCache = mutableMapOf()
        listAdapter = object : ListAdapter<T, LynxViewLogHolder>(object : DiffUtil.ItemCallback<T>() {
            private fun sameItemId(oldItem: T, newItem: T): Boolean = oldItem.code == newItem.code

            private fun sameContents(oldItem: T, newItem: T): Boolean = areContentsSame(oldItem, newItem)

            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = sameItemId(oldItem, newItem)

            // Delegates to the overridable areContentsSame, so under the default of true a row
            // whose code is unchanged is never rebound.
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = sameContents(oldItem, newItem)
        }) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LynxViewLogHolder {
                // log item view holder layout
                val view = LayoutInflater.from(context).inflate(2131559083, parent, false)
                return LynxViewLogHolder(view)
            }

            override fun onBindViewHolder(holder: LynxViewLogHolder, position: Int) {
                bindHolder(holder, getItem(position))
            }
        }
        adapter = listAdapter
        layoutManager = LinearLayoutManager(context)
        isVerticalScrollBarEnabled = true
    }

    /**
     * Shows a popup above the pressed row whose actions copy or share the event's debug string,
     * and returning true consumes the long press.
     */
    open fun onLongClickItem(event: T, view: View): Boolean {
        ActionPopupWindow.Builder(context)
            .addAction(context.getString(R.string.lynx_copy_to_clipboard)) {
                copyToClipboard(event.toDebugString())
            }
            .addAction(context.getString(R.string.lynx_share_lark)) {
                shareToLark(context, event.toDebugString())
            }
            .build()
            .showAboveAnchor(view)
        return true
    }

    open fun buildDescription(event: T): CharSequence {
        // A cache hit returns at once; otherwise a 350-character JSON keeps its first 200
        // characters, and a missing JSON gives an empty string that is cached too.
        return descriptionCache[event.code] ?: event.buildJson()?.toString()?.take(200).orEmpty().also {
            descriptionCache[event.code] = it
        }
    }

    open fun buildTitle(event: T): CharSequence {
        return titleCache[event.code] ?: SpannableStringBuilder().apply {
            append(event.formatTime).append(" ")

            // With a time of 8 characters plus the space, from is 9, so the bold span covers only
            // the name.
            val from = this.length

            // Only events with JSON get a tappable, underlined name, whose click goes through
            // openEvent.
            if (event.buildJson() != null) {
                val from2 = this.length
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openEvent(event, event.name)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                }
                append(event.name)
                setSpan(span, from2, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                append(event.name)
            }
            setSpan(StyleSpan(Typeface.BOLD), from, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let {
            // Copied into an immutable SpannedString before caching, so later edits to the builder
            // cannot change the stored title.
            SpannedString(it).also {
                titleCache[event.code] = it
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun submitEvents(list: List<LogcatEvent>) {
        // Read before submitting, because the commit callback runs only after the new list is in
        // place.
        val empty = listAdapter.currentList.isEmpty()
        listAdapter.submitList(list as List<T>) {
            // Jumps to the last row only when the panel had been empty, so later updates keep the
            // reader's scroll position.
            scrollToEndIfWasEmpty(empty, this)
        }
    }

    private fun scrollToEndIfWasEmpty(z: Boolean, panel: CommonLogPanel<T>) {
        if (z) {
            panel.scrollToPosition(panel.listAdapter.currentList.lastIndex)
        }
    }

    open fun areContentsSame(item1: T, item2: T): Boolean = true

    open fun openEvent(event: T, sequence: CharSequence) {
        event.openJsonViewer(context)
    }

    fun bindHolder(holder: LynxViewLogHolder, event: T) {
        with(holder) {
            logTitle.text = buildTitle(event)
            logDesc.text = buildDescription(event)
            // Hides the description row when it is empty, such as for an event without JSON.
            logDesc.isVisible = logDesc.text.isNotEmpty()
            // Set again on every bind because holders are recycled and must act on the event now
            // shown.
            holder.itemView.setOnLongClickListener { onLongClickItem(event, it) }
        }
    }

}
