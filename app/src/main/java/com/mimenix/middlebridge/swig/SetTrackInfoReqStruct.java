/*
 * Wraps a native set-track-info request struct so Java code can create it, read and write its
 * params member, and free it. Each instance holds a raw native pointer and an ownership flag. When
 * it owns the memory, a CustomCleanupWrapper carrying the same pointer is registered with a
 * cleaner, and both delete() and the cleaner end in that wrapper's run(), which frees the struct
 * at most once. Every method first offers the call to changeQuickRedirect and skips its own body
 * when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTrackInfoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient SetTrackInfoReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Native address of this struct as its own type, separate from the upcast address handed to
     * DraftReqStruct; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this level is responsible for freeing the native struct; it is kept apart from
     * the superclass flag.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Static nested, so it holds only the pointer and flag and never a reference to the outer
     * object; that lets the outer object become unreachable so the cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // The nonzero check makes repeated runs harmless: after the first run the pointer is
            // 0, so a cleaner pass that follows delete() does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258682).a) && this.swigCPtr != 0) {
                // Ownership is cleared before the delete, so no later call through this wrapper
                // can free the same address again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetTrackInfoReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258681).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static long getCPtr(SetTrackInfoReqStruct setTrackInfoReqStruct) {
        if (setTrackInfoReqStruct == null) {
            return 0L;
        }
        // The wrapper's copy is preferred because run() zeroes it. For an owned struct created
        // with pointer P this returns P until cleanup and 0 afterwards; a non-owned instance has
        // no wrapper and uses the field.
        long cPtr = setTrackInfoReqStruct.cleanupWrap != null ? setTrackInfoReqStruct.cleanupWrap.swigCPtr : setTrackInfoReqStruct.swigCPtr;
        return cPtr;
    }

    /**
     * Keeps three ownership flags in step: this class, the wrapper and DraftReqStruct. Passing
     * false means the cleaner will no longer free the native struct. An instance built without
     * ownership has no wrapper, so passing true here only sets flags and registers no cleaner.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SetTrackInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 258683).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            SetTrackInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Goes through getCPtr, so it reads 0 once the struct has been released.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetTrackInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258690);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetTrackInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258688).a) {
            SetTrackInfoModuleJNI.delete_SetTrackInfoReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetTrackInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258685).a) {
            return;
        }
        // With pointer 0 (never set, or already deleted) nothing is freed at this level and only
        // the superclass delete runs.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // run() frees the struct only if the wrapper still owns it, then zeroes the
                    // wrapper pointer that getCPtr reads.
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // The base class releases its own upcast pointer separately, so it must run even when this
        // level had nothing to free.
        super.delete();
    }

    public TrackInfoParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = SetTrackInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258689);
            if (result.a) {
                return (TrackInfoParam) result.b;
            }
        }
        // A zero result means the native params member is absent, and it maps to null.
        long SetTrackInfoReqStruct_params_get = SetTrackInfoModuleJNI.SetTrackInfoReqStruct_params_get(this.swigCPtr, this);
        if (SetTrackInfoReqStruct_params_get == 0) {
            return null;
        }
        // The returned wrapper does not own the memory (false), so deleting it or letting it be
        // collected never frees the params held inside this request.
        return new TrackInfoParam(SetTrackInfoReqStruct_params_get, false);
    }

    public void setParams(TrackInfoParam trackInfoParam) {
        ChangeQuickRedirect changeQuickRedirect = SetTrackInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(trackInfoParam, this, changeQuickRedirect, false, 258687).a) {
            // getCPtr turns a null argument into pointer 0; the Java object is passed along with
            // its pointer.
            SetTrackInfoModuleJNI.SetTrackInfoReqStruct_params_set(this.swigCPtr, this, TrackInfoParam.getCPtr(trackInfoParam), trackInfoParam);
        }
    }

    /**
     * Adopts an existing native pointer and takes ownership of it, as if cMemoryOwn were true.
     */
    public SetTrackInfoReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = SetTrackInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258686).a) {
        }
    }

    public SetTrackInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the native upcast of cPtr, not cPtr itself, so it stores the
        // address seen as a DraftReqStruct.
        super(SetTrackInfoModuleJNI.SetTrackInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetTrackInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258684).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owned memory gets a cleaner; a borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new SetTrackInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetTrackInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Allocates a fresh native struct and owns it.
     */
    public SetTrackInfoReqStruct() {
        this(SetTrackInfoModuleJNI.new_SetTrackInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetTrackInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258691).a) {
        }
    }
}
