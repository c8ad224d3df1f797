package com.mimenix.container.session.state

/**
 * Steps of a session that its companions wait on (CompanionStateStore keeps one state machine per value).
 */
enum class CompanionState {
    Attached,
    SessionPreCreate,
    SessionCreated,
    InitDraft,
    RestoreDraftPre,
    RestoreDraft,
    InitVeWrapper,
    ConfigVE,
    InitPlayer,
    LoadAttachments,
    SessionDestroyed,
    Detached,
}
