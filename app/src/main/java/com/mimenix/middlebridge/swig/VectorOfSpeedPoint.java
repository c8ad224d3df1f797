/*
 * Presents a native vector of SpeedPoint objects as a Java List, sending each operation to
 * VectorOfSpeedPointModuleJNI with the address stored in nativePtr. Items go in as their getCPtr
 * address plus the Java object. Remove, get and set turn a returned address of 0 into null and
 * wrap any other address in a new SpeedPoint with the flag true. Before any native work, each
 * method checks the static quickRedirect and returns the patched result when PatchProxy reports
 * the call handled. Add, insert and set retain the Java item in elements, and an owned vector is
 * freed once by a registered CustomCleanupWrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Each get(int) is one native call and builds a new SpeedPoint wrapper.
 */
public class VectorOfSpeedPoint extends AbstractList<SpeedPoint> implements RandomAccess {
    // Set by the hotfix framework when methods of this class are patched.
    public static ChangeQuickRedirect quickRedirect;
    /**
     * This is null for a borrowed vector. Otherwise it holds the address and flag that run uses to
     * delete the vector.
     */
    private transient CustomCleanupWrapper cleanup;
    // Keeps every element handed to the native vector reachable from Java.
    private transient ArrayList elements;
    /**
     * This address is the first argument of every instance JNI call in this class.
     */
    private transient long nativePtr;
    /**
     * This copies the owns constructor argument, and only a true value leads to a cleaner being
     * registered.
     */
    protected transient boolean ownsNative;

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // A handled patch returns its int field g, and the native count is skipped.
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 285010);
            if (proxyResult.a) {
                return proxyResult.g;
            }
        }
        return VectorOfSpeedPointModuleJNI.VectorOfSpeedPoint_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285003).a) {
            // The native vector is emptied without touching modCount.
            VectorOfSpeedPointModuleJNI.VectorOfSpeedPoint_clear(this.nativePtr, this);
        }
    }

    @Override
    public SpeedPoint get(int i) {
        // Reads go through getAt, so one patch there covers List.get and iteration.
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 285006);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        // Emptiness is read natively instead of through size(), avoiding its redirect checks.
        return VectorOfSpeedPointModuleJNI.VectorOfSpeedPoint_isEmpty(this.nativePtr, this);
    }

    @Override
    public SpeedPoint remove(int i) {
        return removeAt(i);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 285016);
            if (proxyResult.a) {
                return proxyResult.g;
            }
        }
        // Both size and nativeSize check for a patch before the native count is reached.
        return nativeSize();
    }

    @Override
    public boolean add(SpeedPoint obj) {
        // The list add is delegated to addElement and returns its result.
        return addElement((SpeedPoint) obj);
    }

    private void nativeAdd(SpeedPoint speedPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(speedPoint, this, changeQuickRedirect, false, 285011).a) {
            return;
        }
        // The push receives the SpeedPoint's native address and the Java object together.
        VectorOfSpeedPointModuleJNI.VectorOfSpeedPoint_doAdd__SWIG_0(this.nativePtr, this, SpeedPoint.getCPtr(speedPoint), speedPoint);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Static, so the proxy gets null for the instance and true for the static flag.
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 284997).a) {
            VectorOfSpeedPointModuleJNI.delete_VectorOfSpeedPoint(pointer);
        }
    }

    /**
     * This task is handed to registerCleaner. It stores only the address and ownership, so it
     * never reaches back to the list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284993).a) {
                long currentPointer = this.pointer;
                // A zero address means cleanup already ran, so later runs do nothing.
                if (currentPointer != 0) {
                    if (this.owned) {
                        // Ownership is cleared before deletion, so one address is deleted at most
                        // once.
                        this.owned = false;
                        VectorOfSpeedPoint.deleteNative(currentPointer);
                    }
                    // The address is zeroed even for a vector that was never owned.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 284992).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    private SpeedPoint removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 285004);
            if (proxyResult.a) {
                return (SpeedPoint) proxyResult.b;
            }
        }
        long removedPtr = VectorOfSpeedPointModuleJNI.VectorOfSpeedPoint_doRemove(this.nativePtr, this, i);
        // A zero address from the native side yields null instead of a wrapper.
        if (removedPtr == 0) {
            return null;
        }
        // A nonzero address is wrapped with the flag true.
        return new SpeedPoint(removedPtr, true);
    }

    private SpeedPoint getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 285000);
            if (proxyResult.a) {
                return (SpeedPoint) proxyResult.b;
            }
        }
        long itemPtr = VectorOfSpeedPointModuleJNI.VectorOfSpeedPoint_doGet(this.nativePtr, this, i);
        // A zero address gives null. Any other address, for example one that is nonzero, is
        // wrapped with the flag true, just as in remove and set.
        if (itemPtr == 0) {
            return null;
        }
        return new SpeedPoint(itemPtr, true);
    }

    public VectorOfSpeedPoint() {
        // This allocates a new native vector and adopts it with ownership through the two-argument
        // constructor. The redirect check afterwards guards nothing further.
        this(VectorOfSpeedPointModuleJNI.new_VectorOfSpeedPoint(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (PatchProxy.a(this, changeQuickRedirect, false, 285019).a) {
            return;
        }
    }

    public SpeedPoint removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 285002);
            if (proxyResult.a) {
                return (SpeedPoint) proxyResult.b;
            }
        }
        // modCount is bumped before the native remove, so it changes even when the result is null.
        this.modCount++;
        return removeNative(i);
    }

    public SpeedPoint getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 284998);
            if (proxyResult.a) {
                return (SpeedPoint) proxyResult.b;
            }
        }
        // A null result here comes from a zero native address.
        return getNative(i);
    }

    public boolean addElement(SpeedPoint speedPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(speedPoint, this, changeQuickRedirect, false, 285013);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        // The order is count, native push, then retention of the item in elements.
        this.modCount++;
        nativeAdd(speedPoint);
        return this.elements.add(speedPoint);
    }

    @Override
    public void add(int i, SpeedPoint obj) {
        // The indexed add is delegated to insertAt, keeping the patch hook there.
        insertAt(i, (SpeedPoint) obj);
    }

    @Override
    public SpeedPoint set(int i, SpeedPoint obj) {
        // List.set is delegated to setAt, keeping the patch hook there.
        return setAt(i, (SpeedPoint) obj);
    }

    private SpeedPoint nativeSet(int i, SpeedPoint speedPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, speedPoint, this, changeQuickRedirect, false, 285008);
            if (proxyResult.a) {
                return (SpeedPoint) proxyResult.b;
            }
        }
        // The native set returns an address. A value of 0 maps to null, and any other value is
        // wrapped with the flag true.
        long previousPtr = VectorOfSpeedPointModuleJNI.VectorOfSpeedPoint_doSet(this.nativePtr, this, i, SpeedPoint.getCPtr(speedPoint), speedPoint);
        if (previousPtr == 0) {
            return null;
        }
        return new SpeedPoint(previousPtr, true);
    }

    public VectorOfSpeedPoint(long pointer, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 285007).a) {
            // The retention list is created before any add path can use it.
            this.elements = new ArrayList();
            this.nativePtr = pointer;
            this.ownsNative = owns;
            // A borrowed address (owns false) gets no cleaner, and cleanup stays null.
            if (owns) {
                this.cleanup = new CustomCleanupWrapper(pointer, owns);
                // The list and its cleanup task are registered together with the JNI class.
                VectorOfSpeedPointModuleJNI.registerCleaner(this, this.cleanup);
                return;
            }
            this.cleanup = null;
        }
    }

    private void nativeInsert(int i, SpeedPoint speedPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, speedPoint, this, changeQuickRedirect, false, 284999).a) {
            return;
        }
        // The insert carries the index, the item's native address and the item.
        VectorOfSpeedPointModuleJNI.VectorOfSpeedPoint_doAdd__SWIG_1(this.nativePtr, this, i, SpeedPoint.getCPtr(speedPoint), speedPoint);
    }

    public void insertAt(int i, SpeedPoint speedPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, speedPoint, this, changeQuickRedirect, false, 285001).a) {
            this.modCount++;
            // The item is appended to the end of elements, not at i, since elements is only ever
            // added to.
            this.elements.add(speedPoint);
            nativeInsert(i, speedPoint);
        }
    }

    public SpeedPoint setAt(int i, SpeedPoint speedPoint) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, speedPoint, this, changeQuickRedirect, false, 284995);
            if (proxyResult.a) {
                return (SpeedPoint) proxyResult.b;
            }
        }
        // The new item is retained first. The size is unchanged, so modCount is not bumped.
        this.elements.add(speedPoint);
        return nativeSet(i, speedPoint);
    }
}
