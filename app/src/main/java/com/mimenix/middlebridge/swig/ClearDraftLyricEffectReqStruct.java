/*
 * Wraps a native request struct that carries a draft and makes sure the struct is freed no more
 * than once. The two-argument constructor does the setup: it hands DraftReqStruct an upcast
 * pointer, keeps the original pointer here, and, when this object owns the memory, builds a
 * CustomCleanupWrapper and passes it to the module's registerCleaner. delete() and the wrapper
 * share a single free, because the wrapper clears its own flag before it frees and zeroes its
 * pointer after. Every method except getCPtr first offers the call to the PatchProxy redirect, and
 * the plain body is skipped when the redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearDraftLyricEffectReqStruct extends DraftReqStruct {

    /**
     * PatchProxy redirect for this class; while it is null every check below short-circuits and
     * the plain body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the native struct as this class uses it, while the base class holds the upcast
     * form; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this object must free swigCPtr; swigSetCMemOwn keeps it in step with the
     * wrapper's own copy.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when the object was built owning its memory; null for a borrowed pointer.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    /**
     * Takes ownership of the given pointer, so delete() or the registered wrapper will free it.
     */
    public ClearDraftLyricEffectReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 201614).a) {
        }
    }

    /**
     * Returns 0 for null, otherwise prefers the wrapper's pointer; run() zeroes that pointer, so
     * an owning instance also reports 0 once delete() has run.
     */
    public static long getCPtr(ClearDraftLyricEffectReqStruct clearDraftLyricEffectReqStruct) {
        return clearDraftLyricEffectReqStruct == null ? 0 : clearDraftLyricEffectReqStruct.cleanupWrap != null ? clearDraftLyricEffectReqStruct.cleanupWrap.swigCPtr : clearDraftLyricEffectReqStruct.swigCPtr;
    }

    /**
     * Frees the native struct with no ownership check, so only the one owner of cPtr may call it.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 201615).a) {
            return;
        }
        ClearDraftLyricEffectModuleJNI.delete_ClearDraftLyricEffectReqStruct(cPtr);
    }

    /**
     * Allocates a new native struct and owns it from the start.
     */
    public ClearDraftLyricEffectReqStruct() {
        this(ClearDraftLyricEffectModuleJNI.new_ClearDraftLyricEffectReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201618).a) {
        }
    }

    /**
     * Gives the same value as getCPtr(this) unless the redirect supplies one.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 201617);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201613).a) {
            return;
        }
        // A borrowed instance skips the free and only forgets its pointer.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 201610).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public void setDraft(Draft draft) {
        if (changeQuickRedirect != null && PatchProxy.a(draft, this, changeQuickRedirect, false, 201616).a) {
            return;
        }
        // Sends the native setter this struct's pointer together with the draft's pointer and the
        // Draft object itself.
        ClearDraftLyricEffectModuleJNI.ClearDraftLyricEffectReqStruct_draft_set(this.swigCPtr, this, Draft.getCPtr(draft), draft);
    }

    public Draft getDraft() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 201612);
            if (proxy.a) {
                return (Draft) proxy.b;
            }
        }
        // A pointer of 0 becomes null; any other pointer is wrapped in a new Draft created with
        // ownership true, and a new Draft is made on each call.
        long cPtr = ClearDraftLyricEffectModuleJNI.ClearDraftLyricEffectReqStruct_draft_get(this.swigCPtr, this);
        if (cPtr == 0) {
            return null;
        }
        return new Draft(cPtr, true);
    }

    public ClearDraftLyricEffectReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base is built before the redirect check. If the redirect handles the call, swigCPtr
        // stays 0, the flag stays false and no wrapper is registered.
        super(ClearDraftLyricEffectModuleJNI.ClearDraftLyricEffectReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 201611);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        // Only an owning instance gets a wrapper, and it is given copies of the pointer and flag
        // so it can free the struct on its own.
        if (swigCMemOwnDerived) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            ClearDraftLyricEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static nested class with no hidden reference to the outer object; it carries only the
     * pointer and ownership flag that it needs to free the struct.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwnDerived;

        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201609).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before freeing turns any later run, whether from delete()
                    // or from the registered cleanup, into a no-op.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        ClearDraftLyricEffectReqStruct.deleteInner(cPtr);
                    }
                    // Zeroed even when the wrapper does not own the pointer, so getCPtr reports 0
                    // afterwards.
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 201608).a) {
                return;
            }
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
        }
    }
}
