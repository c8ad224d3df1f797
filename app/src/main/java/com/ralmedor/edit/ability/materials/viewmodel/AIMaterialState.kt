package com.ralmedor.edit.ability.materials.viewmodel

import android.util.Size
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.mimenix.ui.mvi.MviUiState

/**
 * AI 素材视图层状态对象
 *
 * 作用：封装视图层渲染页面所需要的数据
 *
 * 重要说明：
 * 1. 本类属于纯数据类，禁止持有任何的 MutableLiveData/LiveData
 */
data class AIMaterialState(

    // 草稿ID
    val draftId: String = "",
    // 当前分镜id
    val currentShotId: String = "",
    // 素材列表
    val materials: List<AIMaterialItem> = emptyList(),
    // 当前播放的任务Id
    val currentTaskId: String = "",
    // 当前选择分镜的Id
    val currentSegmentId: String = "",
    // 当前选中元素的id
    val selectedMaterialId: String? = null,
    // 当前分镜的时长
    val currentDuration: Double = 5.0,
    // 当前的分镜索引
    val currentSegmentIndex: Int = -1,
    // 当前曝光成功的任务id
    val exposeSuccessTaskId: Set<String> = emptySet(),
    // tab 的名字
    val tabName: String = "",
    // 业务扩展参数
    val businessExtra: VipBusinessExtraParams? = null,
    // 当前生成的taskId
    val renderTaskId: String? = null,
    // 当前草稿的比例信息
    val curDraftSize: Size = Size(1080, 1920),
    // 当前分镜里的 LorriRenAsset
    val assetInfoMap: Map<String, LorriRenAsset> = emptyMap(),
    // 当前积分
    val currentPoints: Long = 0L,
    // 消耗积分
    val expectedCost: Long = 0L,
    // 是否是 vip
    val isVip: Boolean = false,
    // 当前积分是否初始化
    val isPointsInitialized: Boolean = false,
    // 是否展示积分
    val isShowPointCost: Boolean = true,
) : MviUiState
