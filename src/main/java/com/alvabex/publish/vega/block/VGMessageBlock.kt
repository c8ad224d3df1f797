/*
 * Shows a message protocol option when auth asks for it, and reports its visibility and selection
 * into the publish model. After a result for request code 211 the activity is always finished.
 * When login succeeded, the account is first bound with the current selection and a toast reports
 * the outcome.
 */
package com.alvabex.publish.vega.block

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.ralmedor.and.R
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.entity.PublishAuthEntity
import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.vega.api.VGApiHelper

class VGMessageBlock : VGBaseBlock() {
    lateinit var protocolIcon: ImageView
    var selectedProtocol = false
    private var protocolHandled = false

    override fun onUserAuth(userAuthEntity: PublishAuthEntity) {
        super.onUserAuth(userAuthEntity)
        if (userAuthEntity.mShowMsgProtocol && !protocolHandled) {
            view.visibility = View.VISIBLE
            protocolIcon.isSelected = selectedProtocol
        }
    }

    override fun buildFromModel(publishModel: PublishModel) {
        // Visibility is the record of whether the protocol was offered, so the reported value
        // reflects the latest onUserAuth.
        publishModel.showMsgProtocol = (view.visibility == View.VISIBLE)
        publishModel.selectMsgProtocol = selectedProtocol
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 211) {
            // Any non-OK result, including cancellation, finishes at once without binding.
            if (resultCode != Activity.RESULT_OK) {
                finishActivityAfterPublish()
            } else {
                if (data != null && data.getBooleanExtra("is_login_suc", false)) {
                    val bindAccountResultEntity = VGApiHelper.bindAccount2(1,
                            selectedProtocol)
                    // Binding counts as a success only for a non-null result with code 0; anything
                    // else gets the other toast.
                    if (bindAccountResultEntity != null && bindAccountResultEntity.code == 0) {
                        PublishSDKContext.commonDepend.showToast(fragment.context, R.string.t9r)
                    } else {
                        PublishSDKContext.commonDepend.showToast(fragment.context, R.string.t9q)
                    }
                    finishActivityAfterPublish()
                } else {
                    finishActivityAfterPublish()
                }
            }
        }
        // The base handler still runs for every request code, including 211, and its return value
        // is passed on.
        return super.onActivityResult(requestCode, resultCode, data)
    }
}
