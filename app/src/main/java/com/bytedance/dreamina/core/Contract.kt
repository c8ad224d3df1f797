/*
 * Pairs a path and method string with the Kotlin classes of the request and response types.
 */
package com.bytedance.dreamina.core

import kotlin.reflect.KClass

data class Contract<Req : Any, Resp : Any>(val path: String, val method: String,
                                           val req: KClass<Req>, val resp: KClass<Resp>)
