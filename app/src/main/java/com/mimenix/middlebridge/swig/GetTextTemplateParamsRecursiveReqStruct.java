/*
 * Wraps a native request struct so Java code can create it, write two segment-id strings and two
 * boolean flags into it, and pass its address on. Each instance keeps the raw native pointer and
 * an ownership flag. When it owns the struct, a CustomCleanupWrapper holding the same pointer is
 * registered with the module's cleaner, so the struct is freed either by an explicit delete() or
 * later, after the Java object becomes unreachable. getCPtr and getObjPointer read the address
 * through that wrapper when one exists, so they report 0 once cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextTemplateParamsRecursiveReqStruct extends ReqStruct {
  public static ChangeQuickRedirect redirect;
  /**
   * Raw address of the native struct; reset to 0 by delete(). Every setter hands it straight to
   * native code.
   */
  private transient long swigPtr;
  /**
   * True while this object is responsible for freeing the struct; after construction only delete()
   * and swigSetCMemOwn write it.
   */
  private transient boolean swigCMemOwn;
  /**
   * Set only when the object is created as owner; when it is null, getCPtr falls back to swigPtr.
   */
  private transient GetTextTemplateParamsRecursiveReqStruct.CustomCleanupWrapper customCleanupWrapper;

  public GetTextTemplateParamsRecursiveReqStruct(long cPtr, boolean cMemOwn) {
    // The base class gets the upcast address from native code, while this class keeps the original
    // cPtr, so the two may hold different values for the same struct.
    super(GetTextTemplateParamsRecursiveModuleJNI.GetTextTemplateParamsRecursiveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    // The body runs only when redirect is null or the PatchProxy result's flag is false; the same
    // guard wraps every method below.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 220435).a) {
      this.swigCMemOwn = cMemOwn;
      this.swigPtr = cPtr;
      if (cMemOwn) {
        // The wrapper is a static nested class that keeps only the pointer and flag, so the
        // cleaner's reference to it does not keep this object reachable, which the cleanup needs
        // in order to ever run.
        this.customCleanupWrapper = new com.mimenix.middlebridge.swig.GetTextTemplateParamsRecursiveReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
        // Only owned pointers are registered, so a borrowed struct is never freed from Java.
        GetTextTemplateParamsRecursiveModuleJNI.registerCleaner(this, this.customCleanupWrapper);
        return;
      }
      this.customCleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220445).a) {
      // Checking swigPtr makes a second delete() skip the native work; only super.delete() runs
      // again.
      if (this.swigPtr != 0) {
        if (this.swigCMemOwn) {
          com.mimenix.middlebridge.swig.GetTextTemplateParamsRecursiveReqStruct.CustomCleanupWrapper wrapper = this.customCleanupWrapper;
          if (wrapper != null) {
            // Running the wrapper now frees the struct and zeroes the wrapper's pointer, so when
            // the cleaner later calls the same run() it finds 0 and does nothing.
            wrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigPtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Example: an owned struct at address P gives P; after delete() the wrapper's pointer is 0, so 0
   * is returned. A null argument also gives 0.
   */
  public static long getCPtr(GetTextTemplateParamsRecursiveReqStruct getTextTemplateParamsRecursiveReqStruct) {
    return getTextTemplateParamsRecursiveReqStruct == null ? 0 : getTextTemplateParamsRecursiveReqStruct.customCleanupWrapper != null ? getTextTemplateParamsRecursiveReqStruct.customCleanupWrapper.pointer : getTextTemplateParamsRecursiveReqStruct.swigPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 220443).a) {
      this.swigCMemOwn = cMemOwn;
      com.mimenix.middlebridge.swig.GetTextTemplateParamsRecursiveReqStruct.CustomCleanupWrapper wrapper = this.customCleanupWrapper;
      if (wrapper != null) {
        // Keeping the wrapper's flag in step matters: with owned false, run() only zeroes its
        // pointer and never calls deleteNative, so ownership can be handed to native code without
        // the struct being freed twice.
        wrapper.owned = cMemOwn;
      }
      super.swigSetCMemOwn(cMemOwn);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 220433).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }

    /**
     * owned is cleared before deleteNative and pointer is zeroed afterwards, so in the shown code
     * the native delete happens at most once per wrapper, however often run() is called.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220434).a) {
        long ptr = this.pointer;
        if (ptr != 0) {
          if (this.owned) {
            this.owned = false;
            GetTextTemplateParamsRecursiveReqStruct.deleteNative(ptr);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 220439).a) {
      GetTextTemplateParamsRecursiveModuleJNI.delete_GetTextTemplateParamsRecursiveReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 220440);
      if (result.a) {
        return result.h;
      }
    }
    // Normally returns getCPtr(this): the live address, or 0 after cleanup.
    return getCPtr(this);
  }

  public GetTextTemplateParamsRecursiveReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, so a cleaner is registered for
    // it.
    this(GetTextTemplateParamsRecursiveModuleJNI.new_GetTextTemplateParamsRecursiveReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220448).a) {
    }
  }

  public void setCombination_segment_id(String str) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 220436).a) {
      // Writes straight into the native struct through swigPtr, passing the string as given.
      GetTextTemplateParamsRecursiveModuleJNI.GetTextTemplateParamsRecursiveReqStruct_combination_segment_id_set(this.swigPtr, this, str);
    }
  }

  public void setSud_draft_segment_id(String str) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 220446).a) {
      GetTextTemplateParamsRecursiveModuleJNI.GetTextTemplateParamsRecursiveReqStruct_sud_draft_segment_id_set(this.swigPtr, this, str);
    }
  }

  public void setNew_text_template(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 220442).a) {
      GetTextTemplateParamsRecursiveModuleJNI.GetTextTemplateParamsRecursiveReqStruct_new_text_template_set(this.swigPtr, this, value);
    }
  }

  public void setUse_local_bounding_box(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 220447).a) {
      GetTextTemplateParamsRecursiveModuleJNI.GetTextTemplateParamsRecursiveReqStruct_use_local_bounding_box_set(this.swigPtr, this, value);
    }
  }
}
