/*
 * Gives Java code an owning or borrowed handle on a native request struct whose nested params are
 * a TextTemplateEndComposeCmdParam. Ownership is recorded in three places: swigCMemOwnDerived, the
 * cleanup wrapper's memOwn, and the base class's own flag. swigSetCMemOwn updates all three.
 * Freeing is funnelled through CustomCleanupWrapper.run(), which can be called by delete() or by
 * the cleaner registered in the constructor and acts at most once. Every native call passes
 * swigCPtr, so calls made after delete() send address 0 to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndComposeCoverTextTemplateCmdReqStruct extends DraftReqStruct {
    // Set by the hotfix framework; when a patch claims a call, the patched result is used instead.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null for borrowed instances, which registers no cleaner and leaves freeing to whoever owns
     * the struct.
     */
    private transient EndComposeCoverTextTemplateCmdReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Holds the derived address, while the base class keeps the upcast one; the two may differ.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * The wrapper's run() is the only shown path to deleteInner, so a borrowed or already released
     * instance frees nothing here.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210553).a) {
            return;
        }
        long ptr = this.swigCPtr;
        if (ptr != 0) {
            if (this.swigCMemOwnDerived) {
                EndComposeCoverTextTemplateCmdReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * The view is non-owning (memOwn false), and a zero native address is returned as null instead
     * of a wrapper.
     */
    public TextTemplateEndComposeCmdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210552);
            if (proxy.a) {
                return (TextTemplateEndComposeCmdParam) proxy.b;
            }
        }
        long paramsPtr = EndComposeCoverTextTemplateCmdModuleJNI.EndComposeCoverTextTemplateCmdReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0L ? null : new TextTemplateEndComposeCmdParam(paramsPtr, false);
    }

    /**
     * An owning instance reads the wrapper's address, which run() sets to 0 after freeing, so the
     * result is 0 instead of the freed address.
     */
    public static long getCPtr(EndComposeCoverTextTemplateCmdReqStruct endComposeCoverTextTemplateCmdReqStruct) {
        if (endComposeCoverTextTemplateCmdReqStruct == null) {
            return 0L;
        }
        if (endComposeCoverTextTemplateCmdReqStruct.cleanupWrap != null) {
            return endComposeCoverTextTemplateCmdReqStruct.cleanupWrap.cPtr;
        }
        return endComposeCoverTextTemplateCmdReqStruct.swigCPtr;
    }

    /**
     * Static, so the cleanup wrapper can call it without a reference to the outer object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210555).a) {
            EndComposeCoverTextTemplateCmdModuleJNI.delete_EndComposeCoverTextTemplateCmdReqStruct(cPtr);
        }
    }

    public void setParams(TextTemplateEndComposeCmdParam textTemplateEndComposeCmdParam) {
        if (changeQuickRedirect != null && PatchProxy.a(textTemplateEndComposeCmdParam, this, changeQuickRedirect, false, 210556).a) {
            return;
        }
        // The param's address comes from TextTemplateEndComposeCmdParam.getCPtr, and both Java
        // objects remain reachable during the native call.
        EndComposeCoverTextTemplateCmdModuleJNI.EndComposeCoverTextTemplateCmdReqStruct_params_set(this.swigCPtr, this, TextTemplateEndComposeCmdParam.getCPtr(textTemplateEndComposeCmdParam), textTemplateEndComposeCmdParam);
    }

    /**
     * Keeps the wrapper's flag in step with this object's flag, so that after ownership is
     * released neither delete() nor the cleaner frees the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(memOwn, this, changeQuickRedirect, false, 210550).a) {
            return;
        }
        this.swigCMemOwnDerived = memOwn;
        EndComposeCoverTextTemplateCmdReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = memOwn;
        }
        super.swigSetCMemOwn(memOwn);
    }

    /**
     * When memOwn is true, the cleaner is registered with this object as referent and the wrapper
     * as action, so collection alone frees the struct.
     */
    public EndComposeCoverTextTemplateCmdReqStruct(long cPtr, boolean memOwn) {
        super(EndComposeCoverTextTemplateCmdModuleJNI.EndComposeCoverTextTemplateCmdReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 210551).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = memOwn;
        if (memOwn) {
            // The cleaner frees the native struct once this object is unreachable.
            this.cleanupWrap = new EndComposeCoverTextTemplateCmdReqStruct.CustomCleanupWrapper(cPtr, memOwn);
            EndComposeCoverTextTemplateCmdModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Adopts an existing native struct as owned.
     */
    public EndComposeCoverTextTemplateCmdReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 210554).a) {
            return;
        }
    }

    /**
     * Returns the same address as getCPtr(this).
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210557);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native struct that this object owns.
     */
    public EndComposeCoverTextTemplateCmdReqStruct() {
        this(EndComposeCoverTextTemplateCmdModuleJNI.new_EndComposeCoverTextTemplateCmdReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210558).a) {
            return;
        }
    }

    /**
     * Holds its own copies of the address and ownership flag, so it can free the struct after the
     * outer object is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210549).a) {
                return;
            }
            long ptr = this.cPtr;
            // A zero address means the struct was already handled, which makes repeated runs
            // harmless.
            if (ptr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    EndComposeCoverTextTemplateCmdReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 210548).a) {
                return;
            }
            this.memOwn = memOwn;
            this.cPtr = cPtr;
        }
    }

}
