/*
 * Implements IParseDialogService and holds only a key-value storage fetched from ReleaseSP lazily,
 * on first use.
 */
package com.bytedance.dreamina.ugimpl.praise

import com.bytedance.dreamina.ugapi.spi.IParseDialogService
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.kv.KvStorage

class PraiseDialogServiceImpl : IParseDialogService {
    companion object {}

    private val storage: KvStorage by lazy { ReleaseSP.praiseStorage() }
}
