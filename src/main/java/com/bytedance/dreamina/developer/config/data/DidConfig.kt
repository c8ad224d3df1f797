package com.bytedance.dreamina.developer.config.data

import android.content.Context
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

/**
 * Row showing the device id, which can be copied to the clipboard with a click.
 */
class DidConfig : ButtonConfig {

    private var title: String = ""

    private var subtitle: String = ""

    private var value: String = ""

    /**
     * The device id is read once here, so this instance keeps showing that value even if the id
     * changes later.
     */
    init {
        title = getString(R.string.de_did)
        subtitle = ""
        value = getDeviceInfo().getDeviceId()
    }

    override fun getTitle(): String {
        return title
    }

    /**
     * Returns the empty subtitle field, while getSubtitle returns the device id.
     */
    override fun getValue(): String {
        return subtitle
    }

    override fun getSubtitle(): String {
        return value
    }

    /**
     * Copies the device id, because getSubtitle returns it.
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
