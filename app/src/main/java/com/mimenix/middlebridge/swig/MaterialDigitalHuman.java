/*
 * Wraps a native digital-human material as a Material and exposes its ids, node name, and the
 * voice, TTS and video data attached to it. Each getter passes the held native address to
 * MaterialDigitalHumanModuleJNI. Getters that return objects wrap the returned address, owning it
 * for voice info and video meta but not for the TTS meta vector. An owned instance registers a
 * CustomCleanupWrapper, so the native material is freed through release once this object is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialDigitalHuman extends Material {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Material receives the upcast address, while this class keeps the original for its own native
     * calls.
     */
    public MaterialDigitalHuman(long j, boolean z) {
        super(MaterialDigitalHumanModuleJNI.MaterialDigitalHuman_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 231467).a) {
            this.nativePtr = j;
            this.memOwn = z;
            // Only owned materials get a cleaner; borrowed ones are never deleted from Java.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                MaterialDigitalHumanModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Deletes without checking j; CustomCleanupWrapper.run checks for zero and ownership first.
     */
    public static void release(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 231455).a) {
            MaterialDigitalHumanModuleJNI.delete_MaterialDigitalHuman(j);
        }
    }

    public String getCategoryId() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231457);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialDigitalHumanModuleJNI.MaterialDigitalHuman_getCategoryId(this.nativePtr, this);
    }

    /**
     * A zero address becomes null. Otherwise a new wrapper is built with true as its second
     * argument, the ownership flag in the (address, flag) constructors of this package, so each
     * call yields a separate wrapper.
     */
    public DigitalHumanVoiceInfo getVoiceInfo() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231476);
            if (proxy.a) {
                return (DigitalHumanVoiceInfo) proxy.b;
            }
        }
        long voiceInfoPtr = MaterialDigitalHumanModuleJNI.MaterialDigitalHuman_getVoiceInfo(this.nativePtr, this);
        if (voiceInfoPtr == 0) {
            return null;
        }
        return new DigitalHumanVoiceInfo(voiceInfoPtr, true);
    }

    /**
     * Passes false as the ownership flag, so the returned vector never frees the native data;
     * unlike getVoiceInfo, it does not turn a zero address into null.
     */
    public VectorOfDigitalHumanTtsMeta getTtsMetas() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231464);
            if (proxy.a) {
                return (VectorOfDigitalHumanTtsMeta) proxy.b;
            }
        }
        return new VectorOfDigitalHumanTtsMeta(MaterialDigitalHumanModuleJNI.MaterialDigitalHuman_getTtsMetas(this.nativePtr, this), false);
    }

    /**
     * Follows the getVoiceInfo pattern: 0 gives null, and any other address gives a fresh wrapper
     * created with true.
     */
    public DigitalHumanVideoMeta getVideoMeta() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231473);
            if (proxy.a) {
                return (DigitalHumanVideoMeta) proxy.b;
            }
        }
        long videoMetaPtr = MaterialDigitalHumanModuleJNI.MaterialDigitalHuman_getVideoMeta(this.nativePtr, this);
        if (videoMetaPtr == 0) {
            return null;
        }
        return new DigitalHumanVideoMeta(videoMetaPtr, true);
    }

    /**
     * The string comes straight from native code through the held address.
     */
    public String getDigitalHumanId() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231454);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialDigitalHumanModuleJNI.MaterialDigitalHuman_getDigitalHumanId(this.nativePtr, this);
    }

    public String getResourceId() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231471);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialDigitalHumanModuleJNI.MaterialDigitalHuman_getResourceId(this.nativePtr, this);
    }

    /**
     * Returns the node name from native code in place of Node's version, unless the hook's result
     * has its a flag set.
     */
    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231459);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialDigitalHumanModuleJNI.MaterialDigitalHuman_getNodeName(this.nativePtr, this);
    }

    /**
     * Static nested, so it holds no reference to the material; otherwise the cleaner holding this
     * runnable would keep the material reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 231448).a) {
                this.memOwn = z;
                this.nativePtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 231449).a) && this.nativePtr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    MaterialDigitalHuman.release(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }
}
