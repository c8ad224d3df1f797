/*
 * Reads the detail_slide_back_fix_leak experiment integer once, behind a synchronized lazy, and
 * enable() returns true only when it equals OPEN (1); 0 or any other value disables it.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * description: 修复详情页滑动退出单列溢栈
 * host:[detail_slide_back_fix_leak]
 */
@ABKey("detail_slide_back_fix_leak")
object DetailSlideFixLeakAB {

	@Group
	private const val CLOSE = 0

	@Group(true)
	private const val OPEN = 1

	private val value by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		ABManager.getInstance().getIntValue(DetailSlideFixLeakAB::class.java)
	}

	fun enable(): Boolean = value == OPEN
}
