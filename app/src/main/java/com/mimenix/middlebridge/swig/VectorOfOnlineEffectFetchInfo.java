/*
 * Presents a native vector of OnlineEffectFetchInfo records as a java.util.List. Size, lookup,
 * insertion, replacement and removal are forwarded to GetOnlineResourcesFromDraftModuleJNI through
 * the handle in swigPtr. Each non-trivial method first offers the call to PatchProxy; when the
 * proxy reports it handled the call (its a flag), the proxy's value is returned and the body is
 * skipped. List overrides call public helpers, which call private native helpers, so every layer
 * has its own hook. An owned native vector is freed at most once by a cleanup runnable registered
 * at construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList's inherited iterator reads through get(int), so each step crosses into native code.
 * The modCount increments below let that iterator detect structural changes.
 */
public class VectorOfOnlineEffectFetchInfo extends AbstractList<OnlineEffectFetchInfo> implements RandomAccess {
    /**
     * Hotfix hook shared by all instances; while it is null every method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Java-side references to each element passed to the native add, insert or set calls, which
     * keeps those objects reachable for as long as this wrapper is.
     */
    private transient ArrayList elements;
    /**
     * Native handle passed as the first argument of every JNI call made by this class.
     */
    private transient long swigPtr;
    /**
     * True when this wrapper is responsible for deleting the native vector; only the two-argument
     * constructor assigns it.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Cleanup action holding its own copy of the handle; null when the native vector is not owned.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Allocates a new native vector and passes ownership true, so the two-argument constructor
     * registers a cleaner for it.
     */
    public VectorOfOnlineEffectFetchInfo() {
        this(GetOnlineResourcesFromDraftModuleJNI.new_VectorOfOnlineEffectFetchInfo(), true);
        if (!(patchRedirect == null || PatchProxy.a(this, patchRedirect, false, 283547).a)) {
        }
    }

    /**
     * Element count comes from native code; no Java-side count is maintained, so size() always
     * reflects the native vector.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283536);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return GetOnlineResourcesFromDraftModuleJNI.VectorOfOnlineEffectFetchInfo_doSize(this.swigPtr, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public void clear() {
        // Empties only the native vector; the Java-side elements list keeps its references.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 283527).a) {
            GetOnlineResourcesFromDraftModuleJNI.VectorOfOnlineEffectFetchInfo_clear(this.swigPtr, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283529);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return GetOnlineResourcesFromDraftModuleJNI.VectorOfOnlineEffectFetchInfo_isEmpty(this.swigPtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283543);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * Delegates to getAt so the patch hook on getAt also covers List.get.
     */
    @Override // java.util.AbstractList, java.util.List
    public OnlineEffectFetchInfo get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public OnlineEffectFetchInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean add(OnlineEffectFetchInfo obj) {
        return addItem((OnlineEffectFetchInfo) obj);
    }

    /**
     * Sends both the element's native pointer from OnlineEffectFetchInfo.getCPtr and the Java
     * object itself to the JNI call.
     */
    private void addNative(OnlineEffectFetchInfo onlineEffectFetchInfo) {
        if (patchRedirect == null || !PatchProxy.a(onlineEffectFetchInfo, this, patchRedirect, false, 283531).a) {
            GetOnlineResourcesFromDraftModuleJNI.VectorOfOnlineEffectFetchInfo_doAdd__SWIG_0(this.swigPtr, this, OnlineEffectFetchInfo.getCPtr(onlineEffectFetchInfo), onlineEffectFetchInfo);
        }
    }

    /**
     * Static, so the cleanup runnable can free a handle without any wrapper instance; the proxy
     * call gets null as receiver and true as the static flag.
     */
    public static void releaseNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 283525).a) {
            GetOnlineResourcesFromDraftModuleJNI.delete_VectorOfOnlineEffectFetchInfo(j);
        }
    }

    private OnlineEffectFetchInfo removeNativeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283546);
            if (dispatch.a) {
                return (OnlineEffectFetchInfo) dispatch.b;
            }
        }
        // The returned wrapper is created with ownership true, making it responsible for the
        // native memory that doRemove hands back.
        return new OnlineEffectFetchInfo(GetOnlineResourcesFromDraftModuleJNI.VectorOfOnlineEffectFetchInfo_doRemove(this.swigPtr, this, i), true);
    }

    private OnlineEffectFetchInfo getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283539);
            if (dispatch.a) {
                return (OnlineEffectFetchInfo) dispatch.b;
            }
        }
        // Created with ownership false: the native vector keeps responsibility for the element's
        // memory, and this wrapper only views it.
        return new OnlineEffectFetchInfo(GetOnlineResourcesFromDraftModuleJNI.VectorOfOnlineEffectFetchInfo_doGet(this.swigPtr, this, i), false);
    }

    public OnlineEffectFetchInfo removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283534);
            if (dispatch.a) {
                return (OnlineEffectFetchInfo) dispatch.b;
            }
        }
        // Incrementing modCount before the removal makes an active iterator throw
        // ConcurrentModificationException on its next step instead of reading from shifted
        // indexes.
        modCount++;
        return removeNativeAt(i);
    }

    public OnlineEffectFetchInfo getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283530);
            if (dispatch.a) {
                return (OnlineEffectFetchInfo) dispatch.b;
            }
        }
        OnlineEffectFetchInfo nativeAt = getNative(i);
        return nativeAt;
    }

    /**
     * Appends natively first, then records the Java object; it always returns true, as List.add
     * requires.
     */
    public boolean addItem(OnlineEffectFetchInfo onlineEffectFetchInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(onlineEffectFetchInfo, this, patchRedirect, false, 283541);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        modCount++;
        addNative(onlineEffectFetchInfo);
        this.elements.add(onlineEffectFetchInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, OnlineEffectFetchInfo obj) {
        insertAt(i, (OnlineEffectFetchInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public OnlineEffectFetchInfo set(int i, OnlineEffectFetchInfo obj) {
        return setAt(i, (OnlineEffectFetchInfo) obj);
    }

    /**
     * Wraps an existing native handle, with z deciding ownership. With z false no cleaner is
     * registered, and this wrapper never frees the handle.
     */
    public VectorOfOnlineEffectFetchInfo(long j, boolean z) {
        if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 283532).a) {
            return;
        }
        this.elements = new ArrayList();
        this.swigPtr = j;
        this.swigCMemOwn = z;
        if (z) {
            // The cleanup object copies j and z rather than referring to this wrapper, so it holds
            // no reference back to the vector it cleans up.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            GetOnlineResourcesFromDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Uses the index-taking doAdd overload; index bounds are checked only by native code, if at
     * all.
     */
    private void addNativeAt(int i, OnlineEffectFetchInfo onlineEffectFetchInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, onlineEffectFetchInfo, this, patchRedirect, false, 283537).a) {
            GetOnlineResourcesFromDraftModuleJNI.VectorOfOnlineEffectFetchInfo_doAdd__SWIG_1(this.swigPtr, this, i, OnlineEffectFetchInfo.getCPtr(onlineEffectFetchInfo), onlineEffectFetchInfo);
        }
    }

    /**
     * Replaces the native element at i and wraps the pointer that doSet returns with ownership
     * true.
     */
    private OnlineEffectFetchInfo setNative(int i, OnlineEffectFetchInfo onlineEffectFetchInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, onlineEffectFetchInfo, this, patchRedirect, false, 283533);
            if (dispatch.a) {
                return (OnlineEffectFetchInfo) dispatch.b;
            }
        }
        return new OnlineEffectFetchInfo(GetOnlineResourcesFromDraftModuleJNI.VectorOfOnlineEffectFetchInfo_doSet(this.swigPtr, this, i, OnlineEffectFetchInfo.getCPtr(onlineEffectFetchInfo), onlineEffectFetchInfo), true);
    }

    /**
     * Records the object on the Java side before the native insert, the reverse of the order used
     * in addItem.
     */
    public void insertAt(int i, OnlineEffectFetchInfo onlineEffectFetchInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, onlineEffectFetchInfo, this, patchRedirect, false, 283528).a) {
            modCount++;
            this.elements.add(onlineEffectFetchInfo);
            addNativeAt(i, onlineEffectFetchInfo);
        }
    }

    /**
     * modCount is not changed here, matching List's rule that set is not a structural change.
     */
    public OnlineEffectFetchInfo setAt(int i, OnlineEffectFetchInfo onlineEffectFetchInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, onlineEffectFetchInfo, this, patchRedirect, false, 283526);
            if (dispatch.a) {
                return (OnlineEffectFetchInfo) dispatch.b;
            }
        }
        this.elements.add(onlineEffectFetchInfo);
        OnlineEffectFetchInfo nativeAt = setNative(i, onlineEffectFetchInfo);
        return nativeAt;
    }

    /**
     * Static nested runnable carrying only the handle and ownership flag, so it can still run
     * after the vector wrapper is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            // A zero pointer means cleanup already ran or no handle was ever set, so the body is
            // skipped.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 283522).a) && this.nativePtr != 0) {
                if (this.ownsNative) {
                    // Ownership is cleared before release, and the pointer is zeroed after it, so
                    // a second run sees nativePtr 0 and does nothing.
                    this.ownsNative = false;
                    VectorOfOnlineEffectFetchInfo.releaseNative(this.nativePtr);
                }
                // Zeroed even without ownership, so a non-owning cleanup only forgets the handle.
                this.nativePtr = 0;
            }
        }

        /**
         * Stores the handle and flag unless the patch hook takes over construction.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 283521).a) {
                this.ownsNative = z;
                this.nativePtr = j;
            }
        }
    }
}
