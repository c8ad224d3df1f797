/*
 * Wraps a native clip-info request struct so Java code can read and write its clip info string and
 * main sid, and frees the struct at most once. The pointer is kept in swigCPtr and, when the
 * object owns the struct, also in a cleanup wrapper registered with a Cleaner. Both delete() and
 * garbage collection free an owned struct through that wrapper's run(). run() zeroes its pointer,
 * so whichever of the two comes second does nothing. The base DraftReqStruct receives the upcast
 * pointer and its own ownership state, which delete() and swigSetCMemOwn pass on to it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyClipInfoToDraftReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Accessors pass this straight to native code, so after delete() they receive 0.
     */
    private transient long swigCPtr;
    /**
     * Tells delete() whether this level must free the struct by running the wrapper.
     */
    private transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    // Deletes the native struct at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189613).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsPointer) {
                        // Ownership is cleared before the native delete, and the pointer is zeroed
                        // even when not owned. A second run, such as the Cleaner firing after
                        // delete(), therefore finds pointer 0 and frees nothing.
                        this.ownsPointer = false;
                        ApplyClipInfoToDraftReqStruct.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189612).a) {
                this.ownsPointer = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static long getCPtr(ApplyClipInfoToDraftReqStruct applyClipInfoToDraftReqStruct) {
        if (applyClipInfoToDraftReqStruct == null) {
            return 0;
        }
        // When a wrapper exists its pointer wins, so an owned struct that has been freed reports
        // 0. A null argument also gives 0.
        return applyClipInfoToDraftReqStruct.cleanupWrap != null ? applyClipInfoToDraftReqStruct.cleanupWrap.pointer : applyClipInfoToDraftReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189623);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189618).a) {
            // A repeat call finds swigCPtr at 0 and goes straight to super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189620).a) {
            ApplyClipInfoToDraftModuleJNI.delete_ApplyClipInfoToDraftReqStruct(cPtr);
        }
    }

    public String getClipinfo() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189622);
            if (result.a) {
                return (String) result.b;
            }
        }
        return ApplyClipInfoToDraftModuleJNI.ApplyClipInfoToDraftReqStruct_clipinfo_get(this.swigCPtr, this);
    }

    public int getMain_sid() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189621);
            if (result.a) {
                return result.g;
            }
        }
        return ApplyClipInfoToDraftModuleJNI.ApplyClipInfoToDraftReqStruct_main_sid_get(this.swigCPtr, this);
    }

    public void setClipinfo(String clipinfo) {
        if (changeQuickRedirect == null || !PatchProxy.a(clipinfo, this, changeQuickRedirect, false, 189617).a) {
            ApplyClipInfoToDraftModuleJNI.ApplyClipInfoToDraftReqStruct_clipinfo_set(this.swigCPtr, this, clipinfo);
        }
    }

    public void setMain_sid(int mainSid) {
        if (changeQuickRedirect == null || !PatchProxy.a(mainSid, this, changeQuickRedirect, false, 189616).a) {
            ApplyClipInfoToDraftModuleJNI.ApplyClipInfoToDraftReqStruct_main_sid_set(this.swigCPtr, this, mainSid);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 189614).a) {
            // Keeps the flag, the wrapper and the base in step. After false, neither delete() nor
            // the Cleaner frees the struct. An object built without ownership has no wrapper, so
            // only the flags change.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsPointer = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public ApplyClipInfoToDraftReqStruct(long cPtr) {
        // A bare pointer is taken as owned, so the struct is freed with this object.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189619).a) {
        }
    }

    public ApplyClipInfoToDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        super(ApplyClipInfoToDraftModuleJNI.ApplyClipInfoToDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189615).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning object registers a cleaner. A non-owning object never frees its
            // struct from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ApplyClipInfoToDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
                this.cleanupWrap = customCleanupWrapper;
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public ApplyClipInfoToDraftReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(ApplyClipInfoToDraftModuleJNI.new_ApplyClipInfoToDraftReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189624).a) {
        }
    }
}
