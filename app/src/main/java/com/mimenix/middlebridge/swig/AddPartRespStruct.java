/*
 * Wraps a native add-part response so Java code can create it and release it. The instance stores
 * the derived pointer, gives RespStruct the upcast pointer, and registers a cleanup wrapper when
 * it owns the native object. delete() and the cleaner share that wrapper, whose flag and zeroed
 * pointer allow only one native free. While changeQuickRedirect is set, each guarded method
 * returns early if the result of PatchProxy.a has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddPartRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-zero until delete() runs.
     */
    private transient long swigCPtr;
    /**
     * True only for instances that must free the native response.
     */
    private transient boolean swigCMemOwn;
    /**
     * Null for non-owning instances; otherwise the action registered with the cleaner.
     */
    private transient com.mimenix.middlebridge.swig.AddPartRespStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Calls the module's native destructor for one response pointer; the wrapper's flag keeps it
     * to a single call.
     */
    public static void deleteInner(long paramLong) {
        ChangeQuickRedirect changeQuickRedirect = AddPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 185880).a)
            return;
        AddPartModuleJNI.delete_AddPartRespStruct(paramLong);
    }

    /**
     * Allocates a new native response and takes ownership of it.
     */
    public AddPartRespStruct() {
        this(AddPartModuleJNI.new_AddPartRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185883).a);
    }

    /**
     * When paramBoolean is false, the response only views native memory, and neither delete() nor
     * the cleaner frees it.
     */
    public AddPartRespStruct(long paramLong, boolean paramBoolean) {
        super(AddPartModuleJNI.AddPartRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
        ChangeQuickRedirect changeQuickRedirect = AddPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 185877).a)
            return;
        this.swigCPtr = paramLong;
        this.swigCMemOwn = paramBoolean;
        if (paramBoolean) {
            AddPartModuleJNI.registerCleaner(this, (this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean)));
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees through the wrapper so that a later cleaner run does nothing, then lets the base class
     * release its part.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185878).a)
            return;
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null)
                    customCleanupWrapper.run();
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Cleared before deleteInner, which prevents a second free.
         */
        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        /**
         * Static and holding only primitives, so it never keeps the response reachable.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185875).a)
                return;
            long l = this.swigCPtr;
            if (l != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddPartRespStruct.deleteInner(l);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 185874).a)
                return;
            this.swigCMemOwn = param1Boolean;
            this.swigCPtr = param1Long;
        }
    }
}
