/*
 * Reports whether a share link was created, with an error code and a message that defaults to
 * "success", and toggles a loading indicator.
 */
package com.mimenix.ug_share.callback

import com.mimenix.ug_share.net.GetShareResourceResourceData

interface ShareLinkCreateResultCallback{
    fun onResult(success: Boolean, result: GetShareResourceResourceData?, errorCode: Int, msg: String ="success")
    fun onLoading(isLoadingShow: Boolean)
}
