/*
 * Handles a failed panel-source request by storing a new Throwable built from ret.errorMsg in
 * errorRef. Any code holding the same ObjectRef can then see the failure.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import kotlin.jvm.internal.Ref

class GetPanelSourceRspCallback(private val errorRef: Ref.ObjectRef<Throwable?>) : (RequestError, RequestCommonRet) -> Unit {
    override fun invoke(
        e: RequestError,
        ret: RequestCommonRet
    ) {
        errorRef.element = Throwable(ret.errorMsg)
    }
}
