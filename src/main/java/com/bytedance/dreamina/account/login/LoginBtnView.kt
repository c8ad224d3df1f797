/*
 * A login button view that inflates its layout once and shows a LoginEntity's icon and label.
 * While disabled, it swaps the icon for a loading animation, and it forwards clicks as the
 * entity's LoginMethodType. Callers set the entity and the listener, and clicks made before an
 * entity is set are ignored. Each public method first returns early when PatchProxy reports the
 * call through changeQuickRedirect as handled.
 */
package com.bytedance.dreamina.account.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.infrastructure.extensions.hide
import com.mimenix.infrastructure.extensions.show

class LoginBtnView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The current entity stays null until setLoginEntity runs, and both enable and the click
     * handler read it.
     */
    private var loginEntity: LoginEntity? = null
    private lateinit var iconView: ImageView
    private lateinit var textView: TextView
    private lateinit var loadingView: LottieAnimationView
    private var listener: OnLoginBtnClickedListener? = null

    /**
     * The lateinit views are bound here right after inflating, so every method can use them
     * without further checks.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.g2, this, true)
        iconView = findViewById(R.id.iv_login)
        textView = findViewById(R.id.tv_login)
        loadingView = findViewById(R.id.iv_login_loading)
    }

    fun enable() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 3631).isSupported) return
        isEnabled = true
        // Shows the icon unless the entity is text-only.
        if (loginEntity == null || loginEntity?.loginIcon != null) iconView.show()
        loadingView.hide()
    }

    fun disable() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 3635).isSupported) return
        isEnabled = false
        iconView.hide()
        loadingView.show()
    }

    fun setMarginTop(marginTop: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(marginTop), this, changeQuickRedirect, false, 3633).isSupported) return
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = marginTop
            layoutParams = it
        }
    }

    fun setOnLoginClickListener(listener: OnLoginBtnClickedListener) {
        if (PatchProxy.proxy(arrayOf<Any?>(listener), this, changeQuickRedirect, false, 3634).isSupported) return
        this@LoginBtnView.listener = listener
        // The click lambda uses the passed listener rather than the field, and it sends only the
        // entity's loginType.
        setOnClickListener {
            loginEntity?.let { entity -> listener.onLoginBtnClicked(entity.loginType) }
        }
    }

    fun setLoginEntity(entity: LoginEntity) {
        if (PatchProxy.proxy(arrayOf<Any?>(entity), this, changeQuickRedirect, false, 3630).isSupported) return
        loginEntity = entity
        // A text-only entity, such as the account group text entity, leaves the icon hidden and
        // shows just the label.
        if (entity.loginIcon != null) {
            iconView.setImageResource(entity.loginIcon)
            iconView.show()
        } else {
            iconView.hide()
        }
        textView.text = entity.loginName
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
