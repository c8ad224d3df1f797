/*
 * Wraps a native vector of WordsListParam behind the java.util.List interface, sending every
 * element operation through SentenceToWordsModuleJNI with the handle nativePtr. The List overrides
 * forward to addInfo, insertAt, getAt, setAt and removeAt. These reach the native side through
 * private helpers that send an element's C pointer alongside its Java object, or that turn a
 * returned pointer into a new WordsListParam. Objects handed in by add, insert and set are
 * additionally appended to items. An owning list registers a CustomCleanupWrapper via
 * registerCleaner; running it frees the vector through releaseNative. Nearly every method checks
 * the static quickRedirect hook before doing its own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Traversal is meant to go by index. AbstractList's iterator uses size() and get(i), each of which
 * is a native call here.
 */
public class VectorOfWordsListParam extends AbstractList<WordsListParam> implements RandomAccess {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Present only when this list owns the native vector. It carries its own pointer and flag, and
   * as a static nested class it holds no reference to this list.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  // Holds Java references to elements handed to the native vector.
  private transient ArrayList items;
  /**
   * First argument of each instance JNI call; only the two-argument constructor writes it.
   */
  private transient long nativePtr;
  protected transient boolean owned;

  public VectorOfWordsListParam() {
    // Makes a fresh native vector and passes own true, so the two-argument constructor registers
    // cleanup.
    this(SentenceToWordsModuleJNI.new_VectorOfWordsListParam(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286893).a) {
      // Nothing else to do after construction, redirected or not.
    }
  }

  /**
   * Used by size() only when the hook does not answer size itself, so one size() call may consult
   * the hook twice.
   */
  private int computeSize() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286884);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return SentenceToWordsModuleJNI.VectorOfWordsListParam_doSize(this.nativePtr, this);
  }

  /**
   * Static, so the cleanup wrapper can free the vector with just its pointer.
   */
  public static void releaseNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 286873).a) {
      return;
    }
    SentenceToWordsModuleJNI.delete_VectorOfWordsListParam(ptr);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286876).a) {
      return;
    }
    // The native vector is emptied while modCount and items stay as they are.
    SentenceToWordsModuleJNI.VectorOfWordsListParam_clear(this.nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286877);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return SentenceToWordsModuleJNI.VectorOfWordsListParam_isEmpty(this.nativePtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286889);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return computeSize();
  }

  /**
   * own false means no cleanup is registered and the vector is freed elsewhere, if at all, by
   * whoever passed ptr. A hook that handles construction leaves every field unset: items null,
   * nativePtr 0, owned false.
   */
  public VectorOfWordsListParam(long ptr, boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286879).a) {
      this.items = new ArrayList();
      this.nativePtr = ptr;
      this.owned = own;
      if (own) {
        this.cleanupWrapper = new CustomCleanupWrapper(ptr, own);
        SentenceToWordsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  private void appendNative(WordsListParam wordsListParam) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(wordsListParam, this, changeQuickRedirect, false, 286869).a) {
      SentenceToWordsModuleJNI.VectorOfWordsListParam_doAdd__SWIG_0(this.nativePtr, this, WordsListParam.getCPtr(wordsListParam), wordsListParam);
    }
  }

  /**
   * The index reaches the native insert unchecked by Java code.
   */
  private void insertNative(int i, WordsListParam wordsListParam) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, wordsListParam, this, changeQuickRedirect, false, 286891).a) {
      SentenceToWordsModuleJNI.VectorOfWordsListParam_doAdd__SWIG_1(this.nativePtr, this, i, WordsListParam.getCPtr(wordsListParam), wordsListParam);
    }
  }

  /**
   * Wraps the pointer returned by the native remove in a new WordsListParam that owns it, with no
   * special case for 0.
   */
  private WordsListParam removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286894);
      if (proxy.a) {
        return (WordsListParam) proxy.b;
      }
    }
    return new WordsListParam(SentenceToWordsModuleJNI.VectorOfWordsListParam_doRemove(this.nativePtr, this, i), true);
  }

  /**
   * Wrapped with ownership false: get hands back a view of an element the vector still holds,
   * unlike remove and set, whose results are owning.
   */
  private WordsListParam getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286880);
      if (proxy.a) {
        return (WordsListParam) proxy.b;
      }
    }
    return new WordsListParam(SentenceToWordsModuleJNI.VectorOfWordsListParam_doGet(this.nativePtr, this, i), false);
  }

  /**
   * Passes the replacement's pointer and object, then wraps the returned pointer as an owning
   * WordsListParam, with no check for 0.
   */
  private WordsListParam setNative(int i, WordsListParam wordsListParam) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, wordsListParam, this, changeQuickRedirect, false, 286875);
      if (proxy.a) {
        return (WordsListParam) proxy.b;
      }
    }
    return new WordsListParam(SentenceToWordsModuleJNI.VectorOfWordsListParam_doSet(this.nativePtr, this, i, WordsListParam.getCPtr(wordsListParam), wordsListParam), true);
  }

  @Override
  public void add(int i, WordsListParam obj) {
    insertAt(i, (WordsListParam) obj);
  }

  @Override
  public boolean add(WordsListParam obj) {
    return addInfo((WordsListParam) obj);
  }

  /**
   * Incrementing modCount first makes an iterator opened earlier fail on its next step. The
   * element is added to items once the native append has returned.
   */
  public boolean addInfo(WordsListParam wordsListParam) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(wordsListParam, this, changeQuickRedirect, false, 286871);
      if (proxy.a) {
        return proxy.e;
      }
    }
    this.modCount++;
    appendNative(wordsListParam);
    this.items.add(wordsListParam);
    return true;
  }

  @Override
  public WordsListParam get(int i) {
    return getAt(i);
  }

  @Override
  public WordsListParam remove(int i) {
    return removeAt(i);
  }

  @Override
  public WordsListParam set(int i, WordsListParam obj) {
    return setAt(i, (WordsListParam) obj);
  }

  /**
   * A structural change, so modCount is bumped before the native removal; items is not altered.
   */
  public WordsListParam removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286882);
      if (proxy.a) {
        return (WordsListParam) proxy.b;
      }
    }
    this.modCount++;
    return removeNative(i);
  }

  public WordsListParam getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286881);
      if (proxy.a) {
        return (WordsListParam) proxy.b;
      }
    }
    return getNative(i);
  }

  /**
   * Here items receives the element before the native insert, the opposite order from addInfo.
   */
  public void insertAt(int i, WordsListParam wordsListParam) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, wordsListParam, this, changeQuickRedirect, false, 286878).a) {
      this.modCount++;
      this.items.add(wordsListParam);
      insertNative(i, wordsListParam);
    }
  }

  /**
   * A replacement leaves the size the same, so modCount does not change. The new element is
   * appended to items and the old one is not taken out.
   */
  public WordsListParam setAt(int i, WordsListParam wordsListParam) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, wordsListParam, this, changeQuickRedirect, false, 286885);
      if (proxy.a) {
        return (WordsListParam) proxy.b;
      }
    }
    this.items.add(wordsListParam);
    return setNative(i, wordsListParam);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean owned;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286868).a) {
        long ptr = this.nativePtr;
        if (ptr != 0) {
          if (this.owned) {
            this.owned = false;
            VectorOfWordsListParam.releaseNative(ptr);
          }
          this.nativePtr = 0L;
        }
      }
    }

    /**
     * When the hook handles construction the fields remain 0 and false, so run releases nothing.
     */
    public CustomCleanupWrapper(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286867).a) {
        this.owned = own;
        this.nativePtr = ptr;
      }
    }
  }
}
