/*
 * Supplies a fixed index of zero every time it is invoked.
 */
package com.bytedance.ralmedor.htmlimage

/**
 * 自定义索引提供者
 */
object ReportIndexProvider : () -> Int {

    override fun invoke(): Int {
		return 0
    }
}
