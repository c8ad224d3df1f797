/*
 * Wraps a native desensitize-draft request struct by address, with a draft_json string field that
 * is reached through DesensitizeDraftModuleJNI. A constructor that takes ownership builds a
 * CustomCleanupWrapper and registers it as a Cleaner. delete() runs the same wrapper first, and
 * because the wrapper zeroes its fields, the native struct is freed at most once. getObjPointer
 * and getCPtr report the live address, or 0 once it is released. Each method runs its body only
 * when patchRedirect is null or the PatchProxy result's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DesensitizeDraftReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw struct address; the ReqStruct base receives the upcast address instead. Zeroed by
     * delete().
     */
    private transient long swigCPtr;
    /**
     * Whether this instance still has to free the struct; cleared by delete() once the wrapper has
     * run.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Overrides the base method so callers get this struct's own address rather than the upcast
     * one.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // A handled redirect supplies the returned long in place of getCPtr.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206908);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206905).a) {
            // A zero address means the struct was already deleted, so only the base delete runs.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // The wrapper frees the struct only when it still owns it, then zeroes its
                        // copy so the pending Cleaner does nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Null gives 0. For an owning instance, the wrapper's address is used, which becomes 0 after
     * the first free. Otherwise this object's field is used, which delete() also zeroes.
     */
    public static long getCPtr(DesensitizeDraftReqStruct desensitizeDraftReqStruct) {
        if (desensitizeDraftReqStruct == null) {
            return 0;
        }
        if (desensitizeDraftReqStruct.cleanupWrap != null) {
            return desensitizeDraftReqStruct.cleanupWrap.swigCPtr;
        }
        return desensitizeDraftReqStruct.swigCPtr;
    }

    /**
     * Static so the cleanup wrapper can free the struct without referencing the object it is
     * registered for.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206907).a) {
            DesensitizeDraftModuleJNI.delete_DesensitizeDraftReqStruct(cPtr);
        }
    }

    /**
     * Allocates a new native struct and owns it.
     */
    public DesensitizeDraftReqStruct() {
        this(DesensitizeDraftModuleJNI.new_DesensitizeDraftReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206909).a) {
        }
    }

    /**
     * The address is stored even when it is 0; nothing here checks it.
     */
    public DesensitizeDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        super(DesensitizeDraftModuleJNI.DesensitizeDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206904).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Only owning instances get a wrapper and a Cleaner. Non-owning ones leave the
                // free to whoever holds the struct.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                DesensitizeDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested so it keeps no reference to the outer instance; otherwise the Cleaner could
     * never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206901).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before the native delete, so delete() followed by
                        // the Cleaner frees only once.
                        this.swigCMemOwn = false;
                        DesensitizeDraftReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206900).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Passes the new flag to this class, its wrapper and the base class. Clearing it before
     * collection makes the Cleaner skip the free. With no wrapper, setting true registers no
     * cleaner.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 206902).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }
}
