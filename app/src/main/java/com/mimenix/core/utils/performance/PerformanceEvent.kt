package com.mimenix.core.utils.performance

/**
 * A measured flow: it starts at [startStage], ends at any of [finishStages], and its report lists
 * the durations of [stages]. [reportEvent] is the event reported with them ("" reports nothing).
 */
enum class PerformanceEvent(
    val event: String,
    val startStage: StageDefine,
    val finishStages: List<StageDefine>,
    val stages: List<StageDefine>,
    val reportEvent: String,
) {
    DRAFT_LOAD_TIME(
        event = "draft_load_time",
        startStage = StageDefine.DRAFT_RENDER_FROM_CLICK,
        finishStages = listOf(StageDefine.DRAFT_RENDER_FIRST_FRAME),
        stages = listOf(
            StageDefine.DRAFT_RENDER_FROM_CLICK,
            StageDefine.DRAFT_CHECK_PROJECT_MATERIALS,
            StageDefine.DRAFT_MIDDLE_INIT_DRAFT,
            StageDefine.DRAFT_INIT_VE_CONFIG,
            StageDefine.DRAFT_INIT_VE_PLAYER,
            StageDefine.DRAFT_SET_SURFACE,
            StageDefine.DRAFT_RENDER_FIRST_FRAME,
        ),
        reportEvent = "draft_load_time",
    ),
}
