/*
 * Wraps a native SetGroupName request, a DraftReqStruct subtype, whose nested parameter object is
 * reached through getParams and setParams. The handle keeps the raw pointer and its own ownership
 * flag, swigCMemOwnDerived, alongside the base class's state. An owning handle registers a
 * CustomCleanupWrapper, so the native request is freed by delete() or by the cleaner, and the
 * wrapper's cleared flag makes the later path do nothing. swigSetCMemOwn keeps the flags in step.
 * Each method first offers the call to the static changeQuickRedirect hook via PatchProxy.a, and
 * returns early with the result's value when its a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGroupNameReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership flag of this subclass, kept apart from the base class's flag and mirrored into the
   * wrapper by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only when the handle was constructed as owner.
   */
  private transient SetGroupNameReqStruct.CustomCleanupWrapper cleanupWrap;

  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255311);
          if (proxy.a) {
              return proxy.h;
          }
      }
      // Goes through getCPtr, so an owning handle whose wrapper has already run reports 0.
      return SetGroupNameReqStruct.getCPtr(this);
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 255308).a) {
              return;
          }
      }

    if (this.swigCPtr != 0L) {
        // The wrapper runs only while this class still owns the object. After
        // swigSetCMemOwn(false), the native request is left alone and only the pointer is cleared.
        if (this.swigCMemOwnDerived) {
          if(cleanupWrap != null) cleanupWrap.run();
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0L;
      }
    // The base class cleanup follows on every unredirected call, including for non-owned or
    // already deleted handles.
    super.delete();
  }

  public SetGroupNameReqStruct() {
      // Allocates a new native request and takes ownership of it.
      this(SetGroupNameModuleJNI.new_SetGroupNameReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 255312).a) {
              return;
          }
      }
  }

  public SetGroupNameParam getParams() {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255313);
          if (proxy.a) {
              return (SetGroupNameParam) proxy.b;
          }
      }
      // Reads with the raw pointer, which is 0 after delete().
      long paramsPtr = SetGroupNameModuleJNI.SetGroupNameReqStruct_params_get(this.swigCPtr, this);
      SetGroupNameParam params;
      if (paramsPtr == 0L) {
          params = null;
      } else {
          // Passing false makes the view non-owning, so it registers no cleaner and never frees
          // the nested object. Each call builds a fresh view around the returned pointer instead
          // of caching one.
          params = new SetGroupNameParam(paramsPtr, false);
      }
      return params;
  }

  public static long getCPtr(SetGroupNameReqStruct struct) {
      long cPtr;
      if (struct == null) {
          cPtr = 0L;
      } else {
          SetGroupNameReqStruct.CustomCleanupWrapper cleanup = struct.cleanupWrap;
          // Null gives 0; an owning handle reports the wrapper's pointer, which the wrapper's
          // run() sets to 0.
          cPtr = cleanup != null ? cleanup.swigCPtr : struct.swigCPtr;
      }
      return cPtr;
  }

  public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, (Object)null, changeQuickRedirect, true, 255310).a) {
      SetGroupNameModuleJNI.delete_SetGroupNameReqStruct(cPtr);
      }
  }

  public void setParams(SetGroupNameParam setGroupNameParam) {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(setGroupNameParam, this, changeQuickRedirect, false, 255307).a) {
              return;
          }
      }
    // A null param is passed as pointer 0, with the Java object sent alongside its pointer; this
    // method leaves the param's ownership flags unchanged.
    SetGroupNameModuleJNI.SetGroupNameReqStruct_params_set(this.swigCPtr, this, SetGroupNameParam.getCPtr(setGroupNameParam), setGroupNameParam);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 255305).a) {
          return;
      }
      // Only the flags change here. A handle built without ownership has no wrapper, so passing
      // true updates swigCMemOwnDerived and the base class but creates no cleaner.
      this.swigCMemOwnDerived = cMemOwn;
      // The mirror matters because run(), whether called by delete() or by the cleaner, checks the
      // wrapper's flag rather than this field. For example, after swigSetCMemOwn(false), a later
      // run() only zeroes its pointer and never calls deleteInner.
      if(cleanupWrap != null) cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
      super.swigSetCMemOwn(cMemOwn);
    }

  public SetGroupNameReqStruct(long cPtr) {
      // A bare pointer is taken as owned, so this handle will free it.
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 255309).a) {
              return;
          }
      }
  }

  public SetGroupNameReqStruct(long cPtr, boolean b) {
      // The base class receives the pointer converted by SWIGSmartPtrUpcast, while swigCPtr keeps
      // the unconverted one.
      super(SetGroupNameModuleJNI.SetGroupNameReqStruct_SWIGSmartPtrUpcast(cPtr), b);
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          // When the hook takes over, the fields keep their defaults: pointer 0, not owning, and
          // no wrapper.
          if (PatchProxy.a(cPtr, b, this, changeQuickRedirect, false, 255306).a) {
              return;
          }
      }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = b;
    if (swigCMemOwnDerived) {
      // The static wrapper is registered instead of this handle, so the cleaner can still fire
      // once the handle is unreachable.
      cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived);
      SetGroupNameModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  // Releases the native object at most once, either on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Written by the outer swigSetCMemOwn as well as by the constructor; when false, run() skips
       * deleteInner.
       */
      protected transient boolean swigCMemOwn;
      /**
       * Read directly by the outer getCPtr.
       */
      public transient long swigCPtr;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
              if (PatchProxy.a(this, changeQuickRedirect, false, 255304).a) {
                  return;
              }
          }
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
              this.swigCMemOwn = false;
              SetGroupNameReqStruct.deleteInner(this.swigCPtr);
          }
            this.swigCPtr = 0L;
        }
      }

      public CustomCleanupWrapper(long cPtr, boolean b) {
          ChangeQuickRedirect changeQuickRedirect = SetGroupNameReqStruct.CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
              if (PatchProxy.a(cPtr, b, this, changeQuickRedirect, false, 255303).a) {
                  return;
              }
          }
          this.swigCMemOwn = b;
          this.swigCPtr = cPtr;
      }
  }
}
