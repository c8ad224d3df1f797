/*
 * Drives the cut-same button on an inspiration detail view: it styles the button from the current
 * item and the Lynx config, and on tap it checks review status, config and login before opening
 * creation. Creation starts either right away or after the item's detail has been fetched
 * ("hydrated"). Every detail fetch goes through hydrate, which keeps one shared pending Deferred
 * so a prefetch and a tap reuse the same request. A successful fetch is passed back through
 * onItemHydrated. The hydrating and prefetched flags limit loading to one tap-driven load at a
 * time and one prefetch per delegate.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.R
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.entity.hasTemplateInfo
import com.bytedance.ralmedor.inspiration.entity.isBeforeReviewStatus
import com.bytedance.ralmedor.inspiration.entity.isCourseVideo
import com.bytedance.ralmedor.inspiration.entity.isUnavailable
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.inspiration.service.InspirationNestDetailHydration
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.utils.struct.parseJsonOrNull
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Item, model and ID come from provider lambdas, so each read sees the host's current values
 * rather than a snapshot taken at construction.
 */
class InspirationCutSameDelegate(
    fragment: Fragment,
    private val itemProvider: () -> InspirationDetailItem?,
    var onItemHydrated: (InspirationDetailItem) -> Unit,
    private val inspirationLynxModelProvider: () -> InspirationLynxModel?,
    var inspirationIdProvider: () -> String?,
    private val checkWithLogin: (eventParams: String, enterFrom: String, actionType: String?, block: (Boolean) -> Unit) -> Unit,
    private val editTypeProvider: () -> String?,
    private val reportAction: (action: String) -> Unit,
    private val reportPlayEnd: () -> Unit,
    private val openCreation: (InspirationDetailItem) -> Boolean
) : BaseDelegate(fragment) {
    /**
     * Non-null only while a fetch started by hydrate is running; openCutSame treats a non-null
     * value as a reason to wait for the detail instead of starting right away.
     */
    private var pendingRequest: Deferred<InspirationDetailItem?>? = null
    /**
     * Blocks repeated taps from starting a second hydrate-then-start while one is loading.
     */
    private var hydrating = false
    /**
     * Never reset, so a failed prefetch is not retried by later calls.
     */
    private var prefetched = false

    private val currentItem: InspirationDetailItem?
        get() = itemProvider()

    /**
     * False when the item, its origin item or its status is null; true only when
     * isBeforeReviewStatus accepts the status.
     */
    private val isBeforeReview: Boolean
        get() = currentItem?.originItem?.status?.let { isBeforeReviewStatus(it) } == true

    fun prefetchDetailAfterRender() {
        if (prefetched) return
        // The flag is set only after an item exists, so a call made before the item arrives can
        // still prefetch later.
        val item = currentItem ?: return
        prefetched = true
        lifecycleScope.launch {
            hydrate(item)?.let(onItemHydrated)
        }
    }

    fun refreshButton() {
        val button = hostView?.findViewById<TextView>(R.id.cut_same_button) ?: return
        val item = currentItem

        // Course videos with no template info hide the button instead of showing it disabled.
        if (item != null && item.isCourseVideo && !item.hasTemplateInfo()) {
            button.gone()
            return
        }

        button.visible()
        button.text = getButtonText(item)
        // Only before-review status disables the click. A config-disabled button is just greyed,
        // so tapping it still reaches openCutSame, which shows the config tip.
        val enabled = !isBeforeReview
        if (enabled && !isDisabledByConfig()) {
            button.setTextColor(hostResources.getColor(R.color.primary_text_default))
            button.background = hostResources.getDrawable(R.drawable.cut_same_button_bg)
        } else {
            button.setTextColor(hostResources.getColor(R.color.primary_text_with_disable))
            button.background = hostResources.getDrawable(R.drawable.cut_same_button_bg_disabled)
        }
        button.isEnabled = enabled
        // Restores the alpha that setButtonLoading may have lowered.
        button.alpha = 1f
    }

    fun openCutSame() {
        if (isBeforeReview) {
            BLog.info(TAG, "open skipped, item is before review")
            return
        }
        if (isDisabledByConfig()) {
            val model = inspirationLynxModelProvider()?.config
            val disableCutSameTips = model?.disableCutSameTips
            if (!disableCutSameTips.isNullOrEmpty()) {
                SimpleTextToast.showInCenter(ModuleCommon.getApplication(), disableCutSameTips)
            }
            BLog.info(TAG, "open skipped, disabled by config")
            return
        }
        // Falls back to "use_inspiration" and "inspiration_detail" when the Lynx model or its
        // report params are missing.
        checkWithLogin(
            inspirationLynxModelProvider()?.reportParams?.entranceFrom ?: "use_inspiration",
            inspirationLynxModelProvider()?.reportParams?.enterFrom ?: "inspiration_detail",
            editTypeProvider()
        ) {
            // A false result from the login check does nothing.
            if (it) {
                val item = currentItem
                if (item == null) {
                    showUnavailableToast()
                    BLog.error(
                        TAG,
                        "open skipped, item is null, inspirationId = ${inspirationIdProvider()}"
                    )
                    return@checkWithLogin
                }
                // Start right away unless a detail request is pending or the item still needs its detail.
                if (pendingRequest == null &&
                    (item.creationDetailHydrated ||
                        (!InspirationNestDetailHydration.isNestWithoutTemplateSettings(item) &&
                            !isInitialNativeItem(item)))
                ) {
                    startCreation(item)
                } else {
                    hydrateThenStart(item)
                }
            }
        }
    }

    private fun hydrateThenStart(item: InspirationDetailItem) {
        // Ignores taps while a load is already in progress.
        if (hydrating) return
        hydrating = true
        setButtonLoading(true)
        lifecycleScope.launch {
            val hydrated = hydrate(item)
            // Clears the loading state before checking the result, so the button is usable again
            // after a failed fetch.
            hydrating = false
            setButtonLoading(false)
            if (hydrated == null) {
                showUnavailableToast()
                return@launch
            }
            onItemHydrated(hydrated)
            startCreation(hydrated)
        }
    }

    private fun setButtonLoading(isLoading: Boolean) {
        val button = hostView?.findViewById<TextView>(R.id.cut_same_button) ?: return
        button.isEnabled = !isLoading
        button.alpha = if (isLoading) 0.6f else 1f
    }

    /**
     * Worked cases: disableCutSame false gives false. disableCutSame true with a null or empty
     * type list disables every item. A list of ["a"] disables only items whose type is "a". A
     * missing item type gives false.
     */
    private fun isDisabledByConfig(): Boolean {
        val config = inspirationLynxModelProvider()?.config ?: return false
        if (!config.disableCutSame) return false
        val disabledTypes = config.disableCutSameInspirationTypes
        if (disabledTypes.isNullOrEmpty()) return true
        val itemType = currentItem?.inspirationType ?: return false
        return itemType in disabledTypes
    }

    private fun showUnavailableToast() {
        SimpleTextToast.showInCenter(
            ModuleCommon.getApplication(),
            hostResources.getString(R.string.pip_cutsame_unavailable)
        )
    }

    private fun getButtonText(item: InspirationDetailItem?): String {
        val defaultButtonText = hostResources.getString(R.string.pip_ai_cutsame)
        // Missing or unparsable business data becomes an empty JSONObject, so the getJSONObject
        // call below throws and the catch returns the default text.
        val businessData = parseJsonOrNull(item?.originItem?.runtimeCustomData?.businessData)
            ?: JSONObject()

        return try {
            businessData
                .getJSONObject("tpl_play_info")
                .getJSONObject("display_map")
                .optString("cover_display", defaultButtonText)
        } catch (e: Exception) {
            defaultButtonText
        }
    }

    private suspend fun hydrate(item: InspirationDetailItem): InspirationDetailItem? {
        // An already hydrated item is returned as is, with no network call.
        if (item.creationDetailHydrated) return item

        // Joins the in-flight request instead of starting a second one.
        pendingRequest?.let { return it.await() }

        // The fetch runs as its own job in lifecycleScope, so every caller that awaits
        // pendingRequest shares its single result.
        val deferred = lifecycleScope.async { fetchHydrated(item) }
        pendingRequest = deferred
        return try {
            deferred.await()
        } finally {
            // Clears the field only if it still holds this request, so a newer request is not
            // wiped out.
            if (pendingRequest === deferred) pendingRequest = null
        }
    }

    private suspend fun fetchHydrated(item: InspirationDetailItem): InspirationDetailItem? {
        val request = GetInspirationDetailRequest(
            inspirationIDList = listOf(item.inspirationId),
            bizContentType = item.originItem?.bizContentType
        )
        // A missing tab falls back to host type 2.
        val hostType = item.originItem?.tab ?: 2
        // runCatching turns any exception from either fetch path into null, which is logged below
        // as a failed hydrate.
        val hydrated = runCatching {
            // NEST items use the creation-detail call. Other types use the general detail call and
            // pick the parsed item whose ID matches.
            if (item.inspirationType == InspirationType.NEST.value) {
                InspirationDataFetchService.getCreationInspirationDetail(request, hostType)
            } else {
                InspirationDataFetchService.getInspirationDetails(request).getOrNull()?.let { response ->
                    InspirationDataParser().parseInspirationDetail(hostType, response).items
                        .firstOrNull { it.inspirationId == item.inspirationId }
                }
            }
        }.getOrNull()

        if (hydrated == null) {
            BLog.error(TAG, "hydrate detail failed, inspirationId = ${item.inspirationId}")
            return null
        }

        // The result is rejected if the ID differs, the item is unavailable, or template info is
        // missing. Any of these makes the tap show the unavailable toast.
        if (hydrated.inspirationId != item.inspirationId || hydrated.isUnavailable ||
            hydrated.originItem?.templateInfo == null
        ) {
            BLog.error(TAG, "hydrate detail returned no template_info, inspirationId = ${item.inspirationId}")
            return null
        }

        // Keeps the locally loaded image, video and interaction info, and marks the copy hydrated
        // so later hydrate calls return it immediately.
        return hydrated.copy(
            imageItem = item.imageItem,
            videoItem = item.videoItem,
            interactInfo = item.interactInfo,
            creationDetailHydrated = true
        )
    }

    /**
     * True only when the Lynx model came from NATIVE, is not the host, and lists this item's ID.
     * Such items are hydrated before creation opens.
     */
    private fun isInitialNativeItem(item: InspirationDetailItem): Boolean {
        val model = inspirationLynxModelProvider() ?: return false
        return model.from == InspirationMethodFrom.NATIVE &&
            !model.isHost &&
            model.itemIds.contains(item.inspirationId)
    }

    private fun startCreation(item: InspirationDetailItem) {
        // Play end is reported before opening. The "use" action is reported only when openCreation
        // returns true.
        reportPlayEnd()
        val successOpen = openCreation(item)
        if (!successOpen) {
            showUnavailableToast()
            return
        }
        reportAction("use")
    }

    override fun useViewLifecycle(): Boolean = true

    companion object {
        private const val TAG = "InspirationCutSameDelegate"
    }

}
