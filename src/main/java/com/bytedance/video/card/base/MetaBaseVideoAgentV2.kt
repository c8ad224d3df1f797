/*
 * Base agent that turns a container and a business model into a running play item and wires that
 * item to MetaAutoPlayStrategy. startPlay tags the model with the index, replaces any previous
 * item, asks the lazily created factory for a new item, then configures the auto-play strategy and
 * attaches its listener. release drops the item and resets the stored state. Subclasses must
 * supply createFactory and may override the auto-play hooks, whose defaults report no auto-play
 * and no play strategy.
 */
package com.bytedance.video.card.base

import android.widget.FrameLayout
import com.bytedance.metasdk.api.IMetaPlayItem

/**
 * 视频卡统一播放代理类
 */
abstract class MetaBaseVideoAgentV2 : IMetaBaseVideoAgent {

    var playItem: IMetaPlayItem? = null
        private set
    private var playModel: MetaBaseVideoBusinessModel<*>? = null
    private var index = -1

    /**
     * Built on first use and kept for the agent's lifetime, so one strategy object serves every
     * startPlay call and its callbacks always reach this agent.
     */
    private val autoPlayStrategyLazy = lazy {
        MetaAutoPlayStrategy(this)
    }

    private val autoPlayStrategy get() = autoPlayStrategyLazy.value

    /**
     * createFactory runs at most once, on the first startPlay; later calls reuse the same factory.
     */
    private val playerFactoryLazy = lazy {
        createFactory()
    }

    private val playerFactory get() = playerFactoryLazy.value

    /**
     * 创建工厂的抽象方法，业务侧必须实现
     */
    abstract fun createFactory(): IMetaCreateFactory

    protected fun getPlayModel() = playModel

    /**
     * 播放
     * @param attachView 播放容器
     * @param playModel 播放model
     * @param index  播放的index，自动播放，自动暂停需要使用到
     */
    protected fun startPlay(attachView: FrameLayout,
                            playModel: MetaBaseVideoBusinessModel<*>, index: Int) {
        // 播放的时候设置播放的scene,指定播放场景
        playModel.e().a(index)
        this.index = index
        this.playModel = playModel
        // Called on the old item before its reference is overwritten, the same step that release
        // performs.
        playItem?.f()
        this.playItem =
                playerFactory.createPlayItem(attachView.context, attachView, playModel)

        // Order matters: the strategy must hold the new view before bindItem and setIndex, because
        // both calls go through the view-derived strategy.
        autoPlayStrategy.tryConfigMetaAutoPlayStrategy(attachView, playModel, playItem)
        autoPlayStrategy.bindItem(playItem, playModel)
        autoPlayStrategy.setIndex(index)
        // A fresh listener is attached to each new item, so its events reach the shared strategy
        // with the current index.
        playItem?.a(autoPlayStrategy.AgentListener5Auto())

    }

    /**
     * 停止播放
     */
    override fun stopPlay() {
        playItem?.a()
    }


    /**
     * 是否可以自动播放
     * @param playModel model
     * @return false if can not play
     */
    override fun canAutoPlay(playModel: MetaBaseVideoBusinessModel<*>?): Boolean {
        return false
    }

    /**
     * 配置是否开启自动播放
     * @param enableAutoPlay return true if your autoplay function is running
     */
    override fun setAutoPlay(enableAutoPlay: Boolean) {
        //override this
    }

    /**
     * 触发自动播放/暂停/复播的控制策略
     * @return MetaBasePlayStrategy
     */
    override fun getPlayStrategy(): MetaBasePlayStrategy? {
        return null
    }


    /**
     * Open so subclasses can release their own resources; index returns to -1, the value it has
     * before any startPlay.
     */
    open fun release() {
        playItem?.f()
        playItem = null
        index = -1
        playModel = null
    }
}
