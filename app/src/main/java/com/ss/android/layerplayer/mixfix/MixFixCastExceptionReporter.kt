/*
 * Sends analytics events under one event key when the mixed-layout player is misused: a missing
 * fullscreen root, a null state inquirer, or a child with RelativeLayout.LayoutParams inside a
 * FrameLayout parent. The layout-param check runs only when the mixed-use setting is on. It then
 * walks the view tree depth-first and stops at the first mismatch, so one call sends at most one
 * event. Each report builds a JSONObject, sends it through AppLogNewUtils.onEventV3 and logs it.
 * JSON or resource failures are only logged.
 */
package com.ss.android.layerplayer.mixfix

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ss.android.common.lib.AppLogNewUtils
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import org.json.JSONException
import org.json.JSONObject

/**
 * 对于混排的一些建议Log上报，主要是针对一些错误使用的case上报
 */
object MixFixCastExceptionReporter {
    private const val Event_Key = "mix_fix_cast_exp_error"
    private const val Key_Type = "mix_fix_error_type"
    private const val Key_ViewIDName = "mix_fix_error_view_id_name"
    private const val Key_ViewClassName = "mix_fix_error_view_class_name"
    private const val Key_ViewParentIDName = "mix_fix_error_viewparent_id_name"
    private const val Key_ViewParentClassName = "mix_fix_error_viewparent_class_name"
    private const val Key_EnterFrom = "mix_fix_error_enterfrom"
    val TAG = "MixFixCastExceptionReporter"

    /**
     * 记录无法获取全屏Root节点的问题
     */
    fun reportErrorFullScreenRoot() {
        val json = JSONObject()
        try {
            json.put(Key_Type, "error_fullscreen_root")
            AppLogNewUtils.onEventV3(Event_Key, json)
            MetaVideoPlayerLog.info(TAG, "[reportClassCastException] json op  $json")
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error(TAG, "[reportErrorFullScreenRoot] json op error. $e")
        }
    }

    /**
     * 记录初始化State Inquire失败的问题
     */
    fun reportErrorNullStateInquirer() {
        val json = JSONObject()
        try {
            json.put(Key_Type, "error_null_state_insquirer")
            AppLogNewUtils.onEventV3(Event_Key, json)
            MetaVideoPlayerLog.info(TAG, "[reportClassCastException] json op  $json")
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error(TAG, "[reportErrorFullScreenRoot] json op error. $e")
        }
    }

    /**
     * 对viewGroup内的View进行遍历上报
     */
    fun reportClassCastException(viewGroup: ViewGroup, enterFrom: String) {
        // When the mixed-use setting is off, nothing is traversed and nothing is reported.
        if (MetaLibraSettingsManager.getInstance().getMetaUseInMix()) {
            traverseViewGroup(viewGroup, enterFrom)
        }
    }

    /**
     * 递归遍历ViewGroup，对每个子View的布局参数进行上报判断
     */
    private fun traverseViewGroup(view: View?, enterFrom: String): Boolean {
        // A null root counts as "no problem found", so the walk ends without a report.
        val viewParent = view ?: return true
        if (viewParent is ViewGroup) {
            for (i in 0 until viewParent.childCount) {
                val view = viewParent.getChildAt(i)
                // Each child is checked before its own children, so a mismatch at a shallow level
                // is reported ahead of deeper ones.
                if (!checkLayoutParam(view, enterFrom)) {
                    return false
                }
                if (view is ViewGroup) {
                    // A false result from a nested group bubbles up and ends the whole walk, not
                    // just this level.
                    if (!traverseViewGroup(view, enterFrom)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * 父View为FrameLayout而子View布局参数为RelativeLayout.LayoutParams时上报并返回false
     */
    private fun checkLayoutParam(view: View, enterFrom: String): Boolean {
        val parent = view.parent
        val layoutParam = view.layoutParams
        // If the parent is missing or is not a ViewGroup, the view is treated as fine. Missing
        // layout params are treated the same way.
        val viewParent = if (parent is ViewGroup) parent else null
        if (viewParent == null || layoutParam == null) {
            return true
        }
        if (viewParent is FrameLayout && layoutParam is RelativeLayout.LayoutParams) {
            val json = JSONObject()
            try {
                json.put(Key_Type, "error_class_cast")
                json.put(Key_EnterFrom, enterFrom)
                // getResourceEntryName throws Resources.NotFoundException for a view without a
                // resource id, so views with no id are never sent; the catch below only logs them.
                json.put(Key_ViewIDName, view.context.resources.getResourceEntryName(view.id))
                json.put(Key_ViewClassName, view.javaClass)
                json.put(
                    Key_ViewParentIDName,
                    viewParent.context.resources.getResourceEntryName(viewParent.id)
                )
                json.put(Key_ViewParentClassName, viewParent.javaClass)
                AppLogNewUtils.onEventV3(Event_Key, json)
                MetaVideoPlayerLog.info(TAG, "[reportClassCastException] json op  $json")
            } catch (e: JSONException) {
                MetaVideoPlayerLog.error(TAG, "[reportClassCastException] json op error. $e")
            } catch (e: Resources.NotFoundException) {
                MetaVideoPlayerLog.error(TAG, "[reportClassCastException] json op error. $e")
            }
            // Returns false even when building the event failed, so the traversal still stops at
            // this view.
            return false
        }
        return true
    }
}
