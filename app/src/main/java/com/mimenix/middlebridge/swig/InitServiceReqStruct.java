/*
 * Wraps a native InitServiceReqStruct, a DraftReqStruct subtype, and exposes its default font path
 * and font id as Java strings read and written through InitServiceModuleJNI. Ownership is tracked
 * in swigCMemOwnDerived and in a CustomCleanupWrapper registered with a cleaner. delete() runs
 * that same wrapper, so the native delete happens at most once whether release is explicit or by
 * collection. Each member except getCPtr first checks the static changeQuickRedirect hook and
 * returns the proxy's result when it marks the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitServiceReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient java.lang.Object robustFieldMap;
  private transient long swigCPtr;

  public InitServiceReqStruct(long cPtr, boolean cMemoryOwn) {
    // super gets the upcast of cPtr to set up the base-class part, while swigCPtr keeps cPtr for
    // the font accessors below.
    super(InitServiceModuleJNI.InitServiceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224140);
      if (proxy.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // Registration happens only for owned pointers. A borrowed pointer gets no wrapper, so this
      // class never deletes it.
      InitServiceModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224142);
      if (proxy.a) {
        return;
      }
    }

    // Synchronized, so two threads calling delete() cannot both see a nonzero pointer. The second
    // finds swigCPtr 0 and only runs super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean owned;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 224137);
        if (proxy.a) {
          return;
        }
      }

      this.owned = owned;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224138);
        if (proxy.a) {
          return;
        }
      }

      // The owned flag is cleared before deleteInner runs, so the cleaner's later call after an
      // explicit delete(), or the reverse order, finds nothing to free.
      if(cPtr != 0) {
        if (owned) {
          owned = false;
          deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }
  }

  public static long getCPtr(InitServiceReqStruct obj) {
    // Returns 0 for null, or for an owned struct already freed, since the wrapper's pointer is
    // zeroed on release.
    return obj == null ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 224139);
      if (proxy.a) {
        return;
      }
    }

    // With own false, the wrapper still exists but its run only zeroes the pointer, and the native
    // struct is left allocated by this class.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = InitServiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 224144);
      if (proxy.a) {
        return;
      }
    }

    InitServiceModuleJNI.delete_InitServiceReqStruct(ptr);
  }

  /**
   * The single-argument form adopts ptr and takes ownership, registering a cleaner for it.
   */
  public InitServiceReqStruct(long ptr) {
    this(ptr, true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(ptr, this, changeQuickRedirect, false, 224143);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224147);
      if (proxy.a) {
        return proxy.h;
      }
    }

    return getCPtr(this);
  }

  public InitServiceReqStruct() {
    this(InitServiceModuleJNI.new_InitServiceReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224148);
      if (proxy.a) {
        return;
      }
    }
  }

  public void setDefault_font_path(String default_font_path) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(default_font_path, this, changeQuickRedirect, false, 224146);
      if (proxy.a) {
        return;
      }
    }

    // swigCPtr is read directly here. Passing this as well keeps the wrapper reachable until the
    // native setter returns, so its cleaner cannot run mid-call.
    InitServiceModuleJNI.InitServiceReqStruct_default_font_path_set(swigCPtr, this, default_font_path);
  }

  public String getDefault_font_path() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224149);
      if (proxy.a) {
        // A handled redirect supplies the result through proxy.b instead of the native read.
        return (String) proxy.b;
      }
    }

    return InitServiceModuleJNI.InitServiceReqStruct_default_font_path_get(swigCPtr, this);
  }

  public void setDefault_font_id(String default_font_id) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(default_font_id, this, changeQuickRedirect, false, 224145);
      if (proxy.a) {
        return;
      }
    }

    InitServiceModuleJNI.InitServiceReqStruct_default_font_id_set(swigCPtr, this, default_font_id);
  }

  public String getDefault_font_id() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224141);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }

    return InitServiceModuleJNI.InitServiceReqStruct_default_font_id_get(swigCPtr, this);
  }
}
