/*
 * Adds a developer-settings row that asks for a URI string and posts a local notification that
 * opens that URI when tapped. EditInputConfig supplies the input dialog. On confirm,
 * onInputConfirmed ensures the channel exists, validates the URI, wraps an ACTION_VIEW intent in a
 * PendingIntent and posts it. The channel id literal in the builder must match the one in
 * createNotificationChannel. Otherwise, on Android O and later, the notification would target a
 * channel that was never created.
 */
package com.bytedance.dreamina.developer.config.ecology

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.EditInputConfig

class NotificationDebugConfig constructor() : EditInputConfig {

    init {
        // The dispatch result is discarded here, so even an intercepting redirect cannot skip
        // construction. There are no fields for it to skip.
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27977)
        }
    }

    /**
     * title and dialogTitle return fixed strings and, unlike the other members, are never offered
     * to the redirect.
     */
    override val title: String get() {
        return "创建通知栏DeepLink"
    }

    override val dialogTitle: String get() {
        return "输入scheme"
    }

    override val key: String get() {
        // Without interception, key and value come from the EditInputConfig defaults. This class
        // keeps no copy of the entered text.
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27971)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.result as String
        }
        return super.key
    }

    override val value: String get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27978)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.result as String
        }
        return super.value
    }

    override val subtitle: String get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27970)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.result as String
        }
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27979)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27967)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27973)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27975)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.showToast()
        }
    }

    override fun onClick(context: Context) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(context, this, changeQuickRedirect, false, 27972)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.onClick(context)
        }
    }

    override fun copyToClipboard(title: String, text: String) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(title, text, this, changeQuickRedirect, false, 27976)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.copyToClipboard(title, text)
        }
    }

    override fun onInputConfirmed(context: Context, uriString: String) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(context, uriString, this, changeQuickRedirect, false, 27968)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return
        }
        // This runs before validation, so the channel is created even when the input is then
        // rejected. Repeating it on every confirm does not add a second channel with the same id.
        createNotificationChannel(context)
        val uri = Uri.parse(uriString)
        // Only a URI with both scheme and host is accepted as a deep link
        if (uri.scheme.isNullOrEmpty() || uri.host.isNullOrEmpty()) {
            Toast.makeText(context, "请输入正确的scheme", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // This flag is needed because the activity is started from the notification rather than
        // from an existing activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = uri
        // Every call uses request code 0. PendingIntents are matched by intent equality, including
        // the data URI, so a new URI gives a distinct PendingIntent and a repeated one reuses the
        // existing one. API 23 and later get FLAG_IMMUTABLE; older versions lack that flag and get
        // FLAG_UPDATE_CURRENT.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        ) ?: return
        // setAutoCancel removes the notification once it is tapped. Priority 0 is the default
        // priority, which only takes effect below Android O, where channels do not set importance.
        val builder = NotificationCompat.Builder(context, "example_channel_id")
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(2130839451)
            .setContentTitle("这是一条测试通知")
            .setContentText("点击跳转详情页")
            .setSubText("去查看")
            .setPriority(0)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // The fixed id 1 means that posting again replaces the previous test notification instead
        // of adding another.
        NotificationManagerCompat.from(context).notify(1, builder.build())
        // notify returns nothing to check, so this toast appears whether or not the system
        // actually displays the notification.
        Toast.makeText(context, "已创建通知", Toast.LENGTH_SHORT).show()
    }

    companion object {
        // Set by the hotfix runtime; a patch may take over any guarded member.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var companionChangeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 创建通知渠道
         */
        fun createNotificationChannel(context: Context) {
            // This method lives on the companion object, so it is guarded by the companion's own
            // redirect field rather than the instance one.
            val patchProxyResult: PatchProxyResult? = if (companionChangeQuickRedirect != null)
                PatchProxy.dispatch(context, this, companionChangeQuickRedirect, false, 27964)
            else
                null
            if (patchProxyResult == null || !patchProxyResult.intercepted) {
                // Below Android O channels do not exist, so nothing is created there and the
                // builder's channel id has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel: NotificationChannelCompat = NotificationChannelCompat.Builder("example_channel_id", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName("示例通知渠道")
                        .setDescription("用于测试通知的渠道")
                        .build()
                    NotificationManagerCompat.from(context)
                        .createNotificationChannel(notificationChannel)
                }
            }
        }

    }

}
