/*
 * Wraps a native resource-copy record with no Java base class; its native functions are reached
 * through TemplateModuleJNI. An owning proxy passes a CustomCleanupWrapper to
 * TemplateModuleJNI.setupCleanup, and the wrapper frees the record through deleteInner at most
 * once. getCPtr is how other code obtains the native address of an instance, with null mapping to
 * 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyResourceInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Protected, unlike the other fields, so subclasses can read whether this proxy owns the
     * record.
     */
    protected transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public CopyResourceInfo(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the hook handles construction, the pointer stays 0 and no cleanup is set up.
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 204693).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                // Only an owned pointer gets a cleanup action; a borrowed record is never freed
                // from here.
                TemplateModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public CopyResourceInfo() {
        // The native record is created first and then adopted with ownership.
        this(TemplateModuleJNI.new_CopyResourceInfo(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 204704).a) {
        }

    }

    public static long getCPtr(CopyResourceInfo info) {
        long pointer;
        if (info == null) {
            pointer = 0L;
        } else if (info.cleanupWrap != null) {
            pointer = info.cleanupWrap.swigCPtr;
        } else {
            pointer = info.swigCPtr;
        }

        return pointer;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 204695).a) {
            // Must only receive a pointer this side owns and has not yet freed; the wrapper's flag
            // keeps that rule.
            TemplateModuleJNI.delete_CopyResourceInfo(cPtr);
        }

    }

    // Frees the native object once, only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 204691).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 204692).a) {
                // A zero pointer means the record is already released, so the run does nothing.
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before deleteInner, so a second run only zeroes the
                        // pointer.
                        this.swigCMemOwn = false;
                        CopyResourceInfo.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}
