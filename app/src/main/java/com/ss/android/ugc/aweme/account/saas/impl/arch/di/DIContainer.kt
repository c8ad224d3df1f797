/*
 * Caches UI components, views and component APIs for one view tree, so lookups after the first
 * skip the tree walk. On a cache miss, components and views are found by searching rootView and
 * then stored. APIs are only stored through registerApi and are never searched. destroyView
 * empties all three caches, so later lookups search again.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.di

import android.view.View

class DIContainer(val rootView: View? = null) {

    /**
     * Keyed by simple class name, so only one component per simple name is kept, and a later add
     * with the same name replaces it.
     */
    val componentCache by lazy { mutableMapOf<String, IAccountUIView<*, *>>() }
    val viewCache by lazy { mutableMapOf<Int, View>() }
    val apiCache by lazy { mutableMapOf<Class<*>, IAccountComponentApi>() }

    fun destroyView() {
        componentCache.clear()
        viewCache.clear()
        apiCache.clear()
    }

    inline fun <reified T : IAccountComponentApi> findApi(): T? {
        // Exact-class lookup: an API is found only by asking for the same class it was registered
        // under.
        return apiCache[T::class.java as Class<IAccountComponentApi>] as? T
    }


    inline fun <reified T: IAccountUIView<*,*>> findComponent(): T? {
        if (componentCache.containsKey(T::class.java.simpleName)) {
            return componentCache[T::class.java.simpleName] as? T
        }

        // With a null rootView, or no matching view in the tree, the result is null and nothing is
        // cached.
        val view = rootView?.findViewWithCondition(
            condition = {
                it is T
            }
        )

        return if (view is T) {
            addComponent(view)
            view
        } else {
            null
        }
    }

    fun addComponent(component: IAccountUIView<*, *>) {
        componentCache[component::class.java.simpleName] = component
    }

    inline fun <T: IAccountComponentApi> registerApi(block: () -> Pair<Class<T>, T>) {
        val pair = block()
        apiCache[pair.first as Class<IAccountComponentApi>] = pair.second as IAccountComponentApi
    }


    inline fun <reified T: IAccountCompositeComponent<*,*>> findCompositeComponent(
        crossinline initializer: (container: DIContainer) -> T
    ): T? {
        if (componentCache.containsKey(T::class.java.simpleName)) {
            return componentCache[T::class.java.simpleName] as? T
        }

        // The initializer runs only on a cache miss. Its result is stored under its runtime
        // class's simple name, so a later cache hit needs that name to equal T's.
        val component = initializer(this)

        return if (component is T) {
            addComponent(component as IAccountUIView<*, *>)
            component
        } else {
            null
        }
    }

    inline fun <reified T : View> findView(viewID: Int): T? {
        // A cached view of another type gives null here without a new search.
        if (viewCache.containsKey(viewID)) {
            return viewCache[viewID] as? T
        }

        val view = rootView?.findViewWithCondition(
            condition = {
                it.id == viewID && it is T
            }
        )

        return if (view != null) {
            addView(viewID, view)
            view as? T
        } else {
            null
        }
    }


    inline fun <reified T : IAccountUIView<*, *>> findComponent(viewID: Int): T? {
        // find from Cache first
        if (viewCache.containsKey(viewID) && viewCache[viewID] is T) {
            return viewCache[viewID] as? T
        }

        val view = rootView?.findViewWithCondition(
            condition = {
                it.id == viewID && it is T
            }
        )

        return if (view != null) {
            addView(viewID, view)
            view as? T
        } else {
            null
        }
    }

    fun addView(viewID: Int, view: View) {
        viewCache[viewID] = view
    }


}
