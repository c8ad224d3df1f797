/*
 * Exposes a native vector of MutableMaterial objects as a java.util.List, sending every size, read
 * and write through GetMutableMaterialsModuleJNI with the stored native pointer. Each method first
 * lets the patchRedirect hot-fix hook take over, public List methods forward to getItem, addItem,
 * insertItem, setItem and removeAt, and those call private native wrappers. Elements coming back
 * from get, remove and set are wrapped as owning MutableMaterial objects, and a native address of
 * 0 comes back as null. When this object owns the vector, a registered CustomCleanupWrapper
 * deletes it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess so generic algorithms use indexed get, each of which is one native call
 * here.
 */
public class VectorOfMutableMaterial extends AbstractList<MutableMaterial> implements RandomAccess {

    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds Java references to every element given to addItem, insertItem or setItem so those
     * wrappers stay reachable with this list; removals and clear do not shrink it.
     */
    private transient ArrayList javaList;
    /**
     * Present only when this object owns the native vector; getCPtr-style readers see its pointer
     * drop to 0 once run() has released the vector.
     */
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Static nested class, so it keeps no reference to the list and needs only its own pointer and
     * flag to free the vector.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;

        /**
         * Deletes the native vector only if this wrapper owns it and its pointer is non-zero;
         * clearing the flag first and zeroing the pointer after turns any later call into a no-op.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283199).a) {
                return;
            }
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    VectorOfMutableMaterial.releaseNative(nativePtr);
                }
                nativePtr = 0;
            }
        }

        /**
         * Reset to false by run() before the delete so the vector is freed at most once through
         * this wrapper.
         */
        protected transient boolean ownsNative;

        /**
         * Takes the pointer and flag from the list's constructor; if a patch claims the call they
         * stay 0 and false and run() does nothing.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 283198).a) {
                return;
            }
            ownsNative = cMemoryOwn;
            nativePtr = cPtr;
        }
    }

    /**
     * Count comes from the native side; AbstractList's iterator reads size() on every hasNext, so
     * each step costs a native call.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283213);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return GetMutableMaterialsModuleJNI.VectorOfMutableMaterial_doSize(nativePtr, this);
    }

    /**
     * One native call empties the vector; modCount is not bumped and javaList keeps its entries.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283205).a) {
            return;
        }
        GetMutableMaterialsModuleJNI.VectorOfMutableMaterial_clear(nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283208);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return GetMutableMaterialsModuleJNI.VectorOfMutableMaterial_isEmpty(nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283220);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * All List reads, including iteration, end in getItem and getNative.
     */
    @Override
    public MutableMaterial get(int i) {
        return getItem(i);
    }

    @Override
    public MutableMaterial remove(int i) {
        return removeAt(i);
    }

    @Override
    public void add(int i, MutableMaterial obj) {
        insertItem(i, (MutableMaterial) obj);
    }

    @Override
    public boolean add(MutableMaterial obj) {
        return addItem((MutableMaterial) obj);
    }

    /**
     * The element's raw pointer and the element object are both passed, keeping the Java wrapper
     * referenced during the native append.
     */
    private void addNative(MutableMaterial mutableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(mutableMaterial, this, changeQuickRedirect, false, 283201).a) {
            return;
        }
        GetMutableMaterialsModuleJNI.VectorOfMutableMaterial_doAdd__SWIG_0(nativePtr, this, MutableMaterial.getCPtr(mutableMaterial), mutableMaterial);
    }

    /**
     * Static so the cleanup wrapper can reach it; frees the native vector at cPtr, once per owned
     * vector.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 283203).a) {
            return;
        }
        GetMutableMaterialsModuleJNI.delete_VectorOfMutableMaterial(cPtr);
    }

    /**
     * Allocates a new native vector and owns it; the patch check has to follow this(...), so it
     * runs only after construction is complete.
     */
    public VectorOfMutableMaterial() {
        this(GetMutableMaterialsModuleJNI.new_VectorOfMutableMaterial(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283224).a) {
            return;
        }
    }

    /**
     * With cMemoryOwn true the vector is deleted from this side through a registered wrapper; with
     * false cleanup is null and the caller keeps ownership. A claimed patch leaves all fields
     * unset.
     */
    public VectorOfMutableMaterial(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 283210).a) {
            return;
        }
        this.javaList = new ArrayList();
        this.ownsNative = cMemoryOwn;
        this.nativePtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanup = customCleanupWrapper;
            GetMutableMaterialsModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    private MutableMaterial removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283206);
            if (dispatch.a) {
                return (MutableMaterial) dispatch.b;
            }
        }
        // A returned address of 0 is reported as null rather than as a wrapper around address 0.
        long itemPtr = GetMutableMaterialsModuleJNI.VectorOfMutableMaterial_doRemove(nativePtr, this, i);
        return itemPtr == 0 ? null : new MutableMaterial(itemPtr, true);
    }

    private MutableMaterial getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283209);
            if (dispatch.a) {
                return (MutableMaterial) dispatch.b;
            }
        }
        // Unlike the other vector's get, the element here is wrapped as owning (true), the same as
        // for remove and set; an address of 0 yields null.
        long itemPtr = GetMutableMaterialsModuleJNI.VectorOfMutableMaterial_doGet(nativePtr, this, i);
        return itemPtr == 0 ? null : new MutableMaterial(itemPtr, true);
    }

    /**
     * Indexed insert overload (_SWIG_1); addNative uses the append overload (_SWIG_0).
     */
    private void insertNative(int i, MutableMaterial mutableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, mutableMaterial, this, changeQuickRedirect, false, 283225).a) {
            return;
        }
        GetMutableMaterialsModuleJNI.VectorOfMutableMaterial_doAdd__SWIG_1(nativePtr, this, i, MutableMaterial.getCPtr(mutableMaterial), mutableMaterial);
    }

    private MutableMaterial setNative(int i, MutableMaterial mutableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, mutableMaterial, this, changeQuickRedirect, false, 283211);
            if (dispatch.a) {
                return (MutableMaterial) dispatch.b;
            }
        }
        // The address returned by the native set is handed back as the List.set result, wrapped as
        // owning, or null when it is 0.
        long itemPtr = GetMutableMaterialsModuleJNI.VectorOfMutableMaterial_doSet(nativePtr, this, i, MutableMaterial.getCPtr(mutableMaterial), mutableMaterial);
        return itemPtr == 0 ? null : new MutableMaterial(itemPtr, true);
    }

    /**
     * modCount rises before the removal so open iterators fail fast on their next step.
     */
    public MutableMaterial removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283204);
            if (dispatch.a) {
                return (MutableMaterial) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public MutableMaterial getItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283223);
            if (dispatch.a) {
                return (MutableMaterial) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Counts the change and records the element in javaList before the native insert; inserting X
     * at 0 into [A] gives [X, A] natively.
     */
    public void insertItem(int i, MutableMaterial mutableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, mutableMaterial, this, changeQuickRedirect, false, 283207).a) {
            return;
        }
        this.modCount++;
        this.javaList.add(mutableMaterial);
        insertNative(i, mutableMaterial);
    }

    /**
     * Native append first, then javaList records the element; the own body's result is always
     * true.
     */
    public boolean addItem(MutableMaterial mutableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(mutableMaterial, this, changeQuickRedirect, false, 283216);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(mutableMaterial);
        this.javaList.add(mutableMaterial);
        return true;
    }

    @Override
    public MutableMaterial set(int i, MutableMaterial obj) {
        return setItem(i, (MutableMaterial) obj);
    }

    /**
     * Not structural, so modCount stays; javaList still gains the new element, keeping every
     * assigned wrapper referenced.
     */
    public MutableMaterial setItem(int i, MutableMaterial mutableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, mutableMaterial, this, changeQuickRedirect, false, 283217);
            if (dispatch.a) {
                return (MutableMaterial) dispatch.b;
            }
        }
        this.javaList.add(mutableMaterial);
        return setNative(i, mutableMaterial);
    }
}
