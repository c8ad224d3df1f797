package com.bytedance.android.broker

import kotlin.Pair

abstract class ShopDelegate {
    /**
     * Per service class, pairs of implementation class name (first) and a name matched against s
     * (second).
     */
    open val servicesByClass: HashMap<Class<*>, HashSet<Pair<String, String>>> = HashMap()
    open val names: HashSet<String> = HashSet()

    /**
     * Find if current delegate serves given service
     *
     * @param clazz service to find
     * @return null if not served; otherwise delegate itself
     */
    open fun forClass(clazz: Class<*>): ShopDelegate? = if (servicesByClass.containsKey(clazz)) this else null

    /**
     * Find if current delegate serves given service implementation
     *
     * @param className service class name
     * @return null if not served; otherwise delegate itself
     */
    open fun forClassName(className: String): ShopDelegate? = if (names.contains(className)) this else null

    /**
     * 查找 Service，两种分发形式，1. 无参分发，直接返回好多个 service；2. 带参，按参数创建 service
     * @param iService service 对应的抽象类的 class
     * @param s Agent 中的 serviceName
     */
    open fun <T> findServices(iService: Class<*>, s: String?): MutableList<T>? {
        // A null s takes every implementation; otherwise only pairs whose second equals s. The set
        // drops duplicate class names.
        return if (servicesByClass.containsKey(iService)) {
            val implSet = hashSetOf<String>()
            servicesByClass[iService]?.forEach {
                when(s){
                    null -> implSet.add(it.first)
                    it.second -> implSet.add(it.first)//为了 of 的唯一性，会不会这会导致每次赋值都会是新的引用。
                }
            }
            // A served class with no match yields an empty list, not null.
            instantiate(implSet)
        } else null
    }

    open fun <T> findServices(iService: Class<*>, s: String?,  vararg args: Any?): MutableList<T>? {
        // Empty args fall back to the no-arg overload.
        return if (args.isEmpty())
            findServices(iService, s)
        else if (servicesByClass.containsKey(iService)) {
            val implSet = hashSetOf<String>()
            servicesByClass[iService]?.forEach {
                when(s){
                    null -> implSet.add(it.first)
                    it.second -> implSet.add(it.first)//为了 of 的唯一性，会不会这会导致每次赋值都会是新的引用。
                }
            }
            instantiate(implSet, *args)
        } else null
    }

    abstract fun <T> getByName(className: String): T?

    abstract fun <T> createByName(className: String, vararg args: Any?): T?

    protected open fun <T> instantiate(set: MutableSet<String>?,  vararg args: Any?): MutableList<T>? = set?.let {
        val list = mutableListOf<T>()
        set.forEach {
            // Names whose creation returns null are dropped silently.
            createByName<T>(it, *args)?.let {list.add(it)}
        }
        list
    }

    /**
     * Re-registering an equal pair leaves the set unchanged.
     */
    protected open fun register(clazz: Class<*>, service: Pair<String, String>) {
        if (!servicesByClass.containsKey(clazz))
            servicesByClass[clazz] = hashSetOf()
        servicesByClass[clazz]!!.add(service)
    }
}
