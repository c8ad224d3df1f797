/*
 * Exposes a native vector of MaterialFlowerShadow elements as a java.util.List, forwarding every
 * size, read and write to native functions through a handle. AbstractList's iterators, indexOf and
 * equals all reach the native data through size() and get(). Each read builds a fresh owning
 * wrapper from the pointer the native side returns. Added elements are also appended to a Java
 * list kept alongside the handle. When the vector owns its native memory, a cleaner frees it once
 * this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialFlowerShadow extends AbstractList<MaterialFlowerShadow> implements RandomAccess {
    /**
     * When this is non-null, each method first offers its call to PatchProxy.a. If the result's
     * flag a is true, the method returns the redirect's value (b for objects, e for booleans, g
     * for ints) and skips its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Holds the runnable registered with the cleaner so it stays attached to this list. It is null
     * when the list does not own its native vector.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Grows on every addShadow, insertAt and setAt call and is never shrunk here, so it holds
     * references to every element wrapper handed to the native side.
     */
    private transient ArrayList shadows;
    /**
     * Native address passed as the first argument of every native call made by this class.
     */
    private transient long nativeHandle;
    protected transient boolean ownsNative;

    /**
     * Captures only the handle and ownership flag, never the list itself, because a cleanup action
     * that referenced the list would keep it reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativeHandle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 282592).a) {
                this.owned = owned;
                this.nativeHandle = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // The zero-handle check and the reset to zero make a second run a no-op. For example,
            // handle 0x10 owned: the first run clears owned, deletes and zeroes the handle; a
            // second run sees 0 and returns.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282593).a) && this.nativeHandle != 0) {
                if (this.owned) {
                    // Clearing the flag before the delete means a later run cannot delete the same
                    // handle again.
                    this.owned = false;
                    VectorOfMaterialFlowerShadow.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }
    }

    private int getSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282609);
            if (result.a) {
                return result.g;
            }
        }
        // The Java object is passed alongside its handle in every native call here, keeping it
        // reachable for the duration of the call.
        return VectorOfMaterialFlowerShadowModuleJNI.VectorOfMaterialFlowerShadow_doSize(this.nativeHandle, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282600).a) {
            // Empties only the native vector; the Java-side shadows list keeps its references.
            VectorOfMaterialFlowerShadowModuleJNI.VectorOfMaterialFlowerShadow_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282602);
            if (result.a) {
                return result.e;
            }
        }
        // Asks the native side directly rather than comparing size() with zero.
        return VectorOfMaterialFlowerShadowModuleJNI.VectorOfMaterialFlowerShadow_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.List, java.util.AbstractCollection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282614);
            if (result.a) {
                return result.g;
            }
        }
        // Routes through getSize, so a patch can intercept at either level.
        return getSize();
    }

    @Override // java.util.List, java.util.AbstractList
    public MaterialFlowerShadow get(int i) {
        // Each call wraps a newly returned pointer, so two gets of the same index yield distinct
        // objects that are not ==.
        return getAt(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public MaterialFlowerShadow remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection
    public boolean add(MaterialFlowerShadow obj) {
        // Returns addShadow's value, which is true unless a patch supplies another.
        return addShadow((MaterialFlowerShadow) obj);
    }

    private void insertNative(int i, MaterialFlowerShadow materialFlowerShadow) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialFlowerShadow, this, changeQuickRedirect, false, 282601).a) {
            // Sends both the element's raw pointer and the element object, so the native insert at
            // index i sees the same wrapper the caller holds.
            VectorOfMaterialFlowerShadowModuleJNI.VectorOfMaterialFlowerShadow_doAdd__SWIG_1(this.nativeHandle, this, i, MaterialFlowerShadow.getPointer(materialFlowerShadow), materialFlowerShadow);
        }
    }

    private void addNative(MaterialFlowerShadow materialFlowerShadow) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(materialFlowerShadow, this, changeQuickRedirect, false, 282606).a) {
            // Native append at the end of the vector.
            VectorOfMaterialFlowerShadowModuleJNI.VectorOfMaterialFlowerShadow_doAdd__SWIG_0(this.nativeHandle, this, MaterialFlowerShadow.getPointer(materialFlowerShadow), materialFlowerShadow);
        }
    }

    private MaterialFlowerShadow setNative(int i, MaterialFlowerShadow materialFlowerShadow) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialFlowerShadow, this, changeQuickRedirect, false, 282605);
            if (result.a) {
                return (MaterialFlowerShadow) result.b;
            }
        }
        // The native set returns a pointer for the previous element, or 0 when there is none.
        long VectorOfMaterialFlowerShadow_doSet = VectorOfMaterialFlowerShadowModuleJNI.VectorOfMaterialFlowerShadow_doSet(this.nativeHandle, this, i, MaterialFlowerShadow.getPointer(materialFlowerShadow), materialFlowerShadow);
        // A zero pointer maps to null rather than to a wrapper around address 0.
        if (VectorOfMaterialFlowerShadow_doSet == 0) {
            return null;
        }
        // The wrapper is created with owned=true, so it takes responsibility for the native memory
        // behind that pointer.
        return new MaterialFlowerShadow(VectorOfMaterialFlowerShadow_doSet, true);
    }

    private MaterialFlowerShadow removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282618);
            if (result.a) {
                return (MaterialFlowerShadow) result.b;
            }
        }
        // Same pointer-to-wrapper mapping as setNative: 0 gives null, any other value gives a new
        // owning wrapper.
        long VectorOfMaterialFlowerShadow_doRemove = VectorOfMaterialFlowerShadowModuleJNI.VectorOfMaterialFlowerShadow_doRemove(this.nativeHandle, this, i);
        if (VectorOfMaterialFlowerShadow_doRemove == 0) {
            return null;
        }
        return new MaterialFlowerShadow(VectorOfMaterialFlowerShadow_doRemove, true);
    }

    private MaterialFlowerShadow getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282604);
            if (result.a) {
                return (MaterialFlowerShadow) result.b;
            }
        }
        // Reads the element at index i; a returned 0 becomes null below.
        long VectorOfMaterialFlowerShadow_doGet = VectorOfMaterialFlowerShadowModuleJNI.VectorOfMaterialFlowerShadow_doGet(this.nativeHandle, this, i);
        if (VectorOfMaterialFlowerShadow_doGet == 0) {
            return null;
        }
        return new MaterialFlowerShadow(VectorOfMaterialFlowerShadow_doGet, true);
    }

    /**
     * Wraps an existing native vector. With owned=false no cleaner is registered, so this object
     * never deletes the native vector.
     */
    public VectorOfMaterialFlowerShadow(long pointer, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 282607).a) {
            this.shadows = new ArrayList();
            this.nativeHandle = pointer;
            this.ownsNative = owned;
            if (owned) {
                // The cleaner gets its own copy of the handle and flag, and runs the wrapper once
                // this list is only phantom-reachable.
                VectorOfMaterialFlowerShadowModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(pointer, owned));
            } else {
                this.cleanup = null;
            }
        }
    }

    public VectorOfMaterialFlowerShadow() {
        // Allocates a new native vector and takes ownership of it, so it is freed by the cleaner.
        this(VectorOfMaterialFlowerShadowModuleJNI.new_VectorOfMaterialFlowerShadow(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282617).a) {
        }
    }

    /**
     * Static so the cleanup runnable can free the vector without a reference to the list.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 282596).a) {
            VectorOfMaterialFlowerShadowModuleJNI.delete_VectorOfMaterialFlowerShadow(pointer);
        }
    }

    public boolean addShadow(MaterialFlowerShadow materialFlowerShadow) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(materialFlowerShadow, this, changeQuickRedirect, false, 282597);
            if (result.a) {
                return result.e;
            }
        }
        // Bumping modCount makes iterators taken earlier from AbstractList throw
        // ConcurrentModificationException on their next step.
        this.modCount++;
        addNative(materialFlowerShadow);
        // The Java reference is added after the native append, so if addNative throws, the shadows
        // list is left unchanged.
        this.shadows.add(materialFlowerShadow);
        return true;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public void add(int i, MaterialFlowerShadow obj) {
        insertAt(i, (MaterialFlowerShadow) obj);
    }

    @Override // java.util.List, java.util.AbstractList
    public MaterialFlowerShadow set(int i, MaterialFlowerShadow obj) {
        return setAt(i, (MaterialFlowerShadow) obj);
    }

    public void insertAt(int i, MaterialFlowerShadow materialFlowerShadow) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialFlowerShadow, this, changeQuickRedirect, false, 282598).a) {
            this.modCount++;
            // Always appends at the end of shadows whatever i is; only the native vector receives
            // the element at position i.
            this.shadows.add(materialFlowerShadow);
            insertNative(i, materialFlowerShadow);
        }
    }

    public MaterialFlowerShadow setAt(int i, MaterialFlowerShadow materialFlowerShadow) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialFlowerShadow, this, changeQuickRedirect, false, 282599);
            if (result.a) {
                return (MaterialFlowerShadow) result.b;
            }
        }
        // Appends the new element without removing the old one, and modCount is left unchanged
        // because set does not change the size.
        this.shadows.add(materialFlowerShadow);
        return setNative(i, materialFlowerShadow);
    }

    public MaterialFlowerShadow removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282603);
            if (result.a) {
                return (MaterialFlowerShadow) result.b;
            }
        }
        // The shadows list is not touched here, so it keeps its reference to the removed element's
        // original wrapper.
        this.modCount++;
        return removeNative(i);
    }

    public MaterialFlowerShadow getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282610);
            if (result.a) {
                return (MaterialFlowerShadow) result.b;
            }
        }
        // Returns null when the native side yields a zero pointer for i.
        return getNative(i);
    }
}
