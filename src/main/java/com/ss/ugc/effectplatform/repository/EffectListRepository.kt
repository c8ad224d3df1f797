/*
 * Turns each effect-list request into a queued task. Every method makes a fresh task id, ties the
 * optional callback to that id in effectConfig's listenerManager, builds one task class from the
 * caller's arguments, and hands it to effectConfig's taskManager. Methods with a cache flag pick
 * either a cache-reading task or a network task, and the cache variants receive fewer arguments
 * than their network twins. Each method returns the task id at once, so results arrive only
 * through the listener registered under that id. No state is kept here beyond the shared
 * effectConfig.
 */
package com.ss.ugc.effectplatform.repository

import com.ss.ugc.effectplatform.EffectConfig
import com.ss.ugc.effectplatform.listener.IEffectPlatformBaseListener
import com.ss.ugc.effectplatform.model.CategoryPageModel
import com.ss.ugc.effectplatform.model.Effect
import com.ss.ugc.effectplatform.model.EffectCategoryModelList
import com.ss.ugc.effectplatform.model.EffectChannelResponse
import com.ss.ugc.effectplatform.model.EffectQRCode
import com.ss.ugc.effectplatform.model.PanelInfoModel
import com.ss.ugc.effectplatform.model.ProviderEffectModel
import com.ss.ugc.effectplatform.model.QueryTopChecklistEffectsModel
import com.ss.ugc.effectplatform.model.net.EffectListResponse
import com.ss.ugc.effectplatform.model.net.FetchHotEffectResponse
import com.ss.ugc.effectplatform.task.BaseTask
import com.ss.ugc.effectplatform.task.CheckUpdateTask
import com.ss.ugc.effectplatform.task.FetchCategoryEffectCacheTask
import com.ss.ugc.effectplatform.task.FetchCategoryEffectTask
import com.ss.ugc.effectplatform.task.FetchCategoryInfoCacheTask
import com.ss.ugc.effectplatform.task.FetchCategoryInfoTask
import com.ss.ugc.effectplatform.task.FetchDownloadedEffectListTask
import com.ss.ugc.effectplatform.task.FetchEffectInfoByQRCodeTask
import com.ss.ugc.effectplatform.task.FetchHotEffectListTask
import com.ss.ugc.effectplatform.task.FetchInspirationFeedEffectsTask
import com.ss.ugc.effectplatform.task.FetchPanelEffectListCacheTask
import com.ss.ugc.effectplatform.task.FetchPanelEffectListTask
import com.ss.ugc.effectplatform.task.FetchPanelInfoCacheTask
import com.ss.ugc.effectplatform.task.FetchPanelInfoTask
import com.ss.ugc.effectplatform.task.FetchProviderEffectTask
import com.ss.ugc.effectplatform.task.QueryTopChecklistEffectsTask
import com.ss.ugc.effectplatform.task.QueryVideoUsedStickerTask
import com.ss.ugc.effectplatform.task.SearchProviderEffectTask
import com.ss.ugc.effectplatform.util.TaskUtil

/**
 * @Description 负责特效列表相关请求
 */
internal class EffectListRepository(private val effectConfig: EffectConfig) {

    /**
     * 获取某一个面板下面的特效列表
     *
     *@param useCache 是否从缓存中获取
     */
    fun fetchPanelEffectList(
        panel: String,
        useCache: Boolean,
        extraParams: Map<String, String>?,
        cb: IEffectPlatformBaseListener<EffectChannelResponse>?
    ): String {
        // The id is made first because both the listener registration and the task use it. The
        // same string is returned so the caller can match later callbacks to this request.
        val taskId = TaskUtil.generateTaskId()
        // A null callback skips registration, but the task is still queued, so the request runs
        // with no listener under its id.
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // The cache task is built without extraParams, so those parameters reach only the network
        // task. For example, useCache=false with extraParams {"k":"v"} passes the map on, while
        // useCache=true drops it.
        val task: BaseTask = if (useCache) {
            FetchPanelEffectListCacheTask(effectConfig, panel, taskId)
        } else {
            FetchPanelEffectListTask(effectConfig, panel, extraParams, taskId)
        }
        // taskManager is nullable. When it is null, no task is queued, yet the listener stays
        // registered under taskId and the id is still returned.
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * 查询指定视频所使用的特效
     */
    fun queryVideoUsedStickers(
        extraParams: Map<String, String>?,
        cb: IEffectPlatformBaseListener<EffectListResponse>?
    ): String {
        // This follows the same id, register and queue sequence as fetchPanelEffectList but has no
        // cache branch, since one task class serves this query.
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        val task = QueryVideoUsedStickerTask(effectConfig, extraParams, taskId)
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * 获取指定面板下面的特效面板接口
     * @param useCache 是否使用缓存，如果为true，表示使用缓存，false如果显示标注已缓存，适用于feed页可以优先拿到缓存数据后再去请求网络请求
     * @param fileAddress 文件地址 image、text、music或其他可能的自定义
     * @param needCategory 是否需要二级分类栏
     * @param networkOption 仅传给网络请求任务的附加开关
     */
    fun fetchPanelInfo(
        panel: String,
        needCategory: Boolean,
        fileAddress: String?,
        offset: Int,
        version: Int,
        useCache: Boolean,
        networkOption: Boolean,
        extra: Map<String, String>?,
        cb: IEffectPlatformBaseListener<PanelInfoModel>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // The cache branch gets panel, the category flag, fileAddress, offset and version. Only
        // the network branch also receives networkOption and extra, so those two are not passed on
        // when useCache is true.
        val task: BaseTask = if (useCache) {
            FetchPanelInfoCacheTask(effectConfig, panel, taskId, needCategory, fileAddress, offset, version)
        } else {
            FetchPanelInfoTask(effectConfig, panel, taskId, needCategory, fileAddress, offset, version, networkOption, extra)
        }
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * 从网络获取特效分类
     */
    fun fetchCategoryInfo(
        panel: String,
        categoryIds: List<Int>,
        isCache: Boolean,
        extraParams: Map<String, String>?,
        cb: IEffectPlatformBaseListener<EffectCategoryModelList>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // isCache plays the role that useCache plays in the other methods. categoryIds go to both
        // tasks, while extraParams go only to the network one.
        val task: BaseTask = if (isCache) {
            FetchCategoryInfoCacheTask(effectConfig, panel, taskId, categoryIds)
        } else {
            FetchCategoryInfoTask(effectConfig, panel, taskId, categoryIds, extraParams)
        }
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * 根据分类ID分页获取分类下特效列表
     */
    fun fetchCategoryEffects(
        panel: String,
        fileAddress: String?,
        offset: Int,
        count: Int,
        categoryId: Int,
        panelKey: String?,
        isCache: Boolean,
        extraParams: Map<String, String>?,
        cb: IEffectPlatformBaseListener<CategoryPageModel>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // offset, count, categoryId and panelKey reach both branches unchanged, but extraParams is
        // dropped on the cache path.
        val task: BaseTask = if (isCache) {
            FetchCategoryEffectCacheTask(effectConfig, panel, taskId, fileAddress, offset, count, categoryId, panelKey)
        } else {
            FetchCategoryEffectTask(
                effectConfig,
                panel,
                taskId,
                fileAddress,
                offset,
                count,
                categoryId,
                panelKey,
                extraParams
            )
        }
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * 检查指定的特效是否需要更新
     */
    fun checkUpdate(
        panel: String?,
        effectId: String?,
        version: Int,
        extra: Map<String, String>?,
        cb: IEffectPlatformBaseListener<Boolean>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // panel and effectId may be null and are forwarded as given. The Boolean that cb receives
        // comes from the task, not from this method.
        val task = CheckUpdateTask(effectConfig, taskId, panel, effectId, version, extra)
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * 按照关键字查询第三方特效
     */
    fun searchProviderEffect(
        keyWord: String,
        searchFrom: String?,
        offset: Int,
        count: Int,
        providerEffectModelName: String?,
        cb: IEffectPlatformBaseListener<ProviderEffectModel>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        // offset and count are passed through without any check here, so any range limits belong
        // to the task.
        val task = SearchProviderEffectTask(effectConfig, taskId, keyWord, searchFrom, offset, count, providerEffectModelName)
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * Queues a lookup of the effect described by a QR code. The caller gets the task id back and
     * receives the Effect through cb.
     */
    fun fetchEffectByQRCode(code: EffectQRCode, cb: IEffectPlatformBaseListener<Effect>?): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        val task = FetchEffectInfoByQRCodeTask(effectConfig, code, taskId)
        effectConfig.taskManager?.addTask(task)
        return taskId
    }


    /**
     * Queues a read of the downloaded effect list, with panel forwarded even when it is null. It
     * uses the same id, listener and queue steps as the other methods.
     */
    fun fetchDownloadedEffectList(
        panel: String?,
        cb: IEffectPlatformBaseListener<EffectChannelResponse>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        val task = FetchDownloadedEffectListTask(effectConfig, panel, taskId)
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * This is an expression body. also runs the block with the new id and then returns that same
     * id, so the result matches the String returned by the block-bodied methods. count and cursor
     * are forwarded to the task for paging.
     */
    fun fetchHotEffectList(
        count: Int,
        cursor: Int,
        extra: Map<String, String>?,
        cb: IEffectPlatformBaseListener<FetchHotEffectResponse>?
    ) =
        TaskUtil.generateTaskId().also { taskId ->
            cb?.let { effectConfig.listenerManager.register(taskId, it) }
            val task = FetchHotEffectListTask(effectConfig, count, cursor, taskId, extra)
            effectConfig.taskManager?.addTask(task)
        }

    /**
     * Queues a top checklist query for a panel, with the nullable isTopChecklist forwarded as is.
     * Named arguments keep this call independent of the task's parameter order.
     */
    fun queryTopChecklistEffects(
        panel: String,
        isTopChecklist: Boolean?,
        extraParams: Map<String, String>?,
        cb: IEffectPlatformBaseListener<QueryTopChecklistEffectsModel>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        effectConfig.taskManager?.addTask(
            QueryTopChecklistEffectsTask(
                effectConfig = effectConfig,
                panel = panel,
                isTopChecklist = isTopChecklist,
                extraParams = extraParams,
                taskId = taskId
            )
        )
        return taskId
    }

    /**
     * 获取指定第三方模型下面的特效模板
     */
    fun fetchProviderEffect(
        providerEffectModelName: String?,
        cursor: Int,
        count: Int,
        filterBy: String?,
        extra: Map<String, String>?,
        cb: IEffectPlatformBaseListener<ProviderEffectModel>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        val task =
            FetchProviderEffectTask(effectConfig, taskId, providerEffectModelName, cursor, count, filterBy, extra)
        effectConfig.taskManager?.addTask(task)
        return taskId
    }

    /**
     * Queues a feed fetch in which host is handed to the task as its url. Paging by cursor and
     * count, the optional filter and the provider model name go along with it.
     */
    fun fetchInspirationFeedEffects(
        host: String,
        cursor: Int,
        count: Int,
        filterBy: String?,
        providerEffectModelName: String?,
        extra: Map<String, String>?,
        cb: IEffectPlatformBaseListener<List<Effect>>?
    ): String {
        val taskId = TaskUtil.generateTaskId()
        cb?.let {
            effectConfig.listenerManager.register(taskId, it)
        }
        effectConfig.taskManager?.addTask(
            FetchInspirationFeedEffectsTask(
                effectConfig = effectConfig,
                url = host,
                cursor = cursor,
                count = count,
                filterBy = filterBy,
                providerEffectModelName = providerEffectModelName,
                extraParams = extra,
                taskId = taskId
            )
        )
        return taskId
    }
}
