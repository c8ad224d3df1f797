package com.bytedance.pippit.homepageimpl.mvi

/**
 * What the homepage resumes once the login guide it opened is done.
 */
enum class HomepageLoginResumeAction {
    NONE,
    INLINE_SPEECH_ASR,
}
