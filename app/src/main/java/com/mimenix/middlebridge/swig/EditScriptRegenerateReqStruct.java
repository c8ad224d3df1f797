/*
 * Wraps a native edit-script regenerate request, a DraftReqStruct subtype, whose subtitle TTS
 * parameter list is read and written through EditScriptRegenerateModuleJNI calls keyed by the
 * stored native pointer. An instance either allocates a fresh native struct and owns it, or adopts
 * an existing pointer with a given ownership flag. When it owns the memory, a CustomCleanupWrapper
 * holding a copy of the pointer is registered as a cleaner. The native struct is then freed by
 * whichever comes first: an explicit delete() or the cleaner once the Java object is unreachable.
 * Every method first lets an installed changeQuickRedirect hook take the call and return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EditScriptRegenerateReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    /**
     * Holds only the pointer and the ownership flag, never this object, so registering it as a
     * cleaner does not keep this object reachable; null when this instance does not own the native
     * memory.
     */
    private transient EditScriptRegenerateReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Native address of the derived struct as passed in, distinct from the upcast pointer handed
     * to the base class; set to 0 by delete().
     */
    private transient long swigCPtr;
    /**
     * True while this wrapper must free the native struct; swigSetCMemOwn keeps it in step with
     * the cleanup wrapper's own copy.
     */
    private transient boolean swigCMemOwnDerived;

    public EditScriptRegenerateReqStruct() {
        // Allocates a new native struct and claims ownership, so the two-argument constructor
        // registers a cleaner for it.
        this(EditScriptRegenerateModuleJNI.new_EditScriptRegenerateReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209780).a) {
            return;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209779);
            if (result.a) {
                return result.h;
            }
        }
        // Goes through getCPtr so that, once the cleanup wrapper has released the struct and
        // zeroed its copy, the pointer reported is 0 rather than a freed address.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209775).a) {
            return;
        }
        // Order matters: the native struct is freed through the wrapper before this pointer is
        // cleared, and only then does the base class delete() run.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                EditScriptRegenerateReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public VectorOfSubtitleTtsParam getSubtitleTtsParamList() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209777);
            if (result.a) {
                return (VectorOfSubtitleTtsParam) result.b;
            }
        }
        // Reads the list held inside the native struct; a 0 pointer yields null, and any other
        // pointer is wrapped with the ownership flag false, the value the constructors here use to
        // skip cleaner registration.
        long listPtr = EditScriptRegenerateModuleJNI.EditScriptRegenerateReqStruct_subtitleTtsParamList_get(this.swigCPtr, this);
        return listPtr == 0 ? null : new VectorOfSubtitleTtsParam(listPtr, false);
    }

    public void setSubtitleTtsParamList(VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam) {
        if (changeQuickRedirect != null && PatchProxy.a(vectorOfSubtitleTtsParam, this, changeQuickRedirect, false, 209774).a) {
            return;
        }
        // getNativeHandle supplies the pointer, and the Java list object is passed alongside it to
        // the native setter.
        EditScriptRegenerateModuleJNI.EditScriptRegenerateReqStruct_subtitleTtsParamList_set(this.swigCPtr, this, VectorOfSubtitleTtsParam.getNativeHandle(vectorOfSubtitleTtsParam), vectorOfSubtitleTtsParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 209772).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        EditScriptRegenerateReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public EditScriptRegenerateReqStruct(long cPtr) {
        // The one-argument form always takes ownership, so the adopted struct is freed by delete()
        // or the cleaner.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209776).a) {
            return;
        }
    }

    public EditScriptRegenerateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the smart-pointer upcast, while this class
        // keeps the original cPtr for its own native calls.
        super(EditScriptRegenerateModuleJNI.EditScriptRegenerateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209773).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only an owning wrapper gets a cleaner; a borrowed pointer leaves cleanupWrap null, so
        // getCPtr then falls back to swigCPtr.
        if (cMemoryOwn) {
            EditScriptRegenerateReqStruct.CustomCleanupWrapper customCleanupWrapper = new EditScriptRegenerateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            EditScriptRegenerateModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * A static nested class holds no hidden reference to the outer object; with one, the cleaner
     * would keep its owner reachable and never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209771).a) {
                return;
            }
            // Frees at most once: ownership is cleared before deleteInner and the pointer is
            // zeroed after, so a repeat call from delete() or the cleaner does nothing.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    EditScriptRegenerateReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209770).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Prefers the cleanup wrapper's copy of the pointer, because that copy is the one zeroed on
     * release; a null argument gives 0. For example, after delete() on an owning instance the
     * wrapper's pointer is 0, so 0 is returned.
     */
    public static long getCPtr(EditScriptRegenerateReqStruct editScriptRegenerateReqStruct) {
        long cPtr = 0;
        if (editScriptRegenerateReqStruct != null) {
            EditScriptRegenerateReqStruct.CustomCleanupWrapper customCleanupWrapper = editScriptRegenerateReqStruct.cleanupWrap;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = editScriptRegenerateReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    /**
     * Frees the native struct unconditionally, with no check or update of any wrapper state; the
     * cleanup wrapper calls it with its saved pointer after clearing its ownership flag.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209778).a) {
            return;
        }
        EditScriptRegenerateModuleJNI.delete_EditScriptRegenerateReqStruct(cPtr);
    }
}
