/*
 * Wraps a native audio resource fetch output that carries a music id and a path. Both are read and
 * written through FetcherModuleJNI against swigCPtr, and Java holds no fields for them. Owning
 * instances pass a CustomCleanupWrapper to FetcherModuleJNI.setupCleanup so that the native object
 * can be deleted once. Non-owning instances leave deletion to whoever owns the address. Except
 * getCPtr, each method defers to the patch redirect when its dispatch reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioResourceFetchOutput {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owners. getCPtr reads its cPtr, which turns 0 after the native object is
     * deleted.
     */
    private transient AudioResourceFetchOutput.CustomCleanupWrapper cleanupWrap;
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
            // owned is cleared before the delete and cPtr reset after it, so a second run skips
            // both steps.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197165).a) && this.cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    AudioResourceFetchOutput.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 197164).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. For an owner whose wrapper has already run, it also returns 0.
     */
    public static long getCPtr(AudioResourceFetchOutput audioResourceFetchOutput) {
        long cPtr;
        if (audioResourceFetchOutput == null) {
            return 0;
        }
        AudioResourceFetchOutput.CustomCleanupWrapper customCleanupWrapper = audioResourceFetchOutput.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = audioResourceFetchOutput.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchOutput.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197172).a) {
            FetcherModuleJNI.delete_AudioResourceFetchOutput(cPtr);
        }
    }

    /**
     * Reads the current value from native memory on each call, so it reflects the last setMusicId.
     */
    public String getMusicId() {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchOutput.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197169);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return FetcherModuleJNI.AudioResourceFetchOutput_music_id_get(this.swigCPtr, this);
    }

    public String getPath() {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchOutput.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197171);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return FetcherModuleJNI.AudioResourceFetchOutput_path_get(this.swigCPtr, this);
    }

    /**
     * Writes the string into the native object at swigCPtr. The Java side keeps no copy.
     */
    public void setMusicId(String str) {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchOutput.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 197167).a) {
            FetcherModuleJNI.AudioResourceFetchOutput_music_id_set(this.swigCPtr, this, str);
        }
    }

    /**
     * Same as setMusicId, for the path field.
     */
    public void setPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchOutput.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 197168).a) {
            FetcherModuleJNI.AudioResourceFetchOutput_path_set(this.swigCPtr, this, str);
        }
    }

    /**
     * Registers cleanup only when ownsMemory is true. Otherwise cleanupWrap is null and getCPtr
     * returns swigCPtr.
     */
    public AudioResourceFetchOutput(long cPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchOutput.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 197166).a) {
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = cPtr;
            if (ownsMemory) {
                this.cleanupWrap = new AudioResourceFetchOutput.CustomCleanupWrapper(cPtr, ownsMemory);
                FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Creates a new native output and owns it.
     */
    public AudioResourceFetchOutput() {
        this(FetcherModuleJNI.new_AudioResourceFetchOutput(), true);
        ChangeQuickRedirect changeQuickRedirect = AudioResourceFetchOutput.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197175).a) {
        }
    }
}
