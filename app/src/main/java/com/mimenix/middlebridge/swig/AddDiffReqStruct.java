/*
 * Wraps one native add-diff request record, addressed by swigCPtr, and manages when it is freed.
 * An instance constructed with own true copies the address and flag into a CustomCleanupWrapper
 * registered with a Cleaner, so the record is freed once, either by delete() or after collection,
 * whichever runs first. getDiffInfos and setDiffInfos read and replace the record's
 * String-to-DiffList map through AddDiffModuleJNI using swigCPtr. The ownership flag is named
 * swigCMemOwnDerived to keep it apart from the DraftReqStruct base, which receives the same
 * changes through super.swigSetCMemOwn and super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDiffReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Native address of this record; zeroed by delete(), after which the map accessors pass 0.
     */
    private transient long swigCPtr;
    /**
     * True while this object must free the record; kept in step with the cleanup wrapper by
     * swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when the instance is constructed with own true.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Returns 0 for null; otherwise the cleanup wrapper's copy, which run() zeroes after freeing,
     * or the object's own field when there is no wrapper.
     */
    public static long getCPtr(AddDiffReqStruct addDiffReqStruct) {
        AddDiffReqStruct struct = addDiffReqStruct;
        if (struct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    }

    /**
     * No ownership check here; CustomCleanupWrapper.run clears its flag before calling, so each
     * record is freed once.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddDiffReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184688).a) {
            AddDiffModuleJNI.delete_AddDiffReqStruct(cPtr);
        }
    }

    /**
     * Synchronized so concurrent calls cannot interleave; frees only a nonzero, owned pointer and
     * then zeroes it, so a second call frees nothing. super.delete() always runs unless the hook
     * handles the call.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddDiffReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184686).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
            return;
        }
    }

    /**
     * Allocates a fresh record and owns it, so a Cleaner is registered.
     */
    public AddDiffReqStruct() {
        this(AddDiffModuleJNI.new_AddDiffReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddDiffReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184690).a) {
        }
    }

    /**
     * Returns the hook's long result when it takes the call, else getCPtr(this).
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddDiffReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 184689);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Builds a new wrapper on each call, with own false, so this method never hands out ownership
     * of the map; a native address of 0 gives null.
     */
    public MapOfStringDiffList getDiffInfos() {
        ChangeQuickRedirect changeQuickRedirect = AddDiffReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 184684);
            if (dispatch.a) {
                return (MapOfStringDiffList) dispatch.b;
            }
        }
        long diffInfosPtr = AddDiffModuleJNI.AddDiffReqStruct_diffInfos_get(this.swigCPtr, this);
        return diffInfosPtr == 0 ? null : new MapOfStringDiffList(diffInfosPtr, false);
    }

    /**
     * MapOfStringDiffList.getCPtr supplies the argument's address, and the wrapper is passed with
     * it so it stays reachable during the native call.
     */
    public void setDiffInfos(MapOfStringDiffList mapOfStringDiffList) {
        ChangeQuickRedirect changeQuickRedirect = AddDiffReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(mapOfStringDiffList, this, changeQuickRedirect, false, 184685).a) {
            AddDiffModuleJNI.AddDiffReqStruct_diffInfos_set(this.swigCPtr, this, MapOfStringDiffList.getCPtr(mapOfStringDiffList), mapOfStringDiffList);
        }
    }

    /**
     * Updates this object's flag, the cleanup wrapper's flag and the base's; with own false,
     * neither delete() nor the Cleaner frees the record.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = AddDiffReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 184682).a) {
            this.swigCMemOwnDerived = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
            return;
        }
    }

    /**
     * Always takes ownership of cPtr, so a Cleaner is registered; use the two-argument form with
     * false for a record owned elsewhere.
     */
    public AddDiffReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AddDiffReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184687).a) {
        }
    }

    /**
     * The base gets the upcast address while this object keeps cPtr unchanged for its own native
     * calls.
     */
    public AddDiffReqStruct(long cPtr, boolean own) {
        super(AddDiffModuleJNI.AddDiffReqStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = AddDiffReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 184683).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = own;
            if (own) {
                // Holds copied values rather than this object, so the registration does not keep
                // this object alive.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, own);
                AddDiffModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested class, so it holds no reference to the outer request object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Repeat calls are harmless: with the flag cleared it only zeroes the pointer, and once
         * the pointer is 0 it does nothing.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184681).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddDiffReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 184680).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }
    }
}
