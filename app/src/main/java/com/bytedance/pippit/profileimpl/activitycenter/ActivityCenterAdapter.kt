/*
 * Shows activity center items in a RecyclerView, with each row a ComposeView that draws an
 * ActivityCenterCard. Lists enter through submitItems, which records the list and hands it to
 * ListAdapter's diff. Binding only writes the row's Compose state, so a recycled row recomposes
 * with its new item instead of rebuilding its content.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.ui.theme.RalmedorTheme

class ActivityCenterAdapter(
    private val onClick: (ActivityCenterItem) -> Unit
) : ListAdapter<ActivityCenterItem, ActivityCenterAdapter.CardHolder>(
    object : DiffUtil.ItemCallback<ActivityCenterItem>() {
        // Items without an id are never treated as the same item.
        override fun areItemsTheSame(oldItem: ActivityCenterItem, newItem: ActivityCenterItem): Boolean {
            return !oldItem.id.isNullOrBlank() && oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ActivityCenterItem, newItem: ActivityCenterItem): Boolean {
            return oldItem == newItem
        }
    }
) {
    /** The list last handed to submitItems, kept as given so callers can compare it by identity. */
    var items: List<ActivityCenterItem> = emptyList()
        private set

    // items changes at once, before the diff finishes, so it can be ahead of what is on screen
    // until onCommitted runs after the list is applied.
    fun submitItems(items: List<ActivityCenterItem>, onCommitted: () -> Unit) {
        this.items = items
        submitList(items) { onCommitted() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val view = ComposeView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CardHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.item = getItem(position)
    }

    class CardHolder(
        view: ComposeView,
        onClick: (ActivityCenterItem) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * This is Compose state read inside setContent, so each write to item recomposes the card.
         */
        private val state = mutableStateOf<ActivityCenterItem?>(null)

        var item: ActivityCenterItem?
            get() = state.value
            set(value) {
                state.value = value
            }

        init {
            // Content is set once per holder, and later binds change only the state.
            view.setContent {
                RalmedorTheme {
                    // A null item, as before the first bind, draws nothing.
                    item?.let { currentItem ->
                        ActivityCenterCard(item = currentItem, onClick = { onClick(currentItem) })
                    }
                }
            }
        }
    }
}
