/*
 * Java handle for a native request struct whose params field is read and written through
 * BackDeleteTextTemplateModuleJNI. An owning handle creates a CustomCleanupWrapper and registers
 * it with sun.misc.Cleaner via createCleaner, so the native object is released either by an
 * explicit delete() or after the handle becomes unreachable. Both routes end in the wrapper's run,
 * which clears its ownership flag and pointer, so whichever comes second finds nothing to free.
 * The base class gets an upcast pointer, while this class keeps the original pointer for its own
 * calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BackDeleteTextTemplateReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Original, non-upcast pointer used for this class's own native calls; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for swigCPtr, read by delete() and updated by swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning handles; the Cleaner holds it, so it is the single point where this
     * level's memory is freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        // When the redirect result's a flag is true, nothing below runs, including the superclass
        // delete.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197960).a) {
        } else {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        // Runs the same code the Cleaner would; its flags are cleared here, so the
                        // later Cleaner run does nothing.
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                // Cleared for owned and borrowed pointers alike, so no later call reuses the
                // address.
                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public TextTemplateBackDeleteCmdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult parameters = PatchProxy.a(this, changeQuickRedirect, false, 197959);
            if (parameters.a) {
                return (TextTemplateBackDeleteCmdParam) parameters.b;
            }
        }
        long ptr = BackDeleteTextTemplateModuleJNI.BackDeleteTextTemplateReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer maps to null; a nonzero one is wrapped with false as the second
        // constructor argument, the value this class uses for a borrowed pointer.
        return ptr == 0L ? null : new TextTemplateBackDeleteCmdParam(ptr, false);
    }

    /**
     * For an owning handle built on pointer p this returns p until run zeroes the wrapper, then 0;
     * without a wrapper it returns swigCPtr, and null gives 0.
     */
    public static long getCPtr(BackDeleteTextTemplateReqStruct struct) {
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
     * Static so the Cleaner's runnable can call it with only the raw pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197962).a) {
        } else {
            BackDeleteTextTemplateModuleJNI.delete_BackDeleteTextTemplateReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult parameters = PatchProxy.a(this, changeQuickRedirect, false, 197963);
            if (parameters.a) {
                return parameters.h;
            }
        }
        // Returns this level's pointer, not the upcast pointer the base class received.
        return getCPtr(this);
    }

    public void setParams(TextTemplateBackDeleteCmdParam param) {
        if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 197965).a) {
        } else {
            // Writes through this level's pointer, passing the param both as its pointer and as
            // the object.
            BackDeleteTextTemplateModuleJNI.BackDeleteTextTemplateReqStruct_params_set(this.swigCPtr, this, TextTemplateBackDeleteCmdParam.getCPtr(param), param);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 197957).a) {
        } else {
            // The wrapper's copy must change too, since the Cleaner's run checks only the wrapper;
            // setting false means run merely zeroes its pointer.
            this.swigCMemOwnDerived = swigCMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = swigCMemOwn;
            }

            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    public BackDeleteTextTemplateReqStruct() {
        // Allocates a fresh native struct and marks the handle as its owner.
        this(BackDeleteTextTemplateModuleJNI.new_BackDeleteTextTemplateReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197964).a) {
        }

    }

    public BackDeleteTextTemplateReqStruct(long cPtr) {
        // Assumes ownership of the given pointer.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197961).a) {
        }

    }

    public BackDeleteTextTemplateReqStruct(long cPtr, boolean swigCMemOwn) {
        // The superclass constructor must come first, so the upcast is computed inline from cPtr
        // before cPtr is stored.
        super(BackDeleteTextTemplateModuleJNI.BackDeleteTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), swigCMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 197958).a) {
        } else {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = swigCMemOwn;
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwn);
                // The Cleaner keeps the wrapper, not this handle, so the handle can still become
                // unreachable and trigger run.
                BackDeleteTextTemplateModuleJNI.createCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Static, so the runnable registered with the Cleaner holds no hidden reference to the handle
     * it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public transient long pointer;
        protected transient boolean ownsMemory;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197956).a) {
            } else {
                if (this.pointer != 0L) {
                    if (this.ownsMemory) {
                        // Ownership is dropped before the native delete, so a repeated run cannot
                        // free the pointer twice.
                        this.ownsMemory = false;
                        BackDeleteTextTemplateReqStruct.deleteInner(this.pointer);
                    }

                    // Zeroing the pointer makes any later run and getCPtr see 0.
                    this.pointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long p, boolean own) {
            if (changeQuickRedirect != null && PatchProxy.a(p, own, this, changeQuickRedirect, false, 197955).a) {
            } else {
                this.ownsMemory = own;
                this.pointer = p;
            }
        }
    }
}
