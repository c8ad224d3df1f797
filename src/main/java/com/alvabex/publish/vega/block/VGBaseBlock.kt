/*
 * Base for blocks whose task context is read as a VGPublishModel context. It also holds a shared
 * mapping from raw reward project status to the reward status that blocks use.
 */
package com.alvabex.publish.vega.block

import com.alvabex.publish.common.block.BaseBlock
import com.alvabex.publish.common.task.TaskContext
import com.alvabex.publish.vega.entity.VGPublishModel

abstract class VGBaseBlock : BaseBlock() {
    override fun getTaskContext(): TaskContext<VGPublishModel> {
        return super.getTaskContext() as TaskContext<VGPublishModel>
    }

    object RewardProjectStatusUtils {
        fun convertRewardStatus(status: Int): Int {
            // 将奖励项目状态转换为区块使用的奖励状态
            return when (status) {
                0, 1 -> 1
                2 -> 3
                // Status 4 matches no branch, so like any unknown or negative code it falls to
                // else and yields 1.
                3, 5, 6 -> 2
                else -> 1
            }
        }
    }
}
