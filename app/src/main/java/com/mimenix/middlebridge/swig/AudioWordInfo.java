/*
 * Holds a Java proxy for a native AudioWordInfo with no parent proxy class. An owning proxy pairs
 * its pointer with a CustomCleanupWrapper registered through
 * AudioWordInfoModuleJNI.registerCleaner. The native object is then deleted once the proxy becomes
 * unreachable. There is no explicit delete() here, so the Cleaner is the release path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioWordInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AudioWordInfo() {
    // Allocates a fresh native object and takes ownership of it.
    this(AudioWordInfoModuleJNI.new_AudioWordInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = AudioWordInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197457).a) {
    }
  }

  /**
   * Static, so it keeps no link to the AudioWordInfo it cleans up, which lets that proxy be
   * collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197445).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197446).a) {
        long cPtr = this.swigCPtr;
        // A zero pointer means already freed or never set; clearing it after deletion keeps a
        // repeated run from freeing twice.
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            AudioWordInfo.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  public static long getCPtr(AudioWordInfo audioWordInfo) {
    if (audioWordInfo == null) {
      return 0;
    }
    // The wrapper's pointer is cleared once the native object has been freed
    CustomCleanupWrapper customCleanupWrapper = audioWordInfo.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : audioWordInfo.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AudioWordInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197450).a) {
      AudioWordInfoModuleJNI.delete_AudioWordInfo(cPtr);
    }
  }

  /**
   * A borrowed pointer (cMemOwn false) gets no wrapper and no Cleaner, so getCPtr returns swigCPtr
   * directly and nothing in this class deletes the native object.
   */
  public AudioWordInfo(long cPtr, boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = AudioWordInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197447).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemOwn;
      if (cMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        AudioWordInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
