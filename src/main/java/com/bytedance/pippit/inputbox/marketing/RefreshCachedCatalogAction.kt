/*
 * Reloads one tab's cached catalog data through the view model's repository, logs ordinary
 * failures and lets cancellation reach the calling coroutine.
 */
package com.bytedance.pippit.inputbox.marketing

import com.mimenix.log.BLog
import java.util.concurrent.CancellationException

/**
 * 刷新指定 tab 的缓存目录，失败时只记录日志，取消异常继续抛出。
 */
internal class RefreshCachedCatalogAction(
    private val tab: MarketingCreativeTab,
    private val model: MarketingCreativePanelViewModel,
    private val catalogIds: List<String>,
) {
    suspend fun run() {
        runCatching {
            when (tab) {
                MarketingCreativeTab.TEMPLATE -> {
                    // Defaults load first, so if they fail the catalog load for catalogIds is
                    // skipped; STYLE never uses catalogIds.
                    model.catalogRepository.loadTemplateDefaults()
                    model.catalogRepository.loadCatalogs(catalogIds)
                }

                MarketingCreativeTab.HOOK -> {
                    model.catalogRepository.loadHookDefaults()
                    model.catalogRepository.loadHookCatalogs(catalogIds)
                }

                MarketingCreativeTab.STYLE -> {
                    model.catalogRepository.loadStyleDefaults()
                }
            }
        }.onFailure { error ->
            if (error is CancellationException) {
                // runCatching also catches cancellation, so it is rethrown rather than logged as a
                // refresh failure.
                throw error
            }
            // Only the message is logged, with null shown as empty.
            BLog.debug(
                "MarketingCreativeVM",
                "营销创意缓存刷新失败, tab=$tab, error=${error.message.orEmpty()}",
            )
        }
    }
}
