/*
 * Turns a ProductHistoryRouteContext into a ProductHistoryRouteDecision for the product history
 * screen. resolveRoute first rejects any target tab that is not a project history alias with a
 * module-level fallback. It then picks a builder by action: scroll, preview and open each have a
 * private builder, while edit and create end in a NOOP decision. Every builder copies
 * reportParams, fallbackSchema and rawPayload from the context into its decision. Each method, the
 * constructor included, first checks the shared companion patchRedirect and returns a supported
 * dispatch result in place of its own body.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProductHistoryRouteGateway {
    /**
     * The constructor only offers itself to the redirect; it ignores any dispatch result, and the
     * instance holds no state of its own.
     */
    init {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatchWithoutArgs(this, patchRedirect, false, 116216)
        }
    }

    /**
     * The tab check runs before the action is looked at, so an unsupported tab yields a fallback
     * even when the action is valid.
     */
    fun resolveRoute(routeContext: ProductHistoryRouteContext): ProductHistoryRouteDecision {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.dispatch(
                routeContext,
                this,
                patchRedirect,
                false,
                116215
            )
            // A set redirect alone does not skip the logic below; only a supported result does,
            // and that result must be a ProductHistoryRouteDecision or the cast throws.
            if (result.isSupported) {
                return result.result as ProductHistoryRouteDecision
            }
        }
        // This fallback carries no action, only the context's fallbackSchema, the level "module"
        // and the reason "unsupported_target_tab".
        if (!routeContext.targetTab.isProjectHistoryAlias()) {
            return ProductHistoryRouteDecision(
                target = ProductHistoryRouteTarget.FALLBACK,
                fallbackSchema = routeContext.fallbackSchema,
                fallbackLevel = "module",
                failureReason = "unsupported_target_tab",
                reportParams = routeContext.reportParams
            )
        }
        // This when has no else branch, so each new action value needs its own branch here before
        // the code compiles.
        return when (routeContext.action) {
            ProductHistoryRouteAction.SCROLL -> buildScrollRoute(routeContext)
            ProductHistoryRouteAction.PREVIEW -> buildPreviewRoute(routeContext)
            ProductHistoryRouteAction.OPEN -> buildOpenSourceRoute(routeContext)
            ProductHistoryRouteAction.EDIT,
            ProductHistoryRouteAction.CREATE -> {
                // Edit and create are not routed. The decision is NOOP with reason
                // "unsupported_product_route_action", yet its action still uses targetId as both
                // generateId and targetId, with no blank check. The decision itself gets no
                // fallbackSchema.
                ProductHistoryRouteDecision(
                    target = ProductHistoryRouteTarget.NOOP,
                    action = ProductHistoryAction(
                        actionType = ProductHistoryActionType.NOOP,
                        generateId = routeContext.targetId,
                        targetId = routeContext.targetId,
                        reportParams = routeContext.reportParams,
                        fallbackSchema = routeContext.fallbackSchema,
                        rawAction = routeContext.rawPayload
                    ),
                    failureReason = "unsupported_product_route_action",
                    reportParams = routeContext.reportParams
                )
            }
        }
    }

    /**
     * Always targets the native product history list with a scroll action; the id only decides
     * whether the action names an item.
     */
    private fun buildScrollRoute(routeContext: ProductHistoryRouteContext): ProductHistoryRouteDecision {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.dispatch(
                routeContext,
                this,
                patchRedirect,
                false,
                116213
            )
            if (result.isSupported) {
                return result.result as ProductHistoryRouteDecision
            }
        }
        val targetId = routeContext.targetId
        // Null, empty and whitespace-only ids, such as "  ", take this branch and build the action
        // with no generateId or targetId; a real id such as "g1" is set as both.
        return if (targetId.isNullOrBlank()) {
            ProductHistoryRouteDecision(
                target = ProductHistoryRouteTarget.NATIVE_PRODUCT_HISTORY,
                action = ProductHistoryAction(
                    actionType = ProductHistoryActionType.SCROLL_TO_ITEM,
                    reportParams = routeContext.reportParams,
                    fallbackSchema = routeContext.fallbackSchema,
                    rawAction = routeContext.rawPayload
                ),
                reportParams = routeContext.reportParams
            )
        } else {
            ProductHistoryRouteDecision(
                target = ProductHistoryRouteTarget.NATIVE_PRODUCT_HISTORY,
                action = ProductHistoryAction(
                    actionType = ProductHistoryActionType.SCROLL_TO_ITEM,
                    generateId = targetId,
                    targetId = targetId,
                    reportParams = routeContext.reportParams,
                    fallbackSchema = routeContext.fallbackSchema,
                    rawAction = routeContext.rawPayload
                ),
                reportParams = routeContext.reportParams
            )
        }
    }

    /**
     * Preview needs an id, so unlike the scroll builder it treats a missing id as a failure rather
     * than downgrading.
     */
    private fun buildPreviewRoute(routeContext: ProductHistoryRouteContext): ProductHistoryRouteDecision {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.dispatch(
                routeContext,
                this,
                patchRedirect,
                false,
                116214
            )
            if (result.isSupported) {
                return result.result as ProductHistoryRouteDecision
            }
        }
        val generateId = routeContext.targetId
        if (generateId.isNullOrBlank()) {
            // The level "action" and the reason "missing_generate_id" tell this apart from the
            // module-level fallback for an unsupported tab.
            return ProductHistoryRouteDecision(
                target = ProductHistoryRouteTarget.FALLBACK,
                fallbackSchema = routeContext.fallbackSchema,
                fallbackLevel = "action",
                failureReason = "missing_generate_id",
                reportParams = routeContext.reportParams
            )
        }
        // Only this builder passes resultId and resultIndex into the action, and it copies them
        // unchecked.
        return ProductHistoryRouteDecision(
            target = ProductHistoryRouteTarget.PREVIEW,
            action = ProductHistoryAction(
                actionType = ProductHistoryActionType.PREVIEW_PRODUCT_RESULT,
                generateId = generateId,
                targetId = generateId,
                resultId = routeContext.resultId,
                resultIndex = routeContext.resultIndex,
                reportParams = routeContext.reportParams,
                fallbackSchema = routeContext.fallbackSchema,
                rawAction = routeContext.rawPayload
            ),
            fallbackSchema = routeContext.fallbackSchema,
            reportParams = routeContext.reportParams
        )
    }

    /**
     * Open without an id gives the same id-less scroll decision that buildScrollRoute gives for a
     * blank id, not a fallback decision.
     */
    private fun buildOpenSourceRoute(routeContext: ProductHistoryRouteContext): ProductHistoryRouteDecision {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.dispatch(
                routeContext,
                this,
                patchRedirect,
                false,
                116217
            )
            if (result.isSupported) {
                return result.result as ProductHistoryRouteDecision
            }
        }
        val generateId = routeContext.targetId
        if (generateId.isNullOrBlank()) {
            return ProductHistoryRouteDecision(
                target = ProductHistoryRouteTarget.NATIVE_PRODUCT_HISTORY,
                action = ProductHistoryAction(
                    actionType = ProductHistoryActionType.SCROLL_TO_ITEM,
                    reportParams = routeContext.reportParams,
                    fallbackSchema = routeContext.fallbackSchema,
                    rawAction = routeContext.rawPayload
                ),
                reportParams = routeContext.reportParams
            )
        }
        // With an id the product source is opened; preview and open are the only builders that
        // also put fallbackSchema on the decision itself.
        return ProductHistoryRouteDecision(
            target = ProductHistoryRouteTarget.PRODUCT_SOURCE,
            action = ProductHistoryAction(
                actionType = ProductHistoryActionType.OPEN_PRODUCT_SOURCE,
                generateId = generateId,
                targetId = generateId,
                reportParams = routeContext.reportParams,
                fallbackSchema = routeContext.fallbackSchema,
                rawAction = routeContext.rawPayload
            ),
            fallbackSchema = routeContext.fallbackSchema,
            reportParams = routeContext.reportParams
        )
    }

    companion object {
        // Hotfix redirect checked by every method of this class
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
