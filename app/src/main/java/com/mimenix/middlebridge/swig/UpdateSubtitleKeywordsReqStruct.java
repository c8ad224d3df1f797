/*
 * Wraps a native subtitle-keywords update request, a DraftReqStruct subtype, by holding its raw
 * pointer and reading or writing its type and keywords fields through native calls. When the
 * wrapper owns the native memory, a cleanup runnable is registered so the struct is freed once the
 * wrapper becomes unreachable. delete() frees it sooner by running that same runnable. Each method
 * first checks the static changeQuickRedirect; if one is set and its result reports handled, the
 * body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSubtitleKeywordsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Whether this subclass layer owns the native object; delete() runs the cleanup only while it
     * is true.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only for owned objects. It is a static nested class, so the registered cleanup holds no
     * reference back to this wrapper that would keep it reachable forever.
     */
    private transient UpdateSubtitleKeywordsReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    // Frees the native object at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean ownsMemory;
        public transient long nativePtr;

        /**
         * Can run from delete() and again later from the Cleaner, so every step must tolerate a
         * second call.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 272823).a) {
                if (this.nativePtr != 0L) {
                    if (this.ownsMemory) {
                        // Cleared before the native delete, so any later call sees no ownership
                        // and skips freeing.
                        this.ownsMemory = false;
                        UpdateSubtitleKeywordsReqStruct.deleteInner(this.nativePtr);
                    }

                    // Zeroed even when not owned, so getCPtr reports 0 from then on.
                    this.nativePtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, redirect, false, 272822).a) {
                this.ownsMemory = ownsMemory;
                this.nativePtr = nativePtr;
            }
        }

    }

    public UpdateSubtitleKeywordsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast pointer rather than cPtr, so the base and this subclass each
        // keep their own pointer to the same object.
        super(UpdateSubtitleKeywordsModuleJNI.UpdateSubtitleKeywordsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 272825).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owned objects get a cleanup registered; with cMemoryOwn false, nothing in this
            // class ever frees cPtr.
            if (cMemoryOwn) {
                this.cleanupWrap = new UpdateSubtitleKeywordsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateSubtitleKeywordsModuleJNI.register(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public UpdateSubtitleKeywordsReqStruct(long val) {
        // Defaults to ownership, so the pointer passed in is freed later by delete() or the
        // cleanup.
        this(val, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(val, this, redirect, false, 272829).a) {
            ;
        }
    }

    public UpdateSubtitleKeywordsReqStruct() {
        // Allocates a fresh native struct and owns it.
        this(UpdateSubtitleKeywordsModuleJNI.new_UpdateSubtitleKeywordsReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 272834).a) {
            ;
        }
    }

    public static long getCPtr(UpdateSubtitleKeywordsReqStruct obj) {
        // Prefers the runnable's pointer. After delete() runs it, nativePtr is 0, so an owned
        // object reports 0; a non-owned one falls back to swigCPtr, which delete() also zeroes. A
        // null object gives 0.
        return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.nativePtr : obj.swigCPtr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 272833);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(own, this, redirect, false, 272824).a) {
            // Mirrored into the runnable so that, once own is false, a later Cleaner run only
            // zeroes its pointer and leaves the native object alone.
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long cptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cptr, null, redirect, true, 272832).a) {
            UpdateSubtitleKeywordsModuleJNI.delete_UpdateSubtitleKeywordsReqStruct(cptr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 272828).a) {
            // The runnable frees memory and zeroes its own pointer first, then the flag and
            // swigCPtr are cleared, and super.delete() releases the base's pointer last.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public UpdateSubtitleKeywordsType getType() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 272827);
            if (result.a) {
                return (UpdateSubtitleKeywordsType)result.b;
            }
        }

        // The native side returns the enum's integer, which swigToEnum maps back. Field access
        // uses swigCPtr directly, so after delete() it passes 0.
        return UpdateSubtitleKeywordsType.swigToEnum(UpdateSubtitleKeywordsModuleJNI.UpdateSubtitleKeywordsReqStruct_type_get(this.swigCPtr, this));
    }

    public void setType(UpdateSubtitleKeywordsType type) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(type, this, redirect, false, 272826).a) {
            // A null type throws NullPointerException at swigValue() before any native call.
            UpdateSubtitleKeywordsModuleJNI.UpdateSubtitleKeywordsReqStruct_type_set(this.swigCPtr, this, type.swigValue());
        }
    }

    public MapOfStringSubtitleKeywordsInfoParam getKeywords() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 272831);
            if (result.a) {
                return (MapOfStringSubtitleKeywordsInfoParam)result.b;
            }
        }

        long cPtr = UpdateSubtitleKeywordsModuleJNI.UpdateSubtitleKeywordsReqStruct_keywords_get(this.swigCPtr, this);
        // A 0 pointer gives null; otherwise the map wrapper is built with ownership false instead
        // of taking the map's memory.
        return cPtr == 0L ? null : new MapOfStringSubtitleKeywordsInfoParam(cPtr, false);
    }

    public void setKeywords(MapOfStringSubtitleKeywordsInfoParam value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 272830).a) {
            UpdateSubtitleKeywordsModuleJNI.UpdateSubtitleKeywordsReqStruct_keywords_set(this.swigCPtr, this, MapOfStringSubtitleKeywordsInfoParam.getCPtr(value), value);
        }
    }

}
