/*
 * Wraps a native audio segment for Java callers. Each getter passes its stored native address and
 * the wrapper itself to a static native method in SegmentAudioModuleJNI, then converts the result:
 * a zero address becomes null, and a non-zero address becomes a new Java object. Every method
 * first checks the shared static patchRedirect. If a redirect is installed and reports that it
 * handled the call, its result replaces the native path. Ownership is fixed at construction, and
 * only an owning instance registers a runnable that deletes the native object once this wrapper
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentAudio extends Segment {
    /**
     * The raw native address as received by the constructor, kept apart from the upcast address
     * given to the superclass. It stays 0 if a patch redirect takes over construction.
     */
    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Shared by every instance. While it is null, each method goes straight to native code.
     */
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // Flag a on the result says the redirect handled the call. In that case b holds the
            // node name and the native call is skipped.
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 251602);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return SegmentAudioModuleJNI.SegmentAudio_getNodeName(this.nativePtr, this);
    }

    @Override
    public LVVEMetaType getMetaType() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 251594);
            if (proxyResult.a) {
                return (LVVEMetaType) proxyResult.b;
            }
        }
        // The native side returns an int code, which swigToEnum maps to the matching LVVEMetaType
        // constant.
        return LVVEMetaType.swigToEnum(SegmentAudioModuleJNI.SegmentAudio_getMetaType(this.nativePtr, this));
    }

    public double getVolume() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 251593);
            if (proxyResult.a) {
                // For this double-valued getter the patched value is read from field i rather than
                // b.
                return proxyResult.i;
            }
        }
        return SegmentAudioModuleJNI.SegmentAudio_getVolume(this.nativePtr, this);
    }

    public TimeRange getSourceTimeRange() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 251611);
            if (proxyResult.a) {
                return (TimeRange) proxyResult.b;
            }
        }
        long SegmentAudio_getSourceTimeRange = SegmentAudioModuleJNI.SegmentAudio_getSourceTimeRange(this.nativePtr, this);
        // A zero address means the native segment has no source time range, so callers must be
        // ready for null.
        if (SegmentAudio_getSourceTimeRange == 0) {
            return null;
        }
        return new TimeRange(SegmentAudio_getSourceTimeRange, true);
    }

    public MaterialAudio getMaterial() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 251620);
            if (proxyResult.a) {
                return (MaterialAudio) proxyResult.b;
            }
        }
        long SegmentAudio_getMaterial = SegmentAudioModuleJNI.SegmentAudio_getMaterial(this.nativePtr, this);
        if (SegmentAudio_getMaterial == 0) {
            return null;
        }
        // As with the time range, a non-zero address is wrapped in a fresh Java object with the
        // ownership flag set, so each call creates a new wrapper.
        return new MaterialAudio(SegmentAudio_getMaterial, true);
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Skipped only when a redirect is installed and reports it handled the call. Otherwise the
        // native object is freed, so this must run at most once per address.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 251598).a) {
            SegmentAudioModuleJNI.delete_SegmentAudio(cPtr);
        }
    }

    public SegmentAudio(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the address produced by the native upcast call, while this class
        // keeps the raw address. Java requires this call before the patch check, so the superclass
        // is initialised even when a redirect handles the rest.
        super(SegmentAudioModuleJNI.SegmentAudio_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 251613).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Example: with cMemoryOwn false, cleanupWrapper stays null and no cleaner is
            // registered. The native object is then never deleted through this wrapper and must be
            // freed by whoever owns it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SegmentAudioModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * A static nested class that holds only the address and the flag, so the runnable keeps no
     * reference to the SegmentAudio it cleans up. Such a reference would keep the wrapper
     * reachable, and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251591).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Clearing owned before the delete and zeroing pointer afterwards make
                    // repeated runs harmless. Example: the first run with a non-zero pointer and
                    // owned true deletes once; a second run sees pointer 0 and does nothing.
                    if (this.owned) {
                        this.owned = false;
                        SegmentAudio.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 251590).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
