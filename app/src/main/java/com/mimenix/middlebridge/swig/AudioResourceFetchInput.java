/*
 * Wraps a native audio resource fetch input and exposes its app id, music id, path, source
 * platform and meta type as read-only getters. Each getter reads the value from native memory
 * through FetcherModuleJNI on every call, so nothing is cached in Java. Instances built as owners
 * hand a CustomCleanupWrapper to FetcherModuleJNI.setupCleanup so the native object can be deleted
 * later. Non-owning instances never delete it. Except getCPtr, each method consults the patch
 * redirect and returns the patch's result when the dispatch reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioResourceFetchInput {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning instances. getCPtr prefers its cPtr, which becomes 0 once the native
     * object has been deleted.
     */
    private transient AudioResourceFetchInput.CustomCleanupWrapper cleanupWrap;
    /**
     * Native address passed to each field getter below. It is set only in the constructor.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    // Frees the native object at most once, either explicitly or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // A repeated run finds cPtr already 0 and skips. Because owned is cleared first, only
            // the first run with an owned address reaches deleteInner.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197147).a) && this.cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    AudioResourceFetchInput.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 197146).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null, so an absent input can be passed to native code as a null address.
     */
    public static long getCPtr(AudioResourceFetchInput audioResourceFetchInput) {
        long cPtr;
        if (audioResourceFetchInput == null) {
            return 0;
        }
        AudioResourceFetchInput.CustomCleanupWrapper customCleanupWrapper = audioResourceFetchInput.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = audioResourceFetchInput.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static and address-based, so the cleanup wrapper can free memory without holding a reference
     * to the Java object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchInput.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197151).a) {
            FetcherModuleJNI.delete_AudioResourceFetchInput(cPtr);
        }
    }

    /**
     * When patched, the long result slot dispatch.h is returned. The object-returning getters use
     * dispatch.b instead.
     */
    public long getAppId() {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchInput.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197154);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return FetcherModuleJNI.AudioResourceFetchInput_app_id_get(this.swigCPtr, this);
    }

    public String getMusicId() {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchInput.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197156);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return FetcherModuleJNI.AudioResourceFetchInput_music_id_get(this.swigCPtr, this);
    }

    public String getPath() {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchInput.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197161);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return FetcherModuleJNI.AudioResourceFetchInput_path_get(this.swigCPtr, this);
    }

    /**
     * The native getter returns an integer code, which swigToEnum maps to the Java enum constant.
     */
    public LVVEAudioSourcePlatformType getSourcePlatform() {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchInput.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197150);
            if (dispatch.a) {
                return (LVVEAudioSourcePlatformType) dispatch.b;
            }
        }
        return LVVEAudioSourcePlatformType.swigToEnum(FetcherModuleJNI.AudioResourceFetchInput_source_platform_get(this.swigCPtr, this));
    }

    /**
     * Same conversion as getSourcePlatform, here into LVVEMetaType.
     */
    public LVVEMetaType getType() {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchInput.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197158);
            if (dispatch.a) {
                return (LVVEMetaType) dispatch.b;
            }
        }
        return LVVEMetaType.swigToEnum(FetcherModuleJNI.AudioResourceFetchInput_type_get(this.swigCPtr, this));
    }

    /**
     * Only owners get a cleanup wrapper. With ownsMemory false, cleanupWrap stays null and getCPtr
     * falls back to swigCPtr.
     */
    public AudioResourceFetchInput(long cPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchInput.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 197148).a) {
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = cPtr;
            if (ownsMemory) {
                this.cleanupWrap = new AudioResourceFetchInput.CustomCleanupWrapper(cPtr, ownsMemory);
                FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a fresh native input and takes ownership of it.
     */
    public AudioResourceFetchInput() {
        this(FetcherModuleJNI.new_AudioResourceFetchInput(), true);
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchInput.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197162).a) {
        }
    }
}
