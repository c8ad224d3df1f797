/*
 * Exposes a native error record with a type, a sub-type and a message, all read through calls into
 * ExportStartModuleJNI. An instance either allocates a new record that Java owns or adopts an
 * existing address. Owned records get a cleanup wrapper registered with the cleaner, which frees
 * the record once this object is no longer reachable. No delete method is declared here, so within
 * this class freeing comes from that cleaner, and the address is never cleared. Each method first
 * checks the static patchRedirect hook and returns the hook's result instead when that result's a
 * field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportErrorInfo {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Ownership flag as given to the constructor; no method declared here changes it afterwards.
     */
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Assigned by the pointer constructor and not modified elsewhere in this class, so the getters
     * read the address the object was built with.
     */
    private transient long swigPointer;

    /**
     * Allocates a new record and takes ownership of it, which registers the cleaner.
     */
    public ExportErrorInfo() {
        this(ExportStartModuleJNI.new_ExportErrorInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 211623).a) {
        }
    }

    /**
     * Passes this object along with the address, so the object stays reachable during the native
     * call and the cleaner cannot free the record mid-read.
     */
    public long getSubType() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 211620);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return ExportStartModuleJNI.ExportErrorInfo_sub_type_get(this.swigPointer, this);
    }

    /**
     * An intercepted call returns its string from the dispatch result's b field, cast to String.
     */
    public String getMessage() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 211624);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return ExportStartModuleJNI.ExportErrorInfo_msg_get(this.swigPointer, this);
    }

    /**
     * An intercepted call returns its value from the dispatch result's int field g, not from h as
     * the long getter does.
     */
    public int getType() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 211616);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return ExportStartModuleJNI.ExportErrorInfo_type_get(this.swigPointer, this);
    }

    /**
     * Frees the native record; the wrapper calls it after first clearing its ownership flag.
     */
    public static void deleteStruct(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 211614).a) {
            ExportStartModuleJNI.delete_ExportErrorInfo(pointer);
        }
    }

    /**
     * Has no superclass to pass the address to, so it only stores the address. When ownsMemory is
     * true, it registers a wrapper so the record is freed after this object becomes unreachable.
     * With false, freeing is left to whoever owns the record.
     */
    public ExportErrorInfo(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211610).a) {
            this.swigPointer = pointer;
            this.cMemOwn = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                ExportStartModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static, and holding only copies of the address and flag, because a cleaner action that
     * referenced this object would keep it reachable for good.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long swigPointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211609).a) {
                long pointer = this.swigPointer;
                if (pointer != 0) {
                    // The flag is dropped before the delete call, so a repeated run() frees the
                    // record at most once.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        ExportErrorInfo.deleteStruct(pointer);
                    }
                    this.swigPointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211608).a) {
                this.cMemOwn = ownsMemory;
                this.swigPointer = pointer;
            }
        }
    }
}
