// Stand-in for the Bullet container SDK's IServiceToken (com.bytedance.ies.bullet.service.base.api),
// which no registry serves: the handle a container hands its services to say which page they serve.
package com.bytedance.ies.bullet.service.base.api

interface IServiceToken {
    val bid: String
    val serviceContext: BaseServiceContext

    /** The service registered for the type under this token's business. */
    fun <T> a(type: Class<T>): T?

    /** The value of the type the token's context carries. */
    fun <T> b(type: Class<T>): T? = serviceContext.b(type)
}
