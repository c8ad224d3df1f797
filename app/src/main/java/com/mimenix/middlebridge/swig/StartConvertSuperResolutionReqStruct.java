/*
 * Wraps one native convert-super-resolution request struct as a Java object and tracks whether
 * this object must free it. The constructor keeps the raw pointer. When the object owns the native
 * memory, the constructor also builds a CustomCleanupWrapper holding the same pointer and hands it
 * to registerCleaner. delete() runs that wrapper early, and swigSetCMemOwn keeps both ownership
 * flags in step. Most method bodies run only when quickRedirect is null or PatchProxy.a reports
 * the call not handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertSuperResolutionReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Pointer to the derived native struct as passed in, while the superclass gets the upcast
     * pointer; delete() sets it to 0.
     */
    private transient long nativePointer;
    private transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Non-owning instances get no wrapper and register nothing, so they never free the native
     * struct.
     */
    public StartConvertSuperResolutionReqStruct(long objPointer, boolean cMemoryOwn) {
        super(StartConvertSuperResolutionModuleJNI
                .StartConvertSuperResolutionReqStruct_SWIGSmartPtrUpcast(objPointer), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy
                .a(objPointer, cMemoryOwn, this, quickRedirect, false, 261793).a) {
            this.nativePointer = objPointer;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(objPointer, cMemoryOwn);
                StartConvertSuperResolutionModuleJNI.registerCleaner(this,
                        this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested class, so it holds only the pointer and the owned flag, with no reference back
     * to the struct it frees.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        // Frees the native object at most once, and only while it is still owned.
        @Override
        public final void run() {
            if ((quickRedirect == null || !PatchProxy
                    .a(this, quickRedirect, false, 261792).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    StartConvertSuperResolutionReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long objPointer, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy
                    .a(objPointer, cMemoryOwn, this, quickRedirect, false, 261791).a) {
                this.owned = cMemoryOwn;
                this.pointer = objPointer;
            }
        }
    }

    /**
     * Allocates a new native struct and takes ownership of it by passing true.
     */
    public StartConvertSuperResolutionReqStruct() {
        this(StartConvertSuperResolutionModuleJNI.new_StartConvertSuperResolutionReqStruct(), true);
        if (quickRedirect != null && PatchProxy
                .a(this, quickRedirect, false, 261808).a) {
        }
    }

    /**
     * Null gives 0. An owning instance reads the wrapper's pointer, which run() sets to 0 once
     * freed, so after delete() this returns 0. A non-owning instance reads nativePointer.
     */
    public static long getPointer(StartConvertSuperResolutionReqStruct startConvertSuperResolutionReqStruct) {
        if (startConvertSuperResolutionReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = startConvertSuperResolutionReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : startConvertSuperResolutionReqStruct.nativePointer;
    }

    /**
     * A handled PatchProxy call supplies the pointer from its h field instead.
     */
    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy
                    .a(this, quickRedirect, false, 261798);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getPointer(this);
    }

    public static void deleteNative(long jarg1) {
        if (quickRedirect == null || !PatchProxy
                .a(jarg1, null, quickRedirect, true, 261795).a) {
            StartConvertSuperResolutionModuleJNI.delete_StartConvertSuperResolutionReqStruct(jarg1);
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy
                .a(this, quickRedirect, false, 261805).a) {
            // The wrapper runs now instead of waiting for the cleaner, and run() zeroes its
            // pointer, so a later cleaner call frees nothing. Clearing ownsNative and
            // nativePointer makes a second delete() skip this block.
            if (this.nativePointer != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Updates both flags so delete() and the wrapper agree; for example, passing false on an owned
     * instance means neither one frees the native struct.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy
                .a(cMemoryOwn, this, quickRedirect, false, 261801).a) {
            this.ownsNative = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
