/*
 * Looks up an Aweme model by its id string.
 */
package com.ss.android.ugc.aweme.utils

import com.ss.android.ugc.aweme.feed.model.Aweme

interface AwemeModelAdaptService {
    fun getAwemeById(aid: String): Aweme
}
