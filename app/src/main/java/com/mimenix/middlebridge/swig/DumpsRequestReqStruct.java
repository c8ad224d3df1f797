/*
 * Holds a native DumpsRequest request struct, owned or borrowed, and reports its address to the
 * ReqStruct layer. Ownership lives in three places at once: swigCMemOwn here, the cleanup
 * wrapper's owned flag, and the base class. swigSetCMemOwn keeps these three in step after
 * construction. An owned instance is freed by whichever runs first, delete() or the Cleaner
 * running the wrapper; the wrapper's zeroed pointer makes the second one a no-op. getObjPointer
 * and getCPointer report the current raw address, which is 0 once the struct has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DumpsRequestReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw, non-upcast native address; zeroed by delete().
     */
    private transient long nativePointer;
    private transient boolean swigCMemOwn;

    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Returns 0 for null. When a wrapper exists, its pointer is used, so an owned struct reads 0
     * once the wrapper has freed it. A borrowed struct reads nativePointer, which delete() sets to
     * 0.
     */
    public static long getCPointer(DumpsRequestReqStruct dumpsRequestReqStruct) {
        long cPtr = 0;
        if (dumpsRequestReqStruct != null) {
            if (dumpsRequestReqStruct.cleanupWrapper != null) {
                cPtr = dumpsRequestReqStruct.cleanupWrapper.pointer;
            } else {
                cPtr = dumpsRequestReqStruct.nativePointer;
            }
        }
        return cPtr;
    }

    /**
     * Passing false disarms both delete() and the Cleaner, because each checks a flag set here
     * before freeing. Passing true on a borrowed instance finds no wrapper to arm, so delete()
     * still frees nothing. The base class is updated last, so it sees the same value.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 209715).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Synchronized so concurrent callers cannot both free the memory. It runs the wrapper instead
     * of calling deleteNative, so the Cleaner later finds a zeroed pointer and skips the free.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209718).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativePointer = 0;
            }
            // Reached on every call, owned or not, so the base class always gets its own delete.
            super.delete();
        }
    }

    /**
     * Gives ReqStruct callers this subclass's raw address, not the upcast one the base was built
     * with. A redirect supplies its long result instead.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209721);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPointer(this);
    }

    public DumpsRequestReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(DumpsRequestModuleJNI.new_DumpsRequestReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209722).a) {
            return;
        }
    }

    /**
     * Static so it can be called with just an address, which is all the cleanup wrapper keeps.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209720).a) {
            return;
        }
        DumpsRequestModuleJNI.delete_DumpsRequestReqStruct(cPtr);
    }

    public DumpsRequestReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before any field of this class is set, because super must be called
        // first.
        super(DumpsRequestModuleJNI.DumpsRequestReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209716).a) {
            this.nativePointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned memory gets a wrapper and a Cleaner registration; a borrowed pointer is
            // never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                DumpsRequestModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the owned native object at most once, from delete() or the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209714).a) {
                // Order matters: owned is cleared before the native delete and the pointer
                // afterwards, so a second run, from delete() or the Cleaner, frees nothing.
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DumpsRequestReqStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209713).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
