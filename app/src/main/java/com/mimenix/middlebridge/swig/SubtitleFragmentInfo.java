/*
 * Wraps a native subtitle fragment node as a Node subclass, with the native object reached through
 * a smart-pointer address. The constructor passes the base class an address upcast by native code
 * and keeps the original for this class's calls, such as getNodeName. When it owns the object it
 * registers a CustomCleanupWrapper, whose run deletes the native object at most once. getPointer
 * gives other bindings the current native address, which reads as zero once an owned object has
 * been cleaned up.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleFragmentInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long nativePtr;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // The proxy result is consulted only when patchRedirect is set; if its flag is true,
            // its payload is returned as the name and the native call is skipped.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263192);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passing this along with the address keeps the wrapper reachable for the duration of the
        // native call.
        return SubtitleFragmentInfoModuleJNI.SubtitleFragmentInfo_getNodeName(this.nativePtr, this);
    }

    /**
     * Returns 0 for null; for an owned object it reads the wrapper's pointer, which becomes 0 once
     * cleanup has run, and for a non-owned one it returns the stored address. For example, an
     * owned fragment after cleanup yields 0, not its old address.
     */
    public static long getPointer(SubtitleFragmentInfo subtitleFragmentInfo) {
        return subtitleFragmentInfo == null ? 0 : subtitleFragmentInfo.cleanupWrapper != null ? subtitleFragmentInfo.cleanupWrapper.pointer : subtitleFragmentInfo.nativePtr;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263182).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        // The owned flag is cleared before the delete, so a second run skips it
                        // even if the pointer were not yet zeroed.
                        SubtitleFragmentInfo.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 263181).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Frees the native object behind cPtr unconditionally; only the cleanup wrapper for an owned
     * address should call it for that address.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263188).a) {
            SubtitleFragmentInfoModuleJNI.delete_SubtitleFragmentInfo(cPtr);
        }
    }

    public SubtitleFragmentInfo(long cPtr, boolean cMemoryOwn) {
        // The base class is handed the upcast address, while nativePtr below keeps the original
        // one.
        super(SubtitleFragmentInfoModuleJNI.SubtitleFragmentInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263184).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SubtitleFragmentInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
