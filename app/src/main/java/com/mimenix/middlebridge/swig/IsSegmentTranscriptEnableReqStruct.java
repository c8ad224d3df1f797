/*
 * Wraps a native transcript-enable request that holds a segment id, keeping its pointer and an
 * ownership flag. An owning instance creates a CustomCleanupWrapper and registers it with a
 * Cleaner, so the native object is freed by delete or after collection. The Runnable clears its
 * pointer on its first run, which keeps the free to one call. getCPtr and getObjPointer prefer
 * that Runnable's pointer, and swigSetCMemOwn passes ownership changes to it and to the base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSegmentTranscriptEnableReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Stays null for a non-owning wrapper.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(IsSegmentTranscriptEnableReqStruct struct) {
    return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 225341).a) {
      this.swigCMemOwn = cMemoryOwn;
      if (this.cleanupWrapper != null) {
        // If this were not updated, a Cleaner registered while owning would still free memory
        // after ownership was handed to native code.
        this.cleanupWrapper.ownsMemory = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225343).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          if (this.cleanupWrapper != null) {
            // The same Runnable the Cleaner holds, so the Cleaner's later run finds pointer 0.
            this.cleanupWrapper.run();
          }

          this.swigCMemOwn = false;
        }

        this.swigCPtr = 0L;
      }

      // Called on every unpatched delete, including one where swigCPtr is already 0.
      super.delete();
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225345).a) {
      IsSegmentTranscriptEnableModuleJNI.delete_IsSegmentTranscriptEnableReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 225347);
      if (result.a) {
        return result.h;
      }
    }
    // Returns 0 after an owned object has been deleted, since the cleanup wrapper's pointer is
    // cleared.
    return getCPtr(this);
  }

  public IsSegmentTranscriptEnableReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast must run inside super(...), ahead of every other statement; the base gets the
    // converted pointer, and swigCPtr keeps the original.
    super(IsSegmentTranscriptEnableModuleJNI.IsSegmentTranscriptEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225342).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        IsSegmentTranscriptEnableModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        // getCPtr then reads swigCPtr directly.
        this.cleanupWrapper = null;
      }

    }
  }

  public IsSegmentTranscriptEnableReqStruct() {
    // A new native request is owned by Java, so the constructor registers a Cleaner.
    this(IsSegmentTranscriptEnableModuleJNI.new_IsSegmentTranscriptEnableReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225348).a) {

    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsMemory;

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 225339).a) {
        this.ownsMemory = ownsMemory;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225340).a) {
        if (this.pointer != 0L) {
          if (this.ownsMemory) {
            // Clearing ownership first means a repeat run from delete or the Cleaner skips
            // deleteNative.
            this.ownsMemory = false;
            IsSegmentTranscriptEnableReqStruct.deleteNative(this.pointer);
          }

          this.pointer = 0L;
        }

      }
    }
  }
}
