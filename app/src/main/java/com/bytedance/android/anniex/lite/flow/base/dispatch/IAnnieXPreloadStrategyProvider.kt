/*
 * A service, looked up per bid, that turns a kit type and a load request into a list of
 * model-based tasks.
 */
package com.bytedance.android.anniex.lite.flow.base.dispatch

import com.bytedance.android.anniex.base.service.IAnnieXService
import com.bytedance.ies.bullet.service.base.utils.KitType

interface IAnnieXPreloadStrategyProvider : IAnnieXService {

    /**
     * 根据参数，创建任务
     */
    fun createTasks(kitType: KitType, task: LoadFlowTask): List<BaseModelAnnieTask>
}
