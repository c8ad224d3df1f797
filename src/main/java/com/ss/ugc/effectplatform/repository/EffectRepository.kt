/*
 * Turns effect download, lookup and search requests into queued tasks, using one sequence per
 * method. Each method creates a task id, registers the optional callback under it in
 * effectConfig's listenerManager, builds a task from its arguments, adds it to effectConfig's
 * taskManager, and returns the id. Results reach callers only through the registered listener.
 * fetchEffect is the one method that can stop before queuing: a blank effect id is reported to the
 * callback straight away, and nothing is registered or queued.
 */
package com.ss.ugc.effectplatform.repository

import com.ss.ugc.effectplatform.EffectConfig
import com.ss.ugc.effectplatform.listener.IDownloadProviderEffectProgressListener
import com.ss.ugc.effectplatform.listener.IEffectPlatformBaseListener
import com.ss.ugc.effectplatform.listener.IFetchEffectListener
import com.ss.ugc.effectplatform.model.DownloadEffectExtra
import com.ss.ugc.effectplatform.model.Effect
import com.ss.ugc.effectplatform.model.ExceptionResult
import com.ss.ugc.effectplatform.model.ProviderEffect
import com.ss.ugc.effectplatform.model.ResourceListModel
import com.ss.ugc.effectplatform.model.net.EffectListResponse
import com.ss.ugc.effectplatform.model.net.GifProviderEffectListResponse
import com.ss.ugc.effectplatform.model.net.RecommendSearchWordsResponse
import com.ss.ugc.effectplatform.model.net.SearchEffectResponse
import com.ss.ugc.effectplatform.model.net.SearchEffectResponseV2
import com.ss.ugc.effectplatform.task.BaseTask
import com.ss.ugc.effectplatform.task.DownloadEffectListByIdsTask
import com.ss.ugc.effectplatform.task.DownloadEffectListTask
import com.ss.ugc.effectplatform.task.DownloadEffectTask
import com.ss.ugc.effectplatform.task.DownloadProviderEffectTask
import com.ss.ugc.effectplatform.task.FetchEffectFromCacheTask
import com.ss.ugc.effectplatform.task.FetchEffectListByIdsTask
import com.ss.ugc.effectplatform.task.FetchProviderEffectByGiphyIdsTask
import com.ss.ugc.effectplatform.task.FetchResourceListTask
import com.ss.ugc.effectplatform.task.RecommendSearchWordsTask
import com.ss.ugc.effectplatform.task.SearchEffectTask
import com.ss.ugc.effectplatform.task.SearchEffectTaskV2
import com.ss.ugc.effectplatform.util.TaskUtil

/**
 * @Description 效果材料相关请求
 */
class EffectRepository(private val effectConfig: EffectConfig) {

    /**
     * 使用effect id批量下载特效
     * @param effectIds 特效ID列表
     * @param cb 回调函数
     */
    fun downloadEffectListByIds(
        effectIds: List<String>?,
        extraParams: Map<String, String>?,
        cb: IEffectPlatformBaseListener<List<Effect>>?
    ): String {
        // effectIds may be null and is forwarded unchanged, so any check on it happens inside
        // DownloadEffectListByIdsTask.
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        effectConfig.taskManager?.addTask(
            DownloadEffectListByIdsTask(
                effectConfig,
                effectIds,
                taskId,
                extraParams
            )
        )
        return taskId
    }

    /**
     * 下载特效列表
     * @param effectList 特效结构，包含特效ID和当前特效版本号
     * @param cb 回调函数
     */
    fun downloadEffectList(
        effectList: List<Effect>,
        extra: DownloadEffectExtra?,
        cb: IEffectPlatformBaseListener<List<Effect>>?
    ): String {
        // The whole effectList goes to the task as one batch under a single task id, so cb
        // receives one List<Effect> result for the batch.
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        effectConfig.taskManager?.addTask(
            DownloadEffectListTask(
                effectConfig,
                effectList,
                taskId,
                extra
            )
        )
        return taskId
    }

    /**
     * 批量获取资源目录列表
     */
    fun fetchResourceList(
        extra: Map<String, String>?,
        cb: IEffectPlatformBaseListener<ResourceListModel>?
    ): String {
        // Only extra is sent. The task id is the sole link between this request and the
        // ResourceListModel delivered to cb.
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        effectConfig.taskManager?.addTask(
            FetchResourceListTask(
                effectConfig,
                taskId,
                extra
            )
        )
        return taskId
    }

    /**
     * 下载第三方特效
     */
    fun downloadProviderEffect(
        effect: ProviderEffect,
        cb: IDownloadProviderEffectProgressListener?
    ): String {
        // cb here is a progress listener type, yet it is registered under the task id in the same
        // way as the base listeners.
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        val task = DownloadProviderEffectTask(effectConfig, effect, taskId)
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * 根据特效ID列表获取特效列表
     */
    fun fetchEffectListByIds(
        effectIds: List<String>?, extra: Map<String, String>?, cb: IEffectPlatformBaseListener<EffectListResponse>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // The trailing false is the only difference from fetchEffectListByIdsWithFlag, which
        // passes true with otherwise identical arguments.
        effectConfig.taskManager?.addTask(
            FetchEffectListByIdsTask(
                effectConfig, effectIds, taskId, extra,false
            )
        )
        return taskId
    }

    /**
     * 根据特效ID列表获取特效列表
     */
    fun fetchEffectListByIdsWithFlag(
        effectIds: List<String>?, extra: Map<String, String>?, cb: IEffectPlatformBaseListener<EffectListResponse>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // Passes true as the last task argument. fetchEffectListByIds is the variant that passes
        // false.
        effectConfig.taskManager?.addTask(
            FetchEffectListByIdsTask(
                effectConfig, effectIds, taskId, extra,true
            )
        )
        return taskId
    }

    /**
     * 下载或者获取单个特效
     * @param effect 需要下载的effect
     * @param isCache 如果为true，表示只从缓存中获取，则cb返回能在本地找到的effect
     */
    fun fetchEffect(
        effect: Effect,
        isCache: Boolean,
        cb: IFetchEffectListener?
    ): String {
        // The id is generated before the blank check, so even a rejected effect gets a return
        // value.
        val taskId = TaskUtil.generateTaskId()
        // isBlank treats "" and whitespace such as "  " alike. onFail is called directly, before
        // this method returns, with ExceptionResult(10014). The listener is never registered, so
        // nothing is registered for the returned id.
        if (effect.id.isBlank()) {
            cb?.onFail(effect, ExceptionResult(10014))
            return taskId
        }
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // isCache true builds the cache task, which per its own doc returns only what can be found
        // locally. false builds a DownloadEffectTask, whose constructor takes effect before
        // effectConfig, unlike the cache task.
        val task: BaseTask = if (isCache) {
            FetchEffectFromCacheTask(effectConfig, effect, taskId)
        } else {
            DownloadEffectTask(
                effect,
                effectConfig,
                taskId
            )
        }
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * 推荐搜索词
     */
    fun recommendSearchWords(
        panel: String,
        extraParams: Map<String, String>?,
        cb: IEffectPlatformBaseListener<RecommendSearchWordsResponse>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // extraParams is passed under the task's parameter name extra, and named arguments make
        // the order irrelevant.
        effectConfig.taskManager?.addTask(
            RecommendSearchWordsTask(
                effectConfig = effectConfig,
                panel = panel,
                extra = extraParams,
                taskId = taskId,
            )
        )
        return taskId
    }

    /**
     * Queues a provider-effect lookup for giphyIds, which is passed as one String rather than a
     * list. sec_uid may be null, and useLocalSS is forwarded to the task unchanged.
     */
    fun fetchProviderEffectByGiphyIds(
        giphyIds: String,
        sec_uid: String?,
        extraParams: Map<String, String>?,
        useLocalSS: Boolean,
        cb: IEffectPlatformBaseListener<GifProviderEffectListResponse>?,
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        val task = FetchProviderEffectByGiphyIdsTask(
            effectConfig = effectConfig,
            ids = giphyIds,
            sec_uid = sec_uid,
            extraParams = extraParams,
            useLocalSS = useLocalSS,
            taskId = taskId
        )
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * 搜索特效
     */
    @Deprecated("未来将要废弃此接口，由searchEffectV2替代")
    fun searchEffect(
        panel: String,
        keyword: String,
        offset: Int,
        count: Int,
        extraParams: Map<String, String>?,
        cb: IEffectPlatformBaseListener<SearchEffectResponse>?
    ): String {
        // This search pages by offset, while searchEffectV2 pages by cursor and also carries a
        // searchId.
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        effectConfig.taskManager?.addTask(
            SearchEffectTask(
            effectConfig = effectConfig,
            panel = panel,
            keyword = keyword,
            offset = offset,
            count = count,
            extraParams = extraParams,
            taskId = taskId
        )
        )
        return taskId
    }

    /**
     * 搜索特效，新接口
     */
    fun searchEffectV2(
        panel: String,
        searchId: String,
        keyword: String,
        cursor: Int,
        count: Int,
        extraParams: Map<String, String>?,
        caller: IEffectPlatformBaseListener<SearchEffectResponseV2>?
    ): String {
        // The callback parameter is named caller here but is registered just like cb in the other
        // methods.
        val taskId = TaskUtil.generateTaskId()
        caller?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // Arguments are positional, so their order must match SearchEffectTaskV2's constructor:
        // panel, searchId, keyword, cursor, count, extraParams, taskId.
        effectConfig.taskManager?.addTask(
            SearchEffectTaskV2(
                effectConfig,
                panel,
                searchId,
                keyword,
                cursor,
                count,
                extraParams,
                taskId
            )
        )
        return taskId
    }
}
