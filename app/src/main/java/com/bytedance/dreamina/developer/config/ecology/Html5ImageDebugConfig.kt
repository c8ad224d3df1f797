/*
 * Takes a link from an input dialog, shows a toast and stops unless it matches the https pattern,
 * and otherwise opens the HTML5 image preview route with the link as the html_url extra.
 */
package com.bytedance.dreamina.developer.config.ecology

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bytedance.router.SmartRouter
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.libdeveloper.nativesettings.config.EditInputConfig

class Html5ImageDebugConfig : EditInputConfig {
    override val title = "打开Html5图片预览"
    override val dialogTitle = "输入html链接"

    override fun onInputConfirmed(context: Context, link: String) {
        if (!linkPattern.matches(link)) {
            Toast.makeText(context, "请输入有效的html链接", Toast.LENGTH_SHORT).show()
            return
        }
        openPreview(context, link)
    }

    companion object {
        private val linkPattern = Regex("^https:\\/\\/\\S+$")

        fun launchActivity(context: Context, intent: Intent) {
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
        }

        fun openPreview(context: Context, link: String) {
            val intent = SmartRouter.buildRoute(context, "//pippit/html5_image_preview").run {
                buildIntent()
            }
            intent.putExtra("html_url", link)
            // The intent goes through StartMainActivityHook before starting, as in the other
            // launchers.
            launchActivity(context, intent)
        }
    }
}
