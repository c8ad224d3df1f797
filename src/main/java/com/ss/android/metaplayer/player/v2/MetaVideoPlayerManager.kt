/*
 * Keeps one MetaVideoPlayerCreator per Context and forwards player creation and pre-decoding to
 * it. Creators are made lazily and stored under the context's toString. When the context is a
 * LifecycleOwner, the manager observes it; at ON_DESTROY, and only while metaNewSeamlessSwitch is
 * on, it removes and destroys that creator and stops observing. Only the Application's creator
 * pool is exposed to other creators, through getGlobalReusePlayer.
 */
package com.ss.android.metaplayer.player.v2

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.predecode.MetaPreDecodeListener
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.entity.VidEngineEntity
import com.ss.android.ttvideoplayer.reuse.TTReusePlayer
import com.ss.android.ttvideoplayer.reuse.api.IReusePlayerV2

/**
 * 根据context取缓存池子
 */
object MetaVideoPlayerManager: LifecycleEventObserver {

    /**
     * Keys are context.toString(), so a later lookup finds a creator only if the same context
     * yields the same string.
     */
    private val mPlayerPoolMap: MutableMap<String, IMetaVideoPlayerCreator> = mutableMapOf()

    fun onLifeCycleDestroy(target: LifecycleOwner?) {
        // A null target becomes the key "null". The observer removal is then skipped through the
        // safe calls.
        val targetKey = target.toString()
        val creator = mPlayerPoolMap.remove(targetKey)
        creator?.destroy()
        //释放观察者
        target?.lifecycle?.removeObserver(this)
        MetaVideoPlayerLog.info(
            TAG,
            "onLifeCycleDestroy! target = $targetKey, creator = $creator"
        )
    }

    private fun createCreatorAndRegister(context: Context): IMetaVideoPlayerCreator {
        // The creator keeps the application context, while pageToken and isApplication come from
        // the original context. Each Activity therefore gets a distinct token even though all
        // creators share one Context.
        val creator = MetaVideoPlayerCreator(context.applicationContext, context.hashCode(),
            context is Application)
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        } else {
            MetaVideoPlayerLog.debug(TAG, "context is not LifecycleOwner, $context")
        }
        return creator
    }

    private fun getCreator(context: Context): IMetaVideoPlayerCreator {
        val targetKey = context.toString()
        var creator: IMetaVideoPlayerCreator? = null
        // The scan gives the same result as a direct map lookup by key. On a miss a new creator is
        // built, registered as an observer and stored.
        for (entry in mPlayerPoolMap) {
            MetaVideoPlayerLog.debug(TAG,
                "targetKey = $targetKey, creator = $entry")
            if (entry.key == targetKey) {
                creator = entry.value
                break
            }
        }
        MetaVideoPlayerLog.debug(TAG, "targetKey = $targetKey, getCreator = $creator")
        if (creator == null) {
            //没有创建过
            creator = createCreatorAndRegister(context)
            mPlayerPoolMap[targetKey] = creator
        }
        return creator
    }

    fun getGlobalReusePlayer(context: Context?, uniqueKey: String?):TTReusePlayer?  {
        //只有Application维度的池子参与全局复用，先找active，再找prepare缓存
        if (context !is Application || TextUtils.isEmpty(uniqueKey)) {
            return null
        }
        val targetKey = context.toString()
        // If the Application has no creator yet, the result is null; none is created here.
        return mPlayerPoolMap[targetKey]?.let {
            val platform = it.getReuseEnginePool()
            return platform?.let {pool ->
                var player = pool.getActivePlayer(uniqueKey, true)
                if (player == null) {
                    player = pool.getPreparedPlayer(uniqueKey, true)
                }
                player
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_DESTROY -> {
                val targetKey = source.toString()
                MetaVideoPlayerLog.info(
                    TAG,
                    "onDestroy! target = $targetKey, creator = ${mPlayerPoolMap[targetKey]}"
                )
                //control by config
                if(MetaLibraSettingsManager.getInstance().metaNewSeamlessSwitch) {
                    onLifeCycleDestroy(source)
                }
            }
            else -> {}
        }
    }

    fun preDecode(context: Context?, scene: String, model: IBusinessModel) {
        if (context == null) {
            return
        }
        // Pre-decode goes through the same allocation path with isPreDecode set. It continues only
        // when the result is a TTReusePlayer whose status is 1.
        val player = createPlayer(context, scene, model, true)
        if (player is TTReusePlayer && player.status == 1) {
            val entity = MetaEngineEntityHelperV2.buildEngineEntity(model) ?: return
            if (entity is VidEngineEntity) {
                //vid方式暂时不支持预解码
                return
            }
            entity.isPreDecode = true
            entity.isPrepareOnly = true
            // player is already a TTReusePlayer here, so this yields 1 for IReusePlayerV2 and 0
            // otherwise.
            entity.playerType = if ((player is IReusePlayerV2)) 1
            else if((player is TTReusePlayer)) 0
            else -1
            // The listener is registered before prepare so it is already attached when the
            // prepare-only request starts.
            player.registerPlayerListener(MetaPreDecodeListener(player))
            player.prepare(entity)
            MetaVideoPlayerLog.info(TAG, "preCreatePlayer =" +
                    player +
                    " key=" +
                    player.getUniqueKey() +
                    " tag=" +
                    player.playerTag
            )
        }
    }

    internal fun createPlayer(context: Context, scene: String, model: IBusinessModel, isPreDecode: Boolean): IVideoPlayer? {
        return getCreator(context).createPlayer(scene, model, isPreDecode)
    }

    internal fun releaseLastVideo(context: Context) {
    }

    private const val TAG = "MetaVideoPlayerManager"
}
