/*
 * Exposes a native list of SelectedCommonKeyframesParam as a java.util.List. Size, get, add,
 * insert, set, remove and clear each call a static native method in
 * VectorOfSelectedCommonKeyframesParamModuleJNI, passing the raw handle held in swigPointer.
 * AbstractList builds iteration, search and equality on top of get and size. Every public entry
 * point first offers the call to the hotfix hook and returns the hook's value when it handles it.
 * A wrapper created as owner registers a cleaner that deletes the native list once the wrapper is
 * no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks get(int) as cheap, so library algorithms such as Collections.binarySearch
 * index into the list instead of walking an iterator.
 */
public class VectorOfSelectedCommonKeyframesParam extends AbstractList<SelectedCommonKeyframesParam> implements RandomAccess {
    /**
     * When non-null, each method passes its arguments and a constant to PatchProxy.a. If the
     * result's a flag is set, the method returns the hook's value instead of running its own body:
     * b for objects, e for booleans and g for ints.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Holds a strong reference to every object passed to add, insert and set, so those Java
     * wrappers stay reachable as long as this list does.
     */
    private transient ArrayList<Object> elements;
    /**
     * Non-null only when the list was created as owner; it carries its own copies of the handle
     * and the flag, and those copies are what get released.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw address of the native list and the first argument of every native call; it stays 0 if
     * the hook short-circuits the constructor.
     */
    private transient long swigPointer;
    protected transient boolean memoryOwned;

    /**
     * 清理时释放所持有的原生句柄。
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        /**
         * The handle and flag are copied here instead of being read from the list because this
         * class is static and holds no reference back to it. A cleaner action that reached its
         * referent would keep the referent reachable, so the cleaner would never fire.
         */
        public transient long swigPointer;
        protected transient boolean memoryOwned;

        public CustomCleanupWrapper(long swigPointer, boolean memoryOwned) {
            if (patchRedirect != null && PatchProxy.a(swigPointer, memoryOwned, this, patchRedirect, false, 284818).a) {
                return;
            }
            this.memoryOwned = memoryOwned;
            this.swigPointer = swigPointer;
        }

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284819).a) {
                return;
            }
            // A zero handle means the list was already released or never set. Clearing the flag
            // before the delete and the handle after it makes any repeat call a no-op: run on (h,
            // true) deletes h and leaves (0, false), and a second run stops at this check.
            if (this.swigPointer != 0) {
                if (memoryOwned) {
                    memoryOwned = false;
                    releasePointer(swigPointer);
                }
                swigPointer = 0;
            }
        }
    }

    /**
     * Wraps an existing native list at cPtr. With cMemoryOwn true, it also registers a cleaner
     * that deletes the list after this object becomes unreachable; with false, freeing stays with
     * whoever owns cPtr.
     */
    public VectorOfSelectedCommonKeyframesParam(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 284827).a) {
            return;
        }
        elements = new ArrayList<Object>();
        swigPointer = cPtr;
        memoryOwned = cMemoryOwn;
        if (cMemoryOwn) {
            cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            VectorOfSelectedCommonKeyframesParamModuleJNI.registerCleaner(this, cleanupWrapper);
        } else {
            cleanupWrapper = null;
        }
    }

    public VectorOfSelectedCommonKeyframesParam() {
        // The native list is allocated and adopted as owned before the hook check below runs, and
        // that check's body is empty, so construction always proceeds.
        this(VectorOfSelectedCommonKeyframesParamModuleJNI.new_VectorOfSelectedCommonKeyframesParam(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284843).a) {
        }
    }

    public static void releasePointer(long handle) {
        if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 284823).a) {
            return;
        }
        VectorOfSelectedCommonKeyframesParamModuleJNI.delete_VectorOfSelectedCommonKeyframesParam(handle);
    }

    private void addNative(SelectedCommonKeyframesParam obj) {
        if (patchRedirect != null && PatchProxy.a(obj, this, patchRedirect, false, 284828).a) {
            return;
        }
        VectorOfSelectedCommonKeyframesParamModuleJNI.VectorOfSelectedCommonKeyframesParam_doAdd__SWIG_0(swigPointer, this, SelectedCommonKeyframesParam.getCPtr(obj), obj);
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284831);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfSelectedCommonKeyframesParamModuleJNI.VectorOfSelectedCommonKeyframesParam_doSize(swigPointer, this);
    }

    @Override
    public void clear() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284825).a) {
            return;
        }
        VectorOfSelectedCommonKeyframesParamModuleJNI.VectorOfSelectedCommonKeyframesParam_clear(swigPointer, this);
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284826);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfSelectedCommonKeyframesParamModuleJNI.VectorOfSelectedCommonKeyframesParam_isEmpty(swigPointer, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284839);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    @Override
    public SelectedCommonKeyframesParam get(int index) {
        return getElement(index);
    }

    private SelectedCommonKeyframesParam removeNative(int index) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 284824);
            if (result.a) {
                return (SelectedCommonKeyframesParam) result.b;
            }
        }
        // The pointer the native remove returns is wrapped with true as the second argument, which
        // getNative passes as false.
        return new SelectedCommonKeyframesParam(VectorOfSelectedCommonKeyframesParamModuleJNI.VectorOfSelectedCommonKeyframesParam_doRemove(swigPointer, this, index), true);
    }

    private SelectedCommonKeyframesParam getNative(int index) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 284833);
            if (result.a) {
                return (SelectedCommonKeyframesParam) result.b;
            }
        }
        return new SelectedCommonKeyframesParam(VectorOfSelectedCommonKeyframesParamModuleJNI.VectorOfSelectedCommonKeyframesParam_doGet(swigPointer, this, index), false);
    }

    @Override
    public SelectedCommonKeyframesParam remove(int index) {
        return removeAt(index);
    }

    public SelectedCommonKeyframesParam removeAt(int index) {
        if (patchRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(index, this, patchRedirect, false, 284845);
            if (patchResult.a) {
                return (SelectedCommonKeyframesParam) patchResult.b;
            }
        }
        // Bumping modCount before the native removal makes any iterator opened earlier throw
        // ConcurrentModificationException on its next step.
        modCount++;
        SelectedCommonKeyframesParam result = removeNative(index);
        return result;
    }

    public SelectedCommonKeyframesParam getElement(int index) {
        if (patchRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(index, this, patchRedirect, false, 284829);
            if (patchResult.a) {
                return (SelectedCommonKeyframesParam) patchResult.b;
            }
        }
        SelectedCommonKeyframesParam result = getNative(index);
        return result;
    }

    @Override
    public boolean add(SelectedCommonKeyframesParam obj) {
        return addElement((SelectedCommonKeyframesParam) obj);
    }

    public boolean addElement(SelectedCommonKeyframesParam obj) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, patchRedirect, false, 284841);
            if (result.a) {
                return result.e;
            }
        }
        // A structural change for iterator purposes; the native append runs before obj is stored
        // in elements.
        modCount++;
        addNative(obj);
        elements.add(obj);
        return true;
    }

    @Override
    public void add(int index, SelectedCommonKeyframesParam obj) {
        insertElement(index, (SelectedCommonKeyframesParam) obj);
    }

    private void insertNative(int index, SelectedCommonKeyframesParam obj) {
        if (patchRedirect != null && PatchProxy.a(index, obj, this, patchRedirect, false, 284835).a) {
            return;
        }
        VectorOfSelectedCommonKeyframesParamModuleJNI.VectorOfSelectedCommonKeyframesParam_doAdd__SWIG_1(swigPointer, this, index, SelectedCommonKeyframesParam.getCPtr(obj), obj);
    }

    private SelectedCommonKeyframesParam setNative(int index, SelectedCommonKeyframesParam obj) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, obj, this, patchRedirect, false, 284837);
            if (result.a) {
                return (SelectedCommonKeyframesParam) result.b;
            }
        }
        // The pointer returned by the native set is wrapped with true as the second argument and
        // becomes set()'s return value.
        return new SelectedCommonKeyframesParam(VectorOfSelectedCommonKeyframesParamModuleJNI.VectorOfSelectedCommonKeyframesParam_doSet(swigPointer, this, index, SelectedCommonKeyframesParam.getCPtr(obj), obj), true);
    }

    public void insertElement(int index, SelectedCommonKeyframesParam obj) {
        if (patchRedirect != null && PatchProxy.a(index, obj, this, patchRedirect, false, 284821).a) {
            return;
        }
        modCount++;
        elements.add(obj);
        insertNative(index, obj);
    }

    @Override
    public SelectedCommonKeyframesParam set(int index, SelectedCommonKeyframesParam obj) {
        return setElement(index, (SelectedCommonKeyframesParam) obj);
    }

    public SelectedCommonKeyframesParam setElement(int index, SelectedCommonKeyframesParam obj) {
        if (patchRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(index, obj, this, patchRedirect, false, 284834);
            if (patchResult.a) {
                return (SelectedCommonKeyframesParam) patchResult.b;
            }
        }
        // modCount is left alone because replacing an element is not a structural change under
        // AbstractList's rules.
        elements.add(obj);
        SelectedCommonKeyframesParam result = setNative(index, obj);
        return result;
    }
}
