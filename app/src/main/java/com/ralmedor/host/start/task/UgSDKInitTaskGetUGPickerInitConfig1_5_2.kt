/*
 * Share-result callback for the picker's Douyin share; it only logs the result under the
 * UgSDKInitTask tag.
 */
package com.ralmedor.host.start.task

import com.lm.components.logservice.alog.BLog
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult

internal class UgSDKInitTaskGetUGPickerInitConfig1_5_2 : SharePlatformCallback {
    override fun shareResult(result: ShareResult) {
        BLog.i("UgSDKInitTask", "picker shareToDouyin shareResult $result")
    }
}
