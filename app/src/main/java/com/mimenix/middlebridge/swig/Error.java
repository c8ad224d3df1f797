/*
 * Wraps a native error object by its address and reads and writes its code, message, error-info
 * list and log text through ErrorModuleJNI calls. When the wrapper owns the native memory, it
 * registers a CustomCleanupWrapper with a cleaner. The native object is then freed either by an
 * explicit delete() or after the Java object becomes unreachable, and the shared run() frees it at
 * most once. getCPtr prefers the wrapper's address, which drops to 0 after the free. Each public
 * method first offers its call to changeQuickRedirect, and when the returned result's a is true
 * the body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Error {
  public transient volatile Object robustFieldMap;
  /**
   * Static, so one value serves every instance; while it is null, each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set only for owning instances; for borrowed pointers it stays null.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Address passed to the field accessors; delete() resets it to 0.
   */
  private transient long swigCPtr;
  /**
   * True while this instance is responsible for freeing the native object.
   */
  private transient boolean swigCMemOwn;

  public Error(long cPtr, boolean cMemoryOwn) {
    // When the redirect handles the call, no field is set and no cleaner is registered.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210942).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      // A borrowed pointer, as in new Error(p, false), gets no wrapper, so nothing on the Java
      // side frees it.
      if (!this.swigCMemOwn) {
        this.cleanupWrap = null;
        return;
      }
      CustomCleanupWrapper cw = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = cw;
      // The wrapper holds only the address and not this object, so it does not keep the Error
      // reachable and the cleaner can run once the Error is collected.
      ErrorModuleJNI.registerCleaner(this, cw);
    }
  }

  /**
   * Returns 0 for null. For an owning instance it returns the wrapper's address, which reads 0
   * once the native object has been freed.
   */
  public static long getCPtr(Error obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper cleanupWrapper = obj.cleanupWrap;
    if (cleanupWrapper != null) {
      return cleanupWrapper.cPtr;
    }
    return obj.swigCPtr;
  }

  // Frees the native object at most once, whether run by the cleaner or by delete().
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Public so getCPtr can read it; run() zeroes it after the free.
     */
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210939).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.cPtr = cPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210940).a) {
        return;
      }
      // Clearing the flag before deleteInner and zeroing cPtr afterwards makes a second run a
      // no-op, for example delete() followed by the cleaner.
      long ptr = this.cPtr;
      if (ptr != 0) {
        // If ownership was given up through swigSetCMemOwn(false), the address is only cleared and
        // nothing is freed.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          Error.deleteInner(ptr);
        }
        this.cPtr = 0;
      }
    }
  }

  /**
   * Updates both flags so that the next run() frees or skips according to the new value. An
   * instance built without ownership has no wrapper, so passing true here does not make the
   * cleaner free it.
   */
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.swigCMemOwn = own;
    }
  }

  /**
   * Static so the cleanup wrapper can free an object without holding any Error.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210945).a) {
      ErrorModuleJNI.delete_Error(cPtr);
    }
  }

  public Error() {
    // Allocates a new native object and takes ownership, so delete() or the cleaner frees it.
    this(ErrorModuleJNI.new_Error(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210954).a) {
    }
  }

  public String logFormat() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210948);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ErrorModuleJNI.Error_logFormat(this.swigCPtr, this);
  }

  /**
   * The returned pointer wrapper does not own memory, so discarding it never frees this error, and
   * it stays valid only while this error's native object lives.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210946);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Returns the same value as getCPtr, which is 0 after an owning instance has freed its native
   * object.
   */
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210949);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public void setSdkErrorInfoList(VectorOfSdkErrorInfo value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 210957).a) {
      // getCPtr(null) yields 0, so a null value is passed as a zero address together with the null
      // wrapper.
      ErrorModuleJNI.Error_sdkErrorInfoList_set(this.swigCPtr, this, VectorOfSdkErrorInfo.getCPtr(value), value);
    }
  }

  public VectorOfSdkErrorInfo getSdkErrorInfoList() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210953);
      if (proxy.a) {
        return (VectorOfSdkErrorInfo) proxy.b;
      }
    }
    long cPtr = ErrorModuleJNI.Error_sdkErrorInfoList_get(this.swigCPtr, this);
    // A zero address becomes null; any other address is wrapped without ownership, so the list is
    // never freed through it and lasts only as long as this error.
    if (cPtr == 0) {
      return null;
    }
    return new VectorOfSdkErrorInfo(cPtr, false);
  }

  /**
   * Synchronized so that two threads cannot both reach the free. The free goes through the
   * wrapper, so a later cleaner run finds cPtr at 0 and does nothing; a non-owning instance only
   * forgets its address.
   */
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210951).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
    }
  }

  public long getSdkErrorIntValue(SdkErrorType sdk_error) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(sdk_error, this, changeQuickRedirect, false, 210944);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // sdk_error must be non-null, because its swigValue() int is what is passed to the native
    // side.
    return ErrorModuleJNI.Error_getSdkErrorIntValue(this.swigCPtr, this, sdk_error.swigValue());
  }

  public void setCode(long value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 210958).a) {
      ErrorModuleJNI.Error_code_set(this.swigCPtr, this, value);
    }
  }

  public long getCode() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210947);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return ErrorModuleJNI.Error_code_get(this.swigCPtr, this);
  }

  public void setMsg(String value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 210950).a) {
      ErrorModuleJNI.Error_msg_set(this.swigCPtr, this, value);
    }
  }

  public String getMsg() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210955);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ErrorModuleJNI.Error_msg_get(this.swigCPtr, this);
  }

  public void set_code(long _code) {
    if (changeQuickRedirect == null || !PatchProxy.a(_code, this, changeQuickRedirect, false, 210952).a) {
      // Calls Error_set_code, which is a separate native entry from the Error_code_set that
      // setCode uses.
      ErrorModuleJNI.Error_set_code(this.swigCPtr, this, _code);
    }
  }

  public long get_code() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210943);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return ErrorModuleJNI.Error_get_code(this.swigCPtr, this);
  }

  public void set_msg(String _msg) {
    if (changeQuickRedirect == null || !PatchProxy.a(_msg, this, changeQuickRedirect, false, 210941).a) {
      ErrorModuleJNI.Error_set_msg(this.swigCPtr, this, _msg);
    }
  }

  public String get_msg() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210956);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ErrorModuleJNI.Error_get_msg(this.swigCPtr, this);
  }
}
