/*
 * Wraps a native ExportAudioConfig struct held as a long pointer and ties freeing that struct to
 * the wrapper's lifetime. The constructor records the pointer and an ownership flag. When it owns
 * the memory, it builds a CustomCleanupWrapper with its own copy of the pointer and hands it, with
 * this object, to MuxerModuleJNI.setupCleanup. getCPointer reads back the pointer that native
 * calls should use, and deleteNative is the route to MuxerModuleJNI.delete_ExportAudioConfig. Each
 * constructor and method first checks patchRedirect and skips its body when PatchProxy.a reports
 * the call as handled.
 */
package com.mimenix.middlebridge.swig;

public class ExportAudioConfig {

    public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Being a static nested class, it holds no hidden reference to the outer ExportAudioConfig, so
     * it can free the struct using only the pointer and flag it copied.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Repeat calls do nothing: ownsMemory is cleared before deleteNative and pointer is
            // zeroed afterwards. For example, owned pointer 0x40 is freed once, pointer becomes 0,
            // and the next call skips the block.
            if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211129).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ExportAudioConfig.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211128).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
    private transient CustomCleanupWrapper cleanupWrapper;
     
    private transient long swigPointer;


    public ExportAudioConfig(long cPtr, boolean cMemoryOwn) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211146).a)) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigPointer = cPtr;
            if (this.swigCMemOwn) {
                // Only owning instances get a wrapper. With cMemoryOwn false, cleanupWrapper stays
                // null and nothing in this class ever frees the struct.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                MuxerModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPointer(ExportAudioConfig exportAudioConfig) {
        if (exportAudioConfig == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = exportAudioConfig.cleanupWrapper;
        // Null yields 0. When a wrapper exists its pointer wins over swigPointer, so once the
        // wrapper has run the result is 0 rather than the old address.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : exportAudioConfig.swigPointer;
    }

    public static void deleteNative(long cPtr) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211135).a)) {
            MuxerModuleJNI.delete_ExportAudioConfig(cPtr);
        }
    }

    public ExportAudioConfig() {
        // The no-argument form allocates a fresh native struct and always takes ownership of it.
        this(MuxerModuleJNI.new_ExportAudioConfig(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211159).a) {
        }
    }
}
