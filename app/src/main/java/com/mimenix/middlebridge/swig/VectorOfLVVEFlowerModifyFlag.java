/*
 * Presents a native vector of LVVEFlowerModifyFlag values as a java.util List. Every read and
 * write goes through VectorOfLVVEFlowerModifyFlagModuleJNI with swigPointer, converting flags to
 * ints with swigValue on the way in and back with swigToEnum on the way out. The public List
 * methods delegate to getAt, removeAt, addElement, insertAt and setAt, which call the private
 * native helpers. When the wrapper owns its pointer, the constructor registers a
 * CustomCleanupWrapper so the native vector is deleted after the wrapper is collected. Each method
 * first offers the call to patchRedirect and returns the hook's result if it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLVVEFlowerModifyFlag extends AbstractList<LVVEFlowerModifyFlag> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Java-side list appended to by addElement, insertAt and setAt; size, get, isEmpty and clear
   * consult only the native vector, never this list.
   */
  private transient ArrayList<Object> elements;
  
  /**
   * Native vector address, passed together with this object to every JNI call.
   */
  private transient long swigPointer;
  
  /**
   * True when this wrapper is responsible for deleting the native vector; only then is a cleanup
   * registered.
   */
  protected transient boolean ownsPointer;
  
  /**
   * Keeps its own copy of the pointer and ownership flag, and is null when the vector is not
   * owned.
   */
  private transient CustomCleanupWrapper cleanup;
  
  /**
   * Allocates a fresh native vector and takes ownership of it; the hook check can only follow
   * this(...) because Java requires the chained constructor call first.
   */
  public VectorOfLVVEFlowerModifyFlag() {
    this(VectorOfLVVEFlowerModifyFlagModuleJNI.new_VectorOfLVVEFlowerModifyFlag(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281759).a) {}
  }
  
  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 281744);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return VectorOfLVVEFlowerModifyFlagModuleJNI.VectorOfLVVEFlowerModifyFlag_doSize(this.swigPointer, this);
  }
  
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281747).a)
      return; 
    VectorOfLVVEFlowerModifyFlagModuleJNI.VectorOfLVVEFlowerModifyFlag_clear(this.swigPointer, this);
  }
  
  /**
   * Asks the native side directly rather than comparing size() with 0.
   */
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 281754);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return VectorOfLVVEFlowerModifyFlagModuleJNI.VectorOfLVVEFlowerModifyFlag_isEmpty(this.swigPointer, this);
  }
  
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 281752);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return nativeSize();
  }
  
  /**
   * The AbstractList overrides forward to the named public variants, so each operation's hook
   * check and native call live in one place.
   */
  public LVVEFlowerModifyFlag get(int index) {
    return getAt(index);
  }
  
  public LVVEFlowerModifyFlag remove(int index) {
    return removeAt(index);
  }
  
  public boolean add(LVVEFlowerModifyFlag flag) {
    return addElement(flag);
  }
  
  private void addNative(LVVEFlowerModifyFlag flag) {
    if (patchRedirect != null && PatchProxy.a(flag, this, patchRedirect, false, 281748).a)
      return; 
    // A null flag fails here with NullPointerException from swigValue before anything reaches the
    // native vector.
    VectorOfLVVEFlowerModifyFlagModuleJNI.VectorOfLVVEFlowerModifyFlag_doAdd__SWIG_0(this.swigPointer, this, flag.swigValue());
  }
  
  private LVVEFlowerModifyFlag removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 281758);
      if (patchProxyResult.a)
        return (LVVEFlowerModifyFlag)patchProxyResult.b; 
    } 
    // The native removal returns the removed int, which swigToEnum maps back to a flag for the
    // caller.
    return LVVEFlowerModifyFlag.swigToEnum(VectorOfLVVEFlowerModifyFlagModuleJNI.VectorOfLVVEFlowerModifyFlag_doRemove(this.swigPointer, this, index));
  }
  
  private LVVEFlowerModifyFlag getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 281760);
      if (patchProxyResult.a)
        return (LVVEFlowerModifyFlag)patchProxyResult.b; 
    } 
    return LVVEFlowerModifyFlag.swigToEnum(VectorOfLVVEFlowerModifyFlagModuleJNI.VectorOfLVVEFlowerModifyFlag_doGet(this.swigPointer, this, index));
  }
  
  // Frees the native vector once, when the owning wrapper is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    /**
     * Reset to 0 after the first run, which turns any later run into a no-op.
     */
    public transient long pointer;
    
    protected transient boolean owned;
    
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281736).a)
        return; 
      // Clearing owned before the release and zeroing pointer afterwards means a second run frees
      // nothing; a non-owned pointer is only forgotten, never deleted.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          VectorOfLVVEFlowerModifyFlag.releasePointer(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 281735).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  /**
   * Deletes the native vector at pointer; afterwards that address must not be passed to any other
   * JNI method.
   */
  public static void releasePointer(long pointer) {
    if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 281742).a)
      return; 
    VectorOfLVVEFlowerModifyFlagModuleJNI.delete_VectorOfLVVEFlowerModifyFlag(pointer);
  }
  
  public LVVEFlowerModifyFlag removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 281757);
      if (patchProxyResult.a)
        return (LVVEFlowerModifyFlag)patchProxyResult.b; 
    } 
    // Removing is a structural change, so modCount rises first and AbstractList iterators fail
    // fast with ConcurrentModificationException.
    this.modCount++;
    return removeNative(index);
  }
  
  public LVVEFlowerModifyFlag getAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 281746);
      if (patchProxyResult.a)
        return (LVVEFlowerModifyFlag)patchProxyResult.b; 
    } 
    return getNative(index);
  }
  
  /**
   * Appends natively, then records the flag in elements, and always returns true as List.add
   * expects. Example: on an empty vector, add(flag) raises modCount by 1 and size() then reports
   * 1.
   */
  public boolean addElement(LVVEFlowerModifyFlag flag) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(flag, this, patchRedirect, false, 281743);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    this.modCount++;
    addNative(flag);
    this.elements.add(flag);
    return true;
  }
  
  public void add(int index, LVVEFlowerModifyFlag flag) {
    insertAt(index, flag);
  }
  
  public LVVEFlowerModifyFlag set(int index, LVVEFlowerModifyFlag flag) {
    return setAt(index, flag);
  }
  
  /**
   * Wraps an existing native vector; with ownsPointer false no cleanup is registered and whoever
   * owns the pointer must free it.
   */
  public VectorOfLVVEFlowerModifyFlag(long swigPointer, boolean ownsPointer) {
    if (patchRedirect != null && PatchProxy.a(swigPointer, ownsPointer, this, patchRedirect, false, 281737).a)
      return; 
    this.elements = new ArrayList<Object>();
    this.swigPointer = swigPointer;
    this.ownsPointer = ownsPointer;
    // Registering ties deletion to this wrapper becoming unreachable, so the native vector
    // outlives every use made through this object.
    if (ownsPointer) {
      this.cleanup = new CustomCleanupWrapper(swigPointer, ownsPointer);
      VectorOfLVVEFlowerModifyFlagModuleJNI.registerCleaner(this, this.cleanup);
    } else {
      this.cleanup = null;
    } 
  }
  
  private void addNativeAt(int index, LVVEFlowerModifyFlag flag) {
    if (patchRedirect != null && PatchProxy.a(index, flag, this, patchRedirect, false, 281740).a)
      return; 
    VectorOfLVVEFlowerModifyFlagModuleJNI.VectorOfLVVEFlowerModifyFlag_doAdd__SWIG_1(this.swigPointer, this, index, flag.swigValue());
  }
  
  private LVVEFlowerModifyFlag setNative(int index, LVVEFlowerModifyFlag flag) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, flag, this, patchRedirect, false, 281750);
      if (patchProxyResult.a)
        return (LVVEFlowerModifyFlag)patchProxyResult.b; 
    } 
    // The native set returns the value it replaced, mapped back with swigToEnum.
    return LVVEFlowerModifyFlag.swigToEnum(VectorOfLVVEFlowerModifyFlagModuleJNI.VectorOfLVVEFlowerModifyFlag_doSet(this.swigPointer, this, index, flag.swigValue()));
  }
  
  public void insertAt(int index, LVVEFlowerModifyFlag flag) {
    if (patchRedirect != null && PatchProxy.a(index, flag, this, patchRedirect, false, 281739).a)
      return; 
    // An insert is structural, so modCount is bumped; the flag is appended to the end of elements,
    // while natively it goes in at index.
    this.modCount++;
    this.elements.add(flag);
    addNativeAt(index, flag);
  }
  
  public LVVEFlowerModifyFlag setAt(int index, LVVEFlowerModifyFlag flag) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, flag, this, patchRedirect, false, 281745);
      if (patchProxyResult.a)
        return (LVVEFlowerModifyFlag)patchProxyResult.b; 
    } 
    // Replacing is not structural, so modCount is left unchanged here.
    this.elements.add(flag);
    return setNative(index, flag);
  }
}
