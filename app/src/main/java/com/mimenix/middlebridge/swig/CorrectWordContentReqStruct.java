/*
 * Wraps a native request record holding a part id, a word id and word text, and reads and writes
 * each field through CorrectWordContentModuleJNI using the stored pointer. An owning construction
 * creates a CustomCleanupWrapper, registers it with the module's cleaner and keeps it, so that
 * delete() or garbage collection frees the record through deleteInner, and whichever comes second
 * finds nothing left. DraftReqStruct holds its own upcast pointer and ownership flag, which
 * delete() and swigSetCMemOwn() update after this class's own state. Each method except getCPtr
 * first offers its call to PatchProxy and returns early when the result's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CorrectWordContentReqStruct extends DraftReqStruct {
    /**
     * While this is null, no method consults PatchProxy and each runs its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only for instances built owning their memory; it supplies getCPtr's answer and does
     * the freeing inside delete().
     */
    private transient CorrectWordContentReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * The address every field accessor sends to native code, kept apart from the superclass's
     * upcast address; delete() sets it to zero.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Allocates a new native record and takes ownership of it, so a cleanup wrapper is registered.
     */
    public CorrectWordContentReqStruct() {
        this(CorrectWordContentModuleJNI.new_CorrectWordContentReqStruct(), true);
        // This check can only run after this(...) has already allocated the record, because the
        // delegated constructor call must come first.
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204934);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    /**
     * Delegates to getCPtr, so an owned instance reports the pointer held by its cleanup wrapper.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204926);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Each getter reads the native record through swigCPtr on every call rather than caching the
     * string.
     */
    public String getPart_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204932);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        return CorrectWordContentModuleJNI.CorrectWordContentReqStruct_part_id_get(this.swigCPtr, this);
    }

    public String getWord_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204927);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        return CorrectWordContentModuleJNI.CorrectWordContentReqStruct_word_id_get(this.swigCPtr, this);
    }

    public String getWord_text() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204931);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        return CorrectWordContentModuleJNI.CorrectWordContentReqStruct_word_text_get(this.swigCPtr, this);
    }

    /**
     * Frees only when the pointer is non-zero and owned, by running the wrapper, which zeroes its
     * own pointer so a later cleaner run does nothing. swigCPtr is zeroed in either case before
     * the superclass releases its upcast pointer.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204933);
            if (patchProxyResult.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CorrectWordContentReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Returns 0 for a null request so native calls can accept an absent argument; it has no
     * PatchProxy check.
     */
    public static long getCPtr(CorrectWordContentReqStruct correctWordContentReqStruct) {
        if (correctWordContentReqStruct == null) {
            return 0L;
        }
        // The cleanup wrapper, when present, holds the pointer that is still owned
        CorrectWordContentReqStruct.CustomCleanupWrapper customCleanupWrapper = correctWordContentReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : correctWordContentReqStruct.swigCPtr;
    }

    /**
     * Static so the cleanup wrapper can free the record without holding the request object; the
     * caller must pass a non-zero address not yet freed.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204925);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectWordContentModuleJNI.delete_CorrectWordContentReqStruct(cPtr);
    }

    /**
     * Each setter writes into the native record through swigCPtr, so it must run before delete()
     * zeroes that pointer.
     */
    public void setPart_id(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(str, this, changeQuickRedirect, false, 204929);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectWordContentModuleJNI.CorrectWordContentReqStruct_part_id_set(this.swigCPtr, this, str);
    }

    public void setWord_id(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(str, this, changeQuickRedirect, false, 204924);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectWordContentModuleJNI.CorrectWordContentReqStruct_word_id_set(this.swigCPtr, this, str);
    }

    public void setWord_text(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(str, this, changeQuickRedirect, false, 204928);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectWordContentModuleJNI.CorrectWordContentReqStruct_word_text_set(this.swigCPtr, this, str);
    }

    /**
     * Keeps this class's flag, the wrapper's flag and the superclass's flag in agreement. For
     * example, passing false means a later run() zeroes the wrapper's pointer without calling
     * deleteInner.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 204930);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CorrectWordContentReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Wraps an existing record and assumes ownership, so deleting or collecting this object frees
     * it.
     */
    public CorrectWordContentReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 204923);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    /**
     * The superclass receives the upcast address while this class keeps cPtr, so each level calls
     * native code with its own pointer.
     */
    public CorrectWordContentReqStruct(long cPtr, boolean cMemoryOwn) {
        super(CorrectWordContentModuleJNI.CorrectWordContentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204922);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only an owned record gets a wrapper registered with the cleaner; otherwise cleanupWrap
        // is null and nothing here ever frees the record.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            CorrectWordContentModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static, so it holds no reference to the outer request, which would otherwise stay reachable
     * and keep the cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        /**
         * Runs from delete() or from the cleaner. Clearing the flag before deleteInner and zeroing
         * the pointer afterwards makes any second call return without freeing again.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204921);
                if (patchProxyResult.a) {
                    return;
                }
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    CorrectWordContentReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204920);
                if (patchProxyResult.a) {
                    return;
                }
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
