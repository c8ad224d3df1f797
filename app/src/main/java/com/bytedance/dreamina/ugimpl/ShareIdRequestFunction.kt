/*
 * Wraps UGTaskApiService.getShareId as a two-argument function object, so the share-id request can
 * be passed around as a value and called later with a service and a JSON body. A hotfix proxy may
 * supply the Call instead of the service.
 */
package com.bytedance.dreamina.ugimpl

import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.ugimpl.net.UGTaskApiService
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.retrofit2.Call
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

internal object ShareIdRequestFunction :
    Function2<UGTaskApiService, TypedJson, Call<Response<UgShareIdInfo>>> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(item: UGTaskApiService, json: TypedJson): Call<Response<UgShareIdInfo>> {
        val proxy = PatchProxy.proxy(
            arrayOf(item, json),
            this,
            changeQuickRedirect,
            false,
            12656
        )
        if (proxy.isSupported) {
            // When a patch handles the call, its result is used as the Call; the cast is
            // unchecked, so the patch must return exactly this type.
            return proxy.result as Call<Response<UgShareIdInfo>>
        }
        return item.getShareId(json)
    }

}
