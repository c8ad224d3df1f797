/*
 * Wraps a native request struct, tracking its raw pointer and whether Java owns that memory. An
 * owning instance creates a CustomCleanupWrapper that holds the same pointer and registers it with
 * a Cleaner. The native struct is then freed either by an explicit delete() or after this object
 * becomes unreachable. getCPtr and getObjPointer read the pointer from the cleanup wrapper when
 * one exists, so they report zero once it has run. swigSetCMemOwn keeps the ownership flag
 * consistent across this object, its cleanup wrapper and the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckIsAIVideoToMusicTemplateDraftReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Being a static nested class holding only a pointer and a flag, the runnable keeps no
     * reference to the outer object, so registering it with the Cleaner cannot keep that object
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200969).a)) {
                // Example: with pointer 42 and ownsMemory true, the first run clears the flag,
                // releases 42 and sets pointer to 0. A second run, from delete() or from the
                // Cleaner, sees 0 and does nothing. A non-owning wrapper only forgets the pointer.
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CheckIsAIVideoToMusicTemplateDraftReqStruct.releasePointer(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 200968).a)) {
                this.ownsMemory = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static long getCPtr(CheckIsAIVideoToMusicTemplateDraftReqStruct checkIsAIVideoToMusicTemplateDraftReqStruct) {
        // A null wrapper maps to the native null pointer 0.
        if (checkIsAIVideoToMusicTemplateDraftReqStruct == null) {
            return 0;
        }
        long cPtr;
        // The cleanup wrapper's pointer is preferred because run() zeroes it, so an owned object
        // reports 0 after its memory has been released.
        if (checkIsAIVideoToMusicTemplateDraftReqStruct.cleanupWrapper != null) {
            cPtr = checkIsAIVideoToMusicTemplateDraftReqStruct.cleanupWrapper.pointer;
        } else {
            cPtr = checkIsAIVideoToMusicTemplateDraftReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void releasePointer(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 200976).a) {
            CheckIsAIVideoToMusicTemplateDraftModuleJNI.delete_CheckIsAIVideoToMusicTemplateDraftReqStruct(cPtr);
        }
    }

    public CheckIsAIVideoToMusicTemplateDraftReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, which registers a cleaner
        // through the two-argument constructor.
        this(CheckIsAIVideoToMusicTemplateDraftModuleJNI.new_CheckIsAIVideoToMusicTemplateDraftReqStruct(), true);
        if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200978).a)) {
            return;
        }
    }

    public CheckIsAIVideoToMusicTemplateDraftReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the upcast pointer, while this class keeps the original pointer
        // for its own lookup and deletion.
        super(CheckIsAIVideoToMusicTemplateDraftModuleJNI.CheckIsAIVideoToMusicTemplateDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 200971).a)) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only owned memory gets a cleanup wrapper; a borrowed pointer is never freed from
            // this class.
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                CheckIsAIVideoToMusicTemplateDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public long getObjPointer() {
        // When a hotfix handles the call, its long result replaces the pointer lookup.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 200977);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200974).a) {
            return;
        }
        // Native memory is freed only through the cleanup wrapper, so an instance built with
        // cMemOwn false has its fields cleared here and nothing released. Zeroing swigCPtr makes
        // repeat calls skip this block. super.delete() still runs on every call so the base class
        // handles its own state.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Passing false, for example after native code has taken over the struct, leaves the
        // Cleaner registered but makes its run only zero the pointer without freeing it.
        if ((changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 200970).a)) {
            this.swigCMemOwn = cMemOwn;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }
}
