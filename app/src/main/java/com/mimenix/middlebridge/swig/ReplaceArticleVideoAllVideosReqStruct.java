/*
 * Wraps a native request struct, built on DraftReqStruct, whose textVideoMap field maps strings to
 * ReplaceArticleVideoParams. When the wrapper owns the native memory it registers a
 * CustomCleanupWrapper with a Cleaner. The native object is then freed at most once, either by an
 * explicit delete() or by the Cleaner after collection. getCPtr and getObjPointer prefer the
 * cleanup wrapper's pointer, which reads zero once freed. The map getter returns a non-owning
 * view.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceArticleVideoAllVideosReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this wrapper owns the native struct; otherwise null, and getCPtr then falls
     * back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * This ownership flag is kept apart from the one DraftReqStruct holds; swigSetCMemOwn keeps
     * the two and the cleanup wrapper's copy in step.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer to the derived native struct, distinct from the upcast pointer handed to the
     * superclass; delete() sets it to zero.
     */
    private transient long swigCPtr;

    /**
     * A static nested class, so the Cleaner runnable holds no reference to the outer wrapper,
     * which would otherwise keep that wrapper reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245610).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245611).a) {
                long cPtr = this.swigCPtr;
                // The flag is cleared before the free and the pointer after it, so a repeated run
                // frees nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        ReplaceArticleVideoAllVideosReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245616).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                // Set to zero even when this wrapper does not own the struct, so getCPtr of a
                // non-owning wrapper returns 0 afterwards.
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for a null argument. For an owning wrapper it reads the cleanup wrapper's pointer,
     * which run() sets to 0 once the object is freed.
     */
    public static long getCPtr(ReplaceArticleVideoAllVideosReqStruct replaceArticleVideoAllVideosReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        if (replaceArticleVideoAllVideosReqStruct == null) {
            return 0L;
        }
        return (customCleanupWrapper = replaceArticleVideoAllVideosReqStruct.cleanupWrap) == null ? replaceArticleVideoAllVideosReqStruct.swigCPtr : customCleanupWrapper.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 245612).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    /**
     * Static and taking only the pointer, so the cleanup runnable can call it without reaching the
     * outer object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245618).a) {
            ReplaceArticleVideoAllVideosModuleJNI.delete_ReplaceArticleVideoAllVideosReqStruct(cPtr);
        }
    }

    public ReplaceArticleVideoAllVideosReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass receives the upcast pointer, while this class keeps the original cPtr for
        // its own field accessors.
        super(ReplaceArticleVideoAllVideosModuleJNI.ReplaceArticleVideoAllVideosReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245613).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Non-owning wrappers register nothing, so this wrapper never frees their native
            // struct.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                ReplaceArticleVideoAllVideosModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ReplaceArticleVideoAllVideosReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245617).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245619);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native struct and takes ownership of it.
     */
    public ReplaceArticleVideoAllVideosReqStruct() {
        this(ReplaceArticleVideoAllVideosModuleJNI.new_ReplaceArticleVideoAllVideosReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245620).a) {
        }
    }

    public void setTextVideoMap(MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams) {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(mapOfStringReplaceArticleVideoParams, this, changeQuickRedirect, false, 245615).a) {
            // Passes both the pointer from MapOfStringReplaceArticleVideoParams.pointerOf and the
            // map object itself to the native setter of the textVideoMap field.
            ReplaceArticleVideoAllVideosModuleJNI.ReplaceArticleVideoAllVideosReqStruct_textVideoMap_set(this.swigCPtr, this, MapOfStringReplaceArticleVideoParams.pointerOf(mapOfStringReplaceArticleVideoParams), mapOfStringReplaceArticleVideoParams);
        }
    }

    public MapOfStringReplaceArticleVideoParams getTextVideoMap() {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245614);
            if (result.a) {
                return (MapOfStringReplaceArticleVideoParams) result.b;
            }
        }
        // Reads through swigCPtr rather than getCPtr, so after delete() this passes 0.
        long textVideoMapPtr = ReplaceArticleVideoAllVideosModuleJNI.ReplaceArticleVideoAllVideosReqStruct_textVideoMap_get(this.swigCPtr, this);
        if (textVideoMapPtr == 0) {
            return null;
        }
        // Wrapped with ownership false, so the returned map never frees its native memory.
        return new MapOfStringReplaceArticleVideoParams(textVideoMapPtr, false);
    }
}
