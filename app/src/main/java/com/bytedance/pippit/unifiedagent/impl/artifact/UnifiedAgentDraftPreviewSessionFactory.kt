/*
 * Decides how an agent image item opens in the draft preview. It asks the route resolver for a
 * composition profile from the item's thread and run, always passing VIDEO as the material type.
 * Ineligible items get NotApplicable. The CONTROL profile gets the legacy layout with the item's
 * actions unchanged. RECREATION_V1 needs an original URL and a preview session from the runtime
 * store, marks that session visible and filters actions for the profile. Every failure is logged
 * with profile, stage and reason keys.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.ralmedor.imageviewer.DraftPreviewInputPreparation
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionProfile
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSessionRuntimeStore
import com.mimenix.log.BLog

object UnifiedAgentDraftPreviewSessionFactory {
    internal fun prepare(item: AgentImageInfo): DraftPreviewInputPreparation {
        return when (
            val resolution = UnifiedAgentPreviewCompositionRouteResolver.resolve(
                threadId = item.threadId,
                runId = item.runId,
                materialTypes = listOf(MaterialType.VIDEO)
            )
        ) {
            // No layout applies here, so the result is NotApplicable rather than Failed.
            UnifiedAgentPreviewCompositionRouteResolver.Result.Ineligible -> {
                BLog.e(
                    TAG,
                    "profile=unassigned stage=eligibility reason=missing_or_ineligible_context"
                )
                DraftPreviewInputPreparation.NotApplicable
            }

            is UnifiedAgentPreviewCompositionRouteResolver.Result.Assigned -> {
                when (resolution.profile) {
                    ImageViewerCompositionProfile.CONTROL ->
                        DraftPreviewInputPreparation.Ready(
                            descriptor = ImageViewerLayoutDescriptor.Legacy,
                            actions = item.actions
                        )

                    ImageViewerCompositionProfile.RECREATION_V1 ->
                        buildRecreationPreparation(item)
                }
            }
        }
    }

    private fun buildRecreationPreparation(item: AgentImageInfo): DraftPreviewInputPreparation {
        // Fails only when both sources are missing: url may be null or blank, while downloadUrl is
        // checked for blank only, and either one is enough.
        if (item.url.isNullOrBlank() && item.downloadUrl.isBlank()) {
            BLog.e(
                TAG,
                "profile=recreation_v1 stage=artifact reason=missing_original_url"
            )
            return DraftPreviewInputPreparation.Failed
        }
        // Without a preview session for the thread, the recreation layout has no session key to
        // point at, so preparation fails.
        val session = UnifiedAgentInputSessionRuntimeStore.createPreviewSession(item.threadId)
            ?: run {
                BLog.e(
                    TAG,
                    "profile=recreation_v1 stage=session reason=source_session_unavailable"
                )
                return DraftPreviewInputPreparation.Failed
            }
        // Visibility is set before the layout is returned, and backfillDraftPreviewTrim rejects a
        // session whose isVisible is false.
        session.setVisible(true)
        return DraftPreviewInputPreparation.Ready(
            descriptor = ImageViewerLayoutDescriptor.PreviewRecreation(session.sessionKey),
            actions = UnifiedAgentPreviewActionPolicy.filterActions(
                actions = item.actions,
                profile = ImageViewerCompositionProfile.RECREATION_V1
            )
        )
    }

    private const val TAG = "DraftPreviewSessionFactory"
}
