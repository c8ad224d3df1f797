package com.bytedance.pippit.profileimpl.data.network

/**
 * The liked content list response: the same form as the published list's (ret, errmsg, log_id, and
 * data kept as raw JSON so the caller can read both the typed page and each item's labels from it).
 */
typealias LikedContentResponse = PublishedContentResponse
