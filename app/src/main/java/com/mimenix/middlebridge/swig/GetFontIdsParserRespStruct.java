/*
 * Wraps a native font-ID parser response and ties its lifetime to the Java object. An owning
 * instance registers a cleanup wrapper with a Cleaner; explicit delete() runs that same wrapper,
 * so the native object is freed once, by whichever comes first. Each method first defers to the
 * patch hook when one is installed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFontIdsParserRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public GetFontIdsParserRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the natively upcast address, while swigCPtr keeps the address
    // passed in.
    super(GetFontIdsParserModuleJNI.GetFontIdsParserRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216659).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A non-owning instance gets no wrapper and is never freed from this class.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetFontIdsParserModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216660).a)
      return; 
    // After the first call swigCPtr is 0, so repeated calls only reach super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Holds no reference to the response, which lets the Cleaner fire once the response becomes
   * unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 216656).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216657).a)
        return; 
      // Setting owned false before freeing and pointer to 0 after means a second run, from
      // delete() or the Cleaner, does nothing.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          GetFontIdsParserRespStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void releaseNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 216662).a)
      return; 
    GetFontIdsParserModuleJNI.delete_GetFontIdsParserRespStruct(cPtr);
  }
  
  public GetFontIdsParserRespStruct() {
    // Creates a new native response and owns it.
    this(GetFontIdsParserModuleJNI.new_GetFontIdsParserRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216666).a);
  }
}
