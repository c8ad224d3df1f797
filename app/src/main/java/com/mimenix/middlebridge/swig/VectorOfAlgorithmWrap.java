/*
 * Wraps a native vector of AlgorithmWrap as a random-access java.util.List, with each operation
 * passing nativeHandle to a static VectorOfAlgorithmWrapModuleJNI method. Standard List calls go
 * to getAt, setAt, addItem, addAt and removeAt, then to private helpers that call native code and
 * wrap returned pointers in new AlgorithmWrap objects. Elements added or set are also kept in
 * mirror. When built as owner, a CustomCleanupWrapper holding only the raw pointer is registered
 * through VectorOfAlgorithmWrapModuleJNI.registerCleaner, which deletes the native vector after
 * this instance becomes unreachable. Most methods first check the static quickRedirect and, when
 * PatchProxy's result says so, return that result's value instead of running their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAlgorithmWrap extends AbstractList<AlgorithmWrap> implements RandomAccess {
    /**
     * One static redirect for the whole class; null means every method runs normally.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Keeps every element handed to the native vector reachable from Java.
    private transient ArrayList mirror;
    /**
     * Set only for owning instances, otherwise null.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Native vector address used by every JNI call; never reassigned after construction.
     */
    private transient long nativeHandle;
    /**
     * Copy of the ownsMemory argument.
     */
    protected transient boolean swigCMemOwn;

    /**
     * Allocates a new native vector and owns it, so the cleaner is registered by the delegated
     * constructor.
     */
    public VectorOfAlgorithmWrap() {
        this(VectorOfAlgorithmWrapModuleJNI.new_VectorOfAlgorithmWrap(), true);
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276579).a) {
        }
    }

    private int sizeNative() {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 276567);
            if (patchProxyResult.a)
                return patchProxyResult.g;
        }
        // The element count comes from the native vector.
        return VectorOfAlgorithmWrapModuleJNI.VectorOfAlgorithmWrap_doSize(this.nativeHandle, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276561).a)
            return;
        VectorOfAlgorithmWrapModuleJNI.VectorOfAlgorithmWrap_clear(this.nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 276562);
            if (patchProxyResult.a)
                return patchProxyResult.e;
        }
        // Answered natively, not derived from size().
        return VectorOfAlgorithmWrapModuleJNI.VectorOfAlgorithmWrap_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 276576);
            if (patchProxyResult.a)
                return patchProxyResult.g;
        }
        return sizeNative();
    }

    @Override
    public AlgorithmWrap get(int index) {
        // Iteration through AbstractList's iterator calls this once per element, so each visit
        // builds a new AlgorithmWrap around the native element.
        return getAt(index);
    }

    @Override
    public AlgorithmWrap remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(AlgorithmWrap element) {
        return addItem((AlgorithmWrap)element);
    }

    private void addNative(AlgorithmWrap wrap) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect == null || !PatchProxy.a(wrap, this, patchRedirect, false, 276571).a)
            VectorOfAlgorithmWrapModuleJNI.VectorOfAlgorithmWrap_doAdd__SWIG_0(this.nativeHandle, this, AlgorithmWrap.getCPtr(wrap), wrap);
    }

    /**
     * Static so the cleanup runnable can call it with just a pointer.
     */
    public static void deleteNative(long handle) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect == null || !PatchProxy.a(handle, null, patchRedirect, true, 276557).a)
            VectorOfAlgorithmWrapModuleJNI.delete_VectorOfAlgorithmWrap(handle);
    }

    private AlgorithmWrap removeNative(int index) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 276560);
            if (patchProxyResult.a)
                return (AlgorithmWrap)patchProxyResult.b;
        }
        // The element taken out is wrapped with true, matching the ownership flag this class uses
        // for vectors it must delete.
        return new AlgorithmWrap(VectorOfAlgorithmWrapModuleJNI.VectorOfAlgorithmWrap_doRemove(this.nativeHandle, this, index), true);
    }

    private AlgorithmWrap getNative(int index) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 276574);
            if (patchProxyResult.a)
                return (AlgorithmWrap)patchProxyResult.b;
        }
        // Uses false, while removeNative and setNative use true.
        return new AlgorithmWrap(VectorOfAlgorithmWrapModuleJNI.VectorOfAlgorithmWrap_doGet(this.nativeHandle, this, index), false);
    }

    public AlgorithmWrap removeAt(int index) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 276559);
            if (patchProxyResult.a)
                return (AlgorithmWrap)patchProxyResult.b;
        }
        // A structural change; iterators created earlier fail fast on their next step.
        modCount++;
        return removeNative(index);
    }

    public AlgorithmWrap getAt(int index) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 276558);
            if (patchProxyResult.a)
                return (AlgorithmWrap)patchProxyResult.b;
        }
        return getNative(index);
    }

    public boolean addItem(AlgorithmWrap wrap) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(wrap, this, patchRedirect, false, 276580);
            if (patchProxyResult.a)
                return patchProxyResult.e;
        }
        modCount++;
        // Appends natively first, then records wrap in mirror, so a failed native call leaves
        // mirror unchanged.
        addNative(wrap);
        this.mirror.add(wrap);
        return true;
    }

    @Override
    public void add(int index, AlgorithmWrap element) {
        addAt(index, (AlgorithmWrap)element);
    }

    @Override
    public AlgorithmWrap set(int index, AlgorithmWrap element) {
        return setAt(index, (AlgorithmWrap)element);
    }

    public VectorOfAlgorithmWrap(long handle, boolean ownsMemory) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null && PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 276563).a)
            return;
        // Skipped entirely when the redirect handles the constructor.
        this.mirror = new ArrayList();
        this.nativeHandle = handle;
        this.swigCMemOwn = ownsMemory;
        // For ownsMemory false no cleanup is registered, so this object never deletes the native
        // vector.
        if (ownsMemory) {
            this.cleanup = new CustomCleanupWrapper(handle, ownsMemory);
            VectorOfAlgorithmWrapModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    private void addNativeAt(int index, AlgorithmWrap wrap) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect == null || !PatchProxy.a(index, wrap, this, patchRedirect, false, 276564).a)
            VectorOfAlgorithmWrapModuleJNI.VectorOfAlgorithmWrap_doAdd__SWIG_1(this.nativeHandle, this, index, AlgorithmWrap.getCPtr(wrap), wrap);
    }

    private AlgorithmWrap setNative(int index, AlgorithmWrap wrap) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, wrap, this, patchRedirect, false, 276572);
            if (patchProxyResult.a)
                return (AlgorithmWrap)patchProxyResult.b;
        }
        // Like removeNative, the returned element is wrapped with true.
        return new AlgorithmWrap(VectorOfAlgorithmWrapModuleJNI.VectorOfAlgorithmWrap_doSet(this.nativeHandle, this, index, AlgorithmWrap.getCPtr(wrap), wrap), true);
    }

    public void addAt(int index, AlgorithmWrap wrap) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null && PatchProxy.a(index, wrap, this, patchRedirect, false, 276570).a)
            return;
        modCount++;
        // Records wrap in mirror before the native insert at index.
        this.mirror.add(wrap);
        addNativeAt(index, wrap);
    }

    public AlgorithmWrap setAt(int index, AlgorithmWrap wrap) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, wrap, this, patchRedirect, false, 276565);
            if (patchProxyResult.a)
                return (AlgorithmWrap)patchProxyResult.b;
        }
        // Set keeps the size, so modCount is left alone.
        this.mirror.add(wrap);
        return setNative(index, wrap);
    }

    // Frees the native vector once the owning Java object becomes unreachable.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        /**
         * Reset to false before deleting, so no second delete can follow.
         */
        protected transient boolean owned;

        /**
         * Only the pointer is stored, so the runnable keeps no reference to the vector it frees.
         */
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect patchRedirect = quickRedirect;
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276554).a)
                return;
            long ptr = this.nativePtr;
            if (ptr != 0L) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAlgorithmWrap.deleteNative(ptr);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect patchRedirect = quickRedirect;
            if (patchRedirect != null && PatchProxy.a(ptr, owned, this, patchRedirect, false, 276553).a)
                return;
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }
}
