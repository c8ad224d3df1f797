/*
 * Shows search suggestion words in a RecyclerView, one row per SugWordsInfo, each with a word view
 * and a go icon. setData swaps in the list and the typed key string and rebinds every row.
 * bindSugItem strips object-replacement characters from the word, colors highlight ranges when a
 * key string is set, picks the icon by style, and wires the row and icon clicks. Tapping a row
 * records its 1-based position in ReportCache and fires both selection callbacks, while tapping
 * the icon fires the submit callback. Recycling a row clears both click listeners.
 */
package com.mimenix.gallery.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.effectplatform.artist.api.SugWordsInfo
import com.mimenix.infrastructure.extensions.tintDrawable
import com.mimenix.report.ReportCache
import com.mimenix.report.cache.LifeTag
import com.mimenix.ui.util.setDelayedClickListener

class SugListAdapter(
    onSelectedText: ((text: String, feSugId: String, view: View) -> Unit)? = null,
    onSubmittedText: ((text: String, feSugId: String, view: View) -> Unit)? = null,
    private val useNewStyle: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onSelectedText: ((text: String, feSugId: String, view: View) -> Unit)?

    var onItemClickListener: ((text: String, feSugId: String, keyString: String, position: Int, view: View) -> Unit)? =
        null

    val onSubmittedText: ((text: String, feSugId: String, view: View) -> Unit)?

    var keyString = ""
        /**
         * Changed only through setData, together with the list it was matched against.
         */
        private set
    private var sugWordsList: List<SugWordsInfo>? = null

    init {
        this.onSelectedText = onSelectedText
        this.onSubmittedText = onSubmittedText
        keyString = ""
        sugWordsList = emptyList()
    }

    /**
     * A null list from setData counts as no rows.
     */
    override fun getItemCount(): Int = sugWordsList?.size ?: 0

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The cast holds because onCreateViewHolder only ever creates SugItemViewHolder.
        val vh = holder as SugItemViewHolder
        unbindViewHolder(vh)
    }

    fun unbindViewHolder(holder: SugItemViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the listeners drops closures that captured the previous item's text and
        // position, so a recycled holder keeps none of them.
        holder.itemView.setOnClickListener(null)
        holder.goIcon.setOnClickListener(null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as SugItemViewHolder
        bindSugItem(vh, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createSugItemViewHolder(parent, viewType)
    }

    fun createSugItemViewHolder(parent: ViewGroup, viewType: Int): SugItemViewHolder {
        val itemView = if (useNewStyle) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_sug_new_style, parent, false)
        } else {
            // The old style is inflated without a parent, unlike the new style.
            LayoutInflater.from(parent.context).inflate(R.layout.item_sug, null)
        }
        return SugItemViewHolder(itemView)
    }

    private fun applyHighlight(info: SugWordsInfo, builder: SpannableStringBuilder) {
        if (info.words.isEmpty()) return
        info.highlight?.run {
            for (hl in this) {
                // Ranges treat end as inclusive: start 2 and end 4 colors indices 2 to 4 through
                // an exclusive end of 5. An end equal to the word length passes this check but
                // makes setSpan throw, and runCatching swallows that so only this range is
                // dropped.
                if (hl.start < 0 || hl.end > info.words.length) {
                    // 容错：位置越界时不再继续设置高亮
                    return
                }
                runCatching {
                    val spanColor = if (useNewStyle) {
                        newStyleHighlightColor
                    } else {
                        highlightColor
                    }
                    builder.setSpan(
                        ForegroundColorSpan(spanColor),
                        hl.start,
                        hl.end + 1,
                        SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    fun bindSugItem(holder: SugItemViewHolder, position: Int) {
        // A position past the list leaves the holder as it was.
        val item = (sugWordsList?.getOrNull(position)) ?: return
        val text = item.words.replace("\uFFFC", "")
        val feSugId = item.groupId
        val builder = SpannableStringBuilder(text)
        if (keyString.isNotEmpty()) {
            applyHighlight(item, builder)
        }
        if (useNewStyle) {
            val res = holder.itemView.resources
            val goIconDrawable =
                ResourcesCompat.getDrawable(res, R.drawable.ic_sug_search_2, null)
            val goIconColor = ResourcesCompat.getColor(res, R.color.search_go_icon, null)
            if (goIconDrawable != null) {
                holder.goIcon.setImageDrawable(goIconDrawable.tintDrawable(goIconColor))
            }
        } else {
            holder.goIcon.setImageResource(R.drawable.ic_sug_search)
        }
        holder.wordView.text = builder
        holder.itemView.setDelayedClickListener {
            // The stored position is 1-based, so row 0 is reported as "1".
            ReportCache.putData("search_sug_position", (position + 1).toString(), LifeTag.Edit)
            onSelectedText?.invoke(text, feSugId, it)
            onItemClickListener?.invoke(text, feSugId, keyString, position, it)
        }
        // Only the submit callback fires here; the row's report entry and selection callbacks are
        // not triggered.
        holder.goIcon.setDelayedClickListener {
            onSubmittedText?.invoke(text, feSugId, it)
        }
    }

    /**
     * Rebinding is full rather than diffed, so every visible row is redrawn with the new key
     * string.
     */
    fun setData(list: List<SugWordsInfo>?, keyString: String) {
        this.sugWordsList = list
        this.keyString = keyString
        notifyDataSetChanged()
    }

    class SugItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wordView: TextView = itemView.findViewById(R.id.word)
        val goIcon: ImageView = itemView.findViewById(R.id.go)
    }

    companion object {
        private val highlightColor = Color.parseColor("#FACE15")
        private val newStyleHighlightColor = Color.parseColor("#00CAE0")
    }
}
