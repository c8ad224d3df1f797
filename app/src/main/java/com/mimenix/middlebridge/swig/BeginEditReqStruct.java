/*
 * Gives a native begin-edit request a Java ReqStruct handle and manages the lifetime of the
 * underlying memory. An owning instance registers a CustomCleanupWrapper with a Cleaner. The
 * native object is then freed by whichever runs first, delete() or the Cleaner, and the other call
 * finds a zeroed pointer. getCPtr prefers the wrapper's pointer copy, so callers see 0 after the
 * release. Each method first goes through PatchProxy when changeQuickRedirect is non-null and
 * skips its body when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginEditReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Whether this instance is responsible for freeing swigCPtr. swigSetCMemOwn keeps the
     * wrapper's copy of this flag in step.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    public BeginEditReqStruct(long cPtr, boolean cMemOwn) {
        // ReqStruct is constructed with the upcast form of cPtr, and the unconverted pointer is
        // stored here.
        super(BeginEditModuleJNI.BeginEditReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect,
                false, 198479).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // With cMemOwn false, no Cleaner is registered and the native object's lifetime
            // belongs to its creator.
            if (cMemOwn) {
                long ownedPtr = this.swigCPtr;
                // The wrapper is a static nested class holding only the pointer value. This lets
                // the Cleaner fire, because nothing in the action keeps this object alive.
                this.cleanupWrapper = new CustomCleanupWrapper(ownedPtr, cMemOwn);
                BeginEditModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPtr(BeginEditReqStruct beginEditReqStruct) {
        if (beginEditReqStruct == null) {
            return 0;
        }
        // When a wrapper exists, its pointer is returned because the wrapper zeroes it on release.
        // An owned instance that has been deleted therefore yields 0, and a borrowed one yields
        // its stored pointer.
        return beginEditReqStruct.cleanupWrapper != null ? beginEditReqStruct.cleanupWrapper.swigCPtr
                : beginEditReqStruct.swigCPtr;
    }

    public static void deleteCPtr(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect,
                true, 198484).a) {
            BeginEditModuleJNI.delete_BeginEditReqStruct(cPtr);
        }
    }

    public BeginEditReqStruct() {
        this(BeginEditModuleJNI.new_BeginEditReqStruct(), true);
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198487).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198481).a) {
            if (this.swigCPtr != 0) {
                // A borrowed pointer is only forgotten here, never freed. An owned one is freed
                // through the wrapper, so the Cleaner's later run does nothing.
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // ReqStruct.delete() is reached on every call, including after the pointer has already
            // been zeroed.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect,
                false, 198478).a) {
            // Setting false before release hands the native object to someone else: the Cleaner
            // will then zero the pointer without deleting it.
            this.swigCMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 198486);
            if (result.a) {
                // When a redirect handles the call, its result.h value is returned and getCPtr is
                // not consulted.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(this, changeQuickRedirect, false, 198477).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership drops before the native delete, so a second run(), whether
                        // from delete() or the Cleaner, cannot free the pointer again.
                        this.swigCMemOwn = false;
                        BeginEditReqStruct.deleteCPtr(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect,
                    false, 198476).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
