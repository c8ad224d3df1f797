/*
 * Wraps a native script-info node for Java, using the same ownership pattern as the prompt-info
 * wrapper. The constructor stores the native address, gives Node the upcast base address and, for
 * owned objects, registers a cleanup action that deletes the native object once. getNodeName reads
 * the name from native code, and PatchProxy may intercept each step when quickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSmartTemplateScriptInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean owned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public AttachmentSmartTemplateScriptInfo(long pointer, boolean ownsMemory) {
        // The upcast address goes to Node, and the original address is kept in nativePtr for this
        // class's own JNI calls.
        super(AttachmentSmartTemplateScriptInfoModuleJNI.AttachmentSmartTemplateScriptInfo_SWIGSmartPtrUpcast(pointer), ownsMemory);
        // When the patch claims construction, nativePtr stays 0 and no cleaner is registered here.
        if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 195367).a) {
            return;
        }
        this.nativePtr = pointer;
        this.owned = ownsMemory;
        if (ownsMemory) {
            // The native object is released once this wrapper becomes unreachable.
            AttachmentSmartTemplateScriptInfoModuleJNI.registerCleaner(this,
                    cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory));
        } else {
            cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 195358);
            if (proxy.a) {
                String str = (String) proxy.b;
                return str;
            }
        }
        // The this argument keeps the wrapper alive until the native name lookup returns.
        String nodeName = AttachmentSmartTemplateScriptInfoModuleJNI.AttachmentSmartTemplateScriptInfo_getNodeName(this.nativePtr, this);
        return nodeName;
    }

    public static void releaseNative(long pointer) {
        if (quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 195356).a) {
            return;
        } else {
            AttachmentSmartTemplateScriptInfoModuleJNI.delete_AttachmentSmartTemplateScriptInfo(pointer);
        }
    }

    public AttachmentSmartTemplateScriptInfo() {
        // The no-argument native constructor makes a new object, and the true flag makes this
        // wrapper its owner and registers its cleanup.
        this(AttachmentSmartTemplateScriptInfoModuleJNI.new_AttachmentSmartTemplateScriptInfo__SWIG_3(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 195382).a) {
        }
    }

    /**
     * Stores a copy of the address instead of the wrapper, so the Cleaner's action does not keep
     * the wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 195353).a) {
                return;
            }
            long pointer = this.ptr;
            // After the first run ptr is 0, so repeated runs return at once; owned is cleared
            // before the delete so the same address is never freed twice, and an address that
            // isn't owned is only dropped.
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentSmartTemplateScriptInfo.releaseNative(pointer);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 195352).a) {
                return;
            }
            this.owned = ownsMemory;
            this.ptr = pointer;
        }
    }
}
