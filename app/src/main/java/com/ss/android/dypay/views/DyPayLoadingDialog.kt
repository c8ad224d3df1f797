package com.ss.android.dypay.views

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * The loading dialog of the Douyin pay entrance: a plain dialog that shows the view it is built with.
 */
class DyPayLoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class DialogBuilder(private val context: Context, private val themeResId: Int) {
        private var contentView: View? = null

        fun setContentView(view: View): DialogBuilder {
            contentView = view
            return this
        }

        fun build(): DyPayLoadingDialog {
            val dialog = DyPayLoadingDialog(context, themeResId)
            contentView?.let { dialog.setContentView(it) }
            dialog.setCancelable(false)
            return dialog
        }
    }
}
