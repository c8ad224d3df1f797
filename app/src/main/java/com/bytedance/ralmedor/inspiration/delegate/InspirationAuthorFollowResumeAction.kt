package com.bytedance.ralmedor.inspiration.delegate

/** What the author follow row does on resume: nothing, bind again for a new viewer, or refresh the relation. */
enum class InspirationAuthorFollowResumeAction {
    NONE,
    REBIND,
    REFRESH
}
