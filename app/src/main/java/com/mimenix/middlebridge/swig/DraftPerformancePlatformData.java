/*
 * Wraps one native DraftPerformancePlatformData record held by raw pointer. When the wrapper is
 * created as owner, a CustomCleanupWrapper capturing the pointer is registered with Cleaner, so
 * the record goes to deleteNative once the Java object becomes unreachable. A non-owning wrapper
 * registers nothing and never passes the record to deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftPerformancePlatformData {
    public static ChangeQuickRedirect hotfixRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean owned;

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209251).a) {
            DraftPerformancePlatformDataModuleJNI.delete_DraftPerformancePlatformData(cPtr);
        }
    }

    public DraftPerformancePlatformData(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209259).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Only owning wrappers get a cleaner. For example, new DraftPerformancePlatformData(p,
            // false) leaves cleanupWrapper null, and this object never passes p to deleteNative.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                DraftPerformancePlatformDataModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Creates a fresh native record and takes ownership of it; the redirect check after this(...)
     * has an empty body either way.
     */
    public DraftPerformancePlatformData() {
        this(DraftPerformancePlatformDataModuleJNI.new_DraftPerformancePlatformData(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209273).a) {
        }
    }

    /**
     * Static nested, so it holds no reference to the outer object; otherwise Cleaner could never
     * see that object become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect hotfixRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209245).a) {
                long ptr = this.pointer;
                // Zeroing pointer after the first run makes any later run a no-op, so deleteNative
                // receives a given pointer at most once.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DraftPerformancePlatformData.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 209244).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
