/*
 * Wraps a native GetQueryUtils response object so Java code can read its queryUtils field and
 * control when the native memory is freed. Each constructor passes the upcast pointer to
 * RespStruct and keeps the raw pointer itself; when it owns that pointer, it registers a cleaner
 * built around a CustomCleanupWrapper. delete() and the cleaner share that one wrapper, so
 * whichever runs first frees the native object and the other finds a zero pointer. Every method
 * first hands its arguments to PatchProxy when quickRedirect is set, and skips its own body when
 * the returned result has a set to true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetQueryUtilsRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Non-null only for owning instances, and the same object the cleaner was given, so delete()
     * and collection both go through it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The raw pointer as passed in, kept apart from the upcast pointer held by the base class;
     * delete() sets it to 0.
     */
    private transient long nativePtr;
    private transient boolean ownsNative;

    public GetQueryUtilsRespStruct(long cPtr, boolean cMemoryOwn) {
        // The native upcast call runs before the redirect check, so the base class is built from
        // the converted pointer even when the rest of the body is skipped.
        super(GetQueryUtilsStructModuleJNI.GetQueryUtilsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, quickRedirect, false, 218670).a) {
            this.nativePtr = cPtr;
            this.ownsNative = cMemoryOwn;
            // Without ownership, no wrapper or cleaner is created, and the native object must be
            // freed by whoever owns it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetQueryUtilsStructModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218673).a) {
            // Example: a second delete() finds nativePtr 0 and goes straight to super.delete(). A
            // cleaner that fires later sees the wrapper's pointer already at 0 and frees nothing.
            if (this.nativePtr != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, quickRedirect, true, 218675).a) {
            GetQueryUtilsStructModuleJNI.delete_GetQueryUtilsRespStruct(cPtr);
        }
    }

    /**
     * Holds only the pointer and the flag, not the struct, so the registered cleaner does not keep
     * the struct reachable and can still run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, quickRedirect, false, 218667).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218668).a) {
                long cPtr = this.nativePtr;
                if (cPtr != 0) {
                    if (this.owned) {
                        // The flag is cleared before the native delete, so a later run from either
                        // delete() or the cleaner cannot free the same pointer twice.
                        this.owned = false;
                        GetQueryUtilsRespStruct.deleteNative(cPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public GetQueryUtilsRespStruct(long cPtr) {
        // Delegates with ownership set to true, so this instance frees cPtr on delete() or once it
        // is collected.
        this(cPtr, true);
        if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, this, quickRedirect, false, 218674).a) {
        }
    }

    public IQueryUtils getQueryUtils() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], this, quickRedirect, false, 218672);
            if (result.a) {
                // When the redirect handles the call, its b value is returned in place of the
                // native read.
                return (IQueryUtils) result.b;
            }
        }
        // Reads through the raw pointer, not the base-class pointer, and passes this so the
        // wrapper stays reachable during the native call.
        long GetQueryUtilsRespStruct_queryUtils_get = GetQueryUtilsStructModuleJNI.GetQueryUtilsRespStruct_queryUtils_get(this.nativePtr, this);
        // A zero pointer from native code means no queryUtils value, and the method returns null.
        if (GetQueryUtilsRespStruct_queryUtils_get == 0) {
            return null;
        }
        // Each call builds a new IQueryUtils over the returned pointer and passes true as its
        // ownership argument.
        return new IQueryUtils(GetQueryUtilsRespStruct_queryUtils_get, true);
    }

    public GetQueryUtilsRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(GetQueryUtilsStructModuleJNI.new_GetQueryUtilsRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218677).a) {
        }
    }
}
