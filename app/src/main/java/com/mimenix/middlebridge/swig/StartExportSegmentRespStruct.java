/*
 * Java handle for one native response struct, using the same ownership scheme as the request
 * wrappers. The no-argument constructor allocates and owns a struct; the two-argument constructor
 * adopts an address. Ownership brings a CustomCleanupWrapper that is registered with a Cleaner.
 * Either delete() or the Cleaner frees the struct through the wrapper's run(), which clears its
 * address so the other path does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartExportSegmentRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Original native address; 0 after delete().
   */
  private transient long nativePtr;
  
  /**
   * Decides whether delete() frees the struct or only drops the address.
   */
  private transient boolean swigCMemOwn;
  
  /**
   * Set only for owning objects. It serves as the Cleaner action and as the path delete() frees
   * through.
   */
  private transient StartExportSegmentRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261935).a) {
      // Later delete() calls find nativePtr already 0 and go straight to super.delete().
      if (this.nativePtr != 0L) {
        if (this.swigCMemOwn) {
          if (this.cleanupWrapper != null)
            this.cleanupWrapper.run(); 
          this.swigCMemOwn = false;
        } 
        this.nativePtr = 0L;
      } 
      super.delete();
    } 
  }
  
  // Frees the native struct once, and only while this object owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Address to free, zeroed by the first run().
     */
    public transient long nativePtr;
    
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = StartExportSegmentRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261922).a)
        return; 
      // For an owned address p: delete() calls run(), which frees p and sets nativePtr to 0. When
      // the object is collected, the Cleaner calls run() again, which sees 0 and returns.
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          StartExportSegmentRespStruct.deleteNativeStruct(l);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = StartExportSegmentRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261921).a)
        return; 
      this.owned = owned;
      this.nativePtr = pointer;
    }
  }
  
  public StartExportSegmentRespStruct() {
    // Fresh native struct, adopted with ownership true so it is freed on delete() or after
    // collection.
    this(StartExportSegmentModuleJNI.new_StartExportSegmentRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261936).a);
  }
  
  public static void deleteNativeStruct(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 261926).a)
      StartExportSegmentModuleJNI.delete_StartExportSegmentRespStruct(pointer); 
  }
  
  public StartExportSegmentRespStruct(long pointer, boolean ownsMemory) {
    // The base class gets the upcast result, while this class keeps the original pointer for
    // freeing.
    super(StartExportSegmentModuleJNI.StartExportSegmentRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 261923).a) {
      this.nativePtr = pointer;
      this.swigCMemOwn = ownsMemory;
      // A borrowed address gets no wrapper and no Cleaner, so this object never frees it.
      if (ownsMemory) {
        this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
        StartExportSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    } 
  }
}
