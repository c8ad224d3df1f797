/*
 * Wraps a native register-attachments request struct as a ReqStruct and decides who frees it. The
 * constructor keeps the raw pointer and hands the upcast pointer to the base class. When it owns
 * the memory, it registers a CustomCleanupWrapper with the Cleaner, so the struct is freed by an
 * explicit delete() or after this object is collected. delete() and the wrapper's run() zero their
 * pointers after freeing, so whichever runs second finds nothing to do. getCPtr and getObjPointer
 * expose the pointer for native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterAttachmentsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True while this object must free the native struct; swigSetCMemOwn keeps the wrapper's copy
     * in step.
     */
    private transient boolean cMemOwn;
    /**
     * Set only for owning instances; it holds its own copy of the pointer so the Cleaner can free
     * the struct without reaching this object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw pointer as given to the constructor, not the upcast value passed to the base class.
     */
    private transient long cPointer;

    // Prefers the cleanup wrapper's pointer when one is registered.
    public static long getCPtr(RegisterAttachmentsReqStruct registerAttachmentsReqStruct) {
        // A null wrapper maps to pointer 0.
        if (registerAttachmentsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = registerAttachmentsReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPointer : registerAttachmentsReqStruct.cPointer;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241498).a) {
            // A zero pointer means delete already ran or nothing was attached, so repeated calls
            // reach only super.delete().
            if (this.cPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the wrapper frees the struct and zeroes its copy; when the
                        // Cleaner invokes it later it sees 0 and returns.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPointer = 0L;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean memOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 241494).a) {
            // Both flags change together so delete() and the Cleaner agree: after
            // swigSetCMemOwn(false), run() zeroes the pointer without calling destroy.
            this.cMemOwn = memOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = memOwn;
            }
            super.swigSetCMemOwn(memOwn);
        }
    }

    /**
     * Static so it keeps no reference to the outer instance, which would keep that instance
     * reachable and stop the Cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 241492).a) {
                this.cMemOwn = memOwn;
                this.cPointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241493).a) {
                long pointer = this.cPointer;
                if (pointer != 0) {
                    if (this.cMemOwn) {
                        // Cleared before freeing, so a later run() cannot free the same pointer
                        // again.
                        this.cMemOwn = false;
                        RegisterAttachmentsReqStruct.destroy(pointer);
                    }
                    this.cPointer = 0L;
                }
            }
        }
    }

    public RegisterAttachmentsReqStruct(long cPtr, boolean memOwn) {
        // The base class receives the upcast pointer while this class keeps cPtr; the two values
        // need not be equal.
        super(RegisterAttachmentsModuleJNI.RegisterAttachmentsReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 241496).a) {
            this.cPointer = cPtr;
            this.cMemOwn = memOwn;
            // Only owned pointers get a cleaner; a borrowed pointer with memOwn false is left for
            // its owner to free.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterAttachmentsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void destroy(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241500).a) {
            // Frees the given pointer with no ownership check; the checks live in run() and
            // delete().
            RegisterAttachmentsModuleJNI.delete_RegisterAttachmentsReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 241501);
            if (result.a) {
                // When patched, the result's h field is returned as the pointer.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RegisterAttachmentsReqStruct() {
        // Allocates a fresh native struct and passes true, so this instance owns it and arms the
        // cleaner.
        this(RegisterAttachmentsModuleJNI.new_RegisterAttachmentsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241502).a) {
        }
    }
}
