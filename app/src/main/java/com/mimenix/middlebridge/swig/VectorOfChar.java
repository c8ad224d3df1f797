/*
 * Exposes a native char vector as a java.util.List of Character, forwarding each List operation to
 * the BasicJNI calls with the stored native address. Values are unboxed to char on the way in and
 * boxed to Character on the way out. A vector built with owned true registers a
 * CustomCleanupWrapper with BasicJNI.registerCleaner, and that wrapper deletes the native storage
 * once the Java object is unreachable. As in the other generated vector classes here, each public
 * List method goes through a public helper and a private native step, and each step can be taken
 * over by the patch proxy when quickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfChar extends AbstractList<Character> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Every Character passed to addElement, insertElement or setElement is appended here. Nothing
     * in this class removes entries.
     */
    private transient ArrayList elements;
    private transient long nativePtr;
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Holds a copy of the address instead of the vector, because a cleaner action that referenced
     * the vector would keep it reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279780).a) {
                return;
            }
            // Frees the native vector at most once. owned is cleared before the delete, and
            // pointer is zeroed afterwards, so a repeated run finds pointer 0 and does nothing.
            if (this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfChar.releaseNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 279779).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Deletes the native char vector through BasicJNI.
     */
    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 279784).a) {
            BasicJNI.delete_VectorOfChar(pointer);
        }
    }

    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279793);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return BasicJNI.VectorOfChar_doSize(this.nativePtr, this);
    }

    /**
     * Clears only the native storage. elements keeps its references and modCount is not raised.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279788).a) {
            return;
        }
        BasicJNI.VectorOfChar_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279789);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.VectorOfChar_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279801);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return sizeNative();
    }

    @Override
    public Character get(int i) {
        return getElement(i);
    }

    @Override
    public Character remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns 0 for null. For an owned vector it reads the cleaner's copy, which becomes 0 once
     * the cleaner has run; otherwise it returns nativePtr. For example, an owned vector at address
     * 7 gives 7 before cleanup and 0 after it.
     */
    public static long getPointer(VectorOfChar vectorOfChar) {
        if (vectorOfChar == null) {
            return 0;
        }
        return vectorOfChar.cleanup != null ? vectorOfChar.cleanup.pointer : vectorOfChar.nativePtr;
    }

    @Override
    public boolean add(Character obj) {
        return addElement((Character) obj);
    }

    /**
     * Values cross JNI as a primitive char, so no wrapper object is created on the native side.
     */
    private char removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279786);
            if (dispatch.a) {
                return dispatch.c;
            }
        }
        return BasicJNI.VectorOfChar_doRemove(this.nativePtr, this, i);
    }

    private char getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279791);
            if (dispatch.a) {
                return dispatch.c;
            }
        }
        return BasicJNI.VectorOfChar_doGet(this.nativePtr, this, i);
    }

    private void addNative(char c) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(c, this, changeQuickRedirect, false, 279798).a) {
            BasicJNI.VectorOfChar_doAdd__SWIG_0(this.nativePtr, this, c);
        }
    }

    /**
     * modCount is raised before the removal, and the removed char is boxed with Character.valueOf.
     */
    public Character removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279795);
            if (dispatch.a) {
                return (Character) dispatch.b;
            }
        }
        this.modCount++;
        return Character.valueOf(removeNative(i));
    }

    /**
     * No bounds check is made here; the index goes straight to native code.
     */
    public Character getElement(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279797);
            if (dispatch.a) {
                return (Character) dispatch.b;
            }
        }
        return Character.valueOf(getNative(i));
    }

    /**
     * modCount is raised before ch.charValue(). A null ch therefore throws NullPointerException
     * after the count has changed but before anything is added, natively or to elements.
     */
    public boolean addElement(Character ch) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(ch, this, changeQuickRedirect, false, 279781);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(ch.charValue());
        this.elements.add(ch);
        return true;
    }

    @Override
    public void add(int i, Character obj) {
        insertElement(i, (Character) obj);
    }

    @Override
    public Character set(int i, Character obj) {
        return setElement(i, (Character) obj);
    }

    /**
     * Only an owned vector gets a cleaner. With owned false, cleanup stays null and getPointer
     * falls back to nativePtr.
     */
    public VectorOfChar(long pointer, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 279790).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = pointer;
        this.ownsNative = owned;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owned);
            this.cleanup = customCleanupWrapper;
            BasicJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Creates new native storage through BasicJNI and takes ownership of it.
     */
    public VectorOfChar() {
        this(BasicJNI.new_VectorOfChar(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279805).a) {
            // The patch hook runs for its side effects only.
        }
    }

    /**
     * Two primitives are boxed into an Object array for the patch proxy, so the proxy receives
     * both i and c.
     */
    private char setNative(int i, char c) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[]{new Integer(i), new Character(c)}, this, changeQuickRedirect, false, 279806);
            if (dispatch.a) {
                return dispatch.c;
            }
        }
        return BasicJNI.VectorOfChar_doSet(this.nativePtr, this, i, c);
    }

    private void insertNative(int i, char c) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Integer(i), new Character(c)}, this, changeQuickRedirect, false, 279785).a) {
            BasicJNI.VectorOfChar_doAdd__SWIG_1(this.nativePtr, this, i, c);
        }
    }

    /**
     * ch is appended to the end of elements whatever i is; only the native insert places it at i.
     */
    public void insertElement(int i, Character ch) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, ch, this, changeQuickRedirect, false, 279803).a) {
            this.modCount++;
            this.elements.add(ch);
            insertNative(i, ch.charValue());
        }
    }

    /**
     * modCount is not raised because the size does not change. The char returned by the native set
     * is boxed, and ch is also appended to elements.
     */
    public Character setElement(int i, Character ch) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, ch, this, changeQuickRedirect, false, 279787);
            if (dispatch.a) {
                return (Character) dispatch.b;
            }
        }
        this.elements.add(ch);
        return Character.valueOf(setNative(i, ch.charValue()));
    }
}
