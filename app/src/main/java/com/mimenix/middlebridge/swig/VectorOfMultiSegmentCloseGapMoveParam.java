/*
 * Presents a native vector of MultiSegmentCloseGapMoveParam as a java.util.List: size, contents
 * and order are all kept in the native vector reached through nativeHandle, and each read or write
 * is one call into VectorOfMultiSegmentCloseGapMoveParamModuleJNI. The List overrides forward to
 * getAt, removeAt, addParam, insertParam and setParam, which raise modCount where the size changes
 * and then call the private native helpers. The patchable methods and constructors first consult
 * the static quickRedirect hook; when the returned result's a flag is set, they skip their body
 * and return the value carried in that result where there is one. When the list owns its native
 * memory, a CustomCleanupWrapper registered with a Cleaner frees the vector once the list is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds iteration, indexOf and equals out of get and size, so each of those steps
 * costs one native call per element.
 */
public class VectorOfMultiSegmentCloseGapMoveParam extends AbstractList<MultiSegmentCloseGapMoveParam> implements RandomAccess {
    /**
     * While this stays null, every patchable method in the class runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Holds every element handed to the native vector; never read back.
    private transient ArrayList elements;
    /**
     * Passed as the first argument to every native call; it is set once in the constructor and
     * never zeroed on this object, only on the cleanup wrapper.
     */
    private transient long nativeHandle;
    /**
     * Set from cMemoryOwn; a cleanup wrapper is created and registered only when it is true.
     */
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static and holding its own copy of the address and flag, so the cleanup action keeps no
     * reference to the list; a reference back would keep the list reachable and the Cleaner would
     * never run it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativeHandle;
        protected transient boolean owned;

        @Override
        public final void run() {
            // Frees at most once: owned is cleared before releaseNative and the address is zeroed
            // after, so a second run sees nativeHandle 0 and does nothing.
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 283078).a) {
                long cPtr = this.nativeHandle;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfMultiSegmentCloseGapMoveParam.releaseNative(cPtr);
                    }
                    this.nativeHandle = 0;
                }
            }
        }

        /**
         * The list constructor builds this only with cMemoryOwn true.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 283077).a) {
                this.owned = cMemoryOwn;
                this.nativeHandle = cPtr;
            }
        }
    }

    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 283094);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfMultiSegmentCloseGapMoveParamModuleJNI.VectorOfMultiSegmentCloseGapMoveParam_doSize(this.nativeHandle, this);
    }

    /**
     * Clears the native vector in one call instead of AbstractList's element-by-element removal;
     * modCount and the elements list are not touched here.
     */
    @Override
    public void clear() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 283086).a) {
            VectorOfMultiSegmentCloseGapMoveParamModuleJNI.VectorOfMultiSegmentCloseGapMoveParam_clear(this.nativeHandle, this);
        }
    }

    /**
     * Answered by the native side rather than by comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 283089);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfMultiSegmentCloseGapMoveParamModuleJNI.VectorOfMultiSegmentCloseGapMoveParam_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 283101);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * The List overrides carry no hook check of their own; they hand off to the public methods
     * that do.
     */
    @Override
    public MultiSegmentCloseGapMoveParam get(int i) {
        return getAt(i);
    }

    @Override
    public MultiSegmentCloseGapMoveParam remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(MultiSegmentCloseGapMoveParam element) {
        return addParam((MultiSegmentCloseGapMoveParam) element);
    }

    /**
     * Appends at the end of the native vector, passing both the element's native address from
     * getCPtr and the Java object itself.
     */
    private void nativeAdd(MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam) {
        if (quickRedirect == null || !PatchProxy.a(multiSegmentCloseGapMoveParam, this, quickRedirect, false, 283083).a) {
            VectorOfMultiSegmentCloseGapMoveParamModuleJNI.VectorOfMultiSegmentCloseGapMoveParam_doAdd__SWIG_0(this.nativeHandle, this, MultiSegmentCloseGapMoveParam.getCPtr(multiSegmentCloseGapMoveParam), multiSegmentCloseGapMoveParam);
        }
    }

    /**
     * Static so the cleanup wrapper can free a vector without a list instance; a repeat free of
     * the same address is prevented only by the wrapper's owned flag.
     */
    public static void releaseNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 283081).a) {
            VectorOfMultiSegmentCloseGapMoveParamModuleJNI.delete_VectorOfMultiSegmentCloseGapMoveParam(cPtr);
        }
    }

    /**
     * Builds the returned wrapper with ownership true, the opposite of nativeGet, since the
     * element no longer belongs to the vector.
     */
    private MultiSegmentCloseGapMoveParam nativeRemove(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 283097);
            if (dispatch.a) {
                return (MultiSegmentCloseGapMoveParam) dispatch.b;
            }
        }
        return new MultiSegmentCloseGapMoveParam(VectorOfMultiSegmentCloseGapMoveParamModuleJNI.VectorOfMultiSegmentCloseGapMoveParam_doRemove(this.nativeHandle, this, i), true);
    }

    /**
     * Builds the wrapper with ownership false, because the element stays in the native vector
     * after the read.
     */
    private MultiSegmentCloseGapMoveParam nativeGet(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 283082);
            if (dispatch.a) {
                return (MultiSegmentCloseGapMoveParam) dispatch.b;
            }
        }
        return new MultiSegmentCloseGapMoveParam(VectorOfMultiSegmentCloseGapMoveParamModuleJNI.VectorOfMultiSegmentCloseGapMoveParam_doGet(this.nativeHandle, this, i), false);
    }

    /**
     * modCount is raised before the native remove so AbstractList iterators detect the change; no
     * index check is made in Java, so the index goes unchanged to doRemove.
     */
    public MultiSegmentCloseGapMoveParam removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 283098);
            if (dispatch.a) {
                return (MultiSegmentCloseGapMoveParam) dispatch.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    /**
     * No bounds check in Java either: getAt(-1) passes -1 straight through nativeGet to doGet.
     */
    public MultiSegmentCloseGapMoveParam getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 283085);
            if (dispatch.a) {
                return (MultiSegmentCloseGapMoveParam) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Appends natively first and records the element in elements afterwards; the result is true on
     * every unpatched call, as List.add expects when the element was accepted.
     */
    public boolean addParam(MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(multiSegmentCloseGapMoveParam, this, quickRedirect, false, 283092);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        nativeAdd(multiSegmentCloseGapMoveParam);
        this.elements.add(multiSegmentCloseGapMoveParam);
        return true;
    }

    @Override
    public void add(int i, MultiSegmentCloseGapMoveParam element) {
        insertParam(i, (MultiSegmentCloseGapMoveParam) element);
    }

    @Override
    public MultiSegmentCloseGapMoveParam set(int i, MultiSegmentCloseGapMoveParam element) {
        return setParam(i, (MultiSegmentCloseGapMoveParam) element);
    }

    /**
     * Creates a new native vector and takes ownership of it through the two-argument constructor;
     * the hook check after this(...) guards an empty body.
     */
    public VectorOfMultiSegmentCloseGapMoveParam() {
        this(VectorOfMultiSegmentCloseGapMoveParamModuleJNI.new_VectorOfMultiSegmentCloseGapMoveParam(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 283104).a) {
        }
    }

    /**
     * Wraps an existing native vector; with cMemoryOwn false no cleaner is registered, so this
     * list never frees that vector.
     */
    public VectorOfMultiSegmentCloseGapMoveParam(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 283091).a) {
            this.elements = new ArrayList();
            this.nativeHandle = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The Cleaner runs the wrapper after this list becomes phantom-reachable, freeing
                // the vector without any explicit delete call.
                VectorOfMultiSegmentCloseGapMoveParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Uses the doAdd overload that also takes the index i, backing List.add(int, E).
     */
    private void nativeInsert(int i, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam) {
        if (quickRedirect == null || !PatchProxy.a(i, multiSegmentCloseGapMoveParam, this, quickRedirect, false, 283090).a) {
            VectorOfMultiSegmentCloseGapMoveParamModuleJNI.VectorOfMultiSegmentCloseGapMoveParam_doAdd__SWIG_1(this.nativeHandle, this, i, MultiSegmentCloseGapMoveParam.getCPtr(multiSegmentCloseGapMoveParam), multiSegmentCloseGapMoveParam);
        }
    }

    private MultiSegmentCloseGapMoveParam nativeSet(int i, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiSegmentCloseGapMoveParam, this, quickRedirect, false, 283084);
            if (dispatch.a) {
                return (MultiSegmentCloseGapMoveParam) dispatch.b;
            }
        }
        // The address returned by doSet is wrapped with ownership true, as in nativeRemove.
        return new MultiSegmentCloseGapMoveParam(VectorOfMultiSegmentCloseGapMoveParamModuleJNI.VectorOfMultiSegmentCloseGapMoveParam_doSet(this.nativeHandle, this, i, MultiSegmentCloseGapMoveParam.getCPtr(multiSegmentCloseGapMoveParam), multiSegmentCloseGapMoveParam), true);
    }

    /**
     * Unlike addParam, the element is recorded in elements before the native insert, and nothing
     * is returned, matching List.add(int, E).
     */
    public void insertParam(int i, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam) {
        if (quickRedirect == null || !PatchProxy.a(i, multiSegmentCloseGapMoveParam, this, quickRedirect, false, 283088).a) {
            this.modCount++;
            this.elements.add(multiSegmentCloseGapMoveParam);
            nativeInsert(i, multiSegmentCloseGapMoveParam);
        }
    }

    /**
     * modCount is left unchanged because replacing an element keeps the size; each call still
     * appends the new element to elements, so that list gets one more entry per set.
     */
    public MultiSegmentCloseGapMoveParam setParam(int i, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiSegmentCloseGapMoveParam, this, quickRedirect, false, 283095);
            if (dispatch.a) {
                return (MultiSegmentCloseGapMoveParam) dispatch.b;
            }
        }
        this.elements.add(multiSegmentCloseGapMoveParam);
        return nativeSet(i, multiSegmentCloseGapMoveParam);
    }
}
