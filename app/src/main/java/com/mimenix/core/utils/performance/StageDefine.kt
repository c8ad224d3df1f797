package com.mimenix.core.utils.performance

/**
 * A timed stage of draft loading or export; key names the stage in PerformanceLog's StageInfo.
 */
enum class StageDefine(val key: String) {
    DRAFT_CHECK_PROJECT_MATERIALS("draft_check_project_materials"),
    DRAFT_MIDDLE_INIT_DRAFT("draft_middle_init_draft"),
    DRAFT_INIT_VE_CONFIG("draft_init_ve_config"),
    DRAFT_INIT_VE_PLAYER("draft_init_ve_player"),
    DRAFT_SET_SURFACE("draft_set_surface"),
    DRAFT_RENDER_FIRST_FRAME("draft_render_first_frame"),
    DRAFT_RENDER_FROM_CLICK("draft_render_from_click"),
    COMPRESS_TIME("compress_time"),
}
