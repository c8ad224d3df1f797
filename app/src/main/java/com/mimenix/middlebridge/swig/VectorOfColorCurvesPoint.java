/*
 * Exposes a native vector of ColorCurvesPoint elements as a java.util List: get, set, add, remove,
 * size, isEmpty and clear forward through public and private helpers to static native calls in
 * VectorOfColorCurvesPointModuleJNI, each passing the stored native address. Construction either
 * allocates a new native vector or adopts an existing address. When the object owns that memory,
 * it registers a CustomCleanupWrapper that deletes the vector once this wrapper becomes
 * unreachable. Elements handed to the native side are also kept in javaList. Most methods first
 * check the static quickRedirect hook; when it is set and the PatchProxy result has its flag a
 * true, the method returns that result's value instead of running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfColorCurvesPoint extends AbstractList<ColorCurvesPoint> implements RandomAccess {
    /**
     * Patch hook shared by every instance; while it is null, each method runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Holds Java references to the elements handed to the native vector
    private transient ArrayList javaList;
    /**
     * Address of the native vector, passed to every native call; it is never reassigned after
     * construction.
     */
    private transient long nativePtr;
    /**
     * True when this wrapper allocated the native vector or was handed ownership of it; only then
     * is a cleaner registered.
     */
    protected transient boolean memoryOwned;
    /**
     * Cleanup action for owned vectors, null otherwise; it keeps its own copy of the address and
     * flag and has no field pointing back to this object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Allocates an empty native vector and passes ownership true, so the two-argument constructor
     * registers a cleaner for it; the hook check runs after that, because this(...) must come
     * first.
     */
    public VectorOfColorCurvesPoint() {
        this(VectorOfColorCurvesPointModuleJNI.new_VectorOfColorCurvesPoint(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 280029);
        }
    }

    /**
     * Reads the element count straight from the native vector; size() returns it.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280018);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfColorCurvesPointModuleJNI.VectorOfColorCurvesPoint_doSize(this.nativePtr, this);
    }

    /**
     * Empties the native vector with one native call rather than AbstractList's default removal
     * through an iterator.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280011).a) {
            return;
        }
        VectorOfColorCurvesPointModuleJNI.VectorOfColorCurvesPoint_clear(this.nativePtr, this);
    }

    /**
     * Asks the native side directly rather than comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280013);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfColorCurvesPointModuleJNI.VectorOfColorCurvesPoint_isEmpty(this.nativePtr, this);
    }

    /**
     * AbstractList's iterator walks elements by pairing this count with get(i), so the count comes
     * from the native vector, not from javaList.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280024);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * These List overrides only forward to the public named methods, so a patched getAt, removeAt,
     * addPoint, insertAt or setAt also takes effect through the List interface.
     */
    @Override
    public ColorCurvesPoint get(int i) {
        return getAt(i);
    }

    @Override
    public ColorCurvesPoint remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(ColorCurvesPoint element) {
        return addPoint((ColorCurvesPoint) element);
    }

    /**
     * Appends the element's address, obtained with ColorCurvesPoint.getCPtr, to the native vector,
     * passing the Java element along with it.
     */
    private void appendNative(ColorCurvesPoint colorCurvesPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(colorCurvesPoint, this, changeQuickRedirect, false, 280009).a) {
            return;
        }
        VectorOfColorCurvesPointModuleJNI.VectorOfColorCurvesPoint_doAdd__SWIG_0(this.nativePtr, this, ColorCurvesPoint.getCPtr(colorCurvesPoint), colorCurvesPoint);
    }

    /**
     * Static so that CustomCleanupWrapper can free a vector from its address alone, without a
     * reference to the wrapper object.
     */
    public static void deleteNativeVector(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 280007).a) {
            return;
        }
        VectorOfColorCurvesPointModuleJNI.delete_VectorOfColorCurvesPoint(pointer);
    }

    /**
     * Removes index i natively and wraps the returned address in a new ColorCurvesPoint with its
     * ownership flag true; a zero address yields null instead.
     */
    private ColorCurvesPoint removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280030);
            if (dispatch.a) {
                return (ColorCurvesPoint) dispatch.b;
            }
        }
        long removedPtr = VectorOfColorCurvesPointModuleJNI.VectorOfColorCurvesPoint_doRemove(this.nativePtr, this, i);
        if (removedPtr == 0) {
            return null;
        }
        return new ColorCurvesPoint(removedPtr, true);
    }

    /**
     * Each call wraps the fetched address in a fresh ColorCurvesPoint with ownership true, so two
     * gets of one index return distinct Java objects; a zero address yields null.
     */
    private ColorCurvesPoint getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280021);
            if (dispatch.a) {
                return (ColorCurvesPoint) dispatch.b;
            }
        }
        long elementPtr = VectorOfColorCurvesPointModuleJNI.VectorOfColorCurvesPoint_doGet(this.nativePtr, this, i);
        if (elementPtr == 0) {
            return null;
        }
        return new ColorCurvesPoint(elementPtr, true);
    }

    /**
     * Bumps modCount before removing, so an active AbstractList iterator or subList sees the
     * change and throws ConcurrentModificationException on its next step.
     */
    public ColorCurvesPoint removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280020);
            if (dispatch.a) {
                return (ColorCurvesPoint) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * A read, so modCount is left unchanged.
     */
    public ColorCurvesPoint getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280014);
            if (dispatch.a) {
                return (ColorCurvesPoint) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Appends natively, then stores the element in javaList so the Java object stays reachable
     * while the native vector holds its address. It returns true as the List.add contract
     * requires. Example: on an empty vector, one call makes size() return 1, and javaList holds
     * one reference.
     */
    public boolean addPoint(ColorCurvesPoint colorCurvesPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(colorCurvesPoint, this, changeQuickRedirect, false, 280010);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        appendNative(colorCurvesPoint);
        this.javaList.add(colorCurvesPoint);
        return true;
    }

    @Override
    public void add(int i, ColorCurvesPoint element) {
        insertAt(i, (ColorCurvesPoint) element);
    }

    @Override
    public ColorCurvesPoint set(int i, ColorCurvesPoint element) {
        return setAt(i, (ColorCurvesPoint) element);
    }

    /**
     * Adopts an existing native vector. With ownsMemory true, registerCleaner ties deletion of the
     * address to this object becoming unreachable; with false, no cleaner is made and this object
     * never frees the memory. javaList is created first so the add, insert and set paths can use
     * it.
     */
    public VectorOfColorCurvesPoint(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 280015).a) {
            return;
        }
        this.javaList = new ArrayList();
        this.nativePtr = pointer;
        this.memoryOwned = ownsMemory;
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfColorCurvesPointModuleJNI.registerCleaner(this, customCleanupWrapper);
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
         * clears the flag, deletes, then zeroes the address, so a second run sees 0 and does
         * nothing. With owned false it only zeroes the address, and with address 0 it skips
         * everything.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280004).a) {
                long pointer = this.nativePtr;
                if (pointer != 0) {
                    if (this.memoryOwned) {
                        this.memoryOwned = false;
                        VectorOfColorCurvesPoint.deleteNativeVector(pointer);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        /**
         * Copies the outer constructor's address and flag, so run() needs nothing else from the
         * list wrapper.
         */
        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 280003).a) {
                return;
            }
            this.memoryOwned = ownsMemory;
            this.nativePtr = pointer;
        }
    }

    /**
     * Replaces index i natively and wraps the address returned by the native set in a new
     * ColorCurvesPoint with ownership true; zero yields null.
     */
    private ColorCurvesPoint setNative(int i, ColorCurvesPoint colorCurvesPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, colorCurvesPoint, this, changeQuickRedirect, false, 280012);
            if (dispatch.a) {
                return (ColorCurvesPoint) dispatch.b;
            }
        }
        long previousPtr = VectorOfColorCurvesPointModuleJNI.VectorOfColorCurvesPoint_doSet(this.nativePtr, this, i, ColorCurvesPoint.getCPtr(colorCurvesPoint), colorCurvesPoint);
        if (previousPtr == 0) {
            return null;
        }
        return new ColorCurvesPoint(previousPtr, true);
    }

    /**
     * Passes index i together with the element's address and the element itself to the native
     * insert.
     */
    private void insertNative(int i, ColorCurvesPoint colorCurvesPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, colorCurvesPoint, this, changeQuickRedirect, false, 280008).a) {
            return;
        }
        VectorOfColorCurvesPointModuleJNI.VectorOfColorCurvesPoint_doAdd__SWIG_1(this.nativePtr, this, i, ColorCurvesPoint.getCPtr(colorCurvesPoint), colorCurvesPoint);
    }

    /**
     * Bumps modCount for iterators and, unlike addPoint, records the element in javaList before
     * the native call. javaList only ever appends, so its order follows the sequence of calls, not
     * the vector's indices.
     */
    public void insertAt(int i, ColorCurvesPoint colorCurvesPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, colorCurvesPoint, this, changeQuickRedirect, false, 280027).a) {
            return;
        }
        this.modCount++;
        this.javaList.add(colorCurvesPoint);
        insertNative(i, colorCurvesPoint);
    }

    /**
     * Records the new element in javaList and then sets it natively; modCount stays unchanged
     * because a set keeps the size, which is the rule AbstractList's iterators expect.
     */
    public ColorCurvesPoint setAt(int i, ColorCurvesPoint colorCurvesPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, colorCurvesPoint, this, changeQuickRedirect, false, 280026);
            if (dispatch.a) {
                return (ColorCurvesPoint) dispatch.b;
            }
        }
        this.javaList.add(colorCurvesPoint);
        return setNative(i, colorCurvesPoint);
    }
}
