/*
 * Checks whether a given app package is installed by asking the package manager for its info.
 * queryPackageInfo does the lookup and returns both a found flag and the info. isPackageInstalled
 * and the fixed-package check reduce that result to the flag. Failures never propagate: they are
 * logged and reported as not installed.
 */
package com.mimenix.core.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter

object PackageUtils {

    /**
     * Maps package names to numeric string ids.
     */
    private val platformIds = mapOf(
        "com.xingin.xhs" to "1001",
        "tv.danmaku.bili" to "1002",
        "com.tencent.phoenix" to "1003",
        "com.bilibili.studio" to "1004",
        "com.kwai.videoeditor" to "1005",
        "com.dou_pai.DouPai" to "1006",
        "com.versa.vanilla" to "1007",
        "com.meitu.wink" to "1008",
        "com.ss.android.lark" to "1009",
        "com.mt.mtxx.mtxx" to "1010",
        "com.gorgeous.lite" to "1011",
        "com.xt.retouch" to "1012",
        "com.by.butter.camera" to "1013",
        "app.podcast.cosmos" to "1014",
        "com.ruguoapp.jike" to "1015",
        "com.blink.academy.nomo" to "1016",
        "com.shineyie.dazz.camera" to "1017",
        "com.snapchat.android" to "1018",
        "com.instagram.android" to "1019",
        "com.mquanneu.ty" to "1020",
        "com.niksoftware.snapseed" to "1021",
        "com.fimo.camera" to "1022",
        "com.meitu.chic" to "1023",
        "com.google.android.youtube" to "1024",
        "com.shizhuang.duapp" to "1025",
        "com.hupu.shihuo" to "1026",
        "cn.soulapp.android" to "1027",
        "com.zhihu.android" to "1028",
        "com.huxiu" to "1029",
        "com.android36kr.app" to "1030",
        "com.lanjingren.ivwen" to "1031",
        "com.tencent.weishi" to "1032",
        "com.ss.android.ugc.live" to "1033",
        "com.smile.gifmaker" to "1034"
    )

    /**
     * Delegates with a fixed package name and no error callback.
     */
    fun isDouyinInstalled(context: Context?): Boolean {
        return isPackageInstalled(context, "com.ss.android.ugc.aweme")
    }

    /**
     * The optional function runs only for unexpected errors and receives the throwable as its
     * receiver.
     */
    fun isPackageInstalled(
        context: Context?,
        platformPackageName: String,
        function: (Throwable.() -> Unit)? = null
    ): Boolean {
        return queryPackageInfo(context, platformPackageName, function).first
    }

    fun queryPackageInfo(
        context: Context?,
        platformPackageName: String,
        function: (Throwable.() -> Unit)? = null
    ): Pair<Boolean, PackageInfo?> {
        // A null context or an empty name short-circuits to (false, null) without logging.
        if (context == null || TextUtils.isEmpty(platformPackageName)) {
            return Pair(false, null)
        }
        if (!TextUtils.isEmpty(platformPackageName)) {
            try {
                // GET_ACTIVITIES asks for the package's activities to be included in the returned
                // info.
                val packageInfo =
                    context.packageManager.getPackageInfo(platformPackageName, PackageManager.GET_ACTIVITIES)
                if (packageInfo != null) {
                    return Pair(true, packageInfo)
                }
                BLog.d("PackageUtils", "$platformPackageName getPackageInfo null")
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package is the ordinary not-installed case, so it is only logged.
                BLog.e("PackageUtils", "$platformPackageName getPackageInfo error ${e.message}")
            } catch (t: Throwable) {
                BLog.e("PackageUtils", "$platformPackageName getPackageInfo error ${t.message}")
                // Any other throwable is treated as unexpected. It is passed to ensureNotReachHere
                // and then to the caller's callback, and the method falls through to false.
                ExceptionPrinter.ensureNotReachHere(t)
                function?.invoke(t)
            }
        }
        // Reached when the info is null or when an exception was caught.
        return Pair(false, null)
    }
}
