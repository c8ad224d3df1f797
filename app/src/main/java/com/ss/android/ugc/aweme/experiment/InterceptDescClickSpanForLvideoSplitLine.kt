/*
 * Exposes the intercept_desc_click_span_for_lvideo_split_line experiment as a boolean.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 拦截 LVideo 横屏的描述框、分集的 span 点击
 */
@ABKey("intercept_desc_click_span_for_lvideo_split_line")
object InterceptDescClickSpanForLvideoSplitLine {

	@Group
	const val DEFAULT = false

	@Group(true)
	const val ENABLE = true

	/**
	 * Read once on first access; a read that throws propagates to the caller, and the lazy retries
	 * on the next access.
	 */
	val enable: Boolean by lazy {
		ABManager.getInstance().getBooleanValue(InterceptDescClickSpanForLvideoSplitLine::class.java)
	}
}
