/*
 * Builds the overlay drawn over an expanded skill showcase carousel: title and hint row,
 * previous/next arrows with a counter, a seek slider with a time readout, a pause indicator, a
 * collapse button and an optional bottom "use" button. All child views are built in code once
 * during construction, with bottom margins derived from getActionAreaHeight, and setBottomInset
 * later recomputes those same margins. bindDetail and setCurrentIndex feed skill data and the
 * current index into the controls. The slider and arrows drive the shared carousel, and the host
 * pushes playback position back through updateProgress. Touch routing is left to the host, which
 * asks hitTestControls whether a point missed every visible control.
 */
package com.bytedance.ralmedor.skilldetail

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.mimenix.core.utils.getString

/**
 * Overlay view; showsUseButton is fixed for the lifetime of the view and decides both the action
 * area's visibility and its height.
 */
internal class SkillShowcaseExpandedView(
    context: Context,
    carousel: SkillShowcaseCarouselView,
    private val showsUseButton: Boolean
) : FrameLayout(context) {
    /**
     * Exposes the carousel passed to the constructor so the slider listener and the arrow handlers
     * can reach it.
     */
    val carousel: SkillShowcaseCarouselView = carousel
    private var skillDetail: SkillDetail? = null
    private var currentIndex = 0
    /**
     * Read by layoutViews during init, so this declaration and the child-view fields below must
     * stay above the init block.
     */
    private var bottomInset: Int = dpToPx(34) // 默认值，由 setBottomInset 更新
    
    private val bottomScrim: View = View(context)
    private val titleView: TextView = TextView(context)
    private val infoRow: LinearLayout = LinearLayout(context)
    private val navContainer: FrameLayout = FrameLayout(context)
    private val prevButton: ImageButton = ImageButton(context)
    private val nextButton: ImageButton = ImageButton(context)
    private val counterText: TextView = TextView(context)
    private val seekContainer: FrameLayout = FrameLayout(context)
    private val timeText: TextView = TextView(context)
    private val seekSlider: DreaminaSliderView = DreaminaSliderView(context)
    private val pausedIcon: ImageView = ImageView(context)
    private val actionArea: FrameLayout = FrameLayout(context)
    private val useButton: TextView = TextView(context)
    private val collapseButton: ImageButton = ImageButton(context)
    
    /**
     * Host-active state that onTrackingStopped hands back to the carousel after a seek drag ends.
     */
    var hostActive: Boolean = false
    var onCollapse: (() -> Unit)? = null
    var onUseSkill: (() -> Unit)? = null

    /**
     * Height reserved at the bottom: the inset alone, plus dpToPx(72) when the use button is
     * shown. Every bottom-anchored control is offset from this value.
     */
    private fun getActionAreaHeight(): Int {
        val height = if (showsUseButton) dpToPx(72) else 0
        return bottomInset + height
    }

    init {
        layoutViews()
    }

    private fun setupNavigation() {
        // The pill background is translucent black with a faint border from
        // createRoundedBackground.
        navContainer.background = createRoundedBackground(Color.argb(77, 0, 0, 0), dpToPxFloat(13), true)
        prevButton.setImageResource(R.drawable.skill_showcase_arrow)
        // The single arrow drawable is reused for both directions, and a 180° rotation makes it
        // point backwards.
        prevButton.rotation = 180f
        prevButton.setBackgroundColor(Color.TRANSPARENT)
        prevButton.setOnClickListener { onPrevClick(it) }

        nextButton.setImageResource(R.drawable.skill_showcase_arrow)
        nextButton.setBackgroundColor(Color.TRANSPARENT)
        nextButton.setOnClickListener { onNextClick(it) }

        counterText.textSize = 12f
        counterText.setTextColor(Color.WHITE)
        counterText.gravity = Gravity.CENTER
        counterText.typeface = Typeface.MONOSPACE

        // Arrows hug the two ends of the 80dp container, with the counter centred between them.
        navContainer.addView(prevButton, LayoutParams(dpToPx(20), -1).apply { gravity = Gravity.START })
        navContainer.addView(nextButton, LayoutParams(dpToPx(20), -1).apply { gravity = Gravity.END })
        navContainer.addView(counterText, LayoutParams(dpToPx(40), -1).apply { gravity = Gravity.CENTER })
    }

    private fun setupSeekBar() {
        timeText.textSize = 21f
        timeText.setTextColor(Color.WHITE)
        // Passing the current typeface keeps the family and only adds bold.
        timeText.setTypeface(timeText.typeface, Typeface.BOLD)
        timeText.gravity = Gravity.CENTER
        timeText.setShadowLayer(dpToPxFloat(2), 0f, dpToPxFloat(1), Color.argb(102, 0, 0, 0))
        // Hidden until setSeeking(true) swaps it in for the info row.
        timeText.visibility = View.GONE
        seekContainer.addView(timeText, LayoutParams(-1, dpToPx(28)).apply {
            leftMargin = dpToPx(16); rightMargin = dpToPx(16)
        })

        seekSlider.apply {
            setFillWidth(true); setLineInBottom(true)
            setLineWidth(dpToPx(2))
            setLineColor(Color.argb(153, 255, 255, 255))
            setHintColor(Color.argb(51, 255, 255, 255))
            setHandleRadius(0f); setHandleRadiusAlpha(0f)
            setHandleColor(Color.rgb(250, 250, 250))
            // With a zero handle radius and alpha the slider looks like a thin line; setSeeking
            // enlarges the handle during a drag.
            setHandleStrokeColor(0)
            setStrokeCap(Paint.Cap.ROUND)
            // The 8dp bottom padding matches the dpToPx(8) subtracted from seekContainer's bottom
            // margin, so the line sits just above the action area.
            setPadding(dpToPx(16), 0, dpToPx(16), dpToPx(8))
            setOnTouchListener { view, event -> onSeekTouch(view, event) }
            setOnSliderChangeListener(object : DreaminaSliderView.OnFloatSliderChangeListener() {
                override fun onTrackingStarted(value: Float) {
                    // While the user drags, the carousel is set host-inactive. onTrackingStopped
                    // restores the stored hostActive value rather than assuming true.
                    carousel.setHostActive(false)
                    setSeeking(true)
                }
                override fun onValueChanged(value: Float) {
                    // Slider values run from 0 to 100. For example, value 25 on a 30000 ms clip
                    // seeks to 7500 ms, and updateProgress maps 7500/30000 back to 25.
                    val seekPos = (carousel.durationMs * value / 100f).toLong()
                    carousel.seekTo(seekPos)
                    updateTimeText(seekPos, carousel.durationMs)
                }
                override fun onTrackingStopped(value: Float) {
                    val seekPos = (carousel.durationMs * value / 100f).toLong()
                    carousel.seekTo(seekPos)
                    setSeeking(false)
                    carousel.setHostActive(hostActive) // 恢复宿主状态
                }
                // A drag can start only on a VIDEO showcase. A null detail, null showcase list or
                // out-of-range index yields false.
                override fun canStartTouch(): Boolean {
                    return skillDetail?.showcases?.getOrNull(currentIndex)?.type == SkillShowcaseType.VIDEO
                }
            })
        }
        seekContainer.addView(seekSlider, LayoutParams(-1, dpToPx(24)).apply { gravity = Gravity.BOTTOM })
    }

    private fun layoutViews() {
        setBackgroundColor(Color.TRANSPARENT)

        // Top scrim
        addView(View(context).apply {
            // Top gradient fades from half-opaque black to transparent behind the collapse button.
            background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.argb(128, 0, 0, 0), Color.TRANSPARENT))
        }, LayoutParams(-1, dpToPx(120)).apply { gravity = Gravity.TOP })

        // Bottom scrim
        bottomScrim.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, Color.argb(128, 0, 0, 0)))
        // The bottom scrim sits directly above the action area, so it moves with it.
        addView(bottomScrim, LayoutParams(-1, dpToPx(110)).apply { gravity = Gravity.BOTTOM; bottomMargin = getActionAreaHeight() })

        // Info row (title + hint)
        titleView.textSize = 17f; titleView.setTextColor(Color.WHITE)
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.gravity = Gravity.CENTER_VERTICAL; titleView.isSingleLine = true
        titleView.ellipsize = TextUtils.TruncateAt.END
        infoRow.gravity = Gravity.CENTER_VERTICAL; infoRow.isBaselineAligned = false
        // Weight 1 lets the title take the spare width and ellipsize, leaving the hint text at its
        // natural size.
        infoRow.addView(titleView, LinearLayout.LayoutParams(-2, -1, 1f))
        infoRow.addView(TextView(context).apply {
            text = getString(R.string.double_tap_to_pause)
            textSize = 10f; setTypeface(typeface, Typeface.NORMAL)
            setTextColor(Color.argb(102, 255, 255, 255))
            isSingleLine = true; isClickable = false; isFocusable = false
        }, LinearLayout.LayoutParams(-2, -2).apply { leftMargin = dpToPx(12) })
        addView(infoRow, LayoutParams(-2, dpToPx(24)).apply {
            // The 112dp right margin leaves room for navContainer, which is 80dp wide with a 20dp
            // right margin on the same baseline.
            gravity = Gravity.BOTTOM; leftMargin = dpToPx(20); rightMargin = dpToPx(112)
            bottomMargin = getActionAreaHeight() + dpToPx(20)
        })

        // Navigation
        setupNavigation()
        addView(navContainer, LayoutParams(dpToPx(80), dpToPx(26)).apply {
            gravity = Gravity.BOTTOM or Gravity.END; rightMargin = dpToPx(20)
            bottomMargin = getActionAreaHeight() + dpToPx(20)
        })

        // Seek bar
        setupSeekBar()
        addView(seekContainer, LayoutParams(-1, dpToPx(102)).apply {
            // The dpToPx(8) subtraction lets the container overlap the action area by the slider's
            // bottom padding.
            gravity = Gravity.BOTTOM; bottomMargin = getActionAreaHeight() - dpToPx(8)
        })

        // Paused icon
        pausedIcon.setImageResource(R.drawable.skill_showcase_pause)
        pausedIcon.visibility = View.GONE
        addView(pausedIcon, LayoutParams(dpToPx(80), dpToPx(80)).apply { gravity = Gravity.CENTER })

        // Collapse button
        collapseButton.setImageResource(R.drawable.skill_showcase_collapse)
        collapseButton.background = createRoundedBackground(Color.argb(31, 255, 255, 255), dpToPxFloat(20), true)
        collapseButton.setOnClickListener { onCollapseClick(it) }
        addView(collapseButton, LayoutParams(dpToPx(40), dpToPx(40)).apply {
            gravity = Gravity.TOP or Gravity.END; topMargin = dpToPx(60); rightMargin = dpToPx(16)
        })

        actionArea.setBackgroundColor(Color.TRANSPARENT)
        addView(actionArea, LayoutParams(-1, getActionAreaHeight()).apply { gravity = Gravity.BOTTOM })
        
        useButton.text = context.getString(R.string.video_to_video_use_skill)
        useButton.textSize = 16f
        useButton.gravity = Gravity.CENTER
        useButton.setTextColor(Color.argb(230, 0, 0, 0))
        useButton.background = createRoundedBackground(Color.WHITE, dpToPxFloat(26), false)
        useButton.setOnClickListener { onUseClick(it) }
        // When showsUseButton is false, getActionAreaHeight has already excluded the button's
        // 72dp, so the other controls drop to the inset.
        actionArea.visibility = if (showsUseButton) View.VISIBLE else View.GONE
        actionArea.addView(useButton, LayoutParams(-1, dpToPx(52)).apply {
            leftMargin = dpToPx(20); rightMargin = dpToPx(20); topMargin = dpToPx(16)
        })

        // 调整层级顺序
        seekContainer.bringToFront()
        navContainer.bringToFront()
        collapseButton.bringToFront()
        pausedIcon.bringToFront()
    }

    /**
     * Returns early when the icon is already in the requested state. A running fade is cancelled
     * first so an earlier fade-in cannot continue after a hide.
     */
    fun setPausedIndicatorVisible(visible: Boolean) {
        if (pausedIcon.visibility == View.VISIBLE == visible) return
        pausedIcon.animate().cancel()
        if (visible) {
            // Showing fades from 0.1 to 1 over 120 ms, and hiding is immediate with alpha restored
            // to 1 for the next fade.
            pausedIcon.alpha = 0.1f
            pausedIcon.visibility = View.VISIBLE
            pausedIcon.animate().alpha(1f).setDuration(120).start()
        } else {
            pausedIcon.visibility = View.GONE
            pausedIcon.alpha = 1f
        }
    }

    /**
     * Negative input prints as 00:00 and minutes are not wrapped into hours. For example, 75000 ms
     * gives "01:15" and 3600000 ms gives "60:00".
     */
    private fun formatTime(ms: Long): String {
        val s = (ms.coerceAtLeast(0) / 1000).toInt()
        return "%02d:%02d".format(s / 60, s % 60)
    }

    /**
     * Switches between the idle look (thin line, no handle, info row visible) and the drag look
     * (8dp line, 8dp handle, time readout in place of the info row).
     */
    fun setSeeking(seeking: Boolean) {
        timeText.visibility = if (seeking) View.VISIBLE else View.GONE
        infoRow.visibility = if (seeking) View.GONE else View.VISIBLE
        
        // Navigation stays hidden while seeking, and otherwise appears only when there is more
        // than one showcase.
        val isNav = !seeking && (skillDetail?.showcases?.size ?: 0) > 1
        navContainer.visibility = if (isNav) View.VISIBLE else View.GONE
        
        seekSlider.setLineWidth(if (seeking) dpToPx(8) else dpToPx(2))
        seekSlider.setHandleRadius(if (seeking) dpToPxFloat(8) else 0f)
        seekSlider.setHandleRadiusAlpha(if (seeking) 1f else 0f)
        seekSlider.setLineColor(Color.argb(if (seeking) 204 else 153, 255, 255, 255))
        
        if (seeking) {
            // Fills the readout immediately so it never shows stale text before the first
            // onValueChanged.
            updateTimeText(carousel.positionMs, carousel.durationMs)
        }
    }

    /**
     * Same inset is a no-op. Otherwise every margin set in layoutViews is recomputed with the same
     * formulas, and the two must be kept in sync.
     */
    fun setBottomInset(inset: Int) {
        if (bottomInset == inset) return
        bottomInset = inset
        val actionHeight = getActionAreaHeight()
        
        bottomScrim.layoutParams = (bottomScrim.layoutParams as LayoutParams).apply { bottomMargin = actionHeight }
        
        infoRow.layoutParams = (infoRow.layoutParams as LayoutParams).apply { bottomMargin = dpToPx(20) + actionHeight }
        
        navContainer.layoutParams = (navContainer.layoutParams as LayoutParams).apply { bottomMargin = dpToPx(20) + actionHeight }
        
        seekContainer.layoutParams = (seekContainer.layoutParams as LayoutParams).apply { bottomMargin = actionHeight - dpToPx(8) }
        
        actionArea.layoutParams = (actionArea.layoutParams as LayoutParams).apply { height = actionHeight }
    }

    /**
     * The index is stored unclamped. For example, index 0 of 3 showcases shows "1 / 3" with prev
     * disabled at 0.4 alpha. An empty list gives a blank counter with both arrows disabled.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        val showcases = skillDetail?.showcases ?: emptyList()
        
        // 1. 基础索引计算
        counterText.text = if (showcases.isNotEmpty()) "${index + 1} / ${showcases.size}" else ""
        prevButton.isEnabled = index > 0
        nextButton.isEnabled = index + 1 < showcases.size
        prevButton.alpha = if (prevButton.isEnabled) 1f else 0.4f
        nextButton.alpha = if (nextButton.isEnabled) 1f else 0.4f
        
        // 2. 多于 1 个切片时展示导航
        navContainer.visibility = if (showcases.size > 1) View.VISIBLE else View.GONE
        
        // 3. 仅 VIDEO 类型展示进度条
        val currentType = showcases.getOrNull(index)?.type
        // Any type other than VIDEO, or an index with no showcase, hides the seek bar.
        val showSeek = (currentType == SkillShowcaseType.VIDEO)
        
        // 显示/隐藏容器
        seekContainer.visibility = if (showSeek) View.VISIBLE else View.GONE
        
        // 4. 进度条隐藏时重置进度
        if (seekContainer.visibility != View.VISIBLE) {
            // Clearing the position keeps a hidden bar from showing the previous video's progress
            // when it reappears.
            seekSlider.setCurrPosition(0f)
        }
    }

    /**
     * skillDetail must be assigned before setCurrentIndex, which reads its showcase list for the
     * counter, arrows and seek visibility.
     */
    fun bindDetail(detail: SkillDetail, index: Int) {
        skillDetail = detail
        titleView.text = detail.displayName
        setCurrentIndex(index)
        updateProgress(carousel.positionMs, carousel.durationMs)
    }

    fun updateProgress(position: Long, duration: Long) {
        // Skipped during a drag so playback updates do not pull the thumb away from the user's
        // finger. A duration of 0 or less maps to position 0.
        if (!seekSlider.isDragging) {
            seekSlider.setCurrPosition(if (duration > 0) position * 100f / duration else 0f)
        }
    }

    fun updateTimeText(position: Long, duration: Long) {
        val posText = formatTime(position)
        val durText = formatTime(duration)
        val full = "$posText / $durText"
        val span = SpannableString(full)
        // Only the trailing duration part gets the dimmer colour. For "01:15 / 02:30" the span
        // covers the last five characters.
        span.setSpan(ForegroundColorSpan(Color.argb(153, 255, 255, 255)), full.length - durText.length, full.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        timeText.text = span
    }

    private fun createRoundedBackground(color: Int, radius: Float, hasBorder: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
            if (hasBorder) setStroke(dpToPx(1), Color.argb(31, 255, 255, 255))
        }
    }

    private fun onPrevClick(v: View) { carousel.movePrevious() }
    private fun onNextClick(v: View) { carousel.moveNext() }
    private fun onCollapseClick(v: View) { onCollapse?.invoke() }
    /**
     * Guards on showsUseButton as well, although the button is hidden when that flag is false.
     */
    private fun onUseClick(v: View) { if (showsUseButton) onUseSkill?.invoke() }
    /**
     * Returns false so the slider still handles the event itself; this listener only stops parent
     * containers from stealing the gesture mid-drag.
     */
    private fun onSeekTouch(v: View, event: android.view.MotionEvent): Boolean {
        // 按下时阻止父容器拦截触摸，抬起或取消时恢复
        when (event.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> v.parent?.requestDisallowInterceptTouchEvent(true)
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> v.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    /**
     * Returns true when the point lies outside every shown control. The coordinates must be in the
     * same global space that getGlobalVisibleRect reports, and isShown also requires every
     * ancestor to be visible.
     */
    fun hitTestControls(x: Float, y: Float): Boolean {
        val px = x.toInt(); val py = y.toInt()
        val r = Rect()
        // 点不在任何可见控件区域内时返回 true
        return !listOf(collapseButton, navContainer, seekContainer, actionArea).any {
            it.isShown && it.getGlobalVisibleRect(r) && r.contains(px, py)
        }
    }

    private companion object
}
