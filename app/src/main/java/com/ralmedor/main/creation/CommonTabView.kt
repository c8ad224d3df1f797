/*
 * Builds one bottom-bar tab: it inflates a shared layout, fills the icon and label from the tab
 * key and a string resource, and recolors them for light or dark theme and for selection. The
 * bind, onSelected, onUnselected and setModeAnimated calls all end in applyMode or
 * refreshVisibility, which decide whether the creation capsule, the icon or the label is visible.
 * The values from the last updateBadge call are kept in fields, so updateStatus can redraw the
 * badge after the status changes. A badge is either a lazily created count pill, a text badge
 * attached to the indicator view, or a lazily created dot whose position drives a reveal circle on
 * the content layout.
 */
package com.ralmedor.main.creation

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.model.ITabView
import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.dreamina.mainapi.model.MainTabKey
import com.bytedance.dreamina.mainapi.model.ThemeMode
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.bytedance.pippit.homepageapi.HomepageApi
import com.ralmedor.main.R
import com.ralmedor.main.config.NativeTabOrderExperiment
import com.ralmedor.main.utils.applyRippleTheme
import com.ralmedor.main.utils.createTabIconDrawable
import com.mimenix.theme.text.VegaTextStyle
import com.mimenix.theme.text.applyTextStyle
import com.mimenix.ui.reddot.numberreddot.attachTextBadge
import com.mimenix.ui.reddot.numberreddot.removeTextBadge
import com.mimenix.ui.util.DisplayUtils

/**
 * tabKey picks the icon, the result type and the special cases for "creation" and "portfolio".
 * labId is a string resource that is used as the label text.
 */
class CommonTabView(
    @get:JvmName("tabKeyValue") @MainTabKey var tabKey: String,
    private var themeMode: ThemeMode,
    private var labId: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ITabView {

    /**
     * True means no badge is wanted. It starts true, so updateStatus does not draw a badge before
     * updateBadge has been called with atEnd false.
     */
    private var atEnd = true
    /**
     * This field and the next two hold the last updateBadge arguments, so updateStatus can replay
     * them.
     */
    private var dotMargin = DisplayUtils.dpToPxFloatValue(2)
    private var badgeText: String? = null
    private var badgeCount = 0
    /**
     * Read once at construction, so a later change to isFollowEnabled does not affect this view.
     */
    private var personalPageHidden = !isFollowEnabled()
    private var showsCreationDot = "creation" == tabKey && !NativeTabOrderExperiment.isNewOrderEnabled()
    /**
     * Gates whether updateStatus forwards the status to resultView. Portfolio always qualifies;
     * creation qualifies only with the old tab order or with the personal page hidden.
     */
    private var supportsLoading = "portfolio" == tabKey || ("creation" == tabKey && (showsCreationDot || personalPageHidden))
    /**
     * A null, empty or "normal" value counts as idle. Idle status keeps the creation capsule and
     * selects the thin dot.
     */
    @get:JvmName("statusValue") @set:JvmName("statusValue")
    var status: String? = null
    private var selected: Boolean = false
    /**
     * The last mode that was applied. onUnselected reapplies it instead of the tab's own mode.
     */
    private var currentMode: ThemeMode = themeMode

    private lateinit var contentLayout: BottomTabContentLayout
    private lateinit var resultView: CreationResultView
    /**
     * Non-null only on the creation tab when the capsule feature is enabled. Every capsule branch
     * below checks for null first.
     */
    private var capsuleView: CreationTabCapsuleView? = null
    private var dotView: View? = null
    private var statusBadge: TextView? = null
    private lateinit var label: TextView

    fun getLabId(): Int = labId
    fun getLabel(): TextView = label
    fun setLabel(label: TextView) {
        this.label = label
    }
    fun getStatus(): String? = status
    fun getTabKey(): String = tabKey

    init {
        // The layout is inflated into this view, so the findViewById calls below resolve against
        // its children.
        View.inflate(context, R.layout.layout_common_main_tab, this)

        contentLayout = findViewById(R.id.tab_content)

        resultView = findViewById(R.id.main_tab_icon)
        context.createTabIconDrawable(tabKey).let { resultView.getIcon().setImageDrawable(it) }

        label = findViewById<TextView>(R.id.tab_label).apply {
            setText(labId)
        }

        // The capsule is a fixed 64x30 dp child that is appended to the content layout. If the
        // HomepageApi lookup yields null or reports the capsule disabled, capsuleView stays null.
        capsuleView = if (tabKey == "creation") {
            val homepageApi = Broker.get().with(HomepageApi::class.java).first() as HomepageApi?
            if (homepageApi != null && homepageApi.isCreationCapsuleEnabled()) {
                CreationTabCapsuleView(context).also {
                    contentLayout.addView(
                        it,
                        LinearLayout.LayoutParams(DisplayUtils.dpToPx(64), DisplayUtils.dpToPx(30))
                    )
                }
            } else {
                null
            }
        } else {
            null
        }

        // styleLabel must run before refreshVisibility and applyMode. Every tab starts unselected.
        styleLabel()
        refreshVisibility()

        applyMode(themeMode, false)
    }

    /**
     * Visibility is refreshed because the capsule is bound with the label's text.
     */
    fun setLabelText(resId: Int): Unit {
        label.setText(resId)
        refreshVisibility()
    }

    /**
     * Unlike updateStatus, this only stores the value; visibility and badges are not refreshed.
     */
    fun setStatus(status: String?) {
        this.status = status
    }

    override fun bind(tab: MainTab) {
        currentMode = tab.themeMode
        applyMode(tab.themeMode, false)
    }

    /**
     * When applyRippleTheme returns true, applyMode is skipped. Only selected and visibility are
     * updated on that path.
     */
    override fun onSelected(tab: MainTab) {
        currentMode = tab.themeMode
        selected = true
        refreshVisibility()
        if (!(context as? Activity).applyRippleTheme(tab.themeMode, tab.key)) {
            applyMode(tab.themeMode, true)
        }
    }

    override fun onUnselected(tab: MainTab) {
        selected = false
        applyMode(currentMode, false)
    }

    /**
     * The priority is: formatted badgeText, then a positive count, then a text badge attached to
     * the indicator, then a dot. For example, text "  " becomes null and count 3 shows the pill
     * with "3"; count 0 with no text shows a dot. Every path returns true.
     */
    fun updateBadge(atEnd: Boolean, gravity: String, count: Int, text: String?, dotMargin: Float = DisplayUtils.dpToPxFloatValue(2)): Boolean {
        this.atEnd = atEnd
        this.badgeText = text
            ?.takeIf(String::isNotBlank)
        this.dotMargin = dotMargin
        this.badgeCount = count

        val thinDot = status.isNullOrEmpty() || status == "normal"
        // The indicator is chosen from the current status before any badge is removed.
        val indicatorView = getIndicatorView()
        // Every badge is cleared first, so at most one kind is shown after this call.
        hideBadges()

        if (atEnd) {
            // 清除所有小红点
            return true
        }

        val displayText = (this.badgeText?.let { CommonTabContentMode.formatBadgeText(it) }
            ?: count.takeIf { it > 0 }?.let { CommonTabContentMode.formatBadgeText(it.toString()) })

        if (displayText != null) {
            showStatusText(displayText)
            return true
        }

        val countDotSize = if (!this.badgeText.isNullOrBlank()) {
            indicatorView.attachTextBadge(
                this.badgeText ?: "",
                xOffset = dotMargin
            )
            true
        } else {
            showDot(thinDot)
            true
        }
        return countDotSize
    }

    /**
     * wasDot is read before the new status is stored. refreshVisibility runs before
     * isLoadingState, so both see the new status. If a badge was showing, it is replayed, because
     * the dot thickness and the indicator view depend on status.
     */
    override fun updateStatus(status: String, displayState: String?, content: String?): Boolean {
        val wasDot = !atEnd
        this.status = status
        refreshVisibility()
        val updatedResult = if (supportsLoading) {
            val isLoading = isLoadingState()
            resultView.updateStatus(
                status,
                displayState,
                content,
                CommonTabContentMode.getResultType(tabKey),
                !isLoading
            )
        } else {
            true
        }
        if (wasDot) {
            updateBadge(
                atEnd = false,
                gravity = "top_end",
                count = badgeCount,
                text = badgeText,
                dotMargin = dotMargin
            )
        }
        return updatedResult
    }

    /**
     * Badges are removed from all three possible hosts because the indicator may have changed
     * since the badge was attached. resetReveal clears the dot cutout.
     */
    fun hideBadges() {
        resultView.removeTextBadge()
        label.removeTextBadge()
        capsuleView?.removeTextBadge()
        contentLayout.resetReveal()
        statusBadge?.visibility = GONE
        dotView?.visibility = GONE
    }

    /**
     * The capsule hosts badges while it is shown. Otherwise the icon hosts them in dot mode, and
     * the label in all other cases.
     */
    private fun getIndicatorView(): View {
        if (getShowsCreationCapsule()) {
            return capsuleView ?: label
        }
        return if (showsDot()) resultView else label
    }

    /**
     * primaryBlue is taken from the old mode and selection before they are overwritten, and it is
     * the start color of the icon blend. A duration of zero or less applies the result at once. On
     * the animated path only the colors change; the selected flags are not set here.
     */
    fun setModeAnimated(mode: ThemeMode, duration: Long, selectedValue: Boolean) {
        val primaryBlue = this.getTintColor(this.currentMode, this.selected)
        this.currentMode = mode
        this.selected = selectedValue
        this.refreshVisibility()
        this.applyTheme(mode)
        if (duration <= 0L) {
            this.applyMode(mode, selectedValue)
            return
        }

        val interpolator = AccelerateDecelerateInterpolator()
        val startLabelColor = label.currentTextColor
        val endColor = getTintColor(mode, selectedValue)
        val iconView = resultView.getIcon()
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            this.interpolator = interpolator

            addUpdateListener { animator ->
                val fractionRatio = interpolator.getInterpolation(animator.animatedFraction)
                val blend = ColorUtils.blendARGB(startLabelColor, endColor, fractionRatio)

                this@CommonTabView.label.setTextColor(blend)

                // The icon is tinted only for special tabs, as in applyMode.
                if (this@CommonTabView.isSpecialTab()) {
                    iconView.setColorFilter(
                        ColorUtils.blendARGB(primaryBlue, endColor, fractionRatio),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
            start()
        }
    }

    private fun isSpecialTab(): Boolean {
        return personalPageHidden || showsCreationDot
    }

    /**
     * Combines personalPageHidden with isHighlighted through CommonTabContentMode.anyOf.
     */
    private fun showsDot(): Boolean {
        return CommonTabContentMode.anyOf(personalPageHidden, isHighlighted())
    }

    /**
     * Creation uses the fixed flag from construction. Other tabs ask shouldShowTab with the
     * current status.
     */
    private fun isHighlighted(): Boolean {
        return if (tabKey == "creation") {
            showsCreationDot
        } else {
            CommonTabContentMode.shouldShowTab(tabKey, status)
        }
    }

    private fun isLoadingState(): Boolean {
        return CommonTabContentMode.isPortfolioLoading(tabKey, status, selected)
    }

    /**
     * For example, status "loading" hides the capsule, and the icon and label path is used
     * instead.
     */
    private fun getShowsCreationCapsule(): Boolean {
        return capsuleView != null && (status.isNullOrEmpty() || status == "normal")
    }

    /**
     * In capsule mode the content shifts by -0.5 dp, the capsule is rebound with the current label
     * text, selection and mode, and the icon and label are hidden before an early return.
     * Otherwise the loading state hides the icon and forces the label visible.
     */
    private fun refreshVisibility() {
        val capsule = capsuleView
        if (capsule != null) {
            capsule.isVisible = getShowsCreationCapsule()
            contentLayout.translationX = if (getShowsCreationCapsule()) {
                DisplayUtils.dpToPxFloatValue(-0.5f)
            } else {
                0f
            }
            if (getShowsCreationCapsule()) {
                capsule.bindTab(
                    label.text.toString(),
                    selected,
                    currentMode
                )
                resultView.isVisible = false
                label.isVisible = false
                return
            }
        }
        val highlighted = isHighlighted()
        val loading = isLoadingState()
        resultView.isVisible = !loading && CommonTabContentMode.anyOf(personalPageHidden, highlighted)
        label.isVisible = loading || CommonTabContentMode.implies(personalPageHidden, highlighted)
        // The loading animation is only toggled while the portfolio tab reports "loading".
        if (tabKey == "portfolio" && status == "loading") {
            resultView.setLoadingAnimationEnabled(!loading)
        }
    }

    private fun applyTheme(mode: ThemeMode) {
        val themeResExt = CommonTabContentMode.getTabIconColor(tabKey, mode)
        resultView.applyTheme(themeResExt)
    }

    /**
     * The tint is computed from the arguments, not from the stored state. selected and currentMode
     * are stored before refreshVisibility, which passes them to the capsule. Only special tabs get
     * an icon color filter; other icons keep the colors set by applyTheme.
     */
    fun applyMode(mode: ThemeMode, selectedValue: Boolean) {
        val tintColor = getTintColor(mode, selectedValue)
        selected = selectedValue
        currentMode = mode
        applyTheme(mode)
        isSelected = selectedValue
        label.isSelected = selectedValue
        label.setTextColor(tintColor)
        if (isSpecialTab()) {
            resultView.isSelected = selectedValue
            resultView.getIcon().also {
                it.isSelected = selected
                it.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                it.alpha = 1f
            }
        }
        refreshVisibility()
    }

    /**
     * Dark mode uses white, light mode uses black, and an unselected tab uses the 40 variant of
     * each.
     */
    private fun getTintColor(mode: ThemeMode, selectedState: Boolean): Int {
        val colorResId = when {
            mode.isDarkMode() && selectedState -> R.color.color_white
            mode.isDarkMode() -> R.color.color_white_40
            selectedState -> R.color.color_black
            else -> R.color.color_black_40
        }
        return ContextCompat.getColor(context, colorResId)
    }

    /**
     * Applies only when the personal page is hidden. The cast requires the label's parent to
     * supply LinearLayout params. The params are reassigned so that the new margin is laid out.
     */
    private fun styleLabel() {
        if (!personalPageHidden) return
        label.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            applyTextStyle(styleId = VegaTextStyle.Medium.value)
            setLineSpacing(0f, 1f)
            (layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = DisplayUtils.dpToPx(2)
            }.also {
                layoutParams = it
            }
        }
    }

    /**
     * A single pill view is reused across calls. bringToFront keeps it above the icon and label.
     */
    private fun showStatusText(text: String) {
        val badgeView = statusBadge ?: createBadgeView().also { statusBadge = it }
        badgeView.text = text
        badgeView.isVisible = true
        badgeView.bringToFront()
    }

    /**
     * This is a 14 dp tall pill whose corner radius is half its height, which fully rounds the
     * ends. It is centered in the tab, then shifted 18.5 dp right and 7 dp up. The addView call
     * resolves to this tab view, because a TextView has no addView.
     */
    private fun createBadgeView(): TextView {
        return AppCompatTextView(context).apply {
            id = generateViewId()
            minimumWidth = DisplayUtils.dpToPx(14)
            gravity = Gravity.CENTER
            includeFontPadding = false
            maxLines = 1
            setPadding(
                DisplayUtils.dpToPx(3),
                0,
                DisplayUtils.dpToPx(3),
                0
            )
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            typeface = loadTypeface()
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = DisplayUtils.dpToPxFloatValue(14) / 2
                setColor(ContextCompat.getColor(context, R.color.colorApplicationError))
            }
            visibility = GONE
            translationX = DisplayUtils.dpToPxFloatValue(18.5f)
            translationY = DisplayUtils.dpToPxFloatValue(-7f)

            addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(14)).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
        }
    }

    /**
     * The dot's dp size comes from getTabPadding. The thin and thick variants use different
     * offsets. The post recomputes the reveal circle once layout has applied the new size.
     */
    private fun showDot(thinDot: Boolean) {
        val dot = this.dotView ?: createDotView().also { this.dotView = it }
        val size = CommonTabContentMode.getTabPadding(thinDot)
        dot.layoutParams = (dot.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = DisplayUtils.dpToPx(size)
            height = DisplayUtils.dpToPx(size)
        }
        dot.translationX = DisplayUtils.dpToPxFloatValue(if (thinDot) 5f else 3.5f)
        dot.translationY = DisplayUtils.dpToPxFloatValue(if (thinDot) 0f else -1.5f)
        dot.isVisible = true
        dot.bringToFront()
        dot.post { updateDotPosition() }
    }

    /**
     * The dot is attached to this tab and pinned to the content layout's top-end corner. Both
     * layout listeners recompute the reveal circle when the dot or the content moves. The dotView
     * cache keeps these listeners from being added twice.
     */
    private fun createDotView(): View {
        return View(context).apply {
            id = generateViewId()
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, R.color.lv_t8))
            }
            visibility = GONE
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> this@CommonTabView.updateDotPosition() }
            contentLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> this@CommonTabView.updateDotPosition() }
            addView(this, ConstraintLayout.LayoutParams(0, 0).apply {
                endToEnd = contentLayout.id
                topToTop = contentLayout.id
            })
        }
    }

    /**
     * The dot center is converted to content-layout coordinates, and the radius adds 1 dp. For
     * example, a 10 px dot at x=100 with the content at x=40 gives centerX 65 and a radius of 5 px
     * plus 1 dp.
     */
    private fun updateDotPosition() {
        val dotView = dotView
        if (dotView == null || !dotView.isVisible) {
            contentLayout.resetReveal()
            return
        }
        val centerX = dotView.x + dotView.width / 2f - contentLayout.x
        val centerY = dotView.y + dotView.height / 2f - contentLayout.y
        contentLayout.setRevealCircle(centerX, centerY, dotView.width / 2f + DisplayUtils.dpToPxFloatValue(1f))
    }

    /**
     * Returns 5 dp only in dot mode with the thin variant, and 2 dp otherwise.
     */
    private fun getDotSize(thinDot: Boolean): Float {
        return if (showsDot() && thinDot) {
            DisplayUtils.dpToPxFloatValue(5)
        } else {
            DisplayUtils.dpToPxFloatValue(2)
        }
    }

    /**
     * The font is looked up by name at runtime, where 0 means not found. A getFont failure is
     * caught. Both cases fall back to bold monospace.
     */
    private fun loadTypeface(): Typeface {
        val resId = resources.getIdentifier("chivo_mono_medium", "font", context.packageName)
        return resId.takeIf { it != 0 }
            ?.let { runCatching { ResourcesCompat.getFont(context, it) }.getOrNull() }
            ?: Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    }

    /**
     * Clipping is turned off on this view and its parent, so the translated pill and dot can draw
     * outside the tab bounds.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disableClipping(this)
        parent?.let { disableClipping(it) }
    }

    /**
     * Targets that are not a ViewGroup, including null, are ignored.
     */
    private fun disableClipping(target: Any?) {
        (target as? ViewGroup)?.apply {
            clipChildren = false
            clipToPadding = false
        }
    }
}
