/*
 * Wraps a native add-part-group-to-draft response so Java code can create it and release it. The
 * instance keeps its own pointer and gives the base class the pointer from the module's native
 * upcast call. An owned instance registers a static pointer-and-flag wrapper with a cleaner, so
 * the native object is freed once, either by delete() or after the instance becomes unreachable.
 * While changeQuickRedirect is set, each guarded method returns early if the result of
 * PatchProxy.a has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddPartGroupToDraftRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the derived native object; delete() sets it to 0 so that a repeated delete()
     * skips the release step.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag checked by delete(); it is cleared once the wrapper has run.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Exists only for owned instances; null when the response merely views native memory held
     * elsewhere.
     */
    private transient com.mimenix.middlebridge.swig.AddPartGroupToDraftRespStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Native free for one response pointer. In this class it is reached only through the wrapper,
     * which calls it at most once.
     */
    public static void deleteInner(long paramLong) {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 185848).a)
            return;
        AddPartGroupToDraftModuleJNI.delete_AddPartGroupToDraftRespStruct(paramLong);
    }

    /**
     * Allocates a new native response and takes ownership of it.
     */
    public AddPartGroupToDraftRespStruct() {
        this(AddPartGroupToDraftModuleJNI.new_AddPartGroupToDraftRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185852).a);
    }

    /**
     * Ownership decides cleanup: true registers the wrapper with the cleaner, while false leaves
     * freeing to whoever owns the native object.
     */
    public AddPartGroupToDraftRespStruct(long paramLong, boolean paramBoolean) {
        super(AddPartGroupToDraftModuleJNI.AddPartGroupToDraftRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 185844).a)
            return;
        this.swigCPtr = paramLong;
        this.swigCMemOwnDerived = paramBoolean;
        if (paramBoolean) {
            AddPartGroupToDraftModuleJNI.registerCleaner(this, (this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean)));
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * A repeated call finds swigCPtr at 0 and goes straight to super.delete(). The cleaner thread
     * later finds the wrapper's pointer at 0 and frees nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185846).a)
            return;
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null)
                    customCleanupWrapper.run();
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Set to false before deleteInner runs, which is what limits the free to one call.
         */
        protected transient boolean swigCMemOwn;

        /**
         * Set to 0 at the end of run(), even when the object was not owned.
         */
        public transient long swigCPtr;

        /**
         * Static and free of any reference to the response, so the response can become unreachable
         * and trigger this action.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185842).a)
                return;
            long l = this.swigCPtr;
            if (l != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddPartGroupToDraftRespStruct.deleteInner(l);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 185841).a)
                return;
            this.swigCMemOwn = param1Boolean;
            this.swigCPtr = param1Long;
        }
    }
}
