/*
 * Exposes a native vector of ArticleVideoVideoInfo through the java.util.List interface by keeping
 * a long handle to it. Reads, writes and size queries go to VectorOfArticleVideoVideoInfoModuleJNI
 * on every call, with no Java-side cache of the contents. Returned pointers are turned into fresh
 * ArticleVideoVideoInfo wrappers, and 0 becomes null. An owning instance hands a
 * CustomCleanupWrapper to the module so the vector is deleted after the list is collected.
 * elements only keeps Java references to objects handed over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfArticleVideoVideoInfo extends AbstractList<ArticleVideoVideoInfo> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds its own copies of the handle and flag, so the registered cleanup never reaches back to
     * this list; null when the list does not own the vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to elements handed to the native vector
    private transient ArrayList elements;
    /**
     * Native vector address, first argument of every native call made by the instance methods.
     */
    private transient long nativeHandle;
    /**
     * Set by the constructor but not read again in this class; the wrapper's copy decides
     * deletion.
     */
    protected transient boolean memOwn;

    public VectorOfArticleVideoVideoInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The whole body sits inside the hook check, so a handled call leaves every field at its
        // default. The wrapper gets the literal true, which equals z on that path. With z false,
        // the caller remains responsible for freeing the vector.
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 276750).a) {
            this.elements = new ArrayList();
            this.nativeHandle = j;
            this.memOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, true);
                VectorOfArticleVideoVideoInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public VectorOfArticleVideoVideoInfo() {
        // Allocates a new native vector through new_ and claims ownership with true, so it is
        // freed through the registered cleanup.
        this(VectorOfArticleVideoVideoInfoModuleJNI.new_VectorOfArticleVideoVideoInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276761).a) {
        }
    }

    /**
     * Static, so CustomCleanupWrapper can free the vector using only the saved handle.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 276742).a) {
            VectorOfArticleVideoVideoInfoModuleJNI.delete_VectorOfArticleVideoVideoInfo(j);
        }
    }

    private ArticleVideoVideoInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276745);
            if (dispatch.a) {
                return (ArticleVideoVideoInfo) dispatch.b;
            }
        }
        // doGet returns a pointer for index i. 0 maps to null, and anything else is wrapped anew
        // with true as its flag, so each get gives a distinct Java object.
        long cPtr = VectorOfArticleVideoVideoInfoModuleJNI.VectorOfArticleVideoVideoInfo_doGet(this.nativeHandle, this, i);
        if (cPtr == 0) {
            return null;
        }
        return new ArticleVideoVideoInfo(cPtr, true);
    }

    private void addNative(ArticleVideoVideoInfo articleVideoVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(articleVideoVideoInfo, this, changeQuickRedirect, false, 276749).a) {
            // Both the pointer from getCPtr and the Java element are handed to the native append.
            VectorOfArticleVideoVideoInfoModuleJNI.VectorOfArticleVideoVideoInfo_doAdd__SWIG_0(this.nativeHandle, this, ArticleVideoVideoInfo.getCPtr(articleVideoVideoInfo), articleVideoVideoInfo);
        }
    }

    private ArticleVideoVideoInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276748);
            if (dispatch.a) {
                return (ArticleVideoVideoInfo) dispatch.b;
            }
        }
        // Same pointer handling as getNative, applied to the value doRemove returns.
        long cPtr = VectorOfArticleVideoVideoInfoModuleJNI.VectorOfArticleVideoVideoInfo_doRemove(this.nativeHandle, this, i);
        if (cPtr == 0) {
            return null;
        }
        return new ArticleVideoVideoInfo(cPtr, true);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276752);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfArticleVideoVideoInfoModuleJNI.VectorOfArticleVideoVideoInfo_doSize(this.nativeHandle, this);
    }

    private ArticleVideoVideoInfo setNative(int i, ArticleVideoVideoInfo articleVideoVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, articleVideoVideoInfo, this, changeQuickRedirect, false, 276743);
            if (dispatch.a) {
                return (ArticleVideoVideoInfo) dispatch.b;
            }
        }
        long cPtr = VectorOfArticleVideoVideoInfoModuleJNI.VectorOfArticleVideoVideoInfo_doSet(this.nativeHandle, this, i, ArticleVideoVideoInfo.getCPtr(articleVideoVideoInfo), articleVideoVideoInfo);
        if (cPtr == 0) {
            return null;
        }
        return new ArticleVideoVideoInfo(cPtr, true);
    }

    private void insertNative(int i, ArticleVideoVideoInfo articleVideoVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, articleVideoVideoInfo, this, changeQuickRedirect, false, 276753).a) {
            VectorOfArticleVideoVideoInfoModuleJNI.VectorOfArticleVideoVideoInfo_doAdd__SWIG_1(this.nativeHandle, this, i, ArticleVideoVideoInfo.getCPtr(articleVideoVideoInfo), articleVideoVideoInfo);
        }
    }

    public boolean append(ArticleVideoVideoInfo articleVideoVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(articleVideoVideoInfo, this, changeQuickRedirect, false, 276740);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Raising the AbstractList modCount before the native append makes iterators opened
        // earlier fail fast with ConcurrentModificationException.
        this.modCount++;
        addNative(articleVideoVideoInfo);
        // Reached only after addNative returns normally, so a throwing append adds nothing here.
        this.elements.add(articleVideoVideoInfo);
        return true;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276744).a) {
            VectorOfArticleVideoVideoInfoModuleJNI.VectorOfArticleVideoVideoInfo_clear(this.nativeHandle, this);
        }
    }

    public ArticleVideoVideoInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276762);
            if (dispatch.a) {
                return (ArticleVideoVideoInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    public void insertAt(int i, ArticleVideoVideoInfo articleVideoVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, articleVideoVideoInfo, this, changeQuickRedirect, false, 276746).a) {
            this.modCount++;
            // Recorded before insertNative runs, the reverse of append's order.
            this.elements.add(articleVideoVideoInfo);
            insertNative(i, articleVideoVideoInfo);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276747);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfArticleVideoVideoInfoModuleJNI.VectorOfArticleVideoVideoInfo_isEmpty(this.nativeHandle, this);
    }

    public ArticleVideoVideoInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276738);
            if (dispatch.a) {
                return (ArticleVideoVideoInfo) dispatch.b;
            }
        }
        // Structural change, so modCount rises before removeNative asks doRemove for the removed
        // pointer.
        this.modCount++;
        return removeNative(i);
    }

    public ArticleVideoVideoInfo setAt(int i, ArticleVideoVideoInfo articleVideoVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, articleVideoVideoInfo, this, changeQuickRedirect, false, 276760);
            if (dispatch.a) {
                return (ArticleVideoVideoInfo) dispatch.b;
            }
        }
        // modCount stays unchanged, since a set is not structural for AbstractList. elements grows
        // by one on each call, and earlier entries stay in it.
        this.elements.add(articleVideoVideoInfo);
        return setNative(i, articleVideoVideoInfo);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276757);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Always asks the native side. For example, iterating a list of two calls size three times
        // and get twice, and each get makes a new wrapper.
        return nativeSize();
    }

    @Override
    public void add(int i, ArticleVideoVideoInfo obj) {
        // The List overrides only forward to insertAt, append, getAt, removeAt and setAt; the
        // casts change nothing because the types already match.
        insertAt(i, (ArticleVideoVideoInfo) obj);
    }

    @Override
    public boolean add(ArticleVideoVideoInfo obj) {
        return append((ArticleVideoVideoInfo) obj);
    }

    @Override
    public ArticleVideoVideoInfo get(int i) {
        return getAt(i);
    }

    @Override
    public ArticleVideoVideoInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public ArticleVideoVideoInfo set(int i, ArticleVideoVideoInfo obj) {
        return setAt(i, (ArticleVideoVideoInfo) obj);
    }

    /**
     * Declared static so it keeps no reference to the enclosing list, which would otherwise stay
     * reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long nativeHandle;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 276736).a) {
                this.memOwn = z;
                this.nativeHandle = j;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276737).a) {
                long j = this.nativeHandle;
                // Skips work when the handle is already 0. Clearing memOwn before deleteNative and
                // zeroing the handle after it make a repeated run a no-op, and a non-owning
                // wrapper only zeroes its handle.
                if (j != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        VectorOfArticleVideoVideoInfo.deleteNative(j);
                    }
                    this.nativeHandle = 0;
                }
            }
        }
    }
}
