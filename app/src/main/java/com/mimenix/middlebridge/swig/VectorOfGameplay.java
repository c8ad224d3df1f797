/*
 * Exposes a native vector of Gameplay values as a java.util.List backed by
 * VectorOfGameplayModuleJNI, keyed by the stored native pointer. List calls pass through public
 * methods (getAt, removeAt, addElement, insertAt, setAt) to private helpers that call JNI and turn
 * any returned element address into a Gameplay wrapper. An address of 0 from get, remove or set
 * becomes null. An owning instance registers a CustomCleanupWrapper that deletes the native vector
 * at most once, through the static deleteNative. Most methods are guarded by the static
 * patchRedirect hook, which can return a result early in place of the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Base-class operations such as iteration, contains and indexOf are built from the size() and
 * get(int) overrides below.
 */
public class VectorOfGameplay extends AbstractList<Gameplay> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Set only by the pointer constructor; true means this list must free the native vector.
   */
  protected transient boolean owned;
  /**
   * The native vector's address; each JNI call receives it together with this object.
   */
  private transient long nativePointer;
  /**
   * Stays null for a borrowed vector.
   */
  private transient CustomCleanupWrapper cleanup;
  // Holds Java references to elements handed to the native vector
  private transient ArrayList elementList;
  
  /**
   * Allocates a new native vector and owns it. The patch hook runs after the delegated constructor
   * has finished, and its result is discarded.
   */
  public VectorOfGameplay() {
    this(VectorOfGameplayModuleJNI.new_VectorOfGameplay(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 281037);
    }
  }
  
  /**
   * Only size() calls this helper, so both report the same native count.
   */
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281028);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return VectorOfGameplayModuleJNI.VectorOfGameplay_doSize(this.nativePointer, this);
  }
  
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281019);
      if (patchProxyResult.a)
        return; 
    } 
    // Only the native storage is emptied; elementList and modCount are left untouched.
    VectorOfGameplayModuleJNI.VectorOfGameplay_clear(this.nativePointer, this);
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281022);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    // A direct native query, independent of size().
    return VectorOfGameplayModuleJNI.VectorOfGameplay_isEmpty(this.nativePointer, this);
  }
  
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281033);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return nativeSize();
  }
  
  /**
   * Every call builds a new Gameplay wrapper, so two reads of the same index give distinct Java
   * objects.
   */
  @Override
  public Gameplay get(int paramInt) {
    return getAt(paramInt);
  }
  
  @Override
  public Gameplay remove(int paramInt) {
    return removeAt(paramInt);
  }
  
  @Override
  public boolean add(Gameplay paramObject) {
    return addElement((Gameplay)paramObject);
  }
  
  private void appendNative(Gameplay paramGameplay) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramGameplay, this, changeQuickRedirect, false, 281036);
      if (patchProxyResult.a)
        return; 
    } 
    // getCPtr supplies the element's native address, and the element object is passed too.
    VectorOfGameplayModuleJNI.VectorOfGameplay_doAdd__SWIG_0(this.nativePointer, this, Gameplay.getCPtr(paramGameplay), paramGameplay);
  }
  
  /**
   * Takes a bare address so the cleanup wrapper can call it without holding the list.
   */
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 281018);
      if (patchProxyResult.a)
        return; 
    } 
    VectorOfGameplayModuleJNI.delete_VectorOfGameplay(paramLong);
  }
  
  private Gameplay removeNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281030);
      if (patchProxyResult.a)
        return (Gameplay)patchProxyResult.b; 
    } 
    long l = VectorOfGameplayModuleJNI.VectorOfGameplay_doRemove(this.nativePointer, this, paramInt);
    // A 0 address yields null instead of a wrapper; otherwise the wrapper is created with the
    // owning flag true.
    Gameplay gameplay = (l == 0L) ? null : new Gameplay(l, true);
    return gameplay;
  }
  
  private Gameplay getNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281021);
      if (patchProxyResult.a)
        return (Gameplay)patchProxyResult.b; 
    } 
    long l = VectorOfGameplayModuleJNI.VectorOfGameplay_doGet(this.nativePointer, this, paramInt);
    // Unlike the FreezeGroupInfoForRecorder vector, a fetched element here is also wrapped as
    // owning, and a 0 address becomes null.
    Gameplay gameplay = (l == 0L) ? null : new Gameplay(l, true);
    return gameplay;
  }
  
  public Gameplay removeAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281020);
      if (patchProxyResult.a)
        return (Gameplay)patchProxyResult.b; 
    } 
    // The modCount increment marks a structural change for fail-fast iterators.
    this.modCount++;
    return removeNative(paramInt);
  }
  
  public Gameplay getAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281038);
      if (patchProxyResult.a)
        return (Gameplay)patchProxyResult.b; 
    } 
    return getNative(paramInt);
  }
  
  public boolean addElement(Gameplay paramGameplay) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramGameplay, this, changeQuickRedirect, false, 281015);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    // The native append comes first, then the element is kept in elementList; the result is always
    // true.
    this.modCount++;
    appendNative(paramGameplay);
    this.elementList.add(paramGameplay);
    return true;
  }
  
  @Override
  public void add(int paramInt, Gameplay paramObject) {
    insertAt(paramInt, (Gameplay)paramObject);
  }
  
  @Override
  public Gameplay set(int paramInt, Gameplay paramObject) {
    return setAt(paramInt, (Gameplay)paramObject);
  }
  
  public VectorOfGameplay(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 281025);
      if (patchProxyResult.a)
        return; 
    } 
    this.elementList = new ArrayList();
    this.nativePointer = paramLong;
    this.owned = paramBoolean;
    // Cleanup is set up only when ownership is taken; a borrowed vector is never freed from here.
    if (paramBoolean) {
      this.cleanup = new CustomCleanupWrapper(paramLong, paramBoolean);
      // The wrapper handed over here carries only the pointer and ownership flag.
      VectorOfGameplayModuleJNI.registerCleaner(this, this.cleanup);
    } else {
      this.cleanup = null;
    } 
  }
  
  private void insertNative(int paramInt, Gameplay paramGameplay) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramGameplay, this, changeQuickRedirect, false, 281023);
      if (patchProxyResult.a)
        return; 
    } 
    VectorOfGameplayModuleJNI.VectorOfGameplay_doAdd__SWIG_1(this.nativePointer, this, paramInt, Gameplay.getCPtr(paramGameplay), paramGameplay);
  }
  
  private Gameplay setNative(int paramInt, Gameplay paramGameplay) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramGameplay, this, changeQuickRedirect, false, 281039);
      if (patchProxyResult.a)
        return (Gameplay)patchProxyResult.b; 
    } 
    long l = VectorOfGameplayModuleJNI.VectorOfGameplay_doSet(this.nativePointer, this, paramInt, Gameplay.getCPtr(paramGameplay), paramGameplay);
    // The address returned by doSet follows the same rule: 0 gives null, and any other value gives
    // an owning wrapper.
    Gameplay gameplay = (l == 0L) ? null : new Gameplay(l, true);
    return gameplay;
  }
  
  public void insertAt(int paramInt, Gameplay paramGameplay) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramGameplay, this, changeQuickRedirect, false, 281026);
      if (patchProxyResult.a)
        return; 
    } 
    this.modCount++;
    // The element goes onto the end of elementList whatever its index in the native vector.
    this.elementList.add(paramGameplay);
    insertNative(paramInt, paramGameplay);
  }
  
  public Gameplay setAt(int paramInt, Gameplay paramGameplay) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramGameplay, this, changeQuickRedirect, false, 281016);
      if (patchProxyResult.a)
        return (Gameplay)patchProxyResult.b; 
    } 
    // Adds to elementList rather than replacing, so after add(a) and setAt(0, b) the list holds
    // two references while size() is 1.
    this.elementList.add(paramGameplay);
    return setNative(paramInt, paramGameplay);
  }
  
  /**
   * Being static, it keeps no hidden reference to the VectorOfGameplay it frees.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long nativePointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281013);
        if (patchProxyResult.a)
          return; 
      } 
      // Zeroing the pointer and clearing owned make later runs do nothing, so deleteNative is
      // reached at most once per wrapper.
      if (this.nativePointer != 0L) {
        if (this.owned) {
          this.owned = false;
          VectorOfGameplay.deleteNative(this.nativePointer);
        } 
        this.nativePointer = 0L;
      } 
    }
    
    /**
     * Copies the ownership flag and address it was given; the outer constructor builds it only
     * with owned true.
     */
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 281012);
        if (patchProxyResult.a)
          return; 
      } 
      this.owned = param1Boolean;
      this.nativePointer = param1Long;
    }
  }
}
