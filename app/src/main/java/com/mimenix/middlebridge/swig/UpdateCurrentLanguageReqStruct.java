/*
 * Wraps a native request object that is reached through a raw pointer, so Java code can create it,
 * pass its address on and free it. The constructors record the pointer. When the Java side owns
 * the memory, they also create a CustomCleanupWrapper and register it with a cleaner. delete() and
 * the cleaner both free through that wrapper's run(), which clears its own pointer and ownership
 * flag so the native delete happens at most once. Most methods first let the static
 * changeQuickRedirect hook handle the call, and skip their own body when PatchProxy reports it
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCurrentLanguageReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True while this wrapper is responsible for freeing swigCPtr; delete() reads it, and
     * swigSetCMemOwn() changes it together with the cleanup wrapper's own flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Raw pointer to the derived native object, kept apart from the upcast pointer handed to
     * DraftReqStruct; set to 0 by delete().
     */
    private transient long swigCPtr;
    /**
     * Non-null only for owning instances; getCPtr prefers its cPtr, which run() sets to 0 once the
     * native object is freed.
     */
    private transient UpdateCurrentLanguageReqStruct.CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        // When a patch handler is installed and claims the call, its long result h is returned in
        // place of the real pointer.
        ChangeQuickRedirect changeQuickRedirect = UpdateCurrentLanguageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269688);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * A null wrapper maps to 0, so callers can pass an absent argument to native code. An owning
     * wrapper reports the cleanup wrapper's pointer, which becomes 0 after run() has freed it; a
     * non-owning wrapper reports swigCPtr.
     */
    public static long getCPtr(UpdateCurrentLanguageReqStruct updateCurrentLanguageReqStruct) {
        long cPtr;
        if (updateCurrentLanguageReqStruct == null) {
            cPtr = 0;
        } else {
            if (updateCurrentLanguageReqStruct.cleanupWrap != null) {
                cPtr = updateCurrentLanguageReqStruct.cleanupWrap.cPtr;
            } else {
                cPtr = updateCurrentLanguageReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    /**
     * Frees the native object through JNI; in this class it is reached from
     * CustomCleanupWrapper.run(), which passes a nonzero pointer and calls it once per pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateCurrentLanguageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269687).a) {
            UpdateCurrentLanguageModuleJNI.delete_UpdateCurrentLanguageReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateCurrentLanguageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269685).a) {
            // A zero pointer means delete() already ran, so a second call skips straight to the
            // base delete(). An owning instance frees through run(), which also disarms the
            // registered cleaner; a non-owning one just forgets its pointer.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    UpdateCurrentLanguageReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            // Reached after the derived pointer is cleared, whether or not this wrapper owned it.
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateCurrentLanguageReqStruct.changeQuickRedirect;
        // Ownership is written to all three holders: this class's flag, the cleanup wrapper's flag
        // that run() checks, and the base class. Passing false keeps the pointer usable, but both
        // delete() and a later cleaner run then skip the native free.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269683).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            UpdateCurrentLanguageReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public UpdateCurrentLanguageReqStruct(long cPtr) {
        // Takes ownership of an existing native pointer; the patch check below runs only after the
        // delegated constructor has finished.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateCurrentLanguageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269686).a) {
            return;
        }
    }

    public UpdateCurrentLanguageReqStruct() {
        // Allocates a fresh native object through JNI and owns it.
        this(UpdateCurrentLanguageModuleJNI.new_UpdateCurrentLanguageReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateCurrentLanguageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269689).a) {
            return;
        }
    }

    public UpdateCurrentLanguageReqStruct(long cPtr, boolean cMemoryOwn) {
        // super() has to run first, so the base class is built from the upcast pointer before this
        // class records the raw one.
        super(UpdateCurrentLanguageModuleJNI.UpdateCurrentLanguageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateCurrentLanguageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269684).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // CustomCleanupWrapper is a static nested class and holds no reference back to
                // this object, so this object can still become unreachable and trigger the
                // cleaner.
                UpdateCurrentLanguageReqStruct.CustomCleanupWrapper customCleanupWrapper = new UpdateCurrentLanguageReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateCurrentLanguageModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    // Frees the native object at most once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Public so getCPtr can read it; 0 once run() has handled the pointer.
         */
        public transient long cPtr;
        /**
         * Set to false before deleteInner is called, so even if that call fails, no later run()
         * tries to free the same pointer again.
         */
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269681).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269682).a) {
                long cPtr = this.cPtr;
                // A zero pointer means there is nothing left to release. A non-owning wrapper only
                // zeroes its pointer and does not free it.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateCurrentLanguageReqStruct.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }
}
