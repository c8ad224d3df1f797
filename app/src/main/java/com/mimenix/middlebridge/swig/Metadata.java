/*
 * Exposes a native media-metadata record to Java. Each getter passes swigCPtr and this to a
 * MetadataRetrieverModuleJNI accessor and returns the field it reads, such as path, width, height,
 * rotation, duration, bitrate, frame rate, audio presence, location and codec. Instances come from
 * the no-argument constructor, which allocates a record, or from code that already holds a native
 * pointer, such as MetadataRetriever.getMetadata, which hands over ownership. An owning instance
 * builds and registers a CustomCleanupWrapper, and either delete() or that wrapper frees the
 * record through deleteInner. Each getter first lets PatchProxy answer in its place when
 * changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Metadata {
    /**
     * When set and PatchProxy.a reports the call handled, a getter returns the proxy result's
     * field that matches its return type instead of reading the native record.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this object is responsible for freeing the native record; delete() clears it
     * before running the cleanup.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Non-null only when the instance was constructed as owner; it carries its own copy of the
     * pointer and ownership flag.
     */
    private transient Metadata.CustomCleanupWrapper cleanupWrap;

    public Metadata(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234005).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (!cMemoryOwn) {
                this.cleanupWrap = null;
            } else {
                this.cleanupWrap = new Metadata.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The wrapper is a static class holding only the pointer and flag, so what is
                // registered keeps no reference to this Metadata object.
                MetadataRetrieverModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234015).a) {
            // On an instance that never owned the record, delete() skips the free and only zeroes
            // swigCPtr, leaving the native record untouched.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing the flag first makes a second delete() go straight to zeroing;
                    // run() also checks its own flag, so the wrapper does not free the record
                    // twice either.
                    this.swigCMemOwn = false;
                    Metadata.CustomCleanupWrapper custom = this.cleanupWrap;
                    if (custom != null) {
                        custom.run();
                    }
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public static void deleteInner(long jarg1) {
        if (changeQuickRedirect == null || !PatchProxy.a(jarg1, null, changeQuickRedirect, true, 234045).a) {
            // Static and taking a raw pointer, so the cleanup wrapper can free the record without
            // holding a Metadata instance.
            MetadataRetrieverModuleJNI.delete_Metadata(jarg1);
        }
    }

    public String getPath() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234055);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Nothing is cached on the Java side: every getter makes one JNI call per invocation and
        // reads the current native value.
        return MetadataRetrieverModuleJNI.Metadata_path_get(this.swigCPtr, this);
    }

    public int getWidth() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234012);
            if (proxy.a) {
                // The int getters (width, height, bitrate) take a patched result from proxy.g.
                return proxy.g;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_width_get(this.swigCPtr, this);
    }

    public int getHeight() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 233969);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_height_get(this.swigCPtr, this);
    }

    public long getRotation() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234002);
            if (proxy.a) {
                // The long getters, such as rotation and duration, take a patched result from
                // proxy.h.
                return proxy.h;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_rotation_get(this.swigCPtr, this);
    }

    public long getDuration() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 233995);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_duration_get(this.swigCPtr, this);
    }

    public int getBitrate() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234044);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_bitrate_get(this.swigCPtr, this);
    }

    public double getFps() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 233997);
            if (proxy.a) {
                // The frame rate is the one double field here, so a patched result comes from
                // proxy.i.
                return proxy.i;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_fps_get(this.swigCPtr, this);
    }

    public boolean hasAudio() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 233981);
            if (proxy.a) {
                // A patched boolean result comes from proxy.e.
                return proxy.e;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_hasAudio_get(this.swigCPtr, this);
    }

    public long getMaxDuration() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234023);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_maxDuration_get(this.swigCPtr, this);
    }

    public long getLatitude() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234010);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Latitude and longitude come back as the long values JNI returns, with no conversion in
        // this class.
        return MetadataRetrieverModuleJNI.Metadata_latitude_get(this.swigCPtr, this);
    }

    public long getLongitude() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234057);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_longitude_get(this.swigCPtr, this);
    }

    public long getCodec() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 233976);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_codec_get(this.swigCPtr, this);
    }

    public long getKeyFrameCount() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234004);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return MetadataRetrieverModuleJNI.Metadata_keyFrameCount_get(this.swigCPtr, this);
    }

    public Metadata() {
        // Allocates a record through the new_Metadata__SWIG_0 overload and takes ownership, so the
        // record is freed by delete() or the registered wrapper.
        this(MetadataRetrieverModuleJNI.new_Metadata__SWIG_0(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 233988);
            if (proxy.a) {
                return;
            }
        }
    }

    // Frees the native object at most once, and only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233959).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long cPtr;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233960).a) && (cPtr = this.swigCPtr) != 0) {
                // The flag is cleared before deleteInner and the pointer is zeroed afterwards, so
                // later calls find 0 and return without freeing again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    Metadata.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
