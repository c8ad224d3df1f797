/*
 * Decides hcomponent_switch_page_opt enablement by comparing its experiment integer against ENABLE
 * (1).
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 功能描述：横屏组件切屏映射深浅模式优化测试
 * 修改功能 功能 需要保证其 Host： 稳定 不再变动，或者确保数据平稳迁移
 */
@ABKey("hcomponent_switch_page_opt")
object HComponentSwitchPageOpt {

	/* 功能关闭 */
	@Group(true)
	val DISABLE = 0x00

	/* 启用 */
	@Group
	val ENABLE = 0x01

	/**
	 * Evaluated once on first access; any value other than 1, or any thrown error, leaves it
	 * false.
	 */
	val isEnable by lazy {
		try {
			ABManager.getInstance().getIntValue(HComponentSwitchPageOpt::class.java) == ENABLE
		} catch (e: Throwable) {
			false
		}
	}
}
