/*
 * Feeds a RecyclerView with inspiration cards from its own copy of the list, replaced through
 * submit, which diffs items by id and reports whether the change was more than an append.
 * CardViewHolder binds each card, showing rows from the state's flags and either the cover or the
 * hotspot card. It loads the material preview through imageLoader, or through a coroutine when the
 * preview has a decrypt key. A token counter in the holder makes results from an earlier bind or
 * recycle drop out. Clicks, attaches and removed or recycled covers go back to the caller's
 * callbacks.
 */
package com.bytedance.ralmedor.inspiration.card

import com.facebook.drawee.generic.RoundingParams
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ralmedor.inspiration.InspirationDetailEnterTransition
import com.bytedance.ralmedor.inspiration.cover.InspirationCoverAutoplayController
import com.bytedance.ralmedor.inspiration.cover.InspirationCoverCardView
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.imageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class InspirationCardAdapter(
    private val columnWidth: Int,
    private val coroutineScope: CoroutineScope,
    private val onItemClick: (position: Int, InspirationCardUiState) -> Unit,
    private val onLikeClick: (position: Int, InspirationCardUiState) -> Unit,
    private val onItemShow: (position: Int, InspirationCardUiState) -> Unit,
    private val onCoverRecycled: (String) -> Unit,
    private val onQuickCreate: (position: Int, InspirationCardUiState) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    /**
     * The adapter's own copy of the data; only submit replaces it, and every position the
     * callbacks receive indexes into it.
     */
    private val items: MutableList<InspirationCardUiState> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        onHolderAttached(holder as CardViewHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onHolderRecycled(holder as CardViewHolder)
    }

    /**
     * Reports the outgoing cover id to onCoverRecycled before the holder resets, so the caller
     * learns which cover left the screen while the id is still readable.
     */
    private fun onHolderRecycled(holder: CardViewHolder) {
        super.onViewRecycled(holder)
        onCoverRecycled(holder.cardView.coverId)
        holder.recycle()
        holder.hotspotCard.reset()
    }

    private fun onHolderAttached(holder: CardViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition is NO_POSITION while an update is pending, and getOrNull covers a
        // position past the current list; in either case no show event is sent.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val state = items.getOrNull(position) ?: return
        onItemShow(position, state)
    }

    /**
     * Same as submit; both names return the same flag.
     */
    fun submitList(data: List<InspirationCardUiState>): Boolean = submit(data)

    /**
     * Returns false when the new list equals the current one, and otherwise true unless the change
     * is a pure append. For example, old ids [a,b] and new ids [a,b,c] give isAppend true, so it
     * returns false. An empty old list is never an append, so the first non-empty submit returns
     * true.
     */
    fun submit(data: List<InspirationCardUiState>): Boolean {
        val newItems = data.toList()
        if (items == newItems) return false

        // The new list is an append when it keeps every old item's id at the same position
        val isAppend = items.isNotEmpty() &&
                (newItems.size >= items.size) &&
                items.indices.all { items[it].id == newItems[it].id }

        // calculateDiff runs synchronously against the old items, so it has to finish before items
        // is cleared; areContentsTheSame relies on the state's equals.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = newItems.size
            override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
                return items[oldPos].id == newItems[newPos].id
            }

            override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
                return items[oldPos] == newItems[newPos]
            }
        })

        // Ids missing from the new list are reported to onCoverRecycled. For example, old ids
        // [a,b,c] and new ids [a,c] report only b.
        val keepIds = newItems.asSequence().map { it.id }.toHashSet()
        items
            .filter { keepIds.contains(it.id).not() }
            .forEach { onCoverRecycled(it.id) }

        items.clear()
        items.addAll(newItems)
        // Dispatching after the swap means rebinds triggered by the diff read the new items.
        diff.dispatchUpdatesTo(this)

        return isAppend.not()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCardViewHolder(holder as CardViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCardViewHolder(parent, viewType)
    }

    private fun createCardViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_inspiration_card_view, parent, false)
        return CardViewHolder(view, coroutineScope)
    }

    private fun bindCardViewHolder(holder: CardViewHolder, position: Int) {
        // The state captured here is what the click listeners pass on. The position, however, is
        // read at click time, so it reflects any moves since binding.
        val state = items[position]
        holder.bind(state, columnWidth)

        holder.itemView.setOnClickListener {
            onItemClick(holder.bindingAdapterPosition, state)
        }
        holder.likeRow.setOnClickListener {
            onLikeClick(holder.bindingAdapterPosition, state)
        }
        holder.quickCreateView.setOnClickListener {
            onQuickCreate(holder.bindingAdapterPosition, state)
        }
        holder.hotspotCard.setOnActionClickListener {
            onQuickCreate(holder.bindingAdapterPosition, state)
        }
    }

    /**
     * coroutineScope is optional; without it, previews that carry a decrypt key are hidden instead
     * of loaded.
     */
    class CardViewHolder(
        view: View,
        private val coroutineScope: CoroutineScope? = null,
    ) : RecyclerView.ViewHolder(view),
        InspirationCoverAutoplayController.InspirationCoverHost {
        val hotspotCard: InspirationHotspotCardView = view.findViewById(R.id.hotspot_card_inspiration)
        private val titleView: TextView = view.findViewById(R.id.tv_inspiration_card_title)
        private val avatarView: SimpleDraweeView = view.findViewById(R.id.sdv_inspiration_card_avatar)
        private val nicknameView: TextView = view.findViewById(R.id.tv_inspiration_card_nickname)
        private val likeIcon: ImageView = view.findViewById(R.id.iv_inspiration_card_like)
        private val likeCountView: TextView = view.findViewById(R.id.tv_inspiration_card_like_count)
        val likeRow: View = view.findViewById(R.id.ll_inspiration_card_like)
        private val innerLikeIcon: ImageView = view.findViewById(R.id.iv_inspiration_card_inner_like)
        private val innerLikeCountView: TextView = view.findViewById(R.id.tv_inspiration_card_inner_like_count)
        private val innerLikeRow: View = view.findViewById(R.id.ll_inspiration_card_inner_like)
        private val metadataRow: View = view.findViewById(R.id.cl_inspiration_card_metadata_row)
        private val authorRow: View = view.findViewById(R.id.ll_inspiration_card_author_row)
        private val usageCountView: TextView = view.findViewById(R.id.tv_inspiration_card_usage_count)
        private val materialPreviewView: SimpleDraweeView =
            view.findViewById(R.id.sdv_inspiration_card_material_preview)
        private val typeRow: View = view.findViewById(R.id.ll_inspiration_card_type_row)
        private val typeIcon: ImageView = view.findViewById(R.id.iv_inspiration_card_type)
        private val typeView: TextView = view.findViewById(R.id.tv_inspiration_card_type)
        val quickCreateView: TextView = view.findViewById(R.id.tv_inspiration_card_quick_create)
        private val reviewStatusRow: View = view.findViewById(R.id.ll_inspiration_card_review_status)
        private val reviewWarningIcon: ImageView = view.findViewById(R.id.iv_inspiration_card_review_warning)
        private val reviewStatusView: TextView = view.findViewById(R.id.tv_inspiration_card_review_status)
        private val coverCard: InspirationCoverCardView = view.findViewById(R.id.cover_card_inspiration)
        /**
         * The JvmName keeps this property's getter from clashing on the JVM with the getCardView()
         * override below.
         */
        @get:JvmName("getCardViewValue")
        val cardView: InspirationCoverCardView
            get() = coverCard

        // Bumped on every rebind or recycle so that stale preview loads are ignored
        private var loadToken = 0
        /**
         * The coroutine for the current decrypted preview load; it is cancelled on every rebind
         * and recycle.
         */
        private var loadJob: Job? = null
        var enterTransitionSnapshot: InspirationDetailEnterTransition.Snapshot? = null

        override fun getCardView(): InspirationCoverCardView = coverCard

        /**
         * Restores any enter-transition snapshot and bumps loadToken, so error, decode or
         * coroutine results still in flight compare unequal and are ignored. It then clears the
         * preview view and hides it.
         */
        fun recycle() {
            enterTransitionSnapshot?.restore()
            loadToken += 1
            loadJob?.cancel()
            loadJob = null
            materialPreviewView.controller = null
            materialPreviewView.hierarchy.reset()
            materialPreviewView.isGone = true
        }

        fun bind(state: InspirationCardUiState, columnWidth: Int) {
            // The snapshot belongs to the previous item, so it is restored only when the holder is
            // rebound to a different cover id.
            if (coverCard.coverId != state.id) {
                enterTransitionSnapshot?.restore()
            }
            coverCard.bind(state, columnWidth)
            // The cover stays invisible rather than gone when a hotspot is shown, so it keeps its
            // space in the layout.
            coverCard.isInvisible = state.hotspot != null
            hotspotCard.isGone = state.hotspot == null
            state.hotspot?.let {
                hotspotCard.bind(it)
            } ?: run {
                hotspotCard.reset()
            }
            if (state.title.isNullOrBlank()) {
                titleView.isGone = true
            } else {
                titleView.isVisible = true
                titleView.text = state.title
            }
            if (state.showAuthor) {
                // The avatar is loaded only when the author is shown. Otherwise avatarView is
                // simply hidden below, keeping whatever image it had.
                avatarView.hierarchy.roundingParams = RoundingParams.asCircle()
                imageLoader.load(state.avatarUrl, avatarView)
            }
            nicknameView.text = state.nickname
            val showOuterLike = state.showLike &&
                state.interactionPlacement == InspirationCardInteractionPlacement.OUTER
            val showInnerLike = state.showLike &&
                state.interactionPlacement == InspirationCardInteractionPlacement.INNER
            authorRow.isGone = !state.showAuthor && !showOuterLike
            avatarView.isGone = !state.showAuthor
            nicknameView.isGone = !state.showAuthor
            likeRow.isGone = !showOuterLike
            innerLikeRow.isGone = !showInnerLike
            usageCountView.isGone = state.usageCountText == null
            usageCountView.text = state.usageCountText
            bindMaterialPreview(state.materialPreview)
            bindTypeRow(state)
            // The metadata row collapses only when all four of its contents are absent: author,
            // outer like, type metadata and usage count.
            metadataRow.isGone = !state.showAuthor &&
                !showOuterLike &&
                !state.showTypeMetadata &&
                state.usageCountText == null
            quickCreateView.isGone = state.quickCreateTitle == null
            quickCreateView.text = state.quickCreateTitle
            reviewStatusRow.isGone = state.reviewStatus == null
            reviewStatusView.text = state.reviewStatus?.text
            reviewWarningIcon.isGone = state.reviewStatus?.showWarningIcon != true
            likeIcon.setImageResource(
                if (state.isLiked) R.drawable.like_icon else R.drawable.unlike_icon,
            )
            likeIcon.setColorFilter(0x66000000)
            likeCountView.text = state.likeCountText
            likeCountView.setTextColor(0x66000000)
            innerLikeIcon.setImageResource(
                if (state.isLiked) R.drawable.like_icon else R.drawable.unlike_icon,
            )
            innerLikeIcon.setColorFilter(Color.WHITE)
            innerLikeCountView.text = state.likeCountText
        }

        private fun bindTypeRow(state: InspirationCardUiState) {
            if (state.showTypeMetadata.not()) {
                typeRow.isGone = true
                return
            }
            typeRow.isVisible = true
            // TEMPLATE and HOT map to no icon resource, so for those types the icon is hidden and
            // only the text is shown.
            val iconRes = state.cardType.getCardIconRes()
            typeIcon.isVisible = iconRes != null
            iconRes?.let {
                typeIcon.setImageResource(it)
                typeIcon.setColorFilter(Color.BLACK)
                typeIcon.imageAlpha = 102
            }
            typeView.text = state.typeMetadataText
        }

        private fun bindMaterialPreview(preview: InspirationCardMaterialPreview?) {
            // A new token is taken before anything else, so callbacks from the previous load see a
            // mismatch. For example, a load started with token 3 that fails after the holder
            // rebinds with token 4 leaves the new preview untouched.
            loadToken += 1
            loadJob?.cancel()
            loadJob = null
            val token = loadToken
            materialPreviewView.controller = null
            materialPreviewView.hierarchy.reset()
            materialPreviewView.alpha = 1f
            materialPreviewView.isGone = preview == null
            if (preview == null) return

            if (preview.decryptKey == null) {
                // The view stays transparent until sizeAfterDecode reports a decoded image for the
                // same token and sets it back to 1.
                materialPreviewView.alpha = 0f
                imageLoader.load(
                    preview.url,
                    materialPreviewView,
                    fadeInAnimation = false,
                    width = materialPreviewView.layoutParams.width,
                    height = materialPreviewView.layoutParams.height,
                    loadErrorListener = { _ ->
                        if (token == loadToken) {
                            materialPreviewView.isGone = true
                            materialPreviewView.hierarchy.reset()
                        }
                    },
                    sizeAfterDecode = {
                        if (token == loadToken) {
                            materialPreviewView.alpha = 1f
                        }
                    },
                )
                return
            }

            if (coroutineScope == null) {
                materialPreviewView.isGone = true
                return
            }
            val loadStartTime = SystemClock.elapsedRealtime()
            loadJob = coroutineScope.launch {
                val result = InspirationMaterialPreviewLoader.load(preview)
                // ensureActive throws if the job was cancelled during the load, and the token
                // check covers a rebind that happened without cancelling the job.
                ensureActive()
                if (token != loadToken) return@launch
                materialPreviewView.isGone = result.bitmap == null
                result.bitmap?.let {
                    materialPreviewView.hierarchy.setImage(
                        BitmapDrawable(materialPreviewView.resources, it),
                        1f,
                        true,
                    )
                }
                val duration = SystemClock.elapsedRealtime() - loadStartTime
                val loadStatus = if (result.bitmap != null) "success" else "fail"
                // The reported size is the bitmap's width by height, or "0x0" when the load
                // produced no bitmap.
                val resultSize = result.bitmap?.let { "${it.width}x${it.height}" } ?: "0x0"
                InspirationMaterialPreviewReporter(
                    uri = preview.url,
                    duration = duration,
                    loadStatus = loadStatus,
                    failPhase = result.failPhase,
                    errorCode = result.errorCode,
                    appliedImageSize = resultSize
                ).report()
            }
        }
    }
}

private var quickRedirect: ChangeQuickRedirect? = null

/**
 * When quickRedirect is non-null, the PatchProxy dispatch can supply the result instead. Otherwise
 * each card type maps to an icon resource, with TEMPLATE and HOT mapping to null.
 */
fun InspirationCardType.getCardIconRes(): Int? {
    val quickRedirectValue0 = quickRedirect
    if (quickRedirectValue0 != null) {
        val dispatch = PatchProxy.a(this, null, quickRedirectValue0, true, 5097)
        if(dispatch.a) return dispatch.b as Int?
    }
    return when (this) {
        InspirationCardType.OPERATION -> 2130839703
        InspirationCardType.DRAMA -> 2130839702
        InspirationCardType.TEMPLATE -> null
        InspirationCardType.SKILL -> 2130839709
        InspirationCardType.HOT -> null
    }
}
