/*
 * Provides the single process-wide store that Dispatcher queries, filled with a fixed list of
 * delegate instances when it is first built. The constructor is private and the only instance
 * comes from a lazy holder, so the delegates are created on the first access of instance and never
 * again. Each registration adds one delegate to the inherited set. Nothing in this file adds or
 * removes delegates after construction, so every lookup runs over that same set.
 */
package com.bytedance.android.broker

import com.bytedance.android.broker.generate.ShopDelegateImpl1042958018
import com.bytedance.android.broker.generate.ShopDelegateImpl1129093403
import com.bytedance.android.broker.generate.ShopDelegateImpl1230084881
import com.bytedance.android.broker.generate.ShopDelegateImpl1230551340
import com.bytedance.android.broker.generate.ShopDelegateImpl1303633711
import com.bytedance.android.broker.generate.ShopDelegateImpl1326727677
import com.bytedance.android.broker.generate.ShopDelegateImpl1409586599
import com.bytedance.android.broker.generate.ShopDelegateImpl1416860229
import com.bytedance.android.broker.generate.ShopDelegateImpl155860518
import com.bytedance.android.broker.generate.ShopDelegateImpl1706790781
import com.bytedance.android.broker.generate.ShopDelegateImpl1987888093
import com.bytedance.android.broker.generate.ShopDelegateImpl275702307
import com.bytedance.android.broker.generate.ShopDelegateImpl301758727
import com.bytedance.android.broker.generate.ShopDelegateImpl355735075
import com.bytedance.android.broker.generate.ShopDelegateImpl359424886
import com.bytedance.android.broker.generate.ShopDelegateImpl587350607
import com.bytedance.android.broker.generate.ShopDelegateImpl603049225
import com.bytedance.android.broker.generate.ShopDelegateImpl684603510
import com.bytedance.android.broker.generate.ShopDelegateImpl737034174
import com.bytedance.android.broker.generate.ShopDelegateImpl775790753
import com.bytedance.android.broker.generate.ShopDelegateImpl862305128
import com.bytedance.android.broker.generate.ShopDelegateImpl949034908
import com.bytedance.android.broker.generate.ShopDelegateImpl960615641

class StoreDelegateImpl private constructor() : StoreDelegate() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build one store
         * and register the delegates once.
         */
        private val instanceLazy = lazy { StoreDelegateImpl() }
        val instance: StoreDelegateImpl get() = instanceLazy.value
    }

    /**
     * This runs during construction, after the superclass has created its delegate set, so
     * addDelegate has a set to add to.
     */
    init {
        registerDelegates()
    }

    /**
     * The order of these calls does not set lookup order, since the inherited delegate collection
     * is a HashSet.
     */
    private fun registerDelegates() {
        addDelegate(ShopDelegateImpl587350607())
        addDelegate(ShopDelegateImpl684603510())
        addDelegate(ShopDelegateImpl603049225())
        addDelegate(ShopDelegateImpl355735075())
        addDelegate(ShopDelegateImpl960615641())
        addDelegate(ShopDelegateImpl275702307())
        addDelegate(ShopDelegateImpl1230084881())
        addDelegate(ShopDelegateImpl155860518())
        addDelegate(ShopDelegateImpl1706790781())
        addDelegate(ShopDelegateImpl949034908())
        addDelegate(ShopDelegateImpl1416860229())
        addDelegate(ShopDelegateImpl1303633711())
        addDelegate(ShopDelegateImpl775790753())
        addDelegate(ShopDelegateImpl1326727677())
        addDelegate(ShopDelegateImpl1230551340())
        addDelegate(ShopDelegateImpl301758727())
        addDelegate(ShopDelegateImpl862305128())
        addDelegate(ShopDelegateImpl359424886())
        addDelegate(ShopDelegateImpl1129093403())
        addDelegate(ShopDelegateImpl737034174())
        addDelegate(ShopDelegateImpl1042958018())
        addDelegate(ShopDelegateImpl1409586599())
        addDelegate(ShopDelegateImpl1987888093())
    }
}
