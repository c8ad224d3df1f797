/*
 * Handles back presses and the auth flow for the publish screen, working on the shared
 * VGPublishModel held in taskContext. On back it refreshes the model and, if text exists, asks for
 * confirmation before closing. A deferred pendingAction runs once when HandleUserAuthFinish
 * arrives, and is dropped on cancellation or a failed auth result.
 */
package com.alvabex.publish.vega.block

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import com.bytedance.common.utility.StringUtils
import com.ralmedor.and.R
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.block.CancelH5LoginEvent
import com.alvabex.publish.common.block.HandleUserAuthFinish
import com.alvabex.publish.common.block.IEntityBuilder
import com.alvabex.publish.common.block.StartRefreshUserAuthEvent
import com.alvabex.publish.common.task.PipeLine
import com.alvabex.publish.common.util.getResString
import com.alvabex.publish.vega.entity.VGPublishModel

class VGPublishBlock: VGBaseBlock() {

    /**
     * Request code of the auth screen; with the default 0, any result carrying request code 0 is
     * consumed here.
     */
    @JvmField
    var authRequestCode = 0
    private var pendingAction: Runnable? = null
    @JvmField
    var publishPipeLine: PipeLine<VGPublishModel>? = null

    override fun onBackPressed(): Boolean {
        val model = taskContext.getModel<VGPublishModel>()
        // The model must be rebuilt from the inputs before the emptiness check, or text typed
        // since the last build would be missed.
        getBlock(IEntityBuilder::class.java)?.buildFromModel(model!!)
        if (StringUtils.isEmpty(model!!.title) && StringUtils.isEmpty(model.desc)){
            return false
        }
        val dialog = PublishSDKContext.getCommonDepend().showDialog(activity3, getResString(R.string.t9p), getResString(
            R.string.t9y), DialogInterface.OnClickListener { dialog, which ->
            if (taskContext.getModel<VGPublishModel>()!!.publishStatus != 1) {
                publishPipeLine?.cancel()
            }
            dialog?.dismiss()
            finishActivityWithCancel()
        }, getResString(R.string.t9w), DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() }, true, null, null)
        dialog?.show()
        return true
    }

    override fun onEvent(obj: Any) {
        super.onEvent(obj)
        when (obj) {
            is CancelH5LoginEvent -> {
                pendingAction = null
            }
            is HandleUserAuthFinish -> {
                pendingAction?.run()
                // Cleared after running so a later auth completion does not repeat it.
                pendingAction = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == authRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                postEvent(StartRefreshUserAuthEvent())
            } else {
                pendingAction = null
            }
            return true
        }
        return super.onActivityResult(requestCode, resultCode, data)
    }
}
