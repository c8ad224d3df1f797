/*
 * Wraps a native video-stabilization request struct and decides when its native memory is freed. A
 * constructor takes a pointer and an ownership flag. Owned pointers get a CustomCleanupWrapper
 * registered with the cleaner, so the struct is freed either by an explicit delete() or once this
 * object becomes unreachable. The wrapper zeroes its pointer after running, so whichever path runs
 * second frees nothing. The params getter and setter pass this object's derived pointer to the
 * native accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoStableReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Present only when the struct owns its memory; it holds a copy of the pointer and ownership
     * flag that the cleaner can act on without reaching this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Derived-class pointer; the superclass is given the upcast pointer instead, so the two can
     * differ.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public SetVideoStableReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass constructor always runs first and receives the upcast pointer with the
        // same ownership flag, even when a patch then takes over the rest of this constructor.
        super(SetVideoStableModuleJNI.SetVideoStableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 259097).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The cleaner runs the wrapper once this object becomes unreachable, so an owned
                // struct is freed without an explicit delete().
                SetVideoStableModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetVideoStableReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 259099).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259103);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        // Frees native memory only if this object still owns it, then zeroes the pointer. A second
        // call finds the pointer at zero and skips straight to super.delete(). Running the wrapper
        // here also leaves its pointer at zero, so a later cleaner run deletes nothing.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259098).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public void setParams(VideoStableParam videoStableParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoStableParam, this, changeQuickRedirect, false, 259101).a) {
            SetVideoStableModuleJNI.SetVideoStableReqStruct_params_set(this.swigCPtr, this, VideoStableParam.getCPtr(videoStableParam), videoStableParam);
        }
    }

    public VideoStableParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259102);
            if (dispatch.a) {
                return (VideoStableParam) dispatch.b;
            }
        }
        // A zero pointer from the native getter yields null rather than a wrapper around address
        // zero.
        long paramsPtr = SetVideoStableModuleJNI.SetVideoStableReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Passes false as the ownership flag, so the returned wrapper is built as non-owning.
        return new VideoStableParam(paramsPtr, false);
    }

    // Prefers the cleanup wrapper's pointer when one exists.
    public static long getCPtr(SetVideoStableReqStruct setVideoStableReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        if (setVideoStableReqStruct == null) {
            return 0L;
        }
        // After delete() or a cleaner run, the wrapper's pointer is zero, so this returns 0 even
        // though the object is still referenced. A non-owning struct has no wrapper and returns
        // its stored pointer.
        if (setVideoStableReqStruct != null && (customCleanupWrapper = setVideoStableReqStruct.cleanupWrap) != null) {
            return customCleanupWrapper.cPtr;
        }
        return setVideoStableReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 259100).a) {
            SetVideoStableModuleJNI.delete_SetVideoStableReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        // The flag is mirrored into the wrapper so that clearing ownership also stops the cleaner
        // from freeing memory. A struct built non-owning has no wrapper, so setting ownership to
        // true later registers no cleaner, and only delete() can free it.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 259096).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public SetVideoStableReqStruct() {
        this(SetVideoStableModuleJNI.new_SetVideoStableReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259104).a) {
        }
    }

    /**
     * Static and holding no reference to the struct, so registering it with the cleaner does not
     * keep the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259095).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Ownership is cleared before deleting, so the native delete is attempted at
                    // most once for this pointer.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        SetVideoStableReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 259094).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }
}
