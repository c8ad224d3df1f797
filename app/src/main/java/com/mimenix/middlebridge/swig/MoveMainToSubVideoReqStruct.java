/*
 * Wraps a native move-main-to-sub-video request whose address is kept in swigCPtr, while the
 * DraftReqStruct base receives the upcast address of the same object. An owning instance registers
 * a static CustomCleanupWrapper as a cleaner. Both delete() and that cleaner free the native
 * struct through the wrapper's run(), which frees at most once. The params field is read and
 * written through MoveMainToSubVideoModuleJNI calls that take the derived pointer. Most methods
 * first consult changeQuickRedirect and return early when the proxy result's flag is set; getCPtr
 * does not.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveMainToSubVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ownership flag for the derived pointer, separate from the base class's flag; swigSetCMemOwn
     * mirrors it into cleanupWrap.ownsMemory.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Set only when the instance was built as owner; it carries the address the cleaner frees.
     */
    private transient MoveMainToSubVideoReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public MoveMainToSubVideoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast address with the same ownership, which is why delete() ends by
        // calling super.delete().
        super(MoveMainToSubVideoModuleJNI.MoveMainToSubVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235270).a) {
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // The wrapper captures only the pointer and the flag, not this, so it does not keep the
        // object reachable and can still run after collection.
        if (cMemoryOwn) {
            MoveMainToSubVideoModuleJNI.registerCleaner(this, this.cleanupWrap = new MoveMainToSubVideoReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived));
        } else {
            this.cleanupWrap = null;
        }

    }

    /**
     * Runs the wrapper first so an owned pointer is freed once, then zeros swigCPtr; a repeat call
     * finds 0 and goes straight to super.delete(). Being synchronized, concurrent calls on one
     * instance run one after another.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235272);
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
     * Prefers the wrapper's address, which run() zeroes after freeing. Example: an owner built at
     * address P yields P, and after delete() yields 0. A non-owner has no wrapper and yields
     * swigCPtr; a null argument yields 0.
     */
    public static long getCPtr(MoveMainToSubVideoReqStruct struct) {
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
     * Keeps this class's flag, the wrapper's flag and the base's flag in step, so setting false
     * makes a later cleaner run skip the free. No wrapper is created here, so turning ownership on
     * for an instance built as non-owner registers no cleaner.
     */
    @Override
    public void swigSetCMemOwn(boolean value) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 235269);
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
     * Static so the wrapper can free by address without holding the Java object.
     */
    public static void deleteInner(long pointer) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, null, changeQuickRedirect, true, 235274);
            if (result.a) {
                return;
            }
        }

        MoveMainToSubVideoModuleJNI.delete_MoveMainToSubVideoReqStruct(pointer);
    }

    public MoveMainToSubVideoReqStruct(long pointer) {
        this(pointer, true);
        // This check runs after this(pointer, true) has already stored the pointer and registered
        // the cleaner.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, this, changeQuickRedirect, false, 235273);
            if (result.a) {
                return;
            }
        }

    }

    /**
     * Returns the derived address via getCPtr, not the upcast one held by the base.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235276);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    public MoveMainToSubVideoReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(MoveMainToSubVideoModuleJNI.new_MoveMainToSubVideoReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235277);
            if (result.a) {
                return;
            }
        }

    }

    public void setParams(SegmentMoveParam value) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 235271);
            if (result.a) {
                return;
            }
        }

        MoveMainToSubVideoModuleJNI.MoveMainToSubVideoReqStruct_params_set(this.swigCPtr, this, SegmentMoveParam.getCPtr(value), value);
    }

    /**
     * A native 0 becomes null; otherwise a new wrapper is built on each call with its owning flag
     * false.
     */
    public SegmentMoveParam getParams() {
        long pointer;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235275);
            if (result.a) {
                return (SegmentMoveParam) result.b;
            }
        }

        pointer = MoveMainToSubVideoModuleJNI.MoveMainToSubVideoReqStruct_params_get(this.swigCPtr, this);
        return pointer == 0L ? null : new SegmentMoveParam(pointer, false);
    }

    /**
     * Static nested class, so it holds no reference to the enclosing instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 235267);
                if (result.a) {
                    return;
                }
            }

            this.ownsMemory = ownsMemory;
            this.cPtr = pointer;
        }

        /**
         * Clears ownsMemory before freeing and zeros cPtr afterwards. A second call, for example
         * the cleaner after an explicit delete(), therefore finds cPtr 0 and does nothing; a
         * non-owning wrapper only forgets the address.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235268);
                if (result.a) {
                    return;
                }
            }

            long ptr = this.cPtr;
            if (ptr != 0L) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    MoveMainToSubVideoReqStruct.deleteInner(ptr);
                }

                this.cPtr = 0L;
            }
        }
    }
}
