/*
 * Wraps a native move-segment request, keeping the derived address in swigCPtr and handing the
 * upcast address to DraftReqStruct. Ownership decides whether a CustomCleanupWrapper is registered
 * through MoveSegmentModuleJNI.registerCleaner. Explicit delete() and collection both free through
 * that wrapper, whose run() frees at most once. setParams and getParams pass the derived pointer
 * and this object to the native params accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this level owns the derived pointer; delete() clears it after freeing.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Null for non-owning instances; getCPtr reads its cPtr first, so it must be zeroed once
     * freed.
     */
    private transient MoveSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public MoveSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast call converts the derived address before the base stores it, so base and
        // derived pointers may differ.
        super(MoveSegmentModuleJNI.MoveSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235295).a) {
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only an owner needs a cleaner; a borrowed pointer is never freed from Java at this
        // level.
        if (cMemoryOwn) {
            MoveSegmentModuleJNI.registerCleaner(this, this.cleanupWrap = new MoveSegmentReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived));
        } else {
            this.cleanupWrap = null;
        }

    }

    /**
     * Order matters: free through the wrapper, clear the flag, zero the pointer, then let the base
     * release its own handle. Calling it twice frees nothing the second time, because swigCPtr is
     * already 0.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235297);
            if (result.a) {
                return;
            }
        }

        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Returns 0 for null. For an owner created at P it returns P until the wrapper runs and 0
     * afterwards; without a wrapper it returns swigCPtr.
     */
    public static long getCPtr(MoveSegmentReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else {
            CustomCleanupWrapper wrapper = struct.cleanupWrap;
            pointer = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
        }

        return pointer;
    }

    /**
     * Setting false before collection means the wrapper's run() later skips deleteInner and only
     * zeroes its address.
     */
    @Override
    public void swigSetCMemOwn(boolean value) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 235294);
            if (result.a) {
                return;
            }
        }

        this.swigCMemOwnDerived = value;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = value;
        }

        super.swigSetCMemOwn(value);
    }

    /**
     * Frees the native request by address; only the wrapper's run() calls it here.
     */
    public static void deleteInner(long pointer) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, null, changeQuickRedirect, true, 235299);
            if (result.a) {
                return;
            }
        }

        MoveSegmentModuleJNI.delete_MoveSegmentReqStruct(pointer);
    }

    public MoveSegmentReqStruct(long pointer) {
        this(pointer, true);
        // Reached after the delegated constructor has finished, so an early return does not undo
        // registration.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, this, changeQuickRedirect, false, 235298);
            if (result.a) {
                return;
            }
        }

    }

    /**
     * Hands out the derived address, not the one stored in the base.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235301);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    public MoveSegmentReqStruct() {
        // Native allocation plus ownership: this instance is responsible for freeing it.
        this(MoveSegmentModuleJNI.new_MoveSegmentReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235302);
            if (result.a) {
                return;
            }
        }

    }

    public void setParams(SegmentMoveParam value) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 235296);
            if (result.a) {
                return;
            }
        }

        // The native setter receives the raw pointer of value together with the Java object.
        MoveSegmentModuleJNI.MoveSegmentReqStruct_params_set(this.swigCPtr, this, SegmentMoveParam.getCPtr(value), value);
    }

    public SegmentMoveParam getParams() {
        long pointer;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235300);
            if (result.a) {
                return (SegmentMoveParam) result.b;
            }
        }

        // A 0 address maps to null; any other value gets a fresh non-owning SegmentMoveParam
        // wrapper.
        pointer = MoveSegmentModuleJNI.MoveSegmentReqStruct_params_get(this.swigCPtr, this);
        return pointer == 0L ? null : new SegmentMoveParam(pointer, false);
    }

    /**
     * Kept static so the cleaner's reference does not pin the request object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 235292);
                if (result.a) {
                    return;
                }
            }

            this.ownsMemory = ownsMemory;
            this.cPtr = pointer;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235293);
                if (result.a) {
                    return;
                }
            }

            // Reading cPtr into a local and checking ownsMemory before clearing it makes the free
            // happen at most once across delete() and the cleaner.
            long ptr = this.cPtr;
            if (ptr != 0L) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    MoveSegmentReqStruct.deleteInner(ptr);
                }

                this.cPtr = 0L;
            }
        }
    }
}
