/*
 * Sends the user to a settings screen where overlay or app permissions can be granted, checks
 * whether the overlay permission is held, and brings the app back to the foreground from a
 * floating window. jumpOverlayPermissionPage and jumpPermissionPage pick a screen by API level and
 * by Build.MANUFACTURER. Most helpers resolve their intent with isIntendedActivityValid before
 * starting it, and fall back to goIntentSetting, the app-details page, when it does not resolve or
 * throws. invokeToForeground either sends a PendingIntent for the top activity or, when background
 * starts are blocked, shows a dialog asking for that permission.
 */
package com.ss.android.ugc.aweme.floatwindow

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.AppOpsManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.bytedance.common.utility.Logger
import com.bytedance.ies.ugc.aha.util.app.AppInfo
import com.ss.android.ugc.aweme.ability.IAppMonitorAbility
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.utils.ActivityStack

object FloatWinPerUtil {
    private const val MIUI_VERSION_NAME = "ro.miui.ui.version.name"

    // 小米
    private val miuiVersion: String
        get() = getProp(MIUI_VERSION_NAME)

    fun jumpPermissionPage(context: Context): Boolean {
        // Matching is exact and case-sensitive on Build.MANUFACTURER; an unmatched value opens the
        // app-details page.
        when (Build.MANUFACTURER) {
            "HUAWEI" -> goHuaWeiManager(
                context
            )

            "vivo" -> goVivoManager(
                context
            )

            "OPPO" -> goOppoManager(
                context
            )

            "Coolpad" -> goCoolpadManager(
                context
            )

            "Xiaomi" -> return goXiaoMiManager(
                context
            )

            "samsung" -> goSangXinManager(
                context
            )

            "Sony" -> goSonyManager(
                context
            )

            "LG" -> goLGManager(
                context
            )

            "Meizu" -> goMeizuManager(
                context
            )

            else -> goIntentSetting(
                context
            )
        }
        // Reached by every branch except goXiaoMiManager, so the result is true even when a helper
        // fell back or failed to start anything.
        return true
    }

    /**
     * Taken from AppInfo's application context, whereas requestPermission reads the package from
     * the context it is given.
     */
    private val packageName: String
        get() = AppInfo.getContext().packageName

    /**
     * 华为
     */
    private fun goHuaWeiManager(context: Context) {
        try {
            val intent = Intent(packageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val comp = ComponentName(
                "com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"
            )
            intent.component = comp
            // Resolving first keeps startActivity from being called with an activity that is not
            // installed; any other exception also ends on the app-details page.
            if (isIntendedActivityValid(context, intent)) {
                context.startActivity(intent)
            } else {
                goIntentSetting(
                    context
                )
            }
        } catch (e: Exception) {
            goIntentSetting(
                context
            )
        }
    }

    /**
     * VIVO
     */
    private fun goVivoManager(context: Context) {
        // The vendor helpers below launch the named package's launcher activity rather than a
        // specific permission screen.
        doStartApplicationWithPackageName("com.bairenkeji.icaller", context)
    }

    /**
     * OPPO
     */
    private fun goOppoManager(context: Context) {
        doStartApplicationWithPackageName("com.coloros.safecenter", context)
    }

    /**
     * 酷派
     */
    private fun goCoolpadManager(context: Context) {
        doStartApplicationWithPackageName("com.yulong.android.security:remote", context)
    }

    /**
     * 三星
     */
    private fun goSangXinManager(context: Context) {
        goIntentSetting(context)
    }

    /**
     * 索尼
     */
    private fun goSonyManager(context: Context) {
        try {
            val intent = Intent(packageName)
            val comp = ComponentName(
                "com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity"
            )
            intent.component = comp
            if (isIntendedActivityValid(context, intent)) {
                context.startActivity(intent)
            } else {
                goIntentSetting(
                    context
                )
            }
        } catch (e: Exception) {
            goIntentSetting(
                context
            )
        }
    }

    /**
     * 小米
     */
    private fun goXiaoMiManager(context: Context): Boolean {
        // Each version label below selects a different screen; when the property can't be read,
        // getProp's fallback matches no label and the else branch runs.
        val rom = miuiVersion
        val intent = Intent()
        when (rom) {
            "V6", "V7" -> {
                intent.action = "miui.intent.action.APP_PERM_EDITOR"
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                )
                // Tells the editor screen which app's permissions to show.
                intent.putExtra("extra_pkgname", packageName)
            }

            "V8", "V9", "V10" -> {
                intent.action = "miui.intent.action.APP_PERM_EDITOR"
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", packageName)
            }

            "V11" -> {
                goOverlayIntentSetting(
                    context
                )
                // Returns true even if the overlay settings page could not be opened.
                return true
            }

            else -> {
                goIntentSetting(
                    context
                )
                return true
            }
        }

        // Only the two editor branches reach this point; false means the chosen editor activity
        // does not resolve. Unlike the other helpers, startActivity here is not wrapped in a try.
        if (isIntendedActivityValid(context, intent)) {
            context.startActivity(intent)
        } else {
            return false
        }
        return true
    }

    /**
     * 魅族
     */
    private fun goMeizuManager(context: Context) {
        try {
            val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra("packageName", packageName)
            if (isIntendedActivityValid(context, intent)) {
                context.startActivity(intent)
            } else {
                goIntentSetting(
                    context
                )
            }
        } catch (e: ActivityNotFoundException) {
            Logger.e(e.message)
            goIntentSetting(context)
        }
    }

    /**
     * LG
     */
    private fun goLGManager(context: Context) {
        try {
            val intent = Intent(packageName)
            val comp = ComponentName(
                "com.android.settings",
                "com.android.settings.Settings\$AccessLockSummaryActivity"
            )
            intent.component = comp
            if (isIntendedActivityValid(context, intent)) {
                context.startActivity(intent)
            } else {
                goIntentSetting(
                    context
                )
            }
        } catch (e: Exception) {
            goIntentSetting(
                context
            )
        }
    }

    /**
     * Background starts are checked for only one manufacturer on API 19 and above; on every other
     * device this assumes they are allowed.
     */
    private fun canBackgroundStart(context: Context): Boolean {
        var canShow = true
        val manufacturer = Build.MANUFACTURER
        if ("Xiaomi" == manufacturer && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            canShow = canBackgroundStartForXiaomi(context)
        }
        return canShow
    }

    private const val CHECK_OP_NO_THROW = "checkOpNoThrow"
    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    /**
     * Calls AppOpsManager.checkOpNoThrow(op, uid, package) by reflection with this process's uid
     * and package; only MODE_ALLOWED gives false-free true. If the method is missing, the cast
     * fails or any other exception occurs, canShow keeps its default true.
     */
    private fun canBackgroundStartForXiaomi(context: Context): Boolean {
        var canShow = true
        try {
            val appOpsMgr: AppOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val paramStatus = appOpsMgr.javaClass.getMethod(
                CHECK_OP_NO_THROW,
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )
            val status = paramStatus.invoke(
                appOpsMgr,
                OP_BACKGROUND_START_ACTIVITY,
                android.os.Process.myUid(),
                context.packageName
            ) as Int
            canShow = status == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {

        }
        return canShow
    }

    private fun createIntent(context: Context): PendingIntent? {
        // Returns null when no activity is on the stack, so invokeToForeground then sends nothing.
        ActivityStack.getTopActivity() ?: return null
        val intent = Intent(context, ActivityStack.getTopActivity()!!::class.java)
        intent.putExtras(Bundle())
        // SINGLE_TOP lets an instance of that activity already on top receive the intent instead
        // of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        var options: Bundle? = null
        // On API 34 and above the creator must opt in to background activity starts explicitly, so
        // the options bundle carries that mode; older versions pass null options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val activityOptions = ActivityOptions.makeBasic()
            activityOptions.setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
            options = activityOptions.toBundle()
        }
        // Request code 0 and the top activity's class identify this PendingIntent; FLAG_IMMUTABLE
        // is set from API 23 on.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0,
            options
        )

        return pendingIntent
    }

    /**
     * send() on a cancelled PendingIntent throws PendingIntent.CanceledException, which is passed
     * on to the caller.
     */
    @Throws(PendingIntent.CanceledException::class)
    fun invokeToForeground(context: Context, onConfirm: (() -> Unit)? = null): Boolean {
        // Returns false after showing a dialog when background starts are blocked, and true after
        // sending the intent otherwise; true is also returned when createIntent gave null and
        // nothing was sent.
        if (!canBackgroundStart(context)) {
            val dialog = Dialog(context)
            val layoutInflater = LayoutInflater.from(context)
            val dialogView = layoutInflater.inflate(R.layout.pr_float_win_dialog, null)
            (dialogView.findViewById<View>(R.id.float_win_dialog_title) as? TextView)?.text = "提示"
            (dialogView.findViewById<View>(R.id.float_win_dialog_msg) as? TextView)?.text =
                "请允许在后台弹出界面，才能直接跳转回抖音"
            (dialogView.findViewById<View>(R.id.confirm_bottom) as? TextView)?.apply {
                this.text = "确认"
                setOnClickListener {
                    // onConfirm runs before the dialog is dismissed; the confirm view is wired
                    // only when it is a TextView.
                    onConfirm?.invoke()
                    dialog.dismiss()
                }
            }
            val monitorApi = ServiceManager.get().getService(IAppMonitorAbility::class.java) as IAppMonitorAbility
            // While the app is in the background the dialog has no foreground activity window to
            // attach to, so it is raised as an overlay window: TYPE_APPLICATION_OVERLAY from API
            // 26, TYPE_SYSTEM_ALERT before that.
            if (monitorApi.isAppBackground()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    dialog.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
            // Window.requestFeature must come before setContentView; called afterwards it throws.
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogView)
            dialog.show()
            return false

        } else {
            val pendingIntent = createIntent(context)
            // 启动 PendingIntent
            pendingIntent?.send()
            return true
        }
    }

    /**
     * 获取系统属性
     */
    private fun getProp(name: String): String {
        // Returned unchanged when reflection fails, so callers cannot tell a missing property from
        // a failed read.
        var line = ""
        try {
            val prop = Class.forName("android.os.SystemProperties")
            val get = prop.getDeclaredMethod("get", String::class.java)
            // SystemProperties.get is static, so the receiver passed to invoke is not used.
            line = get.invoke(prop, name) as String
        } catch (ignored: Exception) {
        }
        return line
    }

    /**
     * 悬浮窗权限判断
     */
    fun hasOverlayPermission(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // Stays false below API 19, and when canDrawOverlays throws a RuntimeException.
        var hasPermission = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                hasPermission = Settings.canDrawOverlays(context)
            } catch (e: RuntimeException) {
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            hasPermission = hasOverlayPermissionBelowMarshmallow(context)
        }
        return hasPermission
    }

    @SuppressLint("PrivateApi")
    private fun hasOverlayPermissionBelowMarshmallow(context: Context): Boolean {
        var allowed = false
        try {
            val appOpsMgr =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // 24 为悬浮窗权限对应的 op
            val status = AppOpsManager::class.java.getMethod(
                "checkOp",
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            ).invoke(
                appOpsMgr,
                24,
                Binder.getCallingUid(),
                context.applicationContext.packageName
            ) as Int
            allowed = status == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {

        }
        return allowed
    }

    fun jumpOverlayPermissionPage(context: Context): Boolean {
        // From API 28 the standard overlay settings page is used; older versions go through the
        // per-manufacturer pages.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            goOverlayIntentSetting(context)
        } else {
            jumpPermissionPage(context)
        }
    }

    /**
     * 跳转悬浮窗权限设置页
     */
    private fun goOverlayIntentSetting(context: Context): Boolean {
        // Below API 23 there is no overlay settings action, so nothing is started and true is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return requestPermission(
                context,
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            )
        }
        return true
    }

    private fun goIntentSetting(context: Context): Boolean {
        return requestPermission(
            context,
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
    }

    /**
     * 显示应用的权限界面
     */
    private fun requestPermission(context: Context, permissionAction: String): Boolean {
        val intent = Intent(permissionAction)
        // A package: URI scopes the settings page to this app.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // False means no activity resolves for the action or startActivity threw; true means the
        // page was started.
        try {
            if (isIntendedActivityValid(context, intent)) {
                context.startActivity(intent)
            } else {
                return false
            }
        } catch (ignored: Exception) {
            return false
        }
        return true
    }

    /**
     * A null context or intent, a failed resolveActivity or a null ResolveInfo all give false.
     */
    private fun isIntendedActivityValid(context: Context?, intent: Intent?): Boolean {
        var isValid = false
        try {
            if (intent == null || context == null) {
                isValid = false
            } else {
                val packageManager = context.packageManager
                val resolveInfo =
                    packageManager.resolveActivity(intent, 0)
                if (resolveInfo != null) {
                    isValid = true
                }
            }
        } catch (e: Exception) {
            isValid = false
        } finally {
            // Returning from finally makes this value the result of every path, including after a
            // caught exception.
            return isValid
        }
    }

    private fun doStartApplicationWithPackageName(packagename: String, context: Context) {
        val packageinfo: PackageInfo
        // When the package is not installed, NameNotFoundException sends the user to the
        // app-details page and the method stops.
        packageinfo = try {
            context.packageManager.getPackageInfo(packagename, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            goIntentSetting(context)
            return
        }
        val resolveIntent = Intent(Intent.ACTION_MAIN, null)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        resolveIntent.setPackage(packageinfo.packageName)
        val resolveinfoList = context.packageManager.queryIntentActivities(resolveIntent, 0)
        try {
            // Only the first launcher activity found is used; an empty list makes next() throw
            // NoSuchElementException, which the catch below turns into the app-details page, as it
            // does for a failed startActivity.
            val resolveinfo = resolveinfoList.iterator().next()
            if (resolveinfo != null) {
                val packageName = resolveinfo.activityInfo.packageName
                val className = resolveinfo.activityInfo.name
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val cn = ComponentName(packageName, className)
                intent.component = cn
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            goIntentSetting(context)
        }
    }
}
