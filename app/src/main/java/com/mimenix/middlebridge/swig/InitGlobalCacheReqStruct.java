/*
 * Wraps a native request object held by raw pointer and frees it either through an explicit
 * delete() or a Cleaner. The constructor gives the base class the native upcast of the pointer and
 * keeps the original here. When this instance owns the memory, it registers a CustomCleanupWrapper
 * holding its own copy of the pointer and ownership flag. delete() and the Cleaner both end in
 * releaseNative, and the flags they clear make any second pass a no-op. Each method first consults
 * patchRedirect: when it is set and the proxy result reports the call handled, the body is
 * skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitGlobalCacheReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null unless this instance owns the native memory. It is the Runnable the Cleaner keeps, so
     * ownership state lives here and in the wrapper and must be kept in step.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Original, non-upcast pointer; it is 0 after delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public InitGlobalCacheReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer, so it and this class can hold different
        // addresses for the same native object.
        super(InitGlobalCacheModuleJNI.InitGlobalCacheReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // With no patch installed, or when the proxy result's flag is false, the normal setup
        // below runs.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223895).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (this.swigCMemOwn) {
                // The wrapper is a static nested class holding only the pointer and flag. A
                // Runnable that referenced this struct would keep it reachable, and the Cleaner
                // would never fire.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                InitGlobalCacheModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Cleanup action, run either by the Cleaner once the struct is unreachable or directly by
     * delete().
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223892).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223893).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before the native delete, so a later run from
                        // delete() or the Cleaner skips releaseNative.
                        this.swigCMemOwn = false;
                        InitGlobalCacheReqStruct.releaseNative(cPtr);
                    }
                    // The pointer is zeroed even when not owning, so it is dropped without freeing
                    // memory this wrapper does not own.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223898).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Releasing through the wrapper zeroes the wrapper's own pointer and flag, so
                    // the registered Cleaner finds nothing to free later.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // This runs even when swigCPtr was already 0, so the base class still gets its delete
            // call.
            super.delete();
        }
    }

    public static long getCPtr(InitGlobalCacheReqStruct initGlobalCacheReqStruct) {
        if (initGlobalCacheReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = initGlobalCacheReqStruct.cleanupWrapper;
        // With a wrapper present, its pointer is reported, and run() zeroes it. A null struct, or
        // one whose wrapper has run, gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : initGlobalCacheReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 223894).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // With own false, a later run() only zeroes the pointer and never calls
                // releaseNative.
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223900).a) {
            InitGlobalCacheModuleJNI.delete_InitGlobalCacheReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223901);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public InitGlobalCacheReqStruct() {
        // The freshly created native object is owned by this instance, so the Cleaner is
        // registered for it.
        this(InitGlobalCacheModuleJNI.new_InitGlobalCacheReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 223902);
    }
}
