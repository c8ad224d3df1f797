/*
 * Shows a login prompt that needs a consent checkbox to be ticked and shows clickable agreement
 * and policy text. It inflates one of three layouts, then finds its child views. A tap on the
 * login area with the box unchecked shows a toast. Otherwise the tap adds a state listener to the
 * LoginService obtained from Broker and passes true to the caller's callback. While attached, the
 * full layout switches its spacing between compact and normal with the grandparent's height, and
 * detaching removes the listener.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.android.broker.Broker
import com.mimenix.core.api.LoginService
import com.mimenix.core.api.LoginStateListener
import com.mimenix.core.ext.buildClickableHtml
import com.mimenix.core.setting.SettingUrlConfig
import com.mimenix.infrastructure.base.getFormattedString
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.R
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.observeSizeChange
import com.mimenix.ui.util.setThrottledClick
import com.mimenix.util.showToast

class CollectionLoginView(
    context: Context,
    attributeSet: AttributeSet? = null,
    private var shortLayout: Boolean = false,
    private var layoutId: Int? = null
) : ConstraintLayout(context, attributeSet) {

    var loginEnterFrom: String = "collection_tab"

    /**
     * The same instance is added on each accepted login tap and removed in onDetachedFromWindow,
     * so removing it matches what was registered.
     */
    private val accountUpdateListener = object : LoginStateListener {}

    /**
     * Stays null until setOnLoginClick is called; an accepted tap then only registers the listener
     * and invokes nothing.
     */
    private var loginClickListener: ((Boolean) -> Unit)? = null

    /**
     * Every layout inflated here must contain these lateinit views, because assigning a missing
     * (null) view to a non-null property throws during init.
     */
    private lateinit var tipsView: TextView
    private lateinit var loginLayout: FrameLayout
    private lateinit var protocolView: TextView
    /**
     * Nullable, unlike the others, so a layout without this child still works; the spacing code
     * reaches it only through safe calls.
     */
    private var contentLayout: ConstraintLayout? = null
    private lateinit var loginContainer: View
    private lateinit var agreeCheckBox: CheckBox
    private lateinit var maskView: View

    /**
     * The two-argument form used for XML inflation; it always picks the full default layout.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, false, null)

    init {
        // An explicit layoutId wins over shortLayout, and the full layout is the fallback when
        // neither is given.
        if (layoutId != null) {
            LayoutInflater.from(context).inflate(layoutId!!, this, true)
        } else if (shortLayout) {
            LayoutInflater.from(context).inflate(2131559013, this, true)
        } else {
            LayoutInflater.from(context).inflate(2131559012, this, true)
        }
        tipsView = findViewById(R.id.tv_login_tips)
        loginLayout = findViewById(R.id.flyout_login)
        protocolView = findViewById(R.id.tv_protocol)
        contentLayout = findViewById(2131952479)
        loginContainer = findViewById(R.id.login_container)
        agreeCheckBox = findViewById(R.id.cb_login_agree)
        maskView = findViewById(R.id.mask_cb)
        // Forced visible whatever the inflated layout declares, since a tap on the mask is how the
        // checkbox gets toggled.
        agreeCheckBox.visible()
        maskView.visible()
        maskView.setThrottledClick {
            agreeCheckBox.toggle()
        }
        protocolView.text = buildProtocolText()
        // Without this movement method the clickable spans in the protocol text would not respond
        // to taps.
        protocolView.movementMethod = LinkMovementMethod.getInstance()
        loginLayout.setThrottledClick {
            // Login is only allowed after the user accepted the agreement.
            if (!agreeCheckBox.isChecked) {
                showToast(2130903643)
                return@setThrottledClick
            }
            (Broker.get().with(LoginService::class.java).first() as LoginService)
                .addLoginStateListener(accountUpdateListener)
            // Always passes true, and only once the consent check above has passed.
            loginClickListener?.invoke(true)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (Broker.get().with(LoginService::class.java).first() as LoginService)
            .removeLoginStateListener(accountUpdateListener)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Spacing is measured against the parent's parent, not against this view or its direct
        // parent.
        val grandParent = (parent as? View)?.parent as? View
        // The short layout keeps its inflated spacing and never observes size changes.
        if (!shortLayout && grandParent != null) {
            grandParent.observeSizeChange {
                // Use tighter spacing when the surrounding container is shorter than 315dp.
                if (grandParent.height < DisplayUtils.dp2px(315)) {
                    (tipsView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = DisplayUtils.dp2px(15)
                    val contentParams = contentLayout?.layoutParams as ViewGroup.MarginLayoutParams?
                    if (contentParams != null) {
                        contentParams.topMargin = DisplayUtils.dp2px(20)
                    }
                    (maskView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DisplayUtils.dp2px(5)
                } else {
                    (tipsView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = DisplayUtils.dp2px(25)
                    val contentParams = contentLayout?.layoutParams as ViewGroup.MarginLayoutParams?
                    if (contentParams != null) {
                        contentParams.topMargin = DisplayUtils.dp2px(30)
                    }
                    (maskView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DisplayUtils.dp2px(15)
                }
                // Margin changes made through layoutParams take effect only after a new layout
                // pass is requested.
                tipsView.requestLayout()
                agreeCheckBox.requestLayout()
                contentLayout?.requestLayout()
                maskView.requestLayout()
            }
        }
    }

    fun setContainerBackground(color: Int) {
        loginContainer.setBackgroundColor(color)
    }

    fun setContainerPaddingBottom(padding: Int) {
        // Also sets left, top and right padding to zero, replacing any padding from the layout.
        loginContainer.setPadding(0, 0, 0, padding)
    }

    fun setOnLoginClick(block: (Boolean) -> Unit) {
        loginClickListener = block
    }

    fun setTips(tips: String) {
        tipsView.text = tips
    }

    // No-op for this view.
    fun setLoginList(list: List<Pair<String, String>>) {
    }

    // No-op for this view.
    fun setLoginTips(tips: String) {
    }

    // No-op for this view.
    fun setOnLoginBtnClickListener(listener: (String) -> Unit) {
    }

    // No-op for this view.
    fun setOnViewShowListener(listener: () -> Unit) {
    }

    companion object {
        /**
         * Reads both URLs each time it is called and gives the agreement and policy links the same
         * foreground colour. It lives in the companion object so it can run without an instance.
         */
        fun buildProtocolText(): CharSequence =
            getFormattedString(2130904783, SettingUrlConfig.agreementUrl, SettingUrlConfig.policyUrl)
                .buildClickableHtml(
                    listOf(ForegroundColorSpan(Color.parseColor("#00CAE0"))),
                    listOf(ForegroundColorSpan(Color.parseColor("#00CAE0")))
                )
    }
}
