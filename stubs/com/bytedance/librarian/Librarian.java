// Stand-in for ByteDance's Librarian native-library loader (com.bytedance.librarian), which no
// registry serves: loads the library by its plain name through System.loadLibrary.
package com.bytedance.librarian;

import android.content.Context;

public class Librarian {
    public static void a(String name) {
        System.loadLibrary(name);
    }

    public static void a(String name, Context context) {
        System.loadLibrary(name);
    }

    public static void loadLibrary(String name, Context context) {
        System.loadLibrary(name);
    }
}
