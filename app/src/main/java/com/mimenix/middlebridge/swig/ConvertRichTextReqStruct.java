/*
 * Wraps a natively allocated rich-text conversion request so Java code can hold and release it. A
 * constructor receives a native pointer and an ownership flag. When it owns the struct, it
 * registers a separate cleanup runnable, so the struct is deleted either by an explicit delete()
 * or when the object becomes unreachable. The object and the runnable each keep a copy of the
 * pointer and flag, and getCPtr reads whichever copy is live. Every method first offers the call
 * to a patch redirect and returns early if the redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertRichTextReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw address of the derived native struct. delete() zeroes it, so a repeated delete skips the
   * native work.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only for owning instances; it is the object the cleaner runs, so explicit and
   * automatic release share one state.
   */
  private transient ConvertRichTextReqStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * The base class receives the pointer converted to its own type by the native upcast, while this
   * class keeps the original. If a patch handles the call, the fields stay 0, false and null and
   * no cleaner is registered.
   */
  public ConvertRichTextReqStruct(long paramLong, boolean paramBoolean) {
    super(ConvertRichTextModuleJNI.ConvertRichTextReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramLong, paramBoolean, this, iFixer, false, 204414).a) {
      return;
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrap = new ConvertRichTextReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      ConvertRichTextModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Static nested and holding only copies of the pointer and flag, so it never refers back to the
   * owning object; such a reference would keep the owner reachable and the cleaner would never
   * fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect iFixer = changeQuickRedirect;
      if (iFixer != null && PatchProxy.a(this, iFixer, false, 204413).a) {
        return;
      } 
      // Clearing the flag before the native delete and zeroing the pointer afterwards make a
      // second run, such as delete() followed by the cleaner, do nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          ConvertRichTextReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect iFixer = changeQuickRedirect;
      if (iFixer != null && PatchProxy.a(param1Long, param1Boolean, this, iFixer, false, 204412).a) {
        return;
      } 
      this.swigCMemOwnDerived = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
  
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramLong, null, iFixer, true, 204418).a) {
      return;
    } 
    ConvertRichTextModuleJNI.delete_ConvertRichTextReqStruct(paramLong);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null) {
      PatchProxyResult result = PatchProxy.a(this, iFixer, false, 204421);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  // The cleanup wrapper, when present, holds the live native pointer.
  public static long getCPtr(ConvertRichTextReqStruct paramConvertRichTextReqStruct) {
    long l = 0L;
    if (paramConvertRichTextReqStruct == null) {
      return 0L;
    } 
    // After delete() on an owned instance the wrapper copy is 0, so this returns 0 rather than the
    // stale address.
    if (paramConvertRichTextReqStruct.cleanupWrap != null)
      l = paramConvertRichTextReqStruct.cleanupWrap.swigCPtr; 
    else
      l = paramConvertRichTextReqStruct.swigCPtr;
    return l;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(this, iFixer, false, 204425).a) {
      return;
    } 
    // Synchronized, so a second concurrent call waits and then finds swigCPtr already 0. Only an
    // owning instance frees native memory, and it does so through the shared wrapper.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramBoolean, this, iFixer, false, 204423).a) {
      return;
    } 
    // The wrapper's flag is updated too; otherwise giving up ownership here would still let the
    // cleaner delete the native struct.
    this.swigCMemOwnDerived = paramBoolean;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwnDerived = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  public ConvertRichTextReqStruct() {
    // Allocates a fresh native struct and passes true, so this instance owns it and gets a
    // cleaner.
    this(ConvertRichTextModuleJNI.new_ConvertRichTextReqStruct(), true);
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(this, iFixer, false, 204426).a) {
      return;
    } 
  }
}
