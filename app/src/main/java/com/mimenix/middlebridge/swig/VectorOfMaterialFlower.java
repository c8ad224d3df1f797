/*
 * Presents a native vector of MaterialFlower as a java.util List, calling the static methods of
 * VectorOfMaterialFlowerModuleJNI on the address in nativeHandle. Public List methods forward to
 * getAt, addFlower, removeAt, setAt and insertAt, which update modCount and the elements list
 * before or after the private native helpers. The get, remove and set helpers turn a zero pointer
 * into null and otherwise wrap it in a new MaterialFlower with ownership true. An owning instance
 * registers a CustomCleanupWrapper through VectorOfMaterialFlowerModuleJNI.registerCleanup so the
 * native vector is deleted once this object is unreachable. Every method first gives PatchProxy,
 * via changeRedirect, the chance to supply the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialFlower extends AbstractList<MaterialFlower> implements RandomAccess {
    /**
     * While null, every method runs its own body; otherwise a PatchProxy result with a set to true
     * is returned in place of the body (b, e or g by return type).
     */
    public static ChangeQuickRedirect changeRedirect;
    private transient CustomCleanupWrapper cleanup;
    /**
     * Address of the native vector, fixed at construction and passed to every per-element JNI
     * call.
     */
    private transient long nativeHandle;
    /**
     * Strong references to every MaterialFlower given to addFlower, insertAt or setAt, keeping
     * those wrappers reachable while this vector is.
     */
    private transient ArrayList elements;
    protected transient boolean ownsHandle;

    /**
     * Holds only the handle and the flag, with no reference to the vector, because a Cleaner
     * action that reached the vector would keep it from ever becoming phantom reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long handle;

        /**
         * Deletes at most once: owned is cleared before deleteHandle and handle is set to 0
         * afterwards, so repeated runs are no-ops.
         */
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282562).a)) {
                if (this.handle != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfMaterialFlower.deleteHandle(this.handle);
                    }
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 282561).a)) {
                this.owned = owned;
                this.handle = handle;
            }
        }
    }

    /**
     * With owns true, the wrapper and this object go to registerCleanup, so the native vector is
     * freed after this object is collected. With owns false, cleanup is null and the handle is
     * never deleted from here.
     */
    public VectorOfMaterialFlower(long handle, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(handle, owns, this, changeQuickRedirect, false, 282574).a)) {
            this.elements = new ArrayList();
            this.nativeHandle = handle;
            this.ownsHandle = owns;
            if (owns) {
                this.cleanup = new CustomCleanupWrapper(handle, owns);
                VectorOfMaterialFlowerModuleJNI.registerCleanup(this, this.cleanup);
                // Returns early so that the wrapper just created survives the null assignment
                // below.
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * Deletes the native vector; CustomCleanupWrapper.run reaches it only while it still owns the
     * handle.
     */
    public static void deleteHandle(long handle) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(handle, null, changeQuickRedirect, true, 282567).a)) {
            VectorOfMaterialFlowerModuleJNI.delete_VectorOfMaterialFlower(handle);
        }
    }

    /**
     * Allocates a new native vector and owns it, so a cleanup is registered; the trailing patch
     * check does nothing.
     */
    public VectorOfMaterialFlower() {
        this(VectorOfMaterialFlowerModuleJNI.new_VectorOfMaterialFlower(), true);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282588).a) {
        }
    }

    /**
     * Reads the count from native code on each call; Java keeps no cached length.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282580);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return VectorOfMaterialFlowerModuleJNI.VectorOfMaterialFlower_doSize(this.nativeHandle, this);
    }

    /**
     * Makes one JNI call rather than deriving the answer from size().
     */
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282572);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return VectorOfMaterialFlowerModuleJNI.VectorOfMaterialFlower_isEmpty(this.nativeHandle, this);
    }

    /**
     * The value returned here bounds AbstractList's iterator, which reads elements through get.
     */
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282585);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return nativeSize();
    }

    /**
     * get, remove and add delegate to the patchable getAt, removeAt and addFlower.
     */
    public MaterialFlower get(int i) {
        return getAt(i);
    }

    public MaterialFlower remove(int i) {
        return removeAt(i);
    }

    /**
     * Always returns true once the native append and recording are done.
     */
    public boolean add(MaterialFlower obj) {
        return addFlower((MaterialFlower) obj);
    }

    /**
     * The native append receives the pointer from MaterialFlower.getCPtr along with the Java
     * object.
     */
    private void addNative(MaterialFlower materialFlower) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(materialFlower, this, changeQuickRedirect, false, 282578).a)) {
            VectorOfMaterialFlowerModuleJNI.VectorOfMaterialFlower_doAdd__SWIG_0(this.nativeHandle, this, MaterialFlower.getCPtr(materialFlower), materialFlower);
        }
    }

    /**
     * For example, if doRemove returns 0 the caller gets null; any other address becomes a new
     * owning MaterialFlower.
     */
    private MaterialFlower removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282577);
            if (proxy.a) {
                return (MaterialFlower) proxy.b;
            }
        }
        long removedPtr = VectorOfMaterialFlowerModuleJNI.VectorOfMaterialFlower_doRemove(this.nativeHandle, this, i);
        return removedPtr == 0 ? null : new MaterialFlower(removedPtr, true);
    }

    /**
     * A zero pointer from doGet yields null. Any other value is wrapped in a new MaterialFlower
     * with ownership true, so each call returns a different Java object for the same index.
     */
    private MaterialFlower getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282573);
            if (proxy.a) {
                return (MaterialFlower) proxy.b;
            }
        }
        long itemPtr = VectorOfMaterialFlowerModuleJNI.VectorOfMaterialFlower_doGet(this.nativeHandle, this, i);
        return itemPtr == 0 ? null : new MaterialFlower(itemPtr, true);
    }

    /**
     * Like addNative, but passes index i so the native side inserts there.
     */
    private void insertNative(int i, MaterialFlower materialFlower) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(i, materialFlower, this, changeQuickRedirect, false, 282570).a)) {
            VectorOfMaterialFlowerModuleJNI.VectorOfMaterialFlower_doAdd__SWIG_1(this.nativeHandle, this, i, MaterialFlower.getCPtr(materialFlower), materialFlower);
        }
    }

    /**
     * The pointer returned by doSet is wrapped as the value set hands back; 0 becomes null.
     */
    private MaterialFlower setNative(int i, MaterialFlower materialFlower) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialFlower, this, changeQuickRedirect, false, 282576);
            if (proxy.a) {
                return (MaterialFlower) proxy.b;
            }
        }
        long replacedPtr = VectorOfMaterialFlowerModuleJNI.VectorOfMaterialFlower_doSet(this.nativeHandle, this, i, MaterialFlower.getCPtr(materialFlower), materialFlower);
        return replacedPtr == 0 ? null : new MaterialFlower(replacedPtr, true);
    }

    /**
     * Clears natively in one call instead of AbstractList's removeRange loop.
     */
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282571).a)) {
            VectorOfMaterialFlowerModuleJNI.VectorOfMaterialFlower_clear(this.nativeHandle, this);
        }
    }

    /**
     * Index-based add and set go through insertAt and setAt.
     */
    public void add(int i, MaterialFlower obj) {
        insertAt(i, (MaterialFlower) obj);
    }

    public MaterialFlower set(int i, MaterialFlower obj) {
        return setAt(i, (MaterialFlower) obj);
    }

    /**
     * i is not checked in Java; doGet receives it unchanged.
     */
    public MaterialFlower getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282568);
            if (proxy.a) {
                return (MaterialFlower) proxy.b;
            }
        }
        return getNative(i);
    }

    /**
     * Raises modCount before appending so that iterators fail fast, and records the object in
     * elements only after addNative returns.
     */
    public boolean addFlower(MaterialFlower materialFlower) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(materialFlower, this, changeQuickRedirect, false, 282581);
            if (proxy.a) {
                return proxy.e;
            }
        }
        this.modCount++;
        addNative(materialFlower);
        this.elements.add(materialFlower);
        return true;
    }

    /**
     * Raises modCount, then returns the removed element as produced by removeNative, possibly
     * null.
     */
    public MaterialFlower removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282569);
            if (proxy.a) {
                return (MaterialFlower) proxy.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Leaves modCount alone because replacing an element is not a structural change; the object
     * enters elements before the native replace.
     */
    public MaterialFlower setAt(int i, MaterialFlower materialFlower) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialFlower, this, changeQuickRedirect, false, 282563);
            if (proxy.a) {
                return (MaterialFlower) proxy.b;
            }
        }
        this.elements.add(materialFlower);
        return setNative(i, materialFlower);
    }

    /**
     * Raises modCount and records the object before the native insert at i.
     */
    public void insertAt(int i, MaterialFlower materialFlower) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(i, materialFlower, this, changeQuickRedirect, false, 282565).a)) {
            this.modCount++;
            this.elements.add(materialFlower);
            insertNative(i, materialFlower);
        }
    }
}
