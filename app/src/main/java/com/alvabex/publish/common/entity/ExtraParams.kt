/*
 * Parses the arguments a publish page is launched with from a Bundle into log and source fields,
 * and fills in fallbacks where keys are missing or empty. A companion object keeps a log extra and
 * a source value shared by all instances. The Bundle constructor runs parseArguments at once.
 * Calling parseArguments again overwrites most fields, but logExtra and videoFromTab stay as they
 * were when their keys are absent.
 */
package com.alvabex.publish.common.entity

import android.os.Bundle
import android.text.TextUtils
import com.bytedance.common.utility.StringUtils
import com.alvabex.utility.JsonUtil
import org.json.JSONObject

open class ExtraParams() {
    companion object {

        @JvmField
        var globalLogExtra:JSONObject? = null
        @JvmField
        var globalSource: String = ""

        fun getGlobalLogExtra(): JSONObject? {
            return globalLogExtra
        }


        /**
         * Maps an empty global source to null, so callers only ever see a real value.
         */
        fun getGlobalSource(): String? {
            return if (TextUtils.isEmpty(globalSource)) null else globalSource
        }

    }



    var editPageSource:String = ""
        private set
    var tabName: String = ""
        private set
    var videoFromTab: JSONObject? = null
        private set
    var logExtra: JSONObject? = null
        private set
    private var publishType: String = "upload"
    private var uploadMode: Int = 2
    var source:String = ""
        private set
    private var project:String? = null

    private var isVegaLogin = false
    private var tokenForUid:String? = null
    var activityName: String?= null //话题活动名称
    var activityTag: String? = null //选中的话题
    var sourcePage: String? = null //来源页面
        private set
    private var activityEnterFrom: String? = null
    private var toastId: String? = null



    constructor(arguments: Bundle?):this() {
        parseArguments(arguments)
    }
    fun parseArguments(arguments: Bundle?) {
        if (arguments == null) {
            return
        }
        // log extra
        arguments.getString("video_from_log_extra")?.let {
            logExtra =JsonUtil.parse(it)
        }
        // video from tab
        arguments.getString("video_from_tab")?.let {
            videoFromTab = JsonUtil.parse(it)
        }
        // These two are set on every parse whatever the arguments hold, which replaces the field
        // defaults.
        publishType = "upload"
        uploadMode = 20

        isVegaLogin = arguments.getBoolean("is_vega_login",false)
        tokenForUid =arguments.getString("token_for_uid","")
        activityTag = arguments.getString("activity_tag","")
        activityName = arguments.getString("activity_name","")
        // The default applies only when the key is absent or null; an empty string stays empty.
        editPageSource = arguments.getString("video_edit_page_source")?:"video_select_page"
        toastId = arguments.getString("KEY_TOAST_ID","")
        source = arguments.getString("source","")
        // Example: with no source and no KEY_TOAST_ID, source becomes export_share; with a toast
        // id it becomes export_toast.
        if (TextUtils.isEmpty(source)) source = if (toastId.isNullOrEmpty()) "export_share" else "export_toast"
        tabName = arguments.getString("tab_name","")
        // Because source was made non-empty just above, tabName is never empty after parsing.
        if (StringUtils.isEmpty(tabName)) tabName = source
        activityEnterFrom = arguments.getString("activity_enter_from","")
        project = arguments.getString("KEY_PROJECT","")
    }
}
