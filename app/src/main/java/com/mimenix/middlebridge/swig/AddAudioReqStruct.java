/*
 * Wraps a native add-audio request for Java, keeping its own native address while handing the
 * upcast base-class address to DraftReqStruct. When the wrapper owns the native memory, a
 * CustomCleanupWrapper holding the same address and ownership flag is registered with a cleaner.
 * The object is then freed either by an explicit delete() or after the wrapper becomes
 * unreachable, and the flag cleared inside the wrapper lets only the first of these free it.
 * getParams and setParams reach the nested AddAudioParam through AddAudioModuleJNI accessors on
 * this object's address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAudioReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only when this struct was built as owner; it is what the cleaner runs, so its
     * fields decide whether cleanup still frees memory.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Holds its own copies of the address and flag and never references the outer struct, so the
     * cleaner can fire once that struct is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 184206).a) {
                this.swigCMemOwnDerived = z;
                this.swigCPtr = j;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184207).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwnDerived) {
                        // The flag is cleared before deleting, so a second run, from delete()
                        // followed by the cleaner or the reverse, finds swigCPtr 0 and does
                        // nothing.
                        this.swigCMemOwnDerived = false;
                        AddAudioReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 184208).a) {
            // The new flag is mirrored into the cleanup wrapper so the cleaner follows it. For
            // example, passing false after building as owner keeps the address but stops both the
            // cleaner and delete() from freeing it.
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public AddAudioReqStruct(long j, boolean z) {
        // The base receives the upcast address, which can differ from j, while this class keeps j
        // for its own native calls.
        super(AddAudioModuleJNI.AddAudioReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 184209).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only an owning wrapper registers cleanup; with z false, cleanupWrap stays null and
            // this object never frees j.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                AddAudioModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 184215);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns the derived address from getCPtr, not the upcast one held by the base.
        return getCPtr(this);
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 184214).a) {
            AddAudioModuleJNI.delete_AddAudioReqStruct(j);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184211).a) {
            // Running the wrapper here, rather than calling deleteInner directly, also zeroes the
            // wrapper's state, so the registered cleaner later finds nothing to free;
            // super.delete() then lets the base handle its own state.
            long j = this.swigCPtr;
            if (j != 0) {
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

    public AddAudioParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 184213);
            if (dispatch.a) {
                return (AddAudioParam) dispatch.b;
            }
        }
        // A 0 address yields null; otherwise the AddAudioParam is built with owning flag false,
        // since that memory belongs to this request.
        long paramsPtr = AddAudioModuleJNI.AddAudioReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new AddAudioParam(paramsPtr, false);
    }

    /**
     * Example: a struct built with (p, true) returns its wrapper's p until delete() runs the
     * wrapper, after which the result is 0; a struct built with (p, false) returns its own
     * swigCPtr.
     */
    public static long getCPtr(AddAudioReqStruct addAudioReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        if (addAudioReqStruct == null) {
            return 0;
        }
        if ((customCleanupWrapper = addAudioReqStruct.cleanupWrap) == null) {
            return addAudioReqStruct.swigCPtr;
        }
        return customCleanupWrapper.swigCPtr;
    }

    public AddAudioReqStruct(long j) {
        // Takes ownership of an existing address, so the caller must not free j by any other
        // route.
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 184212).a) {
        }
    }

    public AddAudioReqStruct() {
        this(AddAudioModuleJNI.new_AddAudioReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184216).a) {
        }
    }

    public void setParams(AddAudioParam addAudioParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(addAudioParam, this, changeQuickRedirect, false, 184210).a) {
            AddAudioModuleJNI.AddAudioReqStruct_params_set(this.swigCPtr, this, AddAudioParam.getCPtr(addAudioParam), addAudioParam);
        }
    }
}
