/*
 * Wraps a native request structure that carries one parameter object, letting Java read and
 * replace that parameter and control the structure's lifetime. The constructor upcasts the pointer
 * for the DraftReqStruct base and keeps the derived pointer with its own ownership flag. For owned
 * memory it registers a CustomCleanupWrapper with a Cleaner. delete() and swigSetCMemOwn keep that
 * flag and the wrapper's flag in step. The native structure is thus freed once, by whichever of
 * delete() or the Cleaner comes first, and not at all after ownership is given up.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceSubtitleTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient ReplaceSubtitleTextReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for the derived pointer, kept apart from the base class's own flag.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Static nested, so it holds no reference to the outer object and the Cleaner can fire once
     * that object is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 246236);
                if (proxy.a) {
                    return;
                }
            }
            // Clearing the flag before deleting and zeroing the pointer make any later run do
            // nothing.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ReplaceSubtitleTextReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 246235);
                if (proxy.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static long getCPtr(ReplaceSubtitleTextReqStruct replaceSubtitleTextReqStruct) {
        if (replaceSubtitleTextReqStruct == null) {
            return 0;
        }
        // Returns the wrapper's pointer for owned instances, which is 0 once the wrapper has run,
        // and the field for borrowed ones; a null argument gives 0.
        return replaceSubtitleTextReqStruct.cleanupWrap != null ? replaceSubtitleTextReqStruct.cleanupWrap.swigCPtr : replaceSubtitleTextReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 246244);
            if (proxy.a) {
                // A redirect that handles the call supplies the pointer instead.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 246239);
            if (proxy.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            // Runs the wrapper first, then clears the flag. swigSetCMemOwn(false) clears both this
            // flag and the wrapper's flag, so a released structure is not freed here.
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base class then handles its own pointer and flag.
        super.delete();
    }

    public ReplaceSubtitleTextParam getParams() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 246241);
            if (proxy.a) {
                return (ReplaceSubtitleTextParam) proxy.b;
            }
        }
        // Reads the embedded parameter's address; 0 means the native side has none, and that maps
        // to null.
        long ReplaceSubtitleTextReqStruct_params_get = ReplaceSubtitleTextModuleJNI.ReplaceSubtitleTextReqStruct_params_get(this.swigCPtr, this);
        if (ReplaceSubtitleTextReqStruct_params_get == 0) {
            return null;
        }
        // The returned wrapper is borrowed (cMemoryOwn false), so it gets no cleanup wrapper and
        // no Cleaner is registered for the embedded object.
        return new ReplaceSubtitleTextParam(ReplaceSubtitleTextReqStruct_params_get, false);
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 246242).a) {
            ReplaceSubtitleTextModuleJNI.delete_ReplaceSubtitleTextReqStruct(cPtr);
        }
    }

    public void setParams(ReplaceSubtitleTextParam replaceSubtitleTextParam) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(replaceSubtitleTextParam, this, changeQuickRedirect2, false, 246243);
            if (proxy.a) {
                return;
            }
        }
        // getCPtr turns a null parameter into pointer 0, which is passed along with the null
        // proxy.
        ReplaceSubtitleTextModuleJNI.ReplaceSubtitleTextReqStruct_params_set(this.swigCPtr, this, ReplaceSubtitleTextParam.getCPtr(replaceSubtitleTextParam), replaceSubtitleTextParam);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 246237).a) {
            // Updating the wrapper's flag too means that releasing ownership also stops the
            // Cleaner from freeing the structure later.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public ReplaceSubtitleTextReqStruct(long cPtr) {
        // Taking only a pointer assumes ownership of it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 246240).a) {
        }
    }

    public ReplaceSubtitleTextReqStruct(long cPtr, boolean cMemoryOwn) {
        super(ReplaceSubtitleTextModuleJNI.ReplaceSubtitleTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 246238).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                ReplaceSubtitleTextModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ReplaceSubtitleTextReqStruct() {
        // Creates a new native structure owned by this object.
        this(ReplaceSubtitleTextModuleJNI.new_ReplaceSubtitleTextReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246245).a) {
        }
    }
}
