/*
 * Exposes a native vector of StickerEditRichTextParam values as a java.util.List, routing every
 * size, read and write through static methods of OnExecuteConvertCmdModuleJNI using the native
 * address held in pointer. The inherited List methods forward to getAt, addItem, insertAt, setAt
 * and removeAt. Those call private helpers that perform the JNI call and wrap any returned native
 * address in a StickerEditRichTextParam. An owned vector registers a static CustomCleanupWrapper
 * with a Cleaner, so its native memory is released after this object becomes unreachable. Most
 * methods let patchRedirect intercept the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfStickerEditRichTextParam extends AbstractList<StickerEditRichTextParam> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native address of the vector, passed with this wrapper as the first two arguments of every
     * JNI call.
     */
    private transient long pointer;
    /**
     * True when this object must free the native vector; only then is a cleaner registered.
     */
    protected transient boolean owned;
    // Holds Java references to the elements handed to the native vector.
    private transient ArrayList<StickerEditRichTextParam> backingList;
    /**
     * Null unless the vector is owned.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so it keeps only a copy of the address and the ownership flag, never the
     * enclosing list. The Cleaner can therefore see the list become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public final void run() {
            ChangeQuickRedirect chqredirect = patchRedirect;
            if (chqredirect == null || !PatchProxy.a(this, chqredirect, false, 285055).a) {
                // Resetting owned before the delete and pointer after it makes a repeated run do
                // nothing, so deleteNative is reached at most once per address.
                long jarg1 = pointer;
                if (jarg1 != 0L) {
                    if (owned) {
                        owned = false;
                        VectorOfStickerEditRichTextParam.deleteNative(jarg1);
                    }
                    pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long jarg1, boolean jarg2) {
            ChangeQuickRedirect chqredirect = patchRedirect;
            if (chqredirect == null || !PatchProxy.a(jarg1, jarg2, this, chqredirect, false, 285054).a) {
                owned = jarg2;
                pointer = jarg1;
            }
        }
    }

    /**
     * Creates a new native vector and takes ownership of it, so the constructor below registers a
     * cleaner.
     */
    public VectorOfStickerEditRichTextParam() {
        this(OnExecuteConvertCmdModuleJNI.new_VectorOfStickerEditRichTextParam(), true);
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(this, chqredirect, false, 285081).a) {
        }
    }

    /**
     * A handled patch returns the size through its int field g; otherwise native doSize answers.
     */
    private int nativeSize() {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doSize(pointer, this);
        }
        PatchProxyResult result = PatchProxy.a(this, chqredirect, false, 285070);
        if (result.a) {
            return result.g;
        }
        return OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doSize(pointer, this);
    }

    public void clear() {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(this, chqredirect, false, 285062).a) {
            OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_clear(pointer, this);
        }
    }

    /**
     * Queries native isEmpty directly; a handled patch answers through its boolean field e.
     */
    public boolean isEmpty() {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_isEmpty(pointer, this);
        }
        PatchProxyResult result = PatchProxy.a(this, chqredirect, false, 285063);
        if (result.a) {
            return result.e;
        }
        return OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_isEmpty(pointer, this);
    }

    /**
     * Inherited iteration and search in AbstractList rely on this together with get(int), so every
     * such traversal calls into native code once per step.
     */
    public int size() {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return nativeSize();
        }
        PatchProxyResult result = PatchProxy.a(this, chqredirect, false, 285078);
        if (result.a) {
            return result.g;
        }
        return nativeSize();
    }

    /**
     * These overrides carry no patch check; the delegates they call do.
     */
    public StickerEditRichTextParam get(int i) {
        return getAt(i);
    }

    public StickerEditRichTextParam remove(int i) {
        return removeAt(i);
    }

    public boolean add(StickerEditRichTextParam stickerEditRichTextParam) {
        return addItem(stickerEditRichTextParam);
    }

    /**
     * Sends the element's native address from getCPtr along with the Java element, which stays
     * reachable throughout the native call as a JNI argument.
     */
    private void addNative(StickerEditRichTextParam stickerEditRichTextParam) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(stickerEditRichTextParam, this, chqredirect, false, 285058).a) {
            OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doAdd__SWIG_0(pointer, this, StickerEditRichTextParam.getCPtr(stickerEditRichTextParam), stickerEditRichTextParam);
        }
    }

    /**
     * Static, so the cleanup runnable can free the native vector without any instance of this
     * class.
     */
    public static void deleteNative(long jarg1) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(jarg1, null, chqredirect, true, 285060).a) {
            OnExecuteConvertCmdModuleJNI.delete_VectorOfStickerEditRichTextParam(jarg1);
        }
    }

    /**
     * The address returned by doRemove is wrapped with ownership true, so the result becomes
     * responsible for the removed element's native memory. It is wrapped as returned, with no zero
     * check.
     */
    private StickerEditRichTextParam removeNative(int stickerEditRichTextParam) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return new StickerEditRichTextParam(OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doRemove(pointer, this, stickerEditRichTextParam), true);
        }
        PatchProxyResult result = PatchProxy.a(stickerEditRichTextParam, this, chqredirect, false, 285076);
        if (result.a) {
            return (StickerEditRichTextParam) result.b;
        }
        return new StickerEditRichTextParam(OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doRemove(pointer, this, stickerEditRichTextParam), true);
    }

    /**
     * The wrapper is created with ownership false, so it never frees the element's native memory;
     * a new Java object is made on each call.
     */
    private StickerEditRichTextParam getNative(int i) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return new StickerEditRichTextParam(OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doGet(pointer, this, i), false);
        }
        PatchProxyResult result = PatchProxy.a(i, this, chqredirect, false, 285064);
        if (result.a) {
            return (StickerEditRichTextParam) result.b;
        }
        return new StickerEditRichTextParam(OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doGet(pointer, this, i), false);
    }

    /**
     * modCount rises before the native removal, so earlier iterators fail fast on their next step;
     * the index reaches native code unchecked.
     */
    public StickerEditRichTextParam removeAt(int stickerEditRichTextParam) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            modCount++;
            return removeNative(stickerEditRichTextParam);
        }
        PatchProxyResult result = PatchProxy.a(stickerEditRichTextParam, this, chqredirect, false, 285071);
        if (result.a) {
            return (StickerEditRichTextParam) result.b;
        }
        modCount++;
        return removeNative(stickerEditRichTextParam);
    }

    /**
     * There is no Java-side bounds check; i goes to native doGet unchanged.
     */
    public StickerEditRichTextParam getAt(int i) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return getNative(i);
        }
        PatchProxyResult result = PatchProxy.a(i, this, chqredirect, false, 285056);
        if (result.a) {
            return (StickerEditRichTextParam) result.b;
        }
        return getNative(i);
    }

    /**
     * After the native append, the element is stored in backingList, which keeps it strongly
     * reachable for as long as this list object lives. Returns true unless a handled patch
     * supplies the result in e.
     */
    public boolean addItem(StickerEditRichTextParam stickerEditRichTextParam) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            modCount++;
            addNative(stickerEditRichTextParam);
            backingList.add(stickerEditRichTextParam);
            return true;
        }
        PatchProxyResult result = PatchProxy.a(stickerEditRichTextParam, this, chqredirect, false, 285061);
        if (result.a) {
            return result.e;
        }
        modCount++;
        addNative(stickerEditRichTextParam);
        backingList.add(stickerEditRichTextParam);
        return true;
    }

    public void add(int i, StickerEditRichTextParam stickerEditRichTextParam) {
        insertAt(i, stickerEditRichTextParam);
    }

    public StickerEditRichTextParam set(int i, StickerEditRichTextParam stickerEditRichTextParam) {
        return setAt(i, stickerEditRichTextParam);
    }

    /**
     * Wraps a given native address. When jarg2 is false the caller retains ownership and no
     * cleaner is registered. backingList exists in both cases.
     */
    public VectorOfStickerEditRichTextParam(long jarg1, boolean jarg2) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(jarg1, jarg2, this, chqredirect, false, 285067).a) {
            backingList = new ArrayList<>();
            pointer = jarg1;
            owned = jarg2;
            if (jarg2) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(jarg1, jarg2);
                this.cleanupWrapper = customCleanupWrapper;
                OnExecuteConvertCmdModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            cleanupWrapper = null;
        }
    }

    /**
     * Calls the indexed doAdd overload, passing the position i before the element's native address
     * and Java object.
     */
    private void insertNative(int i, StickerEditRichTextParam stickerEditRichTextParam) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(i, stickerEditRichTextParam, this, chqredirect, false, 285073).a) {
            OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doAdd__SWIG_1(pointer, this, i, StickerEditRichTextParam.getCPtr(stickerEditRichTextParam), stickerEditRichTextParam);
        }
    }

    /**
     * Wraps the address returned by native doSet with ownership true, so the resulting object is
     * responsible for that native memory.
     */
    private StickerEditRichTextParam setNative(int i, StickerEditRichTextParam stickerEditRichTextParam) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return new StickerEditRichTextParam(OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doSet(pointer, this, i, StickerEditRichTextParam.getCPtr(stickerEditRichTextParam), stickerEditRichTextParam), true);
        }
        PatchProxyResult result = PatchProxy.a(i, stickerEditRichTextParam, this, chqredirect, false, 285065);
        if (result.a) {
            return (StickerEditRichTextParam) result.b;
        }
        return new StickerEditRichTextParam(OnExecuteConvertCmdModuleJNI.VectorOfStickerEditRichTextParam_doSet(pointer, this, i, StickerEditRichTextParam.getCPtr(stickerEditRichTextParam), stickerEditRichTextParam), true);
    }

    /**
     * Counts as a structural change like add, so modCount is incremented before the element is
     * recorded and inserted natively.
     */
    public void insertAt(int i, StickerEditRichTextParam stickerEditRichTextParam) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            modCount++;
            backingList.add(stickerEditRichTextParam);
            insertNative(i, stickerEditRichTextParam);
        } else if (PatchProxy.a(i, stickerEditRichTextParam, this, chqredirect, false, 285074).a) {
        } else {
            modCount++;
            backingList.add(stickerEditRichTextParam);
            insertNative(i, stickerEditRichTextParam);
        }
    }

    /**
     * Does not touch modCount, because replacing an element keeps the size the same and
     * AbstractList treats that as non-structural.
     */
    public StickerEditRichTextParam setAt(int i, StickerEditRichTextParam stickerEditRichTextParam) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            backingList.add(stickerEditRichTextParam);
            return setNative(i, stickerEditRichTextParam);
        }
        PatchProxyResult result = PatchProxy.a(i, stickerEditRichTextParam, this, chqredirect, false, 285066);
        if (result.a) {
            return (StickerEditRichTextParam) result.b;
        }
        backingList.add(stickerEditRichTextParam);
        return setNative(i, stickerEditRichTextParam);
    }
}
