/*
 * Java handle for a native split-text request that extends DraftReqStruct and exposes one nested
 * field, params, through SplitTextModuleJNI. It keeps its own address and ownership flag beside
 * the base class's. When it owns the memory, it registers a static CustomCleanupWrapper so the
 * struct is freed once, either by delete() or after the object becomes unreachable. swigSetCMemOwn
 * keeps the wrapper's flag in step, and each method except getCPtr first checks
 * changeQuickRedirect and skips its body when the result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Only owning instances have this wrapper. It holds the address without referencing this
     * object, so the cleaner does not keep the object alive.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 261160);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 261154).a) {
            return;
        }
        // Both flags must change together, since the cleaner reads only the wrapper's flag.
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    public SplitTextReqStruct(long j, boolean z) {
        // DraftReqStruct gets the upcast address, while j itself is kept for the calls made from
        // this class.
        super(SplitTextModuleJNI.SplitTextReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 261156).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        // A cleaner is registered only for owning instances; borrowed ones never free the struct.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            SplitTextModuleJNI.registerCleaner(this, cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public static long getCPtr(SplitTextReqStruct splitTextReqStruct) {
        // Null yields 0; otherwise the wrapper's address, which is 0 once freed, takes priority
        // over this object's field.
        if (splitTextReqStruct == null) {
            return 0;
        }
        if (splitTextReqStruct.cleanupWrap != null) {
            return splitTextReqStruct.cleanupWrap.swigCPtr;
        }
        return splitTextReqStruct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261157).a) {
            return;
        }
        // Repeat calls skip this block. Freeing goes through the wrapper so that its state is
        // cleared and the cleaner does nothing later.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    // Releases the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261153).a) {
                return;
            }
            long j = this.swigCPtr;
            if (j != 0) {
                // Clearing the flag before deleteInner stops delete() and the cleaner from both
                // freeing the same address.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SplitTextReqStruct.deleteInner(j);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 261152).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 261159).a) {
            return;
        }
        SplitTextModuleJNI.delete_SplitTextReqStruct(j);
    }

    public SplitTextParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 261162);
            if (proxy.a) {
                return (SplitTextParam) proxy.b;
            }
        }
        // A zero address returns null. Otherwise the SplitTextParam is built with ownership false,
        // so it never frees the nested struct itself.
        long SplitTextReqStruct_params_get = SplitTextModuleJNI.SplitTextReqStruct_params_get(this.swigCPtr, this);
        if (SplitTextReqStruct_params_get == 0) {
            return null;
        }
        return new SplitTextParam(SplitTextReqStruct_params_get, false);
    }

    public void setParams(SplitTextParam splitTextParam) {
        if (changeQuickRedirect != null && PatchProxy.a(splitTextParam, this, changeQuickRedirect, false, 261155).a) {
            return;
        }
        // getCPtr maps a null param to address 0; the param object is passed too so it stays
        // reachable during the native call.
        SplitTextModuleJNI.SplitTextReqStruct_params_set(this.swigCPtr, this, SplitTextParam.getCPtr(splitTextParam), splitTextParam);
    }

    public SplitTextReqStruct() {
        // Allocates a new native request owned by this instance; the redirect check can only
        // follow this(...), after the allocation.
        this(SplitTextModuleJNI.new_SplitTextReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261161).a) {
            return;
        }
    }

    public SplitTextReqStruct(long j) {
        // Wraps an existing address and takes ownership of it, so delete() or the cleaner will
        // free it.
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 261158).a) {
            return;
        }
    }
}
