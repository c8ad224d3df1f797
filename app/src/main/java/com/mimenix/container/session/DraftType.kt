package com.mimenix.container.session

/**
 * How a session's draft is bound to its source; value is the number stored with local drafts
 * (1 means a weak binding).
 */
enum class DraftType(val value: Int) {
    NORMAL(0),
    WEAK_BINDING(1)
}
