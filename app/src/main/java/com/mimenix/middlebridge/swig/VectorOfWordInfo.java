/*
 * Exposes a native vector of WordInfo as a java.util.List, with size, reads and writes carried out
 * by WordsListParamModuleJNI calls against nativePtr. add, get, set and remove forward to the
 * public addInfo, getAt, setAt and removeAt. Those call private helpers that either hand the
 * native side an element's C pointer plus its Java object, or wrap the pointer it returns in a new
 * WordInfo. Elements given to add, insert or set are also appended to items. When the list owns
 * its vector, a CustomCleanupWrapper registered through registerCleaner frees it via
 * releaseNative. Most methods defer to the static quickRedirect hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfWordInfo extends AbstractList<WordInfo> implements RandomAccess {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Non-null only for an owning list. The static nested wrapper holds copies of the pointer and
   * flag, not a reference to this list.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  // Holds Java references to elements handed to the native vector.
  private transient ArrayList items;
  private transient long nativePtr;
  protected transient boolean owned;

  public VectorOfWordInfo() {
    // Creates a native vector and claims ownership, so cleanup is registered for it.
    this(WordsListParamModuleJNI.new_VectorOfWordInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286866).a) {
      // Nothing else to do after construction, redirected or not.
    }
  }

  /**
   * size() reaches this only when the hook leaves size unhandled, which gives the hook a second
   * look at the same call.
   */
  private int computeSize() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286857);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return WordsListParamModuleJNI.VectorOfWordInfo_doSize(this.nativePtr, this);
  }

  public static void releaseNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 286847).a) {
      return;
    }
    WordsListParamModuleJNI.delete_VectorOfWordInfo(ptr);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286849).a) {
      return;
    }
    // Only the native vector is emptied; modCount and items are untouched.
    WordsListParamModuleJNI.VectorOfWordInfo_clear(this.nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286852);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return WordsListParamModuleJNI.VectorOfWordInfo_isEmpty(this.nativePtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 286861);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return computeSize();
  }

  /**
   * With own false, no cleanup is registered and freeing the vector stays with whoever supplied
   * ptr. When the hook handles construction nothing is assigned, so items stays null and nativePtr
   * stays 0.
   */
  public VectorOfWordInfo(long ptr, boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286854).a) {
      this.items = new ArrayList();
      this.nativePtr = ptr;
      this.owned = own;
      if (own) {
        this.cleanupWrapper = new CustomCleanupWrapper(ptr, own);
        WordsListParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  private void appendNative(WordInfo wordInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(wordInfo, this, changeQuickRedirect, false, 286845).a) {
      WordsListParamModuleJNI.VectorOfWordInfo_doAdd__SWIG_0(this.nativePtr, this, WordInfo.getCPtr(wordInfo), wordInfo);
    }
  }

  /**
   * i is passed to the native insert without any Java-side range check.
   */
  private void insertNative(int i, WordInfo wordInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, wordInfo, this, changeQuickRedirect, false, 286855).a) {
      WordsListParamModuleJNI.VectorOfWordInfo_doAdd__SWIG_1(this.nativePtr, this, i, WordInfo.getCPtr(wordInfo), wordInfo);
    }
  }

  /**
   * Always builds a new WordInfo with ownership true around the pointer the native remove returns,
   * including when that pointer is 0.
   */
  private WordInfo removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286843);
      if (proxy.a) {
        return (WordInfo) proxy.b;
      }
    }
    return new WordInfo(WordsListParamModuleJNI.VectorOfWordInfo_doRemove(this.nativePtr, this, i), true);
  }

  /**
   * The wrapper here is created with ownership false, so a WordInfo from get only views an element
   * that this vector still holds. Removed and replaced elements come back owned.
   */
  private WordInfo getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286853);
      if (proxy.a) {
        return (WordInfo) proxy.b;
      }
    }
    return new WordInfo(WordsListParamModuleJNI.VectorOfWordInfo_doGet(this.nativePtr, this, i), false);
  }

  /**
   * Sends the new element's pointer and object, then wraps the returned pointer as an owning
   * WordInfo, again without a check for 0.
   */
  private WordInfo setNative(int i, WordInfo wordInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, wordInfo, this, changeQuickRedirect, false, 286864);
      if (proxy.a) {
        return (WordInfo) proxy.b;
      }
    }
    return new WordInfo(WordsListParamModuleJNI.VectorOfWordInfo_doSet(this.nativePtr, this, i, WordInfo.getCPtr(wordInfo), wordInfo), true);
  }

  @Override
  public void add(int i, WordInfo obj) {
    insertAt(i, (WordInfo) obj);
  }

  @Override
  public boolean add(WordInfo obj) {
    return addInfo((WordInfo) obj);
  }

  /**
   * modCount rises before the native append, so an iterator opened earlier fails on its next step.
   * items receives the element after the native call.
   */
  public boolean addInfo(WordInfo wordInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(wordInfo, this, changeQuickRedirect, false, 286850);
      if (proxy.a) {
        return proxy.e;
      }
    }
    this.modCount++;
    appendNative(wordInfo);
    this.items.add(wordInfo);
    return true;
  }

  @Override
  public WordInfo get(int i) {
    return getAt(i);
  }

  @Override
  public WordInfo remove(int i) {
    return removeAt(i);
  }

  @Override
  public WordInfo set(int i, WordInfo obj) {
    return setAt(i, (WordInfo) obj);
  }

  public WordInfo removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286841);
      if (proxy.a) {
        return (WordInfo) proxy.b;
      }
    }
    this.modCount++;
    return removeNative(i);
  }

  public WordInfo getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 286848);
      if (proxy.a) {
        return (WordInfo) proxy.b;
      }
    }
    return getNative(i);
  }

  /**
   * The element is placed in items before the native insert, the reverse of addInfo's order.
   */
  public void insertAt(int i, WordInfo wordInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, wordInfo, this, changeQuickRedirect, false, 286865).a) {
      this.modCount++;
      this.items.add(wordInfo);
      insertNative(i, wordInfo);
    }
  }

  /**
   * Replacing keeps the size, so modCount is unchanged. items gains the new element, and the one
   * it replaced stays in it too.
   */
  public WordInfo setAt(int i, WordInfo wordInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, wordInfo, this, changeQuickRedirect, false, 286851);
      if (proxy.a) {
        return (WordInfo) proxy.b;
      }
    }
    this.items.add(wordInfo);
    return setNative(i, wordInfo);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean owned;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286840).a) {
        long ptr = this.nativePtr;
        if (ptr != 0) {
          if (this.owned) {
            this.owned = false;
            VectorOfWordInfo.releaseNative(ptr);
          }
          this.nativePtr = 0L;
        }
      }
    }

    /**
     * When the hook takes over construction, both fields stay 0 and false, so run never releases
     * anything.
     */
    public CustomCleanupWrapper(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 286839).a) {
        this.owned = own;
        this.nativePtr = ptr;
      }
    }
  }
}
