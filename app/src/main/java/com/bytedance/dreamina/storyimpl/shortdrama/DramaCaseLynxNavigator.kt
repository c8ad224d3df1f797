/*
 * Checks a drama case route's schema, optionally tags it with source parameters, and hands it to
 * the injected router. Empty and invalid schemas fail without ever calling the router.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLynxRoute
import com.bytedance.dreamina.utils.UrlUtils

/**
 * 剧本执行路径：
 * 1. 校验 schema，空 schema 或未通过校验的路由不进入 router。
 * 2. 有上报上下文时，打开前合并来源参数。
 * 3. 将 router 的打开结果映射为导航结果。
 */
internal class DramaCaseLynxNavigator(
    private val router: DramaCaseLynxRouter,
    private val validator: DramaCaseLynxSchemaValidator,
) {
    fun navigate(
        route: DramaCaseLynxRoute,
        context: ShortDramaSubmitReportContext?,
    ): DramaCaseLynxNavigationResult {
        // Trimming first means a whitespace-only schema such as "  " reports EMPTY_SCHEMA rather
        // than INVALID_LYNX_ROUTE.
        val schema = route.schema.trim()
        if (schema.isEmpty()) {
            return DramaCaseLynxNavigationResult.Failed(DramaCaseLynxFailureReason.EMPTY_SCHEMA)
        }
        if (!validator.isValidSchema(schema)) {
            return DramaCaseLynxNavigationResult.Failed(DramaCaseLynxFailureReason.INVALID_LYNX_ROUTE)
        }

        // 打开前合并 entranceFrom/pageFrom 来源参数；合并失败时沿用原 schema。
        val routeSchemaWithContext = context?.let {
            // Each source is written under both camelCase and snake_case keys. pageFrom is fixed
            // to drama_creation, while entranceFrom comes from the report context.
            UrlUtils.mergeParams(
                url = schema,
                params = mapOf(
                    "entranceFrom" to it.entranceFrom,
                    "entrance_from" to it.entranceFrom,
                    "pageFrom" to "drama_creation",
                    "page_from" to "drama_creation"
                )
            )
        } ?: schema

        // The when covers all three router results, so any new router result needs its own branch
        // here.
        return when (
            router.open(schema = routeSchemaWithContext)
        ) {
            DramaCaseLynxRouterResult.OPENED -> DramaCaseLynxNavigationResult.Opened
            DramaCaseLynxRouterResult.UNSUPPORTED -> DramaCaseLynxNavigationResult.Failed(
                DramaCaseLynxFailureReason.ROUTER_UNSUPPORTED
            )

            DramaCaseLynxRouterResult.FAILED -> DramaCaseLynxNavigationResult.Failed(
                DramaCaseLynxFailureReason.OPEN_FAILED
            )
        }
    }
}
