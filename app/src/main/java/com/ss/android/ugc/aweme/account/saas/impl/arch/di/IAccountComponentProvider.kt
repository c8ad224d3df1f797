/*
 * Lazily looks up APIs, views and UI components through property delegates backed by the
 * provider's DIContainer. Each delegate returns null while dIContainer is null. Otherwise it
 * checks a cache in the container first, then searches rootView with findViewWithCondition (or
 * calls an initializer for composite components), and stores any hit with addView or addComponent
 * so later reads skip the search. getValue runs on every property read, so the container's caches,
 * not the delegate, hold the results.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.di

import android.view.View
import androidx.annotation.IdRes
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface IAccountComponentProvider {
    /**
     * The DIContainer whose caches serve this provider's lookups; null before one is set.
     */
    val dIContainer: DIContainer?
}

inline fun <reified T : IAccountComponentApi> IAccountComponentProvider.getApi() =
    object : ReadOnlyProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            // Reads only from apiCache, keyed by the requested class; a missing entry or one of
            // another type gives null.
            return dIContainer?.apiCache?.get(T::class.java as Class<IAccountComponentApi>) as? T
        }
    }

inline fun <reified T : IAccountUIView<*, *>> IAccountComponentProvider.getComponent() =
    object : ReadOnlyProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            return dIContainer?.let {
                // Components are keyed by simple class name, so the as? cast yields null if a
                // different class with that name is stored.
                if (it.componentCache.containsKey(T::class.java.simpleName)) {
                    it.componentCache[T::class.java.simpleName] as? T
                } else {
                    // Takes the first view under rootView that is a T and caches it as a
                    // component; if none is found, null is returned and nothing is cached.
                    val view = it.rootView?.findViewWithCondition { view ->
                        view is T
                    }
                    (view as? T)?.apply {
                        it.addComponent(this)
                    }
                }
            }
        }
    }

inline fun <reified T : View> IAccountComponentProvider.getView(
    @IdRes viewID: Int
) = object : ReadOnlyProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return dIContainer?.let {
            if (it.viewCache.containsKey(viewID)) {
                // A cached view of the wrong type yields null here, whereas the component variant
                // below searches again instead.
                it.viewCache[viewID] as? T
            } else {
                // The view must match both the ID and the type T before it is cached under that
                // ID.
                it.rootView?.findViewWithCondition { view -> view.id == viewID && view is T }
                    ?.apply {
                        it.addView(viewID, this)
                    } as? T
            }
        }
    }
}

inline fun <reified T : IAccountUIView<*, *>> IAccountComponentProvider.getComponent(
    @IdRes viewID: Int
) = object : ReadOnlyProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return dIContainer?.let {
            // A cached view of another type falls through to a fresh lookup
            if (it.viewCache.containsKey(viewID) && it.viewCache[viewID] is T) {
                it.viewCache[viewID] as? T
            } else {
                it.rootView?.findViewWithCondition { view ->
                    view.id == viewID && view is T
                }?.apply {
                    it.addView(viewID, this)
                } as? T
            }
        }
    }
}

inline fun <reified T : IAccountCompositeComponent<*, *>> IAccountComponentProvider.getCompositeComponent(
    crossinline initializer: (dIContainer: DIContainer) -> T?
) = object : ReadOnlyProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return dIContainer?.let {
            if (it.componentCache.containsKey(T::class.java.simpleName)) {
                it.componentCache[T::class.java.simpleName] as? T
            } else {
                // The initializer receives the container; only a non-null T is cached, so a null
                // result makes the initializer run again on the next read.
                val component = initializer(it)
                if (component is T) {
                    it.addComponent(component)
                    component
                } else {
                    null
                }
            }
        }
    }
}
