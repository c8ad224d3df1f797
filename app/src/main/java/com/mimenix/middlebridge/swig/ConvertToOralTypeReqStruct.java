/*
 * Wraps a native request that carries a JSON string and a part identifier for oral-type
 * conversion, giving Java typed getters and setters over those native fields. Construction takes a
 * native pointer and an ownership flag and hands the upcast pointer to the base class. When
 * owning, it registers a cleanup runnable that keeps its own copy of the pointer and flag. Field
 * accessors pass the current pointer and the wrapper to the JNI module. Release happens through
 * delete() or the cleaner, whichever runs first, and swigSetCMemOwn keeps both copies of the
 * ownership flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertToOralTypeReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Pointer used by the field accessors; delete() sets it to 0.
   */
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  private transient ConvertToOralTypeReqStruct.CustomCleanupWrapper cleanupWrap;
  
  /**
   * The base class gets the pointer converted by the native upcast, while this class keeps the
   * derived address. If a patch handles the call, the fields keep their defaults and no cleaner is
   * registered.
   */
  public ConvertToOralTypeReqStruct(long paramLong, boolean paramBoolean) {
    super(ConvertToOralTypeModuleJNI.ConvertToOralTypeReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramLong, paramBoolean, this, iFixer, false, 204444).a) {
      return;
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrap = new ConvertToOralTypeReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      ConvertToOralTypeModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Holds only copies of the pointer and flag and no link to the owner, which a cleaner needs in
   * order to ever run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect iFixer = changeQuickRedirect;
      if (iFixer != null && PatchProxy.a(this, iFixer, false, 204442).a) {
        return;
      } 
      // Clearing the flag first and zeroing the pointer afterwards mean only the first of delete()
      // and the cleaner reaches the native delete.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          ConvertToOralTypeReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect iFixer = changeQuickRedirect;
      if (iFixer != null && PatchProxy.a(param1Long, param1Boolean, this, iFixer, false, 204441).a) {
        return;
      } 
      this.swigCMemOwnDerived = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
  
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramLong, null, iFixer, true, 204450).a) {
      return;
    } 
    ConvertToOralTypeModuleJNI.delete_ConvertToOralTypeReqStruct(paramLong);
  }
  
  public String getJson() {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null) {
      PatchProxyResult result = PatchProxy.a(this, iFixer, false, 204449);
      if (result.a)
        return (String) result.b; 
    } 
    // Reads through this.swigCPtr rather than getCPtr, so it uses the pointer that delete()
    // zeroes.
    return ConvertToOralTypeModuleJNI.ConvertToOralTypeReqStruct_json_get(this.swigCPtr, this);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null) {
      PatchProxyResult result = PatchProxy.a(this, iFixer, false, 204451);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  public String getPart_id() {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null) {
      PatchProxyResult result = PatchProxy.a(this, iFixer, false, 204446);
      if (result.a)
        return (String) result.b; 
    } 
    return ConvertToOralTypeModuleJNI.ConvertToOralTypeReqStruct_part_id_get(this.swigCPtr, this);
  }
  
  // The cleanup wrapper, when present, holds the live native pointer.
  public static long getCPtr(ConvertToOralTypeReqStruct paramConvertToOralTypeReqStruct) {
    long l = 0L;
    if (paramConvertToOralTypeReqStruct == null) {
      return 0L;
    } 
    // After an owned instance is deleted, the wrapper copy is 0, so callers see 0 instead of the
    // freed address.
    if (paramConvertToOralTypeReqStruct.cleanupWrap != null)
      l = paramConvertToOralTypeReqStruct.cleanupWrap.swigCPtr; 
    else
      l = paramConvertToOralTypeReqStruct.swigCPtr;
    return l;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(this, iFixer, false, 204447).a) {
      return;
    } 
    // Synchronized, so a second call waits and then sees 0. An owning instance frees native memory
    // by running the shared wrapper; a non-owning one only forgets its pointer.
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
  
  public void setJson(String paramString) {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramString, this, iFixer, false, 204445).a)
      return; 
    // When a patch handles the call, it returns before this native write and the field keeps its
    // old value.
    ConvertToOralTypeModuleJNI.ConvertToOralTypeReqStruct_json_set(this.swigCPtr, this, paramString);
  }
  
  public void setPart_id(String paramString) {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramString, this, iFixer, false, 204453).a)
      return; 
    ConvertToOralTypeModuleJNI.ConvertToOralTypeReqStruct_part_id_set(this.swigCPtr, this, paramString);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramBoolean, this, iFixer, false, 204443).a) {
      return;
    } 
    // Both flags change together; if only this one changed, the cleaner could still delete a
    // struct whose ownership was handed elsewhere.
    this.swigCMemOwnDerived = paramBoolean;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwnDerived = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  public ConvertToOralTypeReqStruct(long paramLong) {
    // With only a pointer given, the wrapper takes ownership and registers a cleaner.
    this(paramLong, true);
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramLong, this, iFixer, false, 204448).a) {
      return;
    } 
  }
  
  public ConvertToOralTypeReqStruct() {
    // Allocates a new native struct and claims ownership of it.
    this(ConvertToOralTypeModuleJNI.new_ConvertToOralTypeReqStruct(), true);
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(this, iFixer, false, 204452).a) {
      return;
    } 
  }
}
