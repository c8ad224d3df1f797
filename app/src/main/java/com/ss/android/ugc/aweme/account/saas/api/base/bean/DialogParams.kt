/*
 * Holds what an account dialog shows and how it reacts: an optional title and message, up to two
 * buttons, whether an outside touch closes it, and listeners for show and close. The constructor
 * is private, so instances come only from Builder, whose setters store a value and return the same
 * builder for chaining.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.bean

class DialogParams private constructor(
    val title: String?,
    val message:String?,
    val leftButton: AccountButtonParams?,
    val rightButton: AccountButtonParams?,
    val isOutSizeTouchCloseable: Boolean,
    val onDialogCloseListener: ((closeType:CloseType)->Unit)?,
    val onShowListener: (()->Unit)?
) {

    class Builder {
        private  var message:String?=null
        /**
         * Defaults to false, so unless set, touches outside the dialog do not close it.
         */
        private  var isOutSizeTouchCloseable: Boolean=false
        private  var onDialogCloseListener: ((closeType: CloseType) -> Unit)?=null
        private  var onShowListener: (() -> Unit)? = null
        private var title: String? = null
        private var leftButton:AccountButtonParams?=null
        private var rightButton:AccountButtonParams?=null

        fun setMessage(message: String?) = apply {
            this.message=message
        }

        fun setOnDialogCloseListener(closeListener: ((closeType:CloseType)->Unit)?) = apply {
            this.onDialogCloseListener=closeListener
        }

        fun setOnShowListener(showListener: (()->Unit)?) = apply {
            this.onShowListener=showListener
        }
        fun setOutSizeTouchCloseable(isOutSizeTouchCloseable: Boolean) = apply {
            this.isOutSizeTouchCloseable = isOutSizeTouchCloseable
        }
        fun setTitle(title: String?) =apply{
            this.title=title
        }
        /**
         * Unlike the text and listener setters, this takes a non-null value, so a button once set
         * cannot be cleared back to null through the builder.
         */
        fun setLeftBtn(buttonParams:AccountButtonParams) = apply {
            this.leftButton = buttonParams
        }

        fun setRightBtn(buttonParams: AccountButtonParams) = apply {
            this.rightButton = buttonParams
        }


        /**
         * Reads the fields at call time; calling build again after more setters gives a separate
         * instance, and earlier instances keep their values because every property is a val.
         */
        fun build() = DialogParams(title,
            message,
            leftButton,
            rightButton,
            isOutSizeTouchCloseable,
            onDialogCloseListener,
            onShowListener)
    }
}
