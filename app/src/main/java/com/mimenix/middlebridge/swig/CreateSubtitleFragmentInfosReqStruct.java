/*
 * Wraps a native request struct that holds an original audio path, a PCM audio path, a time range
 * and a list of subtitle fragment infos. Each field is read and written through static native
 * calls on CreateSubtitleFragmentInfosModuleJNI, keyed by the stored native pointer. An owning
 * instance pairs itself with a static nested cleanup runnable that keeps its own copy of the
 * pointer and ownership flag. That runnable is handed to registerCleaner at construction and is
 * also run directly by delete(); it zeroes its pointer after the first free, so any later run does
 * nothing. swigSetCMemOwn keeps this class's flag, the runnable's flag and the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateSubtitleFragmentInfosReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native pointer for this derived type, kept apart from the upcast pointer given to the base
     * class; every field getter and setter passes it to native code, and delete() sets it to 0.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    /**
     * True while this instance is responsible for freeing the native struct; delete() checks it
     * before running the cleanup wrapper, and swigSetCMemOwn rewrites it.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Stays null for non-owning instances, so nothing is freed on their behalf; when it is
     * present, getCPtr reads the pointer from here instead of from swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so it holds no hidden reference to the outer object; carrying only the raw pointer
     * and flag lets it act as the cleanup action without keeping the owner reachable, which would
     * stop the cleanup from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // The body runs only when changeQuickRedirect is null or the proxy call's a field is
            // false; the same guard wraps every method in this file.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205561).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before the native delete, and zeroing the pointer
                    // afterwards, turns a second run into a no-op: for example, delete() followed
                    // later by the cleaner frees the struct once, not twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        CreateSubtitleFragmentInfosReqStruct.deleteInner(cPtr);
                    }
                    // The pointer is zeroed even when the wrapper did not own the struct, so
                    // getCPtr reports 0 after any run.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205560).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public CreateSubtitleFragmentInfosReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer returned by the upcast call for cPtr, while this
        // class keeps cPtr itself for its own native accessors.
        super(CreateSubtitleFragmentInfosModuleJNI.CreateSubtitleFragmentInfosReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205562).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owning instances create and register a wrapper, so the native struct is freed
            // by whichever comes first: collection of this object or a call to delete().
            if (this.swigCMemOwnDerived) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                CreateSubtitleFragmentInfosModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Defaults to owning, so the wrapped native struct is freed through this object's cleanup.
     */
    public CreateSubtitleFragmentInfosReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        // The proxy call here has an empty body, so its result changes nothing; construction was
        // already completed by this(cPtr, true).
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 205564).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When the proxy's a field is set, its h field is returned in place of the native
            // pointer.
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 205567);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 205569).a) {
            // The wrapper's flag must change too, because the wrapper decides on its own flag
            // whether to free; passing false means neither a later cleaner run nor delete() frees
            // the native struct.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public String getOrigin_audio_path() {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 205563);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        return CreateSubtitleFragmentInfosModuleJNI.CreateSubtitleFragmentInfosReqStruct_origin_audio_path_get(this.swigCPtr, this);
    }

    public static long getCPtr(CreateSubtitleFragmentInfosReqStruct createSubtitleFragmentInfosReqStruct) {
        // Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() zeroes, so
        // an owning instance reports 0 once freed; a non-owning instance has no wrapper and
        // reports its stored field.
        return createSubtitleFragmentInfosReqStruct == null ? 0 : createSubtitleFragmentInfosReqStruct.cleanupWrap != null ? createSubtitleFragmentInfosReqStruct.cleanupWrap.swigCPtr : createSubtitleFragmentInfosReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 205566).a) {
            // Static and pointer-only, so the cleanup wrapper can free the struct without holding
            // any Java instance.
            CreateSubtitleFragmentInfosModuleJNI.delete_CreateSubtitleFragmentInfosReqStruct(cPtr);
        }
    }

    public void setOrigin_audio_path(String str) {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 205570).a) {
            CreateSubtitleFragmentInfosModuleJNI.CreateSubtitleFragmentInfosReqStruct_origin_audio_path_set(this.swigCPtr, this, str);
        }
    }

    public String getPcm_audio_path() {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 205568);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        return CreateSubtitleFragmentInfosModuleJNI.CreateSubtitleFragmentInfosReqStruct_pcm_audio_path_get(this.swigCPtr, this);
    }

    public void setPcm_audio_path(String str) {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 205576).a) {
            CreateSubtitleFragmentInfosModuleJNI.CreateSubtitleFragmentInfosReqStruct_pcm_audio_path_set(this.swigCPtr, this, str);
        }
    }

    public void setOrigin_audio_time_range(TimeRangeParam timeRangeParam) {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(timeRangeParam, this, changeQuickRedirect, false, 205573).a) {
            // The parameter's native pointer comes from TimeRangeParam.getCPtr and is passed
            // together with the object itself.
            CreateSubtitleFragmentInfosModuleJNI.CreateSubtitleFragmentInfosReqStruct_origin_audio_time_range_set(this.swigCPtr, this, TimeRangeParam.getCPtr(timeRangeParam), timeRangeParam);
        }
    }

    public TimeRangeParam getOrigin_audio_time_range() {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 205575);
            if (patchProxyResult.a) {
                return (TimeRangeParam) patchProxyResult.b;
            }
        }
        long CreateSubtitleFragmentInfosReqStruct_origin_audio_time_range_get = CreateSubtitleFragmentInfosModuleJNI.CreateSubtitleFragmentInfosReqStruct_origin_audio_time_range_get(this.swigCPtr, this);
        // The returned wrapper is built with ownership false, so it never frees the memory it
        // points to; a zero pointer from native code yields null instead of a wrapper.
        return CreateSubtitleFragmentInfosReqStruct_origin_audio_time_range_get == 0 ? null : new TimeRangeParam(CreateSubtitleFragmentInfosReqStruct_origin_audio_time_range_get, false);
    }

    public void setSubtitle_fragment_infos(VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam) {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfSubtitleFragmentInfoParam, this, changeQuickRedirect, false, 205571).a) {
            // Gets the vector's native pointer through its pointerOf method rather than a getCPtr
            // call.
            CreateSubtitleFragmentInfosModuleJNI.CreateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_set(this.swigCPtr, this, VectorOfSubtitleFragmentInfoParam.pointerOf(vectorOfSubtitleFragmentInfoParam), vectorOfSubtitleFragmentInfoParam);
        }
    }

    public VectorOfSubtitleFragmentInfoParam getSubtitle_fragment_infos() {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 205565);
            if (patchProxyResult.a) {
                return (VectorOfSubtitleFragmentInfoParam) patchProxyResult.b;
            }
        }
        long CreateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_get = CreateSubtitleFragmentInfosModuleJNI.CreateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_get(this.swigCPtr, this);
        // Same pattern as the time range getter: 0 gives null, and any other pointer is wrapped
        // without ownership.
        return CreateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_get == 0 ? null : new VectorOfSubtitleFragmentInfoParam(CreateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_get, false);
    }

    public CreateSubtitleFragmentInfosReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so the new struct is
        // registered for cleanup.
        this(CreateSubtitleFragmentInfosModuleJNI.new_CreateSubtitleFragmentInfosReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205574).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = CreateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205572).a) {
            long cPtr = this.swigCPtr;
            // A repeated call finds the pointer already 0, skips the freeing step and goes
            // straight to the base class's delete.
            if (cPtr != 0) {
                // The wrapper runs only when this instance owns the struct; a non-owning instance
                // just forgets its pointer.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Reached on every call that passes the guard, whether the instance owned the struct
            // or not, and including repeated calls.
            super.delete();
        }
    }
}
