/*
 * Java wrapper over a native segment node that reads its template id, meta type, target time range
 * and common keyframes through SegmentModuleJNI. Each getter passes nativePointer together with
 * this to the native side and wraps the result. Ownership works as in the other wrappers:
 * construction with ownership registers a CustomCleanupWrapper with a Cleaner, which frees the
 * native segment once. Every method first offers the call to the patch proxy through
 * quickRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Segment extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient Segment.CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer used for every native call here. When a subclass constructs this object, it
     * holds the value that subclass upcast, not the subclass's own pointer.
     */
    private transient long nativePointer;
    private transient boolean memOwn;

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which reads 0 after the
     * Cleaner has run.
     */
    public static long getCPointer(Segment segment) {
        if (segment == null) {
            return 0L;
        }
        Segment.CustomCleanupWrapper wrapper = segment.cleanupWrapper;
        return wrapper != null ? wrapper.pointer : segment.nativePointer;
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 251538).a) {
            SegmentModuleJNI.delete_Segment(pointer);
        }
    }

    public String getTemplateId() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251551);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Passing this together with the pointer keeps the wrapper reachable for the duration of
        // the native call, so its cleaner cannot free the segment mid-call.
        return SegmentModuleJNI.Segment_getTemplateId(this.nativePointer, this);
    }

    public LVVEMetaType getMetaType() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251536);
            if (proxy.a) {
                return (LVVEMetaType) proxy.b;
            }
        }
        // The native int is mapped to an enum constant by swigToEnum.
        return LVVEMetaType.swigToEnum(SegmentModuleJNI.Segment_getMetaType(this.nativePointer, this));
    }

    public TimeRange getTargetTimeRange() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251547);
            if (proxy.a) {
                return (TimeRange) proxy.b;
            }
        }
        long cPtr = SegmentModuleJNI.Segment_getTargetTimeRange(this.nativePointer, this);
        // A 0 pointer means there is no range and yields null. Otherwise the new TimeRange owns
        // the returned native object.
        return cPtr == 0 ? null : new TimeRange(cPtr, true);
    }

    public VectorOfCommonKeyframes getCommonKeyframes() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251544);
            if (proxy.a) {
                return (VectorOfCommonKeyframes) proxy.b;
            }
        }
        // Wrapped with ownership false, so this Java vector never frees the native one. A 0
        // pointer is passed through rather than mapped to null.
        return new VectorOfCommonKeyframes(SegmentModuleJNI.Segment_getCommonKeyframes(this.nativePointer, this), false);
    }

    public Segment(long pointer, boolean memOwn) {
        // Node receives the upcast pointer, while this class keeps the original.
        super(SegmentModuleJNI.Segment_SWIGSmartPtrUpcast(pointer), memOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 251534).a) {
            this.nativePointer = pointer;
            this.memOwn = memOwn;
            if (memOwn) {
                Segment.CustomCleanupWrapper customCleanupWrapper = new Segment.CustomCleanupWrapper(pointer, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The static nested wrapper holds no reference to this segment, so the Cleaner can
                // fire once the segment is unreachable.
                SegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            } else {
                this.cleanupWrapper = null;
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
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251530).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    // Cleared first, so any repeated run() skips deleteNative.
                    this.ownsMemory = false;
                    Segment.deleteNative(this.pointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 251529).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
}
