/*
 * Gives Java List access to a native vector of OverdubSegmentInfo items held behind
 * GenerateTranscriptInfoModuleJNI. Element count, reads and writes are handled in native code
 * through swigPtr, and the Java side keeps only references to the objects it passed in. Before its
 * body runs, each method lets PatchProxy intercept the call; if the dispatch result's a flag is
 * set, the intercepted value (g, e or b by return type) is returned instead. Public helpers sit
 * between the List overrides and private native helpers. Owned vectors get a cleanup runnable that
 * releases the handle once, and getCPointer reads the handle through that runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Index-based get combined with RandomAccess means AbstractList's default iteration fetches each
 * element from native code by position.
 */
public class VectorOfOverdubSegmentInfo extends AbstractList<OverdubSegmentInfo> implements RandomAccess {
    /**
     * Hotfix hook for every instance; a null value leaves all bodies running normally.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the Java objects handed to native add, insert and set calls so they stay reachable
     * while this wrapper is.
     */
    private transient ArrayList elements;
    /**
     * Raw native handle supplied as the first argument of every JNI call in this class.
     */
    private transient long swigPtr;
    /**
     * Records whether this wrapper must delete the native vector; set only by the two-argument
     * constructor.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Present only for owned vectors; its nativePtr becomes 0 once cleanup has run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Creates an empty native vector and takes ownership of it, which registers a cleaner.
     */
    public VectorOfOverdubSegmentInfo() {
        this(GenerateTranscriptInfoModuleJNI.new_VectorOfOverdubSegmentInfo(), true);
        if (!(patchRedirect == null || PatchProxy.a(this, patchRedirect, false, 283574).a)) {
        }
    }

    /**
     * The count is read from native code each time; nothing on the Java side caches it.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283563);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return GenerateTranscriptInfoModuleJNI.VectorOfOverdubSegmentInfo_doSize(this.swigPtr, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public void clear() {
        // Clears the native vector only; references already stored in elements stay.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 283557).a) {
            GenerateTranscriptInfoModuleJNI.VectorOfOverdubSegmentInfo_clear(this.swigPtr, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283558);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return GenerateTranscriptInfoModuleJNI.VectorOfOverdubSegmentInfo_isEmpty(this.swigPtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283570);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public OverdubSegmentInfo get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public OverdubSegmentInfo remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns 0 for a null vector. When a cleanup object exists, its pointer is used, so an owned
     * vector whose cleanup has run reports 0, not the freed handle. A non-owning vector reports
     * swigPtr.
     */
    public static long getCPointer(VectorOfOverdubSegmentInfo vector) {
        if (vector == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = vector.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : vector.swigPtr;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean add(OverdubSegmentInfo obj) {
        return addItem((OverdubSegmentInfo) obj);
    }

    /**
     * The native call receives the element's pointer from OverdubSegmentInfo.getCPtr together with
     * the Java object itself.
     */
    private void addNative(OverdubSegmentInfo overdubSegmentInfo) {
        if (patchRedirect == null || !PatchProxy.a(overdubSegmentInfo, this, patchRedirect, false, 283551).a) {
            GenerateTranscriptInfoModuleJNI.VectorOfOverdubSegmentInfo_doAdd__SWIG_0(this.swigPtr, this, OverdubSegmentInfo.getCPtr(overdubSegmentInfo), overdubSegmentInfo);
        }
    }

    /**
     * Static so cleanup can free a handle without a wrapper instance; the proxy is given null as
     * receiver and true as the static flag.
     */
    public static void releaseNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 283556).a) {
            GenerateTranscriptInfoModuleJNI.delete_VectorOfOverdubSegmentInfo(j);
        }
    }

    private OverdubSegmentInfo removeNativeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283553);
            if (dispatch.a) {
                return (OverdubSegmentInfo) dispatch.b;
            }
        }
        // Ownership true: the new wrapper takes responsibility for the native memory returned by
        // doRemove.
        return new OverdubSegmentInfo(GenerateTranscriptInfoModuleJNI.VectorOfOverdubSegmentInfo_doRemove(this.swigPtr, this, i), true);
    }

    private OverdubSegmentInfo getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283565);
            if (dispatch.a) {
                return (OverdubSegmentInfo) dispatch.b;
            }
        }
        // Ownership false: the element's memory stays with the native vector, and the returned
        // object is only a view.
        return new OverdubSegmentInfo(GenerateTranscriptInfoModuleJNI.VectorOfOverdubSegmentInfo_doGet(this.swigPtr, this, i), false);
    }

    public OverdubSegmentInfo removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283576);
            if (dispatch.a) {
                return (OverdubSegmentInfo) dispatch.b;
            }
        }
        // Incrementing modCount first lets an AbstractList iterator fail fast with
        // ConcurrentModificationException after a removal made outside it.
        modCount++;
        return removeNativeAt(i);
    }

    public OverdubSegmentInfo getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283561);
            if (dispatch.a) {
                return (OverdubSegmentInfo) dispatch.b;
            }
        }
        OverdubSegmentInfo nativeAt = getNative(i);
        return nativeAt;
    }

    /**
     * Native append comes first, then the Java reference is kept. The method always returns true,
     * per the List.add contract.
     */
    public boolean addItem(OverdubSegmentInfo overdubSegmentInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(overdubSegmentInfo, this, patchRedirect, false, 283559);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        modCount++;
        addNative(overdubSegmentInfo);
        this.elements.add(overdubSegmentInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, OverdubSegmentInfo obj) {
        insertAt(i, (OverdubSegmentInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public OverdubSegmentInfo set(int i, OverdubSegmentInfo obj) {
        return setAt(i, (OverdubSegmentInfo) obj);
    }

    /**
     * Wraps a handle created elsewhere; z selects ownership. With z false, no cleanup is
     * registered and this wrapper never deletes the handle.
     */
    public VectorOfOverdubSegmentInfo(long j, boolean z) {
        if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 283560).a) {
            return;
        }
        this.elements = new ArrayList();
        this.swigPtr = j;
        this.swigCMemOwn = z;
        if (z) {
            // The runnable stores copies of j and z and no reference to this wrapper.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            GenerateTranscriptInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Index-taking doAdd overload; any bounds checking happens in native code.
     */
    private void addNativeAt(int i, OverdubSegmentInfo overdubSegmentInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, overdubSegmentInfo, this, patchRedirect, false, 283575).a) {
            GenerateTranscriptInfoModuleJNI.VectorOfOverdubSegmentInfo_doAdd__SWIG_1(this.swigPtr, this, i, OverdubSegmentInfo.getCPtr(overdubSegmentInfo), overdubSegmentInfo);
        }
    }

    /**
     * The pointer returned by doSet is wrapped with ownership true.
     */
    private OverdubSegmentInfo setNative(int i, OverdubSegmentInfo overdubSegmentInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, overdubSegmentInfo, this, patchRedirect, false, 283554);
            if (dispatch.a) {
                return (OverdubSegmentInfo) dispatch.b;
            }
        }
        return new OverdubSegmentInfo(GenerateTranscriptInfoModuleJNI.VectorOfOverdubSegmentInfo_doSet(this.swigPtr, this, i, OverdubSegmentInfo.getCPtr(overdubSegmentInfo), overdubSegmentInfo), true);
    }

    /**
     * Stores the Java reference before the native insert, unlike addItem, which inserts natively
     * first.
     */
    public void insertAt(int i, OverdubSegmentInfo overdubSegmentInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, overdubSegmentInfo, this, patchRedirect, false, 283573).a) {
            modCount++;
            this.elements.add(overdubSegmentInfo);
            addNativeAt(i, overdubSegmentInfo);
        }
    }

    /**
     * Leaves modCount alone, in line with List treating set as non-structural.
     */
    public OverdubSegmentInfo setAt(int i, OverdubSegmentInfo overdubSegmentInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, overdubSegmentInfo, this, patchRedirect, false, 283567);
            if (dispatch.a) {
                return (OverdubSegmentInfo) dispatch.b;
            }
        }
        this.elements.add(overdubSegmentInfo);
        OverdubSegmentInfo nativeAt = setNative(i, overdubSegmentInfo);
        return nativeAt;
    }

    /**
     * Static nested class holding only the handle and an ownership flag, so it has no path back to
     * the vector wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            // Skips everything once nativePtr is 0, whether cleanup already ran or there was never
            // a handle.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 283550).a) && this.nativePtr != 0) {
                if (this.ownsNative) {
                    // Clearing ownership, releasing, then zeroing the pointer turns any later run
                    // into a no-op.
                    this.ownsNative = false;
                    VectorOfOverdubSegmentInfo.releaseNative(this.nativePtr);
                }
                // Zeroed for non-owning handles as well, which are forgotten without being freed.
                this.nativePtr = 0;
            }
        }

        /**
         * Records the handle and ownership flag unless the hotfix hook intercepts construction.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 283549).a) {
                this.ownsNative = z;
                this.nativePtr = j;
            }
        }
    }
}
