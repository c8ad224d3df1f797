/*
 * Retrofit-style service that sends a GET to the full URL given at call time and returns the body
 * as a String.
 */
package com.mimenix.ug_attribution.zlink.impl

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Url

internal interface IRedirectApi {

    @GET
    fun fetchSchema(@Url url: String, @ExtraInfo extraInfo: Any): Call<String>
}
