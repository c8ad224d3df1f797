/*
 * Wraps a native music-id map node so Java code can treat it as a Node. Each instance keeps the
 * raw pointer and whether it owns that memory. An owning instance registers a static cleanup task
 * that frees the native object once the wrapper is unreachable. getCPtr reports the live pointer,
 * or 0 once it has been freed. Each method first consults an installed PatchProxy redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMusicIdMap extends Node {
    /**
     * Raw address used for this class's own JNI calls; the cleanup task never zeroes it.
     */
    private transient long cPtr;
    /**
     * Present only for owning instances; its pointer copy drops to 0 after the native object is
     * freed.
     */
    private transient AttachmentMusicIdMap.CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    public static ChangeQuickRedirect quickRedirect;

    public AttachmentMusicIdMap() {
        // Creates a new native object and owns it, so cleanup is registered.
        this(AttachmentMusicIdMapModuleJNI.new_AttachmentMusicIdMap__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193821).a) {
        }
    }

    /**
     * Null maps to 0, and an owning instance answers with the cleanup wrapper's copy. After the
     * cleaner runs, that gives 0 rather than the freed address. Example: an owned instance over p
     * returns p, then 0 after cleanup, while a borrowed one always returns its stored cPtr.
     */
    public static long getCPtr(AttachmentMusicIdMap attachmentMusicIdMap) {
        if (attachmentMusicIdMap == null) {
            return 0;
        }
        return attachmentMusicIdMap.cleanupWrapper != null ? attachmentMusicIdMap.cleanupWrapper.cPtr : attachmentMusicIdMap.cPtr;
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // A redirect that handles the call supplies the name in result.b.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 193811);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentMusicIdMapModuleJNI.AttachmentMusicIdMap_getNodeName(this.cPtr, this);
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193808).a) {
            AttachmentMusicIdMapModuleJNI.delete_AttachmentMusicIdMap(cPtr);
        }
    }

    public AttachmentMusicIdMap(long cPtr, boolean ownsMemory) {
        // The Node base gets the upcast pointer; this class keeps the raw one.
        super(AttachmentMusicIdMapModuleJNI.AttachmentMusicIdMap_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If a redirect claims the call, cPtr stays 0 and no cleanup task is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 193804).a) {
            this.cPtr = cPtr;
            this.ownsMemory = ownsMemory;
            // A borrowed pointer gets no cleanup task; its owner frees it.
            if (!ownsMemory) {
                this.cleanupWrapper = null;
                return;
            }
            AttachmentMusicIdMapModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory));
        }
    }

    /**
     * Static so it holds no reference to the outer wrapper, which would otherwise stay reachable
     * and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193803).a) {
                long ptr = this.cPtr;
                // Zero means already freed or never set, so repeated runs do nothing.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        // Ownership is dropped before delete so the same address is never freed
                        // twice.
                        this.ownsMemory = false;
                        AttachmentMusicIdMap.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 193802).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }
}
