/*
 * Wraps a native request that names a source part id and a target part id for the
 * script-video-part merge, reading and writing both through the JNI class. Each instance keeps its
 * own raw address in swigCPtr, while the DraftReqStruct base receives the upcast address. When the
 * instance owns the native memory, a CustomCleanupWrapper holding the same address is registered
 * with a Cleaner. The struct is then freed by an explicit delete() or after the wrapper becomes
 * unreachable, whichever comes first. Both paths end in the same run(), which frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeScriptVideoPartReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null when this instance does not own the native struct; otherwise it holds the same address
     * as swigCPtr and is the runnable the Cleaner invokes.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * This subclass's ownership flag, kept separately from the base class's, which receives the
     * same value through the constructor and swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * A static nested class holds no hidden reference to the outer wrapper, which is what lets the
     * outer object become unreachable and the Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // The ptr != 0 check makes run() idempotent: an explicit delete() frees the struct and
            // zeroes ptr, and a later Cleaner call finds 0 and does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233746).a) && this.ptr != 0) {
                if (this.ownsMemory) {
                    // The flag is cleared before the native free, so no path through run() can
                    // free the same address twice.
                    this.ownsMemory = false;
                    MergeScriptVideoPartReqStruct.deleteInner(this.ptr);
                }
                // The pointer is zeroed even when not owning, so getCPtr reports 0 from then on.
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 233745).a) {
                this.ownsMemory = ownsMemory;
                this.ptr = ptr;
            }
        }
    }

    /**
     * With cMemoryOwn false no cleaner is registered and cleanupWrap stays null, so the native
     * struct outlives this wrapper and whoever owns it must free it.
     */
    public MergeScriptVideoPartReqStruct(long cPtr, boolean cMemoryOwn) {
        super(MergeScriptVideoPartModuleJNI.MergeScriptVideoPartReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233749).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                MergeScriptVideoPartModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233752).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    // Ownership is cleared even when cleanupWrap is null, so this class never
                    // tries to free the struct again.
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The base class's delete() is always reached, even when swigCPtr was already 0.
            super.delete();
        }
    }

    /**
     * Returns 0 for null. It prefers the cleanup wrapper's ptr, which run() zeroes, so an owned
     * and deleted instance yields 0 rather than a stale address; non-owning instances return
     * swigCPtr.
     */
    public static long getCPtr(MergeScriptVideoPartReqStruct mergeScriptVideoPartReqStruct) {
        long cPtr;
        if (mergeScriptVideoPartReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = mergeScriptVideoPartReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.ptr : mergeScriptVideoPartReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 233747).a) {
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    /**
     * Static, so the cleanup wrapper can free the struct from the address alone, without the outer
     * instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233754).a) {
            MergeScriptVideoPartModuleJNI.delete_MergeScriptVideoPartReqStruct(cPtr);
        }
    }

    /**
     * Wraps an existing address and takes ownership of it, so this wrapper will free it.
     */
    public MergeScriptVideoPartReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 233753).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233755);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a fresh native struct and owns it, so delete() or the Cleaner frees it.
     */
    public MergeScriptVideoPartReqStruct() {
        this(MergeScriptVideoPartModuleJNI.new_MergeScriptVideoPartReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233756).a) {
        }
    }

    public void setSource_part_id(String value) {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 233757).a) {
            // Uses swigCPtr directly rather than getCPtr and hands the string to the native field
            // setter.
            MergeScriptVideoPartModuleJNI.MergeScriptVideoPartReqStruct_source_part_id_set(this.swigCPtr, this, value);
        }
    }

    public String getSource_part_id() {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233751);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Reads the source part id straight from the native struct on every call; no copy is
        // cached in Java.
        return MergeScriptVideoPartModuleJNI.MergeScriptVideoPartReqStruct_source_part_id_get(this.swigCPtr, this);
    }

    public void setTarget_part_id(String value) {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 233750).a) {
            MergeScriptVideoPartModuleJNI.MergeScriptVideoPartReqStruct_target_part_id_set(this.swigCPtr, this, value);
        }
    }

    public String getTarget_part_id() {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233748);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Reads the target part id from the native struct in the same way as the source id getter.
        return MergeScriptVideoPartModuleJNI.MergeScriptVideoPartReqStruct_target_part_id_get(this.swigCPtr, this);
    }
}
