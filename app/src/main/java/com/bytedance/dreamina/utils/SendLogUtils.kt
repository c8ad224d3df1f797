/*
 * Shares the app's logs as one zip. sendLog flushes the logger, deletes zips left by earlier
 * sends, zips the log directory under a random name and passes that path to shareLogFile.
 * shareLogFile turns the path into a FileProvider URI and starts an ACTION_SEND chooser through
 * launchIntent. A missing log path or a failed URI lookup shows the same failure toast and stops.
 */
package com.bytedance.dreamina.utils

import android.content.ClipData
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.bytedance.dreamina.R
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.context.getAppProperty
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.ZipUtils
import com.mimenix.log.Logger
import com.mimenix.util.showToast
import java.io.File
import kotlin.random.Random

object SendLogUtils {
    private fun deleteTmpLogs(dirFile: File) {
        // Matches the suffix that sendLog gives every zip, so older shares do not pile up; a
        // directory that cannot be listed is skipped.
        dirFile.listFiles()?.filter { it.name.endsWith("tmp_log.zip") }?.forEach { it.delete() }
    }

    fun sendLog(context: Context) {
        // 触发保存缓存的log
        Logger.flushAndShard()
        // 获取日志文件路径
        val logFilePath = Logger.getLogDirPath()
        if (logFilePath.isNullOrEmpty()) {
            showToast(R.string.meitu_setting_send_log_failed)
            return
        }
        val logFile = PolarisFileWrapper(logFilePath)
        // The zip is named by plain string concatenation, so it lands beside the log directory and
        // not inside it. For example, "/x/logs" plus "-42" gives "/x/logs-42tmp_log.zip" in "/x".
        // That is why this cleanup lists the parent directory.
        logFile.parentFile?.let { deleteTmpLogs(it) }

        // 压缩文件随机名字
        val zipFileName = logFilePath + Random(System.currentTimeMillis()).nextLong() + "tmp_log.zip"
        ZipUtils.zip(arrayOf<String>(logFilePath), zipFileName)

        // 分享
        shareLogFile(context, zipFileName)
    }

    private fun shareLogFile(
        ctx: Context,
        logZipPath: String,
    ) {
        // getUriForFile throws when the file lies outside the provider's configured paths or the
        // authority is unknown. runCatching turns that into null.
        val uri = runCatching {
            FileProvider.getUriForFile(
                ModuleCommon.instance.getApplication(),
                "${ModuleCommon.instance.getApplication().packageName}.provider",
                PolarisFileWrapper(logZipPath)
            )
        }.getOrNull() ?: run {
            showToast(R.string.meitu_setting_send_log_failed)
            return
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            // The ClipData also carries the URI, so the read grant from
            // FLAG_GRANT_READ_URI_PERMISSION reaches the receiving app.
            clipData = ClipData.newRawUri("", uri)
            type = "application/x-zip-compressed"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        launchIntent(ctx, intent)
    }

    @JvmStatic
    fun launchIntent(
        ctx: Context,
        intent: Intent,
    ) {
        // Every intent launched here passes through this hook before it starts.
        StartMainActivityHook.fixIntentFlag(intent)
        ctx.startActivity(intent)
    }
}
