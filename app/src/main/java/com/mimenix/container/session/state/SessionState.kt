package com.mimenix.container.session.state

/**
 * Steps of a session's life (SessionStateStore keeps one state machine per value).
 */
enum class SessionState {
    SessionPreCreate,
    SessionCreated,
    InitDraft,
    RestoreDraft,
    InitVeWrapper,
    ConfigVE,
    InitPlayer,
    LoadAttachments,
    SetSurface,
    FirstFrameRendered,
    SessionDestroyed,
}
