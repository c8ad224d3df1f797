package com.bytedance.dreamina.developer.config.data

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class UidConfig : ButtonConfig {

    private var title: String = ""

    private var subtitle: String = ""

    init {
        title = "User ID"
        subtitle = ""
    }

    override fun getTitle(): String {
        return title
    }

    override fun getValue(): String {
        return subtitle
    }

    /**
     * Looked up on every call instead of in init, so the text follows the account service's
     * current state. It shows getUpdateTime() as a string, and the cast assumes the broker returns
     * an IAccountService.
     */
    override fun getSubtitle(): String {
        val accountService = Broker.getInstance().with(IAccountService::class.java).first() as IAccountService
        return accountService.getUpdateTime().toString()
    }

    /**
     * getSubtitle runs again here, so the copied text can differ from the text last shown.
     */
    override fun onClick(context: Context) {
        copyToClipboard(getSubtitle())
    }

    override fun getKey(): String {
        return super.getKey()
    }

    override fun isArrowVisible(): Boolean {
        return super.isArrowVisible()
    }

    override fun isVisible(): Boolean {
        return super.isVisible()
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
