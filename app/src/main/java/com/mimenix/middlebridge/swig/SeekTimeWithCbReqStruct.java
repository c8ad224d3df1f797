/*
 * Wraps a native SeekTimeWithCb request object in a Java handle and decides who frees it. The
 * constructor keeps the raw pointer and hands an upcast pointer to ReqStruct. When the object owns
 * its memory, the constructor also registers a CustomCleanupWrapper with the module's cleaner, so
 * the native object is deleted once the Java object becomes unreachable. delete() and the cleaner
 * both free through CustomCleanupWrapper.run(), which zeroes its pointer and clears its owned
 * flag, so whichever runs first frees the native object and the other does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeekTimeWithCbReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Holds the free-at-most-once state that delete() and the cleaner share; it is null when the
     * object was built without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    private transient long nativePointer;

    public SeekTimeWithCbReqStruct(long cPointer, boolean cMemoryOwn) {
        super(
                SeekTimeWithCbModuleJNI.SeekTimeWithCbReqStruct_SWIGSmartPtrUpcast(
                        cPointer), cMemoryOwn);
        // When quickRedirect is set and the result's a is true, the constructor returns before any
        // field is set, leaving nativePointer 0 and no cleaner registered.
        if (quickRedirect != null && PatchProxy.a(cPointer, cMemoryOwn, this, quickRedirect, false, 251443).a) {
            return;
        }
        // nativePointer keeps the pointer as given, while the superclass received the form
        // returned by SWIGSmartPtrUpcast.
        this.nativePointer = cPointer;
        this.ownsMemory = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPointer, cMemoryOwn);
            SeekTimeWithCbModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 251448);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Returns 0 for null; otherwise it prefers the wrapper's pointer, which run() zeroes, so after
     * delete() or after the cleaner has run the result is 0 either way.
     */
    public static long getCPointer(SeekTimeWithCbReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return obj.nativePointer;
    }

    public static void deleteNative(long cPointer) {
        if (quickRedirect != null && PatchProxy.a(cPointer, null, quickRedirect, true, 251447).a) {
            return;
        }
        SeekTimeWithCbModuleJNI.delete_SeekTimeWithCbReqStruct(cPointer);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251452).a) {
            return;
        }
        // Because of this guard a second delete() skips the native free, yet super.delete() still
        // runs on every call.
        if (this.nativePointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Example: delete() calls run(), which frees the object and zeroes pointer;
                    // when the cleaner later calls run() it finds pointer 0 and does not call
                    // deleteNative again.
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect != null && PatchProxy.a(own, this, quickRedirect, false, 251450).a) {
            return;
        }
        // The wrapper's owned flag has to follow ownsMemory because the cleaner reads only the
        // wrapper; setting false stops the cleaner from freeing memory that has been handed
        // elsewhere.
        this.ownsMemory = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    public SeekTimeWithCbReqStruct() {
        this(SeekTimeWithCbModuleJNI.new_SeekTimeWithCbReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251455).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251442).a) {
                return;
            }
            long ptr = this.pointer;
            if (ptr != 0) {
                // owned is cleared before deleteNative, so a repeated run() cannot free twice; an
                // unowned pointer is only forgotten.
                if (this.owned) {
                    this.owned = false;
                    SeekTimeWithCbReqStruct.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 251441).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }
    }
}
