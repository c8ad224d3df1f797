/*
 * Wraps one native request struct, keeping its pointer and an ownership flag in step with a
 * CustomCleanupWrapper. The two-argument constructor gives ReqStruct the upcast pointer and, if
 * ownership is taken, registers the wrapper so a Cleaner frees the struct after the object is
 * collected. An explicit delete() runs the same wrapper, which zeroes its pointer after freeing,
 * so the native delete runs once whichever comes first. Each method except getCPtr yields to the
 * patch redirect when it reports handling the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelSlowMotionReqStruct extends ReqStruct  {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;
    private transient boolean cMemOwn;
    /**
     * Exists only while Java owns the native memory; getCPtr reads its pointer first.
     */
    private transient CancelSlowMotionReqStruct.CustomCleanupWrapper cleanupWrapper;

    public CancelSlowMotionReqStruct() {
        // The no-argument form always allocates and owns a new struct.
        this(CancelSlowMotionModuleJNI.new_CancelSlowMotionReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 200033).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 200032);
            if (result.a) {
                // The redirect's result carries the pointer as a Long.
                return ((Long) result.h).longValue();
            }
        }

        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 200027).a) {
            // A zero pointer skips straight to super.delete(), so calling delete() twice is
            // harmless.
            if (this.nativePointer != 0L) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        // Running the wrapper here clears its pointer, so the registered cleaner
                        // later does nothing.
                        this.cleanupWrapper.run();
                    }

                    this.cMemOwn = false;
                }

                this.nativePointer = 0L;
            }

            super.delete();
        }
    }

    // Prefers the cleanup wrapper's pointer while one exists.
    public static long getCPtr(CancelSlowMotionReqStruct struct) {
        return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, (Object) null, redirect, true, 200030).a) {
            CancelSlowMotionModuleJNI.delete_CancelSlowMotionReqStruct(pointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean value) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 200024).a) {
            // Keeping the wrapper's flag equal to cMemOwn decides whether the cleaner still frees
            // the struct.
            this.cMemOwn = value;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = value;
            }

            super.swigSetCMemOwn(value);
        }
    }

    public CancelSlowMotionReqStruct(long cPtr, boolean cPtrUpcast) {
        // The superclass gets the upcast pointer; this class stores cPtr unchanged and takes the
        // boolean as cMemOwn.
        super(CancelSlowMotionModuleJNI.CancelSlowMotionReqStruct_SWIGSmartPtrUpcast(cPtr), cPtrUpcast);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cPtrUpcast, this, redirect, false, 200025).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cPtrUpcast;
            if (this.cMemOwn) {
                CustomCleanupWrapper cleanupWrapper = new CustomCleanupWrapper(cPtr, this.cMemOwn);
                this.cleanupWrapper = cleanupWrapper;
                // Registration happens only for owned memory, so a borrowed pointer is never freed
                // from Java.
                CancelSlowMotionModuleJNI.registerCleaner(this, cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Static, so it holds no reference to the struct that would keep it reachable and stop the
     * Cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 200023).a) {
                if (this.nativePointer != 0L) {
                    if (this.ownsMemory) {
                        // Clearing the flag before freeing, then zeroing the pointer, makes any
                        // later run a no-op.
                        this.ownsMemory = false;
                        CancelSlowMotionReqStruct.deleteNative(this.nativePointer);
                    }

                    this.nativePointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 200022).a) {
                this.ownsMemory = ownsMemory;
                this.nativePointer = pointer;
            }
        }
    }
}
