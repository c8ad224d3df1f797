/*
 * Wraps a native lyrics-effect request object so it can be passed through the ReqStruct base and
 * freed either explicitly or when the wrapper is collected. The constructor gives the superclass
 * the upcast base pointer, keeps the derived pointer itself, and, when it owns the memory,
 * registers a CustomCleanupWrapper holding that pointer with the module's Cleaner. delete(), the
 * Cleaner and swigSetCMemOwn all work on the wrapper's shared handle and ownership flag. Both
 * freeing paths end in CustomCleanupWrapper.run, which zeroes the handle, so the native object is
 * deleted at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetResourcesFromLyricsEffectReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean ownsNative;
    /**
     * Derived-class pointer, as opposed to the upcast pointer given to the superclass; becomes 0
     * after delete().
     */
    private transient long nativeHandle;
    /**
     * Non-null only when this wrapper owned the native object at construction; swigSetCMemOwn
     * never creates one.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A static nested class, so the Cleaner's runnable holds only the pointer and flag and not the
     * outer wrapper, which would otherwise never become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable
    {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativeHandle;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 218823).a) {
                this.ownsNative = ownsNative;
                this.nativeHandle = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218824).a) {
                long nativeHandle = this.nativeHandle;
                if (nativeHandle != 0) {
                    if (this.ownsNative) {
                        // The flag is cleared before the native delete, so a later run() cannot
                        // delete the same pointer again. A Cleaner firing after an explicit
                        // delete() therefore does nothing.
                        this.ownsNative = false;
                        GetResourcesFromLyricsEffectReqStruct.deleteNative(nativeHandle);
                    }
                    // Zeroing here also makes getCPointer report 0 for the outer object from now
                    // on.
                    this.nativeHandle = 0;
                }
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        // Copies the flag into the cleanup object so that passing false stops both delete() and
        // the Cleaner from freeing memory that is now owned elsewhere.
        if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 218825).a) {
            this.ownsNative = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public GetResourcesFromLyricsEffectReqStruct(long cPtr, boolean cMemoryOwn) {
        // super() must come first, so the upcast runs before the patch check; nativeHandle below
        // keeps cPtr itself for the derived-class delete.
        super(GetResourcesFromLyricsEffectModuleJNI.GetResourcesFromLyricsEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218826).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            // Only owned pointers get a cleanup object and a Cleaner registration; for a borrowed
            // pointer, delete() just forgets the handle.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetResourcesFromLyricsEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Returns 0 for null. Otherwise the cleanup object's handle wins over the field, so once run()
     * has zeroed it the result is 0 even if the outer field still holds the old value.
     */
    public static long getCPointer(GetResourcesFromLyricsEffectReqStruct obj) {
        long pointer;
        if (obj == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.nativeHandle : obj.nativeHandle;
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218829).a) {
            if (this.nativeHandle != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long nativeHandle_) {
        if (patchRedirect == null || !PatchProxy.a(nativeHandle_, null, patchRedirect, true, 218831).a) {
            GetResourcesFromLyricsEffectModuleJNI.delete_GetResourcesFromLyricsEffectReqStruct(nativeHandle_);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218832);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Allocates a fresh native request and takes ownership, so delete() or the Cleaner will free
     * it.
     */
    public GetResourcesFromLyricsEffectReqStruct() {
        this(GetResourcesFromLyricsEffectModuleJNI.new_GetResourcesFromLyricsEffectReqStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218833).a) {
        }
    }
}
