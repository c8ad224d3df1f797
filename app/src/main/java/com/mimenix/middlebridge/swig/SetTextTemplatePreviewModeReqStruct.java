/*
 * Wraps a native request object for text template preview mode and tracks its raw pointer and who
 * frees it. When the Java side owns the memory, a static nested Runnable keeps a copy of the
 * pointer and ownership flag, is registered for cleanup, and deletes the native object at most
 * once. An explicit delete() runs that same Runnable, so the explicit path and the cleanup path
 * share one guard. Each method first offers the call to PatchProxy and skips its own body when the
 * hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTextTemplatePreviewModeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean cMemOwn;
    private transient long cPointer;

    /**
     * Static, so it holds no reference to the outer object; a cleanup action that referred to the
     * object would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPointer;
        protected transient boolean cMemOwn;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 258611).a) {
                this.cMemOwn = z;
                this.cPointer = j;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258612).a) {
                if (this.cPointer != 0) {
                    if (this.cMemOwn) {
                        // Cleared before the native delete so a second run, whether from delete()
                        // or from the cleanup path, deletes nothing.
                        this.cMemOwn = false;
                        SetTextTemplatePreviewModeReqStruct.deleteInner(this.cPointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        // Keeps this class, the wrapper and the base class agreeing on ownership. If only this
        // field changed, the registered wrapper could still free memory that the native side now
        // owns.
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 258613).a) {
            this.cMemOwn = z;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.cMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public SetTextTemplatePreviewModeReqStruct(long j, boolean z) {
        // The base class gets the upcast pointer, while this class keeps the raw one in cPointer.
        super(SetTextTemplatePreviewModeModuleJNI.SetTextTemplatePreviewModeReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 258615).a) {
            this.cPointer = j;
            this.cMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                SetTextTemplatePreviewModeModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258621);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 258619).a) {
            SetTextTemplatePreviewModeModuleJNI.delete_SetTextTemplatePreviewModeReqStruct(j);
        }
    }

    public static long getCPtr(SetTextTemplatePreviewModeReqStruct setTextTemplatePreviewModeReqStruct) {
        // Null gives 0. The wrapper's pointer is preferred because run() zeroes it. For example,
        // an owned object with pointer P reports P before delete() and 0 after.
        return setTextTemplatePreviewModeReqStruct == null ? 0 : setTextTemplatePreviewModeReqStruct.cleanupWrapper != null ? setTextTemplatePreviewModeReqStruct.cleanupWrapper.cPointer : setTextTemplatePreviewModeReqStruct.cPointer;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258617).a) {
            if (this.cPointer != 0) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    public SetTextTemplatePreviewModeReqStruct() {
        this(SetTextTemplatePreviewModeModuleJNI.new_SetTextTemplatePreviewModeReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258622);
        }
    }
}
