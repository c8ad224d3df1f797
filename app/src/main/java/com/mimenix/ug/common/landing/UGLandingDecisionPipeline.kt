/*
 * Runs a candidate through a host handler: a missing handler or a false canHandle ends it, a
 * differing non-blank redirect replaces the deep link, and then performJump is called. Each
 * outcome is reported as a DECISION-stage journey event keyed by scene. The candidate that was
 * jumped to, or null, is returned.
 */
package com.mimenix.ug.common.landing

import org.json.JSONObject

/** 统一决策流水线：集中执行 canHandle + redirect + performJump，并上报决策结果。 */
object UGLandingDecisionPipeline {
    /**
     * Returns the jumped candidate, possibly with a redirected deepLink, or null on any failure;
     * each path reports one JUMP event.
     */
    fun decide(
        scene: String?,
        candidate: UGLandingCandidate,
        handler: UGLandingDecisionHandler?
    ): UGLandingCandidate? {
        if (handler == null) {
            reportJourney(
                scene,
                candidate,
                candidate.deepLink,
                UGLandingJourneyAction.JUMP,
                UGLandingJourneyStatus.FAIL,
                UGLandingJourneyReason.ATTRIBUTE_DEPENDER_NULL
            )
            return null
        }

        if (!handler.canHandle(candidate)) {
            reportJourney(
                scene,
                candidate,
                candidate.deepLink,
                UGLandingJourneyAction.JUMP,
                UGLandingJourneyStatus.FAIL,
                UGLandingJourneyReason.HOST_REJECTED
            )
            return null
        }

        var finalCandidate = candidate
        val redirect = handler.resolveRedirect(candidate)
        // A blank redirect, or one equal to the current link, is ignored, so no REDIRECT event is
        // sent.
        if (!redirect.isNullOrBlank() && redirect != candidate.deepLink) {
            reportJourney(
                scene,
                candidate,
                redirect,
                UGLandingJourneyAction.REDIRECT,
                UGLandingJourneyStatus.SUCCESS,
                null
            )
            // copy changes only deepLink; for example, redirect "b" on deepLink "a" jumps to "b".
            finalCandidate = candidate.copy(deepLink = redirect)
        }

        val jumped = handler.performJump(finalCandidate)
        reportJourney(
            scene,
            finalCandidate,
            finalCandidate.deepLink,
            UGLandingJourneyAction.JUMP,
            if (jumped) UGLandingJourneyStatus.SUCCESS else UGLandingJourneyStatus.FAIL,
            if (jumped) null else UGLandingJourneyReason.HOST_JUMP_FAILED
        )
        return if (jumped) finalCandidate else null
    }

    private fun reportJourney(
        scene: String?,
        candidate: UGLandingCandidate,
        openUrl: String?,
        action: UGLandingJourneyAction,
        status: UGLandingJourneyStatus,
        reason: UGLandingJourneyReason? = null
    ) {
        // A blank or null scene suppresses reporting only; the decision itself still proceeds.
        if (scene.isNullOrBlank()) return
        // Reparsing the string form makes a separate object, so later puts leave trackParams
        // untouched; if parsing fails, an empty object is used.
        val params = runCatching {
            candidate.trackParams?.let { JSONObject(it.toString()) } ?: JSONObject()
        }.getOrElse { JSONObject() }
        // A provider already in trackParams takes precedence over sourceType.
        if (!params.has("provider")) params.put("provider", candidate.sourceType)
        params.put("open_url", openUrl)

        UGLandingJourneyReporter.reportEvent(
            sessionId = scene,
            stage = UGLandingJourneyStage.DECISION,
            action = action,
            status = status,
            reason = reason,
            extra = params
        )
    }
}
