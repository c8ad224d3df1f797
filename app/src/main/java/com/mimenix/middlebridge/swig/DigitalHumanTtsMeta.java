/*
 * Node subclass wrapping a native TTS metadata object held through a smart pointer. Its getters
 * read text, segment id, start time and node name by passing the stored address to
 * DigitalHumanTtsMetaModuleJNI. The constructor hands the smart-pointer upcast address to Node and
 * keeps the original address for its own calls. It registers a cleanup runnable when it owns the
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanTtsMeta extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Set from cMemoryOwn; the freeing itself is governed by the runnable's owned flag.
     */
    private transient boolean owned;
    private transient long nativePtr;

    /**
     * When quickRedirect is set and the guard result's a flag is true, its b value is returned in
     * place of the native text.
     */
    public String getText() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 207801);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return DigitalHumanTtsMetaModuleJNI.DigitalHumanTtsMeta_getText(this.nativePtr, this);
    }

    public String getTextSegId() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 207798);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return DigitalHumanTtsMetaModuleJNI.DigitalHumanTtsMeta_getTextSegId(this.nativePtr, this);
    }

    /**
     * Long-valued getters take the guard's h value instead of b when the guard intercepts.
     */
    public long getTtsStart() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 207803);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return DigitalHumanTtsMetaModuleJNI.DigitalHumanTtsMeta_getTtsStart(this.nativePtr, this);
    }

    /**
     * Overrides Node's name with the one the native object reports.
     */
    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 207800);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return DigitalHumanTtsMetaModuleJNI.DigitalHumanTtsMeta_getNodeName(this.nativePtr, this);
    }

    public static long getPointer(DigitalHumanTtsMeta digitalHumanTtsMeta) {
        if (digitalHumanTtsMeta == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = digitalHumanTtsMeta.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : digitalHumanTtsMeta.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 207796).a)) {
            return;
        }
        DigitalHumanTtsMetaModuleJNI.delete_DigitalHumanTtsMeta(cPtr);
    }

    public DigitalHumanTtsMeta(long cPtr, boolean cMemoryOwn) {
        // Node receives the upcast address before the guard runs. Even an intercepted constructor
        // therefore leaves the Node part initialized while nativePtr stays 0.
        super(DigitalHumanTtsMetaModuleJNI.DigitalHumanTtsMeta_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 207792).a)) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        // Cleanup is attached only when this handle owns the native object; otherwise its owner
        // stays responsible for freeing it.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            DigitalHumanTtsMetaModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207791).a)) {
                return;
            }
            long ptr = this.pointer;
            if (ptr != 0) {
                // owned is cleared before deleteNative and pointer is zeroed after, so getPointer
                // reports 0 and a second run does nothing.
                if (this.owned) {
                    this.owned = false;
                    DigitalHumanTtsMeta.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (!(quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 207790).a)) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }
}
