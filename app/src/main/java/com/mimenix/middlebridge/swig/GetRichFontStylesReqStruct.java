/*
 * Wraps a native rich-font-styles request so it can travel through the ReqStruct base and be freed
 * explicitly or on collection. The constructor stores the derived pointer, passes the upcast
 * pointer to the superclass and, only for owned memory, registers a CustomCleanupWrapper with the
 * module's Cleaner. delete(), the Cleaner and swigSetCMemOwn share that cleanup object's handle
 * and flag. Because run() clears both, the native request is deleted at most once whichever path
 * runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRichFontStylesReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean ownsNative;
    /**
     * Derived pointer used by getCPointer when no cleanup object exists; reset to 0 by delete().
     */
    private transient long nativeHandle;
    /**
     * Null for borrowed pointers, since the constructor creates it only when cMemoryOwn is true.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so the Cleaner's runnable never references the outer wrapper and cannot keep
     * it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable
    {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativeHandle;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 218852).a) {
                this.ownsNative = ownsNative;
                this.nativeHandle = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218853).a) {
                long nativeHandle = this.nativeHandle;
                if (nativeHandle != 0) {
                    if (this.ownsNative) {
                        // The ownership flag is cleared before the delete, so a second call, such
                        // as the Cleaner after an explicit delete(), skips straight past it.
                        this.ownsNative = false;
                        GetRichFontStylesReqStruct.deleteNative(nativeHandle);
                    }
                    // A zero handle here is what getCPointer returns for the outer object
                    // afterwards.
                    this.nativeHandle = 0;
                }
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        // Mirrors the new ownership into the cleanup object; passing false means neither delete()
        // nor the Cleaner will free the native request.
        if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 218854).a) {
            this.ownsNative = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public GetRichFontStylesReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class keeps the upcast pointer, while nativeHandle keeps the derived cPtr for
        // getCPointer and deleteNative.
        super(GetRichFontStylesModuleJNI.GetRichFontStylesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218855).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            // Borrowed pointers get no cleanup object and no Cleaner, so Java never deletes them
            // through this class.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetRichFontStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Returns 0 for null and otherwise prefers the cleanup object's handle; after run() that
     * handle is 0, even though the outer field is cleared only later in delete().
     */
    public static long getCPointer(GetRichFontStylesReqStruct obj) {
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
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218857).a) {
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
        if (patchRedirect == null || !PatchProxy.a(nativeHandle_, null, patchRedirect, true, 218859).a) {
            GetRichFontStylesModuleJNI.delete_GetRichFontStylesReqStruct(nativeHandle_);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218860);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Allocates and owns a new native request, which delete() or the Cleaner will free.
     */
    public GetRichFontStylesReqStruct() {
        this(GetRichFontStylesModuleJNI.new_GetRichFontStylesReqStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218861).a) {
        }
    }
}
