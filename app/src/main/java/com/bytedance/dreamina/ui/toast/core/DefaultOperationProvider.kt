/*
 * Plain mutable holder for an operation's text or text resource, its optional color and
 * background, and an optional close condition, all unset by default.
 */
package com.bytedance.dreamina.ui.toast.core

import android.graphics.drawable.Drawable

class DefaultOperationProvider : OperationProvider {

    override var text: CharSequence? = null

    override var textRes: Int = 0

    override var textColor: Int? = null

    override var background: Drawable? = null

    override var closeCondition: (() -> Boolean)? = null

}
