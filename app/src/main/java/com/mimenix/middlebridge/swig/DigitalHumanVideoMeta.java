/*
 * Wraps a native video-meta node as a Node subclass. It keeps its own native pointer and hands an
 * upcast form of that pointer to Node. When the wrapper owns the native object, a separate
 * CustomCleanupWrapper holding only the pointer and the ownership flag is registered with the
 * Cleaner, and it deletes the object once the wrapper is unreachable. Getters pass swigCPtr and
 * the wrapper itself straight to the matching native functions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanVideoMeta extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True only when this wrapper is responsible for deleting the native object.
     */
    private transient boolean swigCMemOwn;
    private transient DigitalHumanVideoMeta.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * A static nested class holds no reference to the outer wrapper. Such a reference would keep
     * the wrapper reachable, and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 207828).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Ownership is cleared before delete, so a repeated run finds it false and
                    // never deletes the same pointer twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DigitalHumanVideoMeta.delete(cPtr);
                    }
                    // The pointer is zeroed even for a non-owned object, so any later run stops at
                    // the zero check.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 207827).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public String getPath() {
        if (patchRedirect != null) {
            // When a redirect is installed and dispatch.a is true, dispatch.b replaces the native
            // lookup.
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 207833);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return DigitalHumanVideoMetaModuleJNI.DigitalHumanVideoMeta_getPath(this.swigCPtr, this);
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 207837);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return DigitalHumanVideoMetaModuleJNI.DigitalHumanVideoMeta_getNodeName(this.swigCPtr, this);
    }

    public static void delete(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 207834).a) {
            DigitalHumanVideoMetaModuleJNI.delete_DigitalHumanVideoMeta(cPtr);
        }
    }

    public DigitalHumanVideoMeta(long cPtr, boolean cMemoryOwn) {
        // Java requires the super call first, so the upcast and the Node setup happen even if the
        // patch proxy then takes over the rest of this constructor.
        super(DigitalHumanVideoMetaModuleJNI.DigitalHumanVideoMeta_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 207830).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owned pointers get a cleaner. With cMemoryOwn false, cleanupWrapper stays null
            // and this wrapper never deletes the pointer.
            if (cMemoryOwn) {
                DigitalHumanVideoMeta.CustomCleanupWrapper customCleanupWrapper = new DigitalHumanVideoMeta.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                DigitalHumanVideoMetaModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
