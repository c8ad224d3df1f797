/*
 * Drives a panel that generates AI video materials. UI intents become copies of an immutable
 * state, and the view model also caches asset metadata, reads the credit balance and membership,
 * and submits generation tasks after a benefit check. Two coroutines started in init pass
 * repository task updates to a TaskInfoCollector and download events to handleResourceState. A new
 * submit runs submitGenerateTask, then dispatchBenefits, then the pass callback, then
 * runPayConfigGenerateTask. A retry calls createGenerateTaskImpl directly. Shot ids, draft id,
 * duration, draft size, render task id and the selected material must be set through intents
 * before a submit, because requests read them from the current state.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.MGetAssetInfoRequest
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.rpc.CommonService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.ralmedor.edit.ability.materials.downloader.MaterialDownloadTaskManager
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.ability.materials.model.AIMaterialItemStatus
import com.ralmedor.edit.ability.materials.model.AIMaterialItemType
import com.ralmedor.edit.ability.materials.model.DitExtraInfo
import com.ralmedor.edit.ability.materials.model.getTaskId
import com.ralmedor.edit.ability.materials.model.isTaskFailedWithReasonFive
import com.ralmedor.edit.ability.materials.model.hasReasonTwo
import com.ralmedor.edit.ability.materials.model.isTaskFailedWithReasonFour
import com.ralmedor.edit.ability.materials.model.isTaskFailedWithReasonOne
import com.ralmedor.edit.ability.materials.model.isTaskQueuedOrRunning
import com.ralmedor.edit.ability.materials.repository.AIGenerateMaterialApiRepository
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.abs

/**
 * Holds one state object of type AIMaterialState. Every mutation goes through setState with a
 * copy, so each handler replaces fields instead of mutating shared data.
 */
class MaterialsViewModel(workspaceInfoManager: IWorkspaceInfoManager) :
    BaseMviViewModel<AIMaterialState, AIMaterialIntent, AIMaterialEvent>() {
    /**
     * Used only when fetching asset info, to get the workspace id. The repository below is built
     * from the constructor argument, so reassigning this property does not change the manager the
     * repository holds.
     */
    var workspaceInfoManager = workspaceInfoManager;

    /**
     * Created once per view model and shared by the task collector, the generate calls and
     * polling.
     */
    private var materialApiRepository: AIGenerateMaterialApiRepository =
        AIGenerateMaterialApiRepository(workspaceInfoManager)

    /**
     * The provider is built on the first getBusinessApi call and reused after that.
     */
    private val businessApiLazy = lazy { BusinessApiProvider() }

    /**
     * Both collectors run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        // 监听生成任务状态
        viewModelScope.launch {
            // The collector receives this view model, so task updates can be applied back to this
            // state.
            getMaterialApiRepository().dataSource.tasks.collect(TaskInfoCollector(this@MaterialsViewModel))
        }
        // 监听素材下载结果
        viewModelScope.launch {
            // Each event is a pair, and only its second element is passed on.
            MaterialDownloadTaskManager.eventFlow.collect { handleResourceState(it.second) }
        }
    }

    fun getMaterialApiRepository(): AIGenerateMaterialApiRepository {
        return materialApiRepository
    }

    /**
     * Returns true only for a non-member whose startup config has credit perception with enable
     * equal to true and a balance at least creditLimit. A null limit counts as 0. For example,
     * with limit 10, a balance of 8 gives false and a balance of 10 gives true. If the startup
     * response or config is missing, the result is false.
     */
    fun canUseCredit(creditCount: Long, isMember: Boolean): Boolean {
        return !isMember && getBusinessApi().getStartupResponse()?.data?.libraConfig?.creditPerceptionConfig?.let {
            (it.creditLimit ?: 0) <= creditCount && it.enable == true
        } ?: false
    }

    /**
     * Intents that match no branch fall through to the else branch and do nothing.
     */
    override fun handleIntent(uiIntent: AIMaterialIntent) {
        when (uiIntent) {
            is AIMaterialIntent.FetchAssetInfo -> {
                // Drops empty ids and ids already cached. For example, ["a", "", "b"] with "a"
                // already cached requests only ["b"]; if nothing is left, no request is made.
                val validAssetIds =
                    uiIntent.assetIds.filterNot { it.isEmpty() }
                        .filterNot { currentState().assetInfoMap.containsKey(it) }

                if (validAssetIds.isEmpty()) {
                    BLog.w(TAG, "FetchAssetInfo assetIds is empty")
                    return
                }
                // The request runs on the IO dispatcher. Both a failed Result and a thrown
                // exception are only logged, and neither changes the state.
                viewModelScope.launch(Dispatchers.IO) {
                    try {

                        val api = CommonService.assetInfoContract4Kotlin
                        val result = api.request(
                            MGetAssetInfoRequest(
                                workspaceInfoManager.fetchWorkspaceInfo()?.workspaceId,
                                validAssetIds
                            )
                        )
                        result.exceptionOrNull()?.let {
                            BLog.e(TAG, "[GetAssetInfo]Failed to load image by assetId", it)
                        }
                        // associateBy keeps the last asset when several share an id.
                        val assetMap = result.getOrNull()?.data
                            ?.associateBy { it.assetId ?: "" }

                        if (!assetMap.isNullOrEmpty()) {
                            // The map plus operator lets fetched entries overwrite cached entries
                            // with the same key. Other cached entries stay as they are.
                            setState { copy(assetInfoMap = assetInfoMap + assetMap) }
                        }
                    } catch (throwable: Throwable) {
                        BLog.e(TAG, "Failed to load image by assetId", throwable)
                    }

                }
            }

            is AIMaterialIntent.UpdateAssetInfo -> {
                // A null or empty id is rejected, so the cache only gets entries with real keys. A
                // valid asset replaces any cached entry for that id.
                val assetId = uiIntent.asset.assetId
                if (assetId.isNullOrEmpty()) {
                    BLog.w(TAG, "UpdateAssetInfo assetId is empty")
                    return
                }
                setState { copy(assetInfoMap = assetInfoMap + (assetId to uiIntent.asset)) }
            }

            is AIMaterialIntent.RefreshPoints -> {
                // The VIP flag comes from the LiveData's current value. A null value counts as not
                // a member.
                viewModelScope.launch {
                    val remainingCredits = getBusinessApi().getCreditBalance("ai_materials_panel")
                    val isMember = getBusinessApi().getVipStateLiveData().value?.isAnyVIP() == true
                    setState {
                        copy(
                            currentPoints = remainingCredits,
                            isVip = isMember,
                            isShowPointCost = canUseCredit(remainingCredits, isMember)
                        )
                    }
                }
            }

            is AIMaterialIntent.InitializePoints -> {
                // Works like RefreshPoints, and also prices the selected material. The resolver
                // gets the material's passthrough extra and the current duration as a float, and
                // the business API turns that resource into the expected credit cost.
                viewModelScope.launch {
                    val remainingCredits = getBusinessApi().getCreditBalance("ai_materials_panel")
                    val isMember = getBusinessApi().getVipStateLiveData().value?.isAnyVIP() == true
                    val dynamicCost = currentState().currentDuration
                    // If no material matches selectedMaterialId, extra is null and the resolver
                    // gets only the duration.
                    val extra = currentState().materials
                        .firstOrNull { it.id == currentState().selectedMaterialId }
                        ?.extraInfo?.extraPassthrough
                    val benefitResource = AiMaterialBenefitResourceResolver.resolve(extra, dynamicCost.toFloat())
                    val creditCost = getBusinessApi().getRequiredCredits("ai_materials_panel", benefitResource)
                    setState {
                        copy(
                            currentPoints = remainingCredits,
                            isVip = isMember,
                            expectedCost = creditCost,
                            isShowPointCost = canUseCredit(remainingCredits, isMember)
                        )
                    }
                }
            }

            is AIMaterialIntent.SubmitGenerateTask -> {
                submitGenerateTask(uiIntent.prompt)
            }

            is AIMaterialIntent.RetryTask -> {
                viewModelScope.launch {
                    // Passes isRetry = true, so the existing list item is updated in place rather
                    // than added again at the head.
                    createGenerateTaskImpl(uiIntent.material, true)
                }
            }

            is AIMaterialIntent.UpdateMaterial -> setState {
                // Replaces the item with the same id. If no id matches, the list keeps its
                // contents.
                copy(materials = materials.map { if (it.id == uiIntent.material.id) uiIntent.material else it })
            }

            is AIMaterialIntent.AddMaterialToHeader -> setState {
                // New items go to the front, so the newest generation is shown first.
                copy(materials = listOf(uiIntent.material) + materials)
            }

            is AIMaterialIntent.UpdateCurrentShotInfo -> setState { copy(currentShotId = uiIntent.currentShotId, currentSegmentId = uiIntent.segmentId) }

            is AIMaterialIntent.UpdateCurrentTaskId -> setState { copy(currentTaskId = uiIntent.taskId) }

            is AIMaterialIntent.UpdateDraftId -> setState { copy(draftId = uiIntent.draftId) }

            is AIMaterialIntent.UpdateSelectedMaterial -> setState {
                // Passing a null material clears the selection.
                copy(selectedMaterialId = uiIntent.material?.id)
            }

            is AIMaterialIntent.UpdateAllMaterials -> setState { copy(materials = uiIntent.materials) }

            is AIMaterialIntent.UpdateCurrentDuration -> setState { copy(currentDuration = uiIntent.duration) }

            is AIMaterialIntent.UpdateSegmentIndex -> setState { copy(currentSegmentIndex = uiIntent.index) }

            is AIMaterialIntent.UpdateExposeSuccessTaskId -> setState {
                // Adds the task id to the existing collection instead of replacing it, so earlier
                // exposures stay recorded.
                copy(exposeSuccessTaskId = exposeSuccessTaskId + uiIntent.taskId)
            }

            is AIMaterialIntent.UpdateReportTabName -> setState { copy(tabName = uiIntent.tabName, businessExtra = uiIntent.businessExtra) }

            is AIMaterialIntent.SetRenderTaskId -> setState { copy(renderTaskId = uiIntent.renderTaskId) }

            is AIMaterialIntent.UpdateCurDraftSize -> setState { copy(curDraftSize = uiIntent.size) }

            else -> Unit
        }

    }

    // 刷新积分数据并通知外部回调
    fun refreshPoints() {
        // If the shared RefreshPoints instance is null, no refresh happens, but the callback below
        // still runs.
        AIMaterialIntent.RefreshPoints.instance?.let { handleIntent(it) }
        refreshCallback?.invoke()
    }

    override fun createInitialState(): AIMaterialState {
        return AIMaterialState()
    }

    fun getBusinessApi(): BusinessApi {
        return businessApiLazy.value
    }

    /**
     * Invoked after every refreshPoints call when it is non-null.
     */
    private var refreshCallback: (() -> Unit)? = null

    /**
     * Each change of VIP state or credits triggers refreshPoints. LiveData ties both observers to
     * the owner's lifecycle, and if a value is already held it is delivered once the owner is
     * active.
     */
    fun observeBusinessData(lifecycleOwner: LifecycleOwner) {
        getBusinessApi().getVipStateLiveData().observe(lifecycleOwner, Observer {
            refreshPoints()
        })

        getBusinessApi().getCreditsLiveData().observe(lifecycleOwner, Observer {
            refreshPoints()
        })
    }

    /**
     * Reads state fields before dispatching benefits, so the paywall event carries the business
     * params and draft id from submit time, not from when the callback runs.
     */
    private fun submitGenerateTask(prompt: String) {
        val materialBusinessParams = currentState().businessExtra
        val draftId = currentState().draftId
        val selectedMaterial = currentState().materials
            .firstOrNull { it.id == currentState().selectedMaterialId }
        // The prompt is rewritten once here and used for both the task and the report event.
        val newPrompt = restorePromptWithIndices(prompt, selectedMaterial?.extraInfo, currentState().assetInfoMap)
        val dynamicCost = currentState().currentDuration
        val extra = selectedMaterial?.extraInfo?.extraPassthrough
        // Prices the task the same way InitializePoints does, so the benefit check uses the same
        // resource as the displayed expected cost.
        val benefitResource = AiMaterialBenefitResourceResolver.resolve(extra, dynamicCost.toFloat())
        val resourceConfigs: List<BenefitResource> = listOf(benefitResource)
        val config = ResourcePayConfig.Builder(resourceConfigs)
            .setPassCallback { _ ->
                BLog.i(TAG, "鉴权成功，开始创建生成任务")

                // Generation starts in a separate coroutine. The report event below is sent right
                // after the launch, without waiting for the task result.
                viewModelScope.launch {
                    runPayConfigGenerateTask(this@MaterialsViewModel, newPrompt)
                }

                val inputImages = selectedMaterial?.extraInfo?.refAssetIDList
                sendEvent(
                    AIMaterialEvent.SubmitGenerateReportTaskEvent(newPrompt, inputImages)
                )
            }
            .setPaywallCallback { paywallInfo, resourcePayConfig ->
                BLog.i(TAG, "鉴权失败，发送 ShowPaywallDialog 事件")
                // When the benefit check fails, the UI gets the paywall info and config it needs
                // to show a dialog.
                sendEvent(
                    AIMaterialEvent.ShowPaywallDialog(
                        paywallInfo,
                        resourcePayConfig,
                        materialBusinessParams,
                        draftId
                    )
                )
            }
            .setFailedCallback {}
            .setCancelCallback {}
            .build()

        val manager = BusinessManager.instance
        manager.dispatchBenefits(config)
    }

    /**
     * Builds a LOADING placeholder whose id joins the current shot id and the current time. It
     * copies extraInfo from the selected material, so references follow the selection at call
     * time.
     */
    suspend fun createGenerateTask(prompt: String) {
        val taskId = currentState().currentShotId + "_" + System.currentTimeMillis()
        val inputImage = currentState().materials
            .firstOrNull { it.id == currentState().selectedMaterialId }
        val material = AIMaterialItem(
            id = taskId,
            assetId = "",
            shotId = currentState().currentShotId,
            name = prompt,
            thumbnailUrl = "",
            status = AIMaterialItemStatus.LOADING,
            type = AIMaterialItemType.AI_GENERATED,
            createTime = System.currentTimeMillis(),
            prompt = prompt,
            extraInfo = inputImage?.extraInfo
        )

        // isRetry = false means the placeholder is added at the head of the list once the response
        // passes the early failure checks.
        createGenerateTaskImpl(material, isRetry = false)
    }

    /**
     * Numbers photos and videos separately, counting from 1 in refAssetIDList order. Ids missing
     * from allMaterials get no number. For example, ids [p1, v1, p2] where only v1 is a video give
     * p1 → 1, v1 → 1, p2 → 2.
     */
    private fun restorePromptWithIndices(
        prompt: String,
        ditExtraInfo: DitExtraInfo?,
        allMaterials: Map<String, LorriRenAsset>
    ): String {
        var newPrompt = prompt
        if (ditExtraInfo == null) return newPrompt

        // 获取原始的素材 id 列表
        val originalIds = ditExtraInfo.refAssetIDList ?: return newPrompt
        if (originalIds.isEmpty()) return newPrompt

        // 视频与图片分别生成紧凑的序号
        val indexes = mutableMapOf<String, Pair<String, Int>>()

        var photoIndex = 0
        var videoIndex = 0

        originalIds.forEach { assetId ->
            val material = allMaterials[assetId]
            if (material != null) {
                val format = material.format
                // A format containing "video" counts as a video. A null or other format counts as
                // a photo.
                if (format != null && format.contains("video")) {
                    videoIndex++
                    indexes[assetId] = Pair("", videoIndex)
                } else {
                    // If an id appears twice in the list, the later assignment overwrites the
                    // earlier one. For [p1, p1], p1 ends up as 2.
                    photoIndex++
                    indexes[assetId] = Pair("", photoIndex)
                }
            }
        }

        // A regex match is replaced only when its whole text is a key in indexes. Other matches
        // keep their text.
        newPrompt = "".toRegex().replace(newPrompt) { match ->
            indexes[match.value]?.let { (prefix, index) -> "$prefix$index" } ?: match.value
        }

        return newPrompt
    }

    /**
     * Gives the same photo and video numbers from list positions, using indexOf plus 1. Because
     * indexOf returns the first position, a repeated id keeps its first number. For [p1, p1], p1
     * maps to 1, where restorePromptWithIndices gives 2.
     */
    fun replacePromptWithClips(
        prompt: String,
        ditExtraInfo: DitExtraInfo?,
        allMaterials: Map<String, LorriRenAsset>
    ): String {
        var newPrompt = prompt
        if (ditExtraInfo == null) return newPrompt

        // 获取原始的素材 id 列表
        val originalIds = ditExtraInfo.refAssetIDList ?: return newPrompt
        if (originalIds.isEmpty()) return newPrompt

        val allMaterialsL = mutableListOf<String>()
        val videosL = mutableListOf<String>()
        originalIds.forEach { assetId ->
            val material = allMaterials[assetId]
            if (material != null) {
                val format = material.format
                if (format != null && format.contains("video")) {
                    videosL.add(assetId)
                } else {
                    allMaterialsL.add(assetId)
                }
            }
        }

        newPrompt = "".toRegex().replace(newPrompt) { match ->
            val videoIndex = videosL.indexOf(match.value)
            val photoIndex = allMaterialsL.indexOf(match.value)
            // Video positions are checked first. An id is always classified the same way in both
            // loops, so it can only sit in one list.
            when {
                videoIndex >= 0 -> "${videoIndex + 1}"
                photoIndex >= 0 -> "${photoIndex + 1}"
                else -> match.value
            }
        }

        return newPrompt
    }

    /**
     * Sends the create request and turns the response into toasts, report events, list updates and
     * polling. Each failure branch returns early, so at most one outcome is applied.
     */
    suspend fun createGenerateTaskImpl(material: AIMaterialItem, isRetry: Boolean) {
        val reportTabName = if (isRetry) "retry" else "new"
        val startTime = System.currentTimeMillis()
        val aspectRatio = currentState().curDraftSize
        // Without a positive height, the ratio falls back to 0.5625 (9:16). For example, a
        // 1080×1920 draft gives 0.5625 and a 960×720 draft gives about 1.333.
        val aspectRatioS = if (aspectRatio.height > 0)
            aspectRatio.width.toFloat() / aspectRatio.height
        else
            0.5625f
        // 按画幅比例选择比例参数
        val ratioName = when {
            abs(aspectRatioS - 0.5625f) < 0.01f -> ""
            abs(aspectRatioS - 1.7777778f) < 0.01f -> ""
            abs(aspectRatioS - 0.75f) < 0.01f -> ""
            abs(aspectRatioS - 1.3333334f) < 0.01f -> ""
            abs(aspectRatioS - 1.0f) < 0.01f -> ""
            else -> ""
        }
        // Shot id, duration and render task id are read from the current state now, not from when
        // the item was built. A null response means the request produced no result.
        val response = materialApiRepository.createGenerateVideoTask(
            material.prompt,
            currentState().currentShotId,
            material.extraInfo,
            currentState().currentDuration,
            ratioName,
            currentState().renderTaskId,
        )
        // When the server gives no task id, a random id plus a timestamp is used only for report
        // events.
        val aigcId = response?.getTaskId()
        val localTaskId = if (!aigcId.isNullOrEmpty()) aigcId else
            "${UUID.randomUUID()}_${System.currentTimeMillis()}"

        // The create report is sent for every call, before any outcome check, including a null
        // response.
        sendEvent(
            AIMaterialEvent.GenerateItemStatusReportEvent(
                "create",
                localTaskId,
                reportTabName, "", prompt = material.prompt
            )
        )

        // A null response only shows a toast. No fail report is sent and the item's status is not
        // changed.
        if (response == null) {
            sendEvent(
                AIMaterialEvent.ShowToast("AI生成素材请求失败，请稍后重试")
            )
            return
        }
        // Shows a warning toast saying credits were refunded, and returns without a fail report or
        // an item update.
        if (response.hasReasonTwo()) {
            sendEvent(
                AIMaterialEvent.ShowToast(
                    "AI生成素材失败，积分已退还",
                    ToastStatus.WARNING
                )
            )
            return
        }

        // Rejected prompt text: an error toast plus a fail report with the elapsed time and the
        // server reason. The item is left as it is.
        if (response.isTaskFailedWithReasonOne()) {
            sendEvent(
                AIMaterialEvent.ShowToast(
                    "输入的文字不符合平台规则，请修改后重试",
                    ToastStatus.ERROR
                )
            )
            sendEvent(
                AIMaterialEvent.GenerateItemStatusReportEvent(
                    "fail",
                    localTaskId,
                    reportTabName,
                    "",
                    prompt = material.prompt,
                    costTime = System.currentTimeMillis() - startTime,
                    failReason = response.data?.reason?.toString()
                )
            )
            return
        }

        // Free quota used up: a warning toast and a fail report, and the item is not touched.
        if (response.isTaskFailedWithReasonFour()) {
            sendEvent(
                AIMaterialEvent.ShowToast(
                    "当前限免次数已用完，请明天再来",
                    ToastStatus.WARNING
                )
            )
            sendEvent(
                AIMaterialEvent.GenerateItemStatusReportEvent(
                    "fail",
                    localTaskId,
                    reportTabName,
                    "",
                    prompt = material.prompt,
                    costTime = System.currentTimeMillis() - startTime,
                    failReason = response.data?.reason?.toString()
                )
            )
            return
        }


        // Concurrent generation is not allowed: the item is marked FAILED and synced. If the
        // server still returned a non-null task id, polling starts for it.
        if (response.isTaskFailedWithReasonFive()) {
            sendEvent(
                AIMaterialEvent.ShowToast(
                    "暂不支持同时生成多个素材",
                    ToastStatus.WARNING
                )
            )
            sendEvent(
                AIMaterialEvent.GenerateItemStatusReportEvent(
                    "fail",
                    localTaskId,
                    reportTabName,
                    "",
                    prompt = material.prompt,
                    costTime = System.currentTimeMillis() - startTime,
                    failReason = response.data?.reason?.toString()
                )
            )
            val failedMaterial =
                material.copy(status = AIMaterialItemStatus.FAILED)
            handleIntent(AIMaterialIntent.UpdateMaterial(failedMaterial))

            sendEvent(AIMaterialEvent.NotifySyncAttachmentEvent(failedMaterial))

            if (aigcId != null) {
                materialApiRepository.startPolling(
                    material.id,
                    currentState().currentShotId,
                    currentState().currentSegmentId,
                    aigcId,
                    currentState().draftId,
                )
            }
            return
        }

        // Only new items are added to the list. A retried item is already there.
        if (!isRetry) {
            handleIntent(AIMaterialIntent.AddMaterialToHeader(material))
        }


        // For a queued or running task with a non-empty id, the view model records the task id,
        // keeps the item LOADING with that id, starts polling and syncs the attachment. If the id
        // is empty, control falls through to the failure path.
        if (response.isTaskQueuedOrRunning()) {
            if (!aigcId.isNullOrEmpty()) {
                handleIntent(
                    AIMaterialIntent.UpdateCurrentTaskId(
                        material.id,
                        aigcId
                    )
                )
                val updatedMaterial = material.copy(status = AIMaterialItemStatus.LOADING, taskId = aigcId)
                handleIntent(AIMaterialIntent.UpdateMaterial(updatedMaterial))
                materialApiRepository.startPolling(
                    material.id,
                    currentState().currentShotId,
                    currentState().currentSegmentId,
                    aigcId,
                    currentState().draftId
                )
                sendEvent(AIMaterialEvent.NotifySyncAttachmentEvent(updatedMaterial))
                return
            }

        }

        // Any other outcome marks the item FAILED. It keeps the asset id of the last returned
        // video if there is one, and a fail report follows.
        val assetID = response.data?.videos?.lastOrNull()?.assetID ?: ""
        val updatedMaterial = material.copy(
            status = AIMaterialItemStatus.FAILED,
            assetId = assetID,
            extraInfo = material.extraInfo
        )
        handleIntent(AIMaterialIntent.UpdateMaterial(updatedMaterial))
        sendEvent(AIMaterialEvent.NotifySyncAttachmentEvent(updatedMaterial))

        sendEvent(
            AIMaterialEvent.GenerateItemStatusReportEvent(
                "fail",
                localTaskId,
                reportTabName,
                "",
                prompt = material.prompt,
                costTime = System.currentTimeMillis() - startTime,
                failReason = response.data?.reason?.toString()
            )
        )
    }

    companion object {
        /**
         * Log tag shared by every BLog call in this class.
         */
        private const val TAG = "MaterialsViewModel"
    }

}
