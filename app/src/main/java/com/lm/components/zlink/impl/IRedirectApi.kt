/*
 * Retrofit service that sends a GET request to a full URL given by the caller and returns a
 * Call<String>.
 */
package com.lm.components.zlink.impl

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Url

interface IRedirectApi {

    @GET
    fun fetchSchema(@Url url: String, @ExtraInfo extraInfo: Any): Call<String>
}
