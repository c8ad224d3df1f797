/*
 * Wraps a native request struct, reached by raw address, that holds an origin Draft, a vector of
 * removed segments, a change duration, an insert flag and an insert time; every getter and setter
 * forwards that address to UpdateChatTemplateCrossEffectTimeRangeModuleJNI. When the proxy owns
 * the native memory, the constructor creates a CustomCleanupWrapper and registers it with this
 * object, and delete() runs that same wrapper, whose run() frees the address at most once. Every
 * method except getCPtr first offers the call to PatchProxy.a and, when the returned result's a
 * flag is set, returns that result's value instead of running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateChatTemplateCrossEffectTimeRangeReqStruct extends DraftReqStruct {
    /**
     * Null unless a hotfix redirect is installed; while it is null, each method runs its own body
     * directly.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True while this proxy is responsible for freeing the native object; delete() clears it after
     * the wrapper has run, and swigSetCMemOwn rewrites it.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Address of the derived native struct, kept apart from the upcast address given to
     * DraftReqStruct; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Non-null only for a proxy built as owner; getCPtr prefers this wrapper's address over
     * swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        // Runs the wrapper first, then clears the ownership flag, zeroes the address and lets
        // DraftReqStruct release its side. Because run() zeroes the wrapper's own address, a later
        // cleaner call finds 0 and does nothing, so the struct is freed once. A second delete()
        // sees swigCPtr at 0 and goes straight to super.delete().
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269161).a) {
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

    public UpdateChatTemplateCrossEffectTimeRangeReqStruct() {
        // Creates a fresh native struct and takes ownership of it, so this proxy's wrapper is what
        // frees it.
        this(UpdateChatTemplateCrossEffectTimeRangeModuleJNI.new_UpdateChatTemplateCrossEffectTimeRangeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        // The redirect check runs only after the native object already exists, and its result is
        // not used.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269163).a) {
        }
    }

    @Override
    public long getObjPointer() {
        // Gives the same address as getCPtr(this): for an owning proxy this is the wrapper's
        // address, which reads 0 after delete().
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchRedirect = PatchProxy.a(this, changeQuickRedirect, false, 269156);
            if (patchRedirect.a) {
                return patchRedirect.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        // Frees the struct at the given address without checking ownership; the wrapper's run()
        // guards the call, so each owned address gets here once.
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 269155).a) {
            UpdateChatTemplateCrossEffectTimeRangeModuleJNI.delete_UpdateChatTemplateCrossEffectTimeRangeReqStruct(swigCPtr);
        }
    }

    public UpdateChatTemplateCrossEffectTimeRangeReqStruct(long cPtr) {
        // Always claims ownership, so the given address is freed on delete() or when the cleaner
        // runs; pass only an address that nothing else frees.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269153).a) {
        }
    }

    public UpdateChatTemplateCrossEffectTimeRangeReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // DraftReqStruct receives the base-class address from SWIGSmartPtrUpcast, while this class
        // keeps the derived address for its own native calls.
        super(UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 269150).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // Only an owning proxy gets a wrapper and a registration. A non-owning one keeps
            // cleanupWrap null, so neither delete() nor a cleaner frees anything; for example, a
            // proxy made with (p, false) leaves p alive after delete().
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                UpdateChatTemplateCrossEffectTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Holds only the address and an ownership flag, with no reference back to the proxy object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            // The first call with a non-zero address frees the struct if it is owned, then zeroes
            // the address; any later call sees 0 and returns without doing anything.
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269148).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateChatTemplateCrossEffectTimeRangeReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 269147).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    public static long getCPtr(UpdateChatTemplateCrossEffectTimeRangeReqStruct obj) {
        // Null maps to 0. For an owning proxy the wrapper's address is returned, so it reads 0
        // after delete() or a cleaner run; a non-owning proxy returns swigCPtr, which delete()
        // also zeroes. Example: an owning proxy at p gives p, then 0 after delete().
        return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        // Keeps the three ownership flags in step: this proxy's, the wrapper's and
        // DraftReqStruct's. With false, a later run() zeroes the address without freeing it; on a
        // proxy built with no wrapper, only the flags change.
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 269159).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public void setOriginDraft(Draft value) {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 269158).a) {
            // Passes both the Draft's address from Draft.getCPtr and the Draft object itself to
            // the native setter.
            UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_originDraft_set(this.swigCPtr, this, Draft.getCPtr(value), value);
        }
    }

    public Draft getOriginDraft() {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchRedirect = PatchProxy.a(this, changeQuickRedirect, false, 269152);
            if (patchRedirect.a) {
                return (Draft) patchRedirect.b;
            }
        }
        // A 0 address maps to null; otherwise a new Draft proxy is built with true as its second
        // constructor argument, so each call yields a distinct Java object over the returned
        // address.
        long cPtr = UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_originDraft_get(this.swigCPtr, this);
        return cPtr == 0 ? null : new Draft(cPtr, true);
    }

    public void setRemovedSegments(VectorOfSegment value) {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 269162).a) {
            UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_removedSegments_set(this.swigCPtr, this, VectorOfSegment.getCPtr(value), value);
        }
    }

    public VectorOfSegment getRemovedSegments() {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchRedirect = PatchProxy.a(this, changeQuickRedirect, false, 269151);
            if (patchRedirect.a) {
                return (VectorOfSegment) patchRedirect.b;
            }
        }
        long cPtr = UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_removedSegments_get(this.swigCPtr, this);
        // Unlike getOriginDraft, this builds the vector proxy with false as its second argument; a
        // 0 address still maps to null.
        return cPtr == 0 ? null : new VectorOfSegment(cPtr, false);
    }

    public void setChangeDuration(long value) {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 269164).a) {
            // The duration is passed to the native setter unchanged; nothing here checks its
            // range.
            UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_changeDuration_set(this.swigCPtr, this, value);
        }
    }

    public long getChangeDuration() {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchRedirect = PatchProxy.a(this, changeQuickRedirect, false, 269149);
            if (patchRedirect.a) {
                return patchRedirect.h;
            }
        }
        // Reads through the raw swigCPtr field, which delete() zeroes, rather than through
        // getCPtr.
        return UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_changeDuration_get(this.swigCPtr, this);
    }

    public void setIsInsert(boolean value) {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 269157).a) {
            UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_isInsert_set(this.swigCPtr, this, value);
        }
    }

    public boolean getIsInsert() {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchRedirect = PatchProxy.a(this, changeQuickRedirect, false, 269154);
            if (patchRedirect.a) {
                // A redirect supplies boolean results through the result's e field and long
                // results through h.
                return patchRedirect.e;
            }
        }
        return UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_isInsert_get(this.swigCPtr, this);
    }

    public void setInsertTime(long value) {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 269160).a) {
            // The insert time is passed to the native setter as given, without a check against
            // isInsert.
            UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_insertTime_set(this.swigCPtr, this, value);
        }
    }

    public long getInsertTime() {
        ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchRedirect = PatchProxy.a(this, changeQuickRedirect, false, 269165);
            if (patchRedirect.a) {
                return patchRedirect.h;
            }
        }
        return UpdateChatTemplateCrossEffectTimeRangeModuleJNI.UpdateChatTemplateCrossEffectTimeRangeReqStruct_insertTime_get(this.swigCPtr, this);
    }
}
