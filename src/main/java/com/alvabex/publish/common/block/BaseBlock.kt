/*
 * Base for UI blocks hosted in a Fragment. It exposes the fragment's context and activity and
 * reports whether the block is currently usable. It also offers helpers that finish the host
 * activity with a result, and helpers that add or remove views while swallowing any exception.
 * sendAppLog builds an event payload from the task context's model extras plus account and
 * orientation fields, then logs it. fragment, view and taskContext are lateinit, so any member
 * that reads them before they are assigned throws UninitializedPropertyAccessException.
 */
package com.alvabex.publish.common.block

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.common.utility.StringUtils
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.entity.PublishAuthEntity
import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.common.log.AppLogCompat
import com.alvabex.publish.common.task.TaskContext
import com.alvabex.utility.JsonUtil

abstract class BaseBlock : BlockBus(), IEntityBuilder {

    lateinit var fragment: Fragment
        private set

    lateinit var view: View
        private set

    open lateinit var taskContext: TaskContext<out PublishModel>

    /**
     * Null when the fragment is not attached to a context.
     */
    val context: Context?
        get() = fragment.context

    val activity: Activity?
        get() = fragment.activity

    // publish mode 1 is the landscape mode
    val isLandscape: Boolean
        get() = taskContext.model.publishMode == 1

    /**
     * True only when the view is visible and the host activity exists and is not finishing.
     * BlockDispatcher skips children that report false here.
     */
    open val isActive: Boolean
        get() = view.visibility == View.VISIBLE && fragment.activity != null && fragment.activity?.isFinishing == false

    open fun onUserAuth(userAuthEntity: PublishAuthEntity) {
    }

    override fun buildFromModel(publishModel: PublishModel) {
    }

    /**
     * Both finish helpers do nothing when the fragment currently has no activity.
     */
    fun finishActivityAfterPublish(intent: Intent? = null) {
        fragment.activity?.setResult(Activity.RESULT_OK, intent)
        fragment.activity?.finish()
    }

    fun finishActivityWithCancel(intent: Intent? = null) {
        fragment.activity?.setResult(Activity.RESULT_CANCELED, intent)
        fragment.activity?.finish()
    }

    fun View.removeViewFromParent(): Boolean {
        val parent = parent as? ViewGroup
        // Returns false when the view has no parent or its parent is not a ViewGroup.
        return parent?.removeChildView(this) ?: false
    }


    fun ViewGroup.removeChildView(childView: View): Boolean {
        // Any Throwable from removeView is printed and turned into false instead of propagating to
        // the caller.
        return try {
            removeView(childView)
            true
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    fun sendAppLog(logEvent: String?, vararg extra: String) {
        // Returns early, logging nothing, when StringUtils.isEmpty reports the event name empty.
        if (StringUtils.isEmpty(logEvent)) return

        // The model's base extras and tab source are merged into one JSON object first, and the
        // fixed fields below are appended to it.
        val formattedTabSouce = JsonUtil.mergeJsonObject(taskContext.model.extraParams.baseExtras, taskContext.model.extraParams.tabSource)

        val result = JsonUtil.appendJsonObject(
            formattedTabSouce,
            "tab_name",
            taskContext.model.extraParams.tabName,
            "from_page",
            taskContext.model.extraParams.fromPage,
            "user_id",
            PublishSDKContext.getAccountDepend().userId().toString(),
            "video_screen_type",
            if (isLandscape)
                "landscape"
            else "vertical",
            "tab_name",
            taskContext.model.extraParams.tabName,
            "vc_source",
            taskContext.model.extraParams.vcSource,
            "vc_activity_id",
            taskContext.model.extraParams.vcActivityId,
            "vc_activity_name",
            taskContext.model.extraParams.vcActivityName,
            "vc_video_id",
            taskContext.model.extraParams.exportVideoId,
        )
        // Caller extras are appended last, passed the same way as above, as alternating key and
        // value strings.
        val formatted = JsonUtil.appendJsonObject(result, *extra)
        AppLogCompat.logEventJson(logEvent, formatted)
    }

    fun ViewGroup.addChildView(childView: View, params: ViewGroup.LayoutParams?): Boolean {
        return try {
            // With null params the child is added with the group's default layout parameters.
            if (params != null)
                addView(childView, params)
            else
                addView(childView)
            true
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }
}
