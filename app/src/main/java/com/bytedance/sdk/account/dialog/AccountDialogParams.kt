/*
 * Describes one account dialog as an immutable value that only the nested Builder can create: an
 * optional title and message, up to two buttons, a position, close-button and outside-tap
 * behaviour, and a close listener. Callers chain setters on a Builder, each returning the same
 * instance. They then call build() to get the params, or show() to build them and hand them
 * straight to AccountExternalDependUtil.showDialog. Anything never set keeps the Builder's
 * default.
 */
package com.bytedance.sdk.account.dialog

import android.view.View
import com.bytedance.sdk.account.utils.AccountExternalDependUtil

/**
 * Desc: Dialog弹窗参数
 */
class AccountDialogParams private constructor(
    // 弹窗标题，可选参数
    val title: String?,
    // 弹窗文案/文本内容
    val message: String?,
    // 按钮(1)，可选参数
    val firstButton: AccountButtonParams?,
    // 按钮(2)，可选参数
    val secondButton: AccountButtonParams?,
    // 位置
    private val gravity: Gravity,
    // 右上角关闭按钮，可选参数
    private val showCloseButton: Boolean,
    // 点击外部关闭，默认false
    val isOutsideTouchCloseable: Boolean,
    // 关闭按钮点击事件
    val closeListener: View.OnClickListener?
) {
    /**
     * Desc: 弹窗参数构造类
     */
    class Builder {
        /**
         * The Builder starts with no title, message, buttons or close listener, no close button,
         * outside taps not closing the dialog, and a centered position; build() copies whatever
         * these fields hold at the moment it is called.
         */
        private var title: String? = null
        private var message: String? = null
        private var firstButton: AccountButtonParams? = null
        private var secondButton: AccountButtonParams? = null
        private var showCloseButton = false
        private var outsideTouchCloseable = false
        private var closeListener: View.OnClickListener? = null
        private var gravity: Gravity = Gravity.CENTER

        /**
         * Builds fresh params from the current fields on every call and returns showDialog's
         * Boolean, which CertErrorHandler uses to tell whether the dialog actually appeared.
         */
        fun show(): Boolean {
            return AccountExternalDependUtil.showDialog(build())
        }

        fun build() : AccountDialogParams {
            return AccountDialogParams(
                title,
                message,
                firstButton,
                secondButton,
                gravity,
                showCloseButton,
                outsideTouchCloseable,
                closeListener)
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * Takes a non-null listener, so once a close listener is set it can't be put back to null
         * through this Builder.
         */
        fun setCloseListener(onDialogCloseListener: View.OnClickListener): Builder {
            this.closeListener = onDialogCloseListener
            return this
        }

        fun setSecondButton(buttonParams: AccountButtonParams): Builder {
            this.secondButton = buttonParams
            return this
        }

        fun setFirstButton(buttonParams: AccountButtonParams): Builder {
            this.firstButton = buttonParams
            return this
        }

        fun setOutsideTouchCloseable(outsideTouchCloseable: Boolean): Builder {
            this.outsideTouchCloseable = outsideTouchCloseable
            return this
        }

        // The short forms callers use: a/b set the title/message, or the first/second button; a
        // with a listener sets the close listener, and a() builds.
        fun a(title: String?): Builder = setTitle(title)
        fun b(message: String?): Builder = setMessage(message)
        fun a(buttonParams: AccountButtonParams): Builder = setFirstButton(buttonParams)
        fun b(buttonParams: AccountButtonParams): Builder = setSecondButton(buttonParams)
        fun a(onDialogCloseListener: View.OnClickListener): Builder = setCloseListener(onDialogCloseListener)
        fun a(): AccountDialogParams = build()
    }
}
