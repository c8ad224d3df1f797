package com.bytedance.pippit.inputbox.marketing

/**
 * 判断 origin 是否为模板或用户替换。
 */
internal fun isTemplateOrUserReplaced(origin: MarketingResourceOrigin): Boolean =
    origin == MarketingResourceOrigin.TEMPLATE || origin == MarketingResourceOrigin.USER_REPLACED

/**
 * 收集 origin 为模板或用户替换的 draft 的 id（local_stable_id），其余排除。
 */
internal fun List<MarketingResourceDraft>.collectEligibleIds(): Set<String> =
    mapNotNull { draft -> draft.localStableId.takeIf { isTemplateOrUserReplaced(draft.origin) } }.toSet()

/**
 * 开关开启且 origin 为模板或用户替换时返回 true。
 */
internal fun shouldApply(rootAllowsAppend: Boolean, origin: MarketingResourceOrigin): Boolean =
    rootAllowsAppend && isTemplateOrUserReplaced(origin)
