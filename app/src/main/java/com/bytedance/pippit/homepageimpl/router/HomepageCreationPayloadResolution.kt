package com.bytedance.pippit.homepageimpl.router

import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams

/**
 * 创作 payload 的解析结果。
 * 输出当前页路由参数、路由上下文和个性化刷新参数。
 */
internal data class HomepageCreationPayloadResolution(
    val routeParams: HomepageRouteParams?,
    val routeContext: HomepageRouteContext,
    val personalizationRefreshParams: HomepageRouteParams
)
