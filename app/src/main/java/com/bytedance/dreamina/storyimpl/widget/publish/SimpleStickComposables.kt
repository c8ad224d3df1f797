/*
 * Offers two composable lambdas with the same shape and PatchProxy-guarded setup as
 * PublishWindowComposables, but both have empty bodies and draw nothing.
 */
package com.bytedance.dreamina.storyimpl.widget.publish

import androidx.compose.runtime.Composable

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object SimpleStickComposables {

    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null

    @JvmField
    var `lambda-1`: (@Composable () -> Unit)? = null

    @JvmField
    var `lambda-2`: (@Composable () -> Unit)? = null

    init {
        // The lambdas are only created when no hotfix patch takes over this initializer.
        val redirect = quickRedirect
        if (redirect == null || !PatchProxy.a(null, redirect, true, 54016).a) {
            // Empty bodies emit no UI, so callers get a non-null no-op composable instead of null
            // when the guard passes.
            `lambda-1` = {}
            `lambda-2` = {}
        }
    }

    fun getLambda1(): (@Composable () -> Unit)? {
        return SimpleStickComposables.`lambda-1`
    }

    fun getLambda2(): (@Composable () -> Unit)? {
        return SimpleStickComposables.`lambda-2`
    }

}
