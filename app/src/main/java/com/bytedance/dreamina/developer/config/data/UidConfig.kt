package com.bytedance.dreamina.developer.config.data

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class UidConfig : ButtonConfig {

    override var title: String = ""

    private var subtitleText: String = ""

    init {
        title = "User ID"
        subtitleText = ""
    }


    override val value: String get() {
        return subtitleText
    }

    /**
     * Looked up on every call instead of in init, so the text follows the account service's
     * current state. It shows the signed-in user's id ("0" when no one is signed in), and the cast
     * assumes the broker returns an IAccountService.
     */
    override val subtitle: String get() {
        val accountService = Broker.getInstance().with(IAccountService::class.java).first() as IAccountService
        return accountService.userId.orEmpty()
    }

    /**
     * getSubtitle runs again here, so the copied text can differ from the text last shown.
     */
    override fun onClick(context: Context) {
        copyToClipboard(subtitle)
    }

    override val key: String get() {
        return super.key
    }

    override val isArrowVisible: Boolean get() {
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    override fun showToast() {
        return super.showToast()
    }

    override fun copyToClipboard(order: String, str: String) {
        super.copyToClipboard(order, str)
    }
}
