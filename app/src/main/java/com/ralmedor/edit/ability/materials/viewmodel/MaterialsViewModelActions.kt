/*
 * Thin, stateless layer that turns calls from the materials UI into work on a MaterialsViewModel.
 * Every method first checks quickRedirect. When quickRedirect is set and PatchProxy.a reports the
 * call as handled, the method returns without touching the model. Otherwise it wraps its arguments
 * in one AIMaterialIntent and hands that to sendIntent, so any state change happens inside the
 * view model. The only exception is reporting, which calls the model's reporter directly. The
 * object holds no state besides quickRedirect.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ability.materials.model.AIMaterialItem

object MaterialsViewModelActions {

    /**
     * Redirect hook checked by every method. While it stays null, each call goes straight to the
     * model. Any non-null value lets PatchProxy.a intercept a call by returning a result whose a
     * flag is true.
     */
    @JvmField var quickRedirect: ChangeQuickRedirect? = null

    init {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 101681)
        }
    }

    fun initializePoints(model: MaterialsViewModel) {
        if (quickRedirect != null && PatchProxy.a(model, this, quickRedirect, false, 101679).a) return
        // The !! throws if the shared InitializePoints instance is null, so that instance must
        // exist before this method is called.
        model.sendIntent(AIMaterialIntent.InitializePoints.instance!!)
    }

    fun fetchAssetInfo(model: MaterialsViewModel, assetIds: List<String>) {
        if (quickRedirect != null && PatchProxy.a(model, assetIds, this, quickRedirect, false, 101680).a) return
        // The list is passed on as given: an empty list is still wrapped and sent, and ids are not
        // filtered or deduplicated here.
        model.sendIntent(AIMaterialIntent.FetchAssetInfo(assetIds))
    }

    fun updateAssetInfo(model: MaterialsViewModel, asset: LorriRenAsset) {
        if (quickRedirect != null && PatchProxy.a(model, asset, this, quickRedirect, false, 101669).a) return
        model.sendIntent(AIMaterialIntent.UpdateAssetInfo(asset))
    }

    // ── Draft / Shot 上下文 ──

    fun updateDraftId(model: MaterialsViewModel, draftId: String) {
        if (quickRedirect != null && PatchProxy.a(model, draftId, this, quickRedirect, false, 101682).a) return
        model.sendIntent(AIMaterialIntent.UpdateDraftId(draftId))
    }

    fun updateSegmentIndex(model: MaterialsViewModel, index: Int) {
        if (quickRedirect != null && PatchProxy.a(model, index, this, quickRedirect, false, 101675).a) return
        model.sendIntent(AIMaterialIntent.UpdateSegmentIndex(index))
    }

    fun updateCurrentDuration(model: MaterialsViewModel, duration: Double) {
        if (quickRedirect != null && PatchProxy.a(model, duration, this, quickRedirect, false, 101674).a) return
        model.sendIntent(AIMaterialIntent.UpdateCurrentDuration(duration))
    }

    fun updateCurrentShotInfo(model: MaterialsViewModel, currentShotId: String, segmentId: String) {
        if (quickRedirect != null && PatchProxy.a(model, currentShotId, segmentId, this, quickRedirect, false, 101672).a) return
        model.sendIntent(AIMaterialIntent.UpdateCurrentShotInfo(currentShotId, segmentId))
    }

    // ── 素材操作 ──

    fun updateSelectedMaterial(model: MaterialsViewModel, item: AIMaterialItem?, notify: Boolean = true) {
        if (quickRedirect != null && PatchProxy.a(model, item, notify, this, quickRedirect, false, 101683).a) return
        // The intent is always sent before the event. With the default notify = true and a
        // non-null item, the model gets UpdateSelectedMaterial and then SelectMaterialEvent.
        // Passing notify = false keeps the intent but skips the event.
        model.sendIntent(AIMaterialIntent.UpdateSelectedMaterial(item))
        // A null item is still sent as an intent above, but no event follows it, because
        // SelectMaterialEvent needs a non-null item.
        if (notify && item != null) {
            model.sendEvent(AIMaterialEvent.SelectMaterialEvent(item))
        }
    }

    fun updateMaterial(model: MaterialsViewModel, material: AIMaterialItem) {
        if (quickRedirect != null && PatchProxy.a(model, material, this, quickRedirect, false, 101671).a) return
        model.sendIntent(AIMaterialIntent.UpdateMaterial(material))
    }

    fun updateAllMaterials(model: MaterialsViewModel, materials: List<AIMaterialItem>) {
        if (quickRedirect != null && PatchProxy.a(model, materials, this, quickRedirect, false, 101670).a) return
        model.sendIntent(AIMaterialIntent.UpdateAllMaterials(materials))
    }

    // ── 任务操作 ──

    fun retryTask(model: MaterialsViewModel, material: AIMaterialItem) {
        if (quickRedirect != null && PatchProxy.a(model, material, this, quickRedirect, false, 101677).a) return
        model.sendIntent(AIMaterialIntent.RetryTask(material))
    }

    fun submitGenerateTask(model: MaterialsViewModel, prompt: String) {
        if (quickRedirect != null && PatchProxy.a(model, prompt, this, quickRedirect, false, 101673).a) return
        // The prompt goes out unchecked, so blank or empty text is not rejected at this point.
        model.sendIntent(AIMaterialIntent.SubmitGenerateTask(prompt))
    }

    fun updateExposeSuccessTaskId(model: MaterialsViewModel, taskId: String) {
        if (quickRedirect != null && PatchProxy.a(model, taskId, this, quickRedirect, false, 101684).a) return
        model.sendIntent(AIMaterialIntent.UpdateExposeSuccessTaskId(taskId))
    }

    // ── 上报 ──

    fun reportGenerationIds(model: MaterialsViewModel, materialId: String, shotId: String, segmentId: String, taskId: String, draftId: String) {
        if (quickRedirect != null && PatchProxy.a(model, materialId, shotId, segmentId, taskId, draftId, this, quickRedirect, false, 101668).a) return
        // This skips the intent path and calls the model's reporter directly. The five ids are
        // forwarded in the same order they were received.
        model.reporter().reportGenerationIds(materialId, shotId, segmentId, taskId, draftId)
    }

    fun updateReportTabName(model: MaterialsViewModel, tabName: String, businessExtra: VipBusinessExtraParams) {
        if (quickRedirect != null && PatchProxy.a(model, tabName, businessExtra, this, quickRedirect, false, 101676).a) return
        // The tab name and businessExtra travel together in one intent, so the model receives both
        // in a single update.
        model.sendIntent(AIMaterialIntent.UpdateReportTabName(tabName, businessExtra))
    }
}
