/*
 * Presents a native vector of MaterialFlowerStroke elements as a java.util.List, sending every
 * read and write to native functions by handle. AbstractList's iterators, searches and equality
 * all go through size() and get() to reach the native data. Each read wraps the pointer the native
 * side returns in a new owning MaterialFlowerStroke. Elements passed in are also appended to a
 * Java strokes list. An owning vector is freed by a cleaner when this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialFlowerStroke extends AbstractList<MaterialFlowerStroke> implements RandomAccess {
    /**
     * A non-null redirect gets first chance at every call through PatchProxy.a. When the result's
     * flag a is set, the method returns that result's value (b, e or g by return type) instead of
     * running its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Keeps the cleanup runnable attached to this object; null for a non-owning vector.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Appended to by addStroke, insertAt and setAt and never shrunk here, so it references every
     * element wrapper given to the native side.
     */
    private transient ArrayList strokes;
    /**
     * Native address that every native call in this class receives first.
     */
    private transient long nativeHandle;
    protected transient boolean ownsNative;

    /**
     * Holds just the handle and flag, never the list, since a reference back to the list would
     * keep it reachable and stop the cleaner from running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativeHandle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 282623).a) {
                this.owned = owned;
                this.nativeHandle = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // The handle check makes the action idempotent. For example, with handle 0x20 and
            // owned=true, the first run frees the vector and stores 0; any later run finds 0 and
            // does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282624).a) && this.nativeHandle != 0) {
                if (this.owned) {
                    // Dropping ownership before the delete means the same address cannot be freed
                    // twice.
                    this.owned = false;
                    VectorOfMaterialFlowerStroke.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }
    }

    private int getSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282638);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfMaterialFlowerStrokeModuleJNI.VectorOfMaterialFlowerStroke_doSize(this.nativeHandle, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282631).a) {
            // Empties the native vector only; the strokes list still holds its references.
            VectorOfMaterialFlowerStrokeModuleJNI.VectorOfMaterialFlowerStroke_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282633);
            if (result.a) {
                return result.e;
            }
        }
        // Answered by the native side itself, not by checking size() against zero.
        return VectorOfMaterialFlowerStrokeModuleJNI.VectorOfMaterialFlowerStroke_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.List, java.util.AbstractCollection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282646);
            if (result.a) {
                return result.g;
            }
        }
        // Delegates to getSize, so either method can be patched independently.
        return getSize();
    }

    @Override // java.util.List, java.util.AbstractList
    public MaterialFlowerStroke get(int i) {
        // A new wrapper is built on every call, so repeated gets of one index give different
        // objects.
        return getAt(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public MaterialFlowerStroke remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection
    public boolean add(MaterialFlowerStroke obj) {
        // Always true unless a patch returns otherwise.
        return addStroke((MaterialFlowerStroke) obj);
    }

    private void insertNative(int i, MaterialFlowerStroke materialFlowerStroke) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialFlowerStroke, this, changeQuickRedirect, false, 282634).a) {
            // Passes the element's pointer and the element object together for the native insert
            // at index i.
            VectorOfMaterialFlowerStrokeModuleJNI.VectorOfMaterialFlowerStroke_doAdd__SWIG_1(this.nativeHandle, this, i, MaterialFlowerStroke.getPointer(materialFlowerStroke), materialFlowerStroke);
        }
    }

    private void addNative(MaterialFlowerStroke materialFlowerStroke) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(materialFlowerStroke, this, changeQuickRedirect, false, 282650).a) {
            // Native append to the end of the vector.
            VectorOfMaterialFlowerStrokeModuleJNI.VectorOfMaterialFlowerStroke_doAdd__SWIG_0(this.nativeHandle, this, MaterialFlowerStroke.getPointer(materialFlowerStroke), materialFlowerStroke);
        }
    }

    private MaterialFlowerStroke setNative(int i, MaterialFlowerStroke materialFlowerStroke) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialFlowerStroke, this, changeQuickRedirect, false, 282639);
            if (result.a) {
                return (MaterialFlowerStroke) result.b;
            }
        }
        // The native side hands back a pointer for the element previously at i, or 0 when there is
        // none.
        long VectorOfMaterialFlowerStroke_doSet = VectorOfMaterialFlowerStrokeModuleJNI.VectorOfMaterialFlowerStroke_doSet(this.nativeHandle, this, i, MaterialFlowerStroke.getPointer(materialFlowerStroke), materialFlowerStroke);
        if (VectorOfMaterialFlowerStroke_doSet == 0) {
            return null;
        }
        // The new wrapper is owning (true), so it is responsible for the native element behind the
        // returned pointer.
        return new MaterialFlowerStroke(VectorOfMaterialFlowerStroke_doSet, true);
    }

    private MaterialFlowerStroke removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282632);
            if (result.a) {
                return (MaterialFlowerStroke) result.b;
            }
        }
        // A 0 from the native side becomes null; any other pointer becomes a new owning wrapper.
        long VectorOfMaterialFlowerStroke_doRemove = VectorOfMaterialFlowerStrokeModuleJNI.VectorOfMaterialFlowerStroke_doRemove(this.nativeHandle, this, i);
        if (VectorOfMaterialFlowerStroke_doRemove == 0) {
            return null;
        }
        return new MaterialFlowerStroke(VectorOfMaterialFlowerStroke_doRemove, true);
    }

    private MaterialFlowerStroke getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282627);
            if (result.a) {
                return (MaterialFlowerStroke) result.b;
            }
        }
        // Fetches the element at index i as a native pointer.
        long VectorOfMaterialFlowerStroke_doGet = VectorOfMaterialFlowerStrokeModuleJNI.VectorOfMaterialFlowerStroke_doGet(this.nativeHandle, this, i);
        if (VectorOfMaterialFlowerStroke_doGet == 0) {
            return null;
        }
        return new MaterialFlowerStroke(VectorOfMaterialFlowerStroke_doGet, true);
    }

    /**
     * Adopts an existing native vector. When owned is false, no cleaner is set up and this object
     * never frees it.
     */
    public VectorOfMaterialFlowerStroke(long pointer, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 282635).a) {
            this.strokes = new ArrayList();
            this.nativeHandle = pointer;
            this.ownsNative = owned;
            if (owned) {
                // Registers the cleanup so the native vector is deleted once this list is only
                // phantom-reachable.
                VectorOfMaterialFlowerStrokeModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(pointer, owned));
            } else {
                this.cleanup = null;
            }
        }
    }

    public VectorOfMaterialFlowerStroke() {
        // Creates a fresh native vector that this list owns and the cleaner later frees.
        this(VectorOfMaterialFlowerStrokeModuleJNI.new_VectorOfMaterialFlowerStroke(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282649).a) {
        }
    }

    /**
     * Static so the cleanup runnable can call it without holding the list.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 282630).a) {
            VectorOfMaterialFlowerStrokeModuleJNI.delete_VectorOfMaterialFlowerStroke(pointer);
        }
    }

    public boolean addStroke(MaterialFlowerStroke materialFlowerStroke) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(materialFlowerStroke, this, changeQuickRedirect, false, 282642);
            if (result.a) {
                return result.e;
            }
        }
        // A modCount change makes AbstractList iterators created earlier fail fast on their next
        // step.
        this.modCount++;
        addNative(materialFlowerStroke);
        // Added only after the native append succeeds, so a throwing addNative leaves strokes as
        // it was.
        this.strokes.add(materialFlowerStroke);
        return true;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public void add(int i, MaterialFlowerStroke obj) {
        insertAt(i, (MaterialFlowerStroke) obj);
    }

    @Override // java.util.List, java.util.AbstractList
    public MaterialFlowerStroke set(int i, MaterialFlowerStroke obj) {
        return setAt(i, (MaterialFlowerStroke) obj);
    }

    public void insertAt(int i, MaterialFlowerStroke materialFlowerStroke) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialFlowerStroke, this, changeQuickRedirect, false, 282640).a) {
            this.modCount++;
            // Appends to the end of strokes regardless of i; the position applies only to the
            // native vector.
            this.strokes.add(materialFlowerStroke);
            insertNative(i, materialFlowerStroke);
        }
    }

    public MaterialFlowerStroke setAt(int i, MaterialFlowerStroke materialFlowerStroke) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialFlowerStroke, this, changeQuickRedirect, false, 282628);
            if (result.a) {
                return (MaterialFlowerStroke) result.b;
            }
        }
        // Appends rather than replacing the old reference, and modCount stays the same because the
        // size does not change.
        this.strokes.add(materialFlowerStroke);
        return setNative(i, materialFlowerStroke);
    }

    public MaterialFlowerStroke removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282643);
            if (result.a) {
                return (MaterialFlowerStroke) result.b;
            }
        }
        // The strokes list keeps the removed element's wrapper, since only the native vector is
        // changed here.
        this.modCount++;
        return removeNative(i);
    }

    public MaterialFlowerStroke getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282636);
            if (result.a) {
                return (MaterialFlowerStroke) result.b;
            }
        }
        // Yields null when the native side returns a zero pointer for i.
        return getNative(i);
    }
}
