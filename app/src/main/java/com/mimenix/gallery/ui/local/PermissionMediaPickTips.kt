/*
 * A dismissible banner showing the permission_select_part text that asks for media permission
 * again when tapped. Its visibility is set only through setCurrentGrantResult. That method is fed
 * at construction, on each ON_RESUME of the hosting FragmentActivity while the view is attached,
 * and by the result callback of requestPermission. The companion builds the banner only when a
 * permission request is needed, and it maps GalleryParams media flags to a pick type.
 */
package com.mimenix.gallery.ui.local

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lm.components.permission.PermissionUtil
import com.mimenix.gallery.R
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.main.requestMediaPermission
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.state.pressed.PressedStateImageView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.findActivity
import com.mimenix.ui.util.onThrottledClick
import com.mimenix.ui.util.toFragmentActivity

class PermissionMediaPickTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var textView: VegaTextView? = null
    private var currentGrantResult: PermissionUtil.MediaGrantResult? = null

    /**
     * Only pickType is read after construction, by requestPermission. initView reads enableClose
     * and textSize during init, while config still holds the default UIConfig(). A config assigned
     * later, as create does, leaves the close button and text size at their defaults.
     */
    data class UIConfig(
        val enableClose: Boolean = true,
        val textSize: Float = 14f,
        val pickType: PermissionUtil.MediaPickType = PermissionUtil.MediaPickType.ALL
    ) {
        /**
         * Keeps enableClose and textSize at their defaults and sets only the pick type.
         */
        constructor(mediaPickType: PermissionUtil.MediaPickType) : this(pickType = mediaPickType)
    }

    var config: UIConfig = UIConfig()

    /**
     * Re-reads the grant result on every ON_RESUME, so the banner's visibility follows permission
     * changes made while the activity was paused.
     */
    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                setCurrentGrantResult(PermissionUtil.getMediaGrantResult(context))
            }
        }
    }

    /**
     * initView runs before setCurrentGrantResult, so the children exist before visibility is first
     * set; both run before any caller can assign config.
     */
    init {
        initView(context)
        setCurrentGrantResult(PermissionUtil.getMediaGrantResult(context))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, and only if the context resolves to a FragmentActivity;
        // otherwise the banner refreshes only through requestPermission or direct
        // setCurrentGrantResult calls.
        context.toFragmentActivity()?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer on detach stops the activity's lifecycle from holding this view
        // after it leaves the window.
        context.toFragmentActivity()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    /**
     * The callback passes the new result to the refresh listener first and then updates this
     * banner's visibility, so the listener runs while the old visibility still applies.
     */
    fun requestPermission(activity: Activity) {
        activity.requestMediaPermission(
            scene = "gallery",
            pickType = config.pickType
        ) {
            onRefreshListener?.invoke(it)
            setCurrentGrantResult(it)
        }
    }

    /**
     * Holds at most one listener, and a later setOnRefreshListener call replaces the earlier one.
     * It is called only from requestPermission's callback, not on ON_RESUME refreshes.
     */
    private var onRefreshListener: ((PermissionUtil.MediaGrantResult) -> Unit)? = null

    fun setOnRefreshListener(onRefresh: (PermissionUtil.MediaGrantResult) -> Unit) {
        onRefreshListener = onRefresh
    }

    fun setCurrentGrantResult(result: PermissionUtil.MediaGrantResult?) {
        currentGrantResult = result
        // When show is true the banner is hidden. With openPermissionTipsViewForAll on, the banner
        // is visible for every result except ALL_GRANTED, including null; with it off, it is
        // visible only for PART_GRANTED.
        val show = if (GalleryCommonConfig.getInstance().openPermissionTipsViewForAll) {
            result == PermissionUtil.MediaGrantResult.ALL_GRANTED
        } else {
            result != PermissionUtil.MediaGrantResult.PART_GRANTED
        }
        visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun initView(context: Context) {
        orientation = HORIZONTAL
        textView = createTextView(context)
        addView(
            textView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                1f
            )
        )
        if (config.enableClose) {
            val closeButton = PressedStateImageView(context).apply {
                setImageResource(R.drawable.ic_cc_close)
                onThrottledClick {
                    // Dismissing only hides the view; the next ON_RESUME or setCurrentGrantResult
                    // call can make it visible again.
                    this@PermissionMediaPickTips.visibility = View.GONE
                }
            }
            addView(
                closeButton,
                LayoutParams(
                    DisplayUtils.dpToPxRounded(16),
                    DisplayUtils.dpToPxRounded(16)
                )
            )
        }
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                com.mimenix.ui.R.color.black_80
            )
        )
        setPadding(
            DisplayUtils.dpToPxRounded(16),
            DisplayUtils.dpToPxRounded(12),
            DisplayUtils.dpToPxRounded(16),
            DisplayUtils.dpToPxRounded(12)
        )
        // Tapping anywhere on the banner except the close button requests permission, provided the
        // context resolves to an Activity.
        onThrottledClick {
            context.findActivity()
                ?.let {
                    requestPermission(it)
                }
        }
    }

    private fun createTextView(context: Context): VegaTextView {
        return VegaTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.textSize)
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            val content =
                context.getString(R.string.permission_select_part)
            // Highlight the text from the first opening quote up to the last closing quote
            var firstQuoteIndex = content.indexOfFirst {
                when (it) {
                    '\u201C', '"', '\u300C' -> true
                    else -> false
                }
            }
            var lastQuoteIndex = content.indexOfLast {
                when (it) {
                    '\u201D', '"', '\u300D' -> true
                    else -> false
                }
            }
            // A quote at index 0 does not count as found, and a lone straight quote gives equal
            // first and last indices, so both cases fall back to plain text. The end index is
            // exclusive: in Tap "Albums" now, indices 4 and 11 colour "Albums but not the closing
            // quote.
            if (firstQuoteIndex > 0 && lastQuoteIndex > 0 && lastQuoteIndex > firstQuoteIndex) {
                val spannable = SpannableStringBuilder(content).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                com.mimenix.libcutsame.R.color.gray_60_FF8812
                            )
                        ),
                        firstQuoteIndex,
                        lastQuoteIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                text = spannable
            } else {
                text = content
            }
        }
    }

    companion object {
        /**
         * Returns null when GalleryCommonConfig.needsPermissionRequest reports that no request is
         * needed, so callers must handle a missing banner.
         */
        fun create(context: Context, config: UIConfig): PermissionMediaPickTips? {
            return if (GalleryCommonConfig.needsPermissionRequest(context)) {
                PermissionMediaPickTips(context).apply {
                    this.config = config
                }
            } else {
                null
            }
        }

        @JvmName("mediaPickTypeOf")
        fun toMediaPickType(params: GalleryParams): PermissionUtil.MediaPickType = params.toMediaPickType()

        fun GalleryParams.toMediaPickType(): PermissionUtil.MediaPickType {
            val mediaType = mediaTypeFlags
            // Bits 0x3f select image types, bit 0x10000 selects video
            val gifMask = mediaType and 0x3f
            // Flags 0x10001 give ALL, 0x1 gives IMAGE and 0x10000 gives VIDEO. Flags with neither
            // group set, such as 0, fall back to ALL.
            return if (gifMask != 0) {
                if (mediaType and 0x10000 != 0) {
                    PermissionUtil.MediaPickType.ALL
                } else {
                    PermissionUtil.MediaPickType.IMAGE
                }
            } else if (mediaType and 0x10000 != 0) {
                PermissionUtil.MediaPickType.VIDEO
            } else {
                PermissionUtil.MediaPickType.ALL
            }
        }
    }
}
