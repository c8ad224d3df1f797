/*
 * Holds the element behaviors and image configuration for Lynx views. On first access the object
 * builds its override list and hands it to the view provider through a callback, while the default
 * list is built lazily. getBehaviors merges both lists. getImageConfig picks between a
 * loader-driven configuration and a fixed set of image behaviors, and reset clears the shared
 * image configuration that the image behaviors reset before building their UI.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.bullet.lynx.init.ILynxImageConfig
import com.bytedance.lynx.tasm.ui.imageloader.LynxImageLoader
import com.lm.components.lynx.YxLynxModule
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.XElementBehavior
import com.zenlafen.tasm.behavior.ui.background.BackgroundImageLoader

object XElementBehaviors {

    /**
     * XElementBehavior creates this list on first read and it is then cached; getDefaultBehaviors
     * and getBehaviors both return this same mutable list.
     */
    private val defaultBehaviors: Lazy<MutableList<Behavior>>

    /**
     * These instances are created once, in init, and the same instances are shared between
     * getBehaviors and the provider callback.
     */
    private val overrideBehaviors: ArrayList<Behavior>

    fun getDefaultBehaviors() =
        defaultBehaviors.value

    /**
     * Runs once, on first use of the object; the override list must be filled before it is passed
     * to OverrideBehaviorCallback at the end of this block.
     */
    init {
        //默认行为，首次访问时创建
        defaultBehaviors = lazy {
            XElementBehavior().create()
        }
        //用来存储行为对象
        overrideBehaviors = arrayListOf(
            Behaviors1(),
            Behaviors2(),
            XElementBehaviorsOverrideBehaviors3(),
            XInlineTruncationBehavior(),
            XInputBehavior(),
            XTextareaBehavior(),
            XMarkdownBehavior(),
            XScrollViewBehavior(),
            XScrollViewOriginBehavior(),
            Behaviors10(),
            Behaviors11(),
            Behaviors12(),
            Behaviors13(),
            Behaviors14(),
            Behaviors15(),
            Behaviors16(),
            Behaviors17(),
            Behaviors18(),
            Behaviors19(),
            Behaviors20(),
            Behaviors21(),
            Behaviors22(),
            XElementBehaviorsOverrideBehaviors23(),
            XElementBehaviorsOverrideBehaviors24(),
            XElementBehaviorsOverrideBehaviors25(),
            XElementBehaviorsOverrideBehaviors26(),
            XElementBehaviorsOverrideBehaviors27(),
            XElementBehaviorsOverrideBehaviors28(),
            XElementBehaviorsOverrideBehaviors29(),
            XElementBehaviorsOverrideBehaviors30(),
            XElementBehaviorsOverrideBehaviors31(),
            XElementBehaviorsOverrideBehaviors32(),
            XElementBehaviorsOverrideBehaviors33(),
            XElementBehaviorsOverrideBehaviors34(),
            XElementBehaviorsOverrideBehaviors35(),
            XElementBehaviorsOverrideBehaviors36(),
            XElementBehaviorsOverrideBehaviors37(),
            XElementBehaviorsOverrideBehaviors38(),
            TtTextBehavior(),
            SvgBehavior(),
            ListBehavior(),
            AnimaxViewBehavior(),
            XBounceViewBehavior(),
            XBlurViewBehavior(),
            BlurViewBehavior(),
            ImpressionViewBehavior(),
            XPickerViewBehavior(),
            XPickerViewColumnBehavior(),
            XRefreshViewBehavior(),
            XRefreshHeaderBehavior(),
            XRefreshFooterBehavior(),
            XRevealViewBehavior(),
            XRevealViewInnerTopBehavior(),
            XRevealViewInnerBottomBehavior(),
            XRevealViewInnerLeftBehavior(),
            XRevealViewInnerRightBehavior(),
            XAudioBehavior(),
            XAudioTTBehavior(),
            XVideoEngineBehavior(),
            XVideoGuiBehavior(),
            LossImageBehavior(),
            LmVideoBehavior(),
            LvVideoBehavior(),
            LvSimpleVideoBehavior(),
            LvAudioBehavior(),
            LvAudioRangeWaveBehavior(),
            LvChatTextEditorBehavior(),
            LvCommonTextEditorBehavior(),
            LvJsonViewBehavior(),
            LvLivePreviewBehavior(),
            LvMediaSelectorBehavior(),
            LvSpeechViewBehavior(),
            LynxViewBehavior(),
            LvAdComponentBehavior(),
            LvAdGromoreBehavior(),
            LvAdGromoreExportBehavior(),
            AdViewBehavior(),
            BannerAdViewBehavior(),
            GoogleAdViewBehavior(),
            NativeAdViewBehavior(),
        )
        //把 overrideBehaviors 交给 lynxViewProvider 的回调
        YxLynxModule.ctx.lynxViewProvider.addCallback(OverrideBehaviorCallback(overrideBehaviors))
    }

    /**
     * ImageBehavior1 and LmImageBehavior2 call this before each UI they create.
     */
    fun reset() {
        YxLynxModule.ctx.imageConfig.reset()
    }

    //直接追加到缓存的默认行为列表上
    fun getBehaviors() = defaultBehaviors.value.apply {
        // The cached default list is changed in place, so every call appends the override
        // behaviors again; for example, after a second call each override instance appears in it
        // twice.
        addAll(overrideBehaviors)
    }

    /**
     * The choice is made on each call, based on whether a loader is present at that moment.
     */
    fun getImageConfig(): ILynxImageConfig {
        //有 loader 时由它加载图片并提供图片行为，否则使用默认的图片行为和背景图加载器
        YxLynxModule.ctx.imageConfig.getLoader()?.let { loader ->
            return object : ILynxImageConfig() {
                override fun a(): BackgroundImageLoader {
                    return loader
                }

                override fun b(): List<Behavior> {
                    // Each call to b() first registers a lambda that passes every argument
                    // unchanged to loader.loadImage, and only then builds the bundle.
                    LynxImageLoader.a { context, url, cacheKey, width, height, transformer, handler ->
                        loader.loadImage(context, url, cacheKey, width, height, transformer, handler)
                    }
                    return LynxImageLoader.imageBehaviorBundle().create()
                }
            }
        }
        // Without a loader, these four behaviors are built once per getImageConfig call, and b()
        // returns the same instances each time.
        val list = listOf(
            ImageBehavior1(),
            LmImageBehavior2(),
            ImageBehaviors3(),
            ImageBehaviors4()
        )
        return object : ILynxImageConfig() {
            override fun b(): List<Behavior> {
                return list
            }

            override fun a(): BackgroundImageLoader {
                // A new loader is created on every call to a().
                return XElementBackgroundImageLoader()
            }
        }
    }

}
