/*
 * Wraps a native request struct reached through JNI. It holds the struct's pointer and, when the
 * Java side owns the struct, a cleanup action that frees it. Construction either allocates a new
 * native struct or adopts a pointer, then hands the upcast pointer and ownership flag to
 * DraftReqStruct. The cleanup action is registered with a cleaner only for owned structs. The
 * native memory is freed at most once, by delete() or by the cleaner, because the action clears
 * its own flag and pointer on its first run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for owned objects; it is the action handed to the cleaner. getCPtr reads the
     * pointer from here first because run() zeroes it after freeing.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership at this class's level; delete() frees through the cleanup action only while this
     * is true.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Pushes an ownership change to this class's flag, to the cleanup action if there is one, and
     * to the base class. Setting it to false means a later delete() or cleaner run only zeroes the
     * pointer and does not free the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        // When a patch redirect is installed and its result's a flag is set, the body here is
        // skipped. Every other method except getCPtr starts the same way.
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 273938).a) {
            return;
        }
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    /**
     * Goes through getCPtr, so after delete() on an object that still owns its struct it yields 0
     * rather than the old address.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273944);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static nested class, so it holds no reference to the wrapper. Such a reference would keep
     * the wrapper reachable, and the cleaner would never fire. It keeps its own copy of the
     * pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273937).a) {
                return;
            }
            long j = this.swigCPtr;
            if (j != 0) {
                // Clearing the flag before the native delete, and zeroing the pointer afterwards,
                // turn a second run (delete() and then the cleaner) into a no-op.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTextTemplateTextReqStruct.deleteInner(j);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 273936).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 273942).a) {
            return;
        }
        UpdateTextTemplateTextModuleJNI.delete_UpdateTextTemplateTextReqStruct(j);
    }

    /**
     * DraftReqStruct receives the pointer upcast to its base type, while the derived pointer j is
     * kept here. Both carry the same ownership flag z.
     */
    public UpdateTextTemplateTextReqStruct(long j, boolean z) {
        super(UpdateTextTemplateTextModuleJNI.UpdateTextTemplateTextReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 273939).a) {
            return;
        }
        this.swigCMemOwnDerived = z;
        this.swigCPtr = j;
        // Only an owning wrapper gets a cleanup action. With z false, as for a view returned by a
        // getter, nothing is registered and the struct is never freed from here.
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrap = customCleanupWrapper;
            UpdateTextTemplateTextModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Adopts an existing pointer and takes ownership of it.
     */
    public UpdateTextTemplateTextReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 273941).a) {
        }
    }

    /**
     * Allocates a fresh native struct that this wrapper owns.
     */
    public UpdateTextTemplateTextReqStruct() {
        this(UpdateTextTemplateTextModuleJNI.new_UpdateTextTemplateTextReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273945).a) {
        }
    }

    /**
     * Returns 0 for null. For an owned wrapper at pointer 42 it returns 42 until delete() runs,
     * then 0.
     */
    public static long getCPtr(UpdateTextTemplateTextReqStruct updateTextTemplateTextReqStruct) {
        if (updateTextTemplateTextReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateTextTemplateTextReqStruct.swigCPtr;
    }

    /**
     * Synchronized so that two delete() calls cannot both pass the checks. It frees through the
     * cleanup action only if this level owns the struct. It zeroes the local pointer either way,
     * then lets DraftReqStruct release its own state.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273940).a) {
            return;
        }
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

    /**
     * A zero from native code maps to null. Otherwise the result is wrapped with ownership false,
     * so deleting or collecting the returned object never frees the native params.
     */
    public UpdateTextTemplateTextParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273946);
            if (proxy.a) {
                return (UpdateTextTemplateTextParam) proxy.b;
            }
        }
        long UpdateTextTemplateTextReqStruct_params_get = UpdateTextTemplateTextModuleJNI.UpdateTextTemplateTextReqStruct_params_get(this.swigCPtr, this);
        if (UpdateTextTemplateTextReqStruct_params_get == 0) {
            return null;
        }
        return new UpdateTextTemplateTextParam(UpdateTextTemplateTextReqStruct_params_get, false);
    }

    /**
     * Sends the param's pointer from getCPtr (0 for null) together with the Java object itself.
     */
    public void setParams(UpdateTextTemplateTextParam updateTextTemplateTextParam) {
        if (changeQuickRedirect != null && PatchProxy.a(updateTextTemplateTextParam, this, changeQuickRedirect, false, 273943).a) {
            return;
        }
        UpdateTextTemplateTextModuleJNI.UpdateTextTemplateTextReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextParam.getCPtr(updateTextTemplateTextParam), updateTextTemplateTextParam);
    }
}
