/*
 * Draws a horizontal progress bar split into chapters, with a chapter label laid over each span,
 * and turns taps into seek callbacks. Chapters are stored as fractions of the bar in chapterList.
 * Every change to that list rebuilds the label row in refreshChapterListUI, and reSizeChapterText
 * then gives each label a width proportional to its chapter's span. Progress is held in
 * curProgress in 1/10000 units; setProgress takes a percent, may switch the fill color from
 * chapterColorList, stores the value and starts the marquee on the label under the fill. onDraw
 * paints the background and fill beneath the labels, and onDrawForeground paints the thumb above
 * them.
 */
package com.ss.android.ugc.aweme.feed.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bytedance.dux.tools.parseColor
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils
import com.ss.android.ugc.aweme.experiment.ChapterSeekBarColorOptExperiment
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.getResToColor
import kotlin.math.abs
import kotlin.math.roundToInt

class ChapterOuterSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only when true does tryGetChapterColor switch the fill color per chapter.
     */
    var isFromPortrait = false

    /**
     * When true, the background and fill shrink by 2dp in height and drawThumb runs in the
     * foreground pass.
     */
    private var isShowThumb = false

    /**
     * Holds the chapter labels with separator views between them; as a child it is drawn after
     * onDraw, so it sits over the background and fill.
     */
    val llChapterContainer by lazy {
        LinearLayout(context)
    }

    /**
     * Label views in left-to-right order, one per span. When the first chapter starts after 0,
     * label 0 is empty and covers the span before it, and label k+1 shows chapter k; when the
     * first chapter starts at 0, label k shows chapter k.
     */
    private val chapterTextList = mutableListOf<ChapterMarqueeView>()

    /**
     * Chapter start points as fractions of the bar; the layout and lookup code reads them as
     * ascending.
     */
    private val chapterList = mutableListOf<ChapterBean>()

    /**
     * Pairs of start fraction and color string filled by updateSeekBarColor, kept in the order the
     * Aweme gives them.
     */
    private val chapterColorList = mutableListOf<Pair<Float, String>>()

    init {
        // A ViewGroup skips its own drawing by default; this lets the background, fill and thumb
        // be painted.
        setWillNotDraw(false)
        llChapterContainer.orientation = LinearLayout.HORIZONTAL
        llChapterContainer.gravity = Gravity.CENTER_VERTICAL
        addView(
            llChapterContainer,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { gravity = Gravity.CENTER_VERTICAL }
        )
    }

    private val heightWithoutPadding: Int
        get() = measuredHeight - paddingBottom - paddingTop

    private val widthWithoutPadding: Int
        get() = measuredWidth - paddingRight - paddingLeft

    fun clearChapterList() {
        chapterList.clear()
        refreshChapterListUI()
    }

    /**
     * Width left for labels after reserving 1dp for each of the n-1 separators between n labels.
     * For example, 1000px at 2px per dp with 3 labels gives 1000 - 4 = 996.
     */
    private val pureChapterSpaceWidth: Int
        get() = widthWithoutPadding - (chapterTextList.size - 1) * TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            Resources.getSystem().displayMetrics
        ).roundToInt()

    /**
     * Returns the chapterList index of the chapter holding the current progress: the one before
     * the first chapter that starts beyond it, or the last one when none does. With points [0,
     * 0.3, 0.7] and curProgress 5000, the first point above 0.5 is at index 2, so 1 is returned;
     * before the first point, or on an empty list, the result is -1.
     */
    fun curSelectedChapterIndex() =
        chapterList.indexOfFirst { it.chapterPoint > curProgress / 10000 }.let {
            if (it == -1) chapterList.size - 1 else it - 1
        }

    /**
     * Int.MIN_VALUE means no chapter color is applied and the fill uses portraitDefaultColor.
     */
    private var lastSelectedChapterColorIndex = Int.MIN_VALUE

    private fun tryMarqueeChapter() {
        val index = chapterList.indexOfFirst { it.chapterPoint > curProgress / 10000 }

        // No chapter starts beyond the progress, so the last label holds it; on an empty list this
        // passes -1, which tryStartChapterMarquee ignores.
        if (index == -1) {
            tryStartChapterMarquee(chapterTextList.size - 1)
            return
        }

        // With an empty leading label, the label index equals the found index. For points [0.2,
        // 0.6] at progress 0.4 the index is 1, and label 1 shows chapter 0, which spans 0.2 to
        // 0.6.
        if (chapterList.firstOrNull()?.chapterPoint != null &&
            chapterList.firstOrNull()?.chapterPoint != 0f
        ) {
            tryStartChapterMarquee(index)
            return
        }

        // Without a leading label, chapter k is label k, so the label is the one before the first
        // chapter that starts beyond the progress.
        if (chapterList.firstOrNull()?.chapterPoint == 0f) {
            tryStartChapterMarquee(index - 1)
        }

    }

    /**
     * Needs a measured width, which is why refreshChapterListUI posts it. Label widths plus the
     * 1dp separators span the bar; for points [0.2, 0.6] and 996px of space the labels get 199,
     * 398 and 398px.
     */
    fun reSizeChapterText() {
        if (chapterList.isEmpty()) return
        if (chapterList.firstOrNull()?.chapterPoint != 0f) {
            // The empty leading label spans from 0 to the first chapter.
            val firstDestWidth = chapterList.first().chapterPoint * pureChapterSpaceWidth
            chapterTextList.first().let {
                it.layoutParams.width = firstDestWidth.toInt()
                it.requestLayout()
            }
            // Label i shows chapter i-1, so it ends where chapter i starts.
            chapterList.forEachIndexed { i, chapter ->
                if (i > 0) {
                    val destWidth =
                        (chapterList[i].chapterPoint - chapterList[i - 1].chapterPoint) * pureChapterSpaceWidth
                    chapterTextList[i].let {
                        it.layoutParams.width = destWidth.toInt()
                        it.requestLayout()
                    }
                }
            }
        } else if (chapterList.firstOrNull()?.chapterPoint == 0f) {
            // Here label i-1 shows chapter i-1 and ends where chapter i starts.
            chapterList.forEachIndexed { i, chapter ->
                if (i > 0) {
                    val destWidth =
                        (chapter.chapterPoint - chapterList[i - 1].chapterPoint) * pureChapterSpaceWidth
                    chapterTextList[i - 1].let {
                        it.layoutParams.width = destWidth.toInt()
                        it.requestLayout()
                    }
                }
            }
        }

        // The last label always runs to the end of the bar.
        val lastDestWidth =
            (1 - chapterList.last().chapterPoint) * pureChapterSpaceWidth
        chapterTextList.last().let {
            it.layoutParams.width = lastDestWidth.toInt()
            it.requestLayout()
        }

    }

    /**
     * -2 matches no label, so after a rebuild the next marquee request always goes through.
     */
    private var lastSelectedChapterIndex = -2

    /**
     * Keeps at most one label scrolling. A repeated index returns early, so the same label is not
     * restarted on every progress update.
     */
    private fun tryStartChapterMarquee(chapterIndex: Int) {
        if (lastSelectedChapterIndex == chapterIndex) return
        if (chapterIndex < 0) return
        if (chapterIndex >= chapterTextList.size) return
        chapterTextList.forEach { it.stopMarquee() }
        chapterTextList[chapterIndex].startMarqueeIfOverflow()
        lastSelectedChapterIndex = chapterIndex
    }

    /**
     * Rebuilds the label row from chapterList after any chapter change and on size changes. Labels
     * start as WRAP_CONTENT and get their final widths from reSizeChapterText.
     */
    private fun refreshChapterListUI() {
        lastSelectedChapterIndex = -2
        if (llChapterContainer.childCount > 0) {
            llChapterContainer.removeAllViews()
        }
        if (chapterTextList.isNotEmpty()) {
            chapterTextList.clear()
        }
        // On an empty list neither this nor the next branch runs, and only the loop below can add
        // views.
        if (chapterList.firstOrNull()?.chapterPoint != null && chapterList.firstOrNull()?.chapterPoint != 0f) {
            val firstView = ChapterMarqueeView(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                text = ""
                setPadding(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt(),
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt(),
                    0
                )
                setTextColor(marqueeViewTextColorFetcher.invoke(context))
            }
            chapterTextList.add(firstView)
            llChapterContainer.addView(firstView)
        }
        if (chapterList.firstOrNull()?.chapterPoint == 0f) {
            val firstView = ChapterMarqueeView(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                text = chapterList.firstOrNull()?.chapterText ?: ""
                setTextColor(marqueeViewTextColorFetcher.invoke(context))
                setPadding(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt(),
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt(),
                    0
                )
            }
            chapterTextList.add(firstView)
            llChapterContainer.addView(firstView)
        }
        chapterList.forEachIndexed { index, chapter ->
            if (chapter.chapterPoint > 0) {
                val view = ChapterMarqueeView(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    setPadding(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            4f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt(),
                        0,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            4f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt(),
                        0
                    )
                    text = chapter.chapterText
                    setTextColor(marqueeViewTextColorFetcher.invoke(context))
                }
                // Each chapter label after the leading one gets a separator in front, giving n
                // labels n-1 separators, as pureChapterSpaceWidth assumes.
                val gap = gapViewFetcher.invoke(context)
                llChapterContainer.addView(gap)
                llChapterContainer.addView(view)
                chapterTextList.add(view)
            }
        }
        requestLayout()
        // Deferred with post so the widths are computed after this rebuild returns, from the
        // measured width.
        post { reSizeChapterText() }
    }

    interface IChapterSeekBarClickListener {
        /**
         * progress is the tapped position in percent of the bar width; isBack is true when it lies
         * before the previous progress.
         */
        fun onClick(progress: Float, isBack: Boolean)
    }

    var clickListener: IChapterSeekBarClickListener? = null

    fun setThumbVisible(visible: Boolean) {
        isShowThumb = visible
        onThumbVisibleChange(visible)
    }

    /**
     * Posted so measuredHeight is read after layout. With the thumb shown the row is 2dp shorter
     * than this view and centered by its gravity, matching the band painted by drawBackGround and
     * drawProgress.
     */
    private fun onThumbVisibleChange(visible: Boolean) {
        post {
            if (visible) {
                llChapterContainer.layoutParams =
                    llChapterContainer.layoutParams.apply {
                        height = measuredHeight - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    }
            } else {
                llChapterContainer.layoutParams =
                    llChapterContainer.layoutParams.apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackGround(canvas)
        drawProgress(canvas)
    }

    /**
     * The foreground is drawn after the children, so the thumb lies above the labels.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        tryDrawThumb(canvas)
    }

    /**
     * The default separator is 1dp wide, the width pureChapterSpaceWidth reserves per gap. A
     * replacement of another width stops the labels from filling the bar exactly.
     */
    private var gapViewFetcher: (Context) -> View = { context: Context ->
        View(context).apply {
            setBackgroundResource(R.drawable.ic_chapter_separator)
            layoutParams = LinearLayout.LayoutParams(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    Resources.getSystem().displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
        }
    }

    /**
     * Applied only when refreshChapterListUI creates labels; replacing it does not recolor labels
     * that already exist.
     */
    private var marqueeViewTextColorFetcher: (Context) -> Int = {
        context -> 2131231361.getResToColor()
    }

    /**
     * Matches use exact float equality, as in hasAddedChapterPoint.
     */
    fun removeChapterPoint(chapterPoint: Float) {
        chapterList.removeAll { it.chapterPoint == chapterPoint }
        refreshChapterListUI()
    }

    fun setGapViewFetcher(gapViewFetcher: (Context) -> View) {
        this.gapViewFetcher = gapViewFetcher
    }

    fun setMarqueeViewTextColorFetcher(color: (Context) -> Int) {
        marqueeViewTextColorFetcher = color
    }

    /**
     * Overrides the fill color and redraws; a later chapter switch in tryGetChapterColor may
     * replace it.
     */
    fun setProgressColor(color: Int) {
        paintProgress.color = color
        invalidate()
    }

    /**
     * A null string, or any exception while parsing, falls back to portraitDefaultColor.
     */
    private fun updateChapterColor(hex: String?) {
        if (hex != null) {
            try {
                paintProgress.color = hex.parseColor()
                return
            } catch (e: Exception) {
            }
        }
        paintProgress.color = portraitDefaultColor
    }

    /**
     * Takes a fraction and routes it through setProgress so the color and marquee update too. For
     * example, 0.25 sets curProgress to 2500, then setProgress(25) sets 2500 again.
     */
    fun selectChapter(chapterPoint: Float) {
        setCurProgress(chapterPoint * 10000)
        setProgress(curProgress / 100)
    }

    /**
     * A percent times 100 gives 1/10000 units, so 37.5 becomes 3750. The color lookup runs before
     * setCurProgress, whose invalidate draws the new color.
     */
    fun setProgress(progress: Float) {
        val destProgress = progress * 100
        if (ChapterSeekBarColorOptExperiment.enable) {
            tryGetChapterColor(destProgress)
        }
        setCurProgress(destProgress)
        tryMarqueeChapter()
    }

    /**
     * Replaces all chapters as given, without the range check, duplicate check or sort that
     * addChapterPoint applies.
     */
    fun updateChapterList(_chapterList: List<ChapterBean>) {
        this.chapterList.clear()
        this.chapterList.addAll(_chapterList)
        refreshChapterListUI()
    }

    // progress along the bar, in units of 1/10000 of its width
    private var curProgress = 0f

    private fun setCurProgress(newProgress: Float) {
        curProgress = newProgress
        invalidate()
    }

    private fun tryDrawThumb(canvas: Canvas?) {
        if (isShowThumb) {
            drawThumb(canvas)
        }
    }

    private fun hasAddedChapterPoint(point: Float) =
        chapterList.indexOfFirst { it.chapterPoint == point } != -1

    /**
     * Set by updateChapterList(aweme); tryGetChapterColor uses it to turn a progress change into
     * time. While it stays 0, every color lookup is skipped.
     */
    private var currentVideoDuration = 0

    private val portraitDefaultColor = R.color.BLACK.getResToColor()

    private val paintBg = Paint().also {
        it.color = Color.TRANSPARENT
        it.style = Paint.Style.FILL
        it.isAntiAlias = true
    }

    private val paintProgress = Paint().also {
        it.color = 2131231333.getResToColor()
        it.style = Paint.Style.FILL
        it.isAntiAlias = true
    }

    private val paintThumb = Paint().also {
        it.color = Color.WHITE
        it.style = Paint.Style.FILL
        it.isAntiAlias = true
    }

    /**
     * With the thumb shown, the band is inset 1dp at top and bottom. At 2px per dp, a 40px-high
     * view gets a band 36px high from y 2 to 38.
     */
    private fun drawBackGround(canvas: Canvas?) {
        if (isShowThumb) {
            val height = measuredHeight - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
            val topMargin = (measuredHeight - height) / 2f
            canvas?.drawRect(
                0f,
                topMargin,
                measuredWidth.toFloat(),
                topMargin + height,
                paintBg
            )
        } else {
            canvas?.drawRect(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                paintBg
            )
        }
    }

    /**
     * The fill runs from x 0 to curProgress/10000 of the padded width: 2500 on 400px gives 100px.
     * It uses the same band as drawBackGround.
     */
    private fun drawProgress(canvas: Canvas?) {

        if (isShowThumb) {
            val height = measuredHeight - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
            val topMargin = (measuredHeight - height) / 2f
            val progress = curProgress / 10000 * widthWithoutPadding

            canvas?.drawRect(
                0f,
                topMargin,
                progress,
                topMargin + height,
                paintProgress
            )
        } else {
            val progress = curProgress / 10000 * widthWithoutPadding

            canvas?.drawRect(
                0f,
                0f,
                progress,
                measuredHeight.toFloat(),
                paintProgress
            )
        }
    }

    /**
     * Draws a 2dp-wide bar centered on the end of the fill, from the top to the height minus
     * padding. Both edges are rounded to whole pixels, so at 2px per dp a fill end of 100 gives 98
     * to 102.
     */
    private fun drawThumb(canvas: Canvas?) {
        val top = 0f
        val bottom = heightWithoutPadding + top
        val center = curProgress / 10000 * widthWithoutPadding
        val left = center - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
        val right = left + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
        canvas?.drawRoundRect(
            left,
            top,
            right,
            bottom,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                18f,
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                18f,
                Resources.getSystem().displayMetrics
            ),
            paintThumb
        )
    }

    private var scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * -1 means no press is recorded, so MOVE cannot start a drag until DOWN sets it.
     */
    private var touchDownX = -1f
    private var isDragging = false

    /**
     * Turns a tap into a seek. The tap x is converted to a percent of the content width and
     * compared against the old curProgress before that value is replaced.
     */
    private fun trackTouchEvent(
        event: MotionEvent
    ) {
        // A NaN coordinate aborts the whole call.
        val x = if (event.x.isNaN()) return else event.x.roundToInt()
        val y = if (event.y.isNaN()) return else event.y.roundToInt()
        val width = width - paddingLeft - paddingRight
        if (width <= 0) {
            return
        }
        // x 100 on 400px gives 25; isBack compares 2500 with the previous curProgress.
        val scrubberPosition = x.toFloat() / width * 100
        val isBack = scrubberPosition * 100 < curProgress
        setProgress(scrubberPosition)
        clickListener?.onClick(scrubberPosition, isBack)
    }

    /**
     * Handles touches only when a listener is set. A tap with no move past the touch slop seeks; a
     * drag, or a tap that NoDoubleClickUtils reports as a double click within the double-tap
     * timeout, does not.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        clickListener ?: return super.onTouchEvent(event)
        when (event?.actionMasked) {
            // Returning true claims the gesture, so MOVE and UP events arrive.
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                return true
            }

            MotionEvent.ACTION_UP -> {
                touchDownX = -1f
                // Ending a drag resets the flag without seeking and falls through to return false.
                if (isDragging) {
                    isDragging = false
                } else {
                    if (NoDoubleClickUtils.isDoubleClick(this, DOUBLE_TAP_TIMEOUT)) return false
                    trackTouchEvent(event!!)
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                touchDownX = -1f
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && abs(event.x - touchDownX) > scaledTouchSlop && touchDownX != -1f) {
                    isDragging = true
                }
            }
        }
        return false
    }

    /**
     * chapterPoint is where the chapter starts as a fraction of the bar.
     */
    data class ChapterBean(
        val chapterPoint: Float, val chapterText: String = ""
    )

    /**
     * An out-of-range index is ignored. The new item is not re-sorted, so order stays as the
     * caller leaves it.
     */
    fun updateChapterItem(index: Int, chapterBean: ChapterBean) {
        if (index < 0 || index >= chapterList.size) {
            return
        }

        chapterList[index] = chapterBean

        refreshChapterListUI()
    }

    /**
     * Accepts 0 up to but not including 1 and ignores exact duplicates; sorting keeps the
     * ascending order the layout reads.
     */
    fun addChapterPoint(chapterPoint: Float, chapterText: String = "") {
        if (chapterPoint < 0.0f || chapterPoint >= 1.0f) return

        if (hasAddedChapterPoint(chapterPoint)) return
        chapterList.add(ChapterBean(chapterPoint, chapterText))
        if (chapterList.size > 1) {
            chapterList.sortBy { it.chapterPoint }
        }
        refreshChapterListUI()
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both the label widths and the row height depend on the view size.
        refreshChapterListUI()
        onThumbVisibleChange(isShowThumb)
    }

    /**
     * Turns timestamps into fractions of the video duration: 15000 of 60000 gives 0.25. A missing
     * Aweme or chapter list, or a duration that is not positive, leaves the current chapters
     * unchanged.
     */
    fun updateChapterList(aweme: Aweme?) {
        if (aweme == null) return
        val newChapterList = aweme.chapterList
        if (newChapterList == null) return

        val totalTime = aweme.video?.duration
        if (totalTime == null || totalTime <= 0) return
        currentVideoDuration = totalTime
        val result = newChapterList.map {
            ChapterBean(
                chapterPoint = it.timestamp / totalTime.toFloat(),
                chapterText = it.desc ?: ""
            )
        }
        updateChapterList(result)
    }

    companion object {
        private val DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout()
    }

    /**
     * Drops the old colors and restores the default fill if a chapter color was applied. Missing
     * data leaves the list empty, so tryGetChapterColor does nothing; a null color becomes an
     * empty string, which updateChapterColor handles.
     */
    fun updateSeekBarColor(aweme: Aweme?) {
        chapterColorList.clear()
        if (lastSelectedChapterColorIndex != Int.MIN_VALUE) {
            lastSelectedChapterColorIndex = Int.MIN_VALUE
            setProgressColor(portraitDefaultColor)
        }
        if (aweme == null) return
        val newChapterColor = aweme.chapterBarColor
        if (newChapterColor == null) return
        val totalTime = aweme.video?.duration
        if (totalTime == null || totalTime <= 0) return
        val chapterColorList = newChapterColor.map {
            it.timestamp / totalTime.toFloat() to (it.color ?: "")
        }
        this.chapterColorList.addAll(chapterColorList)
    }

    private var lastGetColorProgress = 0f

    /**
     * Picks the color of the span holding the progress: the entry before the first entry that
     * starts beyond it, or the last entry when none does. With entries at 0.0 and 0.5, progress
     * 6000 gives index -1 and the last entry, while 2000 gives index 1 and entry 0.
     */
    private fun tryGetChapterColor(progress: Float) {
        if (chapterColorList.size == 0) return
        if (!isFromPortrait) return
        // Skips changes worth under 1000 in the duration's units. With a duration of 60000, moving
        // from 2500 to 2600 is 100/10000*60000 = 600, so the lookup is skipped.
        if (abs(lastGetColorProgress - progress) / 10000 * currentVideoDuration < 1000) return
        lastGetColorProgress = progress
        val index = chapterColorList.indexOfFirst { it.first > progress / 10000 }
        if (index == -1 && lastSelectedChapterColorIndex == chapterColorList.size - 1) return
        if (index - 1 == lastSelectedChapterColorIndex) return
        // Progress before the first color entry uses the default fill.
        if (index == 0) {
            paintProgress.color = portraitDefaultColor
            lastSelectedChapterColorIndex = Int.MIN_VALUE
            return
        }
        if (index == -1 && lastSelectedChapterColorIndex != chapterColorList.size - 1) {
            lastSelectedChapterColorIndex = chapterColorList.size - 1
            updateChapterColor(chapterColorList[lastSelectedChapterColorIndex].second)
            return
        }
        if (index - 1 == lastSelectedChapterColorIndex) return
        lastSelectedChapterColorIndex = index - 1
        updateChapterColor(chapterColorList[lastSelectedChapterColorIndex].second)
    }
}
