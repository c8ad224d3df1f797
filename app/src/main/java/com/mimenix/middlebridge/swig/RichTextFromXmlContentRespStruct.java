/*
 * Java wrapper for a native from-XML-content response, layered on RespStruct. The no-arg
 * constructor allocates a native response and owns it. The two-arg form adopts a handle, gives
 * RespStruct the upcast pointer, and, only when owning, registers a CustomCleanupWrapper with the
 * module's cleaner. An explicit delete() frees through that same wrapper before calling
 * RespStruct.delete(), so the native struct is released either eagerly or at collection time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextFromXmlContentRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw response handle; RespStruct holds the upcast form.
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;

    public RichTextFromXmlContentRespStruct() {
        this(RichTextFromXmlContentModuleJNI.new_RichTextFromXmlContentRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248693).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248689).a) {
            return;
        }
        // Runs the wrapper instead of calling deleteNative directly, so the wrapper's copy is
        // zeroed and the cleaner does nothing later. A second delete() sees 0 and only reaches
        // super.delete().
        long pointer = this.nativePtr;
        if (pointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 248691).a) {
            return;
        }
        RichTextFromXmlContentModuleJNI.delete_RichTextFromXmlContentRespStruct(pointer);
    }

    public RichTextFromXmlContentRespStruct(long pointer, boolean owns) {
        // The upcast runs before the patch check, and its result goes to RespStruct together with
        // the same owns flag.
        super(RichTextFromXmlContentModuleJNI.RichTextFromXmlContentRespStruct_SWIGSmartPtrUpcast(pointer), owns);
        if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248687).a) {
            return;
        }
        this.nativePtr = pointer;
        this.ownsMemory = owns;
        if (owns) {
            // Only an owned handle gets a cleaner; a borrowed one is never freed here.
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, this.ownsMemory);
            RichTextFromXmlContentModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248685).a) {
                return;
            }
            long pointer = this.nativePtr;
            if (pointer != 0) {
                // The flag is reset before deleting, so whichever runs first, the explicit
                // delete() or the cleaner thread, is the only one to free.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    RichTextFromXmlContentRespStruct.deleteNative(pointer);
                }
                // The copy is zeroed even when nothing was owned, so later runs return at once.
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248684).a) {
                return;
            }
            this.ownsMemory = owns;
            this.nativePtr = pointer;
        }
    }
}
