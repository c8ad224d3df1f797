/*
 * Wraps a native fetcher object whose audio, video and effect fetcher slots and parallel-fetch
 * flag are written through FetcherModuleJNI setters, each using this object's pointer. An instance
 * either adopts an existing pointer or creates a new native object that it owns. Only owned
 * instances get a cleanup wrapper, which is passed to setupCleanup, and delete or that wrapper
 * frees the native object at most once. Each method except getCPtr first offers the call to
 * changeQuickRedirect, and runs its body only when the patch dispatch does not report it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResourceFetcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * With cMemOwn false no wrapper is made. This class has no method that changes ownership
     * later, so delete on such an instance only zeroes swigCPtr.
     */
    public DraftCrossResourceFetcher(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 208341).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        if (this.swigCMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public DraftCrossResourceFetcher() {
        // Creates the native object and takes ownership of it through the two-argument
        // constructor. Unlike the progress callback, no director connection follows.
        this(FetcherModuleJNI.new_DraftCrossResourceFetcher(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Nothing follows the patch check, so its result is not used
        if (redirect != null && PatchProxy.a(this, redirect, false, 208355).a) {
        }
    }

    /**
     * A static nested class, so it keeps no reference to the outer fetcher. run frees at most
     * once: it clears the flag before calling deleteInner and zeroes the pointer afterwards.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208339).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DraftCrossResourceFetcher.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 208338).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Synchronized check-and-clear of ownership. swigCPtr becomes 0 even when the instance did not
     * own the object, but getCPtr keeps reading the wrapper's pointer whenever a wrapper exists.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208352).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise the wrapper's pointer is preferred, and run zeroes it after
     * freeing, so after delete of an owned instance this returns 0.
     */
    public static long getCPtr(DraftCrossResourceFetcher draftCrossResourceFetcher) {
        if (draftCrossResourceFetcher == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = draftCrossResourceFetcher.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : draftCrossResourceFetcher.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208344).a) {
            FetcherModuleJNI.delete_DraftCrossResourceFetcher(cPtr);
        }
    }

    public void setAudioResourceFetcher(DraftCrossAudioResourceFetcher draftCrossAudioResourceFetcher) {
        if (changeQuickRedirect == null || !PatchProxy.a(draftCrossAudioResourceFetcher, this, changeQuickRedirect, false, 208353).a) {
            // The child's native pointer comes from its own getCPtr, and the child Java object is
            // passed alongside it.
            FetcherModuleJNI.DraftCrossResourceFetcher_audio_resource_fetcher_set(this.swigCPtr, this, DraftCrossAudioResourceFetcher.getCPtr(draftCrossAudioResourceFetcher), draftCrossAudioResourceFetcher);
        }
    }

    public void setVideoResourceFetcher(DraftCrossVideoResourceFetcher draftCrossVideoResourceFetcher) {
        if (changeQuickRedirect == null || !PatchProxy.a(draftCrossVideoResourceFetcher, this, changeQuickRedirect, false, 208342).a) {
            FetcherModuleJNI.DraftCrossResourceFetcher_video_resource_fetcher_set(this.swigCPtr, this, DraftCrossVideoResourceFetcher.getCPtr(draftCrossVideoResourceFetcher), draftCrossVideoResourceFetcher);
        }
    }

    public void setEffectResourceFetcher(EffectResourceFetcher effectResourceFetcher) {
        if (changeQuickRedirect == null || !PatchProxy.a(effectResourceFetcher, this, changeQuickRedirect, false, 208346).a) {
            FetcherModuleJNI.DraftCrossResourceFetcher_effect_resource_fetcher_set(this.swigCPtr, this, EffectResourceFetcher.getCPtr(effectResourceFetcher), effectResourceFetcher);
        }
    }

    public void setFetchAllResourcesParallel(boolean parallel) {
        if (changeQuickRedirect == null || !PatchProxy.a(parallel, this, changeQuickRedirect, false, 208343).a) {
            // Uses swigCPtr directly, so after delete the call passes a 0 pointer.
            FetcherModuleJNI.DraftCrossResourceFetcher_fetch_all_resources_parallel_set(this.swigCPtr, this, parallel);
        }
    }
}
