/*
 * Handles the result of creating a share link and answers the caller through a callback. On
 * success it copies the link text to the clipboard, then acts for the target platform, and finally
 * passes a JSON object to callback. That object holds the code and, when one is present, the
 * message.
 */
package com.bytedance.ralmedor.ugimpl.spi

import android.app.Activity
import android.content.ClipData
import android.widget.Toast
import com.bytedance.ralmedor.ugimpl.utils.ThirdPartUtils
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.lm.components.clipboard.ClipboardBPEAManager
import com.lm.components.clipboard.IClipboardBPEAManager
import com.mimenix.ug_share.callback.ShareLinkCreateResultCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.net.GetShareResourceResourceData
import org.json.JSONObject

class ShareLinkToThirdPartCallback(
    private val platform: SharePlatform,
    private val activity: Activity,
    private val callback: (isSuccess: Boolean, result: JSONObject?) -> Unit
) :
    ShareLinkCreateResultCallback {

    /**
     * Loading state is ignored here.
     */
    override fun onLoading(isLoadingShow: Boolean) {

    }

    override fun onResult(
        isSuccess: Boolean,
        resourceData: GetShareResourceResourceData?,
        code: Int,
        message: String
    ) {
        if (isSuccess) {
            // The clip text is null when resourceData or its shareText is null.
            val myClipboard = ClipData.newPlainText("Label", resourceData?.shareText)
            (ClipboardBPEAManager as IClipboardBPEAManager).setPrimaryClip("bpea-setprimaryclip_webactivity_copy", myClipboard)

            // WECHAT opens WeChat or shows a toast, and COPY_LINK shows a success toast. Any other
            // platform only gets the clipboard copy.
            if (platform == SharePlatform.WECHAT) {
                ThirdPartUtils.openWeChatOrShowToast(activity.application)
            } else if (platform == SharePlatform.COPY_LINK) {
                SimpleTextToast.showText(activity.application, "复制成功，快去邀请好友吧～", Toast.LENGTH_SHORT)
            }

            val rst = JSONObject()
            rst.put("code", code)
            // On success msg is added only when the message is not blank. The failure branch
            // always adds it.
            message.takeIf { !it.isNullOrBlank() }?.let {
                rst.put("msg", it)
            }
            callback(true, rst)
        } else {
            val rst = JSONObject()
            rst.put("code", code)
            rst.put("msg", message)
            callback(false, rst)
        }
    }
}
