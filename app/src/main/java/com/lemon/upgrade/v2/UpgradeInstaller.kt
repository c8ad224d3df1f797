/*
 * Starts the system package installer for a downloaded APK. installApk builds an ACTION_VIEW
 * intent with the APK MIME type and a new-task flag, then launches it through launchIntent, which
 * hands the intent to StartMainActivityHook.fixIntentFlag before startActivity.
 */
package com.lemon.upgrade.v2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.ralmedor.host.hook.StartMainActivityHook
import java.io.File

object UpgradeInstaller {

    @JvmStatic
    fun launchIntent(context: Context, intent: Intent) {
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }

    private fun addNewTaskFlag(intent: Intent, addNewTask: Boolean): Intent {
        if (addNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    fun installApk(context: Context, file: File) {
        launchIntent(context, createInstallIntent(context, file, ".install.provider", true))
    }

    private fun createInstallIntent(
        context: Context,
        file: File,
        providerSuffix: String,
        newTask: Boolean
    ): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val outUri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            outUri = Uri.fromFile(file)
        } else {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            outUri = FileProvider.getUriForFile(
                context,
                context.packageName + providerSuffix,
                file
            )
        }
        intent.setDataAndType(outUri, "application/vnd.android.package-archive")
        return addNewTaskFlag(intent, newTask)
    }
}
