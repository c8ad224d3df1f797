/*
 * Describes a return target: an app id for reports, an icon resource, a deep-link scheme and an
 * optional drawable. The companion holds three presets that share one icon resource and differ in
 * id and scheme.
 */
package com.ss.android.ugc.ug.back_tips

import android.graphics.drawable.Drawable

class BackToWhere(
    val backAppId: String,
    val backIconResourceId: Int,
    val backScheme: String,
    val backIconDrawable: Drawable? = null
) {

    companion object {

        val AWEME = BackToWhere("1128",
            R.drawable.ic_app_logo,
            "snssdk1128://default?from_back_tips=1")

        val AWEME_LITE = BackToWhere("2329",
            R.drawable.ic_app_logo,
            "snssdk2329://default?from_back_tips=1")

        val AWEME_HOT_SOON = BackToWhere("8663",
            R.drawable.ic_app_logo,
            "snssdk8663://default?from_back_tips=1")
    }
}
