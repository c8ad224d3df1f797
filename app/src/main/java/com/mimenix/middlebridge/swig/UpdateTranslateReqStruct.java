/*
 * Wraps the native request that updates a list of translations and exposes that list as a
 * VectorOfTranslation. The constructor keeps the raw pointer and gives the base an upcast pointer.
 * When the wrapper owns the native object, it registers a cleanup runnable that both delete() and
 * the cleaner use, so the object is freed once, by whichever runs first. getTranslations returns a
 * non-owning view of the native vector, while setTranslations hands the native side a vector's
 * pointer. After delete(), the accessors pass a 0 pointer to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTranslateReqStruct extends DraftReqStruct {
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
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274294).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTranslateReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, cMemOwn, this, changeQuickRedirect, false, 274293).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = ptr;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 274295).a) {
            // Clearing ownership also disarms the cleanup runnable, so a struct handed over
            // elsewhere is not freed when this wrapper is collected. The base is updated too.
            this.swigCMemOwnDerived = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274298).a) {
            if (this.swigCPtr != 0) {
                // A non-owning wrapper frees nothing; it only drops its pointer before the base
                // runs its own delete().
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        // The shared runnable frees the struct and zeroes its own pointer copy, so
                        // the cleaner later does nothing.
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
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 274300).a) {
            UpdateTranslateModuleJNI.delete_UpdateTranslateReqStruct(ptr);
        }
    }

    public static long getCPtr(UpdateTranslateReqStruct updateTranslateReqStruct) {
        if (updateTranslateReqStruct == null) {
            return 0;
        }
        // Returns the runnable's pointer when one exists, which reads 0 once cleanup has run.
        // Non-owning wrappers fall back to swigCPtr, and null yields 0.
        return updateTranslateReqStruct.cleanupWrap != null ? updateTranslateReqStruct.cleanupWrap.swigCPtr : updateTranslateReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274301);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public void setTranslations(VectorOfTranslation vectorOfTranslation) {
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfTranslation, this, changeQuickRedirect, false, 274303).a) {
            // Both the vector's raw pointer and its wrapper are passed, which keeps the vector
            // object reachable for the duration of the native call.
            UpdateTranslateModuleJNI.UpdateTranslateReqStruct_translations_set(this.swigCPtr, this, VectorOfTranslation.getCPtr(vectorOfTranslation), vectorOfTranslation);
        }
    }

    public VectorOfTranslation getTranslations() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274297);
            if (result.a) {
                return (VectorOfTranslation) result.b;
            }
        }
        // A 0 address means the native side has no vector to return, and the method maps it to
        // null.
        long translationsPtr = UpdateTranslateModuleJNI.UpdateTranslateReqStruct_translations_get(this.swigCPtr, this);
        if (translationsPtr == 0) {
            return null;
        }
        // The view is built with cMemOwn false, so no cleaner is registered and this Java object
        // never frees the native vector.
        return new VectorOfTranslation(translationsPtr, false);
    }

    public UpdateTranslateReqStruct(long ptr, boolean cMemOwn) {
        // The base receives the upcast pointer, the same native object viewed through the base
        // type; this class keeps the original.
        super(UpdateTranslateModuleJNI.UpdateTranslateReqStruct_SWIGSmartPtrUpcast(ptr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, cMemOwn, this, changeQuickRedirect, false, 274296).a) {
            this.swigCPtr = ptr;
            this.swigCMemOwnDerived = cMemOwn;
            // Example: with cMemOwn true, the runnable is registered and delete() or collection
            // frees the struct. With false, cleanupWrap stays null and nothing is freed here.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(ptr, cMemOwn);
                UpdateTranslateModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateTranslateReqStruct(long ptr) {
        // Wrapping a raw pointer this way takes ownership; use the two-argument form with false
        // for a struct owned elsewhere.
        this(ptr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(ptr, this, changeQuickRedirect, false, 274299);
        }
    }

    public UpdateTranslateReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(UpdateTranslateModuleJNI.new_UpdateTranslateReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 274302);
        }
    }
}
