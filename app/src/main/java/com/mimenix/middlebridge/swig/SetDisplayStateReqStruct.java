/*
 * Wraps one native display-state request so Java code can own and free it. A constructor records
 * the native address. When the wrapper owns that address, it builds a CustomCleanupWrapper and
 * registers it with the module's Cleaner, so the native struct is freed after this object is
 * collected. delete() releases the struct early through the same wrapper, which zeroes its pointer
 * and ownership flag, so the native delete runs at most once whichever path gets there first.
 * getCPtr and getObjPointer read the address from the wrapper when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDisplayStateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning instances; null when constructed with cMemoryOwn false.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Static nested, so it holds no hidden reference to the outer struct; such a reference would
     * keep the struct reachable and stop its Cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254513).a) {
                // Frees only on the first call with a non-zero owned pointer: ownership is cleared
                // before deleteInner and the pointer zeroed after, so a second call from delete()
                // or the Cleaner does nothing.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SetDisplayStateReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 254512).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns this struct's own address rather than the upcast value given to the base; a redirect
     * can supply the result instead.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetDisplayStateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 254524);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's pointer, which run() zeroes,
     * so an owning struct reports 0 once freed; a non-owning struct reports its own field.
     */
    public static long getCPtr(SetDisplayStateReqStruct setDisplayStateReqStruct) {
        long cPtr;
        if (setDisplayStateReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = setDisplayStateReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setDisplayStateReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetDisplayStateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 254529).a) {
                return;
            }
        }
        // A non-owning struct just forgets its address, while an owning one frees through the
        // wrapper so the Cleaner later finds the wrapper's pointer zero. Synchronized, so
        // concurrent delete() calls on one object run one after another.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        // Runs the base class's delete only after this class's own pointer and flag are cleared.
        super.delete();
    }

    /**
     * The wrapper's flag is the one run() checks, so passing false here makes the Cleaner skip the
     * native delete. Structs built as non-owners have no wrapper, so only the fields change.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SetDisplayStateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 254527).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Native delete for a raw address; static so the cleanup Runnable can call it without holding
     * a struct reference.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetDisplayStateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254520).a) {
            SetDisplayStateModuleJNI.delete_SetDisplayStateReqStruct(cPtr);
        }
    }

    public SetDisplayStateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast value of cPtr, while this class keeps cPtr itself for
        // getCPtr and the field accessors.
        super(SetDisplayStateModuleJNI.SetDisplayStateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetDisplayStateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 254515).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Example: new SetDisplayStateReqStruct() passes a fresh address with true, so a
            // wrapper is created and registered; passing false leaves cleanupWrap null and nothing
            // is freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetDisplayStateModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetDisplayStateReqStruct() {
        // Allocates a fresh native request and takes ownership of it.
        this(SetDisplayStateModuleJNI.new_SetDisplayStateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetDisplayStateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254531).a) {
        }
    }
}
