/*
 * Wraps a native deflicker-path request struct and manages its lifetime. The no-arg constructor
 * allocates an owned struct; the two-argument constructor adopts a pointer with the given
 * ownership. An owning wrapper registers a CustomCleanupWrapper to delete the struct once the
 * wrapper is unreachable. delete() runs that same cleanup eagerly, and swigSetCMemOwn keeps the
 * cleanup's ownership flag matched to the wrapper's. getCPtr reads the pointer back from the
 * cleanup when one exists, so a freed struct reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDeflickerPathReqStruct extends ReqStruct {
    public static ChangeQuickRedirect hotfixRedirect;
    /**
     * True while this wrapper must free the native struct.
     */
    private transient boolean cMemOwn;
    private transient GetDeflickerPathReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Static, so the registered Runnable holds only the pointer and flag, not the wrapper. A
     * reference to the wrapper would keep it reachable, and the Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect hotfixRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(pointer), Boolean.valueOf(owned)}, this, changeQuickRedirect, false, 215621).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215622).a) {
                // The zero check and reset make repeated runs harmless. Example: delete() frees p
                // and sets pointer=0; the Cleaner's later run returns without calling deleteNative
                // again.
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetDeflickerPathReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetDeflickerPathReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass receives the upcast pointer; the original is kept here for deleting the
        // request type itself.
        super(GetDeflickerPathModuleJNI.GetDeflickerPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemOwn)}, this, changeQuickRedirect, false, 215624).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            // Only an owning wrapper registers a cleanup; a borrowed pointer is never freed from
            // Java.
            if (cMemOwn) {
                this.cleanupWrapper = new GetDeflickerPathReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                GetDeflickerPathModuleJNI.registerCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        // The cleanup's owned flag is what run() checks, so it has to follow cMemOwn. Otherwise a
        // released struct would still be deleted by the Cleaner. If no cleanup was registered,
        // setting true changes only cMemOwn.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Boolean(cMemOwn)}, this, changeQuickRedirect, false, 215623).a) {
            this.cMemOwn = cMemOwn;
            GetDeflickerPathReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 215627).a) {
            GetDeflickerPathModuleJNI.delete_GetDeflickerPathReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215625).a) {
            // Synchronized so that only one caller frees the struct. An owned struct is deleted
            // now through the cleanup, which also zeroes the pointer getCPtr reports.
            // super.delete() still runs when cPtr is already 0.
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    GetDeflickerPathReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215629);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Null gives 0. With a cleanup registered, it returns that cleanup's pointer, which is 0 once
     * freed; otherwise it returns cPtr, which delete() zeroes.
     */
    public static long getCPtr(GetDeflickerPathReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        GetDeflickerPathReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : struct.cPtr;
    }

    public GetDeflickerPathReqStruct() {
        // Creates a new native request owned by this wrapper.
        this(GetDeflickerPathModuleJNI.new_GetDeflickerPathReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215630);
        }
    }
}
