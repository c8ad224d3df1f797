/*
 * Wraps a native loudness request built around a params field and hands it to DraftReqStruct
 * through a smart-pointer upcast. Owning instances register a static CustomCleanupWrapper with a
 * cleaner. delete() runs that wrapper early, and swigSetCMemOwn keeps the wrapper's own flag in
 * step with this object's, so ownership can be dropped before the cleaner fires. getParams and
 * setParams move the params field across by raw pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioLoudnessReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Ownership of the derived pointer is tracked here, apart from the base class's flag. delete()
   * and swigSetCMemOwn both consult or change it.
   */
  private transient boolean swigCMemOwnDerived;
  private transient AudioLoudnessReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  /**
   * Gives the derived pointer through getCPtr, which reads the wrapper's copy when one exists; the
   * guard may supply the value instead.
   */
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197024);
      if (proxyResult.a) {
        return proxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197021).a) {
        return;
    } else {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null) {
              // The wrapper frees the native request and zeroes its own pointer and flag first.
              // Clearing this object's flag afterwards means neither path releases it again.
              this.cleanupWrap.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  public static long getCPtr(AudioLoudnessReqStruct obj) {
    long result;
    result = obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
    return result;
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 197023).a) {
        return;
    } else {
      AudioLoudnessModuleJNI.delete_AudioLoudnessReqStruct(swigCPtr);
    }
  }

  /**
   * A null params becomes pointer 0 through AudioLoudnessParam.getCPtr; the params wrapper is
   * passed alongside its pointer.
   */
  public void setParams(AudioLoudnessParam params) {
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 197019).a) {
        return;
    } else {
      AudioLoudnessModuleJNI.AudioLoudnessReqStruct_params_set(this.swigCPtr, this, AudioLoudnessParam.getCPtr(params), params);
    }
  }

  public AudioLoudnessParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197020);
      if (proxyResult.a) {
        return (AudioLoudnessParam) proxyResult.b;
      }
    }
    long cPtr = AudioLoudnessModuleJNI.AudioLoudnessReqStruct_params_get(this.swigCPtr, this);
    // The result is built as non-owning, so neither its delete() nor a cleaner frees the native
    // params, which stay with this request.
    return cPtr == 0L ? null : new AudioLoudnessParam(cPtr, false);
  }

  /**
   * Setting false also clears the wrapper's flag, so a cleaner that runs later skips deleteInner.
   * On an instance built non-owning, cleanupWrap is null, and setting true changes only the flags;
   * no cleaner is registered.
   */
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 197017).a) {
        return;
    } else {
      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null) {
        this.cleanupWrap.swigCMemOwnDerived = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;
    public void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197016).a) {
          return;
      } else {
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwnDerived) {
            this.swigCMemOwnDerived = false;
            AudioLoudnessReqStruct.deleteInner(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }

      }
    }

    public CustomCleanupWrapper(long cPtr, boolean oown) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, oown, this, changeQuickRedirect, false, 197015).a) {
          return;
      } else {
        this.swigCMemOwnDerived = oown;
        this.swigCPtr = cPtr;
      }
    }
  }

  public AudioLoudnessReqStruct() {
    this(AudioLoudnessModuleJNI.new_AudioLoudnessReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197025).a) {
      return;
    }
  }

  public AudioLoudnessReqStruct(long cPtr, boolean oown) {
    // The smart-pointer upcast goes to DraftReqStruct, while swigCPtr and the wrapper keep the
    // derived pointer.
    super(AudioLoudnessModuleJNI.AudioLoudnessReqStruct_SWIGSmartPtrUpcast(cPtr), oown);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, oown, this, changeQuickRedirect, false, 197018).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = oown;
    if (oown) {
      AudioLoudnessModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, oown));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * A bare pointer is taken as owned, so the native request is freed by delete() or the cleaner.
   */
  public AudioLoudnessReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197022).a) {
      return;
    }
  }

}
