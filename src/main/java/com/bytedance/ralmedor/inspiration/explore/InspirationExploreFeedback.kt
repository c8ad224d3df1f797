/*
 * Reads the feedback schema from the settings config and opens the feedback page with it, adding
 * an enter_from extra that marks the inspiration feed as the source.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import com.bytedance.ralmedor.utils.ProducerReportUtils
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig
import org.json.JSONObject

/** 灵感列表入口打开用户中心意见反馈页. */
internal fun reportFeedEntry(context: Context) {
    val schema =
        PipPitLynxSchemaConfigSettings::class.obtainConfig().userCenter.feedback.schema
    ProducerReportUtils.openFeedback(
        context,
        schema,
        extra = JSONObject().apply {
            put("enter_from", "inspiration_feed")
        }
    )
}
