/*
 * Java proxy for a native request struct holding an enable flag and two strings: a replace
 * resource id and a replace path. Its fields are read and written through
 * FloatRenderEnableModuleJNI calls keyed by swigCPtr. When the proxy owns the struct, a
 * CustomCleanupWrapper is registered at construction, and that wrapper frees the struct once,
 * whether reached from delete() or after the proxy is reclaimed. delete() releases this class's
 * handle first and the DraftReqStruct base handle after it. All methods except the static getCPtr
 * first consult changeQuickRedirect and skip their own body when the PatchProxy result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FloatRenderEnableReqStruct extends DraftReqStruct {
    /**
     * Patch hook shared by all instances; while it is null, each guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address of this derived struct, kept apart from the base class's upcast handle;
     * delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this proxy is responsible for freeing the native struct; delete() and
     * swigSetCMemOwn keep it in step with the wrapper's owned flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when the proxy was built as owner, and getCPtr reads its cPtr in preference to
     * swigCPtr.
     */
    private transient FloatRenderEnableReqStruct.CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public FloatRenderEnableReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so it is freed on delete() or
        // when the proxy becomes unreachable.
        this(FloatRenderEnableModuleJNI.new_FloatRenderEnableReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212514);
        }
    }

    public FloatRenderEnableReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class gets the pointer converted by
        // FloatRenderEnableReqStruct_SWIGSmartPtrUpcast, not the raw one, so base and derived each
        // hold their own handle.
        super(FloatRenderEnableModuleJNI.FloatRenderEnableReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 212502).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // Only an owning proxy gets a wrapper; a borrowed pointer is never freed from this
            // class.
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new FloatRenderEnableReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                FloatRenderEnableModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public FloatRenderEnableReqStruct(long cPtr) {
        // A pointer passed in alone is taken as owned, so this proxy will free it.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 212503);
        }
    }

    /**
     * Returns 0 for null; otherwise the wrapper's cPtr if there is a wrapper, else swigCPtr. For
     * an owned proxy at address A this gives A until delete() runs the wrapper, and 0 afterwards.
     */
    public static long getCPtr(FloatRenderEnableReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else {
            FloatRenderEnableReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            ptr = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
        }

        return ptr;
    }

    public static void deleteInner(long cPtr) {
        // Frees the derived native struct at cPtr; the wrapper's run() calls it at most once per
        // owned pointer.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212504).a) {
            FloatRenderEnableModuleJNI.delete_FloatRenderEnableReqStruct(cPtr);
        }
    }

    /**
     * Overrides the base accessor so callers get this class's own address rather than the upcast
     * base handle.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212505);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Synchronized so two delete() calls on one proxy cannot both free it. The derived struct goes
     * first through the wrapper, then swigCPtr is zeroed, then super.delete() releases the base; a
     * repeat call finds swigCPtr at 0 and only reaches the base.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212512).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    FloatRenderEnableReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public void setIs_enbale(boolean value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 212506).a) {
            // The proxy is passed along with its pointer, which keeps it reachable, and its struct
            // unfreed, for the length of the native call.
            FloatRenderEnableModuleJNI.FloatRenderEnableReqStruct_is_enbale_set(this.swigCPtr, this, value);
        }
    }

    public boolean getIs_enbale() {
        // When a patch result reports a, its value is returned in place of the native field.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212508);
            if (result.a) {
                return result.e;
            }
        }

        return FloatRenderEnableModuleJNI.FloatRenderEnableReqStruct_is_enbale_get(this.swigCPtr, this);
    }

    public void setReplace_resource_id(String value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 212507).a) {
            FloatRenderEnableModuleJNI.FloatRenderEnableReqStruct_replace_resource_id_set(this.swigCPtr, this, value);
        }
    }

    public String getReplace_resource_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212510);
            if (result.a) {
                return (String) result.b;
            }
        }

        return FloatRenderEnableModuleJNI.FloatRenderEnableReqStruct_replace_resource_id_get(this.swigCPtr, this);
    }

    public void setReplace_path(String value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 212511).a) {
            FloatRenderEnableModuleJNI.FloatRenderEnableReqStruct_replace_path_set(this.swigCPtr, this, value);
        }
    }

    public String getReplace_path() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212513);
            if (result.a) {
                return (String) result.b;
            }
        }

        return FloatRenderEnableModuleJNI.FloatRenderEnableReqStruct_replace_path_get(this.swigCPtr, this);
    }

    /**
     * Changes ownership in three places at once: this class's flag, the wrapper's owned flag and
     * the base. After own=false, run() only zeroes cPtr and no longer frees; a proxy built without
     * ownership has no wrapper, so only the flags change.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 212509).a) {
            this.swigCMemOwnDerived = own;
            FloatRenderEnableReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.owned = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Static nested class, so it holds no reference to the proxy; a cleanup task pointing back at
     * its owner would keep it reachable and never run. The first run() frees the struct if owned
     * and zeroes cPtr, and later calls do nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 212500).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212501).a) {
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        // Ownership is dropped before the native free, so even if deleteInner
                        // throws, the pointer is not freed a second time.
                        this.owned = false;
                        FloatRenderEnableReqStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
