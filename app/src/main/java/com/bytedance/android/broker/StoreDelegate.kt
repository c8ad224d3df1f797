/*
 * Combines many registered delegates into one. It answers every class and name query with itself,
 * then fans each call out to the delegates it holds. Name lookups stop at the first delegate that
 * claims the name and returns a non-null result. Service searches join the lists from every
 * delegate. Because the delegates sit in a HashSet, the set's hashing decides which delegate wins
 * and the order of results, not the order of addDelegate calls.
 */
package com.bytedance.android.broker

@Suppress("UNCHECKED_CAST")
open class StoreDelegate : ShopDelegate() {

    private val delegates = HashSet<ShopDelegate>()

    override fun forClass(clazz: Class<*>): ShopDelegate = this

    override fun forClassName(className: String): ShopDelegate = this

    override fun <T> getByName(className: String): T? {
        var result: T? = null
        // A delegate that claims the name but returns null does not end the loop, so later
        // delegates still get a chance.
        for (delegate in delegates) {
            if (delegate.forClassName(className) != null) {
                result = delegate.getByName<T>(className)
            }
            if (result != null)
                break
        }
        return result
    }

    fun addDelegate(shopDelegate: ShopDelegate) {
        delegates.add(shopDelegate)
    }

    override fun <T> createByName(className: String, vararg args: Any?): T? {
        var result: T? = null
        for (delegate in delegates) {
            if (delegate.forClassName(className) != null) {
                // With no arguments the object is fetched through getByName; with arguments it is
                // built through the delegate's createByName.
                result = if (args.isEmpty()) {
                    delegate.getByName<T>(className)
                } else {
                    delegate.createByName<T>(className, *args)
                }
            }

            if (result != null)
                break
        }
        return result
    }

    /**
     * @param iService service 对应的 open 类的 class
     * @param s Agent 中的 serviceName
     */
    override fun <T> findServices(iService: Class<*>, s: String?): MutableList<T>? {
        val services = mutableListOf<T>().also { l ->
            for (delegate in delegates) {
                delegate.forClass(iService)?.let {
                    delegate.findServices<T>(iService, s)
                }?.also { l.addAll(it) }
            }
        }
        // An empty merge becomes null, so Dispatcher and BrandAgent's list2 treat no match like an
        // unserved class; list2 then falls back to the proxy.
        return if (services.isNotEmpty()) services else null
    }

    override fun <T> findServices(iService: Class<*>, s: String?, vararg args: Any?): MutableList<T>? {
        val services = mutableListOf<T>().also { l ->
            for (delegate in delegates) {
                delegate.forClass(iService)?.let {
                    if (args.isEmpty())
                        delegate.findServices<T>(iService, s)
                    else delegate.findServices<T>(iService, s, *args)
                }?.also { l.addAll(it) }
            }
        }
        return if (services.isNotEmpty()) services else null
    }
}
