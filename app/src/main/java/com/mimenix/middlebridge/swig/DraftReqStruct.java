/*
 * Wraps a native draft-request struct for Java. Every getter and setter first offers the call to
 * the hotfix redirect. Unless a patch handles it, the call goes to the matching
 * DraftBaseStructModuleJNI accessor, which gets the held native pointer and this object.
 * Construction stores the given pointer, and when this object owns that memory it also builds a
 * CustomCleanupWrapper and registers it with the module's cleaner. swigSetCMemOwn can change
 * ownership later and keeps this object, its wrapper and the base class in step. delete() and the
 * cleaner both free the struct through that one wrapper, which clears its own state so a second
 * run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftReqStruct extends ReqStruct {
  // Hotfix hook: when set, calls may be redirected to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native pointer exactly as passed to the constructor. The base class is given an upcast pointer
   * instead, and delete() zeroes this one.
   */
  private transient long swigCPtr;
  /**
   * Ownership at this level. delete() runs the cleanup wrapper only while this is true, then
   * resets it to false.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only for owning instances. getCPtr reads the pointer from here first, so it reports 0 once
   * the wrapper has run.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public DraftReqStruct() {
    // Allocates a fresh native struct and takes ownership of it. Java requires this(...) as the
    // first statement, so the redirect check comes after the allocation and cannot prevent it.
    this(DraftBaseStructModuleJNI.new_DraftReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209393).a) {
      return;
    }
  }

  public LinkageSwitchStrategy getLinkageStrategy() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209390);
      if (patchProxyResult.a)
        return (LinkageSwitchStrategy)patchProxyResult.b; 
    } 
    // The native side holds the enum as an int, and swigToEnum maps it back to the Java constant.
    return LinkageSwitchStrategy.swigToEnum(DraftBaseStructModuleJNI.DraftReqStruct_linkageStrategy_get(this.swigCPtr, this));
  }

  public void setLinkageStrategy(LinkageSwitchStrategy linkageStrategy) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(linkageStrategy, this, changeQuickRedirect, false, 209394).a)
      return; 
    // A null strategy throws NullPointerException at swigValue(), before any native call is made.
    DraftBaseStructModuleJNI.DraftReqStruct_linkageStrategy_set(this.swigCPtr, this, linkageStrategy.swigValue());
  }

  public ReqPendingStrategy getPendingStrategy() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209367);
      if (patchProxyResult.a)
        return (ReqPendingStrategy)patchProxyResult.b; 
    } 
    return ReqPendingStrategy.swigToEnum(DraftBaseStructModuleJNI.DraftReqStruct_pendingStrategy_get(this.swigCPtr, this));
  }

  public void setPendingStrategy(ReqPendingStrategy pendingStrategy) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(pendingStrategy, this, changeQuickRedirect, false, 209392).a)
      return; 
    // As with the linkage strategy, a null argument fails at swigValue() and the native field is
    // left unchanged.
    DraftBaseStructModuleJNI.DraftReqStruct_pendingStrategy_set(this.swigCPtr, this, pendingStrategy.swigValue());
  }

  public boolean getGo_on_sub_draft() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209368);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return DraftBaseStructModuleJNI.DraftReqStruct_go_on_sub_draft_get(this.swigCPtr, this);
  }

  public void setGo_on_sub_draft(boolean goOnSubDraft) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(goOnSubDraft, this, changeQuickRedirect, false, 209373).a)
      return; 
    DraftBaseStructModuleJNI.DraftReqStruct_go_on_sub_draft_set(this.swigCPtr, this, goOnSubDraft);
  }

  public boolean getSkip_join_process() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209372);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return DraftBaseStructModuleJNI.DraftReqStruct_skip_join_process_get(this.swigCPtr, this);
  }

  public void setSkip_join_process(boolean skipJoinProcess) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(skipJoinProcess, this, changeQuickRedirect, false, 209381).a)
      return; 
    DraftBaseStructModuleJNI.DraftReqStruct_skip_join_process_set(this.swigCPtr, this, skipJoinProcess);
  }

  public String getOld_action_name() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209374);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return DraftBaseStructModuleJNI.DraftReqStruct_old_action_name_get(this.swigCPtr, this);
  }

  public void setOld_action_name(String oldActionName) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(oldActionName, this, changeQuickRedirect, false, 209379).a)
      return; 
    DraftBaseStructModuleJNI.DraftReqStruct_old_action_name_set(this.swigCPtr, this, oldActionName);
  }

  public boolean getNot_run_on_ui_thread() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209376);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return DraftBaseStructModuleJNI.DraftReqStruct_not_run_on_ui_thread_get(this.swigCPtr, this);
  }

  public void setNot_run_on_ui_thread(boolean notRunOnUiThread) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(notRunOnUiThread, this, changeQuickRedirect, false, 209378).a)
      return; 
    DraftBaseStructModuleJNI.DraftReqStruct_not_run_on_ui_thread_set(this.swigCPtr, this, notRunOnUiThread);
  }

  public MapOfStringString getExtra_params() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209382);
      if (patchProxyResult.a)
        return (MapOfStringString)patchProxyResult.b; 
    } 
    // A zero pointer means there is no map, so the getter returns null.
    long l = DraftBaseStructModuleJNI.DraftReqStruct_extra_params_get(this.swigCPtr, this);
    // The map wrapper is built with ownership false, the reverse of getSub_draft, which passes
    // true.
    return (l == 0L) ? null : new MapOfStringString(l, false);
  }

  public void setExtra_params(MapOfStringString extraParams) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(extraParams, this, changeQuickRedirect, false, 209371).a)
      return; 
    // The native setter receives both the raw pointer of the map and the Java object itself.
    DraftBaseStructModuleJNI.DraftReqStruct_extra_params_set(this.swigCPtr, this, MapOfStringString.getCPtr(extraParams), extraParams);
  }

  public boolean getCommit_immediately() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209388);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return DraftBaseStructModuleJNI.DraftReqStruct_commit_immediately_get(this.swigCPtr, this);
  }

  public void setCommit_immediately(boolean commitImmediately) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(commitImmediately, this, changeQuickRedirect, false, 209385).a)
      return; 
    DraftBaseStructModuleJNI.DraftReqStruct_commit_immediately_set(this.swigCPtr, this, commitImmediately);
  }

  public Draft getSub_draft() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209395);
      if (patchProxyResult.a)
        return (Draft)patchProxyResult.b; 
    } 
    long l = DraftBaseStructModuleJNI.DraftReqStruct_sub_draft_get(this.swigCPtr, this);
    // Zero yields null. Any other pointer is wrapped as owning (true), unlike the map returned by
    // getExtra_params.
    return (l == 0L) ? null : new Draft(l, true);
  }

  public void setSub_draft(Draft subDraft) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(subDraft, this, changeQuickRedirect, false, 209384).a)
      return; 
    DraftBaseStructModuleJNI.DraftReqStruct_sub_draft_set(this.swigCPtr, this, Draft.getCPtr(subDraft), subDraft);
  }

  public int getApi_type() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209389);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return DraftBaseStructModuleJNI.DraftReqStruct_api_type_get(this.swigCPtr, this);
  }

  public void setApi_type(int apiType) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(apiType, this, changeQuickRedirect, false, 209380).a)
      return; 
    DraftBaseStructModuleJNI.DraftReqStruct_api_type_set(this.swigCPtr, this, apiType);
  }

  public long getApi_start_time() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209386);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return DraftBaseStructModuleJNI.DraftReqStruct_api_start_time_get(this.swigCPtr, this);
  }

  public void setApi_start_time(long apiStartTime) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(apiStartTime, this, changeQuickRedirect, false, 209375).a)
      return; 
    DraftBaseStructModuleJNI.DraftReqStruct_api_start_time_set(this.swigCPtr, this, apiStartTime);
  }

  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 209377).a)
      return; 
    // Records the new ownership here and on the wrapper, so a later delete() or cleaner run frees
    // the struct only if ownsMemory is true.
    this.swigCMemOwnDerived = ownsMemory;
    CustomCleanupWrapper wrapper = this.cleanupWrap;
    // Objects built without ownership have no wrapper. Switching ownership on later therefore
    // changes only the flag, and delete() then finds nothing to run.
    if (wrapper != null)
      wrapper.ownsPtr = ownsMemory; 
    // Passes the same ownership to the base class so both levels agree.
    super.swigSetCMemOwn(ownsMemory);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209391).a)
      return; 
    // A zero pointer means this level is already deleted, so the call goes straight to the base
    // class.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null)
          wrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Called on every delete(), after this level is cleared, so the base class gets its own delete
    // even when nothing was left here.
    super.delete();
  }
  
  /** Frees the native object once, and only if it owns it. */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Cleared before the native delete, so a repeat run cannot free the same pointer twice.
     * swigSetCMemOwn also updates it.
     */
    protected transient boolean ownsPtr;
    
    /**
     * Zeroed after a run whether or not the wrapper owned the pointer, and that makes getCPtr
     * return 0 from then on.
     */
    public transient long ptr;
    
    public CustomCleanupWrapper(long ptr, boolean ownsPtr) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsPtr, this, changeQuickRedirect, false, 209365).a)
        return; 
      this.ownsPtr = ownsPtr;
      this.ptr = ptr;
    }
    
    /**
     * Both delete() and the cleaner may invoke this. The checks below turn every invocation after
     * the first into a no-op.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209366).a)
        return; 
      long l = this.ptr;
      if (l != 0L) {
        // A non-owning wrapper skips the native delete but still drops its pointer below.
        if (this.ownsPtr) {
          this.ownsPtr = false;
          DraftReqStruct.deleteInner(l);
        } 
        this.ptr = 0L;
      } 
    }
  }
  
  /**
   * Wraps an existing native pointer and takes ownership of it, so the struct will be freed by
   * delete() or by the cleaner.
   */
  public DraftReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209369).a) {
      return;
    }
  }
  
  public DraftReqStruct(long cPtr, boolean ownsMemory) {
    // super receives the pointer converted by DraftReqStruct_SWIGSmartPtrUpcast, while this level
    // keeps the original cPtr. If a patch intercepts, the fields keep their defaults: pointer 0
    // and no wrapper.
    super(DraftBaseStructModuleJNI.DraftReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 209383).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = ownsMemory;
    if (ownsMemory) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownsMemory);
      // The wrapper is registered as the cleanup action, not this object, so cleanup uses only the
      // wrapper's pointer and flag.
      DraftBaseStructModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209387);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Goes through getCPtr, so a deleted owning object reports 0 and not the pointer it once held.
    return getCPtr(this);
  }
  
  /**
   * Returns 0 for null. For example, an owning struct at native pointer p returns p from its
   * wrapper until delete() or the cleaner runs, and 0 after that. A non-owning struct returns
   * swigCPtr, which delete() zeroes.
   */
  public static long getCPtr(DraftReqStruct struct) {
    if (struct == null) {
      long l = 0L;
      return l;
    } 
    CustomCleanupWrapper wrapper = struct.cleanupWrap;
    return (wrapper != null) ? wrapper.ptr : struct.swigCPtr;
  }
  
  /**
   * Static, so the redirect check passes null as the instance. The cleanup wrapper calls it with
   * the pointer it holds.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = DraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209370).a)
      return; 
    DraftBaseStructModuleJNI.delete_DraftReqStruct(cPtr);
  }
}
