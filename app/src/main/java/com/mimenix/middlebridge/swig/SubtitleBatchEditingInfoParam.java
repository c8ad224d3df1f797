/*
 * Wraps a native subtitle batch-editing parameter object, held by its address, as a subclass of
 * ActionParam. The no-argument constructor allocates the native object through the module class
 * and hands ownership to the two-argument constructor. That constructor keeps the address and,
 * when it owns the object, registers a CustomCleanupWrapper with a Cleaner. The native object is
 * freed either early by delete(), which runs that same wrapper, or later by the Cleaner once this
 * object is unreachable; after its first run the wrapper's pointer is zero, so a second run
 * deletes nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleBatchEditingInfoParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only when this object owns the native memory; it is the Runnable the Cleaner holds,
     * kept here so delete() can run it ahead of time.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the derived native object, kept for this class's own calls; the base class is
     * handed the upcast address instead.
     */
    private transient long nativePtr;

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Every body here is guarded the same way: it runs only when patchRedirect is null or the
        // proxy result's flag is false.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263155).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0L;
            }
            // Runs after the subclass state is cleared, so the base class releases its part last.
            super.delete();
        }
    }

    public SubtitleBatchEditingInfoParam() {
        // Passes true because the native object just allocated belongs to this wrapper and to no
        // one else.
        this(SubtitleBatchEditingInfoParamModuleJNI.new_SubtitleBatchEditingInfoParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263160);
        }
    }

    /**
     * Static nested class, so it holds no reference to the outer object; a cleanup action that
     * referenced it would keep it reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263151).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // Owned addresses are deleted once; for a non-owned address the pointer is
                    // only dropped and the native object is left alone.
                    if (this.owned) {
                        this.owned = false;
                        SubtitleBatchEditingInfoParam.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 263150).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263157).a) {
            SubtitleBatchEditingInfoParamModuleJNI.delete_SubtitleBatchEditingInfoParam(cPtr);
        }
    }

    public SubtitleBatchEditingInfoParam(long cPtr, boolean cMemoryOwn) {
        // The base type gets the address as converted by native code for the base class, while
        // this class stores the original cPtr.
        super(SubtitleBatchEditingInfoParamModuleJNI.SubtitleBatchEditingInfoParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263152).a) {
            this.nativePtr = cPtr;
            if (cMemoryOwn) {
                // Registered only after the wrapper holds the address, so a cleanup triggered at
                // any later point has the pointer to free.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SubtitleBatchEditingInfoParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
