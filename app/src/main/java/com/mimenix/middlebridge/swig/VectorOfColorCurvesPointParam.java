/*
 * Exposes a native vector of ColorCurvesPointParam elements as a java.util List, turning each List
 * operation into a static native call in VectorOfColorCurvesPointParamModuleJNI that carries the
 * stored native address. A new instance either allocates its own native vector or adopts a given
 * address. When it owns the memory, a CustomCleanupWrapper registered with a Cleaner deletes the
 * vector after this object becomes unreachable. Elements passed to the native side are also kept
 * in javaList. Most methods first consult the static quickRedirect hook and return the PatchProxy
 * result's value when its flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfColorCurvesPointParam extends AbstractList<ColorCurvesPointParam> implements RandomAccess {
    /**
     * Patch hook shared by every instance; while it is null, each method runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Holds Java references to the elements handed to the native vector
    private transient ArrayList javaList;
    /**
     * Native vector address used by every native call; it is set only in the constructor.
     */
    private transient long nativePtr;
    /**
     * True when this object allocated the native vector or was given ownership of it; it decides
     * whether a cleaner is registered.
     */
    protected transient boolean memoryOwned;
    /**
     * Registered cleanup action when memory is owned, null otherwise; it holds its own copy of the
     * address and flag and no field pointing back to this list.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Creates an empty native vector and adopts it with ownership true, so a cleaner is
     * registered; the hook check follows because this(...) must be the first statement.
     */
    public VectorOfColorCurvesPointParam() {
        this(VectorOfColorCurvesPointParamModuleJNI.new_VectorOfColorCurvesPointParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 280058);
        }
    }

    /**
     * Returns the count held by the native vector, which size() passes on.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280050);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfColorCurvesPointParamModuleJNI.VectorOfColorCurvesPointParam_doSize(this.nativePtr, this);
    }

    /**
     * Clears the native vector in a single native call rather than through AbstractList's
     * iterator-based removal.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280043).a) {
            return;
        }
        VectorOfColorCurvesPointParamModuleJNI.VectorOfColorCurvesPointParam_clear(this.nativePtr, this);
    }

    /**
     * Answered by the native side rather than by comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280046);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfColorCurvesPointParamModuleJNI.VectorOfColorCurvesPointParam_isEmpty(this.nativePtr, this);
    }

    /**
     * AbstractList's iterator pairs this count with get(i), so iteration bounds come from the
     * native vector, not from javaList.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280055);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * These overrides only forward to getAt, removeAt, addParam, insertAt and setAt, so patches to
     * those public methods also apply through the List interface.
     */
    @Override
    public ColorCurvesPointParam get(int i) {
        return getAt(i);
    }

    @Override
    public ColorCurvesPointParam remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(ColorCurvesPointParam element) {
        return addParam((ColorCurvesPointParam) element);
    }

    /**
     * Appends the element's address from ColorCurvesPointParam.getCPtr to the native vector,
     * passing the Java element alongside it.
     */
    private void appendNative(ColorCurvesPointParam colorCurvesPointParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(colorCurvesPointParam, this, changeQuickRedirect, false, 280038).a) {
            return;
        }
        VectorOfColorCurvesPointParamModuleJNI.VectorOfColorCurvesPointParam_doAdd__SWIG_0(this.nativePtr, this, ColorCurvesPointParam.getCPtr(colorCurvesPointParam), colorCurvesPointParam);
    }

    /**
     * Static so that CustomCleanupWrapper can free a vector by address without holding a reference
     * to the list object.
     */
    public static void deleteNativeVector(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 280040).a) {
            return;
        }
        VectorOfColorCurvesPointParamModuleJNI.delete_VectorOfColorCurvesPointParam(pointer);
    }

    /**
     * Removes index i natively and wraps the returned address in a new ColorCurvesPointParam whose
     * ownership flag is true.
     */
    private ColorCurvesPointParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280041);
            if (dispatch.a) {
                return (ColorCurvesPointParam) dispatch.b;
            }
        }
        return new ColorCurvesPointParam(VectorOfColorCurvesPointParamModuleJNI.VectorOfColorCurvesPointParam_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Wraps the fetched address in a new ColorCurvesPointParam with ownership false, unlike
     * removeNative and setNative, which pass true. Each call makes a fresh wrapper, so repeated
     * gets of one index give distinct objects.
     */
    private ColorCurvesPointParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280060);
            if (dispatch.a) {
                return (ColorCurvesPointParam) dispatch.b;
            }
        }
        return new ColorCurvesPointParam(VectorOfColorCurvesPointParamModuleJNI.VectorOfColorCurvesPointParam_doGet(this.nativePtr, this, i), false);
    }

    /**
     * Increments modCount before the native removal, so an iterator or subList in use detects the
     * change and throws ConcurrentModificationException on its next step.
     */
    public ColorCurvesPointParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280044);
            if (dispatch.a) {
                return (ColorCurvesPointParam) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * A pure read, so modCount is not touched.
     */
    public ColorCurvesPointParam getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280042);
            if (dispatch.a) {
                return (ColorCurvesPointParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Appends natively, then keeps the element in javaList so the Java object stays reachable
     * while the native vector holds its address. It returns true to satisfy List.add. Example: on
     * an empty vector, one call leaves size() at 1 and javaList with one entry.
     */
    public boolean addParam(ColorCurvesPointParam colorCurvesPointParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(colorCurvesPointParam, this, changeQuickRedirect, false, 280047);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        appendNative(colorCurvesPointParam);
        this.javaList.add(colorCurvesPointParam);
        return true;
    }

    @Override
    public void add(int i, ColorCurvesPointParam element) {
        insertAt(i, (ColorCurvesPointParam) element);
    }

    @Override
    public ColorCurvesPointParam set(int i, ColorCurvesPointParam element) {
        return setAt(i, (ColorCurvesPointParam) element);
    }

    /**
     * Adopts an existing native vector. With ownsMemory true, a CustomCleanupWrapper is registered
     * so the vector is deleted after this object is collected; with false, no cleaner exists and
     * this object never frees it. javaList is created before the branch so the add, insert and set
     * paths can use it.
     */
    public VectorOfColorCurvesPointParam(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 280048).a) {
            return;
        }
        this.javaList = new ArrayList();
        this.nativePtr = pointer;
        this.memoryOwned = ownsMemory;
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfColorCurvesPointParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    // Frees the native vector once the owning Java object is collected
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean memoryOwned;
        public transient long nativePtr;

        /**
         * Deletes the vector at most once. Example: with a nonzero address and owned true, it
         * clears the flag, deletes, then zeroes the address, so a repeat run sees 0 and returns.
         * With owned false only the address is zeroed, and with address 0 nothing happens.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280035).a) {
                long pointer = this.nativePtr;
                if (pointer != 0) {
                    if (this.memoryOwned) {
                        this.memoryOwned = false;
                        VectorOfColorCurvesPointParam.deleteNativeVector(pointer);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        /**
         * Takes the outer constructor's address and flag so run() depends on nothing else.
         */
        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 280034).a) {
                return;
            }
            this.memoryOwned = ownsMemory;
            this.nativePtr = pointer;
        }
    }

    /**
     * Sets index i natively and wraps the address returned by the native set in a new
     * ColorCurvesPointParam with ownership true.
     */
    private ColorCurvesPointParam setNative(int i, ColorCurvesPointParam colorCurvesPointParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, colorCurvesPointParam, this, changeQuickRedirect, false, 280052);
            if (dispatch.a) {
                return (ColorCurvesPointParam) dispatch.b;
            }
        }
        return new ColorCurvesPointParam(VectorOfColorCurvesPointParamModuleJNI.VectorOfColorCurvesPointParam_doSet(this.nativePtr, this, i, ColorCurvesPointParam.getCPtr(colorCurvesPointParam), colorCurvesPointParam), true);
    }

    /**
     * Hands index i, the element's address and the element itself to the native insert.
     */
    private void insertNative(int i, ColorCurvesPointParam colorCurvesPointParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, colorCurvesPointParam, this, changeQuickRedirect, false, 280037).a) {
            return;
        }
        VectorOfColorCurvesPointParamModuleJNI.VectorOfColorCurvesPointParam_doAdd__SWIG_1(this.nativePtr, this, i, ColorCurvesPointParam.getCPtr(colorCurvesPointParam), colorCurvesPointParam);
    }

    /**
     * Increments modCount, then stores the element in javaList before the native call, in the
     * opposite order to addParam. Because javaList only appends, its order tracks call order, not
     * the native indices.
     */
    public void insertAt(int i, ColorCurvesPointParam colorCurvesPointParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, colorCurvesPointParam, this, changeQuickRedirect, false, 280061).a) {
            return;
        }
        this.modCount++;
        this.javaList.add(colorCurvesPointParam);
        insertNative(i, colorCurvesPointParam);
    }

    /**
     * Stores the new element in javaList, then sets it natively; modCount is left alone since a
     * set does not change the size, as AbstractList's iterators expect.
     */
    public ColorCurvesPointParam setAt(int i, ColorCurvesPointParam colorCurvesPointParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, colorCurvesPointParam, this, changeQuickRedirect, false, 280059);
            if (dispatch.a) {
                return (ColorCurvesPointParam) dispatch.b;
            }
        }
        this.javaList.add(colorCurvesPointParam);
        return setNative(i, colorCurvesPointParam);
    }
}
