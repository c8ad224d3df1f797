package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 功能描述：点首页 Tab 重复刷新时按钮动画 AB 测试
 * 修改功能 功能 需要保证其 Host： 稳定 不再变动，或者确保数据平稳迁移
 */
@ABKey("dup_refresh_anim")
object DupRefreshAnim {
    /** 功能关闭 */
    @Group(true)
    val DISABLE = 0
    /** 功能开启 */
    @Group
    val ENABLE = 1
    /** 功能配置值 */
    private val value by lazy {
        // Any failure reading the experiment falls back to DISABLE, and the result is cached after
        // first read.
        try {
            ABManager.getInstance().getIntValue(DupRefreshAnim::class.java)
        } catch (e: Throwable) {
            DISABLE
        }
    }

    val isEnable: Boolean
        get() = value == ENABLE
}
