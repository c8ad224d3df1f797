/*
 * Describes an endpoint: its path, method, request class and response class.
 */
package com.bytedance.ralmedor.core

import kotlin.reflect.KClass

data class Contract<Req : Any, Resp : Any>(
    val path: String,
    val method: String,
    val req: KClass<Req>,
    val resp: KClass<Resp>
)
