/*
 * Carries string-only template fields, each defaulting to an empty string, so a default instance
 * such as the one QuerySignInfo creates never holds null text.
 */
package com.android.ttcjpaysdk.integrated.counter.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

class SignTemplateInfo(
    @JvmField var icon: String ="",
    @JvmField var button_desc: String = "",

    @JvmField var service_desc: String = "",

    @JvmField var service_name: String = "",

    @JvmField var template_id: String = "",
    @JvmField var zg_merchant_id: String = "",
    @JvmField var zg_merchant_app_id: String = "",
    @JvmField var zg_merchant_name: String = "",
    @JvmField var page_title: String = ""
) : CJPayObject, Serializable
