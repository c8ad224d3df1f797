package com.ralmedor.edit.draft.transfer.fetcher

import android.util.LruCache

/**
 * Holds at most 30 entries, evicting the least recently used first.
 */
val audioResourceCache: LruCache<String, AudioResourceInfo> =
    LruCache<String, AudioResourceInfo>(30)
