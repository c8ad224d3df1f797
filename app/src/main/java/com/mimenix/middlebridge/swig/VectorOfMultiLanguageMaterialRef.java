/*
 * Wraps a native vector of MultiLanguageMaterialRef as a Java List. Reads and writes go through
 * VectorOfMultiLanguageMaterialRefModuleJNI with the pointer in nativePtr, and AbstractList
 * derives iteration, contains and the other bulk operations from get and size. Most methods check
 * the static patchRedirect first, and whenever PatchProxy reports the call handled they return the
 * patch's result instead. Each element given to add, insert or set is also kept in javaList.
 * Structural changes raise modCount so AbstractList iterators can detect them. An owning wrapper
 * registers a CustomCleanupWrapper through registerCleaner, which deletes the native vector once
 * this wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMultiLanguageMaterialRef extends AbstractList<MultiLanguageMaterialRef> implements RandomAccess {

    /**
     * Hot-fix hook common to every instance; null means no method is redirected.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Keeps Java references to elements handed to addItem, insertAt and setAt. Nothing removes
     * entries, so each such element object stays reachable for as long as this vector is.
     */
    private transient ArrayList javaList;
    /**
     * Set only for an owning wrapper; it carries its own pointer copy, which becomes 0 after the
     * native vector is deleted.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Native vector address, passed as the first argument of each JNI call.
     */
    private transient long nativePtr;
    protected transient boolean owned;

    /**
     * Allocates a new native vector and delegates to the owning constructor, which registers the
     * cleaner. The later patch check has an empty body, so its result has no effect.
     */
    public VectorOfMultiLanguageMaterialRef() {
        this(VectorOfMultiLanguageMaterialRefModuleJNI.new_VectorOfMultiLanguageMaterialRef(), true);
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(this, patch, false, 283072).a) {
            // Nothing more to do when the patch handles it
        }
    }

    /**
     * The count always comes from the native side; Java caches none.
     */
    private int sizeNative() {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patch, false, 283063);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int VectorOfMultiLanguageMaterialRef_doSize = VectorOfMultiLanguageMaterialRefModuleJNI.VectorOfMultiLanguageMaterialRef_doSize(this.nativePtr, this);
        return VectorOfMultiLanguageMaterialRef_doSize;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(this, patch, false, 283055).a) {
            return;
        }
        VectorOfMultiLanguageMaterialRefModuleJNI.VectorOfMultiLanguageMaterialRef_clear(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patch, false, 283068);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int sizeNative = sizeNative();
        return sizeNative;
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patch, false, 283057);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean VectorOfMultiLanguageMaterialRef_isEmpty = VectorOfMultiLanguageMaterialRefModuleJNI.VectorOfMultiLanguageMaterialRef_isEmpty(this.nativePtr, this);
        return VectorOfMultiLanguageMaterialRef_isEmpty;
    }

    @Override
    public MultiLanguageMaterialRef get(int i) {
        return getAt(i);
    }

    @Override
    public MultiLanguageMaterialRef remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(MultiLanguageMaterialRef multiLanguageMaterialRef) {
        boolean addItem = addItem((MultiLanguageMaterialRef) multiLanguageMaterialRef);
        return addItem;
    }

    /**
     * Appends through doAdd__SWIG_0, passing the element's raw pointer from
     * MultiLanguageMaterialRef.getCPtr together with the element itself.
     */
    private void addNative(MultiLanguageMaterialRef multiLanguageMaterialRef) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(multiLanguageMaterialRef, this, patch, false, 283054).a) {
            return;
        }
        VectorOfMultiLanguageMaterialRefModuleJNI.VectorOfMultiLanguageMaterialRef_doAdd__SWIG_0(this.nativePtr, this, MultiLanguageMaterialRef.getCPtr(multiLanguageMaterialRef), multiLanguageMaterialRef);
    }

    /**
     * Deletes the native vector at ptr. Being static, it is reachable from CustomCleanupWrapper,
     * which holds no vector. Its patch call passes a null receiver and true, unlike the instance
     * methods.
     */
    public static void destroyNative(long ptr) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(ptr, null, patch, true, 283052).a) {
            return;
        }
        VectorOfMultiLanguageMaterialRefModuleJNI.delete_VectorOfMultiLanguageMaterialRef(ptr);
    }

    private MultiLanguageMaterialRef removeNative(int i) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patch, false, 283056);
            if (dispatch.a) {
                return (MultiLanguageMaterialRef) dispatch.b;
            }
        }
        long VectorOfMultiLanguageMaterialRef_doRemove = VectorOfMultiLanguageMaterialRefModuleJNI.VectorOfMultiLanguageMaterialRef_doRemove(this.nativePtr, this, i);
        // doRemove returning 0 yields null; any other address is wrapped in a new
        // MultiLanguageMaterialRef with the flag true.
        MultiLanguageMaterialRef multiLanguageMaterialRef2 = VectorOfMultiLanguageMaterialRef_doRemove == 0 ? null : new MultiLanguageMaterialRef(VectorOfMultiLanguageMaterialRef_doRemove, true);
        return multiLanguageMaterialRef2;
    }

    private MultiLanguageMaterialRef getNative(int i) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patch, false, 283070);
            if (dispatch.a) {
                return (MultiLanguageMaterialRef) dispatch.b;
            }
        }
        long VectorOfMultiLanguageMaterialRef_doGet = VectorOfMultiLanguageMaterialRefModuleJNI.VectorOfMultiLanguageMaterialRef_doGet(this.nativePtr, this, i);
        MultiLanguageMaterialRef multiLanguageMaterialRef2 = VectorOfMultiLanguageMaterialRef_doGet == 0 ? null : new MultiLanguageMaterialRef(VectorOfMultiLanguageMaterialRef_doGet, true);
        return multiLanguageMaterialRef2;
    }

    /**
     * modCount rises before the native removal, so an iterator opened earlier throws
     * ConcurrentModificationException on its next step, even if the removal itself fails.
     */
    public MultiLanguageMaterialRef removeAt(int i) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patch, false, 283049);
            if (dispatch.a) {
                return (MultiLanguageMaterialRef) dispatch.b;
            }
        }
        modCount++;
        MultiLanguageMaterialRef removeNative = removeNative(i);
        return removeNative;
    }

    public MultiLanguageMaterialRef getAt(int i) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patch, false, 283061);
            if (dispatch.a) {
                return (MultiLanguageMaterialRef) dispatch.b;
            }
        }
        MultiLanguageMaterialRef nativeR = getNative(i);
        return nativeR;
    }

    /**
     * The native append happens before the element is recorded in javaList, so an exception from
     * the native call leaves javaList unchanged. The result is always true, as List.add requires.
     */
    public boolean addItem(MultiLanguageMaterialRef multiLanguageMaterialRef) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(multiLanguageMaterialRef, this, patch, false, 283058);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        modCount++;
        addNative(multiLanguageMaterialRef);
        this.javaList.add(multiLanguageMaterialRef);
        return true;
    }

    @Override
    public void add(int i, MultiLanguageMaterialRef multiLanguageMaterialRef) {
        insertAt(i, (MultiLanguageMaterialRef) multiLanguageMaterialRef);
    }

    @Override
    public MultiLanguageMaterialRef set(int i, MultiLanguageMaterialRef multiLanguageMaterialRef) {
        MultiLanguageMaterialRef at = setAt(i, (MultiLanguageMaterialRef) multiLanguageMaterialRef);
        return at;
    }

    /**
     * A handled patch skips all setup and leaves javaList null and nativePtr 0. For an owning
     * wrapper, the cleanup object is created with the same pointer and registered against this, so
     * the native vector is deleted after this wrapper is collected. With ownsMemory false, the
     * vector is never deleted from here.
     */
    public VectorOfMultiLanguageMaterialRef(long ptr, boolean ownsMemory) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(ptr, ownsMemory, this, patch, false, 283059).a) {
            return;
        }
        this.javaList = new ArrayList<>();
        this.nativePtr = ptr;
        this.owned = ownsMemory;
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, ownsMemory);
            this.cleanup = customCleanupWrapper;
            VectorOfMultiLanguageMaterialRefModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Inserts at index i through doAdd__SWIG_1, which takes the index before the element's pointer
     * and object.
     */
    private void addNativeAt(int i, MultiLanguageMaterialRef multiLanguageMaterialRef) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(i, multiLanguageMaterialRef, this, patch, false, 283050).a) {
            return;
        }
        VectorOfMultiLanguageMaterialRefModuleJNI.VectorOfMultiLanguageMaterialRef_doAdd__SWIG_1(this.nativePtr, this, i, MultiLanguageMaterialRef.getCPtr(multiLanguageMaterialRef), multiLanguageMaterialRef);
    }

    private MultiLanguageMaterialRef setNative(int i, MultiLanguageMaterialRef multiLanguageMaterialRef) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiLanguageMaterialRef, this, patch, false, 283065);
            if (dispatch.a) {
                return (MultiLanguageMaterialRef) dispatch.b;
            }
        }
        // The address doSet hands back is wrapped with the flag true, or turned into null when it
        // is 0.
        long VectorOfMultiLanguageMaterialRef_doSet = VectorOfMultiLanguageMaterialRefModuleJNI.VectorOfMultiLanguageMaterialRef_doSet(this.nativePtr, this, i, MultiLanguageMaterialRef.getCPtr(multiLanguageMaterialRef), multiLanguageMaterialRef);
        MultiLanguageMaterialRef multiLanguageMaterialRef3 = VectorOfMultiLanguageMaterialRef_doSet == 0 ? null : new MultiLanguageMaterialRef(VectorOfMultiLanguageMaterialRef_doSet, true);
        return multiLanguageMaterialRef3;
    }

    /**
     * The element joins the end of javaList before the native insert at i, whatever i is.
     * Inserting x at 0 into [a] leaves javaList [a, x] while the native vector holds [x, a].
     */
    public void insertAt(int i, MultiLanguageMaterialRef multiLanguageMaterialRef) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(i, multiLanguageMaterialRef, this, patch, false, 283073).a) {
            return;
        }
        modCount++;
        this.javaList.add(multiLanguageMaterialRef);
        addNativeAt(i, multiLanguageMaterialRef);
    }

    /**
     * No modCount change, because AbstractList counts only structural changes and a replacement is
     * not one. javaList still grows by the new element.
     */
    public MultiLanguageMaterialRef setAt(int i, MultiLanguageMaterialRef multiLanguageMaterialRef) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiLanguageMaterialRef, this, patch, false, 283053);
            if (dispatch.a) {
                return (MultiLanguageMaterialRef) dispatch.b;
            }
        }
        this.javaList.add(multiLanguageMaterialRef);
        MultiLanguageMaterialRef nativeR = setNative(i, multiLanguageMaterialRef);
        return nativeR;
    }

    /**
     * Static nested, so it holds no reference to the vector; a Cleaner action that referenced its
     * own target would keep that target reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect patch = patchRedirect;
            if (patch != null && PatchProxy.a(this, patch, false, 283047).a) {
                return;
            }
            // owned is cleared before destroyNative and nativePtr is zeroed afterwards, so
            // repeated runs delete at most once. A non-owned pointer is just zeroed.
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfMultiLanguageMaterialRef.destroyNative(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect patch = patchRedirect;
            if (patch != null && PatchProxy.a(ptr, ownsMemory, this, patch, false, 283046).a) {
                return;
            }
            this.owned = ownsMemory;
            this.nativePtr = ptr;
        }
    }
}
