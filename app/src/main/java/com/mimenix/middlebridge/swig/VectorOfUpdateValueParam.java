/*
 * Exposes a native vector of UpdateValueParam elements through the java.util.List interface,
 * forwarding each operation to VectorOfUpdateValueParamModuleJNI with the held native pointer.
 * Object-typed List overrides cast and delegate to the typed methods, which call private native
 * helpers. An owning instance registers a static cleanup runnable at construction so the native
 * vector is deleted after the list is unreachable. Most methods first consult the patch redirect
 * and return its result when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Element storage is native, so size, isEmpty and indexed access all go to the native vector;
 * RandomAccess marks indexed get as the way to traverse it.
 */
public class VectorOfUpdateValueParam extends AbstractList implements RandomAccess {
    /**
     * Native vector address, supplied as the first argument of each native call made from an
     * instance method.
     */
    private transient long nativeHandle;
    /**
     * Set when this wrapper is responsible for freeing the native vector; a cleaner is registered
     * only in that case.
     */
    protected transient boolean ownsNativeMemory;
    /**
     * Runnable given to the cleaner for owning instances, otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Strong references to each element passed to add, insertAt or setAt, so those Java wrappers
     * stay reachable while this list is.
     */
    private transient ArrayList javaItems;
    /**
     * Patch hook consulted first by most methods; when null the regular body runs.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Static, holding just an address and a flag, so it has no path back to the list. Were it to
     * reference the list, the list could never become unreachable and the cleaner would never
     * fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long address;

        @Override
        public final void run() {
            // ownsMemory is cleared before the release and address zeroed after it, so a repeat
            // call finds address 0 and does nothing; the vector is freed at most once. Without
            // ownership the address is simply reset.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 286424).a) {
                long currentAddress = this.address;
                if (currentAddress != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        VectorOfUpdateValueParam.releaseNative(currentAddress);
                    }
                    this.address = 0;
                }
            }
        }

        /**
         * Copies pointer and ownership into the runnable so it can free the vector without the
         * list.
         */
        public CustomCleanupWrapper(long address, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(address, ownsMemory, this, patchRedirect, false, 286423).a) {
                this.ownsMemory = ownsMemory;
                this.address = address;
            }
        }
    }

    /**
     * Reads the count from the native vector; AbstractList's iterator relies on this with get.
     */
    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 286445);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * The native side does all the emptying.
     */
    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 286429).a) {
            VectorOfUpdateValueParamModuleJNI.VectorOfUpdateValueParam_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 286430);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfUpdateValueParamModuleJNI.VectorOfUpdateValueParam_isEmpty(this.nativeHandle, this);
    }

    /**
     * Increments modCount for fail-fast iterators, appends natively, then keeps the element in
     * javaItems; true is returned as List.add expects after accepting an element.
     */
    public boolean add(UpdateValueParam updateValueParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(updateValueParam, this, patchRedirect, false, 286440);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(updateValueParam);
        this.javaItems.add(updateValueParam);
        return true;
    }

    /**
     * A non-UpdateValueParam argument fails the cast with ClassCastException before any change is
     * made.
     */
    @Override // java.util.AbstractList, java.util.List
    public boolean add(Object obj) {
        return add((UpdateValueParam) obj);
    }

    /**
     * Same cast rule; insertion is done by insertAt.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, Object obj) {
        insertAt(i, (UpdateValueParam) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object set(int i, Object obj) {
        return setAt(i, (UpdateValueParam) obj);
    }

    /**
     * Wraps an existing native vector. When ownsMemory is true, a cleaner deletes the vector after
     * this object becomes unreachable. When it is false, this wrapper never frees it.
     */
    public VectorOfUpdateValueParam(long cPtr, boolean ownsMemory) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 286435).a) {
            this.javaItems = new ArrayList();
            this.nativeHandle = cPtr;
            this.ownsNativeMemory = ownsMemory;
            if (ownsMemory) {
                VectorOfUpdateValueParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Creates a new native vector and owns it, so the cleaner releases it later.
     */
    public VectorOfUpdateValueParam() {
        this(VectorOfUpdateValueParamModuleJNI.new_VectorOfUpdateValueParam(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 286449);
        }
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 286439);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfUpdateValueParamModuleJNI.VectorOfUpdateValueParam_doSize(this.nativeHandle, this);
    }

    /**
     * The native add receives both the element's raw pointer and its wrapper.
     */
    private void addNative(UpdateValueParam updateValueParam) {
        if (patchRedirect == null || !PatchProxy.a(updateValueParam, this, patchRedirect, false, 286436).a) {
            VectorOfUpdateValueParamModuleJNI.VectorOfUpdateValueParam_doAdd__SWIG_0(this.nativeHandle, this, UpdateValueParam.getCPtr(updateValueParam), updateValueParam);
        }
    }

    private void addNativeAt(int i, UpdateValueParam updateValueParam) {
        if (patchRedirect == null || !PatchProxy.a(i, updateValueParam, this, patchRedirect, false, 286437).a) {
            VectorOfUpdateValueParamModuleJNI.VectorOfUpdateValueParam_doAdd__SWIG_1(this.nativeHandle, this, i, UpdateValueParam.getCPtr(updateValueParam), updateValueParam);
        }
    }

    /**
     * Static so the cleanup runnable can delete by address without the list instance.
     */
    public static void releaseNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 286428).a) {
            VectorOfUpdateValueParamModuleJNI.delete_VectorOfUpdateValueParam(cPtr);
        }
    }

    /**
     * The result wrapper gets true as its ownership flag, as in setNative.
     */
    private UpdateValueParam removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 286448);
            if (dispatch.a) {
                return (UpdateValueParam) dispatch.b;
            }
        }
        return new UpdateValueParam(VectorOfUpdateValueParamModuleJNI.VectorOfUpdateValueParam_doRemove(this.nativeHandle, this, i), true);
    }

    /**
     * This wrapper gets false as its ownership flag, in contrast to removeNative and setNative.
     */
    private UpdateValueParam getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 286442);
            if (dispatch.a) {
                return (UpdateValueParam) dispatch.b;
            }
        }
        return new UpdateValueParam(VectorOfUpdateValueParamModuleJNI.VectorOfUpdateValueParam_doGet(this.nativeHandle, this, i), false);
    }

    private UpdateValueParam setNative(int i, UpdateValueParam updateValueParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, updateValueParam, this, patchRedirect, false, 286431);
            if (dispatch.a) {
                return (UpdateValueParam) dispatch.b;
            }
        }
        return new UpdateValueParam(VectorOfUpdateValueParamModuleJNI.VectorOfUpdateValueParam_doSet(this.nativeHandle, this, i, UpdateValueParam.getCPtr(updateValueParam), updateValueParam), true);
    }

    public UpdateValueParam getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 286432);
            if (dispatch.a) {
                return (UpdateValueParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * The new element goes into javaItems first; the returned wrapper wraps what doSet returns for
     * that index.
     */
    public UpdateValueParam setAt(int i, UpdateValueParam updateValueParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, updateValueParam, this, patchRedirect, false, 286434);
            if (dispatch.a) {
                return (UpdateValueParam) dispatch.b;
            }
        }
        this.javaItems.add(updateValueParam);
        return setNative(i, updateValueParam);
    }

    /**
     * Here javaItems is appended before the native insert, the reverse of add's order.
     */
    public void insertAt(int i, UpdateValueParam updateValueParam) {
        if (patchRedirect == null || !PatchProxy.a(i, updateValueParam, this, patchRedirect, false, 286433).a) {
            this.modCount++;
            this.javaItems.add(updateValueParam);
            addNativeAt(i, updateValueParam);
        }
    }

    /**
     * Counts as a structural change for modCount, then yields the wrapper from removeNative.
     */
    public UpdateValueParam removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 286450);
            if (dispatch.a) {
                return (UpdateValueParam) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }
}
