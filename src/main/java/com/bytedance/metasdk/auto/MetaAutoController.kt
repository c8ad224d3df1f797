/*
 * Builds and owns one auto-play session: the constructor checks the builder, turns its data or
 * outer provider into a video source provider, and hands proxies, controls and configs to
 * MetaAutoPlay.Builder. An internal parallel control is added after the caller's controls. Each
 * time auto-play attaches a player view to a position, that control records the LayerPlayerView,
 * moves the play item binding from the previous item to the new one and runs configurePlayer.
 * release tears down the session using the lifecycle owner and tag given to the builder, then
 * drops the player and item references.
 */
package com.bytedance.metasdk.auto

import android.view.View
import com.bytedance.meta.layer.config.auto.MetaAutoCreateConfig
import com.bytedance.meta.layer.config.auto.MetaAutoIndexConfig
import com.bytedance.metaautoplay.MetaAutoPlay
import com.bytedance.metaautoplay.attach.RecyclerViewAttachAdapter
import com.bytedance.metaautoplay.control.IParallelControl
import com.bytedance.metaautoplay.pinterface.IAttachableItem
import com.bytedance.metaautoplay.videosource.IVideoSource
import com.bytedance.metaautoplay.videosource.IVideoSourceProvider
import com.bytedance.metasdk.MetaSDK
import com.bytedance.metasdk.api.IMetaAttachableItem
import com.bytedance.metasdk.api.IMetaAutoController
import com.bytedance.metasdk.item.AutoMetaPlayItem
import com.bytedance.metasdk.preload.AutoPlayPreload
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.config.ConfigProvider
import com.ss.android.layerplayer.settings.PlayerSettings
import com.ss.android.layerplayer.utils.VideoUIUtils

/**
 * 自动播放控制器
 * 管理自动播放控制器的内部实现
 */
class MetaAutoController internal constructor(private val autoBuilder: MetaSDK.AutoBuilder):
    IMetaAutoController {
    var player: LayerPlayerView? = null

    var playItem: AutoMetaPlayItem? = null

    /**
     * The previous item is detached before the new one is bound, so the player view is not left
     * bound to two items; a view or item of another type leaves the matching field null.
     */
    private val internalControl = object : IParallelControl() {
        override fun onAttach(position: Int, player: View?, source: IVideoSource?, item: IAttachableItem?) {
            super.onAttach(position, player, source, item)
            this@MetaAutoController.player = player as? LayerPlayerView
            playItem?.attachPlayerView(null)
            playItem = (item as? IMetaAttachableItem)?.playItem as? AutoMetaPlayItem
            playItem?.attachPlayerView(this@MetaAutoController.player)
            configurePlayer()
        }
    }

    /**
     * A missing recyclerView, context or lifecycleOwner fails with IllegalArgumentException before
     * anything is built; the later !! uses rely on these checks.
     */
    init {
        if (autoBuilder.recyclerView == null) {
            throw IllegalArgumentException("RecyclerView Can't Be Null !")
        }
        if (autoBuilder.context == null) {
            throw IllegalArgumentException("Context Can't Be Null !")
        }
        if (autoBuilder.lifecycleOwner == null) {
            throw IllegalArgumentException("LifeCycleOwner Can't Be Null !")
        }
        autoBuilder.let { builder ->
            val data = builder.data
            var outerSourceProvider: IVideoSourceProvider? = builder.outerSourceProvider
            val autoPlayTag = builder.autoPlayTag
            val context = builder.context
            val recyclerView = builder.recyclerView
            val owner = builder.lifecycleOwner
            val mPreloadCount = builder.preloadCount
            if (data == null && outerSourceProvider == null) {
                throw IllegalArgumentException("data or outerSourceProvider should be passed")
            }
            // An outer provider takes priority, and data is wrapped in MetaSourceProvider only
            // when none was given; the check above guarantees data is non-null here.
            if (outerSourceProvider == null) {
                outerSourceProvider = MetaSourceProvider(data!!)
            }
            // A caller-supplied adapter replaces the default one built on the RecyclerView.
            val attachAdapter =
                builder.attachableAdapter ?: RecyclerViewAttachAdapter(recyclerView!!)

            // 初始化AutoPlay的builder
            val proxyList = mutableListOf<Any>()
            // MetaAutoProxy goes first, ahead of any extra player proxies from the builder.
            proxyList.add(MetaAutoProxy())
            proxyList.addAll(builder.playerProxies)
            var controls: Array<IParallelControl>? = builder.parallelControls
            // With no caller controls the array holds only internalControl; otherwise plus returns
            // a new array with internalControl appended last.
            controls = if (controls == null) {
                arrayOf<IParallelControl>(internalControl)
            } else {
                builder.parallelControls?.plus(internalControl)
            }
            // With a null autoConfig, loop defaults to off and auto-play-next to on; the same
            // autoConfig feeds the play, prepare, background and advance settings, and the max
            // auto-play number is fixed at 2.
            MetaAutoPlay.Builder<Any>(
                context!!, proxyList,
                owner!!, attachAdapter, outerSourceProvider
            )
                .setLoop(builder.autoConfig?.enableLoop ?: false)
                .setAutoPlayNext(builder.autoConfig?.enableAutoPlayNext ?: true)
                .setParallelPreload(AutoPlayPreload(mPreloadCount))
                .setAutoPlayTag(autoPlayTag)
                .setParallelControls(controls)
                .setPlayConfig(builder.autoConfig)
                .setPrepareConfig(builder.autoConfig)
                .setBackgroundPlay(builder.autoConfig)
                .setPlayAdvanceConfig(builder.autoConfig)
                .setMaxAutoPlayNum(2)
                .build()
        }
    }

    /**
     * Asks the MetaAutoPlay singleton to release by the same owner and tag used at build time,
     * then releases the player view and unbinds the item; a second call finds both references
     * already null.
     */
    override fun release() {
        autoBuilder.lifecycleOwner?.let { owner ->
            MetaAutoPlay.getInstance().release(owner, autoBuilder.autoPlayTag)
        }
        player?.release()
        player = null

        playItem?.attachPlayerView(null)
        playItem = null
    }

    // player的配置
    fun configurePlayer() {
        // Needs both the attached player and its play item; either can be null after onAttach when
        // the view or item is of another type.
        if (player == null) return
        if (playItem == null) return

        // The default scene "MetaProxy" is the same name the proxy and source provider report;
        // create and index configs fall back to fresh defaults, and the corner radius to 3.
        val renderScene = this.playItem?.playBuilder?.renderScene ?: "MetaProxy"
        val createConfig = this.playItem?.playBuilder?.layerCreateConfig ?: MetaAutoCreateConfig()
        val indexConfig = this.playItem?.playBuilder?.layerIndexConfig ?: MetaAutoIndexConfig()
        // Muted when either MetaAutoConfig flag is set.
        val setting = PlayerSettings.Builder().setMute(MetaAutoConfig.isMute() || MetaAutoConfig.isDefaultMute())
            .setTextureLayout(2).build()
        this.player?.setPlayerSetting(setting)
        this.player?.setPlayerRound(VideoUIUtils.dip2px(autoBuilder.context, this.playItem?.playBuilder?.playerRound ?: 3f))
        this.player?.scene = renderScene
        this.player?.setLifeCycleHandler(MetaAutoLifeCycleHandler())
        this.player?.setParentTrackNode(playItem?.playBuilder?.parentTrackNode)
        this.player?.setReferrerTrackNode(playItem?.playBuilder?.referrerTrackNode)

        // 配置能力
        ConfigProvider.getInstance()?.addLayerCreateConfig(createConfig, renderScene)
        ConfigProvider.getInstance()?.addLayerIndexConfig(indexConfig, renderScene)
    }
}
