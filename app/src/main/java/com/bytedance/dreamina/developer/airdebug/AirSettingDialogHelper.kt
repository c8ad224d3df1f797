package com.bytedance.dreamina.developer.airdebug

import android.content.Context

/**
 * Opens the paper-airplane debug dialog (PaperAirplaneConfig's tap).
 */
object AirSettingDialogHelper {
    fun show(context: Context) {
        AirSettingDialog(context).show()
    }
}
