/*
 * Gates a cross debug tool so that its setup, its activity and share-id reporting run only when
 * isDebugMode() is true, and swallows any Throwable they raise. Setup runs once, in the object's
 * initializer, on first access to any member.
 */
package com.bytedance.dreamina.ugimpl.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.ugclient.cross.debug.tool.CrossDebugTool
import com.mimenix.core.context.appEnvironment
import com.mimenix.core.ext.toJson
import com.mimenix.core.net.Response
import org.json.JSONObject

object CrossDebugToolUtils {
    init {
        initDebugTool()
    }

    private fun initDebugTool() {
        if (isDebugMode()) {
            try {
                CrossDebugTool.setMetaDataParser(
                    object : CrossDebugTool.MetaDataParser {}
                )
            } catch (e: Throwable) {
            }
        }
    }

    fun openDebugActivity(context: Context) {
        if (isDebugMode()) {
            try {
                // The activity class is loaded by name, so failing to find it ends in the silent
                // catch.
                val clazz = Class.forName("com.bytedance.ugclient.cross.debug.tool.activity.CrossDebugActivity")
                val intent = Intent(context, clazz)
                ContextCompat.startActivity(context, intent, null)
            } catch (e: Throwable) {
            }
        }
    }

    fun reportShareIdInfo(
        url: String,
        request: JSONObject,
        response: Response<UgShareIdInfo>?
    ) {
        if (isDebugMode()) {
            try {
                // The info is stored only when the tool says sharing is intercepted for the
                // application.
                if (CrossDebugTool.isInterceptShare(appEnvironment().application)) {
                    CrossDebugTool.setShareIdInfo(
                        url,
                        response?.logId,
                        request,
                        JSONObject(response?.data?.toJson() ?: "{}")
                    )
                }
            } catch (e: Throwable) {
            }
        }
    }
}
