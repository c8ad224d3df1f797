/*
 * Wraps a native request object that carries a segment id, and frees that object at most once. The
 * constructor keeps the raw address and gives the base class the upcast address. When the instance
 * owns the memory, it builds a CustomCleanupWrapper and passes it to both delete() and the
 * module's createCleaner. delete() and swigSetCMemOwn keep this class's ownership flag and the
 * wrapper's flag equal, so whichever path runs first frees the object and the other finds a zero
 * pointer. Every method first offers the call to the static changeQuickRedirect hook and skips its
 * own body when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsLyricEffectNeedMotionBlurReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Takes a native address and an ownership flag. The base class gets the address converted by
     * the module's upcast call, while this class keeps j unchanged for its field accessors. Only
     * an owning instance gets a wrapper, so a borrowed address is never deleted from here.
     */
    public IsLyricEffectNeedMotionBlurReqStruct(long j, boolean z) {
        super(IsLyricEffectNeedMotionBlurModuleJNI.IsLyricEffectNeedMotionBlurReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 225176).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                IsLyricEffectNeedMotionBlurModuleJNI.createCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Frees the native object at most once. The owned branch runs the wrapper, and the wrapper's
     * zeroed pointer makes a later cleaner run do nothing. swigCPtr is then set to 0, so a second
     * delete() skips straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225177).a) {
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
    }

    /**
     * Returns 0 for null. For an owning instance it reads the wrapper's pointer, which run() sets
     * to 0, so after delete() the result is 0 rather than a freed address.
     */
    public static long getCPtr(IsLyricEffectNeedMotionBlurReqStruct to) {
        if (to == null) {
            return 0;
        }
        return to.cleanupWrap != null ? to.cleanupWrap.pointer : to.swigCPtr;
    }

    /**
     * Copies the new flag into the wrapper as well, because run() checks the wrapper's copy. For
     * example, after swigSetCMemOwn(false), run() only zeroes the pointer and never calls
     * deleteInner. An instance built with false has no wrapper, so setting true later does not add
     * one.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 225175).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Static, so the wrapper can free the object with only the address and no reference to the
     * owning instance.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 225179).a) {
            IsLyricEffectNeedMotionBlurModuleJNI.delete_IsLyricEffectNeedMotionBlurReqStruct(j);
        }
    }

    // Frees the native object once, on delete() or when the owner becomes unreachable.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Checked by run(), and rewritten by swigSetCMemOwn to match the owner's flag.
         */
        protected transient boolean ownsMemory;
        /**
         * Address to free. run() sets it to 0, and getCPtr reports that 0 from then on.
         */
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 225173).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }

        @Override
        public final void run() {
            // Ownership is cleared before deleteInner runs, and the pointer is zeroed in either
            // branch. A repeat call from delete() or the cleaner therefore finds 0 and returns.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225174).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        IsLyricEffectNeedMotionBlurReqStruct.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Returns the hook's long result when a redirect handles the call, and otherwise the same
     * value as getCPtr(this).
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 225181);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Wraps an existing native address and takes ownership of it.
     */
    public IsLyricEffectNeedMotionBlurReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 225178).a) {
        }
    }

    /**
     * Allocates a new native request and owns it, so delete() or the cleaner frees it.
     */
    public IsLyricEffectNeedMotionBlurReqStruct() {
        this(IsLyricEffectNeedMotionBlurModuleJNI.new_IsLyricEffectNeedMotionBlurReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225182).a) {
        }
    }

    /**
     * Passes swigCPtr rather than getCPtr, together with this. After delete() that field is 0.
     */
    public void setSegment_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 225183).a) {
            IsLyricEffectNeedMotionBlurModuleJNI.IsLyricEffectNeedMotionBlurReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    /**
     * A redirect that handles the call supplies the string in its b field. Otherwise the value is
     * read from the native object through the raw address.
     */
    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 225180);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return IsLyricEffectNeedMotionBlurModuleJNI.IsLyricEffectNeedMotionBlurReqStruct_segment_id_get(this.swigCPtr, this);
    }
}
