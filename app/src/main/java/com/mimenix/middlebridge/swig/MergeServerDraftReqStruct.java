/*
 * Wraps a native server-draft merge request carrying a server Draft and a server template JSON
 * string, both accessed through the JNI class. The raw address is kept in swigCPtr, and
 * DraftReqStruct is given the upcast address. Owning instances register a CustomCleanupWrapper
 * with a Cleaner so the struct is freed once, either by delete() or after collection.
 * getServerDraft turns the returned native address into a Draft object, or null when it is 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeServerDraftReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Present only when this instance owns the native struct; it carries the address the Cleaner
     * frees.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for this subclass; the base class gets the same value through the constructor
     * and swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Static so that it does not keep the outer request reachable, which would stop the Cleaner
     * from ever running it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Zero check makes repeated runs harmless: the first frees the struct and sets ptr to
            // 0, the next finds 0 and returns.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233775).a) && this.ptr != 0) {
                if (this.ownsMemory) {
                    // Cleared before the free so that no later call can free the same address.
                    this.ownsMemory = false;
                    MergeServerDraftReqStruct.deleteInner(this.ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 233774).a) {
                this.ownsMemory = ownsMemory;
                this.ptr = ptr;
            }
        }
    }

    /**
     * A non-owning instance registers nothing and keeps cleanupWrap null, leaving the native
     * struct to its owner.
     */
    public MergeServerDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        super(MergeServerDraftModuleJNI.MergeServerDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233777).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                MergeServerDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233780).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    // Ownership is dropped even when no cleanup wrapper exists.
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Gives 0 for null, and 0 for an owned instance after run(), because the wrapper's zeroed ptr
     * is preferred over swigCPtr.
     */
    public static long getCPtr(MergeServerDraftReqStruct mergeServerDraftReqStruct) {
        long cPtr;
        if (mergeServerDraftReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = mergeServerDraftReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.ptr : mergeServerDraftReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 233776).a) {
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    /**
     * Static free-by-address, callable from the cleanup wrapper without the outer object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233782).a) {
            MergeServerDraftModuleJNI.delete_MergeServerDraftReqStruct(cPtr);
        }
    }

    /**
     * Wraps the given address and owns it.
     */
    public MergeServerDraftReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 233781).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233784);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native request struct and owns it.
     */
    public MergeServerDraftReqStruct() {
        this(MergeServerDraftModuleJNI.new_MergeServerDraftReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233785).a) {
        }
    }

    public void setServerDraft(Draft draft) {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(draft, this, changeQuickRedirect, false, 233778).a) {
            // Hands the native setter both the Draft's address from Draft.getCPtr and the Draft
            // object itself.
            MergeServerDraftModuleJNI.MergeServerDraftReqStruct_serverDraft_set(this.swigCPtr, this, Draft.getCPtr(draft), draft);
        }
    }

    public Draft getServerDraft() {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233786);
            if (result.a) {
                return (Draft) result.b;
            }
        }
        // The native getter returns an address; 0 means no draft is set.
        long draftPtr = MergeServerDraftModuleJNI.MergeServerDraftReqStruct_serverDraft_get(this.swigCPtr, this);
        if (draftPtr == 0) {
            return null;
        }
        // Each call builds a new Draft object around the returned address, passing true as the
        // second constructor argument.
        return new Draft(draftPtr, true);
    }

    public void setServerTemplateJson(String value) {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 233779).a) {
            // Passes the JSON string to the native field setter through the stored address.
            MergeServerDraftModuleJNI.MergeServerDraftReqStruct_serverTemplateJson_set(this.swigCPtr, this, value);
        }
    }

    public String getServerTemplateJson() {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233783);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Reads the template JSON from the native struct on every call; nothing is cached in Java.
        return MergeServerDraftModuleJNI.MergeServerDraftReqStruct_serverTemplateJson_get(this.swigCPtr, this);
    }
}
