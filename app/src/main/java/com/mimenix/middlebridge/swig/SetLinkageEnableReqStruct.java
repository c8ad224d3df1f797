/*
 * Wraps a native linkage-enable request in a Java proxy with a single enable flag, which setEnable
 * writes through the JNI class. Construction either allocates a native request or adopts a
 * pointer, keeping the upcast pointer in the base class and the original here. Owned instances
 * register a CustomCleanupWrapper with a cleaner. delete(), swigSetCMemOwn() and getCPtr() all
 * consult that wrapper, so an explicit delete and a later cleaner run never free the same object
 * twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetLinkageEnableReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255547);
            if (proxy.a) {
                long j = proxy.h;
                return j;
            }
        }
        // After delete() this is 0, because the wrapper's pointer is zeroed when it runs and, for
        // a borrowed pointer, swigCPtr is zeroed directly.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255544).a) {
            return;
        }
        // The wrapper does the freeing so that its own fields reset and the registered cleaner
        // then does nothing; the base class releases its view last.
        long j = this.swigCPtr;
        if (j != 0) {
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

    public static long getCPtr(SetLinkageEnableReqStruct setLinkageEnableReqStruct) {
        if (setLinkageEnableReqStruct == null) {
            return 0;
        }
        // An owned proxy reports the wrapper's pointer, a borrowed one reports its own field, and
        // null gives 0.
        CustomCleanupWrapper customCleanupWrapper = setLinkageEnableReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            long j = customCleanupWrapper.swigCPtr;
            return j;
        }
        long j2 = setLinkageEnableReqStruct.swigCPtr;
        return j2;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 255546).a) {
            return;
        }
        SetLinkageEnableJNI.delete_SetLinkageEnableReqStruct(j);
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 255541).a) {
            return;
        }
        // Keeping this flag equal to the wrapper's flag is what lets a value of false turn off
        // both delete() and the cleaner.
        this.swigCMemOwn = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    public void setEnable(boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 255549).a) {
            return;
        }
        // Writes straight to the native field; the proxy is passed along so that it stays
        // reachable for the duration of the call.
        SetLinkageEnableJNI.SetLinkageEnableReqStruct_enable_set(this.swigCPtr, this, z);
    }

    public SetLinkageEnableReqStruct() {
        this(SetLinkageEnableJNI.new_SetLinkageEnableReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255548).a) {
        }
    }

    public SetLinkageEnableReqStruct(long j, boolean z) {
        super(SetLinkageEnableJNI.SetLinkageEnableReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 255542).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwn = z;
        // With z false no wrapper is made, so nothing in this class ever frees j.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            SetLinkageEnableJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255540).a) {
                return;
            }
            // Ownership is cleared before deleteInner and the pointer after it, so a repeat run
            // from delete() or the cleaner frees nothing.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetLinkageEnableReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 255539).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
