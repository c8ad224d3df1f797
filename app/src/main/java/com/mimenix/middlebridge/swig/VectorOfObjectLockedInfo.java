/*
 * Presents a native vector of ObjectLockedInfo, reached through a raw pointer, as a java.util
 * List. The List methods add, get, set and remove forward to insertAt, addItem, getAt, setAt and
 * removeAt. These in turn call private helpers that pass nativePtr and this to static
 * ScanObjectModuleJNI functions, so every read, size check, clear and mutation goes to the native
 * side. When the vector owns its native memory, a CustomCleanupWrapper holding the pointer is
 * handed to ScanObjectModuleJNI.registerCleaner and can later delete the vector through
 * releaseNative. Each method first checks the static patchRedirect, and if the PatchProxy result
 * has its flag a set, it returns that result instead of running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to use indexed loops, and AbstractList builds its
 * iterator, contains and indexOf from size() and get(i), so all of them end up in native calls.
 */
public class VectorOfObjectLockedInfo extends AbstractList<ObjectLockedInfo> implements RandomAccess {
    /**
     * Static hook shared by every instance; while it is null, each method runs its own body
     * without consulting PatchProxy.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True only when this instance must free the native vector; only then is a cleanup wrapper
     * created.
     */
    protected transient boolean memOwn;
    /**
     * Null when memOwn is false, so no cleanup is registered for borrowed vectors.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Keeps each element passed to insertAt, setAt or addItem reachable from this list on the Java
     * side.
     */
    private transient ArrayList elements;
    /**
     * Address of the native vector, passed as the first argument to every JNI call in this class.
     */
    private transient long nativePtr;

    /**
     * Wraps an existing native vector. With memOwn true, for example from the no-arg constructor,
     * the cleanup wrapper copies the pointer and the flag and is passed to registerCleaner
     * together with this.
     */
    public VectorOfObjectLockedInfo(long nativePtr, boolean memOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If the proxy handles the call, the constructor returns before any field is assigned.
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 283479).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = nativePtr;
        this.memOwn = memOwn;
        if (memOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, this.memOwn);
            ScanObjectModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Uses the doAdd overload that takes an index, passing the element both as its C pointer from
     * getCPtr and as the Java object.
     */
    private void addNativeAt(int i, ObjectLockedInfo objectLockedInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, objectLockedInfo, this, changeQuickRedirect, false, 283474).a) {
            return;
        }
        ScanObjectModuleJNI.VectorOfObjectLockedInfo_doAdd__SWIG_1(this.nativePtr, this, i, ObjectLockedInfo.getCPtr(objectLockedInfo), objectLockedInfo);
    }

    /**
     * Uses the doAdd overload without an index, which appends.
     */
    private void addToNative(ObjectLockedInfo objectLockedInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(objectLockedInfo, this, changeQuickRedirect, false, 283475).a) {
            return;
        }
        ScanObjectModuleJNI.VectorOfObjectLockedInfo_doAdd__SWIG_0(this.nativePtr, this, ObjectLockedInfo.getCPtr(objectLockedInfo), objectLockedInfo);
    }

    private ObjectLockedInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283477);
            if (proxy.a) {
                return (ObjectLockedInfo) proxy.b;
            }
        }
        // The wrapper for a read gets false as its second constructor argument, whereas
        // removeNativeAt and setNative pass true for the object they return.
        return new ObjectLockedInfo(ScanObjectModuleJNI.VectorOfObjectLockedInfo_doGet(this.nativePtr, this, i), false);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283482);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Nothing is cached on the Java side; every call asks the native vector for its count.
        return ScanObjectModuleJNI.VectorOfObjectLockedInfo_doSize(this.nativePtr, this);
    }

    private ObjectLockedInfo removeNativeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283478);
            if (proxy.a) {
                return (ObjectLockedInfo) proxy.b;
            }
        }
        // Wraps the pointer returned by the native remove, with true as the second constructor
        // argument.
        return new ObjectLockedInfo(ScanObjectModuleJNI.VectorOfObjectLockedInfo_doRemove(this.nativePtr, this, i), true);
    }

    private ObjectLockedInfo setNative(int i, ObjectLockedInfo objectLockedInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, objectLockedInfo, this, changeQuickRedirect, false, 283491);
            if (proxy.a) {
                return (ObjectLockedInfo) proxy.b;
            }
        }
        // Wraps the pointer returned by doSet, with true as the second argument, and returns it to
        // setAt.
        return new ObjectLockedInfo(ScanObjectModuleJNI.VectorOfObjectLockedInfo_doSet(this.nativePtr, this, i, ObjectLockedInfo.getCPtr(objectLockedInfo), objectLockedInfo), true);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283487);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Because size() always reads the native count, AbstractList's iterator bounds follow each
        // insert or remove.
        return nativeSize();
    }

    /**
     * Allocates a fresh native vector and delegates with memOwn true, so a cleanup wrapper is
     * registered for it.
     */
    public VectorOfObjectLockedInfo() {
        this(ScanObjectModuleJNI.new_VectorOfObjectLockedInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283492).a) {
            return;
        }
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283473).a) {
            return;
        }
        // Empties the native vector through JNI.
        ScanObjectModuleJNI.VectorOfObjectLockedInfo_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283476);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Asks the native side directly instead of comparing size() with 0.
        return ScanObjectModuleJNI.VectorOfObjectLockedInfo_isEmpty(this.nativePtr, this);
    }

    public void insertAt(int i, ObjectLockedInfo objectLockedInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, objectLockedInfo, this, changeQuickRedirect, false, 283468).a) {
            return;
        }
        // Bumping modCount makes AbstractList iterators created before this insert throw
        // ConcurrentModificationException on their next step.
        this.modCount++;
        this.elements.add(objectLockedInfo);
        addNativeAt(i, objectLockedInfo);
    }

    public ObjectLockedInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283480);
            if (proxy.a) {
                return (ObjectLockedInfo) proxy.b;
            }
        }
        // A remove is a structural change, so it is counted for the iterator fail-fast check.
        this.modCount++;
        return removeNativeAt(i);
    }

    public ObjectLockedInfo setAt(int i, ObjectLockedInfo objectLockedInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, objectLockedInfo, this, changeQuickRedirect, false, 283472);
            if (proxy.a) {
                return (ObjectLockedInfo) proxy.b;
            }
        }
        // modCount is not bumped here, in line with the List rule that replacing an element is not
        // a structural change; the new element is still recorded in elements.
        this.elements.add(objectLockedInfo);
        return setNative(i, objectLockedInfo);
    }

    public ObjectLockedInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283490);
            if (proxy.a) {
                return (ObjectLockedInfo) proxy.b;
            }
        }
        // Java adds no bounds check; the index goes straight to the native get.
        return getNative(i);
    }

    public boolean addItem(ObjectLockedInfo objectLockedInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(objectLockedInfo, this, changeQuickRedirect, false, 283484);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Appends and then returns true, as the Collection.add contract requires for a list that
        // accepted the element.
        this.modCount++;
        addToNative(objectLockedInfo);
        this.elements.add(objectLockedInfo);
        return true;
    }

    /**
     * The List overrides only forward, so any change in behaviour belongs in insertAt, setAt,
     * addItem, getAt or removeAt.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, ObjectLockedInfo element) {
        insertAt(i, (ObjectLockedInfo) element);
    }

    @Override // java.util.AbstractList, java.util.List
    public ObjectLockedInfo set(int i, ObjectLockedInfo element) {
        return setAt(i, (ObjectLockedInfo) element);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean add(ObjectLockedInfo element) {
        return addItem((ObjectLockedInfo) element);
    }

    @Override // java.util.AbstractList, java.util.List
    public ObjectLockedInfo get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public ObjectLockedInfo remove(int i) {
        return removeAt(i);
    }

    /**
     * Static so that the cleanup wrapper can free a pointer without holding a vector instance; in
     * this class it is called only from CustomCleanupWrapper.run.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 283470).a) {
            return;
        }
        ScanObjectModuleJNI.delete_VectorOfObjectLockedInfo(ptr);
    }

    /**
     * Being a static nested class holding only the pointer and the flag, it does not refer to the
     * vector, so registering it does not keep the vector reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long handle;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283466).a) {
                return;
            }
            // With handle 0 nothing happens, which makes a second run a no-op. With a nonzero
            // handle and owned true, owned is cleared before releaseNative, so the pointer is
            // deleted at most once. With owned false, the handle is zeroed without deleting
            // anything.
            if (this.handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfObjectLockedInfo.releaseNative(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 283465).a) {
                return;
            }
            this.owned = owned;
            this.handle = handle;
        }
    }
}
