/*
 * Gives Java a proxy for a native split-screen JSON export request, keeping the raw pointer and an
 * ownership flag. For owned instances, a CustomCleanupWrapper registered with a Cleaner frees the
 * native object when the proxy is collected, or earlier through delete(). swigSetCMemOwn keeps the
 * ownership flags of the proxy and of the wrapper in step, because the Cleaner only reads the
 * wrapper's copy. getObjPointer reports the pointer through pointerOf, which prefers the wrapper's
 * copy, and that copy drops to 0 once the object is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenExportJsonReqStruct extends ReqStruct {
    /**
     * Every method here except pointerOf checks this first; while it is null, the normal body
     * runs.
     */
    public static ChangeQuickRedirect reqRedirect;
    private transient SplitScreenExportJsonReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsNative;
    private transient long nativeHandle;

    @Override
    public long getObjPointer() {
        // When the redirect is set and the result's flag is true, the result's stored long is
        // returned in place of the real pointer.
        if (SplitScreenExportJsonReqStruct.reqRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, SplitScreenExportJsonReqStruct.reqRedirect, false, 260409);
            if (result.a) {
                return result.h;
            }
        }
        return pointerOf(this);
    }

    @Override
    public synchronized void delete() {
        if (SplitScreenExportJsonReqStruct.reqRedirect == null || !PatchProxy.a(this, SplitScreenExportJsonReqStruct.reqRedirect, false, 260406).a) {
            // A second delete() finds the handle at 0 and only calls super.delete().
            if (this.nativeHandle != 0L) {
                if (this.ownsNative) {
                    SplitScreenExportJsonReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // Frees the native request and zeroes the wrapper's pointer, so the
                        // Cleaner's later run does nothing.
                        wrapper.run();
                    }

                    this.ownsNative = false;
                }

                this.nativeHandle = 0L;
            }

            super.delete();
        }
    }

    /**
     * Example: an owned instance built on pointer p returns p, and after delete() the wrapper's
     * pointer is 0, so it returns 0. A non-owned instance has no wrapper, so it returns
     * nativeHandle, which delete() also zeroes. A null struct gives 0.
     */
    public static long pointerOf(SplitScreenExportJsonReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else if (struct.cleanupWrapper != null) {
            pointer = struct.cleanupWrapper.pointer;
        } else {
            pointer = struct.nativeHandle;
        }

        return pointer;
    }

    public static void deleteNative(long cPtr) {
        if (SplitScreenExportJsonReqStruct.reqRedirect == null || !PatchProxy.a(cPtr, null, SplitScreenExportJsonReqStruct.reqRedirect, true, 260408).a) {
            SplitScreenExportJsonModuleJNI.delete_SplitScreenExportJsonReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (SplitScreenExportJsonReqStruct.reqRedirect == null || !PatchProxy.a(own, this, SplitScreenExportJsonReqStruct.reqRedirect, false, 260404).a) {
            // Flags change on both sides so that delete() and the Cleaner agree; with no wrapper,
            // as for a borrowed pointer, none is created here.
            this.ownsNative = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public SplitScreenExportJsonReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base pointer, while nativeHandle keeps cPtr for
        // deletion through this class.
        super(SplitScreenExportJsonModuleJNI.SplitScreenExportJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (SplitScreenExportJsonReqStruct.reqRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, SplitScreenExportJsonReqStruct.reqRedirect, false, 260405).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                SplitScreenExportJsonReqStruct.CustomCleanupWrapper wrapper = new SplitScreenExportJsonReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitScreenExportJsonModuleJNI.registerCleaner(this, wrapper);
                this.cleanupWrapper = wrapper;
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public SplitScreenExportJsonReqStruct() {
        // Allocates a fresh native request and takes ownership of it.
        this(SplitScreenExportJsonModuleJNI.new_SplitScreenExportJsonReqStruct(), true);
        if (SplitScreenExportJsonReqStruct.reqRedirect == null || !PatchProxy.a(this, SplitScreenExportJsonReqStruct.reqRedirect, false, 260410).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect wrapperRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (SplitScreenExportJsonReqStruct.CustomCleanupWrapper.wrapperRedirect == null || !PatchProxy.a(this, SplitScreenExportJsonReqStruct.CustomCleanupWrapper.wrapperRedirect, false, 260403).a) {
                long current = this.pointer;
                if (current != 0L) {
                    if (this.owned) {
                        // Ownership is cleared before the delete, so a repeated run cannot free
                        // the pointer twice.
                        this.owned = false;
                        SplitScreenExportJsonReqStruct.deleteNative(current);
                    }

                    this.pointer = 0L;
                }
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (SplitScreenExportJsonReqStruct.CustomCleanupWrapper.wrapperRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, SplitScreenExportJsonReqStruct.CustomCleanupWrapper.wrapperRedirect, false, 260402).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
