/*
 * Wraps one native tone-info node so Java code can hold it as a Node. Each instance keeps the raw
 * pointer and a flag that says whether it owns that memory. An owning instance registers a static
 * nested cleanup task through the module's registerCleaner. That task frees the native object
 * after the wrapper becomes unreachable. Every method first consults an installed PatchProxy
 * redirect before running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoToneInfo extends Node {
    /**
     * Raw native address passed to each JNI call; it stays 0 if a redirect claimed the
     * constructor.
     */
    private transient long cPtr;
    /**
     * Set only for owning instances; it holds its own copy of the pointer, which run zeroes once
     * the memory is freed.
     */
    private transient AttachmentMidvideoToneInfo.CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    public static ChangeQuickRedirect quickRedirect;

    public AttachmentMidvideoToneInfo() {
        // Creates a fresh native object and takes ownership of it, so a cleanup task gets
        // registered.
        this(AttachmentMidvideoToneInfoModuleJNI.new_AttachmentMidvideoToneInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193793).a) {
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // A redirect that handles the call supplies the name in result.b.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 193782);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentMidvideoToneInfoModuleJNI.AttachmentMidvideoToneInfo_getNodeName(this.cPtr, this);
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193776).a) {
            AttachmentMidvideoToneInfoModuleJNI.delete_AttachmentMidvideoToneInfo(cPtr);
        }
    }

    public AttachmentMidvideoToneInfo(long cPtr, boolean ownsMemory) {
        // The Node base receives the upcast pointer, while this class keeps the raw one for its
        // own calls.
        super(AttachmentMidvideoToneInfoModuleJNI.AttachmentMidvideoToneInfo_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 193772).a) {
            this.cPtr = cPtr;
            this.ownsMemory = ownsMemory;
            // A borrowed pointer gets no cleanup task; whoever owns it must free the native
            // object.
            if (!ownsMemory) {
                this.cleanupWrapper = null;
                return;
            }
            // Example: new AttachmentMidvideoToneInfo(p, true) stores p here and in the wrapper,
            // and the cleaner later calls delete(p) once.
            AttachmentMidvideoToneInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory));
        }
    }

    /**
     * Static so it holds no reference to the outer wrapper; such a reference would keep that
     * wrapper reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193771).a) {
                long ptr = this.cPtr;
                // A zero pointer means nothing is left to free, so a repeated run does nothing.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        // The flag is cleared before deleting, so a second run cannot free the
                        // same address.
                        this.ownsMemory = false;
                        AttachmentMidvideoToneInfo.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 193770).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }
}
