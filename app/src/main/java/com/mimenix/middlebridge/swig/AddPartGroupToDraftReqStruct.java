/*
 * Wraps a native add-part-group-to-draft request so Java code can create it, read or replace its
 * list of part parameters, and release it. Each instance keeps the pointer it was given and passes
 * the base class the pointer that the module's native upcast call returns for it. When the
 * instance owns the native object, a static wrapper that holds only that pointer and an owned flag
 * is registered with a cleaner. The memory is then freed by an explicit delete() or after the
 * instance becomes unreachable, and the wrapper's flags ensure it is freed at most once. While
 * changeQuickRedirect is set, each guarded method returns early if the result of PatchProxy.a has
 * its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddPartGroupToDraftReqStruct extends DraftReqStruct {
    /**
     * Never assigned in this class; while it is null, every guard below falls through and the
     * plain body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw pointer to the derived native object as passed in. delete() sets it to 0, so getCPtr
     * sees a released object through this field when no wrapper exists.
     */
    private transient long swigCPtr;
    /**
     * True while this instance is responsible for freeing the native object. swigSetCMemOwn keeps
     * it in step with the wrapper's own flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when the instance was constructed as owner. When it exists, getCPtr reports
     * its pointer instead of swigCPtr.
     */
    private transient com.mimenix.middlebridge.swig.AddPartGroupToDraftReqStruct.CustomCleanupWrapper cleanupWrap;

    public transient volatile Object robustFieldMap;

    /**
     * With paramBoolean true, the wrapper is registered with the cleaner, so the native object is
     * freed once this instance becomes unreachable even if delete() is never called. With false,
     * no code in this class ever frees it.
     */
    public AddPartGroupToDraftReqStruct(long paramLong, boolean paramBoolean) {
        super(AddPartGroupToDraftModuleJNI.AddPartGroupToDraftReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 185833).a)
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
     * Adopts an existing native pointer and takes ownership of it, so delete() or the cleaner will
     * free it.
     */
    public AddPartGroupToDraftReqStruct(long paramLong) {
        this(paramLong, true);
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramLong, this, changeQuickRedirect, false, 185835).a);
    }

    /**
     * Returns 0 for null. For an owned instance the wrapper's pointer is used, and it becomes 0
     * once the wrapper has run; for an unowned one the field is used, and delete() zeroes it. So
     * after delete() either kind yields 0.
     */
    public static long getCPtr(AddPartGroupToDraftReqStruct paramAddPartGroupToDraftReqStruct) {
        long l;
        if (paramAddPartGroupToDraftReqStruct == null) {
            l = 0L;
        } else {
            CustomCleanupWrapper customCleanupWrapper = paramAddPartGroupToDraftReqStruct.cleanupWrap;
            l = paramAddPartGroupToDraftReqStruct.swigCPtr;
            if (customCleanupWrapper != null)
                l = customCleanupWrapper.swigCPtr;
        }
        return l;
    }

    /**
     * Within this class it is reached only through the wrapper's run(), whose flag lets it happen
     * once per pointer.
     */
    public static void deleteInner(long paramLong) {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 185837).a)
            return;
        AddPartGroupToDraftModuleJNI.delete_AddPartGroupToDraftReqStruct(paramLong);
    }

    /**
     * Allocates a fresh native request through the module and owns it.
     */
    public AddPartGroupToDraftReqStruct() {
        this(AddPartGroupToDraftModuleJNI.new_AddPartGroupToDraftReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185840).a);
    }

    /**
     * Same value as getCPtr(this), so it is 0 after delete().
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185839);
            if (patchProxyResult.a)
                return patchProxyResult.h;
        }
        return getCPtr(this);
    }

    /**
     * Synchronized so concurrent delete() calls on one instance do not interleave. Freeing through
     * the wrapper clears the wrapper's flag and pointer, so a later cleaner run finds 0 and does
     * nothing. A repeated delete() skips the block but still calls super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185834).a)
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

    /**
     * A 0 native pointer becomes null. Otherwise the result is a non-owning wrapper, so releasing
     * the returned vector does not free the list held inside this request.
     */
    public VectorOfAdCubePartParam getPart_params() {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185838);
            if (patchProxyResult.a)
                return (VectorOfAdCubePartParam)patchProxyResult.b;
        }
        long l = AddPartGroupToDraftModuleJNI.AddPartGroupToDraftReqStruct_part_params_get(this.swigCPtr, this);
        return (l == 0L) ? null : new VectorOfAdCubePartParam(l, false);
    }

    /**
     * A null argument is sent as pointer 0 through VectorOfAdCubePartParam.getCPtr. The Java
     * object is passed along with its pointer, as in every accessor of the module.
     */
    public void setPart_params(VectorOfAdCubePartParam paramVectorOfAdCubePartParam) {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramVectorOfAdCubePartParam, this, changeQuickRedirect, false, 185836).a)
            return;
        AddPartGroupToDraftModuleJNI.AddPartGroupToDraftReqStruct_part_params_set(this.swigCPtr, this, VectorOfAdCubePartParam.getCPtr(paramVectorOfAdCubePartParam), paramVectorOfAdCubePartParam);
    }

    /**
     * Copying the flag into the wrapper matters: after false, a later cleaner run skips the native
     * free. An instance built as non-owner has no wrapper, so only the flags change and no cleaner
     * is registered.
     */
    @Override
    public void swigSetCMemOwn(boolean paramBoolean) {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 185832).a)
            return;
        this.swigCMemOwnDerived = paramBoolean;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
            customCleanupWrapper.swigCMemOwn = paramBoolean;
        super.swigSetCMemOwn(paramBoolean);
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Cleared before the native free in run(), so a second run cannot free the same object
         * again.
         */
        protected transient boolean swigCMemOwn;

        /**
         * Read by the outer getCPtr. It is set to 0 after run() whether or not a free happened.
         */
        public transient long swigCPtr;

        /**
         * Runs from delete() or from the cleaner's thread. The class is static and holds only the
         * pointer and flag because a cleaner action that referenced the instance would keep it
         * reachable, and the cleaner would never run.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185831).a)
                return;
            long l = this.swigCPtr;
            if (l != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddPartGroupToDraftReqStruct.deleteInner(l);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 185830).a)
                return;
            this.swigCMemOwn = param1Boolean;
            this.swigCPtr = param1Long;
        }
    }
}
