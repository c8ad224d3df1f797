/*
 * Wraps a native request struct that carries a replacement material, a prompt string and a context
 * string, on top of the DraftReqStruct wrapper. The constructor gives the base class the upcast
 * pointer and keeps the derived pointer itself. When the wrapper owns the native memory, it
 * registers a CustomCleanupWrapper with a Cleaner, so the struct is freed either by an explicit
 * delete() or after the wrapper becomes unreachable. The run-once guards in the cleanup wrapper
 * make sure only one of those two paths reaches the native delete. Every accessor passes the
 * current pointer and this object to a JNI getter or setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceAICreatorPromptAndMaterialReqStruct extends DraftReqStruct {
    /**
     * Hotfix hook: when set, each method first offers the call to PatchProxy with its own id, and
     * returns early (or returns the patched value) if the result's a flag is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Whether this wrapper owns the derived native struct; it is kept apart from the base class's
     * own ownership flag.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the derived native struct; delete() sets it to 0.
     */
    private transient long swigCPtr;

    public ReplaceAICreatorPromptAndMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base wrapper receives the pointer converted by the native upcast, so it addresses
        // the DraftReqStruct part of the same object.
        super(ReplaceAICreatorPromptAndMaterialModuleJNI.ReplaceAICreatorPromptAndMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245514).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (this.swigCMemOwnDerived) {
            // The native object is freed by the cleaner once this wrapper becomes unreachable
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            ReplaceAICreatorPromptAndMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245521).a) {
            return;
        }
        // A zero pointer means delete() already ran, so the derived part is skipped and only the
        // base delete is repeated.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // run() clears its own flag and pointer, so a later run by the Cleaner finds
                    // pointer 0 and does not delete the struct a second time.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // Runs even when the derived pointer is already 0, so the base wrapper always gets its own
        // chance to release.
        super.delete();
    }

    // Releases the native object at most once, whether called by delete() or by the cleaner
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245512).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245513).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ReplaceAICreatorPromptAndMaterialReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's pointer, which becomes 0 once
     * that wrapper has run: for an owning object after delete() this returns 0. A non-owning
     * object has no wrapper and returns its own field.
     */
    public static long getCPtr(ReplaceAICreatorPromptAndMaterialReqStruct obj) {
        long cPtr;
        if (obj == null) {
            cPtr = 0;
        } else if (obj.cleanupWrap != null) {
            cPtr = obj.cleanupWrap.swigCPtr;
        } else {
            cPtr = obj.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 245519).a) {
            return;
        }
        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            customCleanupWrapper.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * Static so the cleanup runnable can free memory without holding the wrapper; a Cleaner action
     * that references its object keeps it reachable, and the action would then never run.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245517).a) {
            return;
        }
        ReplaceAICreatorPromptAndMaterialModuleJNI.delete_ReplaceAICreatorPromptAndMaterialReqStruct(cPtr);
    }

    public ReplaceAICreatorPromptAndMaterialReqStruct(long cPtr) {
        // A wrapper built from a bare pointer takes ownership and registers a cleaner.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245516).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245518);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // The patch hook can supply the pointer through proxy.h; otherwise the value follows
        // getCPtr's rules, including 0 after delete().
        return getCPtr(this);
    }

    public ReplaceAICreatorPromptAndMaterialReqStruct() {
        // Allocates a fresh native struct and owns it.
        this(ReplaceAICreatorPromptAndMaterialModuleJNI.new_ReplaceAICreatorPromptAndMaterialReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245525).a) {
        }
    }

    public void setReplace_material(ReplaceTextToVideoMaterialParam replace_material) {
        if (changeQuickRedirect != null && PatchProxy.a(replace_material, this, changeQuickRedirect, false, 245522).a) {
            return;
        }
        // A null material becomes pointer 0 through getCPtr.
        long cPtr = ReplaceTextToVideoMaterialParam.getCPtr(replace_material);
        ReplaceAICreatorPromptAndMaterialModuleJNI.ReplaceAICreatorPromptAndMaterialReqStruct_replace_material_set(this.swigCPtr, this, cPtr, replace_material);
    }

    public ReplaceTextToVideoMaterialParam getReplace_material() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245515);
            if (proxy.a) {
                return (ReplaceTextToVideoMaterialParam) proxy.b;
            }
        }
        // A native result of 0 maps to null. Any other pointer is wrapped without ownership, so
        // dropping or deleting the returned object never frees the material.
        long cPtr = ReplaceAICreatorPromptAndMaterialModuleJNI.ReplaceAICreatorPromptAndMaterialReqStruct_replace_material_get(this.swigCPtr, this);
        if (cPtr == 0) {
            return null;
        }
        return new ReplaceTextToVideoMaterialParam(cPtr, false);
    }

    public void setPrompt_info(String prompt_info) {
        if (changeQuickRedirect != null && PatchProxy.a(prompt_info, this, changeQuickRedirect, false, 245520).a) {
            return;
        }
        // Uses the raw field, so after delete() the native call receives pointer 0.
        ReplaceAICreatorPromptAndMaterialModuleJNI.ReplaceAICreatorPromptAndMaterialReqStruct_prompt_info_set(this.swigCPtr, this, prompt_info);
    }

    public String getPrompt_info() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245524);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // The string comes straight from the native getter, and the hook can replace it first.
        return ReplaceAICreatorPromptAndMaterialModuleJNI.ReplaceAICreatorPromptAndMaterialReqStruct_prompt_info_get(this.swigCPtr, this);
    }

    public void setContext(String context) {
        if (changeQuickRedirect != null && PatchProxy.a(context, this, changeQuickRedirect, false, 245526).a) {
            return;
        }
        // Same pattern as setPrompt_info, writing the context field instead.
        ReplaceAICreatorPromptAndMaterialModuleJNI.ReplaceAICreatorPromptAndMaterialReqStruct_context_set(this.swigCPtr, this, context);
    }

    public String getContext() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245523);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return ReplaceAICreatorPromptAndMaterialModuleJNI.ReplaceAICreatorPromptAndMaterialReqStruct_context_get(this.swigCPtr, this);
    }
}
