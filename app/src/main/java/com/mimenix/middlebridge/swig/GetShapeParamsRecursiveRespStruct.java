/*
 * Wraps a native response struct for the shape-params-recursive call and manages its lifetime. The
 * constructor passes the upcast pointer to RespStruct, keeps the raw one, and, when owning,
 * registers a CustomCleanupWrapper through the module's Cleaner. delete() runs that same wrapper
 * eagerly, after which the Cleaner's run finds a zero pointer and does nothing. Each method defers
 * to the changeQuickRedirect hook when one is installed and claims the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShapeParamsRecursiveRespStruct extends RespStruct {
    /**
     * Whether this wrapper frees the native object; set at construction and cleared by delete().
     */
    private transient boolean memOwn;
    /**
     * Raw native address, zeroed by delete() so that later delete() calls skip the free.
     */
    private transient long nativePtr;
    /**
     * Present only for owning objects, and the same instance the Cleaner will run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219615).a) {
            // Frees the native response; CustomCleanupWrapper.run is the caller, so it happens at
            // most once.
            GetShapeParamsRecursiveModuleJNI.delete_GetShapeParamsRecursiveRespStruct(cPtr);
        }
    }

    public GetShapeParamsRecursiveRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct is built from the upcast pointer, not from cPtr itself.
        super(GetShapeParamsRecursiveModuleJNI.GetShapeParamsRecursiveRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219610).a) {
            this.nativePtr = cPtr;
            this.memOwn = cMemoryOwn;
            if (this.memOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, this.memOwn);
                // Lets the native object be freed when this wrapper is collected without delete().
                GetShapeParamsRecursiveModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219613).a) {
            // A repeated delete() skips the free because the pointer is already zero.
            if (this.nativePtr != 0L) {
                if (this.memOwn) {
                    CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // After this run the wrapper's pointer is zero, so the Cleaner's later run
                        // does nothing.
                        wrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePtr = 0L;
            }
            super.delete();
        }
    }

    public GetShapeParamsRecursiveRespStruct() {
        // Creates a new native response that this wrapper owns.
        this(GetShapeParamsRecursiveModuleJNI.new_GetShapeParamsRecursiveRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219617).a) {
        }
    }

    /**
     * A static nested class, so it carries no hidden reference to the response that would keep it
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean memOwn;
        public transient long nativePtr;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long nativePtr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 219607).a) {
                this.memOwn = memOwn;
                this.nativePtr = nativePtr;
            }
        }

        // Frees the native object at most once, and only while it is owned.
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219608).a) {
                if (this.nativePtr != 0L) {
                    if (this.memOwn) {
                        // The flag drops before the native delete, so no second run can free the
                        // pointer.
                        this.memOwn = false;
                        GetShapeParamsRecursiveRespStruct.deleteNative(this.nativePtr);
                    }

                    // Zeroing unconditionally makes any later run a no-op.
                    this.nativePtr = 0L;
                }

            }
        }
    }
}
