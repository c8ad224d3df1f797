/*
 * Java handle for a native convert-command request struct, layered on ReqStruct. The base receives
 * the upcast pointer, while this class keeps the unconverted pointer and an ownership flag. When
 * the handle owns the struct, a CustomCleanupWrapper with the same pointer and flag is registered
 * through registerCleaner. The struct is then freed by delete() or when the handle is collected.
 * swigSetCMemOwn keeps the flags of this object, the wrapper and the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnExecuteConvertCmdReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning handles; getCPtr prefers its pointer, so once the wrapper has freed
     * the struct the handle reports 0.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public OnExecuteConvertCmdReqStruct(long cPtr, boolean cMemoryOwn) {
        super(OnExecuteConvertCmdModuleJNI.OnExecuteConvertCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If the hotfix redirect reports it handled construction, swigCPtr stays 0 and no cleanup
        // is registered.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237496).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            OnExecuteConvertCmdModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static nested, so it holds no reference to the outer handle that would keep it reachable for
     * the cleaner. run() clears its flag before deleteInner and then zeroes the pointer, so a
     * second run does nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237494).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237495).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        OnExecuteConvertCmdReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public static long getCPtr(OnExecuteConvertCmdReqStruct obj) {
        long cPtr;
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.swigCPtr;
        } else {
            cPtr = obj.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Frees through the wrapper so that the wrapper's pointer is zeroed too, which makes the
     * cleaner's later run a no-op. super.delete() runs even when swigCPtr is already 0.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237510).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * run() reads the wrapper's copy of the flag; with own false, neither delete() nor the cleaner
     * frees the struct.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 237507).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237502).a) {
            OnExecuteConvertCmdModuleJNI.delete_OnExecuteConvertCmdReqStruct(cPtr);
        }
    }

    /**
     * This is the derived pointer from getCPtr, not the upcast one given to the base.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 237505);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public OnExecuteConvertCmdReqStruct() {
        // A freshly allocated struct is owned, so the cleanup wrapper is registered.
        this(OnExecuteConvertCmdModuleJNI.new_OnExecuteConvertCmdReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237513).a) {
        }
    }
}
