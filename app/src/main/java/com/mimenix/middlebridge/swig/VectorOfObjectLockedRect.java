/*
 * Exposes a native vector of ObjectLockedRect as a java.util List backed entirely by
 * ObjectLockedErrorInfoModuleJNI calls. Public List methods route through insertAt, addItem,
 * getAt, setAt and removeAt to private helpers. Each helper passes nativePtr and this to the JNI
 * layer and wraps any returned element pointer in a new ObjectLockedRect. An owning instance
 * registers a CustomCleanupWrapper whose run deletes the native vector through releaseNative at
 * most once. Each method consults the static patchRedirect first and returns the PatchProxy result
 * whenever its flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList derives iteration, contains and indexOf from size() and get(i), and RandomAccess
 * steers generic algorithms to indexed access; both paths reach the native vector.
 */
public class VectorOfObjectLockedRect extends AbstractList<ObjectLockedRect> implements RandomAccess {
    /**
     * Shared by all instances; a null value means each method runs its normal body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set from the constructor argument; only an owning instance gets a cleanup wrapper.
     */
    protected transient boolean memOwn;
    /**
     * Stays null for a vector that does not own its native memory.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds a Java reference to every element handed to insertAt, setAt or addItem.
     */
    private transient ArrayList elements;
    /**
     * Native vector address used as the first argument of every ObjectLockedErrorInfoModuleJNI
     * call here.
     */
    private transient long nativePtr;

    /**
     * Adopts an existing native vector. When memOwn is true, the wrapper receives copies of the
     * pointer and flag and is passed to registerCleaner along with this.
     */
    public VectorOfObjectLockedRect(long nativePtr, boolean memOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // A proxy-handled call leaves every field at its default value.
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 283506).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = nativePtr;
        this.memOwn = memOwn;
        if (memOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, this.memOwn);
            ObjectLockedErrorInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * The indexed doAdd overload receives both the C pointer from getCPtr and the Java element.
     */
    private void addNativeAt(int i, ObjectLockedRect objectLockedRect) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, objectLockedRect, this, changeQuickRedirect, false, 283498).a) {
            return;
        }
        ObjectLockedErrorInfoModuleJNI.VectorOfObjectLockedRect_doAdd__SWIG_1(this.nativePtr, this, i, ObjectLockedRect.getCPtr(objectLockedRect), objectLockedRect);
    }

    /**
     * The doAdd overload with no index appends to the end of the native vector.
     */
    private void addToNative(ObjectLockedRect objectLockedRect) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(objectLockedRect, this, changeQuickRedirect, false, 283517).a) {
            return;
        }
        ObjectLockedErrorInfoModuleJNI.VectorOfObjectLockedRect_doAdd__SWIG_0(this.nativePtr, this, ObjectLockedRect.getCPtr(objectLockedRect), objectLockedRect);
    }

    private ObjectLockedRect getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283509);
            if (proxy.a) {
                return (ObjectLockedRect) proxy.b;
            }
        }
        // Read results are wrapped with false as the second argument, unlike removeNativeAt and
        // setNative, which pass true.
        return new ObjectLockedRect(ObjectLockedErrorInfoModuleJNI.VectorOfObjectLockedRect_doGet(this.nativePtr, this, i), false);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283508);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // The count is read from the native vector on every call rather than cached.
        return ObjectLockedErrorInfoModuleJNI.VectorOfObjectLockedRect_doSize(this.nativePtr, this);
    }

    private ObjectLockedRect removeNativeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283505);
            if (proxy.a) {
                return (ObjectLockedRect) proxy.b;
            }
        }
        // The pointer returned by the native remove is wrapped with true as the second constructor
        // argument.
        return new ObjectLockedRect(ObjectLockedErrorInfoModuleJNI.VectorOfObjectLockedRect_doRemove(this.nativePtr, this, i), true);
    }

    private ObjectLockedRect setNative(int i, ObjectLockedRect objectLockedRect) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, objectLockedRect, this, changeQuickRedirect, false, 283497);
            if (proxy.a) {
                return (ObjectLockedRect) proxy.b;
            }
        }
        // The pointer returned by doSet is wrapped with true and handed back through setAt.
        return new ObjectLockedRect(ObjectLockedErrorInfoModuleJNI.VectorOfObjectLockedRect_doSet(this.nativePtr, this, i, ObjectLockedRect.getCPtr(objectLockedRect), objectLockedRect), true);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283515);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Since this reads the native count each time, iterator bounds reflect native changes
        // immediately.
        return nativeSize();
    }

    /**
     * Creates a new native vector and passes memOwn true, so this instance registers cleanup for
     * it.
     */
    public VectorOfObjectLockedRect() {
        this(ObjectLockedErrorInfoModuleJNI.new_VectorOfObjectLockedRect(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283520).a) {
            return;
        }
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283501).a) {
            return;
        }
        // Clearing happens only through the native call.
        ObjectLockedErrorInfoModuleJNI.VectorOfObjectLockedRect_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 283503);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Answered by the native side directly rather than derived from size().
        return ObjectLockedErrorInfoModuleJNI.VectorOfObjectLockedRect_isEmpty(this.nativePtr, this);
    }

    public void insertAt(int i, ObjectLockedRect objectLockedRect) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, objectLockedRect, this, changeQuickRedirect, false, 283496).a) {
            return;
        }
        // Incrementing modCount lets iterators started before this insert fail fast on their next
        // step.
        this.modCount++;
        this.elements.add(objectLockedRect);
        addNativeAt(i, objectLockedRect);
    }

    public ObjectLockedRect removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283504);
            if (proxy.a) {
                return (ObjectLockedRect) proxy.b;
            }
        }
        // A removal changes the list's structure, so it is counted for the fail-fast check.
        this.modCount++;
        return removeNativeAt(i);
    }

    public ObjectLockedRect setAt(int i, ObjectLockedRect objectLockedRect) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, objectLockedRect, this, changeQuickRedirect, false, 283519);
            if (proxy.a) {
                return (ObjectLockedRect) proxy.b;
            }
        }
        // Replacing an element is not structural under the List rules, so modCount stays
        // unchanged; the element is still kept in elements.
        this.elements.add(objectLockedRect);
        return setNative(i, objectLockedRect);
    }

    public ObjectLockedRect getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 283514);
            if (proxy.a) {
                return (ObjectLockedRect) proxy.b;
            }
        }
        // No Java-side bounds check; the index is handed to the native get unchanged.
        return getNative(i);
    }

    public boolean addItem(ObjectLockedRect objectLockedRect) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(objectLockedRect, this, changeQuickRedirect, false, 283502);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Appends natively, records the element, then returns true as Collection.add expects.
        this.modCount++;
        addToNative(objectLockedRect);
        this.elements.add(objectLockedRect);
        return true;
    }

    /**
     * These overrides only delegate, so behaviour changes belong in the named methods they call.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, ObjectLockedRect element) {
        insertAt(i, (ObjectLockedRect) element);
    }

    @Override // java.util.AbstractList, java.util.List
    public ObjectLockedRect set(int i, ObjectLockedRect element) {
        return setAt(i, (ObjectLockedRect) element);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean add(ObjectLockedRect element) {
        return addItem((ObjectLockedRect) element);
    }

    @Override // java.util.AbstractList, java.util.List
    public ObjectLockedRect get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public ObjectLockedRect remove(int i) {
        return removeAt(i);
    }

    /**
     * Static so the cleanup wrapper can delete a native vector by pointer alone; within this class
     * only CustomCleanupWrapper.run calls it.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 283500).a) {
            return;
        }
        ObjectLockedErrorInfoModuleJNI.delete_VectorOfObjectLockedRect(ptr);
    }

    /**
     * As a static nested class holding only the handle and flag, it has no reference back to the
     * vector.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long handle;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283494).a) {
                return;
            }
            // A zero handle makes run do nothing, so repeat calls are harmless. With a nonzero
            // handle and owned true, the flag is cleared before releaseNative so deletion happens
            // once. With owned false, the handle is simply zeroed.
            if (this.handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfObjectLockedRect.releaseNative(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 283493).a) {
                return;
            }
            this.owned = owned;
            this.handle = handle;
        }
    }
}
