/*
 * Wraps a native request struct through BasicStructModuleJNI: each accessor forwards swigCPtr and
 * this to a native getter or setter, so the data lives in native memory and the Java object only
 * holds its address. The flag setters take no argument; the native call alone decides what the
 * flag becomes, and the matching getter reads it back. When built as owner, a CustomCleanupWrapper
 * registered through createCleaner frees the struct once the wrapper becomes unreachable, and
 * delete() can run that same runnable earlier; whichever comes first frees it, and the other finds
 * a zero pointer. Every method first consults changeQuickRedirect and returns the patch result
 * instead when the PatchProxy check succeeds.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReqStruct {
   static public ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Null unless this object owns its native struct; when present, its swigCPtr is the address
   * getCPtr reports.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public ReqStruct() {
    // Allocates a fresh native struct and takes ownership, so a cleaner is registered for it.
    this(BasicStructModuleJNI.new_ReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246644).a) {
      return;
    }

    
    
  }
  public void setReq_type(REQ_TYPE value) {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 246638).a) {
      return;
    }
    
    // A null value throws NullPointerException here, before any native call, because swigValue()
    // is called on it.
    BasicStructModuleJNI.ReqStruct_req_type_set(this.swigCPtr, this, value.swigValue());

  }

  public REQ_TYPE getReq_type() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246634);
      if (proxy.a) {
         return (REQ_TYPE) proxy.b;
      }
    }
    
    // The native getter returns the enum's integer value, which swigToEnum maps back to a REQ_TYPE
    // constant.
    return REQ_TYPE.swigToEnum(BasicStructModuleJNI.ReqStruct_req_type_get(this.swigCPtr, this));

  }

  public void setService_id(String value) {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 246629).a) {
      return;
    }
    
    BasicStructModuleJNI.ReqStruct_service_id_set(this.swigCPtr, this, value);

  }

  public String getService_id() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246630);
      if (proxy.a) {
         return (String) proxy.b;
      }
    }
    
    return BasicStructModuleJNI.ReqStruct_service_id_get(this.swigCPtr, this);

  }

  public void setApi_id(String value) {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 246647).a) {
      return;
    }
    
    BasicStructModuleJNI.ReqStruct_api_id_set(this.swigCPtr, this, value);

  }

  public String getApi_id() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246645);
      if (proxy.a) {
         return (String) proxy.b;
      }
    }
    
    return BasicStructModuleJNI.ReqStruct_api_id_get(this.swigCPtr, this);

  }

  public void setReserved(int value) {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 246643).a) {
      return;
    }
    
    BasicStructModuleJNI.ReqStruct_reserved_set(this.swigCPtr, this, value);

  }

  public int getReserved() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246637);
      if (proxy.a) {
         return proxy.g;
      }
    }
    
    return BasicStructModuleJNI.ReqStruct_reserved_get(this.swigCPtr, this);

  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246635);
      if (proxy.a) {
         return proxy.h;
      }
    }
    
    // Goes through getCPtr, so after delete() this returns 0 rather than the old address.
    return ReqStruct.getCPtr(this);

  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246633);
      if (proxy.a) {
         return (SWIGTYPE_p_void) proxy.b;
      }
    }
    
    // Built with ownership false, so dropping the returned wrapper never frees this struct; the
    // address it holds is freed with this ReqStruct.
    return new SWIGTYPE_p_void(ReqStruct.getCPtr(this), false);

  }

  /**
   * Takes no value: setting and clearing are not distinguished from Java, and getDeque reads back
   * whatever the native side stored.
   */
  public void setDeque() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246631).a) {
      return;
    }
    
    BasicStructModuleJNI.ReqStruct_setDeque(this.swigCPtr, this);

  }

  public boolean getDeque() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246641);
      if (proxy.a) {
         return proxy.e;
      }
    }
    
    return BasicStructModuleJNI.ReqStruct_getDeque(this.swigCPtr, this);

  }

  public void setAsyncRequest() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246642).a) {
      return;
    }
    
    BasicStructModuleJNI.ReqStruct_setAsyncRequest(this.swigCPtr, this);

  }

  public boolean getAsyncRequest() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246639);
      if (proxy.a) {
         return proxy.e;
      }
    }
    
    return BasicStructModuleJNI.ReqStruct_getAsyncRequest(this.swigCPtr, this);

  }

  public void setCallbackOnUiLooper() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246636).a) {
      return;
    }
    
    BasicStructModuleJNI.ReqStruct_setCallbackOnUiLooper(this.swigCPtr, this);

  }

  public boolean getCallbackOnUiLooper() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246646);
      if (proxy.a) {
         return proxy.e;
      }
    }
    
    return BasicStructModuleJNI.ReqStruct_getCallbackOnUiLooper(this.swigCPtr, this);

  }

  public void setExecOnUiLooper() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246648).a) {
      return;
    }
    
    BasicStructModuleJNI.ReqStruct_setExecOnUiLooper(this.swigCPtr, this);

  }

  public boolean isExecOnUiLooper() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246649);
      if (proxy.a) {
         return proxy.e;
      }
    }
    
    return BasicStructModuleJNI.ReqStruct_isExecOnUiLooper(this.swigCPtr, this);

  }

  /**
   * The cleaner does not take this lock, but it only runs once nothing can reach this object, so
   * it cannot overlap a delete() call.
   */
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246640).a) {
      return;
    }
    
    if (this.swigCPtr != 0) {
      // Only an owning wrapper frees memory; a borrowed pointer is simply zeroed below.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        // This is the same runnable the cleaner holds, so it zeroes the runnable's pointer; when
        // the cleaner fires later, run() finds 0 and skips the native delete.
        if (this.cleanupWrap != null) this.cleanupWrap.run();
      }
      this.swigCPtr = 0;
    }
  }

  public static long getCPtr(ReqStruct obj) {
    // Example: an owned object after delete() has cleanupWrap.swigCPtr 0, so this yields 0; a
    // borrowed object has no cleanupWrap and yields its own swigCPtr, which delete() also zeroes.
    // A null argument yields 0.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  /**
   * Copies the flag into the runnable because the cleaner reads that copy, not this object's. An
   * object built without ownership has no runnable, so passing true here does not make anything
   * free its struct.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = cMemoryOwn;
    }

  }

  /**
   * The patch check comes before any field is set, so an early return leaves swigCPtr 0 and no
   * cleaner registered.
   */
  public ReqStruct(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246628).a) {
      return;
    }

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      CustomCleanupWrapper cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = cleanupWrap;
      // The runnable is a static nested class holding only the address, so registering it does not
      // keep this object reachable.
      BasicStructModuleJNI.createCleaner(this, cleanupWrap);

    } else {
      this.cleanupWrap = null;
    }
  }

  // Frees the owned native object once, when run by delete() or the cleaner.
  private final static class CustomCleanupWrapper implements Runnable {
    static public ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = ReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246626).a) {
         return;

      }

      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246627).a) {
        return;
      }

      // The nonzero check plus clearing the flag before deleteInner mean the struct is freed at
      // most once, whether delete() or the cleaner calls first.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  /**
   * Callers must pass an address this class owns and has not yet freed; the runnable reaches here
   * with its stored swigCPtr.
   */
  public static void deleteInner(long p) {
    ChangeQuickRedirect changeQuickRedirect = ReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null&&PatchProxy.a(p, null, changeQuickRedirect, true, 246632).a) {
       return;
    }

     BasicStructModuleJNI.delete_ReqStruct(p);
    
  }

}
