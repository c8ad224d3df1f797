/*
 * Wraps a native vector of TemplateMagicAlgorithmImportMaterialInfoParams, reached through the
 * address in swigPtr, as a java.util.List, so callers can use get, set, add, remove, size and
 * iteration. Each List override forwards to a public named method (getAt, addItem, insertAt,
 * setAt, removeAt). That method updates modCount where the length changes, records the element in
 * elements where needed, and then calls a private *Internal method that makes the JNI call through
 * the module class. When the wrapper owns the native vector, a CustomCleanupWrapper registered
 * with a cleaner deletes it after the Java object becomes unreachable. Most methods first offer
 * the call to the ChangeQuickRedirect hook and skip their own body when the hook's result has its
 * a field set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess fits because each index lookup goes straight to the native vector. AbstractList
 * builds iterator, contains, indexOf and equals from get and size, so each step of those costs one
 * native call.
 */
public class VectorOfTemplateMagicAlgorithmImportMaterialInfoParams extends AbstractList<TemplateMagicAlgorithmImportMaterialInfoParams> implements RandomAccess {
    /**
     * Static hook read at the start of most methods; while it is null, every method runs its
     * normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * True when this wrapper is responsible for deleting the native vector; it decides whether a
     * cleanup task is registered.
     */
    protected transient boolean swigOwnsMemory;
    /**
     * Cleanup task registered with the cleaner, or null when the native vector is not owned.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the native vector passed to every JNI call; in this class it is set only by the
     * constructor.
     */
    private transient long swigPtr;
    // Java references to every element passed to add or set
    private transient ArrayList elements;

    /**
     * With ownsMemory false, no cleanup task is registered, so this wrapper never deletes the
     * native vector at cPtr.
     */
    public VectorOfTemplateMagicAlgorithmImportMaterialInfoParams(long cPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // If the hook's result has a set, construction stops here, and elements, swigPtr and
            // swigOwnsMemory keep their default values (null, 0, false).
            PatchProxyResult dispatch = PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 285512);
            if (dispatch.a) {
                return;
            }
        }
        this.elements = new ArrayList();
        this.swigPtr = cPtr;
        this.swigOwnsMemory = ownsMemory;
        if (this.swigOwnsMemory) {
            // The task gets copies of the address and the flag, not a reference to this wrapper. A
            // task that pointed back to this object would keep it reachable, and the cleaner would
            // then never run.
            this.cleanupWrapper = new CustomCleanupWrapper(this.swigPtr, this.swigOwnsMemory);
            VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Cleanup task run by the cleaner once the vector wrapper is phantom-reachable. It is a static
     * nested class, so it holds no hidden reference to the outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 285499).a) {
                    return;
                }
            }
            // A zero address means already released or never set, so a second run is harmless: the
            // first run deletes the vector and zeroes nativePtr, and the second finds 0 and does
            // nothing.
            if (this.nativePtr != 0) {
                if (this.owned) {
                    // owned is cleared before the delete, so this task cannot delete the same
                    // vector twice.
                    this.owned = false;
                    VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.releaseNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        /**
         * If the hook's result has a set, the fields keep their defaults (owned false, nativePtr
         * 0), so a later run does nothing.
         */
        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            boolean patched = true;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 285498).a) {
                patched = false;
            }
            if (!patched) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Deletes the native vector at cPtr; the address must not be used after this returns.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 285507).a) {
            VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.delete_VectorOfTemplateMagicAlgorithmImportMaterialInfoParams(cPtr);
        }
    }

    /**
     * Allocates a fresh native vector and takes ownership of it. The this(...) call runs first, so
     * by the time the hook is checked the vector already exists and its cleanup task is
     * registered.
     */
    public VectorOfTemplateMagicAlgorithmImportMaterialInfoParams() {
        this(VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.new_VectorOfTemplateMagicAlgorithmImportMaterialInfoParams(), true);
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285525).a) {
            return;
        }
    }

    /**
     * Reads the count from the native vector on every call; no size is cached on the Java side.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285515);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doSize(this.swigPtr, this);
    }

    /**
     * Empties only the native vector: modCount and elements are left as they are.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        boolean patched = false;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285509).a) {
            patched = true;
        }
        if (!patched) {
            VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_clear(this.swigPtr, this);
        }
    }

    /**
     * Asks the native side directly instead of comparing size() with 0.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285510);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_isEmpty(this.swigPtr, this);
    }

    /**
     * get, remove, add and set below make no hook check of their own; the named methods they call
     * hold the hook checks and the modCount updates.
     */
    @Override
    public TemplateMagicAlgorithmImportMaterialInfoParams get(int i) {
        return getAt(i);
    }

    @Override
    public TemplateMagicAlgorithmImportMaterialInfoParams remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(TemplateMagicAlgorithmImportMaterialInfoParams obj) {
        return addItem((TemplateMagicAlgorithmImportMaterialInfoParams) obj);
    }

    /**
     * AbstractList's iterator calls this in hasNext, so each iteration step reaches native code
     * through nativeSize.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285522);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * Appends to the native vector, passing both the element's native pointer and the Java
     * element, so the Java object stays reachable while the native call runs.
     */
    private void addInternal(TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(templateMagicAlgorithmImportMaterialInfoParams, this, changeQuickRedirect, false, 285511).a) {
            VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doAdd__SWIG_0(this.swigPtr, this, TemplateMagicAlgorithmImportMaterialInfoParams.getCPtr(templateMagicAlgorithmImportMaterialInfoParams), templateMagicAlgorithmImportMaterialInfoParams);
        }
    }

    /**
     * Wrapped with true as the ownership argument, while getInternal passes false: a removed
     * element no longer sits in the vector, whereas a fetched one is still stored there.
     */
    private TemplateMagicAlgorithmImportMaterialInfoParams removeInternal(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285516);
            if (dispatch.a) {
                return (TemplateMagicAlgorithmImportMaterialInfoParams) dispatch.b;
            }
        }
        return new TemplateMagicAlgorithmImportMaterialInfoParams(VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doRemove(this.swigPtr, this, i), true);
    }

    /**
     * Each call builds a new Java wrapper around the address of the stored element, so two calls
     * for the same index return distinct objects.
     */
    private TemplateMagicAlgorithmImportMaterialInfoParams getInternal(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285518);
            if (dispatch.a) {
                return (TemplateMagicAlgorithmImportMaterialInfoParams) dispatch.b;
            }
        }
        return new TemplateMagicAlgorithmImportMaterialInfoParams(VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doGet(this.swigPtr, this, i), false);
    }

    /**
     * modCount is bumped before the native remove, so open iterators detect the structural change.
     * No Java range check is made; the index goes to the native side as given.
     */
    public TemplateMagicAlgorithmImportMaterialInfoParams removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285508);
            if (dispatch.a) {
                return (TemplateMagicAlgorithmImportMaterialInfoParams) dispatch.b;
            }
        }
        this.modCount++;
        return removeInternal(i);
    }

    public TemplateMagicAlgorithmImportMaterialInfoParams getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285519);
            if (dispatch.a) {
                return (TemplateMagicAlgorithmImportMaterialInfoParams) dispatch.b;
            }
        }
        return getInternal(i);
    }

    /**
     * Returns true unless the hook supplies a value. The order is modCount, then the native
     * append, then the Java reference. Example: on an empty vector, one call leaves modCount at 1,
     * size() at 1 and one entry in elements.
     */
    public boolean addItem(TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(templateMagicAlgorithmImportMaterialInfoParams, this, changeQuickRedirect, false, 285504);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addInternal(templateMagicAlgorithmImportMaterialInfoParams);
        this.elements.add(templateMagicAlgorithmImportMaterialInfoParams);
        return true;
    }

    @Override
    public void add(int i, TemplateMagicAlgorithmImportMaterialInfoParams obj) {
        insertAt(i, (TemplateMagicAlgorithmImportMaterialInfoParams) obj);
    }

    @Override
    public TemplateMagicAlgorithmImportMaterialInfoParams set(int i, TemplateMagicAlgorithmImportMaterialInfoParams obj) {
        return setAt(i, (TemplateMagicAlgorithmImportMaterialInfoParams) obj);
    }

    /**
     * Passes index i together with the element's native pointer and the Java object; no Java-side
     * range check precedes the call.
     */
    private void insertInternal(int i, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, templateMagicAlgorithmImportMaterialInfoParams, this, changeQuickRedirect, false, 285513).a) {
            VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doAdd__SWIG_1(this.swigPtr, this, i, TemplateMagicAlgorithmImportMaterialInfoParams.getCPtr(templateMagicAlgorithmImportMaterialInfoParams), templateMagicAlgorithmImportMaterialInfoParams);
        }
    }

    /**
     * The native set returns the address of the element it replaced. That address is wrapped with
     * ownership true and handed back as the previous value, as List.set expects.
     */
    private TemplateMagicAlgorithmImportMaterialInfoParams setInternal(int i, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, templateMagicAlgorithmImportMaterialInfoParams, this, changeQuickRedirect, false, 285502);
            if (dispatch.a) {
                return (TemplateMagicAlgorithmImportMaterialInfoParams) dispatch.b;
            }
        }
        return new TemplateMagicAlgorithmImportMaterialInfoParams(VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doSet(this.swigPtr, this, i, TemplateMagicAlgorithmImportMaterialInfoParams.getCPtr(templateMagicAlgorithmImportMaterialInfoParams), templateMagicAlgorithmImportMaterialInfoParams), true);
    }

    /**
     * Records the element in elements before the native insert, the reverse of addItem's order.
     * elements only holds references, and its order does not follow list positions.
     */
    public void insertAt(int i, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, templateMagicAlgorithmImportMaterialInfoParams, this, changeQuickRedirect, false, 285501).a) {
            this.modCount++;
            this.elements.add(templateMagicAlgorithmImportMaterialInfoParams);
            insertInternal(i, templateMagicAlgorithmImportMaterialInfoParams);
        }
    }

    /**
     * Replacing keeps the length the same, so modCount is not changed, but the new element is
     * still appended to elements. Example: after one addItem, setAt(0, x) leaves size() at 1 while
     * elements holds 2 references.
     */
    public TemplateMagicAlgorithmImportMaterialInfoParams setAt(int i, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, templateMagicAlgorithmImportMaterialInfoParams, this, changeQuickRedirect, false, 285503);
            if (dispatch.a) {
                return (TemplateMagicAlgorithmImportMaterialInfoParams) dispatch.b;
            }
        }
        this.elements.add(templateMagicAlgorithmImportMaterialInfoParams);
        return setInternal(i, templateMagicAlgorithmImportMaterialInfoParams);
    }
}
