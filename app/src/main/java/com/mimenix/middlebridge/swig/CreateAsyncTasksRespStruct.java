/*
 * Wraps the native response struct of the create-async-tasks call, holding its pointer and an
 * ownership flag. The no-argument constructor allocates a struct through CreateAsyncTasksModuleJNI
 * and owns it. Owned memory is released by delete() or, failing that, by the Cleaner registered at
 * construction. Both run the same CustomCleanupWrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAsyncTasksRespStruct extends RespStruct
{
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long nativePointer;
  private transient boolean owned;
  
  public CreateAsyncTasksRespStruct()
  {
    this(CreateAsyncTasksModuleJNI.new_CreateAsyncTasksRespStruct(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 205138).a) {}
  }
  
  public CreateAsyncTasksRespStruct(long pointer, boolean ownsMemory)
  {
    super(CreateAsyncTasksModuleJNI.CreateAsyncTasksRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 205131).a) {
      return;
    }
    this.nativePointer = pointer;
    this.owned = ownsMemory;
    // Only owning wrappers register a cleanup; a non-owned pointer is not freed by delete() or by
    // collection.
    if (ownsMemory)
    {
      this.cleanupWrapper = new CreateAsyncTasksRespStruct.CustomCleanupWrapper(pointer, ownsMemory);
      CreateAsyncTasksModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
  
  /**
   * Public and static so the wrapper, which holds no reference to the struct object, can free by
   * pointer alone.
   */
  public static void deleteNative(long pointer)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 205134).a) {
      return;
    }
    CreateAsyncTasksModuleJNI.delete_CreateAsyncTasksRespStruct(pointer);
  }
  
  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 205132).a) {
      return;
    }
    if (this.nativePointer != 0L)
    {
      if (this.owned)
      {
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          // run() frees the struct and zeroes the wrapper's pointer, and owned and nativePointer
          // are cleared here, so a repeated delete() only reaches super.delete().
          wrapper.run();
        }
        this.owned = false;
      }
      this.nativePointer = 0L;
    }
    super.delete();
  }
  
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned)
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 205128).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205129).a) {
        return;
      }
      long currentPointer = this.pointer;
      // A zero pointer means the struct is already freed, whether by delete() or an earlier run,
      // so nothing is deleted again.
      if (currentPointer != 0L)
      {
        if (this.owned)
        {
          this.owned = false;
          CreateAsyncTasksRespStruct.deleteNative(currentPointer);
        }
        this.pointer = 0L;
      }
    }
  }
}
