/*
 * Java wrapper around a native request struct that carries a sub-draft canvas size and a parameter
 * object for adjusting the main draft's canvas. It holds a raw pointer and, when owning, a
 * CustomCleanupWrapper registered through the module's registerCleaner, so the native struct is
 * freed by delete() or after the object becomes unreachable. Both field getters return non-owning
 * wrappers, and both setters pass the argument's pointer together with its Java object into native
 * code. Each method first consults changeQuickRedirect and returns early, or returns the proxy's
 * value, when the result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LivePhotoUpdateCanvasSizeReqStruct extends DraftReqStruct {
    /**
     * Original, not upcast, pointer; getters and setters pass it to native code, and delete() sets
     * it to 0.
     */
    private transient long swigCPtr;
    /**
     * This class's ownership flag, separate from the base class's; it decides whether delete()
     * runs the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning instances, so that the Cleaner has an object that refers to the
     * pointer but not to this instance.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * super receives the upcast pointer, and this class stores cPtr. A non-owning instance gets no
     * wrapper and no Cleaner, leaving the native memory to whoever owns it.
     */
    public LivePhotoUpdateCanvasSizeReqStruct(long cPtr, boolean cMemoryOwn) {
        super(LivePhotoUpdateCanvasSizeModuleJNI.LivePhotoUpdateCanvasSizeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228725).a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (!cMemoryOwn) {
            this.cleanupWrap = null;
            return;
        }
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        // From here the struct is freed once this object is phantom reachable, unless delete() or
        // swigSetCMemOwn(false) has already intervened.
        LivePhotoUpdateCanvasSizeModuleJNI.registerCleaner(this, customCleanupWrapper);
    }

    /**
     * Runs the wrapper only while this instance still owns the struct, and the wrapper frees only
     * once. For example, if delete() is called twice, the second call finds swigCPtr 0 and goes
     * straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 228727).a) {
                return;
            }
        }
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

    /**
     * Gives 0 for null and for a deleted instance, because both the wrapper's pointer and the
     * field are zeroed on delete; the wrapper's copy wins when one exists.
     */
    public static long getCPtr(LivePhotoUpdateCanvasSizeReqStruct livePhotoUpdateCanvasSizeReqStruct) {
        if (livePhotoUpdateCanvasSizeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = livePhotoUpdateCanvasSizeReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : livePhotoUpdateCanvasSizeReqStruct.swigCPtr;
    }

    /**
     * Changing ownership updates the wrapper too, so releasing ownership also stops the Cleaner
     * from freeing the struct. With no wrapper, only the two flags are set.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 228724).a) {
                return;
            }
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Static, so it holds no reference to the outer instance; such a reference would keep that
     * instance reachable and block the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (CustomCleanupWrapper.changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, CustomCleanupWrapper.changeQuickRedirect, false, 228722).a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (CustomCleanupWrapper.changeQuickRedirect != null) {
                if (PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 228723).a) {
                    return;
                }
            }
            // The flag is cleared before deleteInner and the pointer is zeroed afterwards, so a
            // second run, from delete() or the Cleaner, does nothing.
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LivePhotoUpdateCanvasSizeReqStruct.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Frees the native struct regardless of any flag; wrappers of cPtr must not be used
     * afterwards.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 228730).a) {
                return;
            }
        }
        LivePhotoUpdateCanvasSizeModuleJNI.delete_LivePhotoUpdateCanvasSizeReqStruct(cPtr);
    }

    /**
     * Owning form of the two-argument constructor.
     */
    public LivePhotoUpdateCanvasSizeReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 228728).a) {
                return;
            }
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228732);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public LivePhotoUpdateCanvasSizeReqStruct() {
        // Creates a new native struct and takes ownership of it.
        this(LivePhotoUpdateCanvasSizeModuleJNI.new_LivePhotoUpdateCanvasSizeReqStruct(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 228733).a) {
                return;
            }
        }
    }

    public void setSubDraftCanvasSize(LVVESizeF size) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(size, this, changeQuickRedirect, false, 228734).a) {
                return;
            }
        }
        // The size object is passed along with its pointer, so it cannot be collected during the
        // native call.
        LivePhotoUpdateCanvasSizeModuleJNI.LivePhotoUpdateCanvasSizeReqStruct_subDraftCanvasSize_set(this.swigCPtr, this, LVVESizeF.getCPtr(size), size);
    }

    public LVVESizeF getSubDraftCanvasSize() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228729);
            if (result.a) {
                return (LVVESizeF) result.b;
            }
        }
        // A 0 pointer gives null. A non-zero pointer is wrapped with ownership false, so the
        // returned size never frees the memory it points to.
        long sizePtr = LivePhotoUpdateCanvasSizeModuleJNI.LivePhotoUpdateCanvasSizeReqStruct_subDraftCanvasSize_get(this.swigCPtr, this);
        if (sizePtr == 0) {
            return null;
        }
        return new LVVESizeF(sizePtr, false);
    }

    public void setUpdateMainDraftCanvasParam(AdjustCanvasSizeParam adjustCanvasSizeParam) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(adjustCanvasSizeParam, this, changeQuickRedirect, false, 228726).a) {
                return;
            }
        }
        // Same pattern as the size setter: pointer and Java object travel together into the native
        // call.
        LivePhotoUpdateCanvasSizeModuleJNI.LivePhotoUpdateCanvasSizeReqStruct_updateMainDraftCanvasParam_set(this.swigCPtr, this, AdjustCanvasSizeParam.getCPtr(adjustCanvasSizeParam), adjustCanvasSizeParam);
    }

    public AdjustCanvasSizeParam getUpdateMainDraftCanvasParam() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228731);
            if (result.a) {
                return (AdjustCanvasSizeParam) result.b;
            }
        }
        // Like getSubDraftCanvasSize, 0 maps to null and the wrapper is non-owning.
        long paramPtr = LivePhotoUpdateCanvasSizeModuleJNI.LivePhotoUpdateCanvasSizeReqStruct_updateMainDraftCanvasParam_get(this.swigCPtr, this);
        if (paramPtr == 0) {
            return null;
        }
        return new AdjustCanvasSizeParam(paramPtr, false);
    }
}
