/*
 * A stateless singleton usable wherever an (Activity) -> Boolean predicate is expected; only
 * FragmentActivity instances pass.
 */
package com.bytedance.ralmedor.delegate

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * 判断 Activity 是否为 FragmentActivity。
 */
internal object DownloadBtnActivityFilter : (Activity) -> Boolean {
    override fun invoke(activity: Activity): Boolean {
        return activity is FragmentActivity
    }
}
