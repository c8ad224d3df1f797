/*
 * Holds an AI-font request on the native side and exposes each field through a getter and setter
 * that forward this object's raw address to ApplyAiFontModuleJNI, so no field value is stored in
 * Java. Ownership follows the two-argument constructor. An owning instance registers a static
 * CustomCleanupWrapper with sun.misc.Cleaner through registerCleaner, and the native struct is
 * then freed once, by delete() or by the cleaner when this object becomes unreachable. Apart from
 * getCPtr, each method and constructor consults the redirect hook and skips its own body when the
 * hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyAiFontReqStruct extends DraftReqStruct {
  // Set by the hotfix framework; when a patch is installed it may take over a method body.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Address of the derived native struct, used by every field accessor; the base class keeps the
   * upcast address.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public ApplyAiFontReqStruct() {
    // Creates an empty native request and owns it, so the cleaner will free it.
    this(ApplyAiFontModuleJNI.new_ApplyAiFontReqStruct(),true);
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189596).a) {
    }
  }

  public String getAiFontPath() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189585);
      if(result.a) {
        return (String)result.b;
      }
    }
    // Reads through swigCPtr rather than getCPtr, so after delete() the native call receives
    // address 0.
    return ApplyAiFontModuleJNI.ApplyAiFontReqStruct_aiFontPath_get(swigCPtr, this);
  }

  public String getDraftPath() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189582);
      if(result.a) {
        return (String)result.b;
      }
    }
    return ApplyAiFontModuleJNI.ApplyAiFontReqStruct_draftPath_get(swigCPtr, this);
  }

  public String getFontPath() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189592);
      if(result.a) {
        return (String)result.b;
      }
    }
    return ApplyAiFontModuleJNI.ApplyAiFontReqStruct_fontPath_get(swigCPtr, this);
  }

  public boolean getIsSelectionUpdate() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189594);
      if(result.a) {
        // A handled redirect supplies the boolean from the result instead of the native field.
        return result.e;
      }
    }
    return ApplyAiFontModuleJNI.ApplyAiFontReqStruct_isSelectionUpdate_get(swigCPtr, this);
  }

  @Override
  public long getObjPointer() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189583);
      if(result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public String getOriginFontResId() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189587);
      if(result.a) {
        return (String)result.b;
      }
    }
    return ApplyAiFontModuleJNI.ApplyAiFontReqStruct_originFontResId_get(swigCPtr, this);
  }

  public int getOriginFontSourcePlatform() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189595);
      if(result.a) {
        return result.g;
      }
    }
    // The value is passed through as a plain int with no range check on either side.
    return ApplyAiFontModuleJNI.ApplyAiFontReqStruct_originFontSourcePlatform_get(swigCPtr, this);
  }

  public String getTextMaterialId() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189591);
      if(result.a) {
        return (String)result.b;
      }
    }
    return ApplyAiFontModuleJNI.ApplyAiFontReqStruct_textMaterialId_get(swigCPtr, this);
  }

  public String getTextTemplateSegmentId() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189588);
      if(result.a) {
        return (String)result.b;
      }
    }
    return ApplyAiFontModuleJNI.ApplyAiFontReqStruct_textTemplateSegmentId_get(swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189593).a) {
    }
    else {

      // Ownership is checked first: a non-owning instance only forgets its address here and leaves
      // the native struct alone.
      if(swigCPtr != 0) {
        if(swigCMemOwnDerived) {
          if(cleanupWrap != null) {
            // Runs the same action the cleaner holds, so the memory is freed now and the later
            // cleaner run finds cPtr at 0 and does nothing.
            cleanupWrap.run();
          }

          swigCMemOwnDerived = false;
        }

        swigCPtr = 0;
      }

      // Reached on every path, including a repeated delete(), so the base class can release its
      // own view.
      super.delete();
    }
  }

  public static long getCPtr(ApplyAiFontReqStruct obj) {
    long v;
    if(obj == null) {
      v = 0;
    }

    else {
      // Example: an owning instance at address A returns A until cleanup, then 0; a non-owning one
      // returns its swigCPtr.
      v = obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
    }

    return v;
  }

  public static void deleteInner(long p) {
    if(changeQuickRedirect != null && PatchProxy.a(p, null, changeQuickRedirect, true, 189580).a) {
    }
    else {
      // The wrapper calls this after clearing memOwn, so a repeated run cannot reach it with the
      // same address.
      ApplyAiFontModuleJNI.delete_ApplyAiFontReqStruct(p);
    }
  }

  public void setAiFontPath(String v) {
    if(changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 189579).a) {
    }
    else {
      // Setters likewise go through swigCPtr and pass the Java string straight to native code.
      ApplyAiFontModuleJNI.ApplyAiFontReqStruct_aiFontPath_set(swigCPtr, this, v);
    }
  }

  public void setDraftPath(String v) {
    if(changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 189590).a) {
    }
    else {
      ApplyAiFontModuleJNI.ApplyAiFontReqStruct_draftPath_set(swigCPtr, this, v);
    }
  }

  public void setFontPath(String v) {
    if(changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 189589).a) {
    }
    else {
      ApplyAiFontModuleJNI.ApplyAiFontReqStruct_fontPath_set(swigCPtr, this, v);
    }
  }

  public void setIsSelectionUpdate(boolean v) {
    if(changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 189577).a) {
    }
    else {
      ApplyAiFontModuleJNI.ApplyAiFontReqStruct_isSelectionUpdate_set(swigCPtr, this, v);
    }
  }

  public void setOriginFontResId(String v) {
    if(changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 189576).a) {
    }
    else {
      ApplyAiFontModuleJNI.ApplyAiFontReqStruct_originFontResId_set(swigCPtr, this, v);
    }
  }

  public void setOriginFontSourcePlatform(int v) {
    if(changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 189597).a) {
    }
    else {
      ApplyAiFontModuleJNI.ApplyAiFontReqStruct_originFontSourcePlatform_set(swigCPtr, this, v);
    }
  }

  public void setTextMaterialId(String v) {
    if(changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 189584).a) {
    }
    else {
      ApplyAiFontModuleJNI.ApplyAiFontReqStruct_textMaterialId_set(swigCPtr, this, v);
    }
  }

  public void setTextTemplateSegmentId(String v) {
    if(changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 189581).a) {
    }
    else {
      ApplyAiFontModuleJNI.ApplyAiFontReqStruct_textTemplateSegmentId_set(swigCPtr, this, v);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean o) {
    if(changeQuickRedirect != null && PatchProxy.a(o, this, changeQuickRedirect, false, 189586).a) {
    }
    else {
      // Turning ownership off before collection makes the cleaner drop the address without freeing
      // it; turning it on for an instance built without ownership changes only the flags, since
      // there is no wrapper to update.
      this.swigCMemOwnDerived = o;
      if(cleanupWrap != null) {
        cleanupWrap.memOwn = o;
      }

      super.swigSetCMemOwn(o);
    }
  }

  public ApplyAiFontReqStruct(long obj) {
    // Wrapping an existing address this way takes ownership of it.
    this(obj, true);
    if(changeQuickRedirect != null && PatchProxy.a(obj, this, changeQuickRedirect, false, 189578).a) {
    }
  }

  public ApplyAiFontReqStruct(long obj, boolean ownerHaveRef) {
    // The upcast runs before the hook check because the super call must come first in a
    // constructor.
    super(ApplyAiFontModuleJNI.ApplyAiFontReqStruct_SWIGSmartPtrUpcast(obj), ownerHaveRef);
    if(changeQuickRedirect != null && PatchProxy.a(obj, ownerHaveRef, this, changeQuickRedirect, false, 189575).a) {
    }
    else {
      this.swigCPtr = obj;
      this.swigCMemOwnDerived = ownerHaveRef;
      if(ownerHaveRef) {
        // The assignment inside the call stores the wrapper and registers it in one step; being
        // static, the wrapper holds no reference that would keep this object alive.
        ApplyAiFontModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(obj, ownerHaveRef));
      }

      else {
        // Without ownership no cleaner is registered, and getCPtr falls back to swigCPtr.
        this.cleanupWrap = null;
      }
    }
  }

  // Frees the native object at most once, and only while this side owns it.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long cPtr;
    protected transient boolean memOwn;
    @Override
    public void run() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189574).a) {
      }
      else {

        // memOwn is cleared before the native delete, so two runs, one from delete() and one from
        // the cleaner, free the struct once.
        if(cPtr != 0) {
          if(memOwn) {
            memOwn = false;
            ApplyAiFontReqStruct.deleteInner(cPtr);
          }

          // The address is dropped even when not owned, so getCPtr reports 0 afterwards.
          cPtr = 0;
        }

      }
    }

    public CustomCleanupWrapper(long p, boolean memory) {
      if(changeQuickRedirect != null && PatchProxy.a(p, memory, this, changeQuickRedirect, false, 189573).a) {
      }
      else {
        this.memOwn = memory;
        this.cPtr = p;
      }
    }
  }
}
