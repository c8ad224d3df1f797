/*
 * Wraps a native clip-path request struct in a Java object and decides who frees it. An owning
 * wrapper registers a CustomCleanupWrapper with the Cleaner, so the struct is deleted by an
 * explicit delete() or, failing that, once the object is unreachable. Both paths end in the
 * wrapper's run(), which zeroes its pointer after deleting, so a later pass finds nothing to free.
 * swigSetCMemOwn moves ownership, and getCPtr and getObjPointer report the current address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoClipPathReqStruct extends ReqStruct {
    // hotfix redirect, checked before each method body
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address this subclass was built with; delete() resets it to 0, which marks the wrapper as
     * released.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Set only when the object owns its struct. Its pointer and owner flag, not the fields above,
     * decide whether the Cleaner frees anything.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetVideoClipPathReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the address returned by the native upcast of cPtr, while this
        // subclass keeps the unconverted cPtr.
        super(GetVideoClipPathModuleJNI.GetVideoClipPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220845).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // A non-owning wrapper registers no cleaner, so dropping it never frees the native
            // struct.
            GetVideoClipPathModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        }
        else {
            cleanupWrapper = null;
        }
    }

    public static long getCPtr(GetVideoClipPathReqStruct obj) {
        // The cleanup wrapper's pointer is read first because run() zeroes it. After delete() or
        // cleanup this returns 0, a non-owning object returns swigCPtr, and a null obj gives 0.
        return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.swigCPtr);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(own, this, redirect, false, 220844).a) {
            return;
        }
        swigCMemOwn = own;
        if (cleanupWrapper != null) {
            // The cleaner's flag must follow ownership too. Example: built owning, then
            // swigSetCMemOwn(false); a later run() sees owner false and only zeroes pointer,
            // leaving the struct for its new owner.
            cleanupWrapper.owner = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * A static nested class holds no hidden reference to the outer struct, so registering it with
     * the Cleaner does not keep the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220842).a) {
                return;
            }
            this.owner = cMemoryOwn;
            this.pointer = cPtr;
        }

        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 220843).a) {
                return;
            }
            // A zero pointer means run() already happened, so the second of delete() and the
            // Cleaner does nothing. owner is cleared before deleteStruct so a re-entry cannot
            // delete again.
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
        if (redirect != null && PatchProxy.a(this, redirect, false, 220846).a) {
            return;
        }
        // Ownership is cleared before the wrapper runs, so a second delete() skips straight to
        // super.delete(). If ownership was given away earlier, nothing is freed here and only
        // swigCPtr is zeroed.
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
        if (redirect != null && PatchProxy.a(address, null, redirect, true, 220848).a) {
            return;
        }
        GetVideoClipPathModuleJNI.delete_GetVideoClipPathReqStruct(address);
    }

    public GetVideoClipPathReqStruct() {
        // Allocates a new native struct and takes ownership of it, so a Cleaner is registered
        // through the two-argument constructor.
        this(GetVideoClipPathModuleJNI.new_GetVideoClipPathReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 220851);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 220850);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }
}
