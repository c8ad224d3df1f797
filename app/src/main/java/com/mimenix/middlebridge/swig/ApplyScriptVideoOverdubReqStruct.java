/*
 * Wraps a native overdub request object held by raw pointer, exposing its first and last word ids
 * and an embedded video-add parameter through JNI getters and setters. Each constructor funnels
 * into the two-argument one, which hands an upcast pointer to the parent and, when this object
 * owns the native memory, creates a cleanup runnable registered so the memory is freed once the
 * wrapper becomes unreachable. Explicit delete() and the registered cleaner share that one
 * runnable, whose flags are cleared on first run, so the native object is freed at most once. Most
 * methods first offer the call to a static redirect hook and skip their own body when the hook
 * reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyScriptVideoOverdubReqStruct extends DraftReqStruct {
    /**
     * Hook checked at the top of most methods: while null every body runs normally; when set,
     * arguments go to PatchProxy and, if its result is flagged handled, that result replaces the
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances; getCPtr reads the pointer from here first, so it reports
     * zero once the runnable has freed the object.
     */
    private transient ApplyScriptVideoOverdubReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    public ApplyScriptVideoOverdubReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The parent gets the pointer after SWIGSmartPtrUpcast, so parent and subclass fields may
        // hold different addresses for the same native object.
        super(ApplyScriptVideoOverdubModuleJNI.ApplyScriptVideoOverdubReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When the hook handles construction none of the fields below are set, leaving swigCPtr at
        // zero and no cleaner registered.
        if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 189831).a) {
        } else {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // Only owned pointers get a cleaner; a borrowed pointer, such as one handed out by
            // another struct's getter, is never freed from this wrapper.
            if (swigCMemOwnDerived) {
                ApplyScriptVideoOverdubReqStruct.CustomCleanupWrapper wrapper = new ApplyScriptVideoOverdubReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = wrapper;
                ApplyScriptVideoOverdubModuleJNI.registerCleaner(this, wrapper);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * A bare pointer is taken as owned, so this wrapper will free it.
     */
    public ApplyScriptVideoOverdubReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(cPtr, this, redirect, false, 189833);
        }
    }

    public ApplyScriptVideoOverdubReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(ApplyScriptVideoOverdubModuleJNI.new_ApplyScriptVideoOverdubReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 189838);
        }
    }

    public String getFirst_word_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 189832);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Read through JNI on every call; nothing is cached on the Java side.
        return ApplyScriptVideoOverdubModuleJNI.ApplyScriptVideoOverdubReqStruct_first_word_id_get(this.swigCPtr, this);
    }

    public String getLast_word_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 189841);
            if (result.a) {
                return (String) result.b;
            }
        }
        return ApplyScriptVideoOverdubModuleJNI.ApplyScriptVideoOverdubReqStruct_last_word_id_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 189835);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 189837).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    ApplyScriptVideoOverdubReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        // Frees the object and zeroes the runnable's own pointer, so when the
                        // cleaner later runs the same runnable it finds zero and does nothing.
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // Runs even when this pointer was already zero, so the parent can still release its
            // own state.
            super.delete();
        }
    }

    public VideoAddParam getVideo_add_param() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 189830);
            if (result.a) {
                return (VideoAddParam) result.b;
            }
        }
        long paramPtr = ApplyScriptVideoOverdubModuleJNI.ApplyScriptVideoOverdubReqStruct_video_add_param_get(this.swigCPtr, this);
        // Built with ownership false because the parameter lives inside this struct and must not
        // be freed through the returned wrapper; a zero address yields null.
        return paramPtr == 0L ? null : new VideoAddParam(paramPtr, false);
    }

    public static long getCPtr(ApplyScriptVideoOverdubReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            // Example: an owned struct after delete() has a wrapper with nativePtr 0, so this
            // returns 0; a non-owning struct has no wrapper and returns swigCPtr.
            ApplyScriptVideoOverdubReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            if (wrapper != null) {
                cPtr = wrapper.nativePtr;
            } else {
                cPtr = struct.swigCPtr;
            }
        }
        return cPtr;
    }

    /**
     * Static, so the cleanup runnable can free the object knowing only its address.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 189834).a) {
            ApplyScriptVideoOverdubModuleJNI.delete_ApplyScriptVideoOverdubReqStruct(cPtr);
        }
    }

    public void setFirst_word_id(String value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 189839).a) {
            ApplyScriptVideoOverdubModuleJNI.ApplyScriptVideoOverdubReqStruct_first_word_id_set(this.swigCPtr, this, value);
        }
    }

    public void setLast_word_id(String value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 189840).a) {
            ApplyScriptVideoOverdubModuleJNI.ApplyScriptVideoOverdubReqStruct_last_word_id_set(this.swigCPtr, this, value);
        }
    }

    public void setVideo_add_param(VideoAddParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(param, this, redirect, false, 189842).a) {
            // Passes the raw address of the parameter together with the Java object itself.
            ApplyScriptVideoOverdubModuleJNI.ApplyScriptVideoOverdubReqStruct_video_add_param_set(this.swigCPtr, this, VideoAddParam.getCPtr(param), param);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 189836).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // Keeps the runnable's flag in step: after passing false, a later run only zeroes its
            // pointer without calling deleteInner. With no wrapper (built non-owning) only the
            // flags change and no cleaner is added.
            ApplyScriptVideoOverdubReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.ownsNative = swigCMemOwnDerived;
            }

            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    /**
     * A static nested class holds no reference to the struct; a cleanup action that referenced its
     * owner would keep the owner reachable, so it would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsNative;
        public transient long nativePtr;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 189829).a) {
                if (this.nativePtr != 0L) {
                    if (this.ownsNative) {
                        // Cleared before the free so any repeated run skips deleteInner.
                        this.ownsNative = false;
                        ApplyScriptVideoOverdubReqStruct.deleteInner(this.nativePtr);
                    }

                    this.nativePtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 189828).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }
}
