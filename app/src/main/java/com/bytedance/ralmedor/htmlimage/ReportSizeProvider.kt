/*
 * Supplies a fixed size of zero every time it is invoked.
 */
package com.bytedance.ralmedor.htmlimage

/**
 * 自定义大小提供者
 */
object ReportSizeProvider : () -> Int {

    override fun invoke(): Int {
		return 0
    }
}
