/*
 * Wraps a native request struct for the text-template text-effect update, holding its raw pointer
 * and deciding whether Java frees it. A constructor either allocates a new struct as owner or
 * adopts an existing pointer with a given ownership flag. An owned pointer is handed to a
 * CustomCleanupWrapper registered as a cleaner, so it is freed by an explicit delete() or when
 * this object is collected, whichever comes first. The params field is read and written through
 * the module's native accessors, and getParams returns a non-owning view. swigSetCMemOwn, delete()
 * and getCPtr share the flag, the pointer and the wrapper, and keep them consistent.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextEffectReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only for an owned struct. It holds its own copy of the pointer, which getCPtr
     * prefers and which run() zeroes after freeing.
     */
    private transient UpdateTextTemplateTextEffectReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * This subclass's ownership flag, kept apart from the base's. delete() frees through the
     * wrapper only while it is true.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer to the derived struct. The superclass holds the upcast pointer instead, so this
     * class's native calls must use this field.
     */
    private transient long swigCPtr;

    /**
     * A static nested class holding only the pointer and the flag. The cleaner therefore keeps no
     * reference to the outer struct, which can still become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273834).a) {
                // Frees at most once. For example, with pointer P and ownsPointer true, the first
                // run frees P and leaves 0 and false; a later run, such as the cleaner's after
                // delete(), finds 0 and does nothing.
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        UpdateTextTemplateTextEffectReqStruct.deleteInner(pointer);
                    }
                    // Zeroed even when not owned, so getCPtr then reports 0.
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 273833).a) {
                this.ownsPointer = ownsPointer;
                this.nativePointer = pointer;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 273835).a) {
            this.swigCMemOwnDerived = swigCMemOwn;
            UpdateTextTemplateTextEffectReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsPointer = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273837).a) {
            long pointer = this.swigCPtr;
            if (pointer != 0) {
                if (this.swigCMemOwnDerived) {
                    UpdateTextTemplateTextEffectReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                // Zeroed whether or not the pointer was owned, so later accessors receive 0.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public UpdateTextTemplateTextEffectReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(UpdateTextTemplateTextEffectModuleJNI.new_UpdateTextTemplateTextEffectReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 273842);
        }
    }

    /**
     * Static, so the cleanup wrapper can free by pointer alone, with no reference to any struct.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273839).a) {
            UpdateTextTemplateTextEffectModuleJNI.delete_UpdateTextTemplateTextEffectReqStruct(cPtr);
        }
    }

    public UpdateTextTemplateTextEffectParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When changeQuickRedirect is set and the result's a flag is true, the result's b
            // value is returned in place of the native read.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273840);
            if (dispatch.a) {
                UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam = (UpdateTextTemplateTextEffectParam) dispatch.b;
                return updateTextTemplateTextEffectParam;
            }
        }
        long UpdateTextTemplateTextEffectReqStruct_params_get = UpdateTextTemplateTextEffectModuleJNI.UpdateTextTemplateTextEffectReqStruct_params_get(this.swigCPtr, this);
        // The view is built with ownership false, so it never frees this pointer. A 0 pointer
        // yields null.
        UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam2 = UpdateTextTemplateTextEffectReqStruct_params_get == 0 ? null : new UpdateTextTemplateTextEffectParam(UpdateTextTemplateTextEffectReqStruct_params_get, false);
        return updateTextTemplateTextEffectParam2;
    }

    /**
     * Returns 0 for null. An owned struct reads the wrapper's copy, which run() zeroes, so a
     * struct owned at P gives P and then 0 after delete(); otherwise it reads swigCPtr.
     */
    public static long getCPtr(UpdateTextTemplateTextEffectReqStruct updateTextTemplateTextEffectReqStruct) {
        long cPtr = 0;
        if (updateTextTemplateTextEffectReqStruct == null) {
            return 0;
        }
        UpdateTextTemplateTextEffectReqStruct.CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextEffectReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.nativePointer;
        } else {
            cPtr = updateTextTemplateTextEffectReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273841);
            if (dispatch.a) {
                long longValue = dispatch.h;
                return longValue;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public void setParams(UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(updateTextTemplateTextEffectParam, this, changeQuickRedirect, false, 273843).a) {
            // A null argument becomes a 0 value pointer through getCPtr. The wrapper is passed as
            // well to keep it reachable during the call.
            UpdateTextTemplateTextEffectModuleJNI.UpdateTextTemplateTextEffectReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextEffectParam.getCPtr(updateTextTemplateTextEffectParam), updateTextTemplateTextEffectParam);
        }
    }

    /**
     * Adopts an existing pointer as owner.
     */
    public UpdateTextTemplateTextEffectReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273838);
        }
    }

    public UpdateTextTemplateTextEffectReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer, while this class keeps cPtr for its
        // accessors and for freeing.
        super(UpdateTextTemplateTextEffectModuleJNI.UpdateTextTemplateTextEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273836).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owned pointer gets a wrapper and a registered cleaner; a borrowed pointer is
            // never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new UpdateTextTemplateTextEffectReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateTextTemplateTextEffectModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
