/*
 * Renders one inspiration card cover: a rounded-corner frame with a cover image sized by the
 * card's aspect ratio, an optional bottom mask, a video badge, up to two tags and a TextureView
 * for video. bind() sets all per-card state, starts an async image load and recomputes the video
 * crop. A bind sequence number makes load callbacks from earlier binds do nothing when the view is
 * reused. The crop is recomputed on bind, on setVideoSize and on size change, and its result in
 * transformApplied decides whether hideCover may hide the image. captureCover snapshots the image
 * only while boundUrl is set, which the load success callback does.
 */
package com.bytedance.ralmedor.inspiration.cover

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bytedance.ralmedor.inspiration.card.InspirationCardCoverTag
import com.bytedance.ralmedor.inspiration.card.InspirationCardType
import com.bytedance.ralmedor.inspiration.card.InspirationCardUiState
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.util.SizeUtil

class InspirationCoverCardView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    private val coverImage: SimpleDraweeView
    private val bottomMask: View
    val textureView: TextureView
    private val videoBadge: View
    private val tagsContainer: LinearLayout
    private val tagViews: List<InspirationCoverTagView>
    var coverId = ""
        private set
    /**
     * Cover URL confirmed loaded into coverImage by the success callback; cleared on load error or
     * when a bind switches to a different URL.
     */
    var boundUrl: String? = null
    var hasVideo = false
        private set
    var videoUrl: String? = null
        private set
    var maxPreviewDurationMs: Int? = null
        private set
    private var videoWidth = 0
    private var videoHeight = 0
    private var videoEnabled = false
    private var transformApplied = false
    /**
     * Incremented on every bind; load callbacks compare their captured copy against it and do
     * nothing once it has moved on.
     */
    var bindSeq: Long = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun hideCover() {
        // While the decoded-size crop is in use but not yet applied, the cover stays visible so
        // the uncropped texture is not exposed.
        if (videoEnabled && !transformApplied) return
        coverImage.visibility = INVISIBLE
    }

    fun showCover() {
        coverImage.visibility = VISIBLE
    }

    // Center-crops the video into the view; returns whether a crop transform was applied.
    private fun updateTransform(): Boolean {
        if (!hasVideo) {
            textureView.setTransform(Matrix())
            return false
        }
        val viewW = width.toFloat()
        val viewH = height.toFloat()
        // Unknown video or view size resets to the identity matrix and reports no crop.
        if (videoWidth <= 0 || videoHeight <= 0 || viewW <= 0 || viewH <= 0) {
            textureView.setTransform(Matrix())
            return false
        }
        val targetRatio = viewW / viewH
        val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val matrix = Matrix()
        // Example: view 300x400 (ratio 0.75), video 1920x1080 (ratio about 1.78): x is scaled by
        // about 2.37 around the centre and y is left at 1, so the sides are cropped; a taller
        // video takes the else branch and crops top and bottom.
        if (videoRatio > targetRatio) {
            matrix.setScale(videoRatio / targetRatio, 1f, viewW / 2f, viewH / 2f)
        } else {
            matrix.setScale(1f, targetRatio / videoRatio, viewW / 2f, viewH / 2f)
        }
        textureView.setTransform(matrix)
        return true
    }

    fun captureCover(): Bitmap? {
        val url = boundUrl
        if (url == null || url.isBlank()) return null
        // Requires a laid-out image view with a visible drawable; otherwise there is nothing worth
        // drawing and null is returned.
        if (coverImage.width <= 0 || coverImage.height <= 0 || coverImage.drawable == null || !coverImage.drawable.isVisible) return null
        val bmp = Bitmap.createBitmap(coverImage.width, coverImage.height, Bitmap.Config.ARGB_8888)
        coverImage.draw(Canvas(bmp))
        return bmp
    }

    fun setVideoSize(width: Int, height: Int) {
        // Ignored unless the last bind enabled cropping by decoded video size.
        if (!videoEnabled) return
        if (width > 0 && height > 0) {
            videoWidth = width
            videoHeight = height
            transformApplied = updateTransform()
            return
        } else transformApplied = false
    }

    private fun bindTags(tags: List<InspirationCardCoverTag>, width: Int) {
        tagsContainer.isVisible = tags.isNotEmpty()
        // Example: width 400 px with 42dp = 126 px gives 274 px; with two tags and 4dp = 12 px,
        // each tag gets (274 - 12) / 2 = 131 px.
        val tagWidth = (width - SizeUtil.dpToPx(42f)).coerceAtLeast(0)
        val perTagWidth = if (tags.size > 1) ((tagWidth - SizeUtil.dpToPx(4f)) / 2).coerceAtLeast(0) else tagWidth
        // Both tag views are always bound; indexes past the list get null, which hides that view.
        for ((i, view) in tagViews.withIndex()) {
            val tag = tags.getOrNull(i)
            view.bind(tag, perTagWidth)
        }
    }

    fun bind(item: InspirationCardUiState, width: Int) {
        this.coverId = item.id
        maxPreviewDurationMs = if (item.cardType == InspirationCardType.SKILL) 5000 else null
        this.videoEnabled = item.shouldUseDecodedVideoSizeForCrop
        bindSeq += 1L
        val seq = bindSeq
        val hasMaskText = item.quickCreateTitle != null
        // boundUrl survives only if the URL is unchanged, so alreadyVisible is true only when
        // rebinding a URL that already loaded, and the mask can show at once instead of waiting
        // for the callback.
        if (boundUrl != item.coverUrl) boundUrl = null
        val alreadyVisible = boundUrl == item.coverUrl
        bottomMask.isVisible = hasMaskText && alreadyVisible
        // Example: width 300 with aspect ratio 0.75 gives height 400.
        val height = (width / item.coverAspectRatio).toInt()
        val mutableParams = coverImage.layoutParams
        mutableParams.height = height
        coverImage.layoutParams = mutableParams
        // Callbacks from an earlier bind are ignored once the sequence has moved on.
        getImageLoader().load(url = item.coverUrl, draweeView = coverImage, cornerRadius = cornerRadius, scaleType = ScalingUtils.ScaleType.CENTER_CROP, loadErrorListener = {
            if (seq == bindSeq) {
                boundUrl = null
                bottomMask.isGone = true
            }
        }, loadSuccessListener = {
            if (seq == bindSeq) {
                boundUrl = item.coverUrl
                bottomMask.isVisible = hasMaskText
            }
        })
        hasVideo = item.isVideo
        videoUrl = item.videoUrl
        // Sizes from the item replace any set earlier by setVideoSize.
        videoWidth = item.videoPxWidth
        videoHeight = item.videoPxHeight
        videoBadge.isVisible = item.showVideoBadge
        bindTags(item.coverTags, width)
        textureView.isVisible = hasVideo
        // Runs after hasVideo and the sizes are set; before layout the view width is 0, so this
        // reports false until onSizeChanged recomputes it.
        transformApplied = updateTransform()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        transformApplied = updateTransform()
    }

    companion object {
        private val cornerRadius = SizeUtil.dpToPx(8f)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.inspiration_cover_card_new, this, true)
        coverImage = findViewById(R.id.sdv_inspiration_card_cover)
        bottomMask = findViewById(R.id.v_inspiration_card_bottom_mask)
        textureView = findViewById(R.id.tv_inspiration_card_video)
        videoBadge = findViewById(R.id.ll_inspiration_card_video_badge)
        tagsContainer = findViewById(R.id.ll_inspiration_card_cover_tags)
        // Two tag views are created once and reused on every bind; only the second gets a 4dp
        // start margin.
        tagViews = List(2) { InspirationCoverTagView(context) }
        tagViews.forEachIndexed { index, view ->
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                SizeUtil.dpToPx(18f)
            )
            if (index > 0) {
                params.marginStart = SizeUtil.dpToPx(4f)
            }
            tagsContainer.addView(view, params)
        }
        // The 8dp rounded outline together with clipToOutline clips both the image and the video
        // texture to the card's corners.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
        }
        clipToOutline = true
    }
}
