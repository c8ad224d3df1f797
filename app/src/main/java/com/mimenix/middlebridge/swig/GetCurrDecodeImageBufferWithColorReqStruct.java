/*
 * Wraps one native GetCurrDecodeImageBufferWithColor request struct, identified by its address,
 * and decides when that memory is freed. An owning instance, from the no-argument constructor or
 * one given cMemoryOwn true, registers a CustomCleanupWrapper with a Cleaner, so the memory is
 * freed by delete() or, if that never happens, once the instance becomes unreachable. The wrapper
 * holds the live address and the free flag, so getCPtr reads it and swigSetCMemOwn changes it, and
 * a free through either path leaves the other with nothing to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrDecodeImageBufferWithColorReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owning instances; null means the native memory belongs elsewhere and nothing in
     * this class frees it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    /**
     * Address as created, before the upcast applied for the base class; delete() sets it to zero.
     */
    private transient long pointer;

    /**
     * Static nested so it holds no reference to the outer struct; otherwise the Cleaner's
     * reference to it would keep the struct reachable and cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean shouldFree;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215272).a) {
                this.shouldFree = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            // A zero pointer, set at the end of the first run, makes later runs do nothing, so
            // delete() followed by the Cleaner frees once.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215273).a) && this.pointer != 0) {
                // shouldFree is false after ownership is handed away through
                // swigSetCMemOwn(false); the free is then skipped but the pointer is still zeroed.
                if (this.shouldFree) {
                    this.shouldFree = false;
                    GetCurrDecodeImageBufferWithColorReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    public GetCurrDecodeImageBufferWithColorReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast address and the same ownership flag, and delete() later
        // reaches it through super.delete().
        super(GetCurrDecodeImageBufferWithColorModuleJNI.GetCurrDecodeImageBufferWithColorReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215274).a) {
            this.pointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            // Example: (addr, true) registers a Cleaner that frees addr; (addr, false) only
            // borrows addr and leaves freeing to its owner.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetCurrDecodeImageBufferWithColorModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215284).a) {
            return;
        }
        if (this.pointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Frees now through the same wrapper the Cleaner holds, which zeroes the
                    // wrapper's pointer so the later Cleaner run is a no-op.
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.pointer = 0;
        }
        // Runs whenever the hook does not take over, including on a second delete() or a borrowed
        // struct, so the base class state is cleared too.
        super.delete();
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 215278);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Returns the address for native calls, or zero once an owned struct has been freed.
        return getCPtr(this);
    }

    public static long getCPtr(GetCurrDecodeImageBufferWithColorReqStruct getCurrDecodeImageBufferWithColorReqStruct) {
        if (getCurrDecodeImageBufferWithColorReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getCurrDecodeImageBufferWithColorReqStruct.cleanupWrapper;
        // Example: an owned struct at address A yields A until delete() runs the wrapper, then 0;
        // a borrowed struct has no wrapper and yields the pointer field, which delete() also
        // zeroes.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getCurrDecodeImageBufferWithColorReqStruct.pointer;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 215280).a) {
            // Passing false hands ownership away: the wrapper keeps its pointer but its run() then
            // skips deleteNative, and the base class is told the same.
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.shouldFree = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 215277).a) {
            GetCurrDecodeImageBufferWithColorModuleJNI.delete_GetCurrDecodeImageBufferWithColorReqStruct(cPtr);
        }
    }

    public GetCurrDecodeImageBufferWithColorReqStruct() {
        // Allocates a fresh native struct and takes ownership, so this instance is responsible for
        // freeing it.
        this(GetCurrDecodeImageBufferWithColorModuleJNI.new_GetCurrDecodeImageBufferWithColorReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215288).a) {
        }
    }
}
