/*
 * Builds one cached composable lambda in a static initializer and stores it in lambda-1. It draws
 * a retry placeholder: an outer Box holding a background-tinted Column, which holds a second
 * Column with an icon and the text 点击重试. getAiMaterialCardLambda hands the lambda out, and the
 * shared changeQuickRedirect touches the build only through the guard at the top of init. Inside
 * the lambda each of the three layouts runs the same node emission sequence, and the calls at the
 * end close them in reverse order.
 */
package com.ralmedor.edit.ability.materials.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ability.materials.icon.getAiGenerateRetryIcon
import com.mimenix.compose.icon.IconPack

/**
 * AI 素材卡片中可组合 lambda 的单例
 */
internal object `ComposableSingletons$AIMaterialCardKt` {
    /**
     * Shared patch hook. While it is null, both PatchProxy dispatches in init are skipped and the
     * lambda is built normally.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Holds the composable built in init. getAiMaterialCardLambda returns it as is.
     */
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit>? = null

    init {
        // 热修复补丁可拦截静态初始化
        val staticRedirect = changeQuickRedirect
        // lambda-1 is assigned only when there is no redirect or the static dispatch (flag true)
        // reports unhandled; otherwise it stays null.
        if (staticRedirect == null || !PatchProxy.dispatch(null, staticRedirect, true, 101306).isHandled) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.dispatch(this, redirect, false, 101307).isHandled) {
            }
            // The key 1352174444 given here is repeated in the trace start call below.
            `lambda-1` = ComposableLambdaKt.a(1352174444, false) { composer: Composer, changed: Int ->
                if (!((changed and 0xb) != 2 || !composer.c())) {
                    composer.n()
                    return@a
                }
                if (ComposerKt.a()) {
                    ComposerKt.a(1352174444, changed, -1, "com.ralmedor.edit.ability.materials.ui.ComposableSingletons\$AIMaterialCardKt.lambda-1.<anonymous> (AIMaterialCard.kt:154)")
                }
                // 外层 Box：填满并裁剪为圆角
                val boxModifier: Modifier = ClipKt.a(SizeKt.c(PaddingKt.a(Modifier.Companion, Dp.d(Dp.d(2f) + Dp.d(1.5f))), 0.0f, 1, null), RoundedCornerShapeKt.a(Dp.d(12f)))
                val boxAlignment: Alignment = Alignment.a.e()
                // The source information strings name Box, Layout and ReusableComposeNode. Each
                // keyed ComposerKt.a call here is paired with one single-argument
                // ComposerKt.a(composer) call at the end of the lambda.
                ComposerKt.a(composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo")
                val boxMeasurePolicy: MeasurePolicy = BoxKt.a(boxAlignment, false)
                ComposerKt.a(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
                val boxKeyHash: Int = ComposablesKt.b(composer, 0)
                val boxLocalMap: CompositionLocalMap = composer.u()
                val boxMaterializedModifier: Modifier = ComposedModifierKt.a(composer, boxModifier)
                val constructor: Function0<ComposeUiNode> = ComposeUiNode.a.a()
                ComposerKt.a(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
                if (composer.a() !is Applier<*>) {
                    ComposablesKt.a()
                }
                composer.p()
                // composer.b() chooses between creating the node through composer.a(constructor)
                // and calling composer.q(). The same test reappears for both columns.
                if (composer.b()) {
                    composer.a(constructor)
                } else {
                    composer.q()
                }
                val boxComposer: Composer = Updater.c(composer)
                Updater.a(boxComposer, boxMeasurePolicy, ComposeUiNode.a.e())
                Updater.a(boxComposer, boxLocalMap, ComposeUiNode.a.d())
                val setBoxKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.a.f()
                // The key hash is written again only when boxComposer.b() is true or the value
                // from t() differs from boxKeyHash. Otherwise both calls are skipped.
                if (boxComposer.b() || boxComposer.t() != boxKeyHash) {
                    boxComposer.a(boxKeyHash)
                    boxComposer.a(boxKeyHash, setBoxKeyHash)
                }
                Updater.a(boxComposer, boxMaterializedModifier, ComposeUiNode.a.c())
                ComposerKt.a(composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo")
                val boxScope: BoxScope = BoxScopeInstance.a
                // 半透明背景的内容列
                val contentModifier: Modifier = SizeKt.a(SizeKt.b(BackgroundKt.a(Modifier.Companion, Color.a(Color.a.e(), 0.06f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), Dp.d(107f)), Dp.d(80f))
                val contentHorizontal: Alignment.Horizontal = Alignment.a.n()
                val contentVertical: Arrangement.Vertical = Arrangement.a.e()
                ComposerKt.a(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo")
                // Uses the same Alignment.a.n() and Arrangement.a.e() pair as the inner column.
                // The emission steps that follow mirror the Box ones, with contentComposer in
                // place of boxComposer.
                val contentMeasurePolicy: MeasurePolicy = ColumnKt.a(contentVertical, contentHorizontal, composer, 54)
                ComposerKt.a(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
                val contentKeyHash: Int = ComposablesKt.b(composer, 0)
                val contentLocalMap: CompositionLocalMap = composer.u()
                val contentMaterializedModifier: Modifier = ComposedModifierKt.a(composer, contentModifier)
                val constructor2: Function0<ComposeUiNode> = ComposeUiNode.a.a()
                ComposerKt.a(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
                if (composer.a() !is Applier<*>) {
                    ComposablesKt.a()
                }
                composer.p()
                if (composer.b()) {
                    composer.a(constructor2)
                } else {
                    composer.q()
                }
                val contentComposer: Composer = Updater.c(composer)
                Updater.a(contentComposer, contentMeasurePolicy, ComposeUiNode.a.e())
                Updater.a(contentComposer, contentLocalMap, ComposeUiNode.a.d())
                val setContentKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.a.f()
                if (contentComposer.b() || contentComposer.t() != contentKeyHash) {
                    contentComposer.a(contentKeyHash)
                    contentComposer.a(contentKeyHash, setContentKeyHash)
                }
                Updater.a(contentComposer, contentMaterializedModifier, ComposeUiNode.a.c())
                ComposerKt.a(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo")
                val columnScope: ColumnScope = ColumnScopeInstance.a
                // 重试图标与提示文字
                val innerModifier: Modifier = SizeKt.a(Modifier.Companion, 0.0f, 1, null)
                val innerHorizontal: Alignment.Horizontal = Alignment.a.n()
                val innerVertical: Arrangement.Vertical = Arrangement.a.e()
                ComposerKt.a(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo")
                val innerMeasurePolicy: MeasurePolicy = ColumnKt.a(innerVertical, innerHorizontal, composer, 54)
                ComposerKt.a(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
                val innerKeyHash: Int = ComposablesKt.b(composer, 0)
                val innerLocalMap: CompositionLocalMap = composer.u()
                val innerMaterializedModifier: Modifier = ComposedModifierKt.a(composer, innerModifier)
                val constructor3: Function0<ComposeUiNode> = ComposeUiNode.a.a()
                ComposerKt.a(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
                if (composer.a() !is Applier<*>) {
                    ComposablesKt.a()
                }
                composer.p()
                if (composer.b()) {
                    composer.a(constructor3)
                } else {
                    composer.q()
                }
                val innerComposer: Composer = Updater.c(composer)
                Updater.a(innerComposer, innerMeasurePolicy, ComposeUiNode.a.e())
                Updater.a(innerComposer, innerLocalMap, ComposeUiNode.a.d())
                val setInnerKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.a.f()
                if (innerComposer.b() || innerComposer.t() != innerKeyHash) {
                    innerComposer.a(innerKeyHash)
                    innerComposer.a(innerKeyHash, setInnerKeyHash)
                }
                Updater.a(innerComposer, innerMaterializedModifier, ComposeUiNode.a.c())
                ComposerKt.a(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo")
                val columnScope2: ColumnScope = ColumnScopeInstance.a
                // The icon comes from getAiGenerateRetryIcon(IconPack), with the description 重试按钮
                // and Color.a.e(), the same base color used for the background and the text.
                IconKt.a(getAiGenerateRetryIcon(IconPack), "重试按钮", null, Color.a.e(), composer, 3120, 4)
                // The label 点击重试 uses TextUnitKt.a(11) and Dp.d(4f) in the second padding slot.
                // Its color is a Color.a.e() variant carrying 0.8f, and its style is taken from
                // MaterialTheme.a.b(composer, MaterialTheme.b).l().
                TextKt.a("点击重试", PaddingKt.a(Modifier.Companion, 0.0f, Dp.d(4f), 0.0f, 0.0f, 13, null), Color.a(Color.a.e(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), TextUnitKt.a(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.a.b(composer, MaterialTheme.b).l(), composer, 3510, 0, 65520)
                // This closing sequence runs innermost layout first. The twelve keyed ComposerKt.a
                // calls above are matched by twelve single-argument ComposerKt.a(composer) calls,
                // and the three composer.p() calls by three composer.r() calls. Adding or removing
                // a layout means keeping both counts balanced.
                ComposerKt.a(composer)
                composer.r()
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                composer.r()
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                composer.r()
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                // The trace end call runs only when ComposerKt.a() is true, mirroring the trace
                // start at the top of the lambda.
                if (ComposerKt.a()) {
                    ComposerKt.b()
                }
            } as Function2<Composer, Int, Unit>
        }
    }

    /**
     * Returns lambda-1 without building it. The result is null if the static patch dispatch
     * handled init.
     */
    fun getAiMaterialCardLambda(): Function2<Composer, Int, Unit>? {
        return `lambda-1`
    }
}
