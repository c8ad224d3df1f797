/*
 * Wraps a native attachment-info request whose name and file name are set through native setters.
 * Each instance holds the native address and an ownership flag. An owning instance also gets a
 * static cleanup runnable, registered through SetAttachmentInfoModuleJNI.registerCleaner() to run
 * once the instance becomes phantom-reachable. delete() runs the same runnable early, and the
 * runnable zeroes its pointer and flag after freeing, so the garbage-collection path and the
 * explicit path never both free the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAttachmentInfoReqStruct extends ReqStruct {
  /**
   * When non-null, each method first passes its arguments to PatchProxy and skips its own body if
   * the returned result's a field is true.
   */
  public static ChangeQuickRedirect quickRedirect;
  /**
   * True while this object is responsible for freeing the native struct.
   */
  private transient boolean cMemOwn;
  private transient SetAttachmentInfoReqStruct.CustomCleanupWrapper cleanupWrapper;
  /**
   * Address used by the setters; zero after delete().
   */
  private transient long nativePtr;
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 253280);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public SetAttachmentInfoReqStruct() {
    // Creates a new native request and owns it, so the cleaner or delete() will free it.
    this(SetAttachmentInfoModuleJNI.new_SetAttachmentInfoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 253281); 
  }
  
  public SetAttachmentInfoReqStruct(long paramLong, boolean paramBoolean) {
    // The base class stores the natively upcast pointer, and this class keeps the original
    // address.
    super(SetAttachmentInfoModuleJNI.SetAttachmentInfoReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 253274).a)
      return; 
    this.nativePtr = paramLong;
    this.cMemOwn = paramBoolean;
    // Only owning instances register a cleaner; for a borrowed pointer cleanupWrapper stays null
    // and the struct is left for its owner to free.
    if (paramBoolean) {
      this.cleanupWrapper = new SetAttachmentInfoReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      SetAttachmentInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  public static long getCPtr(SetAttachmentInfoReqStruct paramSetAttachmentInfoReqStruct) {
    // Null gives 0; with a wrapper its pointer is returned, otherwise nativePtr. Example: an owned
    // request at address p reports p, then 0 once delete() has run the wrapper.
    return (paramSetAttachmentInfoReqStruct == null) ? 0L : ((paramSetAttachmentInfoReqStruct.cleanupWrapper != null) ? paramSetAttachmentInfoReqStruct.cleanupWrapper.pointer : paramSetAttachmentInfoReqStruct.nativePtr);
  }
  
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, null, changeQuickRedirect, true, 253279).a)
      return; 
    SetAttachmentInfoModuleJNI.delete_SetAttachmentInfoReqStruct(paramLong);
  }
  
  /**
   * Writes the file name into the native struct at nativePtr; after delete() that address is 0.
   */
  public void setFileName(String paramString) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramString, this, changeQuickRedirect, false, 253275).a)
      return; 
    SetAttachmentInfoModuleJNI.SetAttachmentInfoReqStruct_file_name_set(this.nativePtr, this, paramString);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 253273).a)
      return; 
    this.cMemOwn = paramBoolean;
    if (this.cleanupWrapper != null)
      this.cleanupWrapper.ownsPointer = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 253276).a)
      return; 
    long l = this.nativePtr;
    if (l != 0L) {
      if (this.cMemOwn) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      // Zeroed even without ownership, so this object stops addressing the struct.
      this.nativePtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Writes the name field the same way setFileName() writes the file name.
   */
  public void setName(String paramString) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramString, this, changeQuickRedirect, false, 253282).a)
      return; 
    SetAttachmentInfoModuleJNI.SetAttachmentInfoReqStruct_name_set(this.nativePtr, this, paramString);
  }
  
  /**
   * Static so it holds no reference to the request object; otherwise the cleaner could never fire,
   * since the runnable would keep the request reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(this, changeQuickRedirect, false, 253272).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.ownsPointer) {
          // The flag is cleared before deleting, so a second run cannot free the address again.
          this.ownsPointer = false;
          SetAttachmentInfoReqStruct.deleteNative(l);
        } 
        // Zeroed even when not owned, making getCPtr() report 0.
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 253271).a)
        return; 
      this.ownsPointer = param1Boolean;
      this.pointer = param1Long;
    }
  }
}
