/*
 * Presents a native vector of NonTextBindEffectInfo as a java.util.List. The List overrides
 * forward to getAt, addEntry, insertAt, setAt and removeAt, and these call private *Native helpers
 * that pass nativePtr and each element's C pointer to VectorOfNonTextBindEffectInfoModuleJNI.
 * Size, emptiness and element values are read from native storage on every call. An owning
 * instance registers a CustomCleanupWrapper with a Cleaner, which frees the native vector through
 * releaseNative once the list is unreachable. Apart from the one-line List overrides, each method
 * first asks the static quickRedirect hook through PatchProxy whether to return a supplied result
 * instead of running its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds its iterator, indexOf, equals and hashCode on get and size, so every
 * iteration step is one native doGet call. RandomAccess tells generic algorithms to use indexed
 * access rather than an iterator.
 */
public class VectorOfNonTextBindEffectInfo extends AbstractList<NonTextBindEffectInfo> implements RandomAccess {

    /**
     * Receives a reference to each element passed to addEntry, insertAt or setAt, which keeps
     * those Java wrappers reachable for as long as this list is.
     */
    private transient ArrayList elements;
    /**
     * Holds the constructor flag that decides whether a cleaner is registered to delete the native
     * vector.
     */
    protected transient boolean memOwn;
    /**
     * Native vector address, passed as the first argument to each JNI call together with this
     * object.
     */
    private transient long nativePtr;
    /**
     * Non-null only for owning instances. It holds the same address so the native vector can be
     * freed without keeping a reference to this list.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Static patch hook. When it is non-null, methods pass their own id to PatchProxy.a and return
     * the proxy's value if its flag a is set.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Allocates a fresh, empty native vector and takes ownership of it, so a cleaner will delete
     * it. The hook is consulted only after the delegated constructor has run.
     */
    public VectorOfNonTextBindEffectInfo() {
        this(VectorOfNonTextBindEffectInfoModuleJNI.new_VectorOfNonTextBindEffectInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 283433);
        }
    }

    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283420);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Native element count. size() has no other source.
        return VectorOfNonTextBindEffectInfoModuleJNI.VectorOfNonTextBindEffectInfo_doSize(this.nativePtr, this);
    }

    private void addNative(NonTextBindEffectInfo nonTextBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nonTextBindEffectInfo, this, changeQuickRedirect, false, 283422).a) {
            // Appends the element's C pointer from getCPtr; the Java object is passed alongside
            // it.
            VectorOfNonTextBindEffectInfoModuleJNI.VectorOfNonTextBindEffectInfo_doAdd__SWIG_0(this.nativePtr, this, NonTextBindEffectInfo.getCPtr(nonTextBindEffectInfo), nonTextBindEffectInfo);
        }
    }

    private NonTextBindEffectInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283416);
            if (proxy.a) {
                return (NonTextBindEffectInfo) proxy.b;
            }
        }
        long VectorOfNonTextBindEffectInfo_doGet = VectorOfNonTextBindEffectInfoModuleJNI.VectorOfNonTextBindEffectInfo_doGet(this.nativePtr, this, i);
        // A zero address becomes null. Any other address is wrapped in a new NonTextBindEffectInfo
        // with flag true, so two calls for the same index return two distinct Java objects.
        return VectorOfNonTextBindEffectInfo_doGet == 0 ? null : new NonTextBindEffectInfo(VectorOfNonTextBindEffectInfo_doGet, true);
    }

    private void insertNative(int i, NonTextBindEffectInfo nonTextBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, nonTextBindEffectInfo, this, changeQuickRedirect, false, 283428).a) {
            // Uses the second doAdd overload, which takes the insertion index before the element
            // pointer.
            VectorOfNonTextBindEffectInfoModuleJNI.VectorOfNonTextBindEffectInfo_doAdd__SWIG_1(this.nativePtr, this, i, NonTextBindEffectInfo.getCPtr(nonTextBindEffectInfo), nonTextBindEffectInfo);
        }
    }

    private NonTextBindEffectInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283414);
            if (proxy.a) {
                return (NonTextBindEffectInfo) proxy.b;
            }
        }
        long VectorOfNonTextBindEffectInfo_doRemove = VectorOfNonTextBindEffectInfoModuleJNI.VectorOfNonTextBindEffectInfo_doRemove(this.nativePtr, this, i);
        // Maps the removed element's address the same way getNative does: 0 gives null, anything
        // else gives a new wrapper with flag true.
        return VectorOfNonTextBindEffectInfo_doRemove == 0 ? null : new NonTextBindEffectInfo(VectorOfNonTextBindEffectInfo_doRemove, true);
    }

    private NonTextBindEffectInfo setNative(int i, NonTextBindEffectInfo nonTextBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, nonTextBindEffectInfo, this, changeQuickRedirect, false, 283431);
            if (proxy.a) {
                return (NonTextBindEffectInfo) proxy.b;
            }
        }
        long VectorOfNonTextBindEffectInfo_doSet = VectorOfNonTextBindEffectInfoModuleJNI.VectorOfNonTextBindEffectInfo_doSet(this.nativePtr, this, i, NonTextBindEffectInfo.getCPtr(nonTextBindEffectInfo), nonTextBindEffectInfo);
        // Replaces slot i natively and wraps whatever address doSet returns: 0 gives null,
        // otherwise a new wrapper with flag true.
        return VectorOfNonTextBindEffectInfo_doSet == 0 ? null : new NonTextBindEffectInfo(VectorOfNonTextBindEffectInfo_doSet, true);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283415).a) {
            VectorOfNonTextBindEffectInfoModuleJNI.VectorOfNonTextBindEffectInfo_clear(this.nativePtr, this);
        }
    }

    /**
     * Routes Collection.add through addEntry, which returns true unless the patch hook supplies
     * another value.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(NonTextBindEffectInfo obj) {
        return addEntry((NonTextBindEffectInfo) obj);
    }

    /**
     * Asks the native vector directly instead of comparing size() with 0.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283417);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return VectorOfNonTextBindEffectInfoModuleJNI.VectorOfNonTextBindEffectInfo_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283426);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return sizeNative();
    }

    /**
     * The index-based overrides forward to the public *At methods, so the patch hooks in those
     * methods also apply to callers using the List interface.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, NonTextBindEffectInfo obj) {
        insertAt(i, (NonTextBindEffectInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public NonTextBindEffectInfo set(int i, NonTextBindEffectInfo obj) {
        return setAt(i, (NonTextBindEffectInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public NonTextBindEffectInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public NonTextBindEffectInfo get(int i) {
        return getAt(i);
    }

    /**
     * Wraps an existing native vector at address j. With z true, a CustomCleanupWrapper holding j
     * is registered against this object; with z false, cleanup stays null and nothing here deletes
     * the vector. For example, (p, true) gives nativePtr p, memOwn true and a cleaner that holds
     * p.
     */
    public VectorOfNonTextBindEffectInfo(long j, boolean z) {
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 283418).a) {
            this.elements = new ArrayList();
            this.nativePtr = j;
            this.memOwn = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                VectorOfNonTextBindEffectInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    public NonTextBindEffectInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283413);
            if (proxy.a) {
                return (NonTextBindEffectInfo) proxy.b;
            }
        }
        // Every call goes to native code; elements is not consulted.
        return getNative(i);
    }

    public boolean addEntry(NonTextBindEffectInfo nonTextBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(nonTextBindEffectInfo, this, changeQuickRedirect, false, 283430);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Bumping modCount makes iterators opened before this add fail fast on their next step.
        // The element is then appended natively and recorded in elements.
        this.modCount++;
        addNative(nonTextBindEffectInfo);
        this.elements.add(nonTextBindEffectInfo);
        return true;
    }

    public void insertAt(int i, NonTextBindEffectInfo nonTextBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, nonTextBindEffectInfo, this, changeQuickRedirect, false, 283410).a) {
            // The same modCount bump as addEntry. elements receives the object before the native
            // insert at index i.
            this.modCount++;
            this.elements.add(nonTextBindEffectInfo);
            insertNative(i, nonTextBindEffectInfo);
        }
    }

    public NonTextBindEffectInfo setAt(int i, NonTextBindEffectInfo nonTextBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, nonTextBindEffectInfo, this, changeQuickRedirect, false, 283408);
            if (proxy.a) {
                return (NonTextBindEffectInfo) proxy.b;
            }
        }
        // modCount is left alone because a replacement does not change the size.
        this.elements.add(nonTextBindEffectInfo);
        return setNative(i, nonTextBindEffectInfo);
    }

    public NonTextBindEffectInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283432);
            if (proxy.a) {
                return (NonTextBindEffectInfo) proxy.b;
            }
        }
        // Bumps modCount, then removes the element natively. The result is null when the native
        // side reports a zero address.
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Static nested class, so it holds no reference to the list. A Cleaner action that reached its
     * referent would keep it from ever becoming phantom reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public static ChangeQuickRedirect quickRedirect;
        public transient long handle;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283407).a) {
                // Releases at most once per handle. owned is cleared and handle is set to 0, so a
                // second run finds handle 0 and does nothing. A non-owning wrapper only zeroes its
                // handle.
                long j = this.handle;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfNonTextBindEffectInfo.releaseNative(j);
                    }
                    this.handle = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 283406).a) {
                this.owned = z;
                this.handle = j;
            }
        }
    }

    /**
     * Deletes the native vector at j through JNI. The cleanup action calls it with its saved
     * handle.
     */
    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 283412).a) {
            VectorOfNonTextBindEffectInfoModuleJNI.delete_VectorOfNonTextBindEffectInfo(j);
        }
    }
}
