/*
 * Gives Java code a handle to a native request struct and frees an owned struct at most once,
 * either through delete() or through a cleaner that fires after the handle is unreachable. The
 * constructor keeps the raw pointer and, when it owns the memory, pairs it with a
 * CustomCleanupWrapper registered against this object; without ownership no wrapper exists and the
 * pointer is read from swigCPtr. Release by delete() and by the cleaner flows through the
 * wrapper's run(), which deletes only while owned and then zeroes its pointer, so getCPtr() and
 * getObjPointer() return 0 afterwards. Every method but getCPtr first checks the static
 * changeQuickRedirect and skips its body when the PatchProxy.a result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetProfileEntranceTypeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed
    public static long getCPtr(SetProfileEntranceTypeReqStruct setProfileEntranceTypeReqStruct) {
        // A null handle yields 0 rather than throwing.
        if (setProfileEntranceTypeReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setProfileEntranceTypeReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setProfileEntranceTypeReqStruct.swigCPtr;
    }

    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetProfileEntranceTypeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257542).a) {
            SetProfileEntranceTypeModuleJNI.delete_SetProfileEntranceTypeReqStruct(cPtr);
        }
    }

    public SetProfileEntranceTypeReqStruct(long cPtr, boolean cMemoryOwn) {
        // Only the superclass sees the upcast pointer; this class keeps cPtr as given.
        super(SetProfileEntranceTypeModuleJNI.SetProfileEntranceTypeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetProfileEntranceTypeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257537).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Example: with cMemoryOwn true, the same cPtr goes into both swigCPtr and the
            // wrapper, and the wrapper's copy is the one getCPtr reports.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Registration happens after the fields are set, and the wrapper holds no
                // reference to this handle, so the handle can still become unreachable and trigger
                // the cleanup.
                SetProfileEntranceTypeModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Gates the native delete; it is cleared first so that no second run() frees the same
         * pointer.
         */
        protected transient boolean owned;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 257534).a) {
                this.owned = owned;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long pointer;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Called from delete() and from the cleaner; a zero pointer makes the later call a
            // no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257535).a) && (pointer = this.swigCPtr) != 0) {
                if (this.owned) {
                    this.owned = false;
                    SetProfileEntranceTypeReqStruct.deletePointer(pointer);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SetProfileEntranceTypeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 257536).a) {
            this.swigCMemOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            // No wrapper exists for a handle created without ownership, so only the flags are
            // updated.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetProfileEntranceTypeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257540).a) {
            // Needs both a live pointer and ownership; a non-owning handle skips straight to
            // dropping its pointer.
            if (this.swigCPtr != 0 && this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // run() frees the struct and zeroes the wrapper's pointer, so a cleaner run
                    // after this finds nothing left to free.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            if (this.swigCPtr != 0) {
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetProfileEntranceTypeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // A handled hook result supplies the returned value through its h field.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 257543);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SetProfileEntranceTypeReqStruct() {
        // Creates a new native struct and wraps it as owned, so it is released by delete() or by
        // the cleaner.
        this(SetProfileEntranceTypeModuleJNI.new_SetProfileEntranceTypeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetProfileEntranceTypeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257544).a) {
        }
    }
}
