/*
 * Java handle for a native replace-scenes request with four fields: an audio alignment flag, a
 * params object, a main video track index and a flag for fixing digital binding texts. Each field
 * is read and written through native calls on the stored pointer. An owned native object gets a
 * cleanup wrapper registered with a Cleaner, and delete() runs that same wrapper, so the free
 * happens at most once. The params getter returns a non-owning view, so the memory of the nested
 * object stays with this request. Each method checks the static redirect first and returns early
 * when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceScenesReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Derived-type pointer used by every field accessor; delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag read by delete(); swigSetCMemOwn keeps it equal to the wrapper's flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for non-owning handles, which never register a cleaner.
     */
    private transient ReplaceScenesReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Prefers the wrapper's pointer, which run() zeroes. A handle built owning pointer P reports P
     * until it is freed and 0 afterwards, while a non-owning handle reports its own field. A null
     * argument gives 0.
     */
    public static long getCPtr(ReplaceScenesReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        ReplaceScenesReqStruct.CustomCleanupWrapper wrap = obj.cleanupWrap;
        if (wrap != null) {
            return wrap.swigCPtr;
        } else {
            return obj.swigCPtr;
        }
    }

    /**
     * Takes only the pointer, so the wrapper can free native memory without touching the Java
     * handle.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, null, redirect, true, 246064).a) {
            return;
        }
        ReplaceScenesModuleJNI.delete_ReplaceScenesReqStruct(swigCPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246072).a) {
            return;
        }
        // A zero pointer means the handle is already deleted, so only the base class delete runs
        // again.
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // Zeroes the wrapper's pointer and flag, so any later cleaner run does
                    // nothing.
                    this.cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        // Runs on every path, including repeat calls.
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(own, this, redirect, false, 246068).a) {
            return;
        }
        // Both copies change together; with false, neither delete() nor the cleaner frees the
        // native object.
        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    public ReplaceScenesReqStruct() {
        // Allocates a new native request and owns it.
        this(ReplaceScenesModuleJNI.new_ReplaceScenesReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246074).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246067);
            if (result.a) {
                return result.h;
            }
        }

        // Returns the derived pointer, not the base one; going through getCPtr makes it read 0
        // once an owned handle is freed.
        return getCPtr(this);
    }

    public boolean getAudioNeedAlign() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246066);
            if (result.a) {
                return result.e;
            }
        }

        return ReplaceScenesModuleJNI.ReplaceScenesReqStruct_audioNeedAlign_get(swigCPtr, this);
    }

    public void setAudioNeedAlign(boolean value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 246065).a) {
            return;
        }
        ReplaceScenesModuleJNI.ReplaceScenesReqStruct_audioNeedAlign_set(swigCPtr, this, value);
    }

    public AdcubeReplaceScenesParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246070);
            if (result.a) {
                return (AdcubeReplaceScenesParam) result.b;
            }
        }

        // A zero pointer becomes null rather than a wrapped handle.
        long cPtr = ReplaceScenesModuleJNI.ReplaceScenesReqStruct_params_get(swigCPtr, this);
        // Built with ownership false, so deleting or dropping the returned handle never frees
        // memory that belongs to this request. Each call builds a new handle on the same native
        // object.
        return (cPtr == 0) ? null : new AdcubeReplaceScenesParam(cPtr, false);
    }

    public void setParams(AdcubeReplaceScenesParam value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 246069).a) {
            return;
        }
        // Passes the params pointer from getCPtr together with the Java object itself.
        ReplaceScenesModuleJNI.ReplaceScenesReqStruct_params_set(swigCPtr, this, AdcubeReplaceScenesParam.getCPtr(value), value);
    }

    public int getMain_video_track_index() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246071);
            if (result.a) {
                return result.g;
            }
        }

        // Reads the int straight from native memory; the Java side makes no range check in either
        // direction.
        return ReplaceScenesModuleJNI.ReplaceScenesReqStruct_main_video_track_index_get(swigCPtr, this);
    }

    public void setMain_video_track_index(int value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 246061).a) {
            return;
        }
        ReplaceScenesModuleJNI.ReplaceScenesReqStruct_main_video_track_index_set(swigCPtr, this, value);
    }

    public boolean getShouldFixDigitalBindingTexts() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246073);
            if (result.a) {
                return result.e;
            }
        }

        return ReplaceScenesModuleJNI.ReplaceScenesReqStruct_shouldFixDigitalBindingTexts_get(swigCPtr, this);
    }

    public void setShouldFixDigitalBindingTexts(boolean value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 246062).a) {
            return;
        }
        ReplaceScenesModuleJNI.ReplaceScenesReqStruct_shouldFixDigitalBindingTexts_set(swigCPtr, this, value);
    }

    /**
     * Adopts the pointer and takes ownership of it.
     */
    public ReplaceScenesReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 246063).a) {
            return;
        }
    }

    public ReplaceScenesReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the native upcast of cPtr with the same ownership flag, while this
        // class keeps cPtr itself.
        super(ReplaceScenesModuleJNI.ReplaceScenesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246060).a) {
            return;
        }
        swigCPtr = cPtr;
        swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // The static nested wrapper keeps its own pointer and flag and no reference back to
            // this handle, so the Cleaner can still run once the handle becomes unreachable.
            cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ReplaceScenesModuleJNI.registerCleaner(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }

    // Frees the owned native object once, either from delete() or from the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {

        protected transient boolean swigCMemOwn;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246058).a) {
                return;
            }
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 246059).a) {
                return;
            }
            // The flag is cleared before the native delete and the pointer after it, so a second
            // run, from delete() or the cleaner, frees nothing.
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    ReplaceScenesReqStruct.deleteInner(swigCPtr);
                }
                swigCPtr = 0;
            }
        }
    };
}
