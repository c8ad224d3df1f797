/*
 * A ConstraintLayout that inflates a scrollable ellipsizing text, an expanded panel with sub
 * content and a fold button, and switches between a collapsed and an expanded text. setContent
 * stores both texts and routes into setExpanded, which sets the line limit, panel and button
 * visibility and the shown text, then notifies listeners except on the first call. Tapping
 * truncated text toggles the state, the clickable label after the ellipsis expands, and the fold
 * button collapses. The state stays null, and taps do nothing, until setContent or setExpanded
 * first runs.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.dreamina.ui.font.setFont
import com.bytedance.dreamina.ui.textview.CustomEllipsisTextView
import com.bytedance.dreamina.ui.textview.FixedLinkMovementMethod
import com.bytedance.dreamina.ui.utils.NestedScrollableMediator
import com.bytedance.dreamina.ui.utils.applySpan
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.ralmedor.and.R
import com.mimenix.infrastructure.extensions.hide
import com.mimenix.infrastructure.extensions.show
import com.mimenix.log.BLog

class ExpandableTextLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object

    interface OnStateChangedListener {
        fun onStateChanged(isExpanded: Boolean)
    }

    /**
     * Null only before the first setExpanded call; that null is what marks the first call, which
     * skips listeners.
     */
    @JvmField
    var isExpanded: Boolean? = null

    /**
     * These views come from the layout inflated in init and are looked up on first use, so nothing
     * may touch them before that inflate.
     */
    private val svContainer: AppCompatScrollView by lazy { findViewById(R.id.expandable_text_content_container) }
    val tvCustomEllipsis: CustomEllipsisTextView by lazy { findViewById(R.id.expandable_text_content) }
    private val llExpanded: LinearLayout by lazy { findViewById(R.id.expandable_text_expanded) }
    private val tvSubContent: TextView by lazy { findViewById(R.id.expandable_text_sub_content) }
    private val tvFold: TextView by lazy { findViewById(R.id.expandable_text_fold) }

    private var expandContent: CharSequence? = null
    private var foldContent: CharSequence? = null
    /**
     * Receives every touch event seen in onInterceptTouchEvent.
     */
    private val nestedScrollableMediator = NestedScrollableMediator(this)
    private val onStateChangedListeners = mutableListOf<OnStateChangedListener>()
    /**
     * When true, the collapsed state keeps the expanded panel shown but hides the fold button.
     */
    private var foldVisible = false
    /**
     * Line limit restored on every collapse; unlimited until setMaxLines is called.
     */
    private var collapsedMaxLines = Int.MAX_VALUE

    init {
        View.inflate(context, R.layout.f2, this)
        // 解决 textview ellipsis onClick 无效的问题
        tvCustomEllipsis.setOnTouchListener(FixedLinkMovementMethod.getInstance())
        ViewUtils.onClick(tvCustomEllipsis) {
            if (tvCustomEllipsis.isTruncated) {
                // Holds the current expanded flag, so negating it flips the state.
                val isCollapsed = isExpanded ?: return@onClick
                setExpanded(!isCollapsed)
            }
        }

        tvSubContent.setFont("font/Montserrat_Regular.ttf")
        tvFold.movementMethod = LinkMovementMethod.getInstance()
        ViewUtils.onClick(tvFold) {
            setExpanded(false)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The mediator sees each event, but the return value comes only from the superclass.
        nestedScrollableMediator.onInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    fun setMaxLines(maxLines: Int) {
        // Applied at once even when expanded, which then limits the full text until the next state
        // change.
        collapsedMaxLines = maxLines
        tvCustomEllipsis.maxLines = maxLines
    }

    fun setExpandButton(text: CharSequence) {
        // The leading space keeps the label apart from the text before it.
        val builder = SpannableString(" $text")
            .applySpan(StyleSpan(Typeface.NORMAL))
            .applySpan(ForegroundColorSpan(resources.getColor(R.color.a67)))
            .applySpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    setExpanded(true)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Super is not called, so no link color is applied; the ForegroundColorSpan
                    // gives the color.
                    ds.isUnderlineText = false
                }
            })
            .applySpan(AbsoluteSizeSpan(15, true))
        tvCustomEllipsis.ellipsisText = builder
    }

    fun setSubContent(text: CharSequence) {
        tvSubContent.text = text
    }

    fun setFoldButton(text: CharSequence) {
        tvFold.text = text
    }

    fun setContentScrollChangedListener(listener: AppCompatScrollView.OnScrollChangeListener?) {
        svContainer.setCompatScrollChangeListener(listener)
    }

    fun setContentMaxHeight(height: Int) {
        svContainer.maxHeight = height
    }

    fun setContent(
        expandContent: CharSequence,
        foldContent: CharSequence,
        isExpanded: Boolean = false
    ) {
        this.expandContent = expandContent
        this.foldContent = foldContent
        // If the requested state equals the current one, setExpanded returns early and the new
        // texts stay unshown until the next switch.
        setExpanded(isExpanded)
    }

    fun setExpanded(isExpanded: Boolean) {
        BLog.info("ExpandableTextLayout", "[switch] expand:$isExpanded, isExpanded:${this.isExpanded}")
        // Repeating the current state skips the text swap and listener calls.
        if (this.isExpanded == isExpanded) return
        // Leaving null counts as setup, so listeners are not told.
        val isInit = this.isExpanded == null
        this.isExpanded = isExpanded
        if (isExpanded) {
            tvCustomEllipsis.maxLines = Int.MAX_VALUE
            llExpanded.show()
            tvFold.show()
        } else {
            tvCustomEllipsis.maxLines = collapsedMaxLines
            // Otherwise the panel is hidden and tvFold is left as it was.
            if (foldVisible) {
                llExpanded.show()
                tvFold.hide()
            } else {
                llExpanded.hide()
            }
        }
        // From null, setContent(a, b) shows b collapsed with no callback; a tap on truncated text
        // then shows a unlimited and calls listeners with true.
        tvCustomEllipsis.text = if (isExpanded) expandContent else foldContent
        if (!isInit) {
            onStateChangedListeners.forEach {
                it.onStateChanged(isExpanded)
            }
        }
    }

    /**
     * Listeners run in the order added and are never removed; adding one twice calls it twice.
     */
    fun addOnStateChangedListener(listener: OnStateChangedListener) {
        onStateChangedListeners.add(listener)
    }

    fun setFoldVisible(visible: Boolean) {
        foldVisible = visible
        // Views change at once only when collapsed and turning visible; any other change applies
        // at the next collapse.
        if (isExpanded == false && visible) {
            llExpanded.show()
            tvFold.hide()
        }
    }
}
