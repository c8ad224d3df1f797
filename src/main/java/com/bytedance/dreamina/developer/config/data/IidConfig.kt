package com.bytedance.dreamina.developer.config.data

import android.content.Context
import com.mimenix.core.context.getAppProperty
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

/**
 * Row showing the install id, which can be copied to the clipboard with a click.
 */
class IidConfig : ButtonConfig {

    private var title: String = ""

    private var subtitle: String = ""

    private var value: String = ""

    /**
     * The install id is read once at construction, so later changes do not reach this instance.
     */
    init {
        title = "Install ID"
        subtitle = ""
        value = getAppProperty().getInstallId()
    }

    override fun getTitle(): String {
        return title
    }

    override fun getValue(): String {
        return subtitle
    }

    override fun getSubtitle(): String {
        return value
    }

    /**
     * Copies the install id, because getSubtitle returns it.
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
