/*
 * Wraps a native MergeStringReqStruct handle and manages that object's lifetime from Java. An
 * owning instance registers a CustomCleanupWrapper with the Cleaner, so the native object is freed
 * through deleteInner either by an explicit delete() or after garbage collection, whichever comes
 * first. The wrapper's own flag and pointer turn the second of those paths into a no-op. getCPtr
 * and getObjPointer expose the handle, and swigSetCMemOwn moves ownership while keeping the
 * wrapper in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeStringReqStruct extends ReqStruct {
  /**
   * Handle as passed to the constructor, before any upcast; the base class holds its own converted
   * copy.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient MergeStringReqStruct.CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Being a static class, it holds its own copy of the handle and ownership flag and no reference
   * to the outer object, so the object registered with the Cleaner can still become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = MergeStringReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 233801).a)) {
        this.swigCMemOwn = paramBoolean;
        this.swigCPtr = paramLong;
      }
    }

    @Override
    public final void run()
    {
      ChangeQuickRedirect changeQuickRedirect = MergeStringReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 233802).a)) {
        return;
      }
      // Clearing the flag before deleteInner and zeroing the pointer afterwards means a second run
      // finds swigCPtr at 0 and frees nothing. This covers delete() followed by the Cleaner, or
      // the reverse.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MergeStringReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
  }

  /**
   * The base class receives the handle converted by MergeStringReqStruct_SWIGSmartPtrUpcast, while
   * this class keeps the unconverted paramLong.
   */
  public MergeStringReqStruct(long paramLong, boolean paramBoolean) {
    super(MergeStringModuleJNI.MergeStringReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = MergeStringReqStruct.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 233803).a)) {
      this.swigCPtr = paramLong;
      this.swigCMemOwn = paramBoolean;
      // Only an owning instance gets a cleaner. A non-owning one leaves cleanupWrap null, so
      // neither delete() nor garbage collection frees the native object through this class.
      if (paramBoolean) {
        MergeStringModuleJNI.registerCleaner(this, this.cleanupWrap = new MergeStringReqStruct.CustomCleanupWrapper(paramLong, paramBoolean));
      } else
        this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete()
  {
    // Synchronized on the instance so concurrent delete() calls do not both pass the pointer
    // check. The release goes through the wrapper's run(), which leaves the wrapper zeroed for the
    // Cleaner.
    ChangeQuickRedirect changeQuickRedirect = MergeStringReqStruct.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 233813).a)) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          MergeStringReqStruct.CustomCleanupWrapper localCustomCleanupWrapper = this.cleanupWrap;
          if (localCustomCleanupWrapper != null)
            localCustomCleanupWrapper.run();
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0L;
      }
      // Called whether or not swigCPtr was already 0, so the base class handles its own copy of
      // the handle in either case.
      super.delete();
    }
  }

  public static long getCPtr(MergeStringReqStruct paramMergeStringReqStruct)
  {
    long cPtr;
    // Returns 0 for null. When a wrapper exists, its pointer takes precedence: an owning object
    // built with handle P gives P until delete() runs the wrapper, and 0 afterwards. A non-owning
    // object gives its swigCPtr field.
    if (paramMergeStringReqStruct == null)
        cPtr = 0L;
    else {
        CustomCleanupWrapper localCustomCleanupWrapper = paramMergeStringReqStruct.cleanupWrap;
        cPtr = localCustomCleanupWrapper != null ? localCustomCleanupWrapper.swigCPtr : paramMergeStringReqStruct.swigCPtr;
    }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = MergeStringReqStruct.changeQuickRedirect;
    // Keeps three ownership flags aligned: this class's, the wrapper's and the base class's.
    // Passing false means neither delete() nor the Cleaner will call deleteInner for this handle.
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 233811).a)) {
      this.swigCMemOwn = paramBoolean;
      MergeStringReqStruct.CustomCleanupWrapper localCustomCleanupWrapper = this.cleanupWrap;
      if (localCustomCleanupWrapper != null)
        localCustomCleanupWrapper.swigCMemOwn = paramBoolean;
      super.swigSetCMemOwn(paramBoolean);
    }
  }

  /**
   * Static and keyed only by the handle, so the wrapper can free the object without holding the
   * outer instance.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MergeStringReqStruct.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, null, changeQuickRedirect, true, 233808).a))
      MergeStringModuleJNI.delete_MergeStringReqStruct(paramLong);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MergeStringReqStruct.changeQuickRedirect;
    // Unless a redirect supplies the result's h value, returns getCPtr(this), the unconverted
    // handle rather than the upcast one given to the base class.
    if (changeQuickRedirect != null) {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233810);
      if (localPatchProxyResult.a)
        return localPatchProxyResult.h;
    }
    return getCPtr(this);
  }

  public MergeStringReqStruct() {
    // Creates a fresh native object and takes ownership of it, so a cleaner is registered for it.
    this(MergeStringModuleJNI.new_MergeStringReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MergeStringReqStruct.changeQuickRedirect;
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 233814).a))
      return;
  }
}
