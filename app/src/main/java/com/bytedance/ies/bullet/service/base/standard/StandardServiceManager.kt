/*
 * Process-wide registry that maps a bid to its services, each stored by Class, with "default_bid"
 * as the shared fallback bucket. Registration creates a bid's inner map on first use. getService
 * reads the bid's bucket and, if that bucket is missing, asks ServiceCenter to inflate services.
 * It then falls back to the default bucket for that class. If neither bucket has the class, null
 * is returned through the unchecked cast.
 */
package com.bytedance.ies.bullet.service.base.standard

import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import java.util.concurrent.ConcurrentHashMap

object StandardServiceManager {

    /**
     * Keys are typed nullable, but ConcurrentHashMap rejects null keys, so lookups only index with
     * a non-null bid through let.
     */
    private val serviceMap: MutableMap<String?, MutableMap<Class<*>, Any>> =
            ConcurrentHashMap(3)

    fun <T>  getDefaultService(cls: Class<T>): T {
        return getService("default_bid", cls)
    }

    fun registerDefaultService(
        service: Any,
        cls: Class<*>?
    ) {
        registerServiceAs("default_bid", service, cls)
    }

    fun registerService(bid: String, service: Any) {
        // Stored under the runtime class, so a later lookup by an interface Class does not find it
        // unless it is also registered that way.
        registerServiceAs(bid, service, service.javaClass)
    }

    fun <T> getService(bid: String?, cls: Class<T>): T {
        var servicesMap = bid?.let { serviceMap[it] }
        // With a null bid, "default_bid" is inflated, but the re-read below still gives null, so
        // the lookup continues at the default bucket.
        if (servicesMap == null && ServiceCenter.getInstance().inflateServices(bid ?: "default_bid")) {
            servicesMap = bid?.let { serviceMap[it] }
        }
        // Keys must match exactly; a superclass or interface Class does not match a subclass
        // entry.
        var service: Any? = servicesMap?.get(cls)
        if (service == null) {
            // Example: if bid "a" lacks the class but "default_bid" has it, the default instance
            // is returned.
            service = serviceMap["default_bid"]?.get(cls)
        }
        return service as T
    }

    @Deprecated("")
    fun registerServiceAs(
        bid: String,
        service: Any,
        cls: Class<*>?
    ) {
        var servicesMap = serviceMap[bid]
        if (servicesMap == null) {
            // putIfAbsent returns the map another thread may have inserted first; otherwise
            // getValue reads the one just stored, so each bid keeps a single inner map.
            servicesMap = serviceMap.putIfAbsent(bid, ConcurrentHashMap(3)) ?: serviceMap.getValue(bid)
        }
        // A null cls falls back to the runtime class; registering again under the same key
        // replaces the earlier instance.
        servicesMap[cls ?: service.javaClass] = service
    }
}
