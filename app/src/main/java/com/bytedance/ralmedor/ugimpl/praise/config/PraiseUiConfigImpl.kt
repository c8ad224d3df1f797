package com.bytedance.ralmedor.ugimpl.praise.config

import android.content.Context
import com.bytedance.praisedialoglib.depend.IPraiseDialogUIConfig
import org.json.JSONObject

class PraiseUiConfigImpl(
    val context: Context,
    val appSettings: JSONObject
) : IPraiseDialogUIConfig {

    // Title from the app settings, falling back to the bundled string
    private val MAIN_TITLE_STRING by lazy {
        // getString throws when the key is missing and the check when it holds JSON null (which
        // getString reads as "null"), and runCatching turns that into the bundled string. The
        // fallback string is read from resources even when the key is present.
        val string = kotlin.runCatching {
            appSettings.getString("main_title_string").also { check(!appSettings.isNull("main_title_string")) }
        }.getOrDefault(context.getString(R.string.litui_feedback_common_like))

        string
    }
    /**
     * Each lazy value is looked up once and then reused for the lifetime of this object.
     */
    private val POSITIVE_BTN_TEXT by lazy {
        context.resources.getString(R.string.lv_giving_a_compliment)
    }
    private val NEGATIVE_BTN_TEXT by lazy {
        context.resources.getString(R.string.lv_give_up_praising)
    }

    override fun a(): Int = -1

    override fun b(): String {
        return MAIN_TITLE_STRING
    }

    override fun c(): String? {
        return null
    }

    override fun d(): Int  = -1

    override fun e(): String {
        return ""
    }

    override fun f(): String? = null

    override fun g(): Int = -1

    override fun h(): Int = -1

    override fun i(): Int = -1

    override fun j(): String {
        return POSITIVE_BTN_TEXT
    }

    override fun k(): String? = null

    override fun l(): Int = R.drawable.lv_ic_bg_header

    override fun m(): Int = -1

    override fun n(): String {
        return NEGATIVE_BTN_TEXT
    }

    override fun o(): String? = null

    override fun p(): Int = -1

    override fun q(): Int = -1

    companion object
}
