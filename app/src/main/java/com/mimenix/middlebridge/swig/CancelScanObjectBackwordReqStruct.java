/*
 * Keeps one native request struct behind a Java object, recording its pointer and whether Java
 * owns that memory. Both constructors end in the two-argument one, which passes the upcast pointer
 * to ReqStruct and, when owning, registers a CustomCleanupWrapper with a Cleaner so the struct is
 * freed once the object becomes unreachable. delete() runs that same wrapper right away, and the
 * native delete happens at most once whichever path comes first. Each method except getCPtr first
 * offers the call to the patch redirect and skips its own body if the redirect handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelScanObjectBackwordReqStruct extends ReqStruct  {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;
    private transient boolean cMemOwn;
    /**
     * Set only when the struct owns its memory and null otherwise, which makes getCPtr fall back
     * to nativePointer.
     */
    private transient CancelScanObjectBackwordReqStruct.CustomCleanupWrapper cleanupWrapper;

    public CancelScanObjectBackwordReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so a cleaner is registered
        // for it.
        this(CancelScanObjectBackwordModuleJNI.new_CancelScanObjectBackwordReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 200006).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 200005);
            if (result.a) {
                // A redirect that handles the call supplies the pointer itself, boxed as a Long.
                return ((Long) result.h).longValue();
            }
        }

        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 200001).a) {
            // Zero means the pointer was already cleared, so a repeated delete() only reaches
            // super.delete().
            if (this.nativePointer != 0L) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        // Freeing goes through the wrapper rather than deleteNative so the
                        // wrapper's own pointer and flag are cleared too, leaving nothing for the
                        // cleaner to free later.
                        this.cleanupWrapper.run();
                    }

                    this.cMemOwn = false;
                }

                this.nativePointer = 0L;
            }

            super.delete();
        }
    }

    // Prefers the cleanup wrapper's pointer while one exists.
    public static long getCPtr(CancelScanObjectBackwordReqStruct struct) {
        return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, (Object) null, redirect, true, 200003).a) {
            CancelScanObjectBackwordModuleJNI.delete_CancelScanObjectBackwordReqStruct(pointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean value) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 199999).a) {
            // Both flags change together; clearing them keeps the cleaner from freeing memory that
            // Java no longer owns.
            this.cMemOwn = value;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = value;
            }

            super.swigSetCMemOwn(value);
        }
    }

    public CancelScanObjectBackwordReqStruct(long cPtr, boolean cPtrUpcast) {
        // ReqStruct receives the upcast pointer while this class keeps cPtr as passed, and the
        // boolean becomes cMemOwn.
        super(CancelScanObjectBackwordModuleJNI.CancelScanObjectBackwordReqStruct_SWIGSmartPtrUpcast(cPtr), cPtrUpcast);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cPtrUpcast, this, redirect, false, 200000).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cPtrUpcast;
            if (this.cMemOwn) {
                CustomCleanupWrapper cleanupWrapper = new CustomCleanupWrapper(cPtr, this.cMemOwn);
                this.cleanupWrapper = cleanupWrapper;
                CancelScanObjectBackwordModuleJNI.registerCleaner(this, cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Being static and holding only a pointer and a flag, it keeps no reference to the struct, so
     * the struct can still become unreachable and trigger the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 199998).a) {
                if (this.nativePointer != 0L) {
                    if (this.ownsMemory) {
                        // The flag is cleared before freeing and the pointer zeroed after, so a
                        // second run finds nothing to do.
                        this.ownsMemory = false;
                        CancelScanObjectBackwordReqStruct.deleteNative(this.nativePointer);
                    }

                    this.nativePointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 199997).a) {
                this.ownsMemory = ownsMemory;
                this.nativePointer = pointer;
            }
        }
    }
}
