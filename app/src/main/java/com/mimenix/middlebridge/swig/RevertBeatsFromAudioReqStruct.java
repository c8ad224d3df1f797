/*
 * Wraps a native request struct reached through a long pointer and controls whether and how that
 * struct is freed. An owning instance gets a static nested CustomCleanupWrapper that holds its own
 * pointer and flag and is registered through RevertBeatsFromAudioModuleJNI.registerCleaner.
 * delete() frees the struct by running that wrapper, and the cleaner runs the same wrapper later.
 * Each method except getCPtr first checks quickRedirect and returns early when PatchProxy.a yields
 * a result whose a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RevertBeatsFromAudioReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    private transient RevertBeatsFromAudioReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;

    public RevertBeatsFromAudioReqStruct() {
        // Allocates a new native struct and passes true, so the two-argument constructor below
        // registers a cleaner for it.
        this(RevertBeatsFromAudioModuleJNI.new_RevertBeatsFromAudioReqStruct(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248546);
            if (result.a) {
                return;
            }
        }

    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248539);
            if (result.a) {
                return result.h;
            }
        }

        // Delegates to getCPtr, so an owning instance reports 0 once delete() has run the wrapper.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248544);
            if (result.a) {
                return;
            }
        }

        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }

                this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Reads the wrapper's pointer when a wrapper exists. An owning object built on pointer p gives
     * p before delete() and 0 after, while a non-owning one gives its own field. A null argument
     * gives 0.
     */
    public static long getCPtr(RevertBeatsFromAudioReqStruct struct) {
        return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.swigCPtr : struct.swigCPtr);
    }

    /**
     * In this class it is reached only from the wrapper's run(), after that wrapper has cleared
     * its flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 248537);
            if (result.a) {
                return;
            }
        }

        RevertBeatsFromAudioModuleJNI.delete_RevertBeatsFromAudioReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(own, this, redirect, false, 248542);
            if (result.a) {
                return;
            }
        }

        this.swigCMemOwn = own;
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.swigCMemOwn = own;
        }

        super.swigSetCMemOwn(own);
    }

    public RevertBeatsFromAudioReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RevertBeatsFromAudioModuleJNI.RevertBeatsFromAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248531);
            if (result.a) {
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned memory gets a wrapper and a cleaner. The wrapper is a static class, so it
        // holds no reference back to this object; such a reference would keep the object reachable
        // and the cleaner would never run.
        if (cMemoryOwn) {
            this.cleanupWrapper = new RevertBeatsFromAudioReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RevertBeatsFromAudioModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }

    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 248529);
                if (result.a) {
                    return;
                }
            }

            // The flag is cleared before the native delete and the pointer is zeroed after it, so
            // a second run, such as delete() followed by the cleaner, finds 0 and does nothing.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    RevertBeatsFromAudioReqStruct.deleteNative(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248528);
                if (result.a) {
                    return;
                }
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
