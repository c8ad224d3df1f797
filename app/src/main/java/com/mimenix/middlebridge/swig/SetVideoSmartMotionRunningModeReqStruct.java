/*
 * Gives Java access to one native request struct holding a segment id and a running mode. The
 * running mode travels as an int across JNI and as an LVVESmartMotionMode in Java. Native memory
 * is owned when the wrapper allocates it or is told to own it. An owned struct is freed by
 * delete() or, after collection, by a Cleaner running CustomCleanupWrapper, and the shared
 * ownership flag limits freeing to one of them. Each method first asks the patch dispatcher
 * whether it replaces the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoSmartMotionRunningModeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Derived struct address, separate from the upcast address held by the base class; delete()
     * resets it to 0.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Carries its own copy of the address and ownership flag, so freeing never needs, and never
     * keeps alive, the outer wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259068).a) {
                long cPtr = this.swigCPtr;
                // A zero address means the struct is already freed or was never set. Clearing
                // swigCMemOwn first makes a repeated run skip deleteInner.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SetVideoSmartMotionRunningModeReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 259067).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Null yields 0. For an owning wrapper the cleaner's address is authoritative and drops to 0
     * after freeing; a non-owning wrapper uses swigCPtr.
     */
    public static long getCPtr(SetVideoSmartMotionRunningModeReqStruct setVideoSmartMotionRunningModeReqStruct) {
        long cPtr;
        if (setVideoSmartMotionRunningModeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setVideoSmartMotionRunningModeReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.swigCPtr;
        } else {
            cPtr = setVideoSmartMotionRunningModeReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 259074).a) {
            SetVideoSmartMotionRunningModeModuleJNI.delete_SetVideoSmartMotionRunningModeReqStruct(cPtr);
        }
    }

    /**
     * Freeing goes through the cleanup wrapper so its flag is cleared, leaving nothing for the
     * Cleaner to free later. This class's fields are cleared before the base class releases its
     * own.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259072).a) {
            if (this.swigCPtr != 0) {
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

    /**
     * Ownership must be mirrored into the cleaner, or a wrapper that handed the struct away would
     * still free it when collected.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 259069).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public SetVideoSmartMotionRunningModeReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 259073).a) {
        }
    }

    public SetVideoSmartMotionRunningModeReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the upcast address, and this class stores the original for its own
        // field accessors.
        super(SetVideoSmartMotionRunningModeModuleJNI.SetVideoSmartMotionRunningModeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 259071).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Without ownership no cleaner is registered, and cleanupWrap stays null so getCPtr
            // falls back to swigCPtr.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                SetVideoSmartMotionRunningModeModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259077);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a fresh native struct that this wrapper owns.
     */
    public SetVideoSmartMotionRunningModeReqStruct() {
        this(SetVideoSmartMotionRunningModeModuleJNI.new_SetVideoSmartMotionRunningModeReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259078).a) {
        }
    }

    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259076);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SetVideoSmartMotionRunningModeModuleJNI.SetVideoSmartMotionRunningModeReqStruct_segment_id_get(this.swigCPtr, this);
    }

    public void setSegment_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 259079).a) {
            SetVideoSmartMotionRunningModeModuleJNI.SetVideoSmartMotionRunningModeReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    public LVVESmartMotionMode getRunning_mode() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259070);
            if (dispatch.a) {
                return (LVVESmartMotionMode) dispatch.b;
            }
        }
        // The native int is mapped to its enum constant by LVVESmartMotionMode.swigToEnum.
        return LVVESmartMotionMode.swigToEnum(SetVideoSmartMotionRunningModeModuleJNI.SetVideoSmartMotionRunningModeReqStruct_running_mode_get(this.swigCPtr, this));
    }

    public void setRunning_mode(LVVESmartMotionMode lVVESmartMotionMode) {
        if (changeQuickRedirect == null || !PatchProxy.a(lVVESmartMotionMode, this, changeQuickRedirect, false, 259075).a) {
            // The enum is sent as its swigValue int, so a null argument throws
            // NullPointerException before any native call.
            SetVideoSmartMotionRunningModeModuleJNI.SetVideoSmartMotionRunningModeReqStruct_running_mode_set(this.swigCPtr, this, lVVESmartMotionMode.swigValue());
        }
    }
}
