/*
 * Presents a native vector of MaterialManualBeauty items as a java.util List, with every read and
 * write going through VectorOfMaterialManualBeautyModuleJNI using the stored native pointer. The
 * List overrides get, remove, add and set delegate to getAt, removeAt, append, insertAt and setAt,
 * which call private native* helpers. removeAt, append and insertAt bump modCount first. size and
 * isEmpty are answered by the native side, not by the Java list of held items. When the wrapper
 * owns its pointer, a CustomCleanupWrapper registered with a Cleaner deletes the native vector.
 * Most methods first offer the call to PatchProxy and return its result when it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialManualBeauty extends AbstractList<MaterialManualBeauty> implements RandomAccess {

    /**
     * When set, most methods pass their arguments to PatchProxy.a along with a distinct constant.
     * If the result's a flag is true, the method skips its own body and returns the result's g
     * (int), e (boolean) or b (object) field instead.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Holds Java references to the items handed to the native vector.
    private transient ArrayList<MaterialManualBeauty> elements;
    /**
     * Address of the native vector, passed as the first argument to every JNI call; it is assigned
     * once in the constructor and not changed afterwards.
     */
    private transient long nativePtr;
    /**
     * True when a cleaner was registered to delete the native vector, which happens only when the
     * constructor is given true.
     */
    protected transient boolean ownsNative;
    /**
     * Cleanup action registered for an owned vector; null when ownsNative is false.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested class, so it holds no reference to the outer vector; the Cleaner runs it only
     * after the vector becomes unreachable, which such a reference would prevent. It keeps its own
     * copies of the pointer and the flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativeHandle;

        public CustomCleanupWrapper(long pointer, boolean ownsNative) {
            if (patchRedirect != null && PatchProxy.a(pointer, ownsNative, this, patchRedirect, false, 282779).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativeHandle = pointer;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 282780).a) {
                long handle = this.nativeHandle;
                if (handle != 0) {
                    // The flag is cleared before the delete, so a second run of this action never
                    // deletes the same pointer twice.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        VectorOfMaterialManualBeauty.deleteNative(handle);
                    }
                    // Zeroed even when the pointer was not owned, so any later run takes the
                    // handle == 0 path and does nothing.
                    this.nativeHandle = 0;
                }
            }
        }
    }

    /**
     * Creates a fresh native vector and passes true, so the two-argument constructor registers a
     * cleaner that deletes it once this object is unreachable.
     */
    public VectorOfMaterialManualBeauty() {
        this(VectorOfMaterialManualBeautyModuleJNI.new_VectorOfMaterialManualBeauty(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282805).a) {
        }
    }

    /**
     * The count comes from the native vector alone; the elements list is not consulted.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282797);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfMaterialManualBeautyModuleJNI.VectorOfMaterialManualBeauty_doSize(this.nativePtr, this);
    }

    /**
     * Empties only the native vector; the elements list and modCount are left as they are.
     */
    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 282787).a) {
            VectorOfMaterialManualBeautyModuleJNI.VectorOfMaterialManualBeauty_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282790);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfMaterialManualBeautyModuleJNI.VectorOfMaterialManualBeauty_isEmpty(this.nativePtr, this);
    }

    /**
     * Example: after two append calls and one removeAt(0), size() returns 1 from the native side,
     * while elements still holds both items because removeAt never touches it.
     */
    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282801);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * No bounds check is made on the Java side; the index is handed straight to the native get.
     */
    @Override
    public MaterialManualBeauty get(int i) {
        return getAt(i);
    }

    @Override
    public MaterialManualBeauty remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(MaterialManualBeauty obj) {
        return append((MaterialManualBeauty) obj);
    }

    /**
     * Passes the item twice to the native add-at-end call: once as the raw pointer from
     * MaterialManualBeauty.getPointer and once as the Java object.
     */
    private void nativeAdd(MaterialManualBeauty materialManualBeauty) {
        if (patchRedirect == null || !PatchProxy.a(materialManualBeauty, this, patchRedirect, false, 282795).a) {
            VectorOfMaterialManualBeautyModuleJNI.VectorOfMaterialManualBeauty_doAdd__SWIG_0(this.nativePtr, this, MaterialManualBeauty.getPointer(materialManualBeauty), materialManualBeauty);
        }
    }

    /**
     * Static, so the cleanup action can free a vector with only its pointer and without holding
     * the wrapper.
     */
    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 282785).a) {
            VectorOfMaterialManualBeautyModuleJNI.delete_VectorOfMaterialManualBeauty(pointer);
        }
    }

    private MaterialManualBeauty nativeRemove(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 282789);
            if (result.a) {
                return (MaterialManualBeauty) result.b;
            }
        }
        long pointer = VectorOfMaterialManualBeautyModuleJNI.VectorOfMaterialManualBeauty_doRemove(this.nativePtr, this, i);
        // A zero pointer comes back as null; any other address is wrapped in a new
        // MaterialManualBeauty with true as the second constructor argument. nativeGet and
        // nativeSet do the same.
        return pointer == 0 ? null : new MaterialManualBeauty(pointer, true);
    }

    private MaterialManualBeauty nativeGet(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 282793);
            if (result.a) {
                return (MaterialManualBeauty) result.b;
            }
        }
        long pointer = VectorOfMaterialManualBeautyModuleJNI.VectorOfMaterialManualBeauty_doGet(this.nativePtr, this, i);
        return pointer == 0 ? null : new MaterialManualBeauty(pointer, true);
    }

    public MaterialManualBeauty removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 282806);
            if (result.a) {
                return (MaterialManualBeauty) result.b;
            }
        }
        // modCount changes before the native removal, so AbstractList iterators opened earlier
        // fail fast on their next step.
        this.modCount++;
        return nativeRemove(i);
    }

    public MaterialManualBeauty getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 282786);
            if (result.a) {
                return (MaterialManualBeauty) result.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Always returns true when not patched, as Collection.add expects from a list that accepts
     * every item.
     */
    public boolean append(MaterialManualBeauty materialManualBeauty) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(materialManualBeauty, this, patchRedirect, false, 282782);
            if (result.a) {
                return result.e;
            }
        }
        // The item is added natively first and then recorded in elements, which keeps its Java
        // object reachable for as long as this vector is.
        this.modCount++;
        nativeAdd(materialManualBeauty);
        this.elements.add(materialManualBeauty);
        return true;
    }

    @Override
    public void add(int i, MaterialManualBeauty obj) {
        insertAt(i, (MaterialManualBeauty) obj);
    }

    @Override
    public MaterialManualBeauty set(int i, MaterialManualBeauty obj) {
        return setAt(i, (MaterialManualBeauty) obj);
    }

    /**
     * Wraps an existing native vector and uses the pointer as given. ownsNative decides whether a
     * cleaner will delete it; with false, no cleanup is registered and freeing is left to whoever
     * supplied the pointer.
     */
    public VectorOfMaterialManualBeauty(long pointer, boolean ownsNative) {
        if (patchRedirect != null && PatchProxy.a(pointer, ownsNative, this, patchRedirect, false, 282794).a) {
            return;
        }
        this.elements = new ArrayList<>();
        this.nativePtr = pointer;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsNative);
            this.cleanupWrapper = customCleanupWrapper;
            // The cleanup action gets its own copy of the pointer and the flag, so it never needs
            // to reach back to this object.
            VectorOfMaterialManualBeautyModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private void nativeInsert(int i, MaterialManualBeauty materialManualBeauty) {
        if (patchRedirect == null || !PatchProxy.a(i, materialManualBeauty, this, patchRedirect, false, 282788).a) {
            VectorOfMaterialManualBeautyModuleJNI.VectorOfMaterialManualBeauty_doAdd__SWIG_1(this.nativePtr, this, i, MaterialManualBeauty.getPointer(materialManualBeauty), materialManualBeauty);
        }
    }

    private MaterialManualBeauty nativeSet(int i, MaterialManualBeauty materialManualBeauty) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialManualBeauty, this, patchRedirect, false, 282792);
            if (result.a) {
                return (MaterialManualBeauty) result.b;
            }
        }
        long pointer = VectorOfMaterialManualBeautyModuleJNI.VectorOfMaterialManualBeauty_doSet(this.nativePtr, this, i, MaterialManualBeauty.getPointer(materialManualBeauty), materialManualBeauty);
        return pointer == 0 ? null : new MaterialManualBeauty(pointer, true);
    }

    /**
     * Unlike append, the item is recorded in elements before the native insert, and it always goes
     * to the end of elements whatever i is. Example: insertAt(0, x) on a vector holding a puts x
     * first natively but after a in elements.
     */
    public void insertAt(int i, MaterialManualBeauty materialManualBeauty) {
        if (patchRedirect == null || !PatchProxy.a(i, materialManualBeauty, this, patchRedirect, false, 282783).a) {
            this.modCount++;
            this.elements.add(materialManualBeauty);
            nativeInsert(i, materialManualBeauty);
        }
    }

    /**
     * Leaves modCount alone, as set is not a structural change. The new item is appended to
     * elements and the replaced item stays there too. Returns the native result wrapped as
     * nativeSet does, or null for a zero pointer.
     */
    public MaterialManualBeauty setAt(int i, MaterialManualBeauty materialManualBeauty) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialManualBeauty, this, patchRedirect, false, 282791);
            if (result.a) {
                return (MaterialManualBeauty) result.b;
            }
        }
        this.elements.add(materialManualBeauty);
        return nativeSet(i, materialManualBeauty);
    }
}
