/*
 * Wraps a native HDR settings request, a DraftReqStruct subtype, and exposes its segment_video_id
 * string and allow_default flag. The getters and setters pass the raw pointer and this handle to
 * the native functions. The handle keeps its own ownership flag, swigCMemOwnDerived, next to the
 * base class's flag. An owning handle registers a CustomCleanupWrapper, so the native request is
 * freed by delete() or by the cleaner, with the wrapper's cleared flag making the later path do
 * nothing. Each method first offers the call to the static changeQuickRedirect hook through
 * PatchProxy.a, and returns early with the result's value when its a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetHdrSettingsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Unconverted native address; the base class holds the upcast form.
   */
  private transient long swigCPtr;
  /**
   * Ownership as seen by this subclass; swigSetCMemOwn copies it into the wrapper.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null unless the handle was built as owner; getCPtr prefers this wrapper's pointer.
   */
  private transient SetHdrSettingsReqStruct.CustomCleanupWrapper cleanupWrap;

  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255339);
          if (proxy.a) {
              return proxy.h;
          }
      }
      // Goes through getCPtr, so once the wrapper has run the result is 0.
      return SetHdrSettingsReqStruct.getCPtr(this);
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 255334).a) {
              return;
          }
      }

    if (this.swigCPtr != 0L) {
        // Skips freeing when ownership was given up through swigSetCMemOwn(false), though the
        // pointer is still cleared.
        if (this.swigCMemOwnDerived) {
          if(cleanupWrap != null) cleanupWrap.run();
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0L;
      }
    // The base class delete runs on every path the hook does not take, including repeat calls.
    super.delete();
  }

  public SetHdrSettingsReqStruct() {
      // Creates a new native object owned by this handle.
      this(SetHdrSettingsModuleJNI.new_SetHdrSettingsReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 255340).a) {
              return;
          }
      }
  }

  public String getSegment_video_id() {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255333);
          if (proxy.a) {
              return (String) proxy.b;
          }
      }
      // Reads through swigCPtr directly rather than getCPtr, so after delete() this passes 0.
      return SetHdrSettingsModuleJNI.SetHdrSettingsReqStruct_segment_video_id_get(this.swigCPtr, this);
  }

  public boolean getAllow_default() {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255336);
          if (proxy.a) {
              // The e field carries the boolean result when the call is redirected.
              return proxy.e;
          }
      }
      return SetHdrSettingsModuleJNI.SetHdrSettingsReqStruct_allow_default_get(this.swigCPtr, this);
  }

  public static long getCPtr(SetHdrSettingsReqStruct struct) {
      long cPtr;
      if (struct == null) {
          cPtr = 0L;
      } else {
          SetHdrSettingsReqStruct.CustomCleanupWrapper cleanup = struct.cleanupWrap;
          // Null gives 0; an owning handle answers with the wrapper's pointer, which run() sets to
          // 0.
          cPtr = cleanup != null ? cleanup.swigCPtr : struct.swigCPtr;
      }
      return cPtr;
  }

  public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, (Object)null, changeQuickRedirect, true, 255337).a) {
      // Frees the native request; the wrapper's run() reaches this only while it still owns a
      // non-zero pointer.
      SetHdrSettingsModuleJNI.delete_SetHdrSettingsReqStruct(cPtr);
      }
  }

  public void setSegment_video_id(String segmentVideoId) {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(segmentVideoId, this, changeQuickRedirect, false, 255332).a) {
              return;
          }
      }
    // Writes into the native request at swigCPtr, passing this handle with the pointer.
    SetHdrSettingsModuleJNI.SetHdrSettingsReqStruct_segment_video_id_set(this.swigCPtr, this, segmentVideoId);
  }

  public void setAllow_default(boolean allowDefault) {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(allowDefault, this, changeQuickRedirect, false, 255338).a) {
              return;
          }
      }
    SetHdrSettingsModuleJNI.SetHdrSettingsReqStruct_allow_default_set(this.swigCPtr, this, allowDefault);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 255330).a) {
          return;
      }
      // run(), called by delete() or the cleaner, checks the wrapper's flag, so the value is
      // mirrored there; for example, after swigSetCMemOwn(false), run() only zeroes its pointer. A
      // handle built without ownership has no wrapper, so passing true later updates the flags but
      // adds no cleaner.
      this.swigCMemOwnDerived = cMemOwn;
      if(cleanupWrap != null) cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
      super.swigSetCMemOwn(cMemOwn);
    }

  public SetHdrSettingsReqStruct(long cPtr) {
      // The bare-pointer constructor assumes ownership.
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 255335).a) {
              return;
          }
      }
  }

  public SetHdrSettingsReqStruct(long cPtr, boolean b) {
      // The base class gets the SWIGSmartPtrUpcast result, while swigCPtr below keeps the original
      // pointer.
      super(SetHdrSettingsModuleJNI.SetHdrSettingsReqStruct_SWIGSmartPtrUpcast(cPtr), b);
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          // If the hook handles construction, the fields keep their defaults: pointer 0, not
          // owning, and no wrapper.
          if (PatchProxy.a(cPtr, b, this, changeQuickRedirect, false, 255331).a) {
              return;
          }
      }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = b;
    if (swigCMemOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived);
      // The static wrapper holds no reference to this handle, so registering it still lets the
      // handle become unreachable.
      SetHdrSettingsModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  // Releases the native object at most once, either on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Updated by the outer swigSetCMemOwn; when false, run() skips deleteInner.
       */
      protected transient boolean swigCMemOwn;
      /**
       * Read directly by the outer getCPtr.
       */
      public transient long swigCPtr;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
              if (PatchProxy.a(this, changeQuickRedirect, false, 255329).a) {
                  return;
              }
          }
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
              this.swigCMemOwn = false;
              SetHdrSettingsReqStruct.deleteInner(this.swigCPtr);
          }
            this.swigCPtr = 0L;
        }
      }

      public CustomCleanupWrapper(long cPtr, boolean b) {
          ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsReqStruct.CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
              if (PatchProxy.a(cPtr, b, this, changeQuickRedirect, false, 255328).a) {
                  return;
              }
          }
          this.swigCMemOwn = b;
          this.swigCPtr = cPtr;
      }
  }
}
