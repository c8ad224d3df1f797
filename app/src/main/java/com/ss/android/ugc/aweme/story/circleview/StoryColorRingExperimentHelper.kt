/*
 * Reads the large-avatar ring size as an int from the MomentLargeAvatarExp experiment. Each call
 * queries ABManager again, since nothing is cached here.
 */
package com.ss.android.ugc.aweme.story.circleview

import com.bytedance.ies.abmock.ABManager
import com.ss.android.ugc.aweme.experiment.MomentLargeAvatarExp

/**
 * 彩色圆环实验助手
 * 提供统一的实验值读取方法
 */
object StoryColorRingExperimentHelper {

    /**
     * 获取故事大圆环尺寸
     */
    fun getStoryLargeAvatarSize(): Int {
        return getMomentLargeAvatarExp()
    }

    /**
     * 获取故事大圆环实验值
     */
    private fun getMomentLargeAvatarExp(): Int {
        return ABManager.getInstance().getIntValue(MomentLargeAvatarExp::class.java)
    }
}
