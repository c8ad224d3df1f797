/*
 * Wraps a native update-light-source request for Java. Each constructor takes a native pointer,
 * either from new_UpdateLightSourceReqStruct or passed in, gives an upcast form of it to
 * DraftReqStruct, and keeps the raw pointer for the seg_id, light_id, light_params and modify_flag
 * accessors, which forward to UpdateLightSourceModuleJNI. An owning instance creates a
 * CustomCleanupWrapper that holds the pointer and registers it for later cleanup. delete() runs
 * that same wrapper, so the native free happens at most once. Every method except getCPtr first
 * checks changeQuickRedirect and skips its own body when the patch result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLightSourceReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw pointer used by every accessor. delete() zeroes it, but getCPtr prefers the wrapper's copy
   * when a wrapper exists.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag of this class, separate from the base class's. It decides whether delete() runs
   * the wrapper, and swigSetCMemOwn copies it into the wrapper.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for instances constructed with ownership.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public UpdateLightSourceReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer after the upcast call, while swigCPtr keeps it exactly
    // as passed, so the two values may differ.
    super(UpdateLightSourceModuleJNI.UpdateLightSourceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270708).a)) {
        swigCPtr = cPtr;
        swigCMemOwnDerived = cMemoryOwn;
        // The wrapper is a static nested class and holds no reference to this object, so
        // registering it cannot by itself keep this object reachable.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateLightSourceModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long cPtr;

    @Override
    public final void run() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270707).a)) {
            long ptr = cPtr;
            if (ptr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    deleteInner(ptr);
                }
                cPtr = 0;
            }
        }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270706).a)) {
          swigCMemOwn = cMemoryOwn;
          this.cPtr = cPtr;
      } }
  }

  /**
   * For an owning instance the wrapper's pointer wins, so the result becomes 0 once the wrapper
   * has run. A non-owning instance gives swigCPtr, and null gives 0.
   */
  public static long getCPtr(UpdateLightSourceReqStruct obj) {
    long ptr = 0;

    if (obj == null) {
        ptr = 0;
    } else if(obj.cleanupWrap != null) {
        ptr = obj.cleanupWrap.cPtr;
    } else {
        ptr = obj.swigCPtr;
    }

    return ptr;
  }

  /**
   * Has no guard against a repeated free; within this class, CustomCleanupWrapper.run is its
   * caller and provides that guard.
   */
  public static void deleteInner(long ptr) {
      if (!(changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 270713).a)) {
          UpdateLightSourceModuleJNI.delete_UpdateLightSourceReqStruct(ptr);
      }
  }

  public void setSeg_id(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270712).a) {
          // The Java object is passed with its pointer so it stays reachable during the native
          // call.
          UpdateLightSourceModuleJNI.UpdateLightSourceReqStruct_seg_id_set(this.swigCPtr, this, value);
      }
  }

  public String getSeg_id() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270714);
          if (proxy.a) {
              // When the patch handles the call, the value comes from the result's b field instead
              // of native code.
              return (String) proxy.b;
          }
      }
      return UpdateLightSourceModuleJNI.UpdateLightSourceReqStruct_seg_id_get(this.swigCPtr, this);
  }

  public void setLight_id(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270709).a) {
          UpdateLightSourceModuleJNI.UpdateLightSourceReqStruct_light_id_set(this.swigCPtr, this, value);
      }
  }

  public String getLight_id() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270721);
          if (proxy.a) {
              return (String) proxy.b;
          }
      }
      return UpdateLightSourceModuleJNI.UpdateLightSourceReqStruct_light_id_get(this.swigCPtr, this);
  }

  public void setLight_params(LightSource value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270710).a) {
          // Both the LightSource's native pointer and the object itself are passed.
          UpdateLightSourceModuleJNI.UpdateLightSourceReqStruct_light_params_set(this.swigCPtr, this, LightSource.getCPtr(value), value);
      }
  }

  public LightSource getLight_params() {
    if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270716);
        if (proxy.a) {
            return (LightSource) proxy.b;
        }
    }

    long cPtr = UpdateLightSourceModuleJNI.UpdateLightSourceReqStruct_light_params_get(this.swigCPtr, this);

    // A native 0 becomes null; any other pointer is wrapped as a non-owning LightSource.
    return (cPtr == 0) ? null : new LightSource(cPtr, false);
  }

  public void setModify_flag(int modify_flag) {
      if (changeQuickRedirect == null || !PatchProxy.a(modify_flag, this, changeQuickRedirect, false, 270718).a) {
          UpdateLightSourceModuleJNI.UpdateLightSourceReqStruct_modify_flag_set(this.swigCPtr, this, modify_flag);
      }
  }

  public int getModify_flag() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270717);
          if (proxy.a) {
              // A patched int result is read from g.
              return proxy.g;
          }
      }
      return UpdateLightSourceModuleJNI.UpdateLightSourceReqStruct_modify_flag_get(this.swigCPtr, this);
  }

  @Override
  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270715);
          if (proxy.a) {
              // A patched long result is read from h.
              return proxy.h;
          }
      }
      // Same value as getCPtr, so an owning instance returns 0 after delete().
      return getCPtr(this);
  }

  public UpdateLightSourceReqStruct() {
    // Allocates a fresh native object and takes ownership, so this instance gets a cleanup
    // wrapper.
    this(UpdateLightSourceModuleJNI.new_UpdateLightSourceReqStruct(), true);
    if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270722).a)) {
    }
  }

  @Override
  public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270720).a) {
          if (this.swigCPtr != 0) {
              if (this.swigCMemOwnDerived) {
                  CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                  if (customCleanupWrapper != null) {
                      customCleanupWrapper.run();
                  }
                  this.swigCMemOwnDerived = false;
              }
              this.swigCPtr = 0;
          }
          // Runs on every unpatched call, even when swigCPtr was already 0.
          super.delete();
      }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 270719).a) {
          return;
      }
    // The flag is set here, then in the wrapper if one exists so run() follows it, then in the
    // base class. After false, delete() skips the wrapper and this class frees nothing; an
    // instance built without ownership has no wrapper, so only the flags change.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = this.swigCMemOwnDerived;
    }
    super.swigSetCMemOwn(own);
  }

  public UpdateLightSourceReqStruct(long cPtr) {
    // Takes ownership of the given pointer.
    this(cPtr, true);
    if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 270711).a)) {
    }
  }
}
