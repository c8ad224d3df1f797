/*
 * Presents a native vector of CutWordParam values, reached through a long handle, as a java.util
 * List that Java code can read and change by index. Each List call forwards to a public helper:
 * getElement, addElement, insertAt, setElement or removeAt. The helper updates modCount for
 * structural changes and then calls a private native step, which passes the handle to
 * VectorOfCutWordParamModuleJNI. Before doing its own work, each hooked method asks PatchProxy
 * whether a hotfix patch takes the call, and returns the patch's value when the result's flag is
 * set. When the vector owns its native memory, a CustomCleanupWrapper registered with a Cleaner
 * frees it after the Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfCutWordParam extends AbstractList<CutWordParam> implements RandomAccess {
    /**
     * Null unless a hotfix patch is installed. Each hooked method reads it first and runs its own
     * body only when it is null or PatchProxy reports the call as not handled.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds a Java reference to each element passed to addElement, insertAt or setElement, so
     * those Java objects stay reachable as long as this vector is.
     */
    private transient ArrayList elements;
    /**
     * Native address of the vector, fixed at construction. Every native call made here passes it.
     */
    private transient long nativeHandle;
    protected transient boolean ownsNative;
    /**
     * Set only when ownsNative is true. For a borrowed handle it is null, and nothing in this
     * class frees the native vector.
     */
    private transient CustomCleanupWrapper cleaner;

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280285);
            // Flag a means the patch handled the call; an int result comes back in field g, a
            // boolean in e and an object in b.
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The count is read from the native side on every call rather than cached.
        return VectorOfCutWordParamModuleJNI.VectorOfCutWordParam_doSize(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280275).a) {
            // Empties the native vector through its handle.
            VectorOfCutWordParamModuleJNI.VectorOfCutWordParam_clear(this.nativeHandle, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280277);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asked of the native side directly rather than derived from size().
        return VectorOfCutWordParamModuleJNI.VectorOfCutWordParam_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280290);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public CutWordParam get(int i) {
        // The List overrides carry no hook of their own; they forward to the public helpers, which
        // do.
        return getElement(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public CutWordParam remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public boolean add(CutWordParam obj) {
        return addElement((CutWordParam) obj);
    }

    private void addNative(CutWordParam cutWordParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cutWordParam, this, changeQuickRedirect, false, 280279).a) {
            // Appends the element by the native address from CutWordParam.getCPtr, with the Java
            // object passed alongside it.
            VectorOfCutWordParamModuleJNI.VectorOfCutWordParam_doAdd__SWIG_0(this.nativeHandle, this, CutWordParam.getCPtr(cutWordParam), cutWordParam);
        }
    }

    /**
     * Static, so the cleanup wrapper can delete the native vector at j without holding any vector
     * object.
     */
    public static void releaseHandle(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 280271).a) {
            VectorOfCutWordParamModuleJNI.delete_VectorOfCutWordParam(j);
        }
    }

    private CutWordParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280287);
            if (dispatch.a) {
                return (CutWordParam) dispatch.b;
            }
        }
        // The native result is wrapped with ownership true, so the returned CutWordParam is the
        // one that frees that native memory.
        return new CutWordParam(VectorOfCutWordParamModuleJNI.VectorOfCutWordParam_doRemove(this.nativeHandle, this, i), true);
    }

    private CutWordParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280276);
            if (dispatch.a) {
                return (CutWordParam) dispatch.b;
            }
        }
        // Wrapped with ownership false, so the returned CutWordParam never frees the native
        // element it refers to.
        return new CutWordParam(VectorOfCutWordParamModuleJNI.VectorOfCutWordParam_doGet(this.nativeHandle, this, i), false);
    }

    public CutWordParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280273);
            if (dispatch.a) {
                return (CutWordParam) dispatch.b;
            }
        }
        // Bumping modCount lets iterators inherited from AbstractList notice the removal and throw
        // ConcurrentModificationException.
        this.modCount++;
        return removeNative(i);
    }

    public CutWordParam getElement(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280272);
            if (dispatch.a) {
                return (CutWordParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean addElement(CutWordParam cutWordParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cutWordParam, this, changeQuickRedirect, false, 280281);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native append happens first, then the Java-side reference is kept. The method
        // returns true, as Collection.add requires of a list that accepts the element.
        this.modCount++;
        addNative(cutWordParam);
        this.elements.add(cutWordParam);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, CutWordParam obj) {
        insertAt(i, (CutWordParam) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public CutWordParam set(int i, CutWordParam obj) {
        return setElement(i, (CutWordParam) obj);
    }

    public VectorOfCutWordParam() {
        // Allocates a new empty native vector and takes ownership of it, so the constructor below
        // registers a cleaner.
        this(VectorOfCutWordParamModuleJNI.new_VectorOfCutWordParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280294).a) {
            // Only lets a hotfix patch intercept; nothing else to do here.
        }
    }

    /**
     * j is an existing native vector address. z says whether this object takes ownership; with z
     * false, freeing stays with whoever supplied j.
     */
    public VectorOfCutWordParam(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 280282).a) {
            this.elements = new ArrayList();
            this.nativeHandle = j;
            this.ownsNative = z;
            if (z) {
                // The wrapper holds only the address and the flag, not this vector. That is why
                // the Cleaner can still fire once this vector becomes unreachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleaner = customCleanupWrapper;
                VectorOfCutWordParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleaner = null;
        }
    }

    private void insertNative(int i, CutWordParam cutWordParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, cutWordParam, this, changeQuickRedirect, false, 280274).a) {
            VectorOfCutWordParamModuleJNI.VectorOfCutWordParam_doAdd__SWIG_1(this.nativeHandle, this, i, CutWordParam.getCPtr(cutWordParam), cutWordParam);
        }
    }

    private CutWordParam setNative(int i, CutWordParam cutWordParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, cutWordParam, this, changeQuickRedirect, false, 280278);
            if (dispatch.a) {
                return (CutWordParam) dispatch.b;
            }
        }
        // List.set expects the result to be the element displaced from slot i. Ownership true
        // makes that returned object free its own native memory.
        return new CutWordParam(VectorOfCutWordParamModuleJNI.VectorOfCutWordParam_doSet(this.nativeHandle, this, i, CutWordParam.getCPtr(cutWordParam), cutWordParam), true);
    }

    public void insertAt(int i, CutWordParam cutWordParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, cutWordParam, this, changeQuickRedirect, false, 280283).a) {
            // An insert shifts later elements, so it counts as a structural change.
            this.modCount++;
            this.elements.add(cutWordParam);
            insertNative(i, cutWordParam);
        }
    }

    public CutWordParam setElement(int i, CutWordParam cutWordParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, cutWordParam, this, changeQuickRedirect, false, 280280);
            if (dispatch.a) {
                return (CutWordParam) dispatch.b;
            }
        }
        // No modCount bump here, because under AbstractList's contract replacing a slot is not a
        // structural change.
        this.elements.add(cutWordParam);
        return setNative(i, cutWordParam);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long address;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280268).a) {
                // owned is cleared before the release and address is zeroed after it, so a second
                // run sees address 0 and does nothing. When owned is false, address is zeroed
                // without any release.
                long j = this.address;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfCutWordParam.releaseHandle(j);
                    }
                    this.address = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 280267).a) {
                this.owned = z;
                this.address = j;
            }
        }
    }
}
