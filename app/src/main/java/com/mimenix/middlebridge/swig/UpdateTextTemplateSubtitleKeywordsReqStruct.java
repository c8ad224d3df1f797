/*
 * Wraps a native subtitle-keywords update request so Java code can read and set its keyword map
 * and update type. When the wrapper owns the native memory, the constructor creates a
 * CustomCleanupWrapper and registers it with a Cleaner. The struct is then freed either by an
 * explicit delete() or after the wrapper is garbage-collected. CustomCleanupWrapper keeps its own
 * copy of the address and ownership flag and zeroes them when it runs, which stops those two paths
 * from freeing the same struct twice. Accessors hand swigCPtr to the JNI class along with this
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateSubtitleKeywordsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Present only for owning instances; it is the Runnable handed to the Cleaner.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Ownership flag kept by this class apart from the one in DraftReqStruct; delete() and
   * swigSetCMemOwn update it.
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Unconverted native address used by this class's own natives; delete() sets it to 0.
   */
  private transient long swigCPtr;
  
  public UpdateTextTemplateSubtitleKeywordsReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdateTextTemplateSubtitleKeywordsModuleJNI.UpdateTextTemplateSubtitleKeywordsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    // If a patch handles construction, the fields below keep their defaults of 0, false and null.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273637).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only owning instances register a cleaner; for a non-owning one, collection never frees the
    // native struct.
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      UpdateTextTemplateSubtitleKeywordsModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public UpdateTextTemplateSubtitleKeywordsReqStruct(long cPtr) {
    // Defaults to owning the struct, so this wrapper is responsible for freeing it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273641).a) {}
  }
  
  // Prefers the pointer held by the cleanup wrapper, if one is registered.
  public static long getCPtr(UpdateTextTemplateSubtitleKeywordsReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      // A null argument gives 0, and so does an owning instance after delete(), because both the
      // wrapper's copy and swigCPtr have been zeroed.
      l = (customCleanupWrapper != null) ? customCleanupWrapper.cPtr : struct.swigCPtr;
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273644).a)
      return; 
    UpdateTextTemplateSubtitleKeywordsModuleJNI.delete_UpdateTextTemplateSubtitleKeywordsReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273645);
      // When a patch handles the call, its result replaces the pointer lookup.
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  public UpdateSubtitleKeywordsType getType() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273639);
      if (result.a)
        return (UpdateSubtitleKeywordsType)result.b; 
    } 
    // The native int is mapped to an UpdateSubtitleKeywordsType through swigToEnum.
    return UpdateSubtitleKeywordsType.swigToEnum(UpdateTextTemplateSubtitleKeywordsModuleJNI.UpdateTextTemplateSubtitleKeywordsReqStruct_type_get(this.swigCPtr, this));
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273640).a)
      return; 
    // A second delete() finds 0 here and goes straight to super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          // Runs deleteInner and zeroes the wrapper's own pointer, so a later Cleaner run finds
          // nothing to free.
          customCleanupWrapper.run();
        } 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public MapOfStringSubtitleKeywordsInfoParam getKeywords() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273643);
      if (result.a)
        return (MapOfStringSubtitleKeywordsInfoParam)result.b; 
    } 
    long l = UpdateTextTemplateSubtitleKeywordsModuleJNI.UpdateTextTemplateSubtitleKeywordsReqStruct_keywords_get(this.swigCPtr, this);
    // The map is wrapped with ownership false, and a native 0 becomes null rather than an empty
    // wrapper.
    return (l == 0L) ? null : new MapOfStringSubtitleKeywordsInfoParam(l, false);
  }
  
  public void setKeywords(MapOfStringSubtitleKeywordsInfoParam keywords) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(keywords, this, changeQuickRedirect, false, 273642).a)
      return; 
    // Passes both the map's native address and the map object itself.
    UpdateTextTemplateSubtitleKeywordsModuleJNI.UpdateTextTemplateSubtitleKeywordsReqStruct_keywords_set(this.swigCPtr, this, MapOfStringSubtitleKeywordsInfoParam.getCPtr(keywords), keywords);
  }
  
  public void setType(UpdateSubtitleKeywordsType type) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(type, this, changeQuickRedirect, false, 273638).a)
      return; 
    // A null type throws NullPointerException here, before any native call is made.
    UpdateTextTemplateSubtitleKeywordsModuleJNI.UpdateTextTemplateSubtitleKeywordsReqStruct_type_set(this.swigCPtr, this, type.swigValue());
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 273636).a)
      return; 
    // The new flag is copied into the cleanup wrapper too, so turning ownership off stops both
    // delete() and the Cleaner from freeing the struct.
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.cMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  public UpdateTextTemplateSubtitleKeywordsReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(UpdateTextTemplateSubtitleKeywordsModuleJNI.new_UpdateTextTemplateSubtitleKeywordsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273646).a) {}
  }
  
  /**
   * Static nested class, so it holds no reference to the outer object; such a reference would keep
   * the owner reachable and the Cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean cMemOwn;
    
    public transient long cPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273635).a)
        return; 
      // Reads the pointer once: a nonzero owned pointer is freed, and any nonzero pointer is then
      // zeroed, so repeated runs do nothing.
      long l = this.cPtr;
      if (l != 0L) {
        if (this.cMemOwn) {
          // Clearing the flag before freeing means a repeated run cannot delete the same address
          // again.
          this.cMemOwn = false;
          UpdateTextTemplateSubtitleKeywordsReqStruct.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273634).a)
        return; 
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }
  }
}
