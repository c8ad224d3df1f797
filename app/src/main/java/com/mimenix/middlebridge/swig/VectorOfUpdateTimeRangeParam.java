/*
 * Presents a native vector of UpdateTimeRangeParam values as a java.util.List. Each list operation
 * becomes a call on VectorOfUpdateTimeRangeParamModuleJNI with the stored native pointer. The List
 * overrides cast their Object arguments and delegate to the typed add, insertAt, getAt, setAt and
 * removeAt methods, which in turn call private native helpers. When an instance owns its native
 * vector, a static cleanup runnable registered at construction frees it once the list becomes
 * unreachable. Most methods first offer the call to the patch redirect; if the redirect reports it
 * handled the call, its result replaces the normal body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Elements live in native memory, so size, isEmpty and element access read the native vector
 * rather than any Java-side storage; RandomAccess tells generic algorithms that indexed get is the
 * preferred way to walk it.
 */
public class VectorOfUpdateTimeRangeParam extends AbstractList implements RandomAccess {
    /**
     * Address of the native vector, passed as the first argument to each native call an instance
     * method makes.
     */
    private transient long nativeHandle;
    /**
     * True when this wrapper is responsible for the native vector; only then is a cleaner
     * registered to free it.
     */
    protected transient boolean ownsNativeMemory;
    /**
     * Cleanup runnable registered for owning instances; null for non-owning ones.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds a strong reference to every element passed to add, insertAt or setAt, keeping those
     * Java wrappers reachable for as long as this list is.
     */
    private transient ArrayList javaItems;
    /**
     * Patch hook checked at the start of most methods; while it is null the normal body always
     * runs.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Being static with only an address and a flag, the runnable holds no reference to the outer
     * list. The cleaner needs this, since a reference back to the list would keep it reachable and
     * the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long address;

        @Override
        public final void run() {
            // Clearing ownsMemory before the release and zeroing address afterwards make repeated
            // runs harmless: a second call sees address 0 and returns, so the vector is deleted at
            // most once. For a non-owning wrapper only the address is cleared.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 286393).a) {
                long currentAddress = this.address;
                if (currentAddress != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        VectorOfUpdateTimeRangeParam.releaseNative(currentAddress);
                    }
                    this.address = 0;
                }
            }
        }

        /**
         * Captures the pointer and ownership by value, so freeing later needs nothing from the
         * list itself.
         */
        public CustomCleanupWrapper(long address, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(address, ownsMemory, this, patchRedirect, false, 286392).a) {
                this.ownsMemory = ownsMemory;
                this.address = address;
            }
        }
    }

    /**
     * The count comes from the native vector through nativeSize; AbstractList's iterator walks the
     * list by pairing this count with get.
     */
    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 286416);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public void clear() {
        // Emptying is left entirely to the native side.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 286400).a) {
            VectorOfUpdateTimeRangeParamModuleJNI.VectorOfUpdateTimeRangeParam_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 286401);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfUpdateTimeRangeParamModuleJNI.VectorOfUpdateTimeRangeParam_isEmpty(this.nativeHandle, this);
    }

    /**
     * Bumps modCount so iterators already open fail fast, appends natively, then keeps the element
     * in javaItems. Returns true, as List.add requires once the element is accepted.
     */
    public boolean add(UpdateTimeRangeParam updateTimeRangeParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(updateTimeRangeParam, this, patchRedirect, false, 286402);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(updateTimeRangeParam);
        this.javaItems.add(updateTimeRangeParam);
        return true;
    }

    /**
     * The cast means an argument of any other type throws ClassCastException before anything
     * changes.
     */
    @Override // java.util.AbstractList, java.util.List
    public boolean add(Object obj) {
        return add((UpdateTimeRangeParam) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, Object obj) {
        insertAt(i, (UpdateTimeRangeParam) obj);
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
        return setAt(i, (UpdateTimeRangeParam) obj);
    }

    /**
     * Wraps an existing native vector. With ownsMemory true, a cleaner is registered to delete the
     * vector once this object is unreachable. With false, this wrapper never frees it.
     */
    public VectorOfUpdateTimeRangeParam(long cPtr, boolean ownsMemory) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 286406).a) {
            this.javaItems = new ArrayList();
            this.nativeHandle = cPtr;
            this.ownsNativeMemory = ownsMemory;
            if (ownsMemory) {
                VectorOfUpdateTimeRangeParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Allocates a fresh native vector and takes ownership, so the cleaner frees it later.
     */
    public VectorOfUpdateTimeRangeParam() {
        this(VectorOfUpdateTimeRangeParamModuleJNI.new_VectorOfUpdateTimeRangeParam(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 286419);
        }
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 286410);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfUpdateTimeRangeParamModuleJNI.VectorOfUpdateTimeRangeParam_doSize(this.nativeHandle, this);
    }

    /**
     * Hands the native add both the element's raw pointer and the element wrapper itself.
     */
    private void addNative(UpdateTimeRangeParam updateTimeRangeParam) {
        if (patchRedirect == null || !PatchProxy.a(updateTimeRangeParam, this, patchRedirect, false, 286408).a) {
            VectorOfUpdateTimeRangeParamModuleJNI.VectorOfUpdateTimeRangeParam_doAdd__SWIG_0(this.nativeHandle, this, UpdateTimeRangeParam.getCPtr(updateTimeRangeParam), updateTimeRangeParam);
        }
    }

    private void addNativeAt(int i, UpdateTimeRangeParam updateTimeRangeParam) {
        if (patchRedirect == null || !PatchProxy.a(i, updateTimeRangeParam, this, patchRedirect, false, 286397).a) {
            VectorOfUpdateTimeRangeParamModuleJNI.VectorOfUpdateTimeRangeParam_doAdd__SWIG_1(this.nativeHandle, this, i, UpdateTimeRangeParam.getCPtr(updateTimeRangeParam), updateTimeRangeParam);
        }
    }

    /**
     * Static, so the cleanup runnable can free a vector from its address alone, without a
     * reference to the list.
     */
    public static void releaseNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 286396).a) {
            VectorOfUpdateTimeRangeParamModuleJNI.delete_VectorOfUpdateTimeRangeParam(cPtr);
        }
    }

    /**
     * The returned wrapper is built with true as its ownership flag, the same as in setNative.
     */
    private UpdateTimeRangeParam removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 286413);
            if (dispatch.a) {
                return (UpdateTimeRangeParam) dispatch.b;
            }
        }
        return new UpdateTimeRangeParam(VectorOfUpdateTimeRangeParamModuleJNI.VectorOfUpdateTimeRangeParam_doRemove(this.nativeHandle, this, i), true);
    }

    /**
     * This wrapper is built with false as its ownership flag, unlike the ones from removeNative
     * and setNative.
     */
    private UpdateTimeRangeParam getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 286404);
            if (dispatch.a) {
                return (UpdateTimeRangeParam) dispatch.b;
            }
        }
        return new UpdateTimeRangeParam(VectorOfUpdateTimeRangeParamModuleJNI.VectorOfUpdateTimeRangeParam_doGet(this.nativeHandle, this, i), false);
    }

    private UpdateTimeRangeParam setNative(int i, UpdateTimeRangeParam updateTimeRangeParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, updateTimeRangeParam, this, patchRedirect, false, 286405);
            if (dispatch.a) {
                return (UpdateTimeRangeParam) dispatch.b;
            }
        }
        return new UpdateTimeRangeParam(VectorOfUpdateTimeRangeParamModuleJNI.VectorOfUpdateTimeRangeParam_doSet(this.nativeHandle, this, i, UpdateTimeRangeParam.getCPtr(updateTimeRangeParam), updateTimeRangeParam), true);
    }

    public UpdateTimeRangeParam getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 286407);
            if (dispatch.a) {
                return (UpdateTimeRangeParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Records the new element in javaItems before the native set. The returned wrapper wraps
     * whatever doSet returns for that index.
     */
    public UpdateTimeRangeParam setAt(int i, UpdateTimeRangeParam updateTimeRangeParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, updateTimeRangeParam, this, patchRedirect, false, 286412);
            if (dispatch.a) {
                return (UpdateTimeRangeParam) dispatch.b;
            }
        }
        this.javaItems.add(updateTimeRangeParam);
        return setNative(i, updateTimeRangeParam);
    }

    /**
     * Unlike add, the element is recorded in javaItems before the native insert runs.
     */
    public void insertAt(int i, UpdateTimeRangeParam updateTimeRangeParam) {
        if (patchRedirect == null || !PatchProxy.a(i, updateTimeRangeParam, this, patchRedirect, false, 286403).a) {
            this.modCount++;
            this.javaItems.add(updateTimeRangeParam);
            addNativeAt(i, updateTimeRangeParam);
        }
    }

    /**
     * Bumps modCount as a structural change, then returns the wrapper built by removeNative.
     */
    public UpdateTimeRangeParam removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 286399);
            if (dispatch.a) {
                return (UpdateTimeRangeParam) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }
}
