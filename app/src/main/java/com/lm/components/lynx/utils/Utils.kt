package com.lm.components.lynx.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources

object Utils {
    private fun density(context: Context?): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density

    @JvmStatic
    fun dpToPx(context: Context?, dp: Number): Int = (dp.toFloat() * density(context) + 0.5f).toInt()

    @JvmStatic
    fun pxToDp(context: Context?, px: Number): Int = (px.toFloat() / density(context) + 0.5f).toInt()

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
