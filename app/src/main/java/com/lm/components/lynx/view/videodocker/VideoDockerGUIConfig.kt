package com.lm.components.lynx.view.videodocker

import android.content.Context

/**
 * The views the Lynx video elements build: the play box, the simple play box and the live
 * preview box, each made by the provider the host gives. A view asked for without a provider
 * throws IllegalStateException.
 */
class VideoDockerGUIConfig private constructor(builder: Builder) {

    val factory: Factory = Factory(
        builder.playerProvider,
        builder.simplePlayerProvider,
        builder.openLivePreviewProvider
    )

    fun getViewProvider(): Factory = factory

    class Factory(
        private val playerProvider: ((Context) -> CommonVideoPlayBoxView)?,
        private val simplePlayerProvider: ((Context) -> CommonVideoPlayBoxView)?,
        private val openLivePreviewProvider: ((Context) -> CommonOpenLivePreviewBox)?
    ) {
        val playBox: (Context) -> CommonVideoPlayBoxView = { context ->
            checkNotNull(playerProvider) { "no play box provider" }.invoke(context)
        }

        val simplePlayBox: (Context) -> CommonVideoPlayBoxView = { context ->
            checkNotNull(simplePlayerProvider) { "no simple play box provider" }.invoke(context)
        }

        val openLivePreview: (Context) -> CommonOpenLivePreviewBox = { context ->
            checkNotNull(openLivePreviewProvider) { "no live preview provider" }.invoke(context)
        }

        fun getOpenLivePreviewCreator(): (Context) -> CommonOpenLivePreviewBox = openLivePreview
    }

    class Builder {
        internal var playerProvider: ((Context) -> CommonVideoPlayBoxView)? = null
        internal var simplePlayerProvider: ((Context) -> CommonVideoPlayBoxView)? = null
        internal var openLivePreviewProvider: ((Context) -> CommonOpenLivePreviewBox)? = null

        fun setPlayerProvider(provider: ((Context) -> CommonVideoPlayBoxView)?): Builder = apply {
            playerProvider = provider
        }

        fun setSimplePlayerProvider(provider: ((Context) -> CommonVideoPlayBoxView)?): Builder = apply {
            simplePlayerProvider = provider
        }

        fun setOpenLivePreviewProvider(provider: ((Context) -> CommonOpenLivePreviewBox)?): Builder = apply {
            openLivePreviewProvider = provider
        }

        fun build(): VideoDockerGUIConfig = VideoDockerGUIConfig(this)
    }
}
