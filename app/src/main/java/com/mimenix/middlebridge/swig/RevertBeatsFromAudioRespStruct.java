/*
 * Wraps a native response struct by pointer and ties its release either to an explicit delete() or
 * to a cleaner registered through RevertBeatsFromAudioModuleJNI.registerCleaner. The two-argument
 * constructor is where ownership is set up, and the no-argument one allocates a new struct and
 * passes through it with ownership. Every method and constructor includes the quickRedirect check,
 * which returns early when PatchProxy.a reports a result whose a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RevertBeatsFromAudioRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    private transient RevertBeatsFromAudioRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;

    public RevertBeatsFromAudioRespStruct() {
        this(RevertBeatsFromAudioModuleJNI.new_RevertBeatsFromAudioRespStruct(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248557);
            if (result.a) {
                return;
            }
        }

    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248552);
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
     * Called by the wrapper after it has cleared its flag. The native delete receives the
     * unconverted pointer, not the upcast one given to the superclass.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 248554);
            if (result.a) {
                return;
            }
        }

        RevertBeatsFromAudioModuleJNI.delete_RevertBeatsFromAudioRespStruct(cPtr);
    }

    public RevertBeatsFromAudioRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass is built on the upcast pointer, while cPtr itself is stored here and in
        // the wrapper.
        super(RevertBeatsFromAudioModuleJNI.RevertBeatsFromAudioRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248551);
            if (result.a) {
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A non-owning instance gets no wrapper and no cleaner, so nothing in this class frees the
        // struct it points to.
        if (cMemoryOwn) {
            this.cleanupWrapper = new RevertBeatsFromAudioRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RevertBeatsFromAudioModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }

    }

    /**
     * Declared static so it keeps no reference to the outer object; such a reference would keep
     * the object reachable and stop the cleaner from running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 248548);
                if (result.a) {
                    return;
                }
            }

            // Clears the flag before freeing and zeroes the pointer after, so a run that follows
            // delete() finds 0 and skips deleteNative.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    RevertBeatsFromAudioRespStruct.deleteNative(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248547);
                if (result.a) {
                    return;
                }
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
