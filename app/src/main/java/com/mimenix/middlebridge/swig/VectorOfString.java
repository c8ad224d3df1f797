/*
 * Wraps a native vector of strings, reached through a long address, as a java.util.List.
 * AbstractList's add, get, set and remove forward to addString, insertAt, getAt, setAt and
 * removeAt, which go through private helpers to BasicJNI calls on nativePtr. size and isEmpty also
 * ask the native side, so the count never comes from the Java-side elements list. An owning
 * instance builds a CustomCleanupWrapper holding the same address and passes it to
 * BasicJNI.registerCleaner; that wrapper's run deletes the native vector through deleteNative at
 * most once. Most methods first check patchRedirect and can return through PatchProxy before any
 * native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks index access as the intended way to read this list; AbstractList's iterator
 * also reads through get and size, so each step of a for-each loop makes JNI calls.
 */
public class VectorOfString extends AbstractList<String> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * True when this instance was built as owner of the native vector; only then is a cleanup
   * wrapper created.
   */
  protected transient boolean memOwn;
  /**
   * Receives each string passed to addString, insertAt and setAt; reads of the list go to the
   * native vector instead.
   */
  private transient ArrayList elements;
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Native vector address passed to every BasicJNI call; the cleanup wrapper treats 0 as nothing
   * to delete.
   */
  private transient long nativePtr;

  /**
   * The element count reported by the native vector, which size() returns as is.
   */
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285100);
      if (result.a) {
        return result.g;
      }
    }
    return BasicJNI.VectorOfString_doSize(this.nativePtr, this);
  }

  /**
   * Gives the address to hand to other JNI calls: 0 for a null vector, otherwise the cleanup
   * wrapper's copy when one exists, else nativePtr. Once the wrapper's run has zeroed its copy, an
   * owning vector yields 0 here while nativePtr still holds the old address.
   */
  public static long getCPtr(VectorOfString vectorOfString) {
    if (vectorOfString == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = vectorOfString.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : vectorOfString.nativePtr;
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285091).a) {
      return;
    }
    BasicJNI.VectorOfString_clear(this.nativePtr, this);
  }

  /**
   * Appends at the end of the native vector; addString calls this before recording the string in
   * elements.
   */
  private void addNative(String str) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 285086).a) {
      return;
    }
    BasicJNI.VectorOfString_doAdd__SWIG_0(this.nativePtr, this, str);
  }

  /**
   * Returns the string the native remove call hands back for index i.
   */
  private String removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 285093);
      if (result.a) {
        return (String) result.b;
      }
    }
    return BasicJNI.VectorOfString_doRemove(this.nativePtr, this, i);
  }

  private String getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 285088);
      if (result.a) {
        return (String) result.b;
      }
    }
    return BasicJNI.VectorOfString_doGet(this.nativePtr, this, i);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285092);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.VectorOfString_isEmpty(this.nativePtr, this);
  }

  /**
   * Wraps an existing native vector at cPtr. With cMemoryOwn true, a CustomCleanupWrapper with the
   * same address is registered, and its run deletes the vector through deleteNative; with false,
   * cleanupWrapper stays null, nothing in this class deletes the vector, and getCPtr falls back to
   * nativePtr.
   */
  public VectorOfString(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 285096).a) {
      return;
    }
    this.elements = new ArrayList();
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      BasicJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  private void insertNative(int i, String str) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(i, str, this, changeQuickRedirect, false, 285094).a) {
      return;
    }
    BasicJNI.VectorOfString_doAdd__SWIG_1(this.nativePtr, this, i, str);
  }

  private String setNative(int i, String str) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, str, this, changeQuickRedirect, false, 285103);
      if (result.a) {
        return (String) result.b;
      }
    }
    return BasicJNI.VectorOfString_doSet(this.nativePtr, this, i, str);
  }

  /**
   * Allocates a fresh native vector and takes ownership of it, so it gets the cleanup wrapper set
   * up by the two-argument constructor.
   */
  public VectorOfString() {
    this(BasicJNI.new_VectorOfString(), true);
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 285109);
    }
  }

  /**
   * Static, so the cleanup wrapper can free the vector with only the address and no VectorOfString
   * instance.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 285090).a) {
      return;
    }
    BasicJNI.delete_VectorOfString(cPtr);
  }

  public String getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 285084);
      if (result.a) {
        return (String) result.b;
      }
    }
    return getNative(i);
  }

  public String removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 285098);
      if (result.a) {
        return (String) result.b;
      }
    }
    // Removal changes the size, so modCount is bumped; an AbstractList iterator open on this list
    // then throws ConcurrentModificationException on its next step.
    this.modCount++;
    return removeNative(i);
  }

  public boolean addString(String str) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(str, this, changeQuickRedirect, false, 285087);
      if (result.a) {
        return result.e;
      }
    }
    // A structural change like removeAt; the string reaches the native vector first and is then
    // recorded in elements.
    this.modCount++;
    addNative(str);
    this.elements.add(str);
    return true;
  }

  public void insertAt(int i, String str) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(i, str, this, changeQuickRedirect, false, 285095).a) {
      return;
    }
    this.modCount++;
    // Here the string is recorded before the native insert, and elements is only appended to, so
    // its order does not follow i: addString("a") then insertAt(0, "b") leaves the native vector
    // as ["b", "a"] and elements as ["a", "b"].
    this.elements.add(str);
    insertNative(i, str);
  }

  public String setAt(int i, String str) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, str, this, changeQuickRedirect, false, 285102);
      if (result.a) {
        return (String) result.b;
      }
    }
    // Replacing keeps the size, so modCount stays unchanged, as AbstractList expects for set; the
    // returned string comes from the native set call.
    this.elements.add(str);
    return setNative(i, str);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285106);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  /**
   * Builds an owning empty vector, then appends each string in iteration order through addString;
   * a null iterable throws NullPointerException at the loop.
   */
  public VectorOfString(Iterable<String> iterable) {
    this();
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(iterable, this, changeQuickRedirect, false, 285108).a) {
      return;
    }
    for (String str : iterable) {
      addString(str);
    }
  }

  /**
   * The List overrides below only forward to the named methods and have no patchRedirect check of
   * their own; the check inside each target still runs.
   */
  @Override
  public void add(int i, String obj) {
    insertAt(i, (String) obj);
  }

  @Override
  public boolean add(String obj) {
    return addString((String) obj);
  }

  @Override
  public String get(int i) {
    return getAt(i);
  }

  @Override
  public String remove(int i) {
    return removeAt(i);
  }

  @Override
  public String set(int i, String obj) {
    return setAt(i, (String) obj);
  }

  /**
   * A static nested class, so it holds no reference to its outer VectorOfString, only a copy of
   * the address and the ownership flag; run is the cleanup action handed to registerCleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 285082).a) {
        return;
      }
      this.owned = owned;
      this.nativePtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285083).a) {
        return;
      }
      // For address P with owned true, the first run clears owned, deletes P once and zeroes the
      // address; a later run sees 0 and does nothing. With owned false, run only zeroes the
      // address.
      long ptr = this.nativePtr;
      if (ptr != 0) {
        if (this.owned) {
          this.owned = false;
          VectorOfString.deleteNative(ptr);
        }
        this.nativePtr = 0;
      }
    }
  }
}
