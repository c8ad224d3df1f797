/*
 * Shows a dialog in an activity for a given invite code.
 */
package com.bytedance.ralmedor.ugapi.spi

import android.app.Activity

interface IParseDialogService {
    fun showParseDialog(activity: Activity, inviteCode: String)

    companion object
}
