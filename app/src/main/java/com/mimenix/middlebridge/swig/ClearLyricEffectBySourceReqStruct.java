/*
 * Wraps a native request that clears lyric effects either by a set of source strings or all at
 * once, and ties the native struct's lifetime to this Java object. The two-argument constructor
 * gives DraftReqStruct the upcast pointer, keeps the original, and for owned memory registers a
 * CustomCleanupWrapper through ClearLyricEffectBySourceModuleJNI.registerCleaner, which uses
 * sun.misc.Cleaner. The owned struct is freed once, by whichever of delete() or the Cleaner runs
 * the wrapper first, since the wrapper clears its flag before freeing. The accessors pass swigCPtr
 * straight to JNI, so they depend on delete() not having run yet.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearLyricEffectBySourceReqStruct extends DraftReqStruct {

    /**
     * PatchProxy redirect; while null, every redirect check falls through to the plain body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native pointer used by the accessors below; DraftReqStruct keeps its own upcast copy.
     */
    private transient long swigCPtr;
    /**
     * Whether this object is responsible for freeing swigCPtr.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for owning instances; it is the Runnable registered with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    /**
     * Shorthand for the owning constructor, so the pointer passed in will be freed by this object.
     */
    public ClearLyricEffectBySourceReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 201663).a) {
        }
    }

    /**
     * Null gives 0; otherwise the wrapper's pointer is preferred, and that one drops to 0 once the
     * wrapper has run, either through delete() or through the Cleaner.
     */
    public static long getCPtr(ClearLyricEffectBySourceReqStruct clearLyricEffectBySourceReqStruct) {
        return clearLyricEffectBySourceReqStruct == null ? 0 : clearLyricEffectBySourceReqStruct.cleanupWrap != null ? clearLyricEffectBySourceReqStruct.cleanupWrap.swigCPtr : clearLyricEffectBySourceReqStruct.swigCPtr;
    }

    /**
     * Frees unconditionally; ownership checks are left to the wrapper that calls this.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 201665).a) {
            return;
        }
        ClearLyricEffectBySourceModuleJNI.delete_ClearLyricEffectBySourceReqStruct(cPtr);
    }

    /**
     * Allocates a new native request and owns it.
     */
    public ClearLyricEffectBySourceReqStruct() {
        this(ClearLyricEffectBySourceModuleJNI.new_ClearLyricEffectBySourceReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201668).a) {
        }
    }

    /**
     * Returns getCPtr(this), or the value from the redirect when it takes the call.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 201667);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201662).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Copies the new flag into the wrapper, which is what decides at Cleaner time whether to free.
     * Setting false after the native side takes over the struct stops any later free from Java.
     * With no wrapper, only this field changes.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 201658).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public SetOfString getClear_source_from() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 201666);
            if (proxy.a) {
                return (SetOfString) proxy.b;
            }
        }
        // A null result stands for a pointer of 0. Otherwise the set is wrapped with ownership
        // false, unlike getDraft in ClearDraftLyricEffectReqStruct, which passes true.
        long cPtr = ClearLyricEffectBySourceModuleJNI.ClearLyricEffectBySourceReqStruct_clear_source_from_get(this.swigCPtr, this);
        if (cPtr == 0) {
            return null;
        }
        return new SetOfString(cPtr, false);
    }

    public void setClear_source_from(SetOfString setOfString) {
        if (changeQuickRedirect != null && PatchProxy.a(setOfString, this, changeQuickRedirect, false, 201661).a) {
            return;
        }
        // Passes the set's pointer from SetOfString.getCPtr along with the set object itself.
        ClearLyricEffectBySourceModuleJNI.ClearLyricEffectBySourceReqStruct_clear_source_from_set(this.swigCPtr, this, SetOfString.getCPtr(setOfString), setOfString);
    }

    public void setClear_all(boolean value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 201660).a) {
            return;
        }
        // Writes the flag directly into the native struct; nothing is cached on the Java side.
        ClearLyricEffectBySourceModuleJNI.ClearLyricEffectBySourceReqStruct_clear_all_set(this.swigCPtr, this, value);
    }

    public boolean getClear_all() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 201664);
            if (proxy.a) {
                // A redirect that takes the call supplies the boolean result in its e field.
                return proxy.e;
            }
        }
        return ClearLyricEffectBySourceModuleJNI.ClearLyricEffectBySourceReqStruct_clear_all_get(this.swigCPtr, this);
    }

    public ClearLyricEffectBySourceReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base constructor runs before the redirect check. If the redirect returns early, the
        // fields stay 0, false and null and no Cleaner is registered.
        super(ClearLyricEffectBySourceModuleJNI.ClearLyricEffectBySourceReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 201659);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        // Owning instances register a wrapper so the struct is freed when this object is
        // collected, even if delete() is never called.
        if (swigCMemOwnDerived) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            ClearLyricEffectBySourceModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static, so the Cleaner's Runnable does not keep the outer object reachable; it holds only
     * copies of the pointer and the flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwnDerived;

        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201657).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before deleteInner, so a second run, from delete()
                    // followed by the Cleaner, frees nothing.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        ClearLyricEffectBySourceReqStruct.deleteInner(cPtr);
                    }
                    // Zeroing the pointer even when not owning makes later runs exit at the
                    // pointer check.
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 201656).a) {
                return;
            }
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
        }
    }
}
