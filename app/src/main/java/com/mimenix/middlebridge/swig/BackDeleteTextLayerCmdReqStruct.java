/*
 * Java handle for a native request struct: it keeps the raw pointer, reads and writes the struct's
 * params field through BackDeleteTextLayerCmdModuleJNI, and releases the native object through an
 * owned CustomCleanupWrapper. When the handle owns its memory, the constructor creates the wrapper
 * and passes it with this handle to registerCleaner. Both delete() and that registration lead to
 * the wrapper's run, which clears its own ownership flag and pointer, so whichever path comes
 * second frees nothing. The superclass receives an upcast pointer, while this class keeps the
 * original pointer for its own native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BackDeleteTextLayerCmdReqStruct extends DraftReqStruct {
    /**
     * When set, most methods first pass their call to PatchProxy.a and skip their own body if the
     * returned result's a flag is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Pointer to this level's native struct, distinct from the upcast pointer handed to the
     * superclass; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this level owns swigCPtr; delete() runs the wrapper only while this is true and then
     * clears it.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for handles built owning their memory; its pointer is the one getCPtr reports
     * and run frees.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        // When the redirect result's a flag is true, the whole body is skipped, including
        // super.delete().
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197935).a) {
        } else {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        // run frees the struct only if the wrapper still owns it, then zeroes the
                        // wrapper's pointer, so a later run does nothing.
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                // Zeroed even for a non-owning handle, so later native calls through this level
                // see 0 instead of the old address.
                this.swigCPtr = 0L;
            }

            // Called after this level is cleared, so the base class deals with its own pointer
            // last.
            super.delete();
        }
    }

    public TextBackDeleteCmdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult parameters = PatchProxy.a(this, changeQuickRedirect, false, 197938);
            if (parameters.a) {
                return (TextBackDeleteCmdParam) parameters.b;
            }
        }
        long ptr = BackDeleteTextLayerCmdModuleJNI.BackDeleteTextLayerCmdReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer gives null; otherwise the wrapper is built with false as its second
        // argument, the flag this class's own constructor treats as not owning memory.
        return ptr == 0L ? null : new TextBackDeleteCmdParam(ptr, false);
    }

    /**
     * Prefers the wrapper's pointer: a handle built owning pointer p returns p, then 0 once run
     * has executed; a non-owning handle returns swigCPtr; a null struct returns 0.
     */
    public static long getCPtr(BackDeleteTextLayerCmdReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else if (struct.cleanupWrap != null) {
            ptr = struct.cleanupWrap.pointer;
        } else {
            ptr = struct.swigCPtr;
        }

        return ptr;
    }

    /**
     * Static, so the cleanup wrapper can free the memory without holding a reference to any
     * handle.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197937).a) {
        } else {
            BackDeleteTextLayerCmdModuleJNI.delete_BackDeleteTextLayerCmdReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult parameters = PatchProxy.a(this, changeQuickRedirect, false, 197939);
            if (parameters.a) {
                return parameters.h;
            }
        }
        // Reports this level's pointer through getCPtr, not the upcast pointer held by the
        // superclass.
        return getCPtr(this);
    }

    public void setParams(TextBackDeleteCmdParam param) {
        if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 197933).a) {
        } else {
            // The target struct is addressed by this level's swigCPtr; the param is passed both as
            // its pointer and as the Java object.
            BackDeleteTextLayerCmdModuleJNI.BackDeleteTextLayerCmdReqStruct_params_set(this.swigCPtr, this, TextBackDeleteCmdParam.getCPtr(param), param);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 197932).a) {
        } else {
            // Both this flag and the wrapper's copy change, because delete() reads this one and
            // run reads the wrapper's; passing false leaves run only zeroing its pointer.
            this.swigCMemOwnDerived = swigCMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = swigCMemOwn;
            }

            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    public BackDeleteTextLayerCmdReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(BackDeleteTextLayerCmdModuleJNI.new_BackDeleteTextLayerCmdReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197940).a) {
        }

    }

    public BackDeleteTextLayerCmdReqStruct(long cPtr) {
        // A raw pointer passed here is treated as owned by the new handle.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197936).a) {
        }

    }

    public BackDeleteTextLayerCmdReqStruct(long cPtr, boolean swigCMemOwn) {
        // The superclass constructor must run first, so the upcast pointer is computed inline from
        // cPtr, and cPtr itself is stored below.
        super(BackDeleteTextLayerCmdModuleJNI.BackDeleteTextLayerCmdReqStruct_SWIGSmartPtrUpcast(cPtr), swigCMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 197934).a) {
        } else {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = swigCMemOwn;
            if (swigCMemOwn) {
                // Only owning handles get a wrapper; a non-owning handle keeps null, and getCPtr
                // then falls back to swigCPtr.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwn);
                BackDeleteTextLayerCmdModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * As a static nested class it holds no reference to the outer handle, so it cannot keep that
     * handle reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public transient long pointer;
        protected transient boolean ownsMemory;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197931).a) {
            } else {
                if (this.pointer != 0L) {
                    if (this.ownsMemory) {
                        // Cleared before the native delete, so a second run cannot free the same
                        // pointer again.
                        this.ownsMemory = false;
                        BackDeleteTextLayerCmdReqStruct.deleteInner(this.pointer);
                    }

                    // Zeroed whether or not memory was owned, which also makes getCPtr return 0
                    // for this handle.
                    this.pointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long p, boolean own) {
            if (changeQuickRedirect != null && PatchProxy.a(p, own, this, changeQuickRedirect, false, 197930).a) {
            } else {
                this.ownsMemory = own;
                this.pointer = p;
            }
        }
    }
}
