/*
 * Shows one of several tagged child views at a time as the layout's current state, such as a
 * loading spinner, a retry prompt or an info message. Helpers inflate or build a child, tag it
 * with a state key and add it hidden through addStateView. showState then makes the child whose
 * tag equals the key visible, hides the others and leaves an optional backgroundView at index 0
 * under the showBg flag. The addView override keeps tags unique unless canTagRepeat is set, and
 * StateView children get show/hide callbacks only when their visibility actually changes.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.ui.R
import com.mimenix.theme.textpanel.TextPanelThemeResource
import com.mimenix.ui.util.setOnClickListenerWithTracker

open class StateViewGroupLayout : RelativeLayout {
    val tagViews = mutableMapOf<Int, View>()
    /**
     * When false, adding a child first removes every existing child whose tag equals the new
     * child's tag.
     */
    var canTagRepeat = false

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr)

    /**
     * Calls hide() only on StateView children that are visible, then hides this layout too, so a
     * later showState without quickly makes it visible again.
     */
    fun clearStates() {
        children
            .filter {
                it.isVisible()
            }
            .forEach {
                (it as? StateView)?.hide()

                it.gone()
            }

        this.gone()
    }

    fun showState(state: Any, showBg: Boolean = true, quickly: Boolean = false) {
        // Runs on the main thread, either now or posted, so it may be called from any thread.
        postOrRunOnMainThread {
            BLog.debug("StateViewGroupLayout", "showState $state $quickly")
            children.forEach {
                val isOriginVisible = it.isVisible()
                // Tags are compared with ==, so a state key must equal the tag given to
                // addStateView.
                if (it.tag == state) {
                    it.visible()

                    // With quickly set, the layout's own visibility is left alone, so the chosen
                    // child appears only if the layout is already visible.
                    if (!quickly) {
                        this@StateViewGroupLayout.visible()
                    }

                    // show() fires only on a hidden-to-visible change, so calling showState twice
                    // with the same state does not replay it.
                    if (!isOriginVisible) {
                        (it as? StateView)?.show()
                    }
                } else if (it != backgroundView) {
                    it.gone()

                    if (isOriginVisible) {
                        (it as? StateView)?.hide()
                    }
                } else {
                    // The background view's visibility follows showBg; if the background's tag
                    // equals the state, the first branch handles it instead.
                    it.visibility = if (showBg) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun addRetryView(
        state: Any,
        msgId: Int,
        inPanel: Boolean = false,
        textPanelThemeResource: TextPanelThemeResource? = null,
        isCenter: Boolean = true,
        topMarginDp: Int = 0,
        listener: View.OnClickListener? = null
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.loading_layout_retry, this, false)
        val tv = view.findViewById<TextView>(R.id.tv_state_msg)
        tv.setText(msgId)

        // Color order: the theme's loadingFailResource text color, then the panel color when
        // inPanel is set, then the default retry color.
        val remoteTextColorRes = textPanelThemeResource?.loadingFailResource?.textResId ?: if (inPanel) {
            R.color.panel_process_fail_notify_color
        } else {
            R.color.state_fail_help_retry_color
        }

        tv.setTextColor(ContextCompat.getColor(tv.context, remoteTextColorRes))

        val remoteRes = textPanelThemeResource?.loadingFailResource?.iconResId ?: if (inPanel) {
            R.drawable.loading_panel_retry
        } else {
            R.drawable.loading_retry
        }

        view.findViewById<ImageView>(R.id.iv_retry)?.setImageResource(remoteRes)
        if (listener != null) {
            view.setOnClickListenerWithTracker {
                listener.onClick(it)
            }
        }

        // Copies the inflated params into RelativeLayout params so rules can be added; when not
        // centered, a topMarginDp of 16 becomes dpToPx(16f) pixels.
        val params = LayoutParams(view.layoutParams)
        if (!isCenter) {
            params.topMargin = SizeUtil.dpToPx(topMarginDp.toFloat())
            params.addRule(CENTER_HORIZONTAL)
        } else {
            params.addRule(CENTER_IN_PARENT)
        }

        view.layoutParams = params

        return addStateView(view, state)
    }

    fun addInfoView(
        state: Any,
        msgId: Int,
        inPanel: Boolean = false,
        listener: View.OnClickListener? = null,
        textColor: Int? = null,
        isCenter: Boolean = false,
        multilineTextSupport: Boolean = true,
        topMargin: Int = 0
    ): View {
        // isCenter is passed as showConvert, so it only reveals the iv_empty image, while
        // multilineTextSupport picks centering in parent. With it false, topMargin is used as raw
        // pixels, unlike addRetryView.
        return addStateView(
            newTextView(
                msgId,
                textColor = ContextCompat.getColor(
                    context,
                    textColor ?: if (inPanel) {
                        R.color.panel_process_info_notify_color
                    } else {
                        R.color.panel_process_loading_text_color
                    }
                ),
                listener = listener,
                showConvert = isCenter,
                isCenter = multilineTextSupport,
                topMargin = topMargin
            ),
            state
        )
    }

    private fun createLoadingView(): View {
        // Fixed 35 by 28 dp, centered in the layout.
        return LoadingView(context).apply {
            layoutParams = LayoutParams(
                SizeUtil.dpToPx(35f),
                SizeUtil.dpToPx(28f)
            ).apply {
                addRule(CENTER_IN_PARENT)
            }
        }
    }

    private fun createItemLoadingView(): View {
        return ItemLoadingView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtil.dpToPx(15f)).apply {
                addRule(CENTER_IN_PARENT)
            }
        }
    }

    /**
     * Returns the tag of the first visible child whose tag is not in stateTags, or an empty string
     * when no child qualifies. A visible child whose tag is null, such as an untagged
     * backgroundView at index 0, makes it return null.
     */
    fun getState(): Any? {
        children.forEach {
            if (stateTags.indexOf(it.tag) >= 0) {
                // Works as continue: it skips only this child and keeps the loop going.
                return@forEach
            }
            if (it.visibility == View.VISIBLE) {
                return it.tag
            }
        }
        return ""
    }

    fun showItemLoading(state: Any) {
        addStateView(createItemLoadingView(), state)
    }

    fun addLoadingView(state: Any): View {
        return addStateView(createLoadingView(), state)
    }

    fun addStateView(view: View, state: Any): View {
        // Children start gone and appear only through showState. The tag is set before addView so
        // the duplicate check in addView can see it.
        view.gone()
        view.tag = state
        addView(view)
        return view
    }

    // Unless tags may repeat, children already holding the new child's tag are removed first.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child != null) {
            if (!canTagRepeat) {
                var view = children.firstOrNull {
                    it.tag == child.tag
                }

                // Looks up the children again after each removal until no child with the tag is
                // left. Null matches null here, so adding an untagged child removes every other
                // untagged one.
                while (view != null) {
                    removeView(view)

                    view = children.firstOrNull {
                        it.tag == child.tag
                    }
                }
            }
        }
        super.addView(child, index, params)
    }

    /**
     * resId becomes the start compound drawable of the text; 0 means none.
     */
    private fun newTextView(
        msgId: Int,
        resId: Int = 0,
        textColor: Int = 0,
        listener: View.OnClickListener? = null,
        showConvert: Boolean = false,
        isCenter: Boolean = false,
        topMargin: Int = 0
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.loading_layout, this, false)
        if (showConvert) {
            view.findViewById<View>(R.id.iv_empty).visible()
        }

        val tv = view.findViewById<TextView>(R.id.tv_state_msg)
        tv.setText(msgId)
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
        tv.setTextColor(textColor)

        if (listener != null) {
            view.setOnClickListenerWithTracker {
                listener.onClick(it)
            }
        }

        val params = LayoutParams(view.layoutParams)
        if (!isCenter) {
            params.addRule(CENTER_HORIZONTAL)
            params.topMargin = topMargin
        } else {
            params.addRule(CENTER_IN_PARENT)
        }

        view.layoutParams = params
        return view
    }

    var backgroundView: View? = null
        set(value) {
            // Only a view with no parent is taken. A view that is already attached leaves the
            // field as it was, and setting a new background does not itself remove the previous
            // one.
            if (value != null && value.parent == null) {
                field = value
                addView(value, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }

            // Setting null detaches the current background and clears the field.
            if (value == null) {
                field?.let {
                    this.removeView(it)
                }
                field = null
            }
        }

    companion object {
        /**
         * Tags that getState passes over when it looks for the visible state.
         */
        @JvmField
        val stateTags = listOf(
            "loginHeader"
        )
    }
}
