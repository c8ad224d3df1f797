/*
 * Wraps a native request struct for building a draft from JSON with a merge flag, with ownership
 * that can be changed after construction. The constructor records the raw address, and when it
 * owns the struct it registers a CustomCleanupWrapper with the module Cleaner. delete() and the
 * Cleaner both end in that wrapper's run(), which frees at most once. swigSetCMemOwn updates the
 * ownership flag in this class, in the wrapper and in the base class, so that handing the struct
 * to native code stops Java from freeing it. getCPtr and getObjPointer report the live address, or
 * 0 once it is released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftFromArticleVideoJsonMergeSameReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;
    private transient boolean ownsNativeMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * With z = true, this object becomes the owner and registers cleanup; with z = false, it only
     * views the memory.
     */
    public GetDraftFromArticleVideoJsonMergeSameReqStruct(long j, boolean z) {
        // The base class gets the upcast address, while this class keeps the original in
        // nativePointer.
        super(GetDraftFromArticleVideoJsonMergeSameModuleJNI.GetDraftFromArticleVideoJsonMergeSameReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 215849).a) {
            this.nativePointer = j;
            this.ownsNativeMemory = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                GetDraftFromArticleVideoJsonMergeSameModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 215857).a) {
            long j = this.nativePointer;
            if (j != 0) {
                // Running the wrapper rather than the destructor directly also zeroes the
                // wrapper's pointer. Otherwise the Cleaner would free the same address again.
                if (this.ownsNativeMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 215855).a) {
            this.ownsNativeMemory = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // The wrapper has to be updated as well, because the Cleaner consults its flag
                // rather than this object's.
                customCleanupWrapper.owned = z;
            }
            // Passes the change on, so the base class agrees on ownership.
            super.swigSetCMemOwn(z);
        }
    }

    public static long getCPtr(GetDraftFromArticleVideoJsonMergeSameReqStruct getDraftFromArticleVideoJsonMergeSameReqStruct) {
        // A null wrapper maps to address 0, so callers can pass an absent request as a null
        // pointer.
        if (getDraftFromArticleVideoJsonMergeSameReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getDraftFromArticleVideoJsonMergeSameReqStruct.cleanupWrapper;
        // For an owner, the wrapper's pointer is the authority because run() zeroes it. After an
        // owning delete() or a Cleaner run this returns 0, and for a non-owner it returns
        // nativePointer.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getDraftFromArticleVideoJsonMergeSameReqStruct.nativePointer;
    }

    public static void deleteStruct(long j) {
        // The hook is consulted before the native delete, so a hook can stand in for the free.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 215852).a) {
            GetDraftFromArticleVideoJsonMergeSameModuleJNI.delete_GetDraftFromArticleVideoJsonMergeSameReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 215853);
            // When the hook reports the call handled, its returned long is used in place of the
            // real address.
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static, so it holds no reference back to the request wrapper; that lets the Cleaner detect
     * when the wrapper becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Written by swigSetCMemOwn, so this flag can differ from the value the constructor set.
         */
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 215847).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 215848).a) {
                long j = this.pointer;
                if (j != 0) {
                    // Clearing owned before the native delete means a second run() cannot free
                    // again. The pointer is zeroed whether or not a free happened.
                    if (this.owned) {
                        this.owned = false;
                        GetDraftFromArticleVideoJsonMergeSameReqStruct.deleteStruct(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetDraftFromArticleVideoJsonMergeSameReqStruct() {
        // Allocates a new native request and passes true, so this object owns it from the start.
        this(GetDraftFromArticleVideoJsonMergeSameModuleJNI.new_GetDraftFromArticleVideoJsonMergeSameReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 215860).a) {
        }
    }
}
