/*
 * Presents a native vector of ArticleVideoTextInfo as a java.util.List. The object holds a long
 * handle to the vector and forwards each list operation, with that handle and itself, to the
 * static natives of VectorOfArticleVideoTextInfoModuleJNI. Pointers that come back are wrapped in
 * new ArticleVideoTextInfo objects, with 0 mapped to null. When it owns the handle, it registers a
 * CustomCleanupWrapper so the vector is deleted after the list becomes unreachable. Methods with
 * logic of their own first let the patchRedirect hook take over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfArticleVideoTextInfo extends AbstractList<ArticleVideoTextInfo> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only in the owning case, null otherwise; it carries its own copies of the handle and
     * flag, so it never refers back to this list.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to elements handed to the native vector
    private transient ArrayList elements;
    /**
     * Address of the native vector, passed first to every native call made by the instance
     * methods.
     */
    private transient long nativeHandle;
    /**
     * Stored here but not read again in this class; deletion is decided by the copy held in
     * cleanupWrapper.
     */
    protected transient boolean memOwn;

    /**
     * Wraps the existing native vector at handle j, and z says whether this list owns it. With z
     * true, the handle and flag are copied into a CustomCleanupWrapper registered against this
     * object. With z false, nothing is registered and the caller stays responsible for the vector.
     * If the patch hook handles construction, the method returns before any field is set.
     */
    public VectorOfArticleVideoTextInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 276721).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativeHandle = j;
        this.memOwn = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            VectorOfArticleVideoTextInfoModuleJNI.registerCleanup(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Gets a fresh native vector from new_ and passes true, so this list owns it and frees it
     * through the registered cleanup.
     */
    public VectorOfArticleVideoTextInfo() {
        this(VectorOfArticleVideoTextInfoModuleJNI.new_VectorOfArticleVideoTextInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276732).a) {
        }
    }

    /**
     * Static, so the cleanup runnable can free a handle without holding any list instance.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 276714).a) {
            VectorOfArticleVideoTextInfoModuleJNI.delete_VectorOfArticleVideoTextInfo(j);
        }
    }

    /**
     * Reads element i through doGet. A pointer of 0 becomes null, and any other value gets a new
     * ArticleVideoTextInfo built with true as its flag. Two calls for the same index therefore
     * give two distinct Java objects.
     */
    private ArticleVideoTextInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276718);
            if (dispatch.a) {
                return (ArticleVideoTextInfo) dispatch.b;
            }
        }
        long cPtr = VectorOfArticleVideoTextInfoModuleJNI.VectorOfArticleVideoTextInfo_doGet(this.nativeHandle, this, i);
        if (cPtr == 0) {
            return null;
        }
        return new ArticleVideoTextInfo(cPtr, true);
    }

    private void addNative(ArticleVideoTextInfo articleVideoTextInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(articleVideoTextInfo, this, changeQuickRedirect, false, 276725).a) {
            // Passes the element's raw pointer from getCPtr together with the element object
            // itself.
            VectorOfArticleVideoTextInfoModuleJNI.VectorOfArticleVideoTextInfo_doAdd__SWIG_0(this.nativeHandle, this, ArticleVideoTextInfo.getCPtr(articleVideoTextInfo), articleVideoTextInfo);
        }
    }

    private ArticleVideoTextInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276712);
            if (dispatch.a) {
                return (ArticleVideoTextInfo) dispatch.b;
            }
        }
        long cPtr = VectorOfArticleVideoTextInfoModuleJNI.VectorOfArticleVideoTextInfo_doRemove(this.nativeHandle, this, i);
        if (cPtr == 0) {
            return null;
        }
        return new ArticleVideoTextInfo(cPtr, true);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276723);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfArticleVideoTextInfoModuleJNI.VectorOfArticleVideoTextInfo_doSize(this.nativeHandle, this);
    }

    private ArticleVideoTextInfo setNative(int i, ArticleVideoTextInfo articleVideoTextInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, articleVideoTextInfo, this, changeQuickRedirect, false, 276707);
            if (dispatch.a) {
                return (ArticleVideoTextInfo) dispatch.b;
            }
        }
        long cPtr = VectorOfArticleVideoTextInfoModuleJNI.VectorOfArticleVideoTextInfo_doSet(this.nativeHandle, this, i, ArticleVideoTextInfo.getCPtr(articleVideoTextInfo), articleVideoTextInfo);
        if (cPtr == 0) {
            return null;
        }
        return new ArticleVideoTextInfo(cPtr, true);
    }

    private void insertNative(int i, ArticleVideoTextInfo articleVideoTextInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, articleVideoTextInfo, this, changeQuickRedirect, false, 276710).a) {
            VectorOfArticleVideoTextInfoModuleJNI.VectorOfArticleVideoTextInfo_doAdd__SWIG_1(this.nativeHandle, this, i, ArticleVideoTextInfo.getCPtr(articleVideoTextInfo), articleVideoTextInfo);
        }
    }

    public boolean append(ArticleVideoTextInfo articleVideoTextInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(articleVideoTextInfo, this, changeQuickRedirect, false, 276717);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // modCount is the AbstractList counter its iterators check. Raising it makes an iterator
        // opened before this append throw ConcurrentModificationException on its next step.
        this.modCount++;
        addNative(articleVideoTextInfo);
        // Recorded only after the native append returns, so an exception from addNative leaves
        // elements unchanged.
        this.elements.add(articleVideoTextInfo);
        return true;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276716).a) {
            VectorOfArticleVideoTextInfoModuleJNI.VectorOfArticleVideoTextInfo_clear(this.nativeHandle, this);
        }
    }

    public ArticleVideoTextInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276715);
            if (dispatch.a) {
                return (ArticleVideoTextInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    public void insertAt(int i, ArticleVideoTextInfo articleVideoTextInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, articleVideoTextInfo, this, changeQuickRedirect, false, 276719).a) {
            this.modCount++;
            // Unlike append, the element is recorded before the native insert, so it is already in
            // elements if insertNative throws.
            this.elements.add(articleVideoTextInfo);
            insertNative(i, articleVideoTextInfo);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276720);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfArticleVideoTextInfoModuleJNI.VectorOfArticleVideoTextInfo_isEmpty(this.nativeHandle, this);
    }

    public ArticleVideoTextInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276711);
            if (dispatch.a) {
                return (ArticleVideoTextInfo) dispatch.b;
            }
        }
        this.modCount++;
        // modCount rises before the native removal. The result is the pointer from doRemove,
        // wrapped as in getNative, or null for 0.
        return removeNative(i);
    }

    public ArticleVideoTextInfo setAt(int i, ArticleVideoTextInfo articleVideoTextInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, articleVideoTextInfo, this, changeQuickRedirect, false, 276726);
            if (dispatch.a) {
                return (ArticleVideoTextInfo) dispatch.b;
            }
        }
        // modCount is left unchanged because replacing an element is not a structural change under
        // the AbstractList contract. The new element joins elements next to any earlier ones.
        this.elements.add(articleVideoTextInfo);
        return setNative(i, articleVideoTextInfo);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276729);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Read from the native vector on every call. AbstractList's iterator calls size and get at
        // each step, so a for-each over three elements makes several native calls and builds three
        // new wrappers.
        return nativeSize();
    }

    @Override
    public void add(int i, ArticleVideoTextInfo obj) {
        // These List overrides only delegate, so the patch checks and modCount handling live in
        // insertAt, append, getAt, removeAt and setAt. The casts are no-ops, since the parameters
        // already have the element type.
        insertAt(i, (ArticleVideoTextInfo) obj);
    }

    @Override
    public boolean add(ArticleVideoTextInfo obj) {
        return append((ArticleVideoTextInfo) obj);
    }

    @Override
    public ArticleVideoTextInfo get(int i) {
        return getAt(i);
    }

    @Override
    public ArticleVideoTextInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public ArticleVideoTextInfo set(int i, ArticleVideoTextInfo obj) {
        return setAt(i, (ArticleVideoTextInfo) obj);
    }

    /**
     * Static nested class, so it holds no hidden reference to the list; a Cleaner action that did
     * would keep the list reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long nativeHandle;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 276705).a) {
                this.memOwn = z;
                this.nativeHandle = j;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276706).a) {
                long j = this.nativeHandle;
                // A zero handle means it was never set or was already handled. memOwn is cleared
                // before deleteNative and the handle is zeroed after it, so a second run does
                // nothing. With memOwn false, the handle is only zeroed.
                if (j != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        VectorOfArticleVideoTextInfo.deleteNative(j);
                    }
                    this.nativeHandle = 0;
                }
            }
        }
    }
}
