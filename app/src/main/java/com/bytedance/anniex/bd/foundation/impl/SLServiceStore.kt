/*
 * Per-store registry that builds services lazily from factories keyed by service id and caches
 * each instance. getService checks the cache first, then runs that id's factory at most once,
 * recording it in executedFactories and caching a non-null result through registerService.
 */
package com.bytedance.anniex.bd.foundation.impl

open class SLServiceStore {

  private var storeId: String = ""

  constructor(storeId: String) {
    this.storeId = storeId
    this.serviceMap = SLThreadSafeMap<String, IService?>()
    this.serviceFactoryMap = SLThreadSafeMap<String, () -> IService?>()
  }

  fun getStoreId(): String {
    return this.storeId
  }

  private val executedFactories: MutableSet<() -> IService?> =
    mutableSetOf()

  private lateinit var serviceMap: SLThreadSafeMap<String, IService?>

  open fun getServiceFactory(serviceId: String): (() -> IService?)? {
    return this.serviceFactoryMap.get(serviceId)
  }

  private lateinit var serviceFactoryMap: SLThreadSafeMap<String, () -> IService?>

  private fun logError(str: String) {
    // Both loggers receive the same tag, built from storeId.
    val storeId = "SLServiceStore id: ${this.storeId} Error"
    LogImpl.error(storeId, str)
    ALogImpl.error(storeId, str)
  }

  /**
   * Synchronized so two callers cannot both miss the cache and run the same factory.
   */
  @Synchronized
  open fun getService(serviceId: String): IService? {
    val cachedService = this.serviceMap.get(serviceId)
    if (cachedService != null) return cachedService
    val addService = this.getServiceFactory(serviceId)
    var result: IService? = null

    if (addService != null) {
      // A factory that already ran without a cached result is not retried; the call logs and
      // returns null.
      if (executedFactories.contains(addService)) {
        logError("Service factory for $serviceId has already been executed but no service instance was created.")
        return null
      }
      result = addService()
      executedFactories.add(addService)
      if (result != null) {
        registerService(result, serviceId)
      } else {
        logError("Service factory for $serviceId returned undefined.")
      }
    }
    return result
  }

  open fun registerService(service: IService, serviceId: String): Unit {
    this.serviceMap.put(serviceId, service)
  }
}
