/*
 * Presents a native vector of LVVEMetaType enum values as a java.util List, with every read and
 * write going through IgnoreLinkageMetaTypeModuleJNI using the native address held in swigPtr.
 * Enums cross as their swigValue() ints and come back through LVVEMetaType.swigToEnum. The List
 * overrides forward to the public *Element methods, which raise modCount when the size changes and
 * then call the private *Native methods. An owning wrapper gets a CustomCleanupWrapper whose run()
 * frees the native vector at most once. Most methods first check the static patchRedirect, and
 * return the PatchProxy result instead of running their body when its a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMetaType extends AbstractList<LVVEMetaType> implements RandomAccess  {
    /**
     * Static, so it is shared by every instance; while it is null, each guarded method runs its
     * own body.
     */
    public static ChangeQuickRedirect patchRedirect;
  public VectorOfMetaType() {
    // this(...) must be the first statement, so the native vector is created and adopted with own
    // set to true before the patch check below can run.
    this(IgnoreLinkageMetaTypeModuleJNI.new_VectorOfMetaType(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 282989);
    }
  }

  /**
   * Size as reported by the native vector; size() wraps this in a second patch check of its own.
   */
  private int nativeSize()
  {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 282980);
          if (patchProxy.a) {
              return patchProxy.g;
          }
      }
    return IgnoreLinkageMetaTypeModuleJNI.VectorOfMetaType_doSize(swigPtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 282970);
      if (patchProxy.a) {
        return;
      }
    }
    // Empties the native vector in place; swigPtr keeps the same address.
    IgnoreLinkageMetaTypeModuleJNI.VectorOfMetaType_clear(swigPtr, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 282973);
      if (patchProxy.a) {
        return patchProxy.e;
      }
    }
    // Asks native code directly rather than comparing size() with zero.
    return IgnoreLinkageMetaTypeModuleJNI.VectorOfMetaType_isEmpty(swigPtr, this);
  }

  @Override
  public int size() {
     ChangeQuickRedirect changeQuickRedirect = patchRedirect;
     if (changeQuickRedirect != null) {
         PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 282984);
         if (patchProxy.a) {
            return patchProxy.g;
         }
     }
    return nativeSize();
  }

  @Override
  public LVVEMetaType get(int i) {
    // No bounds check is made in Java; the index goes to native code as given, and the same holds
    // for remove, add(int, ...) and set.
    return getElement(i);
  }

  @Override
  public LVVEMetaType remove(int i) {
    return removeElement(i);
  }

  public static long getCPtr(VectorOfMetaType obj) {
    // Returns 0 for null. An owning wrapper reports cleanup.nativePtr, which run() resets to 0
    // after freeing, so after new VectorOfMetaType() and a completed cleanup run, getCPtr gives 0
    // while swigPtr still holds the old address; a non-owning wrapper reports swigPtr.
    return (obj == null) ? 0 : (obj.cleanup != null ? obj.cleanup.nativePtr : obj.swigPtr);
  }
  @Override
  public boolean add(LVVEMetaType o) {
    // Returns true whenever addElement gets past its patch check.
    return addElement((LVVEMetaType) o);
  }

  private void addNative(LVVEMetaType obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 282975);
      if (patchProxy.a) {
        return;
      }
    }
    // obj must not be null, since its swigValue() int is what native code stores.
    IgnoreLinkageMetaTypeModuleJNI.VectorOfMetaType_doAdd__SWIG_0(swigPtr, this, obj.swigValue());
  }

  private LVVEMetaType removeNative(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282977);
      if (patchProxy.a) {
        return (LVVEMetaType)patchProxy.b;
      }
    }
    // The removed value comes back as an int and is mapped to the enum with swigToEnum.
    return LVVEMetaType.swigToEnum(IgnoreLinkageMetaTypeModuleJNI.VectorOfMetaType_doRemove(swigPtr, this, index));
  }

  private LVVEMetaType getNative(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282968);
      if (patchProxy.a) {
        return (LVVEMetaType)patchProxy.b;
      }
    }
    return LVVEMetaType.swigToEnum(IgnoreLinkageMetaTypeModuleJNI.VectorOfMetaType_doGet(swigPtr, this, index));
  }

    /**
     * Static: frees the native vector at ptr, and is reached from CustomCleanupWrapper.run() only
     * while that wrapper still owns the pointer.
     */
    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 282967);
            if (patchProxy.a) {
                return;
            }
        }
        IgnoreLinkageMetaTypeModuleJNI.delete_VectorOfMetaType(ptr);
    }

  public  LVVEMetaType removeElement(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282988);
      if (patchProxy.a) {
        return(LVVEMetaType) patchProxy.b;
      }
    }
    // modCount is AbstractList's structural-change counter; raising it makes iterators already
    // open fail fast after a removal.
    modCount++;
    return removeNative(i);
  }

  public  LVVEMetaType getElement(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282969);
      if (patchProxy.a) {
        return(LVVEMetaType) patchProxy.b;
      }
    }
    LVVEMetaType element = getNative(i);
    return element;
  }

  public  boolean addElement(LVVEMetaType obj) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult patchProxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 282972);
          if (patchProxy.a) {
              return patchProxy.e;
          }
      }
    modCount++;
    // The native append runs before the Java-side record, so an exception from addNative leaves
    // javaList without the value.
    addNative(obj);
    // javaList keeps a reference to each value passed to add, insert or set, so those values stay
    // reachable for as long as this wrapper is.
    javaList.add(obj);
    return true;
  }

  @Override
  public void add(int i, LVVEMetaType o) {
    insertElement(i, (LVVEMetaType) o);
  }

  @Override
  public LVVEMetaType set(int i, LVVEMetaType o) {
    return setElement(i, (LVVEMetaType) o);
  }

  /**
   * Native address passed as the first argument of every JNI call on this vector.
   */
  private transient long swigPtr;
  /**
   * Records whether this wrapper was created as owner; the freeing itself is driven by cleanup.
   */
  protected transient boolean swigOwn;
  private transient ArrayList javaList;

  public VectorOfMetaType(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult patchProxy = PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 282976);
          if (patchProxy.a) {
              return;
          }
      }
    javaList = new ArrayList();
    swigOwn = own;
    swigPtr = ptr;
    // With own true, release of the native vector is tied to cleanup, which goes to
    // registerCleaner together with this wrapper; with own false, cleanup stays null and getCPtr
    // falls back to swigPtr.
    if (own) {
      cleanup = new CustomCleanupWrapper(ptr, own);
        IgnoreLinkageMetaTypeModuleJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  private void insertNative(int pos, LVVEMetaType obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(pos, obj, this, changeQuickRedirect, false, 282974);
      if (patchProxy.a) {
        return;
      }
    }
    IgnoreLinkageMetaTypeModuleJNI.VectorOfMetaType_doAdd__SWIG_1(swigPtr, this, pos, obj.swigValue());
  }

  private LVVEMetaType setNative(int i, LVVEMetaType newVal) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, newVal, this, changeQuickRedirect, false, 282978);
      if (patchProxy.a) {
        return (LVVEMetaType)patchProxy.b;
      }
    }
    // The native set returns the replaced value as an int, which becomes the method's result.
    return LVVEMetaType.swigToEnum(IgnoreLinkageMetaTypeModuleJNI.VectorOfMetaType_doSet(swigPtr, this, i, newVal.swigValue()));
  }

  public  void insertElement(int i, LVVEMetaType newVal) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, newVal, this, changeQuickRedirect, false, 282971);
      if (patchProxy.a) {
        return;
      }
    }
    modCount++;
    // The value is appended to javaList whatever i is; list order comes from the native insert at
    // position i.
    javaList.add(newVal);
    insertNative(i, newVal);
  }

  public  LVVEMetaType setElement(int i, LVVEMetaType newVal) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, newVal, this, changeQuickRedirect, false, 282965);
      if (patchProxy.a) {
        return (LVVEMetaType)patchProxy.b;
      }
    }
    // modCount is left alone because replacing an element keeps the size, which AbstractList does
    // not treat as a structural change.
    javaList.add(newVal);
    LVVEMetaType previous = setNative(i, newVal);
    return previous;
  }

  /**
   * Non-null only for wrappers created with own true.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * Static nested class, so it holds no reference to the enclosing VectorOfMetaType; run() needs
   * only the pointer and flag stored here.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
      public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long ptr, boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxy = PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 282962);
            if (patchProxy.a) {
                return;
            }
        }
      owned = own;
      nativePtr = ptr;
    }

    @Override
    public final void run()
    {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 282963);
            if (patchProxy.a) {
                return;
            }
        }
      // owned is cleared before delete and nativePtr zeroed after, so a second run() finds
      // nativePtr at 0 and does nothing; a non-owned pointer is only zeroed, never freed.
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          VectorOfMetaType.delete(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }
}
