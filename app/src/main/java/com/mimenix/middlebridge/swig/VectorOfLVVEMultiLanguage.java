package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Presents a native vector of LVVEMultiLanguage values as a java.util List, with every operation
 * forwarded to InitEmptyDraftModuleJNI using swigPointer. Languages enter the native side as
 * swigValue ints and come back through swigToEnum. The List overrides delegate to getAt, removeAt,
 * addElement, insertAt and setAt, which call private native helpers. An owning wrapper registers a
 * CustomCleanupWrapper that deletes the native vector once after collection. pointerOf lets other
 * code obtain the raw address, reporting 0 once an owned vector has been freed.
 */
public class VectorOfLVVEMultiLanguage extends AbstractList<LVVEMultiLanguage> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Appended to by addElement, insertAt and setAt; all reads and counts come from the native
   * vector instead.
   */
  private transient ArrayList<Object> elements;
  
  /**
   * Native vector address handed with this object to every InitEmptyDraftModuleJNI call.
   */
  private transient long swigPointer;
  
  protected transient boolean ownsPointer;
  
  /**
   * Null unless ownsPointer was true at construction.
   */
  private transient CustomCleanupWrapper cleanup;
  
  /**
   * Creates a new native vector and owns it; the hook check has to follow the chained constructor
   * call.
   */
  public VectorOfLVVEMultiLanguage() {
    this(InitEmptyDraftModuleJNI.new_VectorOfLVVEMultiLanguage(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281790).a) {}
  }
  
  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 281780);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return InitEmptyDraftModuleJNI.VectorOfLVVEMultiLanguage_doSize(this.swigPointer, this);
  }
  
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281771).a)
      return; 
    InitEmptyDraftModuleJNI.VectorOfLVVEMultiLanguage_clear(this.swigPointer, this);
  }
  
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 281774);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    // Answers from the native vector directly instead of through size().
    return InitEmptyDraftModuleJNI.VectorOfLVVEMultiLanguage_isEmpty(this.swigPointer, this);
  }
  
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 281787);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return nativeSize();
  }
  
  /**
   * These AbstractList overrides funnel into the named public variants, which carry the hook
   * checks.
   */
  public LVVEMultiLanguage get(int index) {
    return getAt(index);
  }
  
  public LVVEMultiLanguage remove(int index) {
    return removeAt(index);
  }
  
  public static long pointerOf(VectorOfLVVEMultiLanguage vector) {
    // Prefers the cleanup's copy because run() zeroes it: an owned vector that has been freed
    // yields 0 even though swigPointer still holds the old address; an unowned vector yields
    // swigPointer, and null yields 0.
    return (vector == null) ? 0L : ((vector.cleanup != null) ? vector.cleanup.pointer : vector.swigPointer);
  }
  
  public boolean add(LVVEMultiLanguage language) {
    return addElement(language);
  }
  
  private void addNative(LVVEMultiLanguage language) {
    if (patchRedirect != null && PatchProxy.a(language, this, patchRedirect, false, 281783).a)
      return; 
    // A null language throws NullPointerException from swigValue before the native call.
    InitEmptyDraftModuleJNI.VectorOfLVVEMultiLanguage_doAdd__SWIG_0(this.swigPointer, this, language.swigValue());
  }
  
  private LVVEMultiLanguage removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 281781);
      if (patchProxyResult.a)
        return (LVVEMultiLanguage)patchProxyResult.b; 
    } 
    // The removed int comes back from native code and is mapped to a language with swigToEnum.
    return LVVEMultiLanguage.swigToEnum(InitEmptyDraftModuleJNI.VectorOfLVVEMultiLanguage_doRemove(this.swigPointer, this, index));
  }
  
  private LVVEMultiLanguage getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 281772);
      if (patchProxyResult.a)
        return (LVVEMultiLanguage)patchProxyResult.b; 
    } 
    return LVVEMultiLanguage.swigToEnum(InitEmptyDraftModuleJNI.VectorOfLVVEMultiLanguage_doGet(this.swigPointer, this, index));
  }
  
  // Frees the native vector once, when the owning wrapper is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    /**
     * Zeroed by the first run so repeated runs do nothing.
     */
    public transient long pointer;
    
    protected transient boolean owned;
    
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281765).a)
        return; 
      // owned is cleared before the native delete and pointer afterwards, so a vector is deleted
      // at most once per wrapper; unowned pointers are just dropped.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          VectorOfLVVEMultiLanguage.releasePointer(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 281764).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  public static void releasePointer(long pointer) {
    if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 281769).a)
      return; 
    // After this the address is invalid for every other native call.
    InitEmptyDraftModuleJNI.delete_VectorOfLVVEMultiLanguage(pointer);
  }
  
  public LVVEMultiLanguage removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 281773);
      if (patchProxyResult.a)
        return (LVVEMultiLanguage)patchProxyResult.b; 
    } 
    // Counting the removal as structural lets AbstractList iterators detect it and throw
    // ConcurrentModificationException.
    this.modCount++;
    return removeNative(index);
  }
  
  public LVVEMultiLanguage getAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 281775);
      if (patchProxyResult.a)
        return (LVVEMultiLanguage)patchProxyResult.b; 
    } 
    return getNative(index);
  }
  
  /**
   * Appends natively and then to elements, always returning true. Example: a vector holding two
   * languages reports size() 3 after one add, with modCount one higher.
   */
  public boolean addElement(LVVEMultiLanguage language) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(language, this, patchRedirect, false, 281791);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    this.modCount++;
    addNative(language);
    this.elements.add(language);
    return true;
  }
  
  public void add(int index, LVVEMultiLanguage language) {
    insertAt(index, language);
  }
  
  public LVVEMultiLanguage set(int index, LVVEMultiLanguage language) {
    return setAt(index, language);
  }
  
  /**
   * Adopts an existing native pointer; when ownsPointer is false nothing is registered and the
   * caller keeps responsibility for freeing it.
   */
  public VectorOfLVVEMultiLanguage(long swigPointer, boolean ownsPointer) {
    if (patchRedirect != null && PatchProxy.a(swigPointer, ownsPointer, this, patchRedirect, false, 281776).a)
      return; 
    this.elements = new ArrayList<Object>();
    this.swigPointer = swigPointer;
    this.ownsPointer = ownsPointer;
    if (ownsPointer) {
      this.cleanup = new CustomCleanupWrapper(swigPointer, ownsPointer);
      // The cleanup copy, not this object, carries the pointer, so deletion can run after this
      // wrapper is unreachable.
      InitEmptyDraftModuleJNI.registerCleaner(this, this.cleanup);
    } else {
      this.cleanup = null;
    } 
  }
  
  private void addNativeAt(int index, LVVEMultiLanguage language) {
    if (patchRedirect != null && PatchProxy.a(index, language, this, patchRedirect, false, 281770).a)
      return; 
    InitEmptyDraftModuleJNI.VectorOfLVVEMultiLanguage_doAdd__SWIG_1(this.swigPointer, this, index, language.swigValue());
  }
  
  private LVVEMultiLanguage setNative(int index, LVVEMultiLanguage language) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, language, this, patchRedirect, false, 281777);
      if (patchProxyResult.a)
        return (LVVEMultiLanguage)patchProxyResult.b; 
    } 
    // The native set hands back the replaced value as an int, converted with swigToEnum.
    return LVVEMultiLanguage.swigToEnum(InitEmptyDraftModuleJNI.VectorOfLVVEMultiLanguage_doSet(this.swigPointer, this, index, language.swigValue()));
  }
  
  public void insertAt(int index, LVVEMultiLanguage language) {
    if (patchRedirect != null && PatchProxy.a(index, language, this, patchRedirect, false, 281778).a)
      return; 
    // Insertion changes the size, hence the modCount bump; elements receives the language at its
    // end whatever index is.
    this.modCount++;
    this.elements.add(language);
    addNativeAt(index, language);
  }
  
  public LVVEMultiLanguage setAt(int index, LVVEMultiLanguage language) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, language, this, patchRedirect, false, 281767);
      if (patchProxyResult.a)
        return (LVVEMultiLanguage)patchProxyResult.b; 
    } 
    // A replacement keeps the size, so modCount stays as it was.
    this.elements.add(language);
    return setNative(index, language);
  }
}
