package com.bytedance.dreamina.ui.toast.core

import android.graphics.drawable.Drawable

/**
 * Holder for the operation button: text, two int values, a background drawable and a close
 * condition.
 */
class DefaultOperationProvider : OperationProvider {

    private var text: CharSequence? = null

    private var color: Int = 0

    private var iconRes: Int? = null

    private var icon: Drawable? = null

    private var action: (() -> Boolean)? = null

    override fun setText3(text: CharSequence?) {
        this.text = text
    }

    /**
     * setTextColor and getTextColor5 share one field, and setTextRes and getTextRes share another.
     */
    override fun setTextColor(color: Int?) {
        this.iconRes = color
    }

    override fun setTextRes(color: Int) {
        this.color = color
    }

    override fun setBackground(background: Drawable?) {
        this.icon = background
    }

    /**
     * The condition is stored as given. Null means none is set.
     */
    override fun setCloseCondition(action: (() -> Boolean)?) {
        this.action = action
    }

    override fun getText(): CharSequence? {
        return this.text
    }

    override fun getTextRes(): Int {
        return this.color
    }

    override fun getTextColor5(): Int? {
        return this.iconRes
    }

    override fun getBackground(): Drawable? {
        return this.icon
    }

    override fun getCloseCondition(): (() -> Boolean)? {
        return this.action
    }

}
