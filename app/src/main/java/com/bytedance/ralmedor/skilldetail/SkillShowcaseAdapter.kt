/*
 * Adapts a list of showcase media items to full-size pages, keeping a map from adapter position to
 * the holder bound there so that playback commands reach only the holder at the selected index.
 * Each page is a SkillShowcaseMediaView wrapped in a holder, and the playing flag, selection, mode
 * and volume are pushed into holders both at bind time and whenever they change. Holder events are
 * forwarded to listener callbacks tagged with their position. setItems resets the selection to
 * zero, and later setSelectedIndex and setPlaying calls decide which holder is active.
 */
package com.bytedance.ralmedor.skilldetail

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@JvmField
val SHOWCASE_PADDING_PX: Int = dpToPx(20)

@JvmField
val SHOWCASE_SPACING_PX: Int = dpToPx(20)

@JvmField
val SHOWCASE_MARGIN_PX: Int = dpToPx(20)

@JvmField
val SHOWCASE_BUTTON_SIZE_PX: Int = dpToPx(26)

@JvmField
val SHOWCASE_ICON_SIZE_PX: Int = dpToPx(20)


class SkillShowcaseAdapter(
    mode: SkillShowcaseMode,
) : RecyclerView.Adapter<SkillShowcaseViewHolder>() {
    private var items: List<SkillShowcase> = emptyList()
    private var mode: SkillShowcaseMode = mode
    private var backgroundUrl: String = ""
    private var expandCallback: ((Int, Long) -> Unit)? = null
    private var onPositionSelected: ((Int) -> Unit)? = null
    private var onStateChanged: ((Int, Boolean) -> Unit)? = null
    private var onProgressChanged: ((Int, Long, Long) -> Unit)? = null
    // Entries are dropped on rebind, recycle and setItems, so each holder sits under at most one
    // position, and a position without a bound holder has no entry, which turns commands for it
    // into no-ops.
    private val viewHolders = mutableMapOf<Int, SkillShowcaseViewHolder>()
    private var selectedIndex: Int = 0
    private var playing: Boolean = false
    // Never negative because of the clamp in setVolume; each holder receives it through
    // setTopInset on bind and on every change.
    private var volume: Int = 0

    fun getExpandCallback(): ((Int, Long) -> Unit)? = expandCallback

    fun getOnPositionSelected(): ((Int) -> Unit)? = onPositionSelected

    fun getOnProgressChanged(): ((Int, Long, Long) -> Unit)? = onProgressChanged

    fun getOnStateChanged(): ((Int, Boolean) -> Unit)? = onStateChanged

    fun setItems(items: List<SkillShowcase>, backgroundUrl: String) {
        // Old holders are restarted and forgotten before the swap so that stale position keys
        // cannot route commands to views still showing old items.
        viewHolders.values.forEach { it.playFromStart() }
        viewHolders.clear()
        this.items = items
        // The first image with a usable url takes precedence over the given background.
        this.backgroundUrl = items.firstOrNull { it.type == SkillShowcaseType.IMAGE && it.url.isNotBlank() }
            ?.url
            ?: backgroundUrl
        // Selection returns to the first item, because a previous index such as 3 could be out of
        // range for a new two-item list.
        selectedIndex = 0
        notifyDataSetChanged()
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
        // Only the selected holder becomes active while playing; with playing true and
        // selectedIndex 2, holder 2 is activated and every other bound holder is deactivated.
        viewHolders.forEach { (index, holder) ->
            holder.setActive(playing && index == selectedIndex)
        }
    }

    override fun getItemCount(): Int = items.size

    fun playCurrent() {
        viewHolders[selectedIndex]?.play()
    }

    fun pauseCurrent() {
        viewHolders[selectedIndex]?.pause()
    }

    fun stopCurrent() {
        viewHolders[selectedIndex]?.pauseAndResetToStart()
    }

    fun setOnPositionSelected(onPositionSelected: ((Int) -> Unit)?) {
        this.onPositionSelected = onPositionSelected
    }

    fun setOnStateChanged(onStateChanged: ((Int, Boolean) -> Unit)?) {
        this.onStateChanged = onStateChanged
    }

    override fun onViewRecycled(holder: SkillShowcaseViewHolder) {
        // The entry is matched by holder identity, since the key it was stored under is not known
        // here.
        viewHolders.entries.removeAll { it.value === holder }
        holder.playFromStart()
    }

    fun getCurrentPosition(): Long {
        val holder = viewHolders[selectedIndex]
        return holder?.getPositionMs() ?: 0L
    }

    fun getDuration(): Long {
        val holder = viewHolders[selectedIndex]
        return holder?.getDurationMs() ?: 0L
    }

    fun setExpandCallback(onExpand: ((Int, Long) -> Unit)?) {
        expandCallback = onExpand
    }

    fun setOnProgressChanged(onProgressChanged: ((Int, Long, Long) -> Unit)?) {
        this.onProgressChanged = onProgressChanged
    }

    fun setVolume(value: Int) {
        volume = value.coerceAtLeast(0)
        viewHolders.values.forEach { it.setTopInset(volume) }
    }

    fun setSelectedIndex(position: Int) {
        // An out-of-range position, including any position while the list is empty, leaves the
        // selection unchanged.
        if (position !in items.indices) return
        viewHolders[selectedIndex]?.setActive(false)
        selectedIndex = position
        // If no holder is bound at the new position, its active state is applied later, when
        // onBindViewHolder passes playing && position == selectedIndex.
        viewHolders[position]?.setActive(playing)
    }

    fun seekTo(position: Long) {
        viewHolders[selectedIndex]?.seekTo(position)
    }

    fun setMode(mode: SkillShowcaseMode) {
        if (this.mode == mode) return
        this.mode = mode
        viewHolders.values.forEach { it.setMode(mode) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillShowcaseViewHolder {
        val context = parent.context
        val mediaView = SkillShowcaseMediaView(context, mode = mode).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT,
            )
        }
        return SkillShowcaseViewHolder(mediaView)
    }

    override fun onBindViewHolder(holder: SkillShowcaseViewHolder, position: Int) {
        val typedHolder = holder
        // A reused holder may still be recorded under its previous position, so that entry is
        // cleared before the holder is stored under the new one.
        viewHolders.entries.removeAll { it.value === typedHolder }
        viewHolders[position] = typedHolder
        typedHolder.setTopInset(volume)
        typedHolder.bind(
            items[position],
            backgroundUrl,
            playing && position == selectedIndex,
            prefetchPriority = position == selectedIndex,
            onOpenExpanded = {
                val request = createExpandRequest(
                    mode = mode,
                    index = position,
                    timeMs = typedHolder.getPositionMs(),
                    itemCount = items.size,
                )
                if (request != null) {
                    expandCallback?.invoke(request.index, request.timeMs)
                }
            },
            onPlaybackEnd = { onPositionSelected?.invoke(position) },
            onProgress = { current, duration ->
                onProgressChanged?.invoke(position, current, duration)
            },
            // The paused indicator shows exactly while the item is not playing.
            onPausedIndicatorVisibilityChanged = { visible ->
                onStateChanged?.invoke(position, !visible)
            },
        )
    }
}
