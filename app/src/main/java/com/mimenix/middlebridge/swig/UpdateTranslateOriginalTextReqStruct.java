/*
 * Wraps the native request that updates a segment's original text and exposes its segment_id
 * string through JNI accessors. The constructor keeps the raw pointer, gives the base class an
 * upcast pointer and, when it owns the object, registers a cleanup runnable with the cleaner.
 * delete() and the cleaner share that runnable, so the native object is freed once, whichever
 * comes first, after which this class's pointer reads as 0. The accessors use that pointer
 * directly, so after delete() they pass 0 to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTranslateOriginalTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * An ownership flag separate from the base's, deciding whether this class's own pointer is
     * freed.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    // Frees the native object at most once, and only while this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274274).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTranslateOriginalTextReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, cMemOwn, this, changeQuickRedirect, false, 274273).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = ptr;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 274275).a) {
            // Clearing ownership also clears it in the cleanup runnable, so a struct given away to
            // native code is not freed when this wrapper is collected. The base gets the same
            // flag.
            this.swigCMemOwnDerived = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274277).a) {
            if (this.swigCPtr != 0) {
                // Only an owning wrapper frees anything. A non-owning one just forgets its pointer
                // before the base runs its own delete().
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        // Running the shared runnable frees the struct now and zeroes its copy of
                        // the pointer, leaving nothing for the cleaner to free later.
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 274279).a) {
            UpdateTranslateOriginalTextModuleJNI.delete_UpdateTranslateOriginalTextReqStruct(ptr);
        }
    }

    public static long getCPtr(UpdateTranslateOriginalTextReqStruct updateTranslateOriginalTextReqStruct) {
        if (updateTranslateOriginalTextReqStruct == null) {
            return 0;
        }
        // Uses the runnable's pointer when one exists, so after cleanup has run this returns 0.
        // Non-owning wrappers fall back to swigCPtr, and null yields 0.
        return updateTranslateOriginalTextReqStruct.cleanupWrap != null ? updateTranslateOriginalTextReqStruct.cleanupWrap.swigCPtr : updateTranslateOriginalTextReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274281);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public void setSegment_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 274283).a) {
            // Passing this wrapper along with its pointer keeps it reachable during the native
            // call, so its cleaner cannot free the struct mid-call.
            UpdateTranslateOriginalTextModuleJNI.UpdateTranslateOriginalTextReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274280);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Reads the string from native memory on every call; nothing is cached on the Java side.
        return UpdateTranslateOriginalTextModuleJNI.UpdateTranslateOriginalTextReqStruct_segment_id_get(this.swigCPtr, this);
    }

    public UpdateTranslateOriginalTextReqStruct(long ptr, boolean cMemOwn) {
        // The base receives the upcast pointer, the same native object viewed through the base
        // type; this class keeps the original.
        super(UpdateTranslateOriginalTextModuleJNI.UpdateTranslateOriginalTextReqStruct_SWIGSmartPtrUpcast(ptr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, cMemOwn, this, changeQuickRedirect, false, 274276).a) {
            this.swigCPtr = ptr;
            this.swigCMemOwnDerived = cMemOwn;
            // Example: new UpdateTranslateOriginalTextReqStruct(p, false) registers no cleaner and
            // leaves cleanupWrap null, so freeing p stays with whoever owns it.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(ptr, cMemOwn);
                UpdateTranslateOriginalTextModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateTranslateOriginalTextReqStruct(long ptr) {
        // Wrapping a raw pointer this way takes ownership, so the struct is freed on delete() or
        // collection; use the two-argument form with false to avoid that.
        this(ptr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(ptr, this, changeQuickRedirect, false, 274278);
        }
    }

    public UpdateTranslateOriginalTextReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(UpdateTranslateOriginalTextModuleJNI.new_UpdateTranslateOriginalTextReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 274282);
        }
    }
}
