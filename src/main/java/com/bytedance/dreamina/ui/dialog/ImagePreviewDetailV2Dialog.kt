/*
 * Shows a full-screen, dimmed dialog that pages through images with captions and a dot indicator,
 * and closes on a background tap, an image tap or a swipe gesture. The Builder carries the (url,
 * caption) list and two timing callbacks, and `create` hands them to the dialog. When the content
 * view is created, `updateView` sets up the panel gesture, the pager adapter, the page callback
 * and the dots. Each bound page loads its image in a lifecycle coroutine. On success it shows the
 * caption and mask, reports the elapsed time, and places both relative to the image's fitted
 * height.
 */
package com.bytedance.dreamina.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.ui.dialog.panel.core.DreaminaPanelFrameLayout
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.core.ext.toPx
import com.mimenix.core.image.getGlideImageLoader
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.drawable.shapeOval
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.marginStart

class ImagePreviewDetailV2Dialog private constructor(
    builder: Builder,
    context: Context,
    themeResId: Int = 2131886428
) : AbsDreaminaDialog<ImagePreviewDetailV2Dialog.Builder>(builder, context, themeResId) {

    companion object {}

    /**
     * In each pair, `first` is the image url and `second` is the caption. The list is read from
     * the builder at construction, so `withImageList` must be called before `create`, or the
     * lateinit access throws.
     */
    private val imageList: List<Pair<String, String?>> = builder.imageList

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(2131558714, parent, false)
    }

    override fun createRootView(inflater: LayoutInflater): ViewGroup {
        return RelativeLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // A debounced tap on the root layout, around the content, dismisses the dialog.
            with(ViewUtils) { setOnDebouncedClickListener { dismiss() } }
        }
    }

    override fun setupWindow(window: Window) {
        window.apply {
            setWindowAnimations(2131886881)
            setGravity(Gravity.CENTER)

            attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }

            // Removing decor padding and using MATCH_PARENT lets the content fill the whole
            // screen; the flag below is what lets `navigationBarColor` take effect.
            decorView.setPadding(0, 0, 0, 0)

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            navigationBarColor = ContextCompat.getColor(context, 2131232168)
        }
    }

    override fun onContentViewCreated(contentView: View) {
        updateView()
    }

    private fun updateView() {
        // Looked up before the pager because the page-change callback captures it to restyle the
        // dots.
        val dots = findViewById<LinearLayout>(R.id.llPagerDot)!!
        findViewById<DreaminaPanelFrameLayout>(R.id.panel)!!.apply {
            setGestureEnabled(true)
            setGestureCallback(object: DreaminaPanelFrameLayout.OnGestureCallback {
                override fun onSwipeDismiss() {
                    dismiss()
                }
            })
        }
        findViewById<ViewPager2>(R.id.viewPager)!!.apply {
            // Keeping as many offscreen pages as there are images keeps every page attached once
            // bound, so swiping back does not rebind and reload the image.
            offscreenPageLimit = imageList.size
            adapter = object: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount(): Int {
                    return imageList.size
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ImageViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131558963, parent, false)
                )

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder as ImageViewHolder).apply {
                        // The caption text is set at bind time, but `refText` and `textMask` are
                        // only made visible by the load's success block.
                        refText.text = imageList[position].second
                        loadRefImageContent(imageList[position].first, this)
                    }
                }
            }

            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Dot index i matches page index i, so every dot is restyled and only the
                    // selected page's dot gets the highlighted colour.
                    dots.let {
                        for (i in 0 until (it.childCount)) {
                            val view = it.getChildAt(i)
                            applyDotStyle(i, position, view)
                        }
                    }
                }
            })
        }

        dots.apply {
            for (i in 0 until imageList.size) {
                val dot = ImageView(this@ImagePreviewDetailV2Dialog.context).apply {
                    // Styles dots as if page 0 is selected, matching the pager's starting page
                    // before any `onPageSelected` call.
                    applyDotStyle(i, 0, this)
                    layoutParams = LinearLayout.LayoutParams(5.toPx(), 5.toPx())
                    if (i > 0) {
                        marginStart = 4.toPx()
                    }
                }
                addView(dot)
            }
            // With zero or one image there is nothing to page through, so the indicator is hidden.
            if (imageList.size < 2) {
                gone()
            }
        }
    }

    /**
     * Gives the view a 5dp oval background in one colour when `index` equals `currentPosition`,
     * and in the other colour otherwise.
     */
    fun applyDotStyle(index: Int, currentPosition: Int, view: View) {
        if (index == currentPosition) {
            view.background = shapeOval(ContextCompat.getColor(context, 2131232219)) { setSize(DisplayUtils.dpToPxRounded(5), DisplayUtils.dpToPxRounded(5)) }
        } else {
            view.background = shapeOval(ContextCompat.getColor(context, 2131232218)) { setSize(DisplayUtils.dpToPxRounded(5), DisplayUtils.dpToPxRounded(5)) }
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val refImage: ImageView = itemView.findViewById(R.id.ref_image)
        val refText: TextView = itemView.findViewById(R.id.ref_text)
        val textMask: ImageView = itemView.findViewById(R.id.text_mask)
    }

    /**
     * Does nothing until `refImage` has a drawable. If the view has not been measured yet (height
     * 0), it adds a one-shot layout listener that removes itself and calls this method again. It
     * then computes the fit-inside scale as the smaller of the width and height ratios. The
     * caption's bottom margin is the empty band below the centred image plus 32dp. Example: a
     * 2000x1000 drawable in a 1080x1920 view gives scale min(0.54, 1.92) = 0.54 and scaledHeight
     * 540. The margin is then (1920-540)/2 = 690px plus 32dp.
     */
    fun ImageViewHolder.updateMaskLayout() {
        val drawable = refImage.drawable ?: return
        if (refImage.height == 0) {
            run {
                refImage.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        updateMaskLayout()
                    }

                })
            }
            return
        }
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val visibleWidth = refImage.width
        val visibleHeight = refImage.height
        val scale = (visibleWidth.toFloat() / width).coerceAtMost(visibleHeight.toFloat() / height)
        val scaledHeight = (height * scale).toInt()
        val lp = refText.layoutParams as FrameLayout.LayoutParams
        lp.bottomMargin = (refImage.height - scaledHeight) / 2 + DisplayUtils.dpToPxRounded(32)
        refText.layoutParams = lp
        // Posted to the mask view's queue, so the mask is laid out on a later main-thread pass
        // rather than inside this call.
        textMask.post {
            layoutMask(this, scaledHeight, height, width, scale)
        }
        BLog.info("ImagePreviewDetailDialog", "text margin: ${lp.bottomMargin}")
    }

    /**
     * Null or empty urls return early, so that page never loads, never shows its caption and fires
     * no callback. `startTime` is taken before the coroutine launches, so reported durations
     * include dispatch as well as the load.
     */
    fun loadRefImageContent(url: String?, holder: ImageViewHolder) {
        if (url.isNullOrEmpty()) {
            return
        }
        val imageView = holder.refImage
        val startTime = System.currentTimeMillis()
        // Tapping the image itself dismisses the dialog, just as a tap on the background does.
        with(ViewUtils) { imageView.setOnDebouncedClickListener { dismiss() } }
        launchInLifecycle {
            getGlideImageLoader().loadInto(context, url, 0, targetImage = imageView, onError = { throwable ->
                val endTime = System.currentTimeMillis()
                builder.errorCallback?.let {
                    // The error callback receives the throwable and the milliseconds since
                    // `startTime`.
                    it(throwable, endTime - startTime)
                }
            }) {
                holder.refText.visible()
                holder.textMask.visible()
                val endTime = System.currentTimeMillis()
                builder.elapsedCallback?.let {
                    it(endTime - startTime)
                }
                // Runs last in the success block; `updateMaskLayout` returns without change if
                // `refImage` still has no drawable.
                holder.updateMaskLayout()
            }
        }
    }

    class Builder: AbsDreaminaDialog.Builder() {
        lateinit var imageList: List<Pair<String, String?>>
        /**
         * Optional callbacks, invoked with the load failure and its duration, or with the
         * successful load duration, in milliseconds.
         */
        var errorCallback: ((Throwable, Long) -> Unit)? = null
        var elapsedCallback: ((Long) -> Unit)? = null

        init {
            // Every dialog built from this builder starts with a 0.8 dim amount.
            withDimAmount(0.8f)
        }

        fun withImageList(imageList: List<Pair<String, String?>>): Builder = apply {
            this.imageList = imageList
        }

        override fun create(context: Context): AppCompatDialog = ImagePreviewDetailV2Dialog(this, context)
    }
}

/**
 * Aligns the mask's bottom margin to the bottom edge of the centred, fitted image. For portrait
 * images (height > width), the mask's width is narrowed to the scaled image width; for other
 * images the width is left unchanged. Example: a 1000x2000 drawable at scale 0.96 gives a mask
 * width of 960px.
 */
private fun layoutMask(
    holder: ImagePreviewDetailV2Dialog.ImageViewHolder,
    scaledHeight: Int,
    height: Int,
    width: Int,
    scale: Float
) {
    val lp = holder.textMask.layoutParams as FrameLayout.LayoutParams
    lp.bottomMargin = (holder.refImage.height - scaledHeight) / 2
    if (height > width) {
        lp.width = (width * scale).toInt()
        BLog.info("ImagePreviewDetailDialog", "mask width: ${lp.width}")
    }
    holder.textMask.layoutParams = lp
}
