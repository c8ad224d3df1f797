/*
 * Wraps a native current-image request struct and tracks whether this object must free it. An
 * owning instance hands a CustomCleanupWrapper to the Cleaner, and delete() runs that same wrapper
 * directly. The wrapper zeroes its pointer once it has deleted, so whichever path comes second
 * frees nothing. swigSetCMemOwn transfers ownership to or from native code, and getObjPointer
 * reports the live address through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoCurrentImageReqStruct extends ReqStruct {
    // hotfix redirect, checked before each method body
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw address kept by this subclass; zero after delete(), which also stops delete() from
     * acting twice.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Null for non-owning instances. Otherwise it is the Cleaner's action, and its fields hold the
     * authoritative pointer and ownership.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetVideoCurrentImageReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the upcast address returned natively, and this subclass
        // keeps the original cPtr.
        super(GetVideoCurrentImageModuleJNI.GetVideoCurrentImageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220871).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Registration happens only with ownership, so a borrowed struct survives this object
            // being collected.
            GetVideoCurrentImageModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        }
        else {
            cleanupWrapper = null;
        }
    }

    public static long getCPtr(GetVideoCurrentImageReqStruct obj) {
        // The wrapper's pointer is used when present because it drops to 0 after release. Example:
        // an owning object after delete() gives 0, a non-owning one gives swigCPtr, and null gives
        // 0.
        return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.swigCPtr);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(own, this, redirect, false, 220880).a) {
            return;
        }
        swigCMemOwn = own;
        if (cleanupWrapper != null) {
            // Keeps the Cleaner in step with ownership. After swigSetCMemOwn(false), the later
            // run() skips deleteStruct and only zeroes pointer.
            cleanupWrapper.owner = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * Being static, it holds only the address and flag, not the request object, so the Cleaner can
     * still fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220869).a) {
                return;
            }
            this.owner = cMemoryOwn;
            this.pointer = cPtr;
        }

        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 220870).a) {
                return;
            }
            // A zero pointer marks an earlier run, so the second run is a no-op. owner is cleared
            // before deleting to prevent a second free.
            if (pointer != 0) {
                if (owner) {
                    owner = false;
                    deleteStruct(pointer);
                }
                this.pointer = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 220881).a) {
            return;
        }
        // Clearing swigCMemOwn before running the wrapper makes repeated delete() calls free at
        // most once. A non-owning instance just zeroes swigCPtr before super.delete().
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                if (cleanupWrapper != null) {
                    cleanupWrapper.run();
                }
            }
            swigCPtr = 0;
        }
        super.delete();
    }


    public static void deleteStruct(long address) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(address, null, redirect, true, 220875).a) {
            return;
        }
        GetVideoCurrentImageModuleJNI.delete_GetVideoCurrentImageReqStruct(address);
    }

    public GetVideoCurrentImageReqStruct() {
        // The struct is allocated natively first and then adopted with ownership, which registers
        // its Cleaner.
        this(GetVideoCurrentImageModuleJNI.new_GetVideoCurrentImageReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 220884);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 220877);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }
}
