/*
 * Exposes a native vector of ObjectInfo as a java.util.List. List overrides forward to the *At
 * methods, which call private *Native helpers that hand nativePtr and each element's C pointer to
 * PlayerManagerModuleJNI. get, size and isEmpty query native storage on every call, and returned
 * elements are always fresh wrappers, never null. Ownership is fixed at construction: an owning
 * instance passes a CustomCleanupWrapper to PlayerManagerModuleJNI.setupCleanup, and pointerOf
 * reports the address through that wrapper when one exists. Apart from the one-line List overrides
 * and pointerOf, each method first asks the static quickRedirect hook through PatchProxy whether
 * to return a supplied result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList derives iteration, search and equality from get and size, so each element visit is
 * one native call. RandomAccess marks indexed access as the preferred path.
 */
public class VectorOfObjectInfo extends AbstractList<ObjectInfo> implements RandomAccess {

    /**
     * Gains a reference to each ObjectInfo passed to addEntry, insertAt or setAt, which keeps
     * those wrappers reachable while the list is.
     */
    private transient ArrayList elements;
    protected transient boolean memOwn;
    /**
     * Address used by every JNI call. pointerOf returns it only for instances that have no cleanup
     * wrapper.
     */
    private transient long nativePtr;
    /**
     * Set only when the list owns its native vector. Its handle is what pointerOf reports, and
     * that handle drops to 0 once the cleaner has run.
     */
    private transient CustomCleanupWrapper cleanup;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Obtains a new native vector from PlayerManagerModuleJNI and owns it.
     */
    public VectorOfObjectInfo() {
        this(PlayerManagerModuleJNI.new_VectorOfObjectInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 283462);
        }
    }

    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283449);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Native element count, which is the only source size() uses.
        return PlayerManagerModuleJNI.VectorOfObjectInfo_doSize(this.nativePtr, this);
    }

    private void addNative(ObjectInfo objectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(objectInfo, this, changeQuickRedirect, false, 283455).a) {
            // Appends the element's C pointer from getCPtr, passing the Java object alongside it.
            PlayerManagerModuleJNI.VectorOfObjectInfo_doAdd__SWIG_0(this.nativePtr, this, ObjectInfo.getCPtr(objectInfo), objectInfo);
        }
    }

    private ObjectInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283453);
            if (proxy.a) {
                return (ObjectInfo) proxy.b;
            }
        }
        // Wraps the address without a zero check and with flag false. removeNative and setNative
        // pass true instead.
        return new ObjectInfo(PlayerManagerModuleJNI.VectorOfObjectInfo_doGet(this.nativePtr, this, i), false);
    }

    private void insertNative(int i, ObjectInfo objectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, objectInfo, this, changeQuickRedirect, false, 283452).a) {
            // Inserts at index i through the second doAdd overload.
            PlayerManagerModuleJNI.VectorOfObjectInfo_doAdd__SWIG_1(this.nativePtr, this, i, ObjectInfo.getCPtr(objectInfo), objectInfo);
        }
    }

    private ObjectInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283461);
            if (proxy.a) {
                return (ObjectInfo) proxy.b;
            }
        }
        // Wraps the removed element's address with flag true, with no zero check.
        return new ObjectInfo(PlayerManagerModuleJNI.VectorOfObjectInfo_doRemove(this.nativePtr, this, i), true);
    }

    private ObjectInfo setNative(int i, ObjectInfo objectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, objectInfo, this, changeQuickRedirect, false, 283463);
            if (proxy.a) {
                return (ObjectInfo) proxy.b;
            }
        }
        // Wraps the address doSet returns with flag true, as removeNative does.
        return new ObjectInfo(PlayerManagerModuleJNI.VectorOfObjectInfo_doSet(this.nativePtr, this, i, ObjectInfo.getCPtr(objectInfo), objectInfo), true);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283445).a) {
            PlayerManagerModuleJNI.VectorOfObjectInfo_clear(this.nativePtr, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(ObjectInfo obj) {
        return addEntry((ObjectInfo) obj);
    }

    /**
     * Queries the native vector directly instead of testing size() against 0.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283446);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return PlayerManagerModuleJNI.VectorOfObjectInfo_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283458);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return sizeNative();
    }

    /**
     * The index-based overrides forward to the public *At methods, so patch hooks placed there
     * also cover List callers.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, ObjectInfo obj) {
        insertAt(i, (ObjectInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public ObjectInfo set(int i, ObjectInfo obj) {
        return setAt(i, (ObjectInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public ObjectInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public ObjectInfo get(int i) {
        return getAt(i);
    }

    /**
     * Wraps the native vector at j. For (p, true), a cleanup wrapper holding p is created and
     * handed over. For (p, false), nothing is registered, cleanup stays null, and pointerOf
     * returns p from nativePtr.
     */
    public VectorOfObjectInfo(long j, boolean z) {
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 283447).a) {
            this.elements = new ArrayList();
            this.nativePtr = j;
            this.memOwn = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                PlayerManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    public ObjectInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283444);
            if (proxy.a) {
                return (ObjectInfo) proxy.b;
            }
        }
        // Reads native storage on each call; elements is not consulted.
        return getNative(i);
    }

    public boolean addEntry(ObjectInfo objectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(objectInfo, this, changeQuickRedirect, false, 283450);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // The modCount bump makes earlier iterators fail fast. The element is then appended
        // natively and recorded in elements.
        this.modCount++;
        addNative(objectInfo);
        this.elements.add(objectInfo);
        return true;
    }

    public void insertAt(int i, ObjectInfo objectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, objectInfo, this, changeQuickRedirect, false, 283454).a) {
            // Same modCount bump as addEntry. The object is recorded before the native insert at
            // index i.
            this.modCount++;
            this.elements.add(objectInfo);
            insertNative(i, objectInfo);
        }
    }

    public ObjectInfo setAt(int i, ObjectInfo objectInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, objectInfo, this, changeQuickRedirect, false, 283439);
            if (proxy.a) {
                return (ObjectInfo) proxy.b;
            }
        }
        // modCount is unchanged because a replacement keeps the size the same.
        this.elements.add(objectInfo);
        return setNative(i, objectInfo);
    }

    public ObjectInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283464);
            if (proxy.a) {
                return (ObjectInfo) proxy.b;
            }
        }
        // Bumps modCount, then removes natively and returns a new wrapper for the removed element.
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Static nested class, so the cleanup action holds only the address and never the list itself.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public static ChangeQuickRedirect quickRedirect;
        public transient long handle;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283438).a) {
                // At most one release per handle: owned is cleared and handle is zeroed, so a
                // repeat run does nothing. A non-owning wrapper only zeroes its handle.
                long j = this.handle;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfObjectInfo.releaseNative(j);
                    }
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 283437).a) {
                this.owned = z;
                this.handle = j;
            }
        }
    }

    /**
     * Deletes the native vector at j. The cleanup action calls it with its saved handle.
     */
    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 283443).a) {
            PlayerManagerModuleJNI.delete_VectorOfObjectInfo(j);
        }
    }

    /**
     * Returns 0 for a null list. For a list built with (p, true), the result is cleanup.handle,
     * which is p until the cleaner runs and 0 afterwards. A list without a cleanup wrapper yields
     * nativePtr.
     */
    public static long pointerOf(VectorOfObjectInfo vectorOfObjectInfo) {
        if (vectorOfObjectInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfObjectInfo.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.handle : vectorOfObjectInfo.nativePtr;
    }
}
