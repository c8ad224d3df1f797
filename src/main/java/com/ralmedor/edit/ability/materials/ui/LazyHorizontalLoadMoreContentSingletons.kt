/*
 * Builds two cached composable lambdas in a static initializer. lambda-1 emits a Spacer sized
 * through SizeKt.b with Dp.d(60f), and lambda-2, an item-scoped lambda, delegates to
 * RowLoadingMoreContent. Both are assigned only when changeQuickRedirect is null or the static
 * PatchProxy dispatch is unhandled, and the two getters return them, or null otherwise.
 */
package com.ralmedor.edit.ability.materials.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * LazyHorizontalLoadMoreContent 中可组合 lambda 的单例
 */
internal object `ComposableSingletons$LazyHorizontalLoadMoreContentKt` {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit>? = null

    @JvmField
    var `lambda-2`: Function3<LazyItemScope, Composer, Int, Unit>? = null

    init {
        // 热修复补丁可拦截静态初始化
        val staticRedirect = changeQuickRedirect
        if (staticRedirect == null || !PatchProxy.dispatch(null, staticRedirect, true, 101314).isHandled) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.dispatch(this, redirect, false, 101315).isHandled) {
            }
            `lambda-1` = ComposableLambdaKt.a(1891452074, false) { composer: Composer, changed: Int ->
                if (!((changed and 0xb) != 2 || !composer.c())) {
                    composer.n();
                    return@a;
                }
                if (ComposerKt.a()) {
                    ComposerKt.a(1891452074, changed, -1, "com.ralmedor.edit.ability.materials.ui.ComposableSingletons\$LazyHorizontalLoadMoreContentKt.lambda-1.<anonymous> (LazyHorizontalLoadMoreContent.kt:36)");
                }
                SpacerKt.a(SizeKt.b(Modifier.Companion, Dp.d(60f)), composer, 6);
                if (ComposerKt.a()) {
                    ComposerKt.b();
                }
            } as Function2<Composer, Int, Unit>

            `lambda-2` = ComposableLambdaKt.a(320824067, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
                if (!(((changed and 0x51) != 16) || !composer.c())) {
                    composer.n()
                    return@a
                }
                if (ComposerKt.a()) {
                    ComposerKt.a(320824067, changed, -1, "com.ralmedor.edit.ability.materials.ui.ComposableSingletons\$LazyHorizontalLoadMoreContentKt.lambda-2.<anonymous> (LazyHorizontalLoadMoreContent.kt:64)")
                }
                // Passes only the composer and 0. The LazyItemScope receiver is not forwarded.
                RowLoadingMoreContent(composer, 0)
                if (ComposerKt.a()) {
                    ComposerKt.b()
                }
            } as Function3<LazyItemScope, Composer, Int, Unit>
        }
    }

    fun getLoadMoreLambda1(): Function2<Composer, Int, Unit>? {
        return `lambda-1`
    }

    /**
     * Typed as a Function3 with LazyItemScope first, matching lambda-2's item-scoped shape. It
     * returns null whenever init left the field unassigned.
     */
    fun getLoadMoreLambda2(): Function3<LazyItemScope, Composer, Int, Unit>? {
        return `lambda-2`
    }
}
