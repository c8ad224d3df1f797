// Stand-in for the Bullet container SDK's ServiceCenter (com.bytedance.ies.bullet.service.base.impl),
// which no registry serves: it fills in, on first use, the services of a business id that were
// declared for lazy loading, and finds the service bound for a class (per business id, or the
// default one). No business here declares or binds any, so there is never anything to fill in or find.
package com.bytedance.ies.bullet.service.base.impl

class ServiceCenter private constructor() {
    /** Returns whether services were added for the business id; none are declared, so false. */
    fun inflateServices(bid: String): Boolean = false

    /** The default business's service of the class; none is bound, so null. */
    fun <T> get(clazz: Class<T>): T? = get(DEFAULT_BID, clazz)

    /** The service of the class bound for the business id; none is bound, so null. */
    fun <T> get(bid: String, clazz: Class<T>): T? = null

    /** The same lookup as [get] for the default business. */
    fun <T> getService(clazz: Class<T>): T? = get(clazz)

    companion object {
        private const val DEFAULT_BID = "default_bid"
        private val instance = ServiceCenter()

        @JvmStatic
        fun getInstance(): ServiceCenter = instance

        @JvmStatic
        fun instance(): ServiceCenter = instance
    }
}
