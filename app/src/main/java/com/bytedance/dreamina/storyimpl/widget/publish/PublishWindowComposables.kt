/*
 * Holds two composable lambdas, built once when the object is first initialized, each of which
 * draws a vector-drawable icon. The init block creates both only when the PatchProxy check on
 * quickRedirect does not report the work as handled; otherwise both fields stay null. Callers read
 * the shared fields through getLambda1 and getLambda2.
 */
package com.bytedance.dreamina.storyimpl.widget.publish

import com.bytedance.dreamina.storyimpl.R
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object PublishWindowComposables {

    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null

    @JvmField
    var `lambda-1`: (@Composable () -> Unit)? = null

    @JvmField
    var `lambda-2`: (@Composable () -> Unit)? = null

    init {
        // The lambdas are only created when no hotfix patch takes over this initializer.
        val redirect = quickRedirect
        if (redirect == null || !PatchProxy.a(null, redirect, true, 54008).a) {
            `lambda-1` = {
                Icon(
                    ImageVector.vectorResource(R.drawable.publish_retry_icon),
                    "\u91cd\u8bd5",
                    Modifier.size(15.42.dp, 15.5.dp),
                    Color.Unspecified,
                )
            }
            `lambda-2` = {
                Icon(
                    ImageVector.vectorResource(R.drawable.publish_visible_close),
                    "\u5173\u95ed",
                    Modifier.size(12.73.dp),
                    Color.Unspecified,
                )
            }
        }
    }

    /**
     * Returns whatever the field holds at call time, so callers must handle null when the lambda
     * was never built.
     */
    fun getLambda1(): (@Composable () -> Unit)? {
        return PublishWindowComposables.`lambda-1`
    }

    fun getLambda2(): (@Composable () -> Unit)? {
        return PublishWindowComposables.`lambda-2`
    }

}
