/*
 * Converts Retrofit headers into Coil NetworkHeaders by adding each name-value pair in list order.
 */
package com.mimenix.core.image.coil3

import coil3.network.NetworkHeaders
import com.bytedance.retrofit2.client.Header

fun List<Header>.toNetworkHeaders(): NetworkHeaders {
    val builder = NetworkHeaders.Builder()
    forEach { header ->
        builder.add(header.name, header.value)
    }
    return builder.build()
}
