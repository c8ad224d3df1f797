/*
 * Decides whether an external make-same link can be served by the native inspiration input, and if
 * so loads the detail item and opens the native homepage input; otherwise the caller keeps
 * handling the link. openIfNeeded parses query parameters and biz params into a payload. Part
 * types skip routing and go straight to the homepage. Other types resolve a route from the
 * experiment snapshot before and again after hydration, and every asynchronous failure goes
 * through one OneShotFallback wrapper. The top-level helpers turn org.json trees into plain Kotlin
 * maps and lists and pick string values out of such maps.
 */
package com.bytedance.ralmedor.inspiration.service

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONArray

internal object InspirationNativeExternalCreationFlow {

    private const val TAG = "InspirationNativeExternalCreationFlow"

    /**
     * Builds the resolver input from the item's type, whether its origin item has template info
     * and that info's special setting. It also adds the experiment snapshot, a capability snapshot
     * made of nativeVariants with the fixed set 1 to 50, and the legacy snapshot.
     */
    fun resolveRoute(
        item: InspirationDetailItem,
        snapshot: InspirationNativeExperimentSnapshot,
        legacySnapshot: InspirationLegacyRouteSnapshot,
    ): InspirationNativeRouteResolution {
        return InspirationNativeRouteResolver.resolve(
            InspirationNativeRouteResolverInput(
                item.inspirationType,
                item.originItem?.templateInfo != null,
                item.originItem?.templateInfo?.specialSetting,
                snapshot,
                InspirationNativeOwnerCapabilitySnapshot(
                    InspirationNativeInputExperimentPolicy.nativeVariants,
                    (1..50).toSet(),
                ),
                legacySnapshot,
            ),
        )
    }

    /**
     * Returns false when the payload cannot be parsed or the early route resolves to a non-native
     * renderer. Returns true once this flow owns the link; later outcomes show up only as a toast
     * or the fallback.
     */
    fun openIfNeeded(
        activity: FragmentActivity,
        uri: Uri,
        bizParams: JSONObject?,
        fallback: () -> Unit,
    ): Boolean {
        // For repeated query names, getQueryParameter yields the first value only.
        val queryMap = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
        val payloadMap = bizParams?.let { jsonToMap(it) }.orEmpty()
        val payload = InspirationNativeExternalPayloadParser.parse(queryMap, payloadMap) ?: return false

        BLog.info(TAG, "intercept make-same inspirationId=${payload.inspirationId} type=${payload.type}")

        // Part types always open the native homepage input directly
        if (payload.type in setOf("VIDEO_PART", "IMAGE_PART")) {
            // The part-type path never runs the fallback: a failed hydrate, a null state or a
            // rejected open all end in the toast.
            activity.lifecycleScope.launch {
                val hydratedItemMap = bizParams?.let { jsonToMap(it) }.orEmpty()
                val item = hydrate(payload, hydratedItemMap)
                // Checked after the suspending hydrate because the activity may have finished
                // while it ran.
                if (activity.isFinishing || activity.isDestroyed) return@launch
                val state = item?.let {
                    InspirationNativeHomepageInputMapper.buildVideoPartState(
                        InspirationCreationRequest(it, payload.source),
                    )
                }
                if (state == null || !InspirationNativeHomepageInputHost.openHomepage(activity, state)) {
                    showToast("生成参数加载失败，请重试")
                }
            }
            return true
        }

        val snapshot = InspirationNativeInputExperimentPolicy.snapshotForVersion(
            NativeInspirationInputBoxSettings::class.obtainConfig().group,
        )
        val payloadJson = uri.toString()
        val initialSnapshot = payload.toLegacyRouteSnapshot(payloadJson)
        val initialResolution = resolveRoute(
            item = InspirationDetailItem(inspirationId = payload.inspirationId, inspirationType = payload.type),
            snapshot = snapshot,
            legacySnapshot = initialSnapshot,
        )
        // Only a Resolved non-native route rejects early. Other outcomes go on, because the
        // pre-hydration item has no originItem, so the resolver sees false for template info until
        // the real item is loaded.
        if (initialResolution is InspirationNativeRouteResolution.Resolved &&
            initialResolution.route.renderer != InspirationNativeRenderer.NATIVE
        ) {
            return false
        }

        val oneShotFallback = OneShotFallback(fallback)
        activity.lifecycleScope.launch {
            val hydratedItemMap = bizParams?.let { jsonToMap(it) }.orEmpty()
            val item = hydrate(payload, hydratedItemMap)
            if (item == null) {
                BLog.warn(TAG, "hydrate failed; fallback inspirationId=${payload.inspirationId}")
                oneShotFallback.runOnce()
                return@launch
            }
            // Re-resolves with the hydrated item but the same experiment snapshot and initial
            // legacy snapshot. Any result that is not Resolved counts as not native.
            val route = (resolveRoute(item, snapshot, initialSnapshot) as? InspirationNativeRouteResolution.Resolved)
                ?.route
            if (route == null || route.renderer != InspirationNativeRenderer.NATIVE) {
                BLog.warn(TAG, "route is not native; fallback inspirationId=${payload.inspirationId}")
                oneShotFallback.runOnce()
                return@launch
            }
            if (!InspirationNativeHomepageInputHost.openHomepageForRequest(
                    activity = activity,
                    request = InspirationCreationRequest(item, payload.source),
                    route = route,
                )
            ) {
                BLog.warn(TAG, "native host rejected; fallback inspirationId=${payload.inspirationId}")
                oneShotFallback.runOnce()
            }
        }
        return true
    }

    /**
     * First tries to build the item from the share payload and biz params with no request.
     * Otherwise it fetches the detail with two attempts and keeps it only if its origin item has
     * template info and templateInfoBackfilled is false; every other case gives null.
     */
    suspend fun hydrate(
        payload: InspirationNativeExternalPayload,
        bizParams: Map<String, Any?>,
    ): InspirationDetailItem? {
        InspirationShareInflowItemFactory.createDetailItem(payload, bizParams)?.let { item ->
            BLog.info(
                TAG,
                "share_inflow mapped from share/info inspirationId=${item.inspirationId} type=${item.inspirationType}",
            )
            return item
        }

        val request = GetInspirationDetailRequest(
            inspirationIDList = listOf(payload.inspirationId),
            bizContentType = payload.bizContentType,
        )
        val item = InspirationDataFetchService
            .getCreationInspirationDetail(request = request, attemptCount = 2)
            ?.takeIf { it.originItem?.templateInfo != null && !it.templateInfoBackfilled }
            ?: return null
        return item
    }

}


/**
 * Checks keys in the given order and returns the first value whose trimmed toString is non-empty.
 * For example, keys "a", "b" with a = "  " and b = " x " return "x". A null map or no match gives
 * null.
 */
fun getFirstNonBlankString(
    map: Map<String, Any?>?,
    vararg keys: String
): String? {
    keys.forEach { key ->
        map?.get(key)?.toString()?.trim()?.takeIf(String::isNotEmpty)?.let { return it }
    }
    return null
}

/**
 * Gives an empty map when the map is null, the key is missing or the value is not a Map. Key and
 * value types inside are not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
fun getNestedMap(
    map: Map<String, Any?>?,
    key: String
): Map<String, Any?> = (map?.get(key) as? Map<String, Any?>).orEmpty()

/**
 * Recurses through parseJsonValue, so nested objects and arrays become Maps and Lists; buildMap
 * keeps the order that keys() yields.
 */
fun parseJsonObject(jsonObject: JSONObject): Map<String, Any?> = buildMap {
    jsonObject.keys().forEach { key ->
        put(key, parseJsonValue(jsonObject.opt(key)))
    }
}

private fun parseJsonArray(jsonArray: JSONArray): List<Any?> = buildList(jsonArray.length()) {
    for (index in 0 until jsonArray.length()) {
        add(parseJsonValue(jsonArray.opt(index)))
    }
}

private fun parseJsonValue(value: Any?): Any? = when (value) {
    is JSONObject -> parseJsonObject(value)
    is JSONArray -> parseJsonArray(value)
    // JSONObject.NULL becomes a real null, so callers such as getFirstNonBlankString skip it
    // instead of reading the string "null".
    JSONObject.NULL -> null
    else -> value
}
