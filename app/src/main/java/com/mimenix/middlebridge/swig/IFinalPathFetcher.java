/*
 * Wraps a native final-path-fetcher object through CloudDraftModuleJNI and offers one query,
 * getFinalPath. The constructor stores the pointer. Only when it owns the object does it create a
 * CustomCleanupWrapper and register it via setupCleanup; that wrapper is the only caller of
 * deleteInner here. The no-arg constructor allocates a new native object, owns it, and then
 * connects it with this Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IFinalPathFetcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * With cMemoryOwn false, cleanupWrap stays null, so this class never frees the native object.
     */
    public IFinalPathFetcher(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222997).a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Holds only copies of the pointer and flag, with no reference to the outer object.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 222995).a) {
                    return;
                }
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }

        /**
         * Clears the flag before deleteInner and zeroes the pointer afterwards, so a second run
         * frees nothing.
         */
        @Override
        public final void run() {
             if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222996).a) {
                 if (this.swigCPtr != 0) {
                     if (this.swigCMemOwn) {
                         this.swigCMemOwn = false;
                         IFinalPathFetcher.deleteInner(this.swigCPtr);
                     }
                     this.swigCPtr = 0L;
                 }
             }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223000).a) {
                return;
            }
        }
        CloudDraftModuleJNI.delete_IFinalPathFetcher(cPtr);
    }

    /**
     * Passes the native pointer and this object along with both strings, and returns the native
     * result string unchanged.
     */
    public String getFinalPath(String str, String str2) {
        if (changeQuickRedirect != null) {
             PatchProxyResult result = PatchProxy.a(str, str2, this, changeQuickRedirect, false, 222999);
             if (result.a) {
                 return (String) result.b;
             }
        }
        return CloudDraftModuleJNI.IFinalPathFetcher_getFinalPath(this.swigCPtr, this, str, str2);
    }

    /**
     * The delegated constructor runs first, so swigCPtr is already set when director_connect
     * receives it.
     */
    public IFinalPathFetcher() {
        this(CloudDraftModuleJNI.new_IFinalPathFetcher(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223005).a) {
            CloudDraftModuleJNI.IFinalPathFetcher_director_connect(this, this.swigCPtr, true, false);
        }
    }
}
