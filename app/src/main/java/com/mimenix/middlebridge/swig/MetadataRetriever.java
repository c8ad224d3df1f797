/*
 * Wraps a native retriever that looks up media information for a file path. create() obtains the
 * native instance and wraps it without ownership, so for those instances delete() only zeroes the
 * pointer and no cleanup wrapper exists. Each query method passes swigCPtr and the path to
 * MetadataRetrieverModuleJNI and wraps what comes back. getMetadata returns an owning Metadata, or
 * null when the native side returns 0, getMetadataByPath wraps its result in an owning
 * MapOfStringString, and getVideoDuration returns the number directly.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MetadataRetriever {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * Decides whether delete() and the cleanup wrapper free the native retriever; instances from
     * create() start with it false.
     */
    protected transient boolean swigCMemOwn;
    private transient MetadataRetriever.CustomCleanupWrapper cleanupWrap;

    public MetadataRetriever(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234061).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (!cMemoryOwn) {
                this.cleanupWrap = null;
            } else {
                this.cleanupWrap = new MetadataRetriever.CustomCleanupWrapper(cPtr, cMemoryOwn);
                MetadataRetrieverModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234071).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MetadataRetriever.CustomCleanupWrapper custom = this.cleanupWrap;
                    if (custom != null) {
                        custom.run();
                    }
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public static void deleteInner(long jarg1) {
        if (changeQuickRedirect == null || !PatchProxy.a(jarg1, null, changeQuickRedirect, true, 234064).a) {
            MetadataRetrieverModuleJNI.delete_MetadataRetriever(jarg1);
        }
    }

    public Metadata getMetadata(String path) {
        // The pointer is read before the patch check, and the proxy receives the path and this
        // rather than the pointer.
        long jarg0 = this.swigCPtr;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(path, this, changeQuickRedirect, false, 234063);
            if (proxy.a) {
                return (Metadata) proxy.b;
            }
        }
        // The native call is getAvByPath, SWIG overload 2; a nonzero result is a new record that
        // the returned Metadata owns.
        long cPtr = MetadataRetrieverModuleJNI.MetadataRetriever_getAvByPath__SWIG_2(jarg0, this, path);
        if (cPtr != 0) {
            // The caller receives ownership: the Metadata frees the record on delete() or through
            // its registered wrapper.
            return new Metadata(cPtr, true);
        }
        return null;
    }

    public MapOfStringString getMetadataByPath(String path) {
        long jarg0 = this.swigCPtr;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(path, this, changeQuickRedirect, false, 234060);
            if (proxy.a) {
                return (MapOfStringString) proxy.b;
            }
        }
        // Unlike getMetadata, there is no zero check here, so the map wraps whatever pointer comes
        // back and owns it.
        return new MapOfStringString(MetadataRetrieverModuleJNI.MetadataRetriever_getMetadataByPath(jarg0, this, path), true);
    }

    public long getVideoDuration(String path) {
        long jarg0 = this.swigCPtr;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(path, this, changeQuickRedirect, false, 234069);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // The duration is returned exactly as JNI gives it, with no unit conversion here.
        return MetadataRetrieverModuleJNI.MetadataRetriever_getVideoDuration(jarg0, this, path);
    }

    public static MetadataRetriever create() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(null, changeQuickRedirect, true, 234070);
            if (proxy.a) {
                return (MetadataRetriever) proxy.b;
            }
        }
        long cPtr = MetadataRetrieverModuleJNI.MetadataRetriever_create();
        // A zero from the native create call yields null rather than a wrapper around a null
        // pointer.
        if (cPtr == 0) {
            return null;
        }
        // Passing false means neither delete() nor any cleaner frees this native retriever from
        // Java.
        return new MetadataRetriever(cPtr, false);
    }

    // Frees the native object at most once, and only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234058).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long cPtr;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234059).a) && (cPtr = this.swigCPtr) != 0) {
                // Clearing ownership before deleteInner and zeroing the pointer afterwards makes
                // any repeated run() a no-op.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MetadataRetriever.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
