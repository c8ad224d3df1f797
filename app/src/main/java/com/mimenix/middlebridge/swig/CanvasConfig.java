/*
 * Wraps a native canvas configuration node so Java code can read its ratio, width, height and node
 * name through CanvasConfigModuleJNI. The constructor stores the raw pointer. When the wrapper
 * owns the native memory, the constructor also registers a CustomCleanupWrapper with the Cleaner,
 * so deleteNative runs after the wrapper becomes unreachable. Each getter passes swigCPtr and this
 * to the matching native call, unless the patch check at its top returns a value first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasConfig extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw native address kept from construction; every getter passes it to its native call.
     */
    private transient long swigCPtr;
    /**
     * True when this wrapper is responsible for freeing the native object at construction time.
     */
    private transient boolean swigCMemOwn;
    private transient CanvasConfig.CustomCleanupWrapper cleanupWrapper;

    /**
     * Runnable given to the Cleaner. It holds a copy of the pointer rather than the CanvasConfig,
     * so registering it does not keep the wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 200360).a) {
                    return;
                }
            }
            // Frees only a non-zero pointer that is still owned, then zeroes the pointer, so a
            // second run does nothing. For example, with pointer P and owned true, the first run
            // deletes P and the second sees 0 and returns.
            long ptr = this.pointer;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    CanvasConfig.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 200359).a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Static so the cleanup Runnable can free the native object without holding a CanvasConfig
     * instance.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 200366).a) {
            return;
        } else {
            CanvasConfigModuleJNI.delete_CanvasConfig(cPtr);
        }
    }

    public LVVECanvasRatio getRatio() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200364);
            if (proxy.a) {
                LVVECanvasRatio lVVECanvasRatio = (LVVECanvasRatio) proxy.b;
                return lVVECanvasRatio;
            }
        }
        // The native int ratio code is turned into an LVVECanvasRatio constant by swigToEnum.
        LVVECanvasRatio swigToEnum = LVVECanvasRatio.swigToEnum(CanvasConfigModuleJNI.CanvasConfig_getRatio(this.swigCPtr, this));
        return swigToEnum;
    }

    public int getWidth() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200371);
            if (proxy.a) {
                int intValue = proxy.g;
                return intValue;
            }
        }
        int CanvasConfig_getWidth = CanvasConfigModuleJNI.CanvasConfig_getWidth(this.swigCPtr, this);
        return CanvasConfig_getWidth;
    }

    public int getHeight() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200373);
            if (proxy.a) {
                int intValue = proxy.g;
                return intValue;
            }
        }
        int CanvasConfig_getHeight = CanvasConfigModuleJNI.CanvasConfig_getHeight(this.swigCPtr, this);
        return CanvasConfig_getHeight;
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200369);
            if (proxy.a) {
                String str = (String) proxy.b;
                return str;
            }
        }
        String CanvasConfig_getNodeName = CanvasConfigModuleJNI.CanvasConfig_getNodeName(this.swigCPtr, this);
        return CanvasConfig_getNodeName;
    }

    public CanvasConfig(long cPtr, boolean cMemoryOwn) {
        // super receives the pointer upcast to the Node base, while this class keeps the original
        // cPtr for its own calls. super runs before the patch check, so the Node part is set up
        // even when the patch returns early.
        super(CanvasConfigModuleJNI.CanvasConfig_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 200361).a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only an owning wrapper gets a cleaner; a non-owning one leaves freeing to the object's
        // owner.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CanvasConfig.CustomCleanupWrapper(this.swigCPtr, true);
            CanvasConfigModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
