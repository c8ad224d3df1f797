/*
 * Wraps a native cover-timestamp request, held as a raw pointer, and reads and writes its
 * segment_id string and timestamp long through LivePhotoUpdateCoverTimestampModuleJNI. Both other
 * constructors call the two-argument one. That constructor hands the upcast pointer to
 * DraftReqStruct and, when it owns the native memory, registers a CustomCleanupWrapper with a
 * Cleaner. An explicit delete() and garbage collection both free through that wrapper, which
 * zeroes its pointer, so whichever comes second finds nothing to free. Most methods first offer
 * the call to PatchProxy when changeQuickRedirect is set, and they skip their own body when the
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LivePhotoUpdateCoverTimestampReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Ownership flag for this subclass, kept next to the base class's own; delete() reads it to
   * decide whether the native object is freed here.
   */
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;
  /**
   * Non-null only for owning instances; getCPtr reads its cPointer first because that value is
   * zeroed once the native object is freed.
   */
  private transient LivePhotoUpdateCoverTimestampReqStruct.CustomCleanupWrapper cleanupWrap;

  public LivePhotoUpdateCoverTimestampReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer returned by SWIGSmartPtrUpcast, while this class keeps
    // the original cPtr for its own field calls.
    super(LivePhotoUpdateCoverTimestampModuleJNI.LivePhotoUpdateCoverTimestampReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 228752).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is a static nested class that holds only a pointer and a flag, so it keeps no
      // reference to this object and the Cleaner can still fire once this object is unreachable.
      LivePhotoUpdateCoverTimestampModuleJNI.registerCleaner(this, this.cleanupWrap = new LivePhotoUpdateCoverTimestampReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 228753).a) {
      // A zero pointer means delete() already ran, so a second call only reaches super.delete().
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          LivePhotoUpdateCoverTimestampReqStruct.CustomCleanupWrapper cleanupNow = this.cleanupWrap;
          if (cleanupNow != null) {
            // Running the wrapper, rather than calling deleteInner directly, clears its flag and
            // pointer, so the Cleaner's later run frees nothing.
            cleanupNow.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  public static long getCPtr(LivePhotoUpdateCoverTimestampReqStruct obj) {
    // Example: after delete() on an owned instance the wrapper's cPointer is 0, so this returns 0;
    // a null argument also gives 0.
    return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.cPointer : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(own, this, redirect, false, 228751).a) {
      // The wrapper's flag is set too, because the Cleaner checks that flag before freeing; with
      // no wrapper only the flags change.
      this.swigCMemOwnDerived = own;
      LivePhotoUpdateCoverTimestampReqStruct.CustomCleanupWrapper cleanupNow = this.cleanupWrap;
      if (cleanupNow != null) {
        cleanupNow.ownsMemory = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  /**
   * It is static and takes only the pointer, so the wrapper can free the object without holding
   * its outer instance.
   */
  public static void deleteInner(long ptr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 228755).a) {
      LivePhotoUpdateCoverTimestampModuleJNI.delete_LivePhotoUpdateCoverTimestampReqStruct(ptr);
    }
  }

  public LivePhotoUpdateCoverTimestampReqStruct(long ptr) {
    // This constructor always claims ownership of the given pointer.
    this(ptr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(ptr, this, redirect, false, 228754).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 228757);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public LivePhotoUpdateCoverTimestampReqStruct() {
    // Allocates a new native struct and takes ownership of it.
    this(LivePhotoUpdateCoverTimestampModuleJNI.new_LivePhotoUpdateCoverTimestampReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 228758).a) {
    }
  }

  public void setSegment_id(String segment_id) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(segment_id, this, redirect, false, 228760).a) {
      // Passing this along with the pointer keeps the Java object referenced for the length of the
      // native call.
      LivePhotoUpdateCoverTimestampModuleJNI.LivePhotoUpdateCoverTimestampReqStruct_segment_id_set(this.swigCPtr, this, segment_id);
    }
  }

  public String getSegment_id() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 228756);
      if (result.a) {
        return (String) result.b;
      }
    }
    return LivePhotoUpdateCoverTimestampModuleJNI.LivePhotoUpdateCoverTimestampReqStruct_segment_id_get(this.swigCPtr, this);
  }

  public void setTimestamp(long timestamp) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(timestamp, this, redirect, false, 228761).a) {
      LivePhotoUpdateCoverTimestampModuleJNI.LivePhotoUpdateCoverTimestampReqStruct_timestamp_set(this.swigCPtr, this, timestamp);
    }
  }

  public long getTimestamp() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 228759);
      if (result.a) {
        return result.h;
      }
    }
    return LivePhotoUpdateCoverTimestampModuleJNI.LivePhotoUpdateCoverTimestampReqStruct_timestamp_get(this.swigCPtr, this);
  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to 0 after the first run, which makes later runs do nothing.
     */
    public transient long cPointer;
    protected transient boolean ownsMemory;

    public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPointer, ownsMemory, this, redirect, false, 228749).a) {
        this.ownsMemory = ownsMemory;
        this.cPointer = cPointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228750).a) {
        if (this.cPointer != 0L) {
          if (this.ownsMemory) {
            // The flag is cleared before the native delete, so a repeated run cannot free the same
            // pointer again.
            this.ownsMemory = false;
            LivePhotoUpdateCoverTimestampReqStruct.deleteInner(this.cPointer);
          }

          this.cPointer = 0L;
        }

      }
    }
  }
}
