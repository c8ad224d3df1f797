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
import com.ralmedor.edit.ability.materials.model.getAigcId
import com.ralmedor.edit.ability.materials.model.isConcurrentLimited
import com.ralmedor.edit.ability.materials.model.isCreditRefunded
import com.ralmedor.edit.ability.materials.model.isFreeQuotaExhausted
import com.ralmedor.edit.ability.materials.model.isSensitiveText
import com.ralmedor.edit.ability.materials.model.isSuccess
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

class MaterialsViewModel(workspaceInfoManager: IWorkspaceInfoManager) :
    BaseMviViewModel<AIMaterialState, AIMaterialIntent, AIMaterialEvent>() {
    var workspaceInfoManager = workspaceInfoManager;

    private var materialApiRepository: AIGenerateMaterialApiRepository =
        AIGenerateMaterialApiRepository(workspaceInfoManager)

    private val businessApiLazy = lazy { BusinessApi() }

    init {
        // 监听生成任务状态
        viewModelScope.launch {
            getMaterialApiRepository().taskManager.taskInfoFlow.collect { taskInfos ->
                taskInfos.forEach { taskInfo ->
                    handleIntent(AIMaterialIntent.UpdateMaterial(taskInfo.material))
                }
            }
        }
        // 监听素材下载结果
        viewModelScope.launch {
            MaterialDownloadTaskManager.observeDownloads { material ->
                handleIntent(AIMaterialIntent.UpdateMaterial(material))
            }
        }
    }

    fun getMaterialApiRepository(): AIGenerateMaterialApiRepository {
        return materialApiRepository
    }

    fun canUseCredit(creditCount: Long, isMember: Boolean): Boolean {
        return !isMember && getBusinessApi().getStartupResponse()?.data?.libraConfig?.creditPerceptionConfig?.let {
            (it.creditThreshold ?: 0) <= creditCount && it.enable == true
        } ?: false
    }

    override fun handleIntent(uiIntent: AIMaterialIntent) {
        when (uiIntent) {
            is AIMaterialIntent.FetchAssetInfo -> {
                val validAssetIds =
                    uiIntent.assetIds.filterNot { it.isEmpty() }
                        .filterNot { currentState().assetInfoMap.containsKey(it) }

                if (validAssetIds.isEmpty()) {
                    BLog.w(TAG, "FetchAssetInfo assetIds is empty")
                    return
                }
                viewModelScope.launch(Dispatchers.IO) {
                    try {

                        val api = CommonService.create()
                        val result = api.request(
                            MGetAssetInfoRequest(
                                workspaceInfoManager.fetchWorkspaceInfo()?.workspaceId,
                                validAssetIds
                            )
                        )
                        result.exceptionOrNull()?.let {
                            BLog.e(TAG, "[GetAssetInfo]Failed to load image by assetId", it)
                        }
                        val assetMap = result.getOrNull()?.data
                            ?.associateBy { it.assetId ?: "" }

                        if (!assetMap.isNullOrEmpty()) {
                            updateState { copy(assetInfoMap = assetInfoMap + assetMap) }
                        }
                    } catch (throwable: Throwable) {
                        BLog.e(TAG, "Failed to load image by assetId", throwable)
                    }

                }
            }

            is AIMaterialIntent.UpdateAssetInfo -> {
                val assetId = uiIntent.asset.assetId
                if (assetId.isNullOrEmpty()) {
                    BLog.w(TAG, "UpdateAssetInfo assetId is empty")
                    return
                }
                updateState { copy(assetInfoMap = assetInfoMap + (assetId to uiIntent.asset)) }
            }

            is AIMaterialIntent.RefreshPoints -> {
                viewModelScope.launch {
                    val remainingCredits = getBusinessApi().getRemainingCredits("ai_materials_panel")
                    val isMember = getBusinessApi().isMember("ai_materials_panel")
                    updateState {
                        copy(
                            creditBalance = remainingCredits,
                            isMember = isMember,
                            showCreditPerception = canUseCredit(remainingCredits, isMember)
                        )
                    }
                }
            }

            is AIMaterialIntent.InitializePoints -> {
                viewModelScope.launch {
                    val remainingCredits = getBusinessApi().getRemainingCredits("ai_materials_panel")
                    val isMember = getBusinessApi().isMember("ai_materials_panel")
                    val dynamicCost = currentState().duration
                    val extra = currentState().materials
                        .firstOrNull { it.id == currentState().selectedMaterialId }
                        ?.ditExtraInfo?.benefitKey
                    val benefitResource = AiMaterialBenefitResourceResolver.resolve(extra, dynamicCost.toFloat())
                    val creditCost = getBusinessApi().getCreditCost("ai_materials_panel", benefitResource)
                    updateState {
                        copy(
                            creditBalance = remainingCredits,
                            isMember = isMember,
                            creditCost = creditCost,
                            showCreditPerception = canUseCredit(remainingCredits, isMember)
                        )
                    }
                }
            }

            is AIMaterialIntent.SubmitGenerateTask -> {
                submitGenerateTask(uiIntent.prompt)
            }

            is AIMaterialIntent.RetryTask -> {
                viewModelScope.launch {
                    createGenerateTaskImpl(uiIntent.material, true)
                }
            }

            is AIMaterialIntent.UpdateMaterial -> updateState {
                copy(materials = materials.map { if (it.id == uiIntent.material.id) uiIntent.material else it })
            }

            is AIMaterialIntent.AddMaterialToHeader -> updateState {
                copy(materials = listOf(uiIntent.material) + materials)
            }

            is AIMaterialIntent.UpdateCurrentShotInfo -> updateState { copy(shotId = uiIntent.shotId) }

            is AIMaterialIntent.UpdateCurrentTaskId -> updateState { copy(currentTaskId = uiIntent.taskId) }

            is AIMaterialIntent.UpdateDraftId -> updateState { copy(draftId = uiIntent.draftId) }

            is AIMaterialIntent.UpdateSelectedMaterial -> updateState {
                copy(selectedMaterialId = uiIntent.materialId)
            }

            is AIMaterialIntent.UpdateAllMaterials -> updateState { copy(materials = uiIntent.materials) }

            is AIMaterialIntent.UpdateCurrentDuration -> updateState { copy(duration = uiIntent.duration) }

            is AIMaterialIntent.UpdateSegmentIndex -> updateState { copy(segmentIndex = uiIntent.index) }

            is AIMaterialIntent.UpdateExposeSuccessTaskId -> updateState {
                copy(exposeSuccessTaskId = uiIntent.taskId)
            }

            is AIMaterialIntent.UpdateReportTabName -> updateState { copy(reportTabName = uiIntent.tabName) }

            is AIMaterialIntent.SetRenderTaskId -> updateState { copy(renderTaskId = uiIntent.taskId) }

            is AIMaterialIntent.UpdateCurDraftSize -> updateState { copy(curDraftSize = uiIntent.size) }

            else -> Unit
        }

    }

    // 刷新积分数据并通知外部回调
    fun refreshPoints() {
        handleIntent(AIMaterialIntent.RefreshPoints)
        refreshCallback?.invoke()
    }

    override fun createDefaultState(): AIMaterialState {
        return AIMaterialState()
    }

    fun getBusinessApi(): BusinessApi {
        return businessApiLazy.value
    }

    private var refreshCallback: (() -> Unit)? = null

    fun observeBusinessData(lifecycleOwner: LifecycleOwner) {
        getBusinessApi().getVipState().observe(lifecycleOwner, Observer {
            refreshPoints()
        })

        getBusinessApi().getCreditBalance().observe(lifecycleOwner, Observer {
            refreshPoints()
        })
    }

    private fun submitGenerateTask(prompt: String) {
        val materialBusinessParams = currentState().vipBusinessExtraParams
        val draftId = currentState().draftId
        val selectedMaterial = currentState().materials
            .firstOrNull { it.id == currentState().selectedMaterialId }
        val newPrompt = restorePromptWithIndices(prompt, selectedMaterial?.ditExtraInfo, currentState().assetInfoMap)
        val dynamicCost = currentState().duration
        val extra = selectedMaterial?.ditExtraInfo?.benefitKey
        val benefitResource = AiMaterialBenefitResourceResolver.resolve(extra, dynamicCost.toFloat())
        val resourceConfigs: List<BenefitResource> = listOf(benefitResource)
        val config = ResourcePayConfig.Builder(resourceConfigs)
            .onSuccess { _ ->
                BLog.i(TAG, "鉴权成功，开始创建生成任务")

                viewModelScope.launch {
                    createGenerateTask(newPrompt)
                }

                val inputImages = selectedMaterial?.ditExtraInfo?.assetIds
                sendEvent(
                    AIMaterialEvent.SubmitGenerateReportTaskEvent(newPrompt, inputImages)
                )
            }
            .onShowPaywall { paywallInfo, resourcePayConfig ->
                BLog.i(TAG, "鉴权失败，发送 ShowPaywallDialog 事件")
                sendEvent(
                    AIMaterialEvent.ShowPaywallDialog(
                        paywallInfo,
                        resourcePayConfig,
                        materialBusinessParams,
                        draftId
                    )
                )
            }
            .onFailure {}
            .onCancel {}
            .build()

        val manager = BusinessManager.getResourcePayManager()
        manager.requestPay(config)
    }

    suspend fun createGenerateTask(prompt: String) {
        val taskId = currentState().shotId + "_" + System.currentTimeMillis()
        val inputImage = currentState().materials
            .firstOrNull { it.id == currentState().selectedMaterialId }
        val material = AIMaterialItem(
            id = taskId,
            url = "",
            shotId = currentState().shotId,
            error = "",
            text = prompt,
            coverUrl = "",
            status = AIMaterialItemStatus.LOADING,
            type = AIMaterialItemType.AI_GENERATED,
            timestamp = System.currentTimeMillis(),
            prompt = prompt,
            ditExtraInfo = inputImage?.ditExtraInfo
        )

        createGenerateTaskImpl(material, isRetry = false)
    }

    private fun restorePromptWithIndices(
        prompt: String,
        ditExtraInfo: DitExtraInfo?,
        allMaterials: Map<String, LorriRenAsset>
    ): String {
        var newPrompt = prompt
        if (ditExtraInfo == null) return newPrompt

        // 获取原始的素材 id 列表
        val originalIds = ditExtraInfo.assetIds ?: return newPrompt
        if (originalIds.isEmpty()) return newPrompt

        // 视频与图片分别生成紧凑的序号
        val indexes = mutableMapOf<String, Pair<String, Int>>()

        var photoIndex = 0
        var videoIndex = 0

        originalIds.forEach { assetId ->
            val material = allMaterials[assetId]
            if (material != null) {
                val format = material.format
                if (format != null && format.contains("video")) {
                    videoIndex++
                    indexes[assetId] = Pair("", videoIndex)
                } else {
                    photoIndex++
                    indexes[assetId] = Pair("", photoIndex)
                }
            }
        }

        newPrompt = "".toRegex().replace(newPrompt) { match ->
            indexes[match.value]?.let { (prefix, index) -> "$prefix$index" } ?: match.value
        }

        return newPrompt
    }

    fun replacePromptWithClips(
        prompt: String,
        ditExtraInfo: DitExtraInfo?,
        allMaterials: Map<String, LorriRenAsset>
    ): String {
        var newPrompt = prompt
        if (ditExtraInfo == null) return newPrompt

        // 获取原始的素材 id 列表
        val originalIds = ditExtraInfo.assetIds ?: return newPrompt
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
            when {
                videoIndex >= 0 -> "${videoIndex + 1}"
                photoIndex >= 0 -> "${photoIndex + 1}"
                else -> match.value
            }
        }

        return newPrompt
    }

    suspend fun createGenerateTaskImpl(material: AIMaterialItem, isRetry: Boolean) {
        val reportTabName = if (isRetry) "retry" else "new"
        val startTime = System.currentTimeMillis()
        val aspectRatio = currentState().curDraftSize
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
        val response = materialApiRepository.createGenerateVideos(
            material.prompt,
            currentState().shotId,
            material.ditExtraInfo,
            currentState().duration,
            ratioName,
            currentState().renderTaskId,
        )
        val aigcId = response?.getAigcId()
        val localTaskId = if (!aigcId.isNullOrEmpty()) aigcId else
            "${UUID.randomUUID()}_${System.currentTimeMillis()}"

        sendEvent(
            AIMaterialEvent.GenerateItemStatusReportEvent(
                "create",
                localTaskId,
                reportTabName, "", prompt = material.prompt
            )
        )

        if (response == null) {
            sendEvent(
                AIMaterialEvent.ShowToast("AI生成素材请求失败，请稍后重试")
            )
            return
        }
        if (response.isCreditRefunded()) {
            sendEvent(
                AIMaterialEvent.ShowToast(
                    "AI生成素材失败，积分已退还",
                    ToastStatus.WARNING
                )
            )
            return
        }

        if (response.isSensitiveText()) {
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

        if (response.isFreeQuotaExhausted()) {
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
        }


        if (response.isConcurrentLimited()) {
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
                material.copy(status = AIMaterialItemStatus.LOADING)
            handleIntent(AIMaterialIntent.UpdateMaterial(failedMaterial))

            sendEvent(AIMaterialEvent.NotifySyncAttachmentEvent(failedMaterial))

            if (aigcId != null) {
                materialApiRepository.pollTask(
                    material.id,
                    currentState().shotId,
                    currentState().segmentIndex,
                    aigcId,
                    currentState().reportTabName,
                )
            }
            return
        }

        if (!isRetry) {
            handleIntent(AIMaterialIntent.AddMaterialToHeader(material))
        }


        if (response.isSuccess()) {
            if (!aigcId.isNullOrEmpty()) {
                handleIntent(
                    AIMaterialIntent.UpdateCurrentTaskId(
                        material.id,
                        aigcId
                    )
                )
                val updatedMaterial = material.copy(status = AIMaterialItemStatus.LOADING, taskId = aigcId)
                handleIntent(AIMaterialIntent.UpdateMaterial(updatedMaterial))
                materialApiRepository.pollTask(
                    material.id,
                    currentState().shotId,
                    currentState().segmentIndex,
                    aigcId,
                    currentState().reportTabName
                )
                sendEvent(AIMaterialEvent.NotifySyncAttachmentEvent(updatedMaterial))
                return
            }

        }

        val assetID = response.data?.videos?.lastOrNull()?.assetID ?: ""
        val updatedMaterial = material.copy(
            status = AIMaterialItemStatus.FAILED,
            url = assetID,
            ditExtraInfo = material.ditExtraInfo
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
        private const val TAG = "MaterialsViewModel"
    }

}
