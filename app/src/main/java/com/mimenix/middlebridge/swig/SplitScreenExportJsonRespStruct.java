/*
 * Gives Java a proxy for a native split-screen JSON export response and exposes its json string
 * through getJson. Construction records the raw pointer. When Java owns it, the constructor
 * registers a CustomCleanupWrapper with a Cleaner, so the native object is freed after the proxy
 * is collected. delete() runs that wrapper early and then zeroes the handle. The wrapper zeroes
 * its own pointer after freeing, so the Cleaner and later delete() calls never free it twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenExportJsonRespStruct extends RespStruct {
    /**
     * Every outer-class method checks this first; when it is set and the result's flag is true,
     * the normal body is skipped.
     */
    public static ChangeQuickRedirect respRedirect;
    private transient SplitScreenExportJsonRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsNative;
    private transient long nativeHandle;

    public String getJson() {
        if (SplitScreenExportJsonRespStruct.respRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, SplitScreenExportJsonRespStruct.respRedirect, false, 260418);
            if (result.a) {
                // A redirected call returns the result's stored object, cast to String.
                return (String) result.b;
            }
        }
        // Reads through nativeHandle rather than the upcast pointer, and passes this so the proxy
        // stays reachable while the native getter runs.
        return SplitScreenExportJsonModuleJNI.SplitScreenExportJsonRespStruct_json_get(this.nativeHandle, this);
    }

    @Override
    public synchronized void delete() {
        if (SplitScreenExportJsonRespStruct.respRedirect == null || !PatchProxy.a(this, SplitScreenExportJsonRespStruct.respRedirect, false, 260416).a) {
            // With the handle already 0, only super.delete() runs.
            if (this.nativeHandle != 0L) {
                if (this.ownsNative) {
                    SplitScreenExportJsonRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // Frees the native response and leaves the wrapper's pointer at 0 for the
                        // Cleaner's later run.
                        wrapper.run();
                    }

                    this.ownsNative = false;
                }

                this.nativeHandle = 0L;
            }

            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (SplitScreenExportJsonRespStruct.respRedirect == null || !PatchProxy.a(cPtr, null, SplitScreenExportJsonRespStruct.respRedirect, true, 260419).a) {
            SplitScreenExportJsonModuleJNI.delete_SplitScreenExportJsonRespStruct(cPtr);
        }
    }

    public SplitScreenExportJsonRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass holds the upcast base pointer; nativeHandle holds cPtr for getJson and
        // deletion.
        super(SplitScreenExportJsonModuleJNI.SplitScreenExportJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (SplitScreenExportJsonRespStruct.respRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, SplitScreenExportJsonRespStruct.respRedirect, false, 260414).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                SplitScreenExportJsonRespStruct.CustomCleanupWrapper wrapper = new SplitScreenExportJsonRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitScreenExportJsonModuleJNI.registerCleaner(this, wrapper);
                this.cleanupWrapper = wrapper;
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Always takes ownership of cPtr, so delete() or the Cleaner will free it.
     */
    public SplitScreenExportJsonRespStruct(long cPtr) {
        this(cPtr, true);
        if (SplitScreenExportJsonRespStruct.respRedirect == null || !PatchProxy.a(cPtr, this, SplitScreenExportJsonRespStruct.respRedirect, false, 260417).a) {
        }
    }

    public SplitScreenExportJsonRespStruct() {
        // Allocates a new native response owned by this proxy.
        this(SplitScreenExportJsonModuleJNI.new_SplitScreenExportJsonRespStruct(), true);
        if (SplitScreenExportJsonRespStruct.respRedirect == null || !PatchProxy.a(this, SplitScreenExportJsonRespStruct.respRedirect, false, 260421).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect wrapperRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (SplitScreenExportJsonRespStruct.CustomCleanupWrapper.wrapperRedirect == null || !PatchProxy.a(this, SplitScreenExportJsonRespStruct.CustomCleanupWrapper.wrapperRedirect, false, 260412).a) {
                long current = this.pointer;
                if (current != 0L) {
                    // Ownership is cleared before freeing, so any second run only zeroes the
                    // pointer.
                    if (this.owned) {
                        this.owned = false;
                        SplitScreenExportJsonRespStruct.deleteNative(current);
                    }

                    this.pointer = 0L;
                }
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (SplitScreenExportJsonRespStruct.CustomCleanupWrapper.wrapperRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, SplitScreenExportJsonRespStruct.CustomCleanupWrapper.wrapperRedirect, false, 260411).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
