/*
 * Carries the function that creates an ad view for a context and a scene, and is made through
 * Builder.
 */
package com.lm.components.lynx.view.ad

import android.content.Context

/**
 * 广告配置
 */
class FeedAdConfig private constructor(val feedAdProvider: (Context, LynxAdScene) -> AbsLynxAdView<*>) {

    class Builder {
        private lateinit var feedAdProvider: (Context, LynxAdScene) -> AbsLynxAdView<*>

        /**
         * Throws UninitializedPropertyAccessException if setAdProvider was not called first.
         */
        fun build() = FeedAdConfig(feedAdProvider)

        fun setAdProvider(provider: (Context, LynxAdScene) -> AbsLynxAdView<*>): Builder {
            this.feedAdProvider = provider
            return this
        }
    }
}
