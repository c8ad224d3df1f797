/*
 * Wraps a native RespStruct behind a long address and exposes its error code as the
 * RESP_ERROR_CODE enum. Ownership is decided at construction. An owning instance creates a
 * CustomCleanupWrapper holding the same address and hands it to
 * BasicStructModuleJNI.createCleaner, so release can come from an explicit delete or from
 * collection. delete and the cleanup task each clear their own owner flag and address, so
 * whichever runs second finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True only while this wrapper is responsible for the native memory; delete clears it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Native address passed to every accessor; set to 0 by delete.
     */
    private transient long swigCPtr;
    /**
     * Null for non-owning instances. Otherwise it is the task that actually frees the address,
     * shared with the registered cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public RespStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(BasicStructModuleJNI.new_RespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247950).a) {
        }
    }

    /**
     * A second call is a no-op because of the zero check and the flag reset. synchronized keeps
     * two threads from both entering the cleanup.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247945).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Freeing goes through the wrapper rather than deleteInner, so the
                        // wrapper's own flag is cleared too and a later cleaner run deletes
                        // nothing.
                        customCleanupWrapper.run();
                    }
                }
                // Cleared even for non-owning instances, so the wrapper stops pointing at memory
                // it never owned.
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Static and taking only the address, so the cleanup task can free memory without a reference
     * to the RespStruct.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = RespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 247947).a) {
            BasicStructModuleJNI.delete_RespStruct(j);
        }
    }

    public void setRespErrorCode(RESP_ERROR_CODE resp_error_code) {
        ChangeQuickRedirect changeQuickRedirect = RespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(resp_error_code, this, changeQuickRedirect, false, 247948).a) {
            // swigValue turns the enum into the int the native field stores; a null argument
            // throws NullPointerException before any native call.
            BasicStructModuleJNI.RespStruct_resp_error_code_set(this.swigCPtr, this, resp_error_code.swigValue());
        }
    }

    public RESP_ERROR_CODE getRespErrorCode() {
        ChangeQuickRedirect changeQuickRedirect = RespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When a patch handles the call, its result in dispatch.b replaces the native read.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247949);
            if (dispatch.a) {
                return (RESP_ERROR_CODE) dispatch.b;
            }
        }
        // swigToEnum maps the stored int back to a RESP_ERROR_CODE constant.
        return RESP_ERROR_CODE.swigToEnum(BasicStructModuleJNI.RespStruct_resp_error_code_get(this.swigCPtr, this));
    }

    /**
     * Wraps an existing native address and always takes ownership of it.
     */
    public RespStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = RespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 247946).a) {
        }
    }

    /**
     * With z false, no cleanup task is created or registered, so this wrapper never frees the
     * native object.
     */
    public RespStruct(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = RespStruct.changeQuickRedirect;
        if ((changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 247942).a)) {
            this.swigCMemOwn = z;
            this.swigCPtr = j;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                BasicStructModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    // Frees the native object at most once, on delete or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247941).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RespStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        /**
         * Copies the owner's address and flag by value, so the registered task holds no reference
         * back to the RespStruct that would keep it from being collected.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 247940).a)) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
