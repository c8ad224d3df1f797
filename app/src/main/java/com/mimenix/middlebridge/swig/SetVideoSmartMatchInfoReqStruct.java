/*
 * Wraps one native request struct in a Java object whose is_hd, query, seg_id and smart_match_type
 * accessors go straight to the JNI functions. A wrapper either allocates a fresh native struct or
 * adopts an existing address. When it owns the memory, it registers a CustomCleanupWrapper with a
 * Cleaner, so the struct is freed either by an explicit delete() or after collection. The shared
 * swigCMemOwn flag lets only the first of those two paths free it. Every method first gives the
 * patch dispatcher a chance to take over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoSmartMatchInfoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Address of the derived native struct; the base class keeps the upcast address separately.
     * delete() resets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this wrapper is responsible for freeing swigCPtr; swigSetCMemOwn keeps it in step
     * with cleanupWrap.swigCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested class, so it holds only the address and flag and never the outer wrapper,
     * which would otherwise stay reachable from its own cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259037).a) {
                long cPtr = this.swigCPtr;
                // Clearing the flag before deleting and zeroing the address afterwards turns a
                // second run into a no-op. This happens when delete() runs it first and the
                // Cleaner runs it later.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SetVideoSmartMatchInfoReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 259036).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. An owning wrapper reports the cleaner's copy of the address, which
     * becomes 0 once the struct is freed; a non-owning wrapper has no cleaner and falls back to
     * swigCPtr.
     */
    public static long getCPtr(SetVideoSmartMatchInfoReqStruct setVideoSmartMatchInfoReqStruct) {
        long cPtr;
        if (setVideoSmartMatchInfoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setVideoSmartMatchInfoReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.swigCPtr;
        } else {
            cPtr = setVideoSmartMatchInfoReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 259041).a) {
            SetVideoSmartMatchInfoModuleJNI.delete_SetVideoSmartMatchInfoReqStruct(cPtr);
        }
    }

    /**
     * Synchronized so that concurrent calls free the struct at most once. Running the cleanup
     * wrapper here, instead of calling deleteInner directly, clears its ownership flag so the
     * Cleaner's later run does nothing. super.delete() then releases the base-class state.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259048).a) {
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
            super.delete();
        }
    }

    /**
     * The cleaner's flag must change too: passing false stops the Cleaner from freeing a struct
     * that another owner will release.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 259045).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    /**
     * Adopts an existing native address and assumes ownership of it.
     */
    public SetVideoSmartMatchInfoReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 259039).a) {
        }
    }

    public SetVideoSmartMatchInfoReqStruct(long cPtr, boolean cMemOwn) {
        // super() must come first, so the upcast runs before the patch check. The base receives
        // the converted address, while this class keeps the original one.
        super(SetVideoSmartMatchInfoModuleJNI.SetVideoSmartMatchInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 259038).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only an owning wrapper gets a cleaner; a non-owning wrapper leaves freeing to
            // whoever owns the native struct.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                SetVideoSmartMatchInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * A patched result comes back in the dispatcher's long slot; otherwise the method returns the
     * same address getCPtr reports.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259043);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native struct and owns it, so either delete() or the Cleaner frees it.
     */
    public SetVideoSmartMatchInfoReqStruct() {
        this(SetVideoSmartMatchInfoModuleJNI.new_SetVideoSmartMatchInfoReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259052).a) {
        }
    }

    public String getSeg_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259042);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Reads through swigCPtr directly and passes this, so the wrapper stays reachable during
        // the native call and the Cleaner cannot free the struct mid-read.
        return SetVideoSmartMatchInfoModuleJNI.SetVideoSmartMatchInfoReqStruct_seg_id_get(this.swigCPtr, this);
    }

    public void setSeg_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 259040).a) {
            SetVideoSmartMatchInfoModuleJNI.SetVideoSmartMatchInfoReqStruct_seg_id_set(this.swigCPtr, this, str);
        }
    }

    public int getSmart_match_type() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259044);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return SetVideoSmartMatchInfoModuleJNI.SetVideoSmartMatchInfoReqStruct_smart_match_type_get(this.swigCPtr, this);
    }

    public void setSmart_match_type(int i) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, this, changeQuickRedirect, false, 259046).a) {
            SetVideoSmartMatchInfoModuleJNI.SetVideoSmartMatchInfoReqStruct_smart_match_type_set(this.swigCPtr, this, i);
        }
    }

    public String getQuery() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259051);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SetVideoSmartMatchInfoModuleJNI.SetVideoSmartMatchInfoReqStruct_query_get(this.swigCPtr, this);
    }

    public void setQuery(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 259047).a) {
            SetVideoSmartMatchInfoModuleJNI.SetVideoSmartMatchInfoReqStruct_query_set(this.swigCPtr, this, str);
        }
    }

    public boolean getIs_hd() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259050);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return SetVideoSmartMatchInfoModuleJNI.SetVideoSmartMatchInfoReqStruct_is_hd_get(this.swigCPtr, this);
    }

    public void setIs_hd(boolean isHd) {
        if (changeQuickRedirect == null || !PatchProxy.a(isHd, this, changeQuickRedirect, false, 259049).a) {
            SetVideoSmartMatchInfoModuleJNI.SetVideoSmartMatchInfoReqStruct_is_hd_set(this.swigCPtr, this, isHd);
        }
    }
}
