/*
 * Exposes a native vector of VETrackingWordWrapper elements through the java.util.List interface.
 * get, add, set and remove delegate to getAt, addElement, insertAt, setAt and removeAt, which go
 * through private native* helpers to RecordProcessUtilsModuleJNI using nativePtr. The contents
 * live only in the native vector, and size and isEmpty query it there. An owning instance
 * registers a CustomCleanupWrapper with the same address through setupCleanup, whose run releases
 * the vector once via releaseNative. Most methods consult the static quickRedirect hook before
 * doing their own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Indexed native access backs every AbstractList operation, since iteration and searching there
 * are built on get(int) and size().
 */
public class VectorOfTrackingWordWrapper extends AbstractList<VETrackingWordWrapper> implements RandomAccess {
    /**
     * Shared by all instances; when it is non-null and the proxy result's a flag is true, the
     * guarded method returns the proxy's b, e or g value and skips its body.
     */
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    /**
     * Native vector address used by all JNI calls; run leaves it untouched, which is why getCPtr
     * reads the cleanup's pointer first.
     */
    private transient long nativePtr;
    /**
     * Receives every wrapper passed to addElement, insertAt or setAt, holding a Java reference to
     * each while this list object is alive.
     */
    private transient ArrayList elements;
    /**
     * Null whenever own is false; then this class never frees the native vector.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * For example, new VectorOfTrackingWordWrapper(p, true) builds a cleanup over p and registers
     * it, while passing false leaves p to be freed by its creator.
     */
    public VectorOfTrackingWordWrapper(long ptr, boolean own) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286148).a) {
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
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286151);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return RecordProcessUtilsModuleJNI.VectorOfTrackingWordWrapper_doSize(this.nativePtr, this);
    }

    /**
     * Clears the native vector with a single JNI call rather than AbstractList's one-by-one
     * removal.
     */
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286145).a) {
            RecordProcessUtilsModuleJNI.VectorOfTrackingWordWrapper_clear(this.nativePtr, this);
        }
    }

    /**
     * Answers from the native vector directly instead of testing size() against 0.
     */
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286147);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return RecordProcessUtilsModuleJNI.VectorOfTrackingWordWrapper_isEmpty(this.nativePtr, this);
    }

    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286158);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * Goes through getAt, so patching getAt also changes get.
     */
    public VETrackingWordWrapper get(int i) {
        return getAt(i);
    }

    public VETrackingWordWrapper remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns whatever addElement returns, which is true unless the patch hook answers instead.
     */
    public boolean add(VETrackingWordWrapper obj) {
        return addElement((VETrackingWordWrapper) obj);
    }

    public void add(int i, VETrackingWordWrapper obj) {
        insertAt(i, (VETrackingWordWrapper) obj);
    }

    public VETrackingWordWrapper set(int i, VETrackingWordWrapper obj) {
        return setAt(i, (VETrackingWordWrapper) obj);
    }

    /**
     * Appends natively, passing the element's native address together with its Java wrapper.
     */
    private void nativeAdd(VETrackingWordWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(wrapper, this, changeQuickRedirect, false, 286141).a) {
            RecordProcessUtilsModuleJNI.VectorOfTrackingWordWrapper_doAdd__SWIG_0(this.nativePtr, this, VETrackingWordWrapper.getCPtr(wrapper), wrapper);
        }
    }

    /**
     * The element previously at i returns from doSet and is wrapped with own true, in contrast to
     * nativeGet.
     */
    private VETrackingWordWrapper nativeSet(int i, VETrackingWordWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, wrapper, this, changeQuickRedirect, false, 286163);
            if (dispatch.a) {
                return (VETrackingWordWrapper) dispatch.b;
            }
        }
        return new VETrackingWordWrapper(RecordProcessUtilsModuleJNI.VectorOfTrackingWordWrapper_doSet(this.nativePtr, this, i, VETrackingWordWrapper.getCPtr(wrapper), wrapper), true);
    }

    private void nativeInsert(int i, VETrackingWordWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, wrapper, this, changeQuickRedirect, false, 286161).a) {
            RecordProcessUtilsModuleJNI.VectorOfTrackingWordWrapper_doAdd__SWIG_1(this.nativePtr, this, i, VETrackingWordWrapper.getCPtr(wrapper), wrapper);
        }
    }

    /**
     * doRemove hands back the removed element's address, which is wrapped with own true like
     * nativeSet's result.
     */
    private VETrackingWordWrapper nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286156);
            if (dispatch.a) {
                return (VETrackingWordWrapper) dispatch.b;
            }
        }
        return new VETrackingWordWrapper(RecordProcessUtilsModuleJNI.VectorOfTrackingWordWrapper_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Built with own false, so the returned wrapper is only a view of an element still inside the
     * vector.
     */
    private VETrackingWordWrapper nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286149);
            if (dispatch.a) {
                return (VETrackingWordWrapper) dispatch.b;
            }
        }
        return new VETrackingWordWrapper(RecordProcessUtilsModuleJNI.VectorOfTrackingWordWrapper_doGet(this.nativePtr, this, i), false);
    }

    /**
     * this(...) creates the native vector and registers its cleanup first; the patch hook is
     * called afterwards and its answer is discarded.
     */
    public VectorOfTrackingWordWrapper() {
        this(RecordProcessUtilsModuleJNI.new_VectorOfTrackingWordWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 286162);
        }
    }

    /**
     * modCount is bumped before removing so iterators that did not perform the removal fail with
     * ConcurrentModificationException.
     */
    public VETrackingWordWrapper removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286154);
            if (dispatch.a) {
                return (VETrackingWordWrapper) dispatch.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    public VETrackingWordWrapper getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286144);
            if (dispatch.a) {
                return (VETrackingWordWrapper) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Order: record the structural change, append natively, then keep the Java wrapper in
     * elements.
     */
    public boolean addElement(VETrackingWordWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(wrapper, this, changeQuickRedirect, false, 286153);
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
     * The native insert uses index i, while elements only gets the wrapper appended at its end.
     */
    public void insertAt(int i, VETrackingWordWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, wrapper, this, changeQuickRedirect, false, 286164).a) {
            this.modCount++;
            this.elements.add(wrapper);
            nativeInsert(i, wrapper);
        }
    }

    /**
     * set leaves modCount alone because it changes no size; the old element is returned from
     * nativeSet after the new wrapper is recorded.
     */
    public VETrackingWordWrapper setAt(int i, VETrackingWordWrapper wrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, wrapper, this, changeQuickRedirect, false, 286139);
            if (dispatch.a) {
                return (VETrackingWordWrapper) dispatch.b;
            }
        }
        this.elements.add(wrapper);
        return nativeSet(i, wrapper);
    }

    /**
     * Holds its own pointer and owned flag so freeing the vector needs no reference to the outer
     * list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        /**
         * Frees at most once: owned is cleared before releaseNative and the pointer zeroed
         * afterwards, so a second run finds 0 and stops; with owned false it only zeroes the
         * pointer.
         */
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286138).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfTrackingWordWrapper.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286137).a) {
                this.owned = own;
                this.nativePtr = ptr;
            }
        }
    }

    /**
     * Works from a bare address, so the cleanup can free the vector using only the pointer it
     * copied.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 286143).a) {
            RecordProcessUtilsModuleJNI.delete_VectorOfTrackingWordWrapper(ptr);
        }
    }
}
