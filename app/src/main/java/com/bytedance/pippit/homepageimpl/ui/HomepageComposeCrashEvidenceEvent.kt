package com.bytedance.pippit.homepageimpl.ui

/**
 * A lifecycle step of a homepage compose view, kept in the crash evidence trail.
 */
enum class HomepageComposeCrashEvidenceEvent(val value: String) {
    VIEW_CREATE("view_create"),
    VIEW_ATTACH("view_attach"),
    VIEW_DETACH("view_detach"),
    VIEW_DETACH_BACKGROUND("view_detach_background"),
    VIEW_DETACH_HOST_CHANGED("view_detach_host_changed"),
    VIEW_DETACH_HOST_DESTROYED("view_detach_host_destroyed"),
    VIEW_DETACH_NON_HOME("view_detach_non_home"),
    VIEW_DETACH_OVERLAY_STOPPED("view_detach_overlay_stopped"),
    VIEW_DESTROY("view_destroy"),
    HOST_CANDIDATE_ATTACH("host_candidate_attach"),
    HOST_CANDIDATE_WAIT("host_candidate_wait"),
    HOST_CANDIDATE_REJECT("host_candidate_reject"),
    HOST_DECISION_HOST("host_decision_host"),
    HOST_DECISION_KEEP("host_decision_keep"),
    HOST_DECISION_DETACH("host_decision_detach");
}
