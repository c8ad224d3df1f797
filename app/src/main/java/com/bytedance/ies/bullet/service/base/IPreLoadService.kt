/*
 * Deprecated contract that preloads a URI with an integer type and returns a nullable result.
 */
package com.bytedance.ies.bullet.service.base

@Deprecated("delete")
interface IPreLoadService {

    fun preload(
        uri:String,
        type: Int
    ): Any?

}
