/*
 * Presents a native vector of AlgorithmTaskOverlayInfo as a java.util.List whose contents live
 * only on the native side, reached through static QueryOverlayAlgorithmInfosModuleJNI calls keyed
 * by nativeHandle. The List overrides forward to getAt, setAt, addItem, addAt and removeAt, which
 * in turn call private helpers that make the JNI call and wrap any returned pointer in a new
 * AlgorithmTaskOverlayInfo. Every element added or set is also appended to mirror. An instance
 * built with ownsMemory true hands a CustomCleanupWrapper to the cleaner, which deletes the native
 * vector once the instance is unreachable. All methods except the five plain forwarding overrides
 * first consult the static quickRedirect and may return PatchProxy's result instead of running
 * their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAlgorithmTaskOverlayInfo extends AbstractList<AlgorithmTaskOverlayInfo> implements RandomAccess {
    /**
     * Shared by all instances and by every method below; while it is null each method runs its own
     * body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Keeps every element handed to the native vector reachable from Java.
    private transient ArrayList mirror;
    /**
     * Non-null only when the instance was built with ownsMemory true.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Address of the native vector, passed as the first argument of every JNI call; set once in
     * the constructor.
     */
    private transient long nativeHandle;
    protected transient boolean swigCMemOwn;

    /**
     * Creates a fresh native vector and takes ownership of it, so a cleaner is registered. The
     * redirect check comes after this(...) because the delegating call must be the first
     * statement.
     */
    public VectorOfAlgorithmTaskOverlayInfo() {
        this(QueryOverlayAlgorithmInfosModuleJNI.new_VectorOfAlgorithmTaskOverlayInfo(), true);
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276552).a) {
        }
    }

    private int sizeNative() {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 276540);
            if (patchProxyResult.a)
                return patchProxyResult.g;
        }
        return QueryOverlayAlgorithmInfosModuleJNI.VectorOfAlgorithmTaskOverlayInfo_doSize(this.nativeHandle, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276533).a)
            return;
        QueryOverlayAlgorithmInfosModuleJNI.VectorOfAlgorithmTaskOverlayInfo_clear(this.nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 276535);
            if (patchProxyResult.a)
                return patchProxyResult.e;
        }
        // Asks the native side directly instead of comparing size() with zero.
        return QueryOverlayAlgorithmInfosModuleJNI.VectorOfAlgorithmTaskOverlayInfo_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 276549);
            if (patchProxyResult.a)
                return patchProxyResult.g;
        }
        return sizeNative();
    }

    @Override
    public AlgorithmTaskOverlayInfo get(int index) {
        // AbstractList builds its iterator, indexOf and contains on get and size, so each step of
        // an iteration makes one JNI call and gets a new wrapper object.
        return getAt(index);
    }

    @Override
    public AlgorithmTaskOverlayInfo remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(AlgorithmTaskOverlayInfo element) {
        // Always true when not redirected, because addItem returns true unconditionally.
        return addItem((AlgorithmTaskOverlayInfo)element);
    }

    private void addNative(AlgorithmTaskOverlayInfo info) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect == null || !PatchProxy.a(info, this, patchRedirect, false, 276538).a)
            QueryOverlayAlgorithmInfosModuleJNI.VectorOfAlgorithmTaskOverlayInfo_doAdd__SWIG_0(this.nativeHandle, this, AlgorithmTaskOverlayInfo.getCPtr(info), info);
    }

    /**
     * Static, so CustomCleanupWrapper can free a vector from its stored pointer without holding
     * the Java vector.
     */
    public static void deleteNative(long handle) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect == null || !PatchProxy.a(handle, null, patchRedirect, true, 276531).a)
            QueryOverlayAlgorithmInfosModuleJNI.delete_VectorOfAlgorithmTaskOverlayInfo(handle);
    }

    private AlgorithmTaskOverlayInfo removeNative(int index) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 276544);
            if (patchProxyResult.a)
                return (AlgorithmTaskOverlayInfo)patchProxyResult.b;
        }
        // The removed element is wrapped with true, the same flag value the vector constructor
        // treats as owning memory.
        return new AlgorithmTaskOverlayInfo(QueryOverlayAlgorithmInfosModuleJNI.VectorOfAlgorithmTaskOverlayInfo_doRemove(this.nativeHandle, this, index), true);
    }

    private AlgorithmTaskOverlayInfo getNative(int index) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 276542);
            if (patchProxyResult.a)
                return (AlgorithmTaskOverlayInfo)patchProxyResult.b;
        }
        // Wraps the element at index with false, unlike removeNative and setNative, which pass
        // true.
        return new AlgorithmTaskOverlayInfo(QueryOverlayAlgorithmInfosModuleJNI.VectorOfAlgorithmTaskOverlayInfo_doGet(this.nativeHandle, this, index), false);
    }

    public AlgorithmTaskOverlayInfo removeAt(int index) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 276546);
            if (patchProxyResult.a)
                return (AlgorithmTaskOverlayInfo)patchProxyResult.b;
        }
        // Counts a structural change, so an AbstractList iterator made before this call throws
        // ConcurrentModificationException on its next step.
        modCount++;
        return removeNative(index);
    }

    public AlgorithmTaskOverlayInfo getAt(int index) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 276529);
            if (patchProxyResult.a)
                return (AlgorithmTaskOverlayInfo)patchProxyResult.b;
        }
        return getNative(index);
    }

    public boolean addItem(AlgorithmTaskOverlayInfo info) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(info, this, patchRedirect, false, 276532);
            if (patchProxyResult.a)
                return patchProxyResult.e;
        }
        // The native add runs before mirror is updated, so if the JNI call throws, the element is
        // not recorded in mirror.
        modCount++;
        addNative(info);
        this.mirror.add(info);
        return true;
    }

    @Override
    public void add(int index, AlgorithmTaskOverlayInfo element) {
        addAt(index, (AlgorithmTaskOverlayInfo)element);
    }

    @Override
    public AlgorithmTaskOverlayInfo set(int index, AlgorithmTaskOverlayInfo element) {
        return setAt(index, (AlgorithmTaskOverlayInfo)element);
    }

    public VectorOfAlgorithmTaskOverlayInfo(long handle, boolean ownsMemory) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null && PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 276537).a)
            return;
        // When the redirect handles the call, none of these fields are set.
        this.mirror = new ArrayList();
        this.nativeHandle = handle;
        this.swigCMemOwn = ownsMemory;
        // Only an owning instance gets a cleanup action; for a borrowed handle (false) cleanup
        // stays null and the native vector is not deleted from here.
        if (ownsMemory) {
            this.cleanup = new CustomCleanupWrapper(handle, ownsMemory);
            QueryOverlayAlgorithmInfosModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    private void addNativeAt(int index, AlgorithmTaskOverlayInfo info) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect == null || !PatchProxy.a(index, info, this, patchRedirect, false, 276543).a)
            QueryOverlayAlgorithmInfosModuleJNI.VectorOfAlgorithmTaskOverlayInfo_doAdd__SWIG_1(this.nativeHandle, this, index, AlgorithmTaskOverlayInfo.getCPtr(info), info);
    }

    private AlgorithmTaskOverlayInfo setNative(int index, AlgorithmTaskOverlayInfo info) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, info, this, patchRedirect, false, 276528);
            if (patchProxyResult.a)
                return (AlgorithmTaskOverlayInfo)patchProxyResult.b;
        }
        // The returned element is wrapped with true, like the result of removeNative.
        return new AlgorithmTaskOverlayInfo(QueryOverlayAlgorithmInfosModuleJNI.VectorOfAlgorithmTaskOverlayInfo_doSet(this.nativeHandle, this, index, AlgorithmTaskOverlayInfo.getCPtr(info), info), true);
    }

    public void addAt(int index, AlgorithmTaskOverlayInfo info) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null && PatchProxy.a(index, info, this, patchRedirect, false, 276545).a)
            return;
        // Here mirror is updated before the native insert, the reverse of addItem.
        modCount++;
        this.mirror.add(info);
        addNativeAt(index, info);
    }

    public AlgorithmTaskOverlayInfo setAt(int index, AlgorithmTaskOverlayInfo info) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(index, info, this, patchRedirect, false, 276536);
            if (patchProxyResult.a)
                return (AlgorithmTaskOverlayInfo)patchProxyResult.b;
        }
        // No modCount change, since replacing an element keeps the size; iterators stay valid.
        this.mirror.add(info);
        return setNative(index, info);
    }

    // Frees the native vector once the owning Java object becomes unreachable.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * Separate from the outer class's quickRedirect and consulted only by this class.
         */
        public static ChangeQuickRedirect quickRedirect;

        /**
         * Cleared by run before deleting, so the delete happens at most once.
         */
        protected transient boolean owned;

        /**
         * Holds only the raw pointer, not the vector object; a reference to the vector would keep
         * it reachable and the cleaner would never fire.
         */
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect patchRedirect = quickRedirect;
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276526).a)
                return;
            long ptr = this.nativePtr;
            if (ptr != 0L) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAlgorithmTaskOverlayInfo.deleteNative(ptr);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect patchRedirect = quickRedirect;
            if (patchRedirect != null && PatchProxy.a(ptr, owned, this, patchRedirect, false, 276525).a)
                return;
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }
}
