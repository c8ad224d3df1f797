/*
 * Opens an inspiration detail page for share entries by resolving one inspiration id from several
 * intent extras and wrapping it in a single-item lynx model. loadIntentExtras drives the flow:
 * initData picks the id, the base class receives the repository id and model, and reportShareEvent
 * forwards the extras to HomepageApi. On stop, onStop calls flushPreDraw, which reaches the base
 * onStop through getRepositoryProvider before forcing a pre-draw pass.
 */
package com.bytedance.ralmedor.inspiration

import android.os.Build
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationModelConfig
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ShareInspirationDetailActivity : InspirationDetailActivity() {

    override fun loadIntentExtras() {
        val quickRedirectValue = quickRedirect
        // The whole body runs only when quickRedirect is null or the PatchProxy result's a flag is
        // false.
        if (quickRedirectValue == null || !PatchProxy.a(this, quickRedirectValue, false, 5055).a) {
            val inspirationId = initData()
            // Only the exact string "1" counts as from-host; a missing extra or "true" gives
            // false.
            val isFromHost = intent.getStringExtra("isFromHost") == "1"

            setInspirationRepositoryId("${inspirationId}_repository")
            val inspirationModelConfig = InspirationModelConfig(false)
            // The id list holds only this one id, so currentInspirationIndex must stay 0.
            val inspirationLynxModel = InspirationLynxModel(
                inspirationId = inspirationId,
                inspirationIds = listOf(inspirationId),
                currentInspirationIndex = 0,
                defaultInspirationId = inspirationId,
                maxCount = 10,
                config = inspirationModelConfig,
                null,
                null,
                1,
                "",
                isFromHost = isFromHost,
                reportParams = InspirationLynReportParams("other", "share_popup", "use_share", "share", "share"),
            )
            setInspirationLynxModel(inspirationLynxModel)
            reportShareEvent(inspirationId)
        }
    }

    private fun initData(): String {
        val quickRedirectValue1 = quickRedirect
        if (quickRedirectValue1 != null) {
            val dispatch = PatchProxy.a(this, quickRedirectValue1, false, 5060)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }

        // Extras are tried in a fixed order and the first non-blank one wins, so blank values fall
        // through to the next key.
        val inspirationId = intent.getStringExtra("inspiration_id")?.takeIf { it.isNotBlank() }
        if (inspirationId != null) return inspirationId

        val inspirationId2 = intent.getStringExtra("inspirationId")?.takeIf { it.isNotBlank() }
        if (inspirationId2 != null) return inspirationId2

        val initInspirationId = intent.getStringExtra("initInspirationId")?.takeIf { it.isNotBlank() }
        if (initInspirationId != null) return initInspirationId

        // Falls back to the id at "position" in the comma-separated "itemIds", or the last one.
        var index = intent.getStringExtra("position")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        // Example: itemIds "a, b,,c" trims and drops blanks to [a, b, c]. Position "5" is out of
        // range and gives c, position "-2" is coerced to 0 and gives a, and a non-number gives a.
        val id = intent.getStringExtra("itemIds")?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() }?.let { itemIdString ->
            if (itemIdString.getOrNull(index) != null) {
                itemIdString.getOrNull(index)
            } else {
                itemIdString.lastOrNull()
            }
        }
        // With no usable extra the id is empty, which reportShareEvent then skips.
        return id ?: ""
    }

    private fun reportShareEvent(inspirationId: String) {
        val quickRedirectValue2 = quickRedirect
        if (quickRedirectValue2 != null && PatchProxy.a(inspirationId, this, quickRedirectValue2, false, 5058).a) return
        // Blank ids are not reported, which covers the empty fallback from initData.
        if (inspirationId.isBlank()) return

        // Every extra is turned into a string, with null values becoming empty. The fixed source
        // and inspiration_id entries are added last and so replace any extras with the same keys.
        val params = intent.extras?.keySet()
            ?.associateWith { key -> intent.extras?.get(key)?.toString().orEmpty() }
            .orEmpty() + mapOf("source" to "share", "inspiration_id" to inspirationId)
        // Nothing is sent when create returns null or no HomepageApi instance is obtained.
        HomepageTemplateCardReflowPayload.create(params, "share")?.let { payload ->
            val homepageApi = Broker.b.a().a(HomepageApi::class.java).e() as HomepageApi?
            homepageApi?.reflowTemplateCard(payload)
        }
    }

    override fun getPageName(): String {
        return "inspiration_share_detail"
    }

    fun getRepositoryProvider(){
        val quickRedirectValue3 = quickRedirect
        if (quickRedirectValue3 != null) {
            if(PatchProxy.a(this, quickRedirectValue3, false, 5056).a) return
        }
        super.onStop()
    }

    override fun onStop() {
        val quickRedirectValue0 = quickRedirect
        if (quickRedirectValue0 != null) {
            if(PatchProxy.a(this, quickRedirectValue0, false, 5053).a) return
        }
        flushPreDraw(this)
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun flushPreDraw(activity: ShareInspirationDetailActivity) {
            val quickRedirectValue1 = quickRedirect
            if (quickRedirectValue1 != null) {
                if(PatchProxy.a(activity, null, quickRedirectValue1, true, 5052).a) return
            }
            activity.getRepositoryProvider()
            // The pre-draw dispatch runs only when EnterTransitionCrashOptimizer has a context and
            // the SDK level is 21 or higher; runCatching swallows any exception it throws.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
                runCatching { activity.window.decorView.viewTreeObserver.dispatchOnPreDraw() }
            }
        }
    }
}
