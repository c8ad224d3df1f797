/*
 * Ties the life of a native response object to this DraftRespStruct subclass. The two-argument
 * constructor passes the upcast address to the base class. When it owns the memory, it also
 * creates a CustomCleanupWrapper and registers it through setupCleanup. delete() runs that same
 * wrapper early, so whichever comes first frees the native object and the other finds nothing left
 * to free. Every body runs only when redirector19 is null or the PatchProxy call reports that it
 * did not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioSeparateSoundRespStruct extends DraftRespStruct {
    /**
     * Unconverted native address; delete() resets it to 0 so a repeat call skips the release
     * branch.
     */
    private transient long nativeHandle2;
    /**
     * True while this wrapper must free the native memory; delete() clears it after running the
     * wrapper.
     */
    private transient boolean memoryOwned;
    private transient CustomCleanupWrapper cleanupWrapper187;
    public static ChangeQuickRedirect redirector19;

    @Override
    public synchronized void delete() {
        if (redirector19 == null || !PatchProxy.a(this, redirector19, false, 197328).a) {
            if (this.nativeHandle2 != 0) {
                if (this.memoryOwned) {
                    CustomCleanupWrapper wrapper = this.cleanupWrapper187;
                    if (wrapper != null) {
                        // run() deletes the native object and clears the wrapper's owned flag and
                        // pointer, so a later run from the cleanup hook does nothing.
                        wrapper.run();
                    }
                    this.memoryOwned = false;
                }
                this.nativeHandle2 = 0;
            }
            super.delete();
        }
    }

    // Frees the native object at most once, either on delete() or through the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (redirector == null || !PatchProxy.a(this, redirector, false, 197325).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AudioSeparateSoundRespStruct.deleteNative2(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (redirector == null || !PatchProxy.a(nativePtr, owned, this, redirector, false, 197324).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }
    }

    public static void deleteNative2(long ptr) {
        if (redirector19 == null || !PatchProxy.a(ptr, null, redirector19, true, 197330).a) {
            AudioSeparateSoundModuleJNI.delete_AudioSeparateSoundRespStruct(ptr);
        }
    }

    public AudioSeparateSoundRespStruct() {
        this(AudioSeparateSoundModuleJNI.new_AudioSeparateSoundRespStruct(), true);
        if (redirector19 == null || !PatchProxy.a(this, redirector19, false, 197333).a) {
        }
    }

    public AudioSeparateSoundRespStruct(long handle, boolean owned) {
        // The base class gets the upcast address, while nativeHandle2 keeps the raw one, which is
        // the address deleteNative2 receives.
        super(AudioSeparateSoundModuleJNI.AudioSeparateSoundRespStruct_SWIGSmartPtrUpcast(handle), owned);
        CustomCleanupWrapper wrapper;
        if (redirector19 == null || !PatchProxy.a(handle, owned, this, redirector19, false, 197327).a) {
            this.nativeHandle2 = handle;
            this.memoryOwned = owned;
            if (owned) {
                this.cleanupWrapper187 = new CustomCleanupWrapper(handle, owned);
                wrapper = this.cleanupWrapper187;
                AudioSeparateSoundModuleJNI.setupCleanup(this, wrapper);
            } else {
                this.cleanupWrapper187 = null;
            }
        }
    }
}
