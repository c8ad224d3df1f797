// Stand-in for the Bullet container SDK's ServiceCenter (com.bytedance.ies.bullet.service.base.impl),
// which no registry serves: it fills in, on first use, the services of a business id that were
// declared for lazy loading. No business here declares any, so there is never anything to fill in.
package com.bytedance.ies.bullet.service.base.impl

class ServiceCenter private constructor() {
    /** Returns whether services were added for the business id; none are declared, so false. */
    fun inflateServices(bid: String): Boolean = false

    companion object {
        private val instance = ServiceCenter()

        @JvmStatic
        fun getInstance(): ServiceCenter = instance
    }
}
