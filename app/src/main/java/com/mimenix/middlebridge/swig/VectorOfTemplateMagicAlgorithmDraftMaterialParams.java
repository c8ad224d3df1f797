/*
 * Presents a native vector of TemplateMagicAlgorithmDraftMaterialParams as a java.util.List. Each
 * operation is forwarded through the JNI module using the address held in nativePointer, so the
 * list keeps no element storage of its own. get, set, add and remove delegate to the public *Item
 * methods, which update modCount and call the private *Native methods; those make the JNI call and
 * wrap any returned address. When an instance owns its memory, a CustomCleanupWrapper registered
 * with a cleaner deletes the native vector once the Java object is unreachable. Each method first
 * offers the call to the static quickRedirect dispatcher and returns the dispatcher's result
 * instead when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Implements RandomAccess because get(i) is a single native lookup by index, so callers can loop
 * by index instead of using an iterator.
 */
public class VectorOfTemplateMagicAlgorithmDraftMaterialParams extends AbstractList<TemplateMagicAlgorithmDraftMaterialParams> implements RandomAccess {
    /**
     * Static dispatcher consulted at the start of every method; while it is null, every method
     * simply runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Holds Java references to items handed to the native vector so they are not collected early.
    private transient ArrayList elements;
    /**
     * Address of the native vector, passed as the first argument of every JNI call; this class
     * never changes it after construction.
     */
    private transient long nativePointer;
    /**
     * True when this wrapper is responsible for deleting the native vector; it decides whether a
     * cleaner is registered.
     */
    protected transient boolean ownsMemory;
    /**
     * Stays null for a borrowed vector (ownsMemory false), so such a vector is never deleted from
     * this class.
     */
    private transient CustomCleanupWrapper cleaner;

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285423);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Passing this along with the address keeps the Java wrapper reachable for the length of
        // the native call, so its cleaner cannot free the vector while the call runs.
        int VectorOfTemplateMagicAlgorithmDraftMaterialParams_doSize = VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialParams_doSize(this.nativePointer, this);
        return VectorOfTemplateMagicAlgorithmDraftMaterialParams_doSize;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285413).a) {
            VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialParams_clear(this.nativePointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285414);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean VectorOfTemplateMagicAlgorithmDraftMaterialParams_isEmpty = VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialParams_isEmpty(this.nativePointer, this);
        return VectorOfTemplateMagicAlgorithmDraftMaterialParams_isEmpty;
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285428);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // size() reads the count from native memory on every call; no count is cached on the Java
        // side.
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override
    public TemplateMagicAlgorithmDraftMaterialParams get(int i) {
        // The index goes unchecked to getItem and then to the native lookup.
        TemplateMagicAlgorithmDraftMaterialParams item = getItem(i);
        return item;
    }

    @Override
    public TemplateMagicAlgorithmDraftMaterialParams remove(int i) {
        TemplateMagicAlgorithmDraftMaterialParams removeItem = removeItem(i);
        return removeItem;
    }

    @Override
    public boolean add(TemplateMagicAlgorithmDraftMaterialParams obj) {
        // Routed through appendItem so that modCount is updated and the item is kept in elements.
        boolean appendItem = appendItem((TemplateMagicAlgorithmDraftMaterialParams) obj);
        return appendItem;
    }

    private void addNative(TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Appends at the end of the vector; insertNative uses the other native overload, which
        // takes a position.
        if (changeQuickRedirect == null || !PatchProxy.a(templateMagicAlgorithmDraftMaterialParams, this, changeQuickRedirect, false, 285419).a) {
            // The item is passed both as its native address from getCPtr and as its Java object,
            // so the item also stays reachable during the call.
            VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialParams_doAdd__SWIG_0(this.nativePointer, this, TemplateMagicAlgorithmDraftMaterialParams.getCPtr(templateMagicAlgorithmDraftMaterialParams), templateMagicAlgorithmDraftMaterialParams);
        }
    }

    /**
     * Static and keyed only by the address, so the cleaner can free the vector without holding any
     * reference to the Java wrapper.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 285410).a) {
            VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.delete_VectorOfTemplateMagicAlgorithmDraftMaterialParams(j);
        }
    }

    private TemplateMagicAlgorithmDraftMaterialParams removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285421);
            if (dispatch.a) {
                TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams = (TemplateMagicAlgorithmDraftMaterialParams) dispatch.b;
                return templateMagicAlgorithmDraftMaterialParams;
            }
        }
        // The removed element comes back as a native address and is wrapped with the flag true,
        // the same ownership convention this class's own constructor uses.
        TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams2 = new TemplateMagicAlgorithmDraftMaterialParams(VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialParams_doRemove(this.nativePointer, this, i), true);
        return templateMagicAlgorithmDraftMaterialParams2;
    }

    private TemplateMagicAlgorithmDraftMaterialParams getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285417);
            if (dispatch.a) {
                TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams = (TemplateMagicAlgorithmDraftMaterialParams) dispatch.b;
                return templateMagicAlgorithmDraftMaterialParams;
            }
        }
        // Wrapped with the flag false, so the returned object does not take ownership of the
        // address the vector hands back.
        TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams2 = new TemplateMagicAlgorithmDraftMaterialParams(VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialParams_doGet(this.nativePointer, this, i), false);
        return templateMagicAlgorithmDraftMaterialParams2;
    }

    public TemplateMagicAlgorithmDraftMaterialParams removeItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285412);
            if (dispatch.a) {
                TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams = (TemplateMagicAlgorithmDraftMaterialParams) dispatch.b;
                return templateMagicAlgorithmDraftMaterialParams;
            }
        }
        // Incrementing modCount lets AbstractList's iterators detect the structural change and
        // throw ConcurrentModificationException instead of walking a shifted vector.
        this.modCount++;
        TemplateMagicAlgorithmDraftMaterialParams removeNative = removeNative(i);
        return removeNative;
    }

    public TemplateMagicAlgorithmDraftMaterialParams getItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285411);
            if (dispatch.a) {
                TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams = (TemplateMagicAlgorithmDraftMaterialParams) dispatch.b;
                return templateMagicAlgorithmDraftMaterialParams;
            }
        }
        TemplateMagicAlgorithmDraftMaterialParams item = getNative(i);
        return item;
    }

    /**
     * Appends the item to the native vector and keeps a Java reference to it in elements. It
     * always returns true, as List.add requires.
     */
    public boolean appendItem(TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(templateMagicAlgorithmDraftMaterialParams, this, changeQuickRedirect, false, 285420);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(templateMagicAlgorithmDraftMaterialParams);
        // Runs after the native append, so the item is recorded only if addNative returned without
        // throwing.
        this.elements.add(templateMagicAlgorithmDraftMaterialParams);
        return true;
    }

    @Override
    public void add(int i, TemplateMagicAlgorithmDraftMaterialParams obj) {
        insertItem(i, (TemplateMagicAlgorithmDraftMaterialParams) obj);
    }

    @Override
    public TemplateMagicAlgorithmDraftMaterialParams set(int i, TemplateMagicAlgorithmDraftMaterialParams obj) {
        TemplateMagicAlgorithmDraftMaterialParams item = setItem(i, (TemplateMagicAlgorithmDraftMaterialParams) obj);
        return item;
    }

    /**
     * Wraps an existing native vector at address j. For example, the no-argument constructor
     * passes a freshly created vector with z true, so it is deleted when this wrapper is
     * collected; passing z false borrows a vector whose lifetime is managed elsewhere.
     */
    public VectorOfTemplateMagicAlgorithmDraftMaterialParams(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 285418).a) {
            this.elements = new ArrayList();
            this.nativePointer = j;
            this.ownsMemory = z;
            if (z) {
                // The cleanup wrapper receives only the address and the flag, never this,
                // otherwise the wrapper would stay reachable and never be cleaned.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleaner = customCleanupWrapper;
                VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleaner = null;
            }
        }
    }

    private void insertNative(int i, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, templateMagicAlgorithmDraftMaterialParams, this, changeQuickRedirect, false, 285425).a) {
            VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialParams_doAdd__SWIG_1(this.nativePointer, this, i, TemplateMagicAlgorithmDraftMaterialParams.getCPtr(templateMagicAlgorithmDraftMaterialParams), templateMagicAlgorithmDraftMaterialParams);
        }
    }

    /**
     * Replaces the element at index i and returns the previous element, which the native call
     * hands back as an address and which is wrapped with the flag true.
     */
    private TemplateMagicAlgorithmDraftMaterialParams setNative(int i, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, templateMagicAlgorithmDraftMaterialParams, this, changeQuickRedirect, false, 285415);
            if (dispatch.a) {
                TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams2 = (TemplateMagicAlgorithmDraftMaterialParams) dispatch.b;
                return templateMagicAlgorithmDraftMaterialParams2;
            }
        }
        TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams3 = new TemplateMagicAlgorithmDraftMaterialParams(VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialParams_doSet(this.nativePointer, this, i, TemplateMagicAlgorithmDraftMaterialParams.getCPtr(templateMagicAlgorithmDraftMaterialParams), templateMagicAlgorithmDraftMaterialParams), true);
        return templateMagicAlgorithmDraftMaterialParams3;
    }

    public void insertItem(int i, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, templateMagicAlgorithmDraftMaterialParams, this, changeQuickRedirect, false, 285416).a) {
            // Inserting is a structural change, so modCount is bumped before the native call, just
            // as in appendItem and removeItem.
            this.modCount++;
            this.elements.add(templateMagicAlgorithmDraftMaterialParams);
            insertNative(i, templateMagicAlgorithmDraftMaterialParams);
        }
    }

    /**
     * No modCount increment here, because replacing an element does not change the list's size and
     * AbstractList does not treat set as a structural change.
     */
    public TemplateMagicAlgorithmDraftMaterialParams setItem(int i, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, templateMagicAlgorithmDraftMaterialParams, this, changeQuickRedirect, false, 285432);
            if (dispatch.a) {
                TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams2 = (TemplateMagicAlgorithmDraftMaterialParams) dispatch.b;
                return templateMagicAlgorithmDraftMaterialParams2;
            }
        }
        this.elements.add(templateMagicAlgorithmDraftMaterialParams);
        TemplateMagicAlgorithmDraftMaterialParams previous = setNative(i, templateMagicAlgorithmDraftMaterialParams);
        return previous;
    }

    public VectorOfTemplateMagicAlgorithmDraftMaterialParams() {
        // Creates a new empty native vector and takes ownership of it, so a cleaner is registered
        // through the two-argument constructor.
        this(VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI.new_VectorOfTemplateMagicAlgorithmDraftMaterialParams(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285431).a) {
        }
    }

    /**
     * Static nested class, so it holds no hidden reference to the outer list; a Runnable that
     * pointed back at the list would keep it reachable and stop the cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Cleared before deletion, so the native vector is deleted at most once.
         */
        protected transient boolean owned;
        /**
         * Address to free; set to 0 after the first run.
         */
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285406).a) {
                long j = this.pointer;
                // A zero address means there is nothing left to free, so a repeated run does
                // nothing.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfTemplateMagicAlgorithmDraftMaterialParams.deleteNative(j);
                    }
                    // The address is dropped even when owned is false, so a later run never
                    // touches memory this wrapper did not own.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 285405).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
