/*
 * Reads the hcomponent_init_view_delay experiment as a bit mask and splits it into three
 * independent flags.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 功能描述：横屏组件初始化拆分  AB 测试
 * 修改功能 功能 需要保证其 Host： 稳定 不再变动，或者确保数据平稳迁移
 */
@ABKey("hcomponent_init_view_delay")
object HComponentInitViewDelay {

	/* 功能开启 */
	@Group
	val ENABLE = 0x01
	/* 不缓存组件 */
	val NOT_CACHE = 0x02
	/* 仅启用卡片 */
	val NOT_BUBBLE = 0x04

	/* 功能关闭 */
	@Group(true)
	val DISABLE = 0x00
	/* 启用 */
	@Group
	val ENABLE_NOT_CACHE = ENABLE or NOT_CACHE
	/* 仅启用卡片 */
	@Group
	val ENABLE_NOT_CACHE_NOTBUBBLE = ENABLE or NOT_CACHE or NOT_BUBBLE

	/**
	 * Read eagerly when the object initializes, not lazily; any thrown error falls back to
	 * DISABLE, so every flag is false.
	 */
	private val value = try {
		ABManager.getInstance().getIntValue(HComponentInitViewDelay::class.java)
	} catch (e: Throwable) {
		DISABLE
	}

	/**
	 * Each flag tests one bit: 3 makes isEnable and isNotCache true with isNotBubble false, while
	 * 7 sets all three.
	 */
	val isEnable: Boolean = (ENABLE and value) != 0

	val isNotCache: Boolean = (value and NOT_CACHE) != 0

	val isNotBubble: Boolean = (value and NOT_BUBBLE) != 0
}
