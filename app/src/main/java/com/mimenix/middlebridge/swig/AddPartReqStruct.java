/*
 * Wraps a native add-part request so Java code can create it, get its native pointer, change who
 * owns it, and release it. The instance keeps the derived pointer and passes the base ReqStruct
 * the pointer from the module's upcast call. An owned instance registers a static wrapper with a
 * cleaner, so the native object is freed exactly once, by delete() or after the instance becomes
 * unreachable. swigSetCMemOwn keeps the instance, the wrapper and the base class agreeing on
 * ownership. While changeQuickRedirect is set, each guarded method returns early if the result of
 * PatchProxy.a has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddPartReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer as given to the constructor; delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this level of the hierarchy; the base class keeps its own through
     * super.swigSetCMemOwn.
     */
    private transient boolean swigCMemOwn;
    private transient com.mimenix.middlebridge.swig.AddPartReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * The null check lets callers pass a missing request as pointer 0. When a wrapper exists its
     * pointer takes precedence, so an owned request reports 0 as soon as the cleaner or delete()
     * has freed it.
     */
    public static long getCPtr(AddPartReqStruct paramAddPartReqStruct) {
        long l;
        if (paramAddPartReqStruct == null) {
            l = 0L;
        } else {
            CustomCleanupWrapper customCleanupWrapper = paramAddPartReqStruct.cleanupWrap;
            l = paramAddPartReqStruct.swigCPtr;
            if (customCleanupWrapper != null)
                l = customCleanupWrapper.swigCPtr;
        }
        return l;
    }

    public static void deleteInner(long paramLong) {
        ChangeQuickRedirect changeQuickRedirect = AddPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 185864).a)
            return;
        AddPartModuleJNI.delete_AddPartReqStruct(paramLong);
    }

    /**
     * Creates a new native request owned by this instance.
     */
    public AddPartReqStruct() {
        this(AddPartModuleJNI.new_AddPartReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185872).a);
    }

    /**
     * The upcast is evaluated before this class stores anything, because it forms the argument to
     * super. For example, new AddPartReqStruct(p, false) stores p, gives the base class the upcast
     * of p, and sets up no cleanup.
     */
    public AddPartReqStruct(long paramLong, boolean paramBoolean) {
        super(AddPartModuleJNI.AddPartReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
        ChangeQuickRedirect changeQuickRedirect = AddPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 185861).a)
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
     * Reports the pointer through getCPtr, so callers get 0 once the object has been released.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185865);
            if (patchProxyResult.a)
                return patchProxyResult.h;
        }
        return getCPtr(this);
    }

    /**
     * Order matters: this level frees and zeroes its pointer first, then super.delete() handles
     * the base class. Calling it again is harmless because the guarded block is skipped.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185869).a)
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

    /**
     * Sets all three ownership flags. Passing false before handing the pointer to native code
     * stops both delete() and the cleaner from freeing it; without a wrapper, true changes only
     * the flags.
     */
    @Override
    public void swigSetCMemOwn(boolean paramBoolean) {
        ChangeQuickRedirect changeQuickRedirect = AddPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 185867).a)
            return;
        this.swigCMemOwn = paramBoolean;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
            customCleanupWrapper.swigCMemOwn = paramBoolean;
        super.swigSetCMemOwn(paramBoolean);
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Checked and cleared inside run(), so repeated calls free at most once.
         */
        protected transient boolean swigCMemOwn;

        /**
         * Zeroed after run(); the outer getCPtr reads it.
         */
        public transient long swigCPtr;

        /**
         * Called either directly from delete() or by the cleaner; whichever comes first does the
         * free, and the other finds swigCPtr at 0.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185860).a)
                return;
            long l = this.swigCPtr;
            if (l != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddPartReqStruct.deleteInner(l);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 185859).a)
                return;
            this.swigCMemOwn = param1Boolean;
            this.swigCPtr = param1Long;
        }
    }
}
