/*
 * Wraps androidx Pools with a factory and a reset hook so that an empty pool falls back to
 * building a new instance. Poolable objects carry a StateVerifier whose flag acquire sets false
 * and release sets true. create builds a synchronized pool of the given size and, through the two
 * createPool overloads, attaches the shared no-op resetter. Every method can be answered first by
 * the hotfix redirect.
 */
package com.mimenix.diskcache;

import android.util.Log;

import androidx.core.util.Pools;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class FactoryPools {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One resetter shared by all pools; its reset does nothing, so released objects keep whatever
     * state they had.
     */
    private static final Resetter<Object> NO_OP_RESETTER;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 150895).a) {
            NO_OP_RESETTER = new Resetter<Object>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    if (changeQuickRedirect != null) {
                        PatchProxy.a(this, changeQuickRedirect, false, 150885);
                    }
                }

                @Override // com.mimenix.diskcache.FactoryPools.Resetter
                public void reset(Object obj) {
                }
            };
        } else {
            NO_OP_RESETTER = null;
        }
    }

    public interface Factory<T> {
        T newInstance();
    }

    public interface Poolable {
        StateVerifier getStateVerifier();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    /**
     * The unchecked cast holds for any T because reset ignores its argument.
     */
    private static <T> Resetter<T> getNoopResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    public static <T extends Poolable> Pools.Pool<T> create(int i, Factory<T> factory) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, factory, null, changeQuickRedirect, true, 150893);
            if (proxy.a) {
                return (Pools.Pool<T>) proxy.b;
            }
        }
        // SynchronizedPool lets acquire and release be called from several threads; i is the most
        // idle instances it keeps.
        return createPool(new Pools.SynchronizedPool(i), factory);
    }

    private static <T extends Poolable> Pools.Pool<T> createPool(Pools.Pool<T> pool, Factory<T> factory) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(pool, factory, null, changeQuickRedirect, true, 150897);
            if (proxy.a) {
                return (Pools.Pool<T>) proxy.b;
            }
        }
        return createPool(pool, factory, getNoopResetter());
    }

    private static <T> Pools.Pool<T> createPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(pool, factory, resetter, null, changeQuickRedirect, true, 150894);
            if (proxy.a) {
                return (Pools.Pool<T>) proxy.b;
            }
        }
        return new FactoryPool<>(pool, factory, resetter);
    }

    private static final class FactoryPool<T> implements Pools.Pool<T> {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Factory<T> factory;
        private Pools.Pool<T> pool;
        private Resetter<T> resetter;

        FactoryPool(Pools.Pool<T> pool2, Factory<T> factory2, Resetter<T> resetter2) {
            if (changeQuickRedirect != null && PatchProxy.a(pool2, factory2, resetter2, this, changeQuickRedirect, false, 150891).a) {
                return;
            }
            this.pool = pool2;
            this.factory = factory2;
            this.resetter = resetter2;
        }

        @Override
        public T acquire() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 150890);
                if (proxy.a) {
                    return (T) proxy.b;
                }
            }
            // The pool returns null when empty, as on the very first acquire, so the factory
            // builds a fresh instance.
            T instance = this.pool.acquire();
            if (instance == null) {
                instance = this.factory.newInstance();
                Log.isLoggable("FactoryPools", Log.VERBOSE);
            }
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setVerified(false);
            }
            return instance;
        }

        @Override
        public boolean release(T t) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(t, this, changeQuickRedirect, false, 150892);
                if (proxy.a) {
                    return proxy.e;
                }
            }
            if (t instanceof Poolable) {
                ((Poolable) t).getStateVerifier().setVerified(true);
            }
            // Reset runs before the object goes back, so the next acquirer gets it after the hook.
            this.resetter.reset(t);
            // Returns false when the pool already holds its maximum, and the object is then simply
            // dropped.
            return this.pool.release(t);
        }
    }
}
