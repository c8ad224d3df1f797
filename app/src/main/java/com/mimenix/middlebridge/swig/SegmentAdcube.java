/*
 * Specialises Segment for one segment kind and exposes its node name, meta type and material
 * through SegmentAdcubeModuleJNI. It keeps its own pointer, ownership flag, cleanup wrapper and
 * patch hook under adcube-prefixed names, alongside Segment's. Its overrides call native code with
 * adcubeNativePointer rather than the upcast pointer that Segment holds. Construction with
 * ownership registers its own cleaner at this level.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentAdcube extends Segment {
    /**
     * A patch hook separate from Segment's quickRedirect, so the methods here consult only this
     * one.
     */
    public static ChangeQuickRedirect adcubeQuickRedirect;
    private transient SegmentAdcube.CustomCleanupWrapper adcubeCleanupWrapper;
    /**
     * The original pointer passed to the constructor. Segment's nativePointer holds the upcast
     * value instead.
     */
    private transient long adcubeNativePointer;
    private transient boolean adcubeMemOwn;

    public static void deleteAdcubeNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = adcubeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 251561).a) {
            SegmentAdcubeModuleJNI.delete_SegmentAdcube(pointer);
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = adcubeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251565);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Uses this class's pointer, so the native call sees the specific segment type.
        return SegmentAdcubeModuleJNI.SegmentAdcube_getNodeName(this.adcubeNativePointer, this);
    }

    @Override
    public LVVEMetaType getMetaType() {
        ChangeQuickRedirect changeQuickRedirect = adcubeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251557);
            if (proxy.a) {
                return (LVVEMetaType) proxy.b;
            }
        }
        // Overrides Segment's version with this type's own native accessor.
        return LVVEMetaType.swigToEnum(SegmentAdcubeModuleJNI.SegmentAdcube_getMetaType(this.adcubeNativePointer, this));
    }

    public MaterialDraft getMaterial() {
        ChangeQuickRedirect changeQuickRedirect = adcubeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251563);
            if (proxy.a) {
                return (MaterialDraft) proxy.b;
            }
        }
        long cPtr = SegmentAdcubeModuleJNI.SegmentAdcube_getMaterial(this.adcubeNativePointer, this);
        // A 0 pointer yields null. Otherwise the returned MaterialDraft owns the native material.
        return cPtr == 0 ? null : new MaterialDraft(cPtr, true);
    }

    public SegmentAdcube(long pointer, boolean memOwn) {
        // Segment receives the upcast pointer and the same ownership flag, so its constructor does
        // its own registration for that value.
        super(SegmentAdcubeModuleJNI.SegmentAdcube_SWIGSmartPtrUpcast(pointer), memOwn);
        ChangeQuickRedirect changeQuickRedirect = adcubeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 251556).a) {
            this.adcubeNativePointer = pointer;
            this.adcubeMemOwn = memOwn;
            if (memOwn) {
                SegmentAdcube.CustomCleanupWrapper customCleanupWrapper = new SegmentAdcube.CustomCleanupWrapper(pointer, memOwn);
                this.adcubeCleanupWrapper = customCleanupWrapper;
                // The static nested wrapper keeps no reference to this object, which lets the
                // Cleaner fire.
                SegmentAdcubeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            } else {
                // Borrowed pointer: nothing at this level will free it.
                this.adcubeCleanupWrapper = null;
            }
        }
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251554).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    // Cleared first, so a repeated run() frees nothing.
                    this.ownsMemory = false;
                    SegmentAdcube.deleteAdcubeNative(this.pointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 251553).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
}
