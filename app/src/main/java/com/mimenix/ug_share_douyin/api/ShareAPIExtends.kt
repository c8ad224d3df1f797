/*
 * A Douyin-typed entry point on UGShareAPI. It forwards to the generic share call with
 * SharePlatform.DOUYIN, so callers must supply DouyinShareParams.
 */
package com.mimenix.ug_share_douyin.api

import android.app.Activity
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback

fun UGShareAPI.shareToDouyin(
    activity: Activity,
    params: DouyinShareParams,
    result: SharePlatformCallback
) {
    UGShareAPI.share(activity, SharePlatform.DOUYIN, params, result)
}
