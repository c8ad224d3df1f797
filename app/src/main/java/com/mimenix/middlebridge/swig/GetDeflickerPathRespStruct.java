/*
 * Wraps a native deflicker-path response struct and frees it when the wrapper owns it. An owning
 * wrapper registers a CustomCleanupWrapper with the module's Cleaner, so the struct is deleted
 * when the wrapper becomes unreachable. delete() runs that cleanup immediately. The cleanup zeroes
 * its pointer after the first run, so the struct is freed at most once across both paths.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDeflickerPathRespStruct extends RespStruct {
    public static ChangeQuickRedirect hotfixRedirect;
    private transient boolean cMemOwn;
    private transient GetDeflickerPathRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Static nested Runnable carrying only the pointer and flag, so it cannot keep the response
     * wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect hotfixRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(pointer), Boolean.valueOf(owned)}, this, changeQuickRedirect, false, 215632).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215633).a) {
                // Deletes only a non-zero, still-owned pointer, then zeroes it. Example:
                // owned=true, pointer=p calls deleteNative(p); a second run sees 0 and does
                // nothing.
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetDeflickerPathRespStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetDeflickerPathRespStruct(long cPtr, boolean cMemOwn) {
        // The superclass gets the upcast pointer; the cPtr kept here is the one used to delete the
        // response.
        super(GetDeflickerPathModuleJNI.GetDeflickerPathRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemOwn)}, this, changeQuickRedirect, false, 215635).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            // In this class, the cleanup's owned flag is set only at construction and cleared only
            // by run().
            if (cMemOwn) {
                this.cleanupWrapper = new GetDeflickerPathRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                GetDeflickerPathModuleJNI.registerCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 215640).a) {
            GetDeflickerPathModuleJNI.delete_GetDeflickerPathRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215638).a) {
            // Synchronized so concurrent deletes cannot double-free. An owned struct is freed at
            // once, and cMemOwn and cPtr are then zeroed, so repeat calls reach only
            // super.delete().
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    GetDeflickerPathRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public GetDeflickerPathRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(GetDeflickerPathModuleJNI.new_GetDeflickerPathRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215643);
        }
    }
}
