/*
 * Provides a developer-settings input row that asks for a RenderTaskId and, when the entry is six
 * or more digits, opens the edit route in preview mode with that id. onInputConfirmed checks the
 * text, openPreview builds the routed intent with two extras, and startWithIntent hands that
 * intent to StartMainActivityHook.a before starting the activity. Every override and companion
 * function first checks changeQuickRedirect. When it is set and PatchProxy.a reports a hit, the
 * method returns early or returns the value PatchProxy supplies. Otherwise it runs its own body or
 * the superclass one.
 */
package com.bytedance.dreamina.developer.config.ecology

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.libdeveloper.nativesettings.config.EditInputConfig

class VideoEditDebugConfig : EditInputConfig {
    override fun copyToClipboard(key: String, value: String) {
        if (changeQuickRedirect != null && PatchProxy.a(key, value, this, changeQuickRedirect, false, 28015).a) {
            return;
        }
        super.copyToClipboard(key, value)
    }

    override val dialogTitle: String
        get() = "输入RenderTaskId"

    override val key: String
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28010)
                if (result.a) {
                    return result.b as String
                }
            }
            return super.key
        }

    override val placeholder: String
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28009)
                if (result.a) {
                    return result.b as String
                }
            }
            return super.placeholder
        }

    override val title: String
        get() = "打开视频编辑草稿"

    override val value: String
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28017)
                if (result.a) {
                    return result.b as String
                }
            }
            return super.value
        }

    override val isDismissOnTouch: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28018)
                if (result.a) {
                    return result.e
                }
            }
            return super.isDismissOnTouch
        }

    override val isVisible: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28006)
                if (result.a) {
                    return result.e
                }
            }
            return super.isVisible
        }

    override fun shouldShowToast(): Boolean
        {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28012)
                if (result.a) {
                    return result.e
                }
            }
            return super.shouldShowToast()
        }

    override fun showInputDialog(context: Context) {
        if (changeQuickRedirect != null && PatchProxy.a(context, this, changeQuickRedirect, false, 28011).a) {
            return;
        }
        super.showInputDialog(context)
    }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28014).a) {
            return;
        }
        super.showToast()
    }

    /**
     * Called with the text the user confirmed in the input dialog. It either rejects the text with
     * a toast or passes it unchanged to openPreview.
     */
    override fun onInputConfirmed(context: Context, renderTaskId: String) {
        if (changeQuickRedirect != null && PatchProxy.a(context, renderTaskId, this, changeQuickRedirect, false, 28007).a) {
            return;
        }
        // matches needs the whole string to fit, and \d here matches only 0-9. So "1234567"
        // passes, while "12345" (five digits), "12 3456" and an empty entry fail. On a failure a
        // short toast asks for a valid RenderTaskId and nothing is opened.
        if (!renderTaskIdRegex.matches(renderTaskId)) {
            Toast.makeText(context, "请输入有效的RenderTaskId", Toast.LENGTH_SHORT).show()
            return
        }

        openPreview(context, renderTaskId)
    }

    companion object {
        /**
         * Shared by every instance and by the companion functions. While it is null, each guard is
         * skipped and the normal body runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val renderTaskIdRegex: Regex = Regex("^\\d{6,}$")

        @JvmStatic
        fun startWithIntent(context: Context, intent: Intent) {
            if (changeQuickRedirect != null && PatchProxy.a(context, intent, null, changeQuickRedirect, true, 28003).a) {
                return;
            }
            // The hook receives the intent before startActivity, so anything it changes on the
            // intent is already in place when the activity is started.
            StartMainActivityHook.a(intent)
            context.startActivity(intent)
        }

        fun openPreview(context: Context, renderTaskId: String) {
            if (changeQuickRedirect != null && PatchProxy.a(context, renderTaskId, this, changeQuickRedirect, false, 28002).a) {
                return;
            }
            // The route's intent gets the scene "preview" and the entered id as extras. It is then
            // started through startWithIntent, so it also passes through the hook.
            SmartRouter.a(context, "//edit").b().apply {
                putExtra("key_edit_scene", "preview")
                putExtra("key_render_task_id", renderTaskId)
                startWithIntent(context, this)
            }
        }

    }
}
