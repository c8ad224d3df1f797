/*
 * Reports SDK errors either as a blocking alert dialog or as a log line, depending on the config
 * that build() passes to setInitConfig.
 */
package com.mimenix.ug.common

import android.app.AlertDialog
import android.content.DialogInterface

/**
 * UG SDK 默认错误处理器
 */
class UGDefaultErrorHandler: UGErrorHandler {

    private var initConfig: UGConfigInitData? = null

    fun setInitConfig(initConfig: UGConfigInitData) {
        this.initConfig = initConfig
    }

    /**
     * A dialog shows only when isDebug is true and the app context is set; otherwise the error
     * goes to logHandler, and before setInitConfig runs the null chain makes this a no-op.
     */
    override fun handleError(throwable: Throwable) {
        if (initConfig?.isDebug == true && initConfig?.appContext?.app != null) {
            if (initConfig?.appContext?.app != null) {
                AlertDialog.Builder(initConfig?.appContext!!.app!!)
                    .setTitle("Error Tips")
                    .setMessage("UG SDK on Error: ${throwable.localizedMessage}")
                    .setPositiveButton("Confirm", ::onDialogConfirm)
                    .setCancelable(false)
                    .create()
                    .show()
            }
        } else {
            initConfig?.logHandler?.error("UGConfigAPI", "ug sdk error: ${throwable.message}")
        }
    }

    companion object {
        private fun onDialogConfirm(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }
}
