/*
 * Fills a report JSON object with the page type, the current picture id and the item's extra data,
 * choosing the item by page position and the image by tab index.
 */
package com.bytedance.ralmedor.delegate

import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * 报告数据构建器
 */
internal class ReportDataBuilder(
    private val delegate: BaseImageDelegate
) : (JSONObject) -> Unit {
    override fun invoke(reportMap: JSONObject) {
        val pagePosition = delegate.getPageType()

        val tabIndex =
            try {
                // A negative tab index and a failed read both fall back to image 0.
                delegate.imageModel.tabIndex.takeIf { it >= 0 } ?: 0
            } catch (e: Exception) {
                // 读取失败时回退为 0
                BLog.d(delegate.logTag, "Failed to access pagerViewModel tabIndex: ${e.message}")
                0
            }

        reportMap.run {
            put("page_type", "preview")

            // 添加pictureId
            val imageViewInfoWrapper =
                delegate.dataSource.producerImage.value.items.getOrNull(
                    pagePosition
                )
            val ImageViewInfo = imageViewInfoWrapper?.images?.getOrNull(tabIndex)
            // If either index is out of range the value is null, and org.json's put with a null
            // value removes the key instead of storing it.
            put(
                "pictureId",
                ImageViewInfo?.pictureId
            )
            val extraInfoWrapper =
                delegate.dataSource.producerImage.value.items.getOrNull(
                    pagePosition
                )
            put("extra", extraInfoWrapper?.imageExtra)
        }
    }
}
