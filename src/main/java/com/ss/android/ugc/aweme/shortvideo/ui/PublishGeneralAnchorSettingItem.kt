/*
 * A publish-settings row made of a title, subtitle, tag, label, left icon, hint dot and tappable
 * right region, with setters that show or hide each part and adjust the left region's weight. It
 * also shows an anchor permission check. Sticky AnchorPermissionCheck events arrive over the event
 * bus while the view is attached and set two flags. togglePermissionCheckingState then turns those
 * flags, together with the view's visibility, into either a looping loading animation with faded
 * content or the normal row. While a check is flagged, every touch is swallowed.
 */
package com.ss.android.ugc.aweme.shortvideo.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.bytedance.dux.tools.hide
import com.bytedance.dux.tools.isVisible
import com.bytedance.dux.tools.show
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.NewAnchorSelectorController

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses can override considerAnchorPermissionChecking to opt out of the permission-check
 * display.
 */
open class PublishGeneralAnchorSettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var isEnable = true

    private lateinit var mRootView: View
    private lateinit var leftRegionLayout: LinearLayout
    lateinit var titleText: TextView
    lateinit var subtitleText: TextView
    private lateinit var labelText: TextView
    private lateinit var tagText: TextView

    private lateinit var hintDot: ImageView
    lateinit var leftDrawableView: RemoteImageView
        private set
    var divider: View
    var iconRight: ImageView
    var rightClickRegion: FrameLayout

    /**
     * Set only from events. While true, dispatchTouchEvent blocks all touches, even when no
     * loading indicator is shown.
     */
    private var isAnchorPermissionChecking: Boolean = false
    /**
     * Required together with isAnchorPermissionChecking before the loading indicator appears.
     */
    private var showAnchorCheckLoading: Boolean = false

    /**
     * Non-null exactly while the loading animation runs, so it doubles as the "loading is showing"
     * marker.
     */
    private var anchorPermissionCheckAnimator: Animator? = null

    /**
     * Stays null unless initNewAnchorSelector is called, so every use of it is null-safe.
     */
    protected var newAnchorSelectorController: NewAnchorSelectorController? = null

    private lateinit var permissionCheckLoading: ImageView

    init {
        isEnable = true
        // Inflates with this view as parent, so the child views are found under mRootView, which
        // is this view itself.
        mRootView = LayoutInflater.from(getContext()).inflate(layoutID, this)

        leftRegionLayout = mRootView.findViewById(2131953960) // R.id.publish_item_leftregion
        leftDrawableView = mRootView.findViewById(2131953912) // R.id.private_icon
        titleText = mRootView.findViewById(2131953910) // R.id.private_hint
        tagText = mRootView.findViewById(2131953914) // R.id.private_tag
        labelText = mRootView.findViewById(2131954830) // R.id.tv_desc_label
        divider = mRootView.findViewById(2131953909) // R.id.private_divider

        subtitleText = mRootView.findViewById(2131953913) // R.id.private_status
        hintDot = mRootView.findViewById(2131953911) // R.id.private_hint_dot

        iconRight = mRootView.findViewById(2131953059) // R.id.icon_right
        rightClickRegion = mRootView.findViewById(2131954060) // R.id.right_click_region

        permissionCheckLoading = mRootView.findViewById(2131953097)

        // Apply point color for hint dot
        val hasPointColor = pointColor != -1
        // The dot is tinted only when pointColor differs from -1; with the value returned here,
        // the untinted drawable is used.
        val drawable: Drawable? = AppCompatResources.getDrawable(context, 2130839952)
        hintDot.setImageDrawable(
            if (hasPointColor && drawable != null) {
                tintDrawable(drawable, pointColor)
            } else {
                drawable
            }
        )
    }

    val layoutID: Int
        get() = 2131558961

    val pointColor: Int
        get() = -1

    /**
     * Re-evaluates the loading state because isVisible is part of the start condition. Hiding the
     * row stops and hides the animation, and showing it again restarts the animation if the flags
     * are still set.
     */
    override fun onVisibilityChanged(changedView: android.view.View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView === this) {
            if (!considerAnchorPermissionChecking()) return
            togglePermissionCheckingState()
        }
    }

    /**
     * Registration delivers the latest sticky AnchorPermissionCheck event immediately, so a row
     * attached mid-check picks up the current state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusWrapper.register(this)
    }

    /**
     * Clearing the reference after cancel is what lets togglePermissionCheckingState start a fresh
     * animator later.
     */
    private fun cancelPermissionCheckAnimator() {
        anchorPermissionCheckAnimator?.cancel()
        anchorPermissionCheckAnimator = null
    }

    /**
     * Unregisters and stops the animator so a detached row keeps no running animation or bus
     * subscription.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusWrapper.unregister(this)
        cancelPermissionCheckAnimator()
    }

    /**
     * Used when the subtitle is empty: width 0 with weight 1 makes the left region fill the
     * remaining space of the row.
     */
    private fun addLeftLinearLayoutWeight() {
        val params = leftRegionLayout.layoutParams as LinearLayout.LayoutParams
        params.weight = 1f
        params.width = 0
        leftRegionLayout.layoutParams = params
    }

    /**
     * Used when a subtitle is shown: the left region shrinks to its content so the subtitle gets
     * the space.
     */
    private fun removeLeftLinearLayoutWeight() {
        val params = leftRegionLayout.layoutParams as LinearLayout.LayoutParams
        params.weight = 0f
        params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        leftRegionLayout.layoutParams = params
    }

    /**
     * Must run before any call that should fade the selector, since until then the controller is
     * null and its alpha calls are skipped.
     */
    fun initNewAnchorSelector() {
        val view = mRootView.findViewById<ViewStub>(2131955186).inflate()
        newAnchorSelectorController = NewAnchorSelectorController(view)
    }

    private fun createLoadingDrawableAndAnimator(): Pair<Drawable, Animator> {
        val drawable = ContextCompat.getDrawable(context, 2130839240)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Animates the drawable's level across the full 0–10000 range every 800 ms, linearly and
        // without end, until cancelled.
        val animator = ObjectAnimator.ofInt(drawable, "level", 0, 10000).apply {
            duration = 800L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        return drawable to animator
    }

    private fun togglePermissionCheckingState() {
        // Example: event(true, true) on a visible row starts loading. A later event(true, false)
        // takes the else branch, which hides loading but leaves touches blocked.
        val isCheckingCondition = isAnchorPermissionChecking && showAnchorCheckLoading && isVisible

        if (isCheckingCondition) {
            // Prevents a second animator when several events or visibility changes arrive during
            // the same check.
            if (anchorPermissionCheckAnimator != null) return

            val (drawable, animator) = createLoadingDrawableAndAnimator()

            permissionCheckLoading.show()
            permissionCheckLoading.setImageDrawable(drawable)
            animator.start()
            anchorPermissionCheckAnimator = animator

            // Content is faded rather than hidden so the layout does not jump while the indicator
            // covers it.
            subtitleText.alpha = 0.0f
            rightClickRegion.alpha = 0.0f
            newAnchorSelectorController?.setAlpha(0.0f)
        } else {
            // Skips the reset when nothing is showing, so repeated "off" events do not touch the
            // alphas.
            if (anchorPermissionCheckAnimator == null && permissionCheckLoading.visibility != View.VISIBLE) return

            cancelPermissionCheckAnimator()
            permissionCheckLoading.hide()

            subtitleText.alpha = 1.0f
            rightClickRegion.alpha = 1.0f
            newAnchorSelectorController?.setAlpha(1.0f)
        }
    }

    fun setSubtitleAlpha(alpha: Float) {
        subtitleText.alpha = alpha
    }

    fun hideRightClickRegion() {
        rightClickRegion.visibility = android.view.View.GONE
    }

    fun showRightClickRegion() {
        rightClickRegion.visibility = android.view.View.VISIBLE
    }

    fun disableRightClick() {
        rightClickRegion.isClickable = false
    }

    /**
     * Ellipsis at the end applies even when singleLine is false, where it takes effect only if a
     * line limit is set elsewhere.
     */
    fun setSingleLine(singleLine: Boolean) {
        titleText.setSingleLine(singleLine)
        titleText.ellipsize = android.text.TextUtils.TruncateAt.END
    }

    /**
     * Null or empty text collapses the title with GONE so it takes no space.
     */
    fun setTitle(title: String?) {
        titleText.text = title
        if (title == null || title.isEmpty()) {
            titleText.visibility = android.view.View.GONE
        } else {
            titleText.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * Always makes the title visible, whatever the resource text is.
     */
    fun setTitle(titleResId: Int) {
        titleText.setText(titleResId)
        titleText.visibility = android.view.View.VISIBLE
    }

    /**
     * The divider's visibility follows the tag's, so it appears only when a tag is present.
     */
    fun setTagText(tagText: String?) {
        if (!TextUtils.isEmpty(tagText)) {
            this.tagText.text = tagText
            this.tagText.visibility = tagText.let { android.view.View.VISIBLE }
            divider.visibility = android.view.View.VISIBLE
        } else {
            this.tagText.visibility = android.view.View.GONE
            divider.visibility = android.view.View.GONE
        }
    }

    /**
     * Switches the left region's weight along with visibility, so the title area expands exactly
     * when no subtitle is displayed.
     */
    fun setSubtitle(subtitle: String?) {
        subtitleText.text = subtitle
        if (subtitle == null || subtitle.isEmpty()) {
            subtitleText.visibility = android.view.View.GONE
            addLeftLinearLayoutWeight()
        } else {
            subtitleText.visibility = android.view.View.VISIBLE
            removeLeftLinearLayoutWeight()
        }
    }

    /**
     * Treats every resource as non-empty: the subtitle is shown and the left region goes back to
     * wrap-content.
     */
    fun setSubtitle(subtitleResId: Int) {
        subtitleText.setText(subtitleResId)
        subtitleText.visibility = android.view.View.VISIBLE
        removeLeftLinearLayoutWeight()
    }

    fun setLabelText(labelText: String?) {
        this.labelText.text = labelText
        if (!labelText.isNullOrEmpty()) {
            this.labelText.visibility = labelText.let { android.view.View.VISIBLE }
        } else {
            this.labelText.visibility = android.view.View.GONE
        }
    }

    /**
     * The margin is given in dp and converted to pixels, and the call also forces the subtitle to
     * one ellipsized line.
     */
    fun setSubtitleLeftMargin(margin: Double) {
        val params = subtitleText.layoutParams as LinearLayout.LayoutParams
        params.leftMargin = UnitUtils.dp2px(margin)
        subtitleText.layoutParams = params
        subtitleText.setSingleLine()
        subtitleText.ellipsize = android.text.TextUtils.TruncateAt.END
    }

    fun setSubtitleRightMargin(margin: Double) {
        val params = subtitleText.layoutParams as LinearLayout.LayoutParams
        params.rightMargin = UnitUtils.dp2px(margin)
        subtitleText.layoutParams = params
        subtitleText.setSingleLine()
        subtitleText.ellipsize = android.text.TextUtils.TruncateAt.END
    }

    fun setDrawableLeft(resId: Int) {
        leftDrawableView.setImageResource(resId)
    }

    fun setDrawableLeft(drawable: Drawable?) {
        leftDrawableView.setImageDrawable(drawable)
    }

    fun setDrawableRight(resId: Int) {
        iconRight.setImageResource(resId)
    }

    fun setDrawableRight(drawable: Drawable?) {
        iconRight.setImageDrawable(drawable)
    }

    fun setRightIconListener(listener: android.view.View.OnClickListener?) {
        rightClickRegion.setOnClickListener(listener)
    }

    fun changeTitleSmallDotStaus(show: Boolean) {
        hintDot.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * Checked both for events and for visibility changes. Returning false leaves the flags
     * untouched and the loading indicator is never shown.
     */
    open fun considerAnchorPermissionChecking(): Boolean = true

    /**
     * Delivered on the main thread, so view changes in togglePermissionCheckingState are safe to
     * make here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: FollowingEvent) {
        when (event) {
            is FollowingEvent.AnchorPermissionCheck -> {
                if (!considerAnchorPermissionChecking()) return
                isAnchorPermissionChecking = event.isChecking
                showAnchorCheckLoading = event.showLoading
                togglePermissionCheckingState()
            }
        }
    }

    /**
     * mutate gives the drawable its own state, so the color filter does not spread to other users
     * of the same resource.
     */
    private fun tintDrawable(drawable: Drawable?, color: Int): Drawable? {
        if (drawable == null) return null
        val result = drawable.mutate()
        result.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
        return result
    }

    /**
     * Returning true consumes the event before children see it, which disables all clicks in the
     * row during a check.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (isAnchorPermissionChecking) true else super.dispatchTouchEvent(ev)
    }

    /**
     * AnchorPermissionCheck is the only subtype, carrying whether a check is active and whether
     * loading should be drawn.
     */
    sealed class FollowingEvent {
        class AnchorPermissionCheck(val isChecking: Boolean, val showLoading: Boolean) : FollowingEvent()
    }
}
