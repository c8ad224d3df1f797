/*
 * Adapts a two-argument call factory into a function of the service alone by fixing the request
 * object, which it turns into a TypedJson body before each call.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ugimpl.net.UGTaskApiService
import com.bytedance.dreamina.ugimpl.net.bean.CommonResourceItem
import com.bytedance.retrofit2.Call
import com.mimenix.core.net.NTResponse
import com.mimenix.core.net.TypedJson

class ResourceMaterialServiceCall(
    private val factory: (UGTaskApiService, TypedJson) -> Call<NTResponse<Map<String, List<CommonResourceItem>>>>,
    private val request: Any
) : (UGTaskApiService) -> Call<NTResponse<Map<String, List<CommonResourceItem>>>> {

    override fun invoke(service: UGTaskApiService): Call<NTResponse<Map<String, List<CommonResourceItem>>>> {
        // The conversion runs on every invoke rather than at construction, so each call builds its
        // body from the request's state at that moment.
        return factory(service, TypedJson.fromObject(request))
    }

}
