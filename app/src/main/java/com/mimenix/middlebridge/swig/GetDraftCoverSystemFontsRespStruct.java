/*
 * Wraps a native system-fonts response struct and ties how long it lives to a Java object. The
 * constructor stores the address and ownership flag and, when it owns the struct, registers a
 * CustomCleanupWrapper with the module's Cleaner. An explicit delete() and that Cleaner both go
 * through the same wrapper, whose run() zeroes its pointer after the first native delete. That
 * lets the two paths share the work without freeing the struct twice. The no-argument constructor
 * allocates a fresh native struct and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftCoverSystemFontsRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The raw address of this struct. The superclass gets the upcast address instead.
     */
    private transient long nativePointer;
    private transient boolean ownsNativeMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Here j is the native address and z says whether this object frees it. Passing z = false
     * wraps memory that another object keeps and must free.
     */
    public GetDraftCoverSystemFontsRespStruct(long j, boolean z) {
        super(GetDraftCoverSystemFontsModuleJNI.GetDraftCoverSystemFontsRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 215834).a) {
            this.nativePointer = j;
            this.ownsNativeMemory = z;
            // Only owners get a cleanup wrapper. For a non-owner, cleanupWrapper stays null, and
            // neither GC nor delete() ever frees the native struct.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                GetDraftCoverSystemFontsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 215835).a) {
            long j = this.nativePointer;
            if (j != 0) {
                if (this.ownsNativeMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Going through the wrapper rather than deleteStruct directly zeroes the
                        // wrapper's pointer, so the Cleaner's later run does nothing.
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativePointer = 0;
            }
            // Runs even when this layer had nothing to free, so the base class always gets to
            // release its own state.
            super.delete();
        }
    }

    public static void deleteStruct(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 215838).a) {
            GetDraftCoverSystemFontsModuleJNI.delete_GetDraftCoverSystemFontsRespStruct(j);
        }
    }

    /**
     * Kept as a static nested class so it holds no reference to the outer wrapper; otherwise the
     * Cleaner could never see the outer object become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 215831).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 215832).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        // The flag is cleared before the native delete, so a second run() skips
                        // the free even if it begins before pointer is zeroed.
                        this.owned = false;
                        GetDraftCoverSystemFontsRespStruct.deleteStruct(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetDraftCoverSystemFontsRespStruct() {
        // Allocates a new native struct and passes true, so this object owns it and frees it on
        // delete() or collection.
        this(GetDraftCoverSystemFontsModuleJNI.new_GetDraftCoverSystemFontsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 215840).a) {
        }
    }
}
