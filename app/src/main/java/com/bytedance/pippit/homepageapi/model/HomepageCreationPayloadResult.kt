package com.bytedance.pippit.homepageapi.model

/**
 * How the homepage dealt with a creation payload.
 */
enum class HomepageCreationPayloadResult {
    CONSUMED,
    IGNORED,
    FAILED,
}
