/*
 * Wraps a vector of QEILATag elements held on the native side behind the java.util List interface.
 * Each list operation forwards nativeHandle and this to a QuickEditResultParamModuleJNI function
 * of the same purpose. Before doing so, every method asks the static patchRedirect hook through
 * PatchProxy.a and returns its result when the hook claims the call. Owning instances register a
 * CustomCleanupWrapper that frees the native vector exactly once, and tags handed to add, insert
 * or set are appended to a Java list.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfQEILATag extends AbstractList<QEILATag> implements RandomAccess {
    /**
     * Static and common to every instance; a null value means no method is ever intercepted.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Records whether this instance was constructed as owner of nativeHandle; the cleanup wrapper
     * keeps its own copy and acts on that.
     */
    protected transient boolean ownsNative;
    /**
     * Receives each tag passed to addTag, insertTag and setTag, keeping those wrappers referenced
     * while this vector is reachable.
     */
    private transient ArrayList javaList;
    /**
     * Remains null when the instance does not own its handle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native vector address, the first argument to each JNI call in this class.
     */
    private transient long nativeHandle;



    /**
     * Each call queries the native count afresh; no size is stored in Java.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 283991);
            if (result.a) {
                return result.g;
            }
        }
        return QuickEditResultParamModuleJNI.VectorOfQEILATag_doSize(this.nativeHandle, this);
    }

    @Override
    public void clear() {
        // A hook that claims the call suppresses the native clear altogether.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283982).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILATag_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 283985);
            if (result.a) {
                return result.e;
            }
        }
        return QuickEditResultParamModuleJNI.VectorOfQEILATag_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        // Delegates to nativeSize, which has its own hook check, so a patch may answer at either
        // level.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 283997);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * AbstractList iteration, indexOf and equals all go through get, so they read one native
     * element per index.
     */
    @Override
    public QEILATag get(int i) {
        return getTagAt(i);
    }

    @Override
    public QEILATag remove(int i) {
        return removeTagAt(i);
    }

    @Override
    public boolean add(QEILATag o) {
        return addTag((QEILATag) o);
    }

    /**
     * The native append receives the tag's pointer from QEILATag.getCPtr together with the tag
     * wrapper.
     */
    private void addTagNative(QEILATag tag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(tag, this, changeQuickRedirect, false, 283977).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILATag_doAdd__SWIG_0(this.nativeHandle, this, QEILATag.getCPtr(tag), tag);
        }
    }

    /**
     * Static so CustomCleanupWrapper can release a handle without a vector instance; its run makes
     * sure one wrapper calls this at most once.
     */
    public static void deleteNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 283980).a) {
            QuickEditResultParamModuleJNI.delete_VectorOfQEILATag(handle);
        }
    }

    private QEILATag removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 283981);
            if (result.a) {
                return (QEILATag) result.b;
            }
        }
        // The removed tag's wrapper is created with the flag true, matching setTagNative and
        // differing from getNative.
        return new QEILATag(QuickEditResultParamModuleJNI.VectorOfQEILATag_doRemove(this.nativeHandle, this, i), true);
    }

    private QEILATag getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 283989);
            if (result.a) {
                return (QEILATag) result.b;
            }
        }
        // Passes the flag false, and a new wrapper is made per call, so repeated reads of one
        // index give different objects.
        return new QEILATag(QuickEditResultParamModuleJNI.VectorOfQEILATag_doGet(this.nativeHandle, this, i), false);
    }

    /**
     * Being static, it carries no hidden reference to the vector, only its own copies of handle
     * and ownership.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero handle skips everything; otherwise ownership is dropped before deletion and
            // the handle zeroed after, so a second run does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283974).a) && this.nativeHandle != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfQEILATag.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owns) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, owns, this, changeQuickRedirect, false, 283973).a) {
                this.ownsNative = owns;
                this.nativeHandle = handle;
            }
        }
    }

    public VectorOfQEILATag() {
        // Allocates a new native vector and owns it, which triggers cleanup registration.
        this(QuickEditResultParamModuleJNI.new_VectorOfQEILATag(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 284000).a) {
        }
    }

    public QEILATag removeTagAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 283976);
            if (result.a) {
                return (QEILATag) result.b;
            }
        }
        // Bumps modCount so iterators opened earlier fail fast with
        // ConcurrentModificationException.
        this.modCount++;
        return removeNative(i);
    }

    public QEILATag getTagAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 283983);
            if (result.a) {
                return (QEILATag) result.b;
            }
        }
        return getNative(i);
    }

    public boolean addTag(QEILATag tag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(tag, this, changeQuickRedirect, false, 283984);
            if (result.a) {
                return result.e;
            }
        }
        // Marks a structural change before appending natively; the result is always true.
        this.modCount++;
        addTagNative(tag);
        this.javaList.add(tag);
        return true;
    }

    @Override
    public void add(int i, QEILATag o) {
        insertTag(i, (QEILATag) o);
    }

    /**
     * set does not change the list's structure, so modCount stays as it was.
     */
    @Override
    public QEILATag set(int i, QEILATag o) {
        return setTag(i, (QEILATag) o);
    }

    /**
     * A hook that claims the call leaves every field at its default, javaList null included. When
     * owns is false nothing is registered and this object never frees the native vector.
     */
    public VectorOfQEILATag(long handle, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, owns, this, changeQuickRedirect, false, 283988).a) {
            this.javaList = new ArrayList();
            this.ownsNative = owns;
            this.nativeHandle = handle;
            if (owns) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(handle, owns);
                this.cleanupWrapper = customCleanupWrapper;
                QuickEditResultParamModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Calls the native add overload that takes an index along with the tag's pointer and wrapper.
     */
    private void insertTagNative(int i, QEILATag tag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, tag, this, changeQuickRedirect, false, 283987).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILATag_doAdd__SWIG_1(this.nativeHandle, this, i, QEILATag.getCPtr(tag), tag);
        }
    }

    private QEILATag setTagNative(int i, QEILATag tag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, tag, this, changeQuickRedirect, false, 283992);
            if (result.a) {
                return (QEILATag) result.b;
            }
        }
        // Passes the replacement tag's pointer and wraps the handle returned by the native set
        // with the flag true.
        return new QEILATag(QuickEditResultParamModuleJNI.VectorOfQEILATag_doSet(this.nativeHandle, this, i, QEILATag.getCPtr(tag), tag), true);
    }

    public void insertTag(int i, QEILATag tag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, tag, this, changeQuickRedirect, false, 283978).a) {
            // Structural change, so modCount is incremented before javaList and the native vector
            // are updated.
            this.modCount++;
            this.javaList.add(tag);
            insertTagNative(i, tag);
        }
    }

    public QEILATag setTag(int i, QEILATag tag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, tag, this, changeQuickRedirect, false, 283994);
            if (result.a) {
                return (QEILATag) result.b;
            }
        }
        // Records the replacement wrapper in javaList first; the native replace then yields the
        // returned tag.
        this.javaList.add(tag);
        return setTagNative(i, tag);
    }
}
