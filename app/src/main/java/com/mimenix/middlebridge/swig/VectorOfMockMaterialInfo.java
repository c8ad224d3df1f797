/*
 * Exposes a native vector of MockMaterialInfo objects as a java.util List, sending each operation
 * through TemplateModuleJNI with the vector address in swigPtr. Elements go in as their native
 * address from MockMaterialInfo.getCPtr together with the Java object, and come out as a newly
 * built MockMaterialInfo around the returned address, or null when that address is 0. List
 * overrides forward to the public *Element methods, which update modCount for size changes and
 * call the private *Native methods. Owning wrappers get a CustomCleanupWrapper that frees the
 * native vector at most once, and most methods first consult the static patchRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMockMaterialInfo extends AbstractList<MockMaterialInfo> implements RandomAccess  {
    /**
     * Shared by every instance; each guarded method returns the PatchProxy result instead of
     * running its body when the result's a flag is set.
     */
    public static ChangeQuickRedirect patchRedirect;
  public VectorOfMockMaterialInfo() {
    // The delegated constructor has to come first, so the native vector is created and owned
    // before this constructor's patch check.
    this(TemplateModuleJNI.new_VectorOfMockMaterialInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 283017);
    }
  }

  /**
   * size() layers its own patch check over this native count.
   */
  private int nativeSize()
  {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 283006);
          if (patchProxy.a) {
              return patchProxy.g;
          }
      }
    return TemplateModuleJNI.VectorOfMockMaterialInfo_doSize(swigPtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 283001);
      if (patchProxy.a) {
        return;
      }
    }
    // Clears the native vector; swigPtr still points at the same vector afterwards.
    TemplateModuleJNI.VectorOfMockMaterialInfo_clear(swigPtr, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 283002);
      if (patchProxy.a) {
        return patchProxy.e;
      }
    }
    // Answered by native code, not derived from size().
    return TemplateModuleJNI.VectorOfMockMaterialInfo_isEmpty(swigPtr, this);
  }

  @Override
  public int size() {
     ChangeQuickRedirect changeQuickRedirect = patchRedirect;
     if (changeQuickRedirect != null) {
         PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 283014);
         if (patchProxy.a) {
            return patchProxy.g;
         }
     }
    return nativeSize();
  }

  @Override
  public MockMaterialInfo get(int i) {
    // No Java-side bounds check; the index is passed to native code unchanged, as in remove,
    // insert and set.
    return getElement(i);
  }

  @Override
  public MockMaterialInfo remove(int i) {
    return removeElement(i);
  }

  @Override
  public boolean add(MockMaterialInfo o) {
    // Reports true whenever addElement gets past its patch check.
    return addElement((MockMaterialInfo) o);
  }

  private void addNative(MockMaterialInfo obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 282997);
      if (patchProxy.a) {
        return;
      }
    }
    // Passes both the element's native address and the Java object itself to native code;
    // getCPtr(obj) is what the vector receives as the element.
    TemplateModuleJNI.VectorOfMockMaterialInfo_doAdd__SWIG_0(swigPtr, this, MockMaterialInfo.getCPtr(obj), obj);
  }

    /**
     * Static: frees the native vector at ptr, and is called from CustomCleanupWrapper.run() only
     * while it still owns that pointer.
     */
    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 282996);
            if (patchProxy.a) {
                return;
            }
        }
        TemplateModuleJNI.delete_VectorOfMockMaterialInfo(ptr);
    }

  private MockMaterialInfo removeNative(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282994);
      if (patchProxy.a) {
        return (MockMaterialInfo)patchProxy.b;
      }
    }
    long ptr = TemplateModuleJNI.VectorOfMockMaterialInfo_doRemove(swigPtr, this, index);
    // Address 0 becomes null; any other address gets a fresh wrapper built with own set to true.
    return (ptr == 0) ? null : new MockMaterialInfo(ptr, true);
  }

  private MockMaterialInfo getNative(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(index, this, changeQuickRedirect, false, 283008);
      if (patchProxy.a) {
        return (MockMaterialInfo)patchProxy.b;
      }
    }
    long ptr = TemplateModuleJNI.VectorOfMockMaterialInfo_doGet(swigPtr, this, index);
    // A new wrapper is built on every call, so get(0) twice gives two distinct objects and ==
    // between them is false.
    return (ptr == 0) ? null : new MockMaterialInfo(ptr, true);
  }

  public  MockMaterialInfo removeElement(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282998);
      if (patchProxy.a) {
        return(MockMaterialInfo) patchProxy.b;
      }
    }
    // Raising AbstractList's modCount makes iterators that were already open fail fast once an
    // element is removed.
    modCount++;
    return removeNative(i);
  }

  public  MockMaterialInfo getElement(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282999);
      if (patchProxy.a) {
        return(MockMaterialInfo) patchProxy.b;
      }
    }
    MockMaterialInfo element = getNative(i);
    return element;
  }

  public  boolean addElement(MockMaterialInfo obj) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult patchProxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 283000);
          if (patchProxy.a) {
              return patchProxy.e;
          }
      }
    modCount++;
    // Native append first, Java record second, so an exception from addNative leaves javaList
    // without obj.
    addNative(obj);
    // javaList keeps every element passed to add, insert or set reachable for as long as this
    // wrapper is reachable.
    javaList.add(obj);
    return true;
  }

  @Override
  public void add(int i, MockMaterialInfo o) {
    insertElement(i, (MockMaterialInfo) o);
  }

  @Override
  public MockMaterialInfo set(int i, MockMaterialInfo o) {
    return setElement(i, (MockMaterialInfo) o);
  }

  /**
   * Address of the native vector, passed first to every TemplateModuleJNI call here.
   */
  private transient long swigPtr;
  /**
   * Notes whether this wrapper was created as owner; actual release goes through cleanup.
   */
  protected transient boolean swigOwn;
  private transient ArrayList javaList;

  public VectorOfMockMaterialInfo(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult patchProxy = PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 283004);
          if (patchProxy.a) {
              return;
          }
      }
    javaList = new ArrayList();
    swigOwn = own;
    swigPtr = ptr;
    // Only an owning wrapper gets a cleanup object, which setupCleanup receives along with this
    // wrapper; otherwise cleanup stays null.
    if (own) {
      cleanup = new CustomCleanupWrapper(ptr, own);
        TemplateModuleJNI.setupCleanup(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  private void insertNative(int pos, MockMaterialInfo obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(pos, obj, this, changeQuickRedirect, false, 283011);
      if (patchProxy.a) {
        return;
      }
    }
    // Same address-plus-object pair as addNative, with pos giving the native insert position.
    TemplateModuleJNI.VectorOfMockMaterialInfo_doAdd__SWIG_1(swigPtr, this, pos, MockMaterialInfo.getCPtr(obj), obj);
  }

  private MockMaterialInfo setNative(int i, MockMaterialInfo newVal) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, newVal, this, changeQuickRedirect, false, 283009);
      if (patchProxy.a) {
        return (MockMaterialInfo)patchProxy.b;
      }
    }
    long ptr = TemplateModuleJNI.VectorOfMockMaterialInfo_doSet(swigPtr, this, i, MockMaterialInfo.getCPtr(newVal), newVal);
    // The returned address is the element that was replaced, wrapped as get does, or null when it
    // is 0.
    return (ptr == 0) ? null : new MockMaterialInfo(ptr, true);
  }

  public  void insertElement(int i, MockMaterialInfo newVal) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, newVal, this, changeQuickRedirect, false, 282992);
      if (patchProxy.a) {
        return;
      }
    }
    modCount++;
    // javaList gets the value at its end whatever i is; only the native insert places it at i.
    javaList.add(newVal);
    insertNative(i, newVal);
  }

  public  MockMaterialInfo setElement(int i, MockMaterialInfo newVal) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(i, newVal, this, changeQuickRedirect, false, 283003);
      if (patchProxy.a) {
        return (MockMaterialInfo)patchProxy.b;
      }
    }
    // Replacement keeps the size, so modCount is not raised, matching AbstractList's rule that set
    // is not a structural change.
    javaList.add(newVal);
    MockMaterialInfo previous = setNative(i, newVal);
    return previous;
  }

  /**
   * Set only when the wrapper was created with own true.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * Static nested class with no reference to the enclosing vector, so run() depends only on the
   * pointer and flag kept here.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
      public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long ptr, boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxy = PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 282990);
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
            PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 282991);
            if (patchProxy.a) {
                return;
            }
        }
      // Clearing owned before delete and zeroing nativePtr afterwards makes repeat calls do
      // nothing; a pointer that was never owned is zeroed without being freed.
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          VectorOfMockMaterialInfo.delete(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }
}
