/*
 * Turns a MarketingTrackingSnapshot into report objects and sends them at once with report().
 * trackClick goes through the private reportCreation to an InputBoxCreationPageReporter with a
 * fixed page type. trackPanel builds a MarketingCreativePanelReporter and attaches creative ids
 * only for the apply_template action. tabKey maps each MarketingCreativeTab to a short string key.
 * Every member, and the object's init, first offers the call to PatchProxy through the object's
 * own redirect.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeTab

object MarketingCreativeTracking {
    @JvmField
    public var redirect: ChangeQuickRedirect? = null

    public fun trackClick(snapshot: MarketingTrackingSnapshot) {
        val patchRedirect = redirect
        // A proxy hit replaces the whole body, so no creation-page event is sent.
        if (patchRedirect != null && PatchProxy.a(
                snapshot,
                this,
                patchRedirect,
                false,
                79043
            ).a
        ) return
        reportCreation("click_creative", snapshot)
    }

    public fun tabKey(tab: MarketingCreativeTab): String {
        val patchRedirect = redirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(tab, this, patchRedirect, false, 79046)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // The when expression has no else branch, so it compiles only while it covers every
        // MarketingCreativeTab entry; adding a tab forces a new key here.
        return when (tab) {
            MarketingCreativeTab.TEMPLATE -> "template"
            MarketingCreativeTab.HOOK -> "hook"
            MarketingCreativeTab.STYLE -> "style"
        }
    }

    private fun reportCreation(action: String, snapshot: MarketingTrackingSnapshot) {
        val patchRedirect = redirect
        if (patchRedirect != null && PatchProxy.a(
                action,
                snapshot,
                this,
                patchRedirect,
                false,
                79041
            ).a
        ) return
        // Copies tab, edit type, origin and placement from the snapshot and pins pageType to
        // default. The snapshot's creative ids are not sent on this path.
        InputBoxCreationPageReporter(
            action = action,
            tabName = snapshot.tabName,
            editType = snapshot.editType,
            pageFrom = snapshot.pageFrom,
            pageType = "default",
            entranceFrom = snapshot.entranceFrom,
            placementName = snapshot.placementName,
        ).report()
    }

    /**
     * position defaults to creation and each id defaults to null, so callers pass an id only to
     * override the snapshot's value.
     */
    public fun trackPanel(
        action: String,
        snapshot: MarketingTrackingSnapshot,
        position: String = "creation",
        marketingTemplateId: String? = null,
        hookId: String? = null,
        visualStyleId: String? = null,
    ) {
        val patchRedirect = redirect
        if (patchRedirect != null && PatchProxy.a(
                action,
                snapshot,
                position,
                marketingTemplateId,
                hookId,
                visualStyleId,
                this,
                patchRedirect,
                false,
                79042
            ).a
        ) return
        // For apply_template, an explicit argument wins over the snapshot. With
        // marketingTemplateId null and snapshot.templateId t1, t1 is sent; with
        // marketingTemplateId t2, t2 is sent. For any other action, all three ids are sent as null
        // whatever the arguments are.
        MarketingCreativePanelReporter(
            action = action,
            tabName = snapshot.tabName,
            pageFrom = snapshot.pageFrom,
            entranceFrom = snapshot.entranceFrom,
            editType = snapshot.editType,
            position = position,
            marketingTemplateId = if (action == "apply_template") marketingTemplateId ?: snapshot.templateId else null,
            hookId = if (action == "apply_template") hookId ?: snapshot.hookId else null,
            visualStyleId = if (action == "apply_template") visualStyleId ?: snapshot.styleId else null,
        ).report()
    }

    /**
     * Offers the object's construction to the proxy too, and the result is ignored.
     */
    init {
        val patchRedirect = redirect
        if (patchRedirect != null) {
            PatchProxy.a(
                this,
                patchRedirect,
                false,
                79045
            )
        }
    }
}
