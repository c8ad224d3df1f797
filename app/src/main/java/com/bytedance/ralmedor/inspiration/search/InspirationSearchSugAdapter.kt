/*
 * Shows search suggestion words in a RecyclerView, styling each row from the word, its badge value
 * and two modes fixed by the last submit call: whether the keyword was empty and whether row
 * clicks are disabled. submit stores the list and those modes, then rebinds everything, and
 * bindSugViewHolder reads them for each row. Row taps go to onSugClick and delete taps to
 * onDeleteClick.
 */
package com.bytedance.ralmedor.inspiration.search

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class InspirationSearchSugAdapter(
    private val onSugClick: (SearchSugWord) -> Unit,
    private val onDeleteClick: ((SearchSugWord) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    private val items = mutableListOf<SearchSugWord>()
    /**
     * Fingerprint of the last submitted list, compared in submit to skip refreshes that would
     * change nothing.
     */
    private var batchKey = ""
    private var keyword = ""
    /**
     * Puts rows in a compact style: icon hidden, shaped background, smaller padding, and the
     * delete button allowed.
     */
    private var isKeywordEmpty = false
    private var disableClick = false

    override fun getItemCount() = items.size

    fun getItem(position: Int) = items.getOrNull(position)

    fun getWordAt(position: Int) = getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createSugViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SugViewHolder, whatever the
        // viewType.
        bindSugViewHolder(holder as SugViewHolder, position)
    }

    fun createSugViewHolder(parent: ViewGroup, viewType: Int): SugViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.inspiration_search_item_sug_word, parent, false)
        return SugViewHolder(view)
    }

    fun bindSugViewHolder(holder: SugViewHolder, position: Int) {
        val item = items[position]
        val word = item.word
        // Comparison is trimmed and case-insensitive, so the word " Cat" is highlighted for the
        // keyword "cat ".
        val isMatched = word.trim().equals(keyword.trim(), ignoreCase = true)
        holder.wordView.text = word
        holder.wordView.setTextColor(Color.parseColor(if (isMatched) "#8660F7" else "#1A1A1A"))
        holder.iconView.visibility = if (isKeywordEmpty) View.GONE else View.VISIBLE
        holder.deleteView.visibility =
            if (isKeywordEmpty && disableClick && onDeleteClick != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        holder.itemView.setBackgroundResource(
            if (isKeywordEmpty) R.drawable.inspiration_search_shape_sug_empty else android.R.color.transparent
        )
        val density = holder.itemView.resources.displayMetrics.density
        // Paddings are given in dp and turned into pixels; with density 2, the empty-keyword style
        // gives 24px horizontal and 18px vertical, otherwise 32px and 28px.
        val horizontalPadding = (if (isKeywordEmpty) 12 else 16) * density
        val verticalPadding = (if (isKeywordEmpty) 9 else 14) * density
        holder.itemView.setPadding(
            horizontalPadding.toInt(),
            verticalPadding.toInt(),
            horizontalPadding.toInt(),
            verticalPadding.toInt()
        )
        holder.badgeView.text = if (item.badge == 2) "爆" else "热"
        // Only badge values 1 and 2 show the badge; the text chosen above then applies.
        holder.badgeView.visibility = when (item.badge) {
            1, 2 -> View.VISIBLE
            else -> View.GONE
        }
        holder.itemView.setOnClickListener {
            if (disableClick) {
                return@setOnClickListener
            }
            // Uses the position captured at bind time; listeners are set again on every bind.
            onSugClick(items[position])
        }
        holder.deleteView.setOnClickListener {
            onDeleteClick?.invoke(items[position])
        }
    }

    fun submit(items: List<SearchSugWord>, keyword: String, disableClick: Boolean = false) {
        // Each item's fields are joined with ":" and items with "|", so a change in any listed
        // field changes the key.
        val nextBatchKey = items.joinToString("|") {
            "${it.wordsSource.value}:${it.scene.value}:${it.imprId.orEmpty()}:${it.groupId.orEmpty()}:${it.word}"
        }
        // The keyword is compared here without trimming, unlike the highlight check in
        // bindSugViewHolder.
        if (
            nextBatchKey == batchKey &&
            keyword == this.keyword &&
            this.disableClick == disableClick
        ) {
            return
        }
        batchKey = nextBatchKey
        this.keyword = keyword
        isKeywordEmpty = keyword.isEmpty()
        this.disableClick = disableClick
        this.items.clear()
        this.items += items
        // A full refresh is needed because the keyword and mode flags affect the look of every
        // row, not only the rows that changed.
        notifyDataSetChanged()
    }

    class SugViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: View = view.findViewById(R.id.inspiration_search_sug_icon)
        val wordView: TextView = view.findViewById(R.id.inspiration_search_sug_word)
        val badgeView: TextView = view.findViewById(R.id.inspiration_search_sug_badge)
        val deleteView: TextView = view.findViewById(R.id.inspiration_search_sug_delete)
    }
}
