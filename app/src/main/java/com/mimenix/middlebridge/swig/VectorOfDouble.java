/*
 * Presents a native vector of doubles as a java.util.List<Double>. Each operation unboxes or boxes
 * at the boundary and calls a static BasicJNI method with nativePointer and this. The overridden
 * List methods delegate to the *At and addElement methods, which update modCount and call private
 * *Native helpers. An owning instance registers a CustomCleanupWrapper with BasicJNI so that the
 * native vector can be deleted once through deleteNative. nativeAddress gives other code the
 * pointer to pass to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfDouble extends AbstractList<Double> implements RandomAccess {
  /**
   * When set, each method may be intercepted by PatchProxy.a; a handled result supplies the return
   * value through its b, e, g or i field.
   */
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList elements;
  /**
   * Present only for owning instances; it keeps its own copy of the pointer, which becomes 0 after
   * cleanup runs.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  protected transient boolean ownsNative;
  
  /**
   * Pass ownsNative true only for a vector that nothing else will delete; the registered wrapper
   * deletes it.
   */
  public VectorOfDouble(long nativePointer, boolean ownsNative) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, changeQuickRedirect, false, 280482).a) {
      return;
    }
    this.elements = new ArrayList<Double>();
    this.nativePointer = nativePointer;
    this.ownsNative = ownsNative;
    if(ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, ownsNative);
      // The wrapper is registered with this list but holds no reference to it.
      BasicJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }
  
  /**
   * Returns 0 for null. It prefers the wrapper's pointer when one exists. Example: after the
   * wrapper's run has deleted the vector, this returns 0 even though vod.nativePointer still holds
   * the old address. For a non-owning list it returns the field as is.
   */
  public static long nativeAddress(VectorOfDouble vod) {
    return (vod == null) ? 0L : ((vod.cleanupWrapper != null) ? vod.cleanupWrapper.nativePointer : vod.nativePointer);
  }
  
  private double setNative(int i, double d) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(new Object[] { Integer.valueOf(i), Double.valueOf(d)}, this, changeQuickRedirect, false, 280496);
      if(patchProxyResult.a) {
        return patchProxyResult.i;
      }
    }
    // Native set returns the previous value as a primitive double.
    return BasicJNI.VectorOfDouble_doSet(this.nativePointer, this, i, d);
  }
  
  private void insertNative(int index, double d) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(new Object[] { Integer.valueOf(index), Double.valueOf(d)}, this, changeQuickRedirect, false, 280473).a) {
      return;
    }
    // Inserts the double's value; the native vector keeps no link to the Java Double.
    BasicJNI.VectorOfDouble_doAdd__SWIG_1(this.nativePointer, this, index, d);
  }
  
  /**
   * A null value throws NullPointerException at doubleValue(), because the native side takes a
   * primitive.
   */
  public void insertAt(int index, Double value) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(index, value, this, changeQuickRedirect, false, 280487).a) {
      return;
    }
    // Insertion is structural, so iterators from AbstractList that were created earlier fail fast.
    ++this.modCount;
    elements.add(value);
    insertNative(index, value.doubleValue());
  }
  
  public VectorOfDouble() {
    // Allocates and owns a new native vector. The delegating call runs before the patch check, so
    // the allocation happens in every case.
    this(BasicJNI.new_VectorOfDouble(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280495).a) {
      return;
    }
  }
  
  /**
   * Reached from set(). modCount stays the same because replacement is not structural. The old
   * value is boxed from the native result.
   */
  public Double setAt(int index, Double val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, val, this, changeQuickRedirect, false, 280478);
      if(patchProxyResult.a) {
        return (Double)patchProxyResult.b;
      }
    }
    elements.add(val);
    return Double.valueOf(setNative(index, val.doubleValue()));
  }
  
  /**
   * Reads a copy of the double; changing the returned value never affects the vector.
   */
  private double getNative(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 280481);
      if(patchProxyResult.a) {
        return patchProxyResult.i;
      }
    }
    return BasicJNI.VectorOfDouble_doGet(this.nativePointer, this, index);
  }
  
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280479).a) {
      return;
    }
    // Clears the native storage directly and bypasses AbstractList's element-by-element removal.
    BasicJNI.VectorOfDouble_clear(this.nativePointer, this);
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280480);
      if(patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    // Asks the native vector directly instead of comparing size() with 0.
    return BasicJNI.VectorOfDouble_isEmpty(this.nativePointer, this);
  }
  
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280485);
      if(patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    // size() and every index-based loop inherited from AbstractList depend on this native count.
    return BasicJNI.VectorOfDouble_doSize(this.nativePointer, this);
  }
  
  /**
   * Static so the cleanup wrapper can free the vector knowing only its address.
   */
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 280475).a) {
      return;
    }
    BasicJNI.delete_VectorOfDouble(ptr);
  }
  
  /**
   * Reached from add(val) and returns true. Unboxing happens inside the addNative call, after
   * modCount has changed.
   */
  public boolean addElement(Double val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(val, this, changeQuickRedirect, false, 280471);
      if(patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    ++this.modCount;
    addNative(val.doubleValue());
    elements.add(val);
    return true;
  }
  
  @Override
  public void add(int index, Double val) {
    // Routes List.add(index, element) through insertAt.
    insertAt(index, (Double)val);
  }
  
  @Override
  public Double remove(int n) {
    return removeAt(n);
  }
  
  private void addNative(double d) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(d, this, changeQuickRedirect, false, 280488).a) {
      return;
    }
    BasicJNI.VectorOfDouble_doAdd__SWIG_0(this.nativePointer, this, d);
  }
  
  public Double getAt(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 280483);
      if(patchProxyResult.a) {
        return (Double)patchProxyResult.b;
      }
    }
    // Each call boxes a fresh Double, so equal values from two calls may not be the same object.
    return Double.valueOf(getNative(index));
  }
  
  /**
   * Reached from remove(n); the removed value is returned boxed.
   */
  public Double removeAt(int n) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(n, this, changeQuickRedirect, false, 280476);
      if(patchProxyResult.a) {
        return (Double)patchProxyResult.b;
      }
    }
    ++this.modCount;
    return Double.valueOf(removeNative(n));
  }
  
  @Override
  public Double set(int index, Double val) {
    return setAt(index, (Double)val);
  }
  
  @Override
  public boolean add(Double val) {
    return addElement((Double)val);
  }
  
  @Override
  public Double get(int n) {
    // The inherited iterator, contains and indexOf all go through this native read.
    return getAt(n);
  }
  
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280492);
      if(patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return nativeSize();
  }
  
  /**
   * The native remove returns the removed value itself, so no ownership needs to be transferred.
   */
  private double removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 280477);
      if(patchProxyResult.a) {
        return patchProxyResult.i;
      }
    }
    return BasicJNI.VectorOfDouble_doRemove(this.nativePointer, this, i);
  }
  
  /**
   * Cleanup action that needs no reference to the list.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsNative;
    public transient long nativePointer;
    
    public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if(changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, changeQuickRedirect, false, 280469).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativePointer = nativePointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280470).a) {
        return;
      }
      // A zero pointer means cleanup has already run or there was nothing to free, so repeated
      // calls do nothing.
      if(this.nativePointer != 0L) {
        if(this.ownsNative) {
          // The flag is cleared before deleting, so this path can delete only once.
          this.ownsNative = false;
          VectorOfDouble.deleteNative(this.nativePointer);
        } 
        this.nativePointer = 0L;
      } 
    }
  }
}
