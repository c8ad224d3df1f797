/*
 * Wraps a native RecognizeTask node as a Node subclass. The constructor gives Node the upcast
 * pointer and keeps the RecognizeTask pointer here. When it owns the memory, it also registers a
 * cleanup runnable through RecognizeTaskModuleJNI.registerCleanup. getCPtr yields the pointer that
 * callers pass to native code, and getNodeName forwards to the native getter with this object's
 * handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RecognizeTask extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean ownsNative;

    /**
     * Static, so the cleanup action holds only the pointer and flag, never the RecognizeTask it
     * belongs to.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 241019).a) {
                this.owned = ownsNative;
                this.nativePtr = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 241020).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        RecognizeTask.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    /**
     * Reads the pointer from the cleanup runnable when one exists, so after the runnable has run
     * the result is 0 rather than a freed address. An owning task at pointer P gives P before
     * cleanup and 0 after; a non-owning task has no runnable and returns nativeHandle; null gives
     * 0.
     */
    public static long getCPtr(RecognizeTask recognizeTask) {
        if (recognizeTask == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = recognizeTask.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : recognizeTask.nativeHandle;
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 241025).a) {
            RecognizeTaskModuleJNI.delete_RecognizeTask(cPtr);
        }
    }

    @Override
    public String getNodeName() {
        // A patch redirect, when installed, can supply the name in place of the native lookup.
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 241029);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Passes the RecognizeTask pointer kept here, not the upcast pointer given to Node,
        // together with this object.
        return RecognizeTaskModuleJNI.RecognizeTask_getNodeName(this.nativeHandle, this);
    }

    public RecognizeTask(long cPtr, boolean cMemoryOwn) {
        // The super call must come first, so the upcast runs before the patch check and happens
        // even when the body below is skipped.
        super(RecognizeTaskModuleJNI.RecognizeTask_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 241021).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RecognizeTaskModuleJNI.registerCleanup(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
