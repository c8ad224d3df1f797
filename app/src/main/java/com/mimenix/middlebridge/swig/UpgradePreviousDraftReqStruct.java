/*
 * Wraps a native upgrade-previous-draft request so it can be used wherever a DraftReqStruct is
 * expected, and exposes the request's current language and mode as enums. The object keeps the raw
 * native pointer, while the superclass receives the upcast one. Owning instances also build a
 * CustomCleanupWrapper with the same pointer, which frees it on delete() or, through the Cleaner,
 * once the object becomes unreachable. The accessors read and write through swigCPtr, so after
 * delete() they pass 0 to the native side. Most methods first check the redirect hook and return
 * early when its result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpgradePreviousDraftReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Ownership of swigCPtr, separate from the superclass's state; delete() clears it after freeing
   * the pointer.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only when the object owns its pointer; it is the single place that calls deleteInner
   * for this instance.
   */
  private transient UpgradePreviousDraftReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  /**
   * The upcast is computed and passed to super before the hook check; if the hook returns early,
   * swigCPtr stays 0 and no wrapper exists.
   */
  public UpgradePreviousDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpgradePreviousDraftModuleJNI.UpgradePreviousDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274964).a) {
        return;
      }
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      UpgradePreviousDraftReqStruct.CustomCleanupWrapper cleaner = new UpgradePreviousDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = cleaner;
      // The wrapper is static and holds no reference to this; otherwise the Cleaner could never
      // run it.
      UpgradePreviousDraftModuleJNI.registerCleaner(this, cleaner);
    } else {
        this.cleanupWrap = null;
    }
  }

  public UpgradePreviousDraftReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274967).a) {
        return;
      }
    }
  }

  /**
   * Example: an owning object with pointer P returns P until delete() runs its wrapper, then
   * returns 0. A non-owning object returns swigCPtr, which delete() also zeroes. A null argument
   * gives 0.
   */
  public static long getCPtr(UpgradePreviousDraftReqStruct obj) {
    UpgradePreviousDraftReqStruct.CustomCleanupWrapper cleanupWrap;
    if (obj == null) {
      return 0L;
    }
    return ((cleanupWrap = obj.cleanupWrap) != null ? cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(jarg1, null, changeQuickRedirect, true, 274968).a) {
        return;
      }
    }
    UpgradePreviousDraftModuleJNI.delete_UpgradePreviousDraftReqStruct(jarg1);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274969);
      if (proxyResult.a) {
        return proxyResult.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native request and takes ownership of it.
   */
  public UpgradePreviousDraftReqStruct() {
    this(UpgradePreviousDraftModuleJNI.new_UpgradePreviousDraftReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 274970).a) {
        return;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 274966).a) {
        return;
      }
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        UpgradePreviousDraftReqStruct.CustomCleanupWrapper cleanupWrapper = this.cleanupWrap;
        if (cleanupWrapper != null) {
            cleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean isOn) {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(isOn, this, changeQuickRedirect, false, 274963).a) {
        return;
      }
    }
    this.swigCMemOwnDerived = isOn;
    UpgradePreviousDraftReqStruct.CustomCleanupWrapper cleanupWrapper = this.cleanupWrap;
    if (cleanupWrapper != null) {
      cleanupWrapper.swigCMemOwn = isOn;
    }
    super.swigSetCMemOwn(isOn);
  }

  /**
   * Sends value.swigValue() as an int; a null value throws NullPointerException before any native
   * call.
   */
  public void setCurrent(LVVEMultiLanguage value) {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(value, this, changeQuickRedirect, false, 274971).a) {
        return;
      }
    }
    UpgradePreviousDraftModuleJNI.UpgradePreviousDraftReqStruct_current_set(this.swigCPtr, this, value.swigValue());
  }

  /**
   * Reads the native int and converts it with LVVEMultiLanguage.swigToEnum; a hook result is
   * instead cast from its b field.
   */
  public LVVEMultiLanguage getCurrent() {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274973);
      if (proxyResult.a) {
        return (LVVEMultiLanguage) proxyResult.b;
      }
    }
    return LVVEMultiLanguage.swigToEnum(UpgradePreviousDraftModuleJNI.UpgradePreviousDraftReqStruct_current_get(this.swigCPtr, this));
  }

  public void setMode(LVVEMultiLanguageMode value) {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(value, this, changeQuickRedirect, false, 274965).a) {
        return;
      }
    }
    UpgradePreviousDraftModuleJNI.UpgradePreviousDraftReqStruct_mode_set(this.swigCPtr, this, value.swigValue());
  }

  /**
   * Mirrors getCurrent for the mode field, converting through LVVEMultiLanguageMode.swigToEnum.
   */
  public LVVEMultiLanguageMode getMode() {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274972);
      if (proxyResult.a) {
        return (LVVEMultiLanguageMode) proxyResult.b;
      }
    }
    return LVVEMultiLanguageMode.swigToEnum(UpgradePreviousDraftModuleJNI.UpgradePreviousDraftReqStruct_mode_get(this.swigCPtr, this));
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long jarg1, boolean isOn) {
      ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(jarg1, isOn, this, changeQuickRedirect, false, 274961).a) {
          return;
        }
      }
      this.swigCMemOwn = isOn;
      this.swigCPtr = jarg1;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 274962).a) {
          return;
        }
      }
      // Clearing the flag before deleteInner and zeroing the pointer afterwards makes repeat runs,
      // from delete() or the Cleaner, do nothing.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpgradePreviousDraftReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

  }

}
