/*
 * Wraps a native vector of MultiSegmentMoveParam as a java.util.List, sending every size, read and
 * write through VectorOfMultiSegmentMoveParamModuleJNI with the address kept in nativeHandle. The
 * List overrides go to getAt, removeAt, addParam, insertParam and setParam, which update modCount
 * for size changes and call private native helpers that pass element addresses obtained from
 * MultiSegmentMoveParam.getNativePtr. The patchable methods and constructors check the static
 * quickRedirect hook first and, when the hook result's a flag is set, return its carried value
 * instead of running the body. Owned vectors are freed by a CustomCleanupWrapper that a Cleaner
 * runs once the list is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Index access through get maps directly onto the native vector, which RandomAccess advertises to
 * generic list algorithms.
 */
public class VectorOfMultiSegmentMoveParam extends AbstractList<MultiSegmentMoveParam> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    // Holds every element handed to the native vector; never read back.
    private transient ArrayList elements;
    /**
     * Set once by the constructor and used by every native call; only the cleanup wrapper's copy
     * is ever reset to zero.
     */
    private transient long nativeHandle;
    /**
     * Controls whether the constructor registers a cleaner for the native vector.
     */
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Keeps no reference back to the list, so the list can become unreachable and let the Cleaner
     * run this action.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativeHandle;
        protected transient boolean owned;

        @Override
        public final void run() {
            // owned is cleared before the free and the address zeroed after, so repeated runs
            // release the vector at most once.
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 283109).a) {
                long cPtr = this.nativeHandle;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfMultiSegmentMoveParam.releaseNative(cPtr);
                    }
                    this.nativeHandle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 283108).a) {
                this.owned = cMemoryOwn;
                this.nativeHandle = cPtr;
            }
        }
    }

    /**
     * Native element count; size() falls back to it when no patch answers.
     */
    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 283125);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfMultiSegmentMoveParamModuleJNI.VectorOfMultiSegmentMoveParam_doSize(this.nativeHandle, this);
    }

    /**
     * One native call clears everything; modCount and elements stay as they were.
     */
    @Override
    public void clear() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 283115).a) {
            VectorOfMultiSegmentMoveParamModuleJNI.VectorOfMultiSegmentMoveParam_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 283117);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfMultiSegmentMoveParamModuleJNI.VectorOfMultiSegmentMoveParam_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 283131);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * No hook check here; getAt does it.
     */
    @Override
    public MultiSegmentMoveParam get(int i) {
        return getAt(i);
    }

    @Override
    public MultiSegmentMoveParam remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(MultiSegmentMoveParam element) {
        return addParam((MultiSegmentMoveParam) element);
    }

    /**
     * Appends at the native end; getNativePtr supplies the element's address, and the Java object
     * is passed alongside it.
     */
    private void nativeAdd(MultiSegmentMoveParam multiSegmentMoveParam) {
        if (quickRedirect == null || !PatchProxy.a(multiSegmentMoveParam, this, quickRedirect, false, 283135).a) {
            VectorOfMultiSegmentMoveParamModuleJNI.VectorOfMultiSegmentMoveParam_doAdd__SWIG_0(this.nativeHandle, this, MultiSegmentMoveParam.getNativePtr(multiSegmentMoveParam), multiSegmentMoveParam);
        }
    }

    public static void releaseNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 283113).a) {
            VectorOfMultiSegmentMoveParamModuleJNI.delete_VectorOfMultiSegmentMoveParam(cPtr);
        }
    }

    /**
     * Wrapped with ownership true because the element has left the vector, unlike nativeGet.
     */
    private MultiSegmentMoveParam nativeRemove(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 283127);
            if (dispatch.a) {
                return (MultiSegmentMoveParam) dispatch.b;
            }
        }
        return new MultiSegmentMoveParam(VectorOfMultiSegmentMoveParamModuleJNI.VectorOfMultiSegmentMoveParam_doRemove(this.nativeHandle, this, i), true);
    }

    /**
     * Wrapped with ownership false: the element is still held by the native vector.
     */
    private MultiSegmentMoveParam nativeGet(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 283119);
            if (dispatch.a) {
                return (MultiSegmentMoveParam) dispatch.b;
            }
        }
        return new MultiSegmentMoveParam(VectorOfMultiSegmentMoveParamModuleJNI.VectorOfMultiSegmentMoveParam_doGet(this.nativeHandle, this, i), false);
    }

    /**
     * modCount goes up before the native call, so a concurrent AbstractList iterator fails fast;
     * the index is not checked in Java.
     */
    public MultiSegmentMoveParam removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 283128);
            if (dispatch.a) {
                return (MultiSegmentMoveParam) dispatch.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    public MultiSegmentMoveParam getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 283114);
            if (dispatch.a) {
                return (MultiSegmentMoveParam) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * The native append runs before the element is added to elements; returns true on each
     * unpatched call.
     */
    public boolean addParam(MultiSegmentMoveParam multiSegmentMoveParam) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(multiSegmentMoveParam, this, quickRedirect, false, 283121);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        nativeAdd(multiSegmentMoveParam);
        this.elements.add(multiSegmentMoveParam);
        return true;
    }

    @Override
    public void add(int i, MultiSegmentMoveParam element) {
        insertParam(i, (MultiSegmentMoveParam) element);
    }

    @Override
    public MultiSegmentMoveParam set(int i, MultiSegmentMoveParam element) {
        return setParam(i, (MultiSegmentMoveParam) element);
    }

    /**
     * The fresh native vector is owned, so the delegated constructor registers a cleaner for it.
     */
    public VectorOfMultiSegmentMoveParam() {
        this(VectorOfMultiSegmentMoveParamModuleJNI.new_VectorOfMultiSegmentMoveParam(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 283134).a) {
        }
    }

    /**
     * With cMemoryOwn false the list borrows the vector and never frees it; elements is created
     * inside the hook guard along with the other fields.
     */
    public VectorOfMultiSegmentMoveParam(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 283120).a) {
            this.elements = new ArrayList();
            this.nativeHandle = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfMultiSegmentMoveParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Calls the index-taking doAdd overload that backs List.add(int, E).
     */
    private void nativeInsert(int i, MultiSegmentMoveParam multiSegmentMoveParam) {
        if (quickRedirect == null || !PatchProxy.a(i, multiSegmentMoveParam, this, quickRedirect, false, 283111).a) {
            VectorOfMultiSegmentMoveParamModuleJNI.VectorOfMultiSegmentMoveParam_doAdd__SWIG_1(this.nativeHandle, this, i, MultiSegmentMoveParam.getNativePtr(multiSegmentMoveParam), multiSegmentMoveParam);
        }
    }

    /**
     * The address returned by doSet is wrapped with ownership true.
     */
    private MultiSegmentMoveParam nativeSet(int i, MultiSegmentMoveParam multiSegmentMoveParam) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiSegmentMoveParam, this, quickRedirect, false, 283123);
            if (dispatch.a) {
                return (MultiSegmentMoveParam) dispatch.b;
            }
        }
        return new MultiSegmentMoveParam(VectorOfMultiSegmentMoveParamModuleJNI.VectorOfMultiSegmentMoveParam_doSet(this.nativeHandle, this, i, MultiSegmentMoveParam.getNativePtr(multiSegmentMoveParam), multiSegmentMoveParam), true);
    }

    /**
     * elements is updated before the native insert, the reverse of addParam's order.
     */
    public void insertParam(int i, MultiSegmentMoveParam multiSegmentMoveParam) {
        if (quickRedirect == null || !PatchProxy.a(i, multiSegmentMoveParam, this, quickRedirect, false, 283122).a) {
            this.modCount++;
            this.elements.add(multiSegmentMoveParam);
            nativeInsert(i, multiSegmentMoveParam);
        }
    }

    /**
     * No modCount change since the size stays the same, yet each call appends the new element to
     * elements, e.g. three sets on index 0 leave three entries there.
     */
    public MultiSegmentMoveParam setParam(int i, MultiSegmentMoveParam multiSegmentMoveParam) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiSegmentMoveParam, this, quickRedirect, false, 283116);
            if (dispatch.a) {
                return (MultiSegmentMoveParam) dispatch.b;
            }
        }
        this.elements.add(multiSegmentMoveParam);
        return nativeSet(i, multiSegmentMoveParam);
    }
}
