/*
 * Sets the window's navigation bar to a color resource. On Android O and later, outside night
 * mode, it also requests dark navigation bar icons so they contrast with a light bar.
 */
package com.ss.android.ugc.aweme.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper

object NavBarCompat {

    @JvmStatic
    fun adjustColor(context: Context?) {
        // Contexts that are not an Activity are ignored, since only an Activity supplies the
        // window here.
        val activity = context as? Activity
        if(activity != null){
            adjustColor(context, activity.window)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setNavigationBarColor(window: Window, color: Int) {
        // Below Lollipop the navigation bar color is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = color
        }
    }

    @JvmStatic
    fun adjustColor(context: Context?, window: Window?){
        context ?: return
        window ?: return
        setNavigationBarColor(window, context.resources.getColor(R.color.adx))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TiktokSkinHelper.isNightMode()){
            // OR-ing keeps the existing system UI flags; the light flag is only added here, never
            // removed.
            val flag = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            window.decorView.systemUiVisibility = flag
        }
    }


}
