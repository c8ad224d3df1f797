/*
 * Holds four shared composable lambdas for a tone category grid: an empty content lambda, a
 * placeholder grid tile that draws EffectItemUI with that content, a footer that shows a text
 * label, and a footer that shows a progress indicator. The object's init wraps each nested class's
 * INSTANCE with ComposableLambdaKt.a under a fixed integer key, then stores the cast results in
 * the lambda-1 to lambda-4 fields. Each nested class has the same shape: a companion that builds
 * INSTANCE, and an invoke that first checks the static changeQuickRedirect through PatchProxy and
 * returns early when the result flag is set. Otherwise invoke either takes the composer's skip
 * path or emits its UI between optional trace calls. The placeholder tile reads lambda-1, so this
 * object must finish initializing before that tile composes.
 */
package com.ralmedor.edit.ability.audio.ui

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ProgressIndicatorKt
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ui.EffectItemUIKt
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Singleton whose four fields hold the wrapped lambdas; each field stays null unless the first
 * condition in init lets the assignments run.
 */
public object `ComposableSingletons$ToneCategoryListUIKt` {
    /**
     * Declared before init, so its null initializer has already run by the time init reads it.
     */
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Content passed by PlaceholderItem to EffectItemUI; its key 1907818785 is the same number
     * EmptyEffectContent.invoke passes to its trace call, so change both together.
     */
    public var `lambda-1`: Function3<BoxScope, Composer, Int, Unit>? = null

    /**
     * Per-index grid item built from PlaceholderItem under key 663605987, which
     * PlaceholderItem.invoke also uses for tracing.
     */
    public var `lambda-2`: Function4<LazyGridItemScope, Int, Composer, Int, Unit>? = null

    /**
     * Footer built from NoMoreFooter under key 379899654, matching the key in that class's trace
     * call.
     */
    public var `lambda-3`: Function3<LazyGridItemScope, Composer, Int, Unit>? = null

    /**
     * Footer built from LoadingFooter under key -551669187, matching the key in that class's trace
     * call.
     */
    public var `lambda-4`: Function3<LazyGridItemScope, Composer, Int, Unit>? = null

    init {
        val redirect = changeQuickRedirect
        // The lambdas are built only when no redirect is set or when PatchProxy's result flag a is
        // false. If that flag is true, all four fields keep null, and the lambda-1!! read in
        // PlaceholderItem.invoke would throw.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 100171).a) {
            val instanceRedirect = changeQuickRedirect
            if (instanceRedirect != null && PatchProxy.a(this, instanceRedirect, false, 100172).a) {
            }
            // Reading each INSTANCE!! here forces that nested class's companion to initialize
            // first. A null INSTANCE throws NullPointerException and aborts this object's
            // initialization.
            `lambda-1` = ComposableLambdaKt.a(
                1907818785, false,
                EmptyEffectContent.INSTANCE!!
            ) as Function3<BoxScope, Composer, Int, Unit>
            `lambda-2` = ComposableLambdaKt.a(
                663605987, false,
                PlaceholderItem.INSTANCE!!
            ) as Function4<LazyGridItemScope, Int, Composer, Int, Unit>
            `lambda-3` = ComposableLambdaKt.a(
                379899654, false,
                NoMoreFooter.INSTANCE!!
            ) as Function3<LazyGridItemScope, Composer, Int, Unit>
            `lambda-4` = ComposableLambdaKt.a(
                -551669187, false,
                LoadingFooter.INSTANCE!!
            ) as Function3<LazyGridItemScope, Composer, Int, Unit>
        }
    }

    /** Empty content passed to EffectItemUI. */
    public class EmptyEffectContent internal constructor() : Lambda<Unit>(3),
        Function3<BoxScope, Composer, Int, Unit> {

        @Transient
        @Volatile
        @JvmField
        public var robustFieldMap: Any? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(this, redirect, false, 100161).a) {
            }
        }

        /**
         * Emits no nodes between the optional trace start and end, so a tile that receives this
         * lambda gets no content from it.
         */
        override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(scope, composer, changed, this, redirect, false, 100159).a) {
                return
            }
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 0x51) == 16 && composer.c()) {
                composer.n()
            } else {
                // The trace start and the trace end are guarded by the same ComposerKt.a() check,
                // so they are issued together or not at all.
                if (ComposerKt.a()) {
                    ComposerKt.a(
                        1907818785,
                        changed,
                        -1,
                        "com.ralmedor.edit.ability.audio.ui.ComposableSingletons\$ToneCategoryListUIKt.lambda-1.<anonymous> (ToneCategoryListUI.kt:112)"
                    )
                }
                if (ComposerKt.a()) {
                    ComposerKt.b()
                }
            }
        }

        public companion object {
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? = null

            @JvmField
            public var INSTANCE: EmptyEffectContent? = null

            /**
             * Creates INSTANCE unless the redirect's result flag is set. The outer init
             * dereferences INSTANCE with !!, so this block must leave it non-null.
             */
            init {
                val redirect = changeQuickRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 100160).a) {
                    INSTANCE = EmptyEffectContent()
                }
            }
        }
    }

    /** Placeholder grid item shown as an empty effect tile. */
    public class PlaceholderItem internal constructor() : Lambda<Unit>(4),
        Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

        @Transient
        @Volatile
        @JvmField
        public var robustFieldMap: Any? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(this, redirect, false, 100163).a) {
            }
        }

        /**
         * Draws the same EffectItemUI call for any index. The first argument is null, and lambda-1
         * is passed as the content.
         */
        override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
            val redirect = changeQuickRedirect
            if (redirect != null
                && PatchProxy.a(scope, index, composer, changed, this, redirect, false, 100164).a
            ) {
                return
            }
            // Example with the mask 0x281: changed = 128 gives 128 and 641 = 128, so the
            // composer.c() check decides whether to take composer.n(). changed = 129 gives 129,
            // which is not 128, so the tile is always emitted.
            if ((changed and 0x281) == 128 && composer.c()) {
                composer.n()
            } else {
                if (ComposerKt.a()) {
                    ComposerKt.a(
                        663605987,
                        changed,
                        -1,
                        "com.ralmedor.edit.ability.audio.ui.ComposableSingletons\$ToneCategoryListUIKt.lambda-2.<anonymous> (ToneCategoryListUI.kt:106)"
                    )
                }
                // lambda-1!! throws if the outer init skipped building the lambdas. The modifier
                // is built from Modifier.d and a 66f Dp value, and the two trailing integers are
                // passed through unchanged.
                EffectItemUIKt.EffectItemUI(
                    null, false, SizeKt.a(SizeKt.b(Modifier.d, Dp.d(66f)), 0.0f, 1, null), false,
                    0.0f, true, `ComposableSingletons$ToneCategoryListUIKt`.`lambda-1`!!, composer, 1769856, 27
                )
                if (ComposerKt.a()) {
                    ComposerKt.b()
                }
            }
        }

        public companion object {
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? = null

            @JvmField
            public var INSTANCE: PlaceholderItem? = null

            /**
             * Same pattern as EmptyEffectContent's companion; the outer init reads this INSTANCE
             * with !!.
             */
            init {
                val redirect = changeQuickRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 100162).a) {
                    INSTANCE = PlaceholderItem()
                }
            }
        }
    }

    /** Footer text shown when there is nothing more to load. */
    public class NoMoreFooter internal constructor() : Lambda<Unit>(3),
        Function3<LazyGridItemScope, Composer, Int, Unit> {

        @Transient
        @Volatile
        @JvmField
        public var robustFieldMap: Any? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(this, redirect, false, 100167).a) {
            }
        }

        /**
         * Builds a Box layout node inline and places a single text label inside it. The node's
         * measure policy uses Alignment.a.e(), and its modifier combines Modifier.d with a 32f Dp
         * value.
         */
        override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(scope, composer, changed, this, redirect, false, 100166).a) {
                return
            }
            // Example with the mask 0x51: changed = 16 gives 16, so the skip path is possible.
            // changed = 80 gives 80 and 81 = 80, which is not 16, so the footer is emitted.
            if ((changed and 0x51) == 16 && composer.c()) {
                composer.n()
            } else {
                if (ComposerKt.a()) {
                    ComposerKt.a(
                        379899654,
                        changed,
                        -1,
                        "com.ralmedor.edit.ability.audio.ui.ComposableSingletons\$ToneCategoryListUIKt.lambda-3.<anonymous> (ToneCategoryListUI.kt:154)"
                    )
                }
                val modifier: Modifier = SizeKt.b(SizeKt.a(Modifier.d, 0.0f, 1, null), Dp.d(32f))
                val alignment: Alignment = Alignment.a.e()
                // Four keyed ComposerKt.a calls open here and at the next steps (Box, Layout,
                // ReusableComposeNode, then Box content), with composer.p() between the third and
                // fourth. The closing calls further down must mirror this order in reverse.
                ComposerKt.a(composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo")
                val policy: MeasurePolicy = BoxKt.a(alignment, false)
                ComposerKt.a(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
                // The composite key hash, the composition-local map and the materialized modifier
                // are collected before the node is started, because the Updater writes below need
                // them.
                val compositeKeyHash: Int = ComposablesKt.b(composer, 0)
                val map: CompositionLocalMap = composer.u()
                val materializedModifier: Modifier = ComposedModifierKt.a(composer, modifier)
                val factory = ComposeUiNode.a.a()
                ComposerKt.a(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
                // When composer.a() is not an Applier, ComposablesKt.a() runs before any node
                // work.
                if (composer.a() !is Applier<*>) {
                    ComposablesKt.a()
                }
                composer.p()
                // The factory is handed to the composer only when composer.b() is true; otherwise
                // composer.q() is called and the factory goes unused.
                if (composer.b()) {
                    composer.a(factory)
                } else {
                    composer.q()
                }
                val nodeComposer: Composer = Updater.c(composer)
                // The measure policy, the locals map and the modifier are each written through
                // Updater with their own ComposeUiNode setter, on the composer returned by
                // Updater.c.
                Updater.a(nodeComposer, policy, ComposeUiNode.a.e())
                Updater.a(nodeComposer, map, ComposeUiNode.a.d())
                val setCompositeKeyHash = ComposeUiNode.a.f()
                // The hash is rewritten when nodeComposer.b() is true or the stored value differs.
                // For example, if t() returns the same value as compositeKeyHash and b() is false,
                // both writes are skipped.
                if (nodeComposer.b() || nodeComposer.t() != compositeKeyHash) {
                    nodeComposer.a(compositeKeyHash)
                    nodeComposer.a(compositeKeyHash, setCompositeKeyHash)
                }
                Updater.a(nodeComposer, materializedModifier, ComposeUiNode.a.c())
                ComposerKt.a(composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo")
                val boxScope: BoxScope = BoxScopeInstance.a
                val fontSize: Long = TextUnitKt.a(12)
                // The escaped string is the label. Its color is Color.a.e() adjusted with 0.5f,
                // its size comes from TextUnitKt.a(12), and its alignment comes from
                // TextAlign.a.c().
                TextKt.a(
                    "\u6ca1\u6709\u66f4\u591a\u5185\u5bb9\u4e86", null,
                    Color.a(Color.a.e(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), fontSize, null, null, null, 0L, null,
                    TextAlign.d(TextAlign.a.c()), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130546
                )
                // Closes in reverse nesting: one call for the content group, composer.r() pairing
                // with the earlier p(), then one call each for the node, Layout and Box groups.
                // Dropping or reordering any of them breaks the pairing.
                ComposerKt.a(composer)
                composer.r()
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                if (ComposerKt.a()) {
                    ComposerKt.b()
                }
            }
        }

        public companion object {
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? = null

            @JvmField
            public var INSTANCE: NoMoreFooter? = null

            init {
                val redirect = changeQuickRedirect
                // Same companion pattern; NoMoreFooter.INSTANCE feeds lambda-3 in the outer init.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 100165).a) {
                    INSTANCE = NoMoreFooter()
                }
            }
        }
    }

    /** Footer with a progress indicator shown while more items load. */
    public class LoadingFooter internal constructor() : Lambda<Unit>(3),
        Function3<LazyGridItemScope, Composer, Int, Unit> {

        @Transient
        @Volatile
        @JvmField
        public var robustFieldMap: Any? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(this, redirect, false, 100170).a) {
            }
        }

        /**
         * Uses the same inline Box construction as NoMoreFooter, with a modifier built only from
         * Modifier.d, and places a progress indicator inside instead of text.
         */
        override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(scope, composer, changed, this, redirect, false, 100169).a) {
                return
            }
            if ((changed and 0x51) == 16 && composer.c()) {
                composer.n()
            } else {
                if (ComposerKt.a()) {
                    ComposerKt.a(
                        -551669187,
                        changed,
                        -1,
                        "com.ralmedor.edit.ability.audio.ui.ComposableSingletons\$ToneCategoryListUIKt.lambda-4.<anonymous> (ToneCategoryListUI.kt:170)"
                    )
                }
                // Unlike NoMoreFooter's modifier, this one adds no 32f Dp value, so the only
                // sizing input here is SizeKt.a with its default arguments.
                val modifier: Modifier = SizeKt.a(Modifier.d, 0.0f, 1, null)
                val alignment: Alignment = Alignment.a.e()
                ComposerKt.a(composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo")
                val policy: MeasurePolicy = BoxKt.a(alignment, false)
                ComposerKt.a(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
                val compositeKeyHash: Int = ComposablesKt.b(composer, 0)
                val map: CompositionLocalMap = composer.u()
                val materializedModifier: Modifier = ComposedModifierKt.a(composer, modifier)
                val factory = ComposeUiNode.a.a()
                ComposerKt.a(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
                if (composer.a() !is Applier<*>) {
                    ComposablesKt.a()
                }
                composer.p()
                if (composer.b()) {
                    composer.a(factory)
                } else {
                    composer.q()
                }
                val nodeComposer: Composer = Updater.c(composer)
                Updater.a(nodeComposer, policy, ComposeUiNode.a.e())
                Updater.a(nodeComposer, map, ComposeUiNode.a.d())
                val setCompositeKeyHash = ComposeUiNode.a.f()
                if (nodeComposer.b() || nodeComposer.t() != compositeKeyHash) {
                    nodeComposer.a(compositeKeyHash)
                    nodeComposer.a(compositeKeyHash, setCompositeKeyHash)
                }
                Updater.a(nodeComposer, materializedModifier, ComposeUiNode.a.c())
                ComposerKt.a(composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo")
                val boxScope: BoxScope = BoxScopeInstance.a
                // The indicator's modifier uses a 24f Dp value, and 2f Dp is passed as a separate
                // argument to ProgressIndicatorKt.a.
                val indicatorModifier: Modifier = SizeKt.c(Modifier.d, Dp.d(24f))
                val indicatorColor: Long = Color.a.e()
                // The track color starts from the same base color as the indicator but uses a 0.2f
                // factor, where the NoMoreFooter text uses 0.5f.
                val trackColor: Long = Color.a(Color.a.e(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null)
                ProgressIndicatorKt.a(indicatorModifier, indicatorColor, Dp.d(2f), trackColor, 0, composer, 3510, 16)
                // Closes in the same reverse order as NoMoreFooter: content group, r() for p(),
                // then the node, Layout and Box groups.
                ComposerKt.a(composer)
                composer.r()
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                ComposerKt.a(composer)
                if (ComposerKt.a()) {
                    ComposerKt.b()
                }
            }
        }

        public companion object {
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? = null

            @JvmField
            public var INSTANCE: LoadingFooter? = null

            init {
                val redirect = changeQuickRedirect
                // Creates the instance that the outer init wraps into lambda-4; the outer init
                // needs it to be non-null.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 100168).a) {
                    INSTANCE = LoadingFooter()
                }
            }
        }
    }
}
