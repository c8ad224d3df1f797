/*
 * Wraps a native prompt-info node for Java. Each instance keeps the object's native address and
 * hands the base-class address to Node. If the instance owns the native object, construction
 * registers a CustomCleanupWrapper with a Cleaner, and that wrapper frees the object through
 * releaseNative once the Java instance is unreachable. Most methods first offer the call to
 * PatchProxy when quickRedirect is set, and skip their own work if it reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSmartTemplatePromptInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean owned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public AttachmentSmartTemplatePromptInfo(long pointer, boolean ownsMemory) {
        // Node receives the address after the native upcast to its base type, while nativePtr
        // below keeps the original address for this class's own native calls.
        super(AttachmentSmartTemplatePromptInfoModuleJNI.AttachmentSmartTemplatePromptInfo_SWIGSmartPtrUpcast(pointer), ownsMemory);
        // If the patch handles construction, nativePtr stays 0 and this class registers no
        // cleaner.
        if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 195332).a) {
            return;
        }
        this.nativePtr = pointer;
        this.owned = ownsMemory;
        if (ownsMemory) {
            // The native object is released once this wrapper becomes unreachable.
            AttachmentSmartTemplatePromptInfoModuleJNI.registerCleaner(this,
                    cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory));
        } else {
            cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 195322);
            if (proxy.a) {
                String str = (String) proxy.b;
                return str;
            }
        }
        // Passing this along with the address keeps the wrapper reachable for the length of the
        // native call.
        String nodeName = AttachmentSmartTemplatePromptInfoModuleJNI.AttachmentSmartTemplatePromptInfo_getNodeName(this.nativePtr, this);
        return nodeName;
    }

    public static void releaseNative(long pointer) {
        if (quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 195321).a) {
            return;
        } else {
            AttachmentSmartTemplatePromptInfoModuleJNI.delete_AttachmentSmartTemplatePromptInfo(pointer);
        }
    }

    public AttachmentSmartTemplatePromptInfo() {
        // Creates a fresh native object and takes ownership of it, so a cleaner is registered
        // before the PatchProxy check below runs.
        this(AttachmentSmartTemplatePromptInfoModuleJNI.new_AttachmentSmartTemplatePromptInfo__SWIG_3(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 195343).a) {
        }
    }

    /**
     * Holds only the address and the ownership flag, never the wrapper, because a Cleaner action
     * that referenced its object would keep that object reachable and would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 195317).a) {
                return;
            }
            long pointer = this.ptr;
            // Zeroing ptr after the first run, and clearing owned before the release, makes later
            // runs do nothing, so the object is deleted at most once; a pointer that isn't owned
            // is simply forgotten.
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentSmartTemplatePromptInfo.releaseNative(pointer);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 195316).a) {
                return;
            }
            this.owned = ownsMemory;
            this.ptr = pointer;
        }
    }
}
