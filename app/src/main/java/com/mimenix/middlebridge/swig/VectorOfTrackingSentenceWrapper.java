/*
 * Presents a native vector of VETrackingSentenceWrapper elements as a java.util.List. The List
 * methods get, add, set and remove forward to getAt, addElement, insertAt, setAt and removeAt,
 * which reach RecordProcessUtilsModuleJNI through private native* helpers that all use nativePtr.
 * size and isEmpty also read the native side, so no Java copy of the contents is kept. When the
 * list owns its vector, a CustomCleanupWrapper holding the same address is handed to setupCleanup,
 * and its run frees the vector at most once through releaseNative. Most methods first let the
 * static quickRedirect hook answer in their place.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess fits because each element is fetched by index from the native vector; AbstractList
 * builds iteration, contains and indexOf on get(int) and size(), so each step of those is a native
 * call.
 */
public class VectorOfTrackingSentenceWrapper extends AbstractList<VETrackingSentenceWrapper> implements RandomAccess {
    /**
     * Static hook shared by all instances; while it is null every guarded method runs its own
     * body, and when it is set and the proxy result's a flag is true the method returns the
     * proxy's b, e or g value instead.
     */
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    /**
     * Address of the native vector passed to every JNI call; run never clears this field, so
     * getCPtr prefers the cleanup's copy when one exists.
     */
    private transient long nativePtr;
    /**
     * Every wrapper handed to addElement, insertAt or setAt is appended here, keeping a Java
     * reference to it for as long as this list object lives.
     */
    private transient ArrayList elements;
    /**
     * Set only for owning instances; with own false it stays null and nothing in this class frees
     * the native vector.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Wraps an existing native vector at ptr. For example, new VectorOfTrackingSentenceWrapper(p,
     * true) creates a cleanup holding p and registers it, while own false leaves freeing to
     * whoever created p.
     */
    public VectorOfTrackingSentenceWrapper(long ptr, boolean own) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286122).a) {
            this.elements = new ArrayList();
            this.nativePtr = ptr;
            this.owned = own;
            if (own) {
                this.cleanup = new CustomCleanupWrapper(ptr, own);
                RecordProcessUtilsModuleJNI.setupCleanup(this, this.cleanup);
                return;
            }
            this.cleanup = null;
        }
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286124);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return RecordProcessUtilsModuleJNI.VectorOfTrackingSentenceWrapper_doSize(this.nativePtr, this);
    }

    /**
     * Empties the native vector in one JNI call instead of AbstractList's element-by-element
     * removal.
     */
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286117).a) {
            RecordProcessUtilsModuleJNI.VectorOfTrackingSentenceWrapper_clear(this.nativePtr, this);
        }
    }

    /**
     * Asks the native vector directly rather than comparing size() with 0.
     */
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286118);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return RecordProcessUtilsModuleJNI.VectorOfTrackingSentenceWrapper_isEmpty(this.nativePtr, this);
    }

    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286130);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * Routed through getAt, so a patched getAt also changes what get returns.
     */
    public VETrackingSentenceWrapper get(int i) {
        return getAt(i);
    }

    public VETrackingSentenceWrapper remove(int i) {
        return removeAt(i);
    }

    /**
     * Gives the address to pass to JNI: 0 for null, the cleanup's pointer for an owning list,
     * otherwise nativePtr. Because run zeroes the cleanup's pointer, an owning list whose cleanup
     * has run yields 0 here even though nativePtr still holds the old address.
     */
    public static long getCPtr(VectorOfTrackingSentenceWrapper vectorOfTrackingSentenceWrapper) {
        if (vectorOfTrackingSentenceWrapper == null) {
            return 0;
        }
        if (vectorOfTrackingSentenceWrapper.cleanup != null) {
            return vectorOfTrackingSentenceWrapper.cleanup.nativePtr;
        }
        return vectorOfTrackingSentenceWrapper.nativePtr;
    }

    public boolean add(VETrackingSentenceWrapper obj) {
        return addElement((VETrackingSentenceWrapper) obj);
    }

    public void add(int i, VETrackingSentenceWrapper obj) {
        insertAt(i, (VETrackingSentenceWrapper) obj);
    }

    public VETrackingSentenceWrapper set(int i, VETrackingSentenceWrapper obj) {
        return setAt(i, (VETrackingSentenceWrapper) obj);
    }

    /**
     * Appends at the end of the native vector, passing both the element's native address and the
     * Java wrapper object.
     */
    private void nativeAdd(VETrackingSentenceWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(wrapper, this, changeQuickRedirect, false, 286133).a) {
            RecordProcessUtilsModuleJNI.VectorOfTrackingSentenceWrapper_doAdd__SWIG_0(this.nativePtr, this, VETrackingSentenceWrapper.getCPtr(wrapper), wrapper);
        }
    }

    /**
     * doSet returns the address of the element that was at index i; it is wrapped with own set to
     * true, unlike the view that nativeGet returns.
     */
    private VETrackingSentenceWrapper nativeSet(int i, VETrackingSentenceWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, wrapper, this, changeQuickRedirect, false, 286126);
            if (dispatch.a) {
                return (VETrackingSentenceWrapper) dispatch.b;
            }
        }
        return new VETrackingSentenceWrapper(RecordProcessUtilsModuleJNI.VectorOfTrackingSentenceWrapper_doSet(this.nativePtr, this, i, VETrackingSentenceWrapper.getCPtr(wrapper), wrapper), true);
    }

    private void nativeInsert(int i, VETrackingSentenceWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, wrapper, this, changeQuickRedirect, false, 286135).a) {
            RecordProcessUtilsModuleJNI.VectorOfTrackingSentenceWrapper_doAdd__SWIG_1(this.nativePtr, this, i, VETrackingSentenceWrapper.getCPtr(wrapper), wrapper);
        }
    }

    /**
     * The removed element's address comes back from doRemove and is wrapped with own set to true,
     * as in nativeSet.
     */
    private VETrackingSentenceWrapper nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286134);
            if (dispatch.a) {
                return (VETrackingSentenceWrapper) dispatch.b;
            }
        }
        return new VETrackingSentenceWrapper(RecordProcessUtilsModuleJNI.VectorOfTrackingSentenceWrapper_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * The result is built with own false, so it only views an element the vector still holds.
     */
    private VETrackingSentenceWrapper nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286115);
            if (dispatch.a) {
                return (VETrackingSentenceWrapper) dispatch.b;
            }
        }
        return new VETrackingSentenceWrapper(RecordProcessUtilsModuleJNI.VectorOfTrackingSentenceWrapper_doGet(this.nativePtr, this, i), false);
    }

    /**
     * The native vector is created and its cleanup registered by this(...) before the patch hook
     * is consulted, and the hook's result is ignored.
     */
    public VectorOfTrackingSentenceWrapper() {
        this(RecordProcessUtilsModuleJNI.new_VectorOfTrackingSentenceWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 286136);
        }
    }

    /**
     * Raising modCount marks a structural change, so any AbstractList iterator other than the one
     * doing the removal throws ConcurrentModificationException on its next step.
     */
    public VETrackingSentenceWrapper removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286121);
            if (dispatch.a) {
                return (VETrackingSentenceWrapper) dispatch.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    public VETrackingSentenceWrapper getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286119);
            if (dispatch.a) {
                return (VETrackingSentenceWrapper) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Counts the change, appends natively, then records the Java wrapper in elements; returns true
     * as Collection.add requires when the element was accepted.
     */
    public boolean addElement(VETrackingSentenceWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(wrapper, this, changeQuickRedirect, false, 286112);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        nativeAdd(wrapper);
        this.elements.add(wrapper);
        return true;
    }

    /**
     * Inserts at index i natively, but elements gets the wrapper at its end, not at i; that list
     * is only ever appended to.
     */
    public void insertAt(int i, VETrackingSentenceWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, wrapper, this, changeQuickRedirect, false, 286116).a) {
            this.modCount++;
            this.elements.add(wrapper);
            nativeInsert(i, wrapper);
        }
    }

    /**
     * Replacing an element is not a structural change, so modCount stays the same; the new wrapper
     * is still recorded in elements and the previous element comes back from nativeSet.
     */
    public VETrackingSentenceWrapper setAt(int i, VETrackingSentenceWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, wrapper, this, changeQuickRedirect, false, 286120);
            if (dispatch.a) {
                return (VETrackingSentenceWrapper) dispatch.b;
            }
        }
        this.elements.add(wrapper);
        return nativeSet(i, wrapper);
    }

    /**
     * Runnable that frees one native vector using its own copies of the pointer and owned flag, so
     * it needs no reference to the outer list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        /**
         * Repeat calls are harmless: the first run with a non-zero pointer and owned true clears
         * owned, calls releaseNative, then zeroes the pointer, and later runs see 0 and do
         * nothing. With owned false the pointer is zeroed without freeing.
         */
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286110).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfTrackingSentenceWrapper.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286109).a) {
                this.owned = own;
                this.nativePtr = ptr;
            }
        }
    }

    /**
     * Takes only an address, which lets the cleanup free the vector holding nothing but its copied
     * pointer.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 286114).a) {
            RecordProcessUtilsModuleJNI.delete_VectorOfTrackingSentenceWrapper(ptr);
        }
    }
}
