/*
 * Wraps a native request struct, held as a raw pointer, so Java code can read and replace its
 * AiTranslateParam field through the JNI module. A constructor either allocates a new native
 * object or adopts a given pointer. When the Java side owns that pointer, a static nested runnable
 * holding only the pointer is registered with a Cleaner. The native object is then freed once, by
 * an explicit delete() or after the wrapper becomes unreachable, and swigSetCMemOwn passes
 * ownership changes on to that runnable. Each method first offers the call to the patch proxy and
 * skips its own body when a patch handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAITranslateProductionPathReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this level must delete the derived native object; delete() clears it so the
     * release happens only once.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null when the pointer is borrowed; otherwise the same runnable that the Cleaner will run.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to the derived native type; the superclass is given the upcast pointer instead.
     */
    private transient long swigCPtr;

    public SetAITranslateProductionPathReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(SetAITranslateProductionPathModuleJNI.new_SetAITranslateProductionPathReqStruct(), true);
        // Hotfix dispatch hook; the result is not used here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252966).a) {
        }
    }

    /**
     * Static so it holds no reference to the outer wrapper: a Cleaner action that reached the
     * wrapper would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            // Clearing cMemOwn before the delete and cPtr afterwards makes a second run a no-op,
            // for example delete() followed by the Cleaner, instead of a double delete.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252957).a) {
                long cPtr = this.cPtr;
                if (cPtr != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        SetAITranslateProductionPathReqStruct.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 252956).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252965);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Returns the derived pointer, not the upcast one that the superclass holds.
        return getCPtr(this);
    }

    public static long getCPtr(SetAITranslateProductionPathReqStruct setAITranslateProductionPathReqStruct) {
        long cPtr;
        if (setAITranslateProductionPathReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = setAITranslateProductionPathReqStruct.cleanupWrap;
            // Prefers the runnable's pointer, which run() sets to 0, so after a release this
            // reports 0.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.cPtr : setAITranslateProductionPathReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252961).a) {
            // Releases through the runnable rather than calling deleteInner directly, so a later
            // Cleaner run finds the pointer already zeroed; a borrowed pointer is only forgotten,
            // never freed.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Runs whether or not this level had a pointer to release.
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252964).a) {
            SetAITranslateProductionPathModuleJNI.delete_SetAITranslateProductionPathReqStruct(cPtr);
        }
    }

    public AiTranslateParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252960);
            if (proxy.a) {
                AiTranslateParam aiTranslateParam = (AiTranslateParam) proxy.b;
                return aiTranslateParam;
            }
        }
        long paramsCPtr = SetAITranslateProductionPathModuleJNI.SetAITranslateProductionPathReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer gives null; otherwise the wrapper is built with false as the ownership
        // flag, so it does not free the field.
        AiTranslateParam params = paramsCPtr == 0 ? null : new AiTranslateParam(paramsCPtr, false);
        return params;
    }

    public void setParams(AiTranslateParam aiTranslateParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(aiTranslateParam, this, changeQuickRedirect, false, 252963).a) {
            // The native setter takes both the Java object and its raw pointer.
            SetAITranslateProductionPathModuleJNI.SetAITranslateProductionPathReqStruct_params_set(this.swigCPtr, this, AiTranslateParam.getCPtr(aiTranslateParam), aiTranslateParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 252958).a) {
            // Copies the flag into the runnable so that a later Cleaner run honours it. A wrapper
            // built without ownership has no runnable, so setting true here only changes the flags
            // and registers no cleanup.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public SetAITranslateProductionPathReqStruct(long cPtr) {
        // A pointer passed alone is adopted as owned and is deleted with this wrapper.
        this(cPtr, true);
        // Hotfix dispatch hook; the result is not used here.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 252962).a) {
        }
    }

    public SetAITranslateProductionPathReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer, while this class keeps the original in swigCPtr.
        super(SetAITranslateProductionPathModuleJNI.SetAITranslateProductionPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252959).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Registration frees the native object once the wrapper becomes unreachable, for
                // the case where delete() is never called.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetAITranslateProductionPathModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
