// Stand-in for the native-library loader (com.bytedance.librarian), which no registry serves: loads
// the library with System.loadLibrary; where the build ships no native code for it, the failure is
// logged and the app runs on (its native methods have stand-ins). a(...) is loadLibrary.
package com.bytedance.librarian;

import android.content.Context;
import android.util.Log;

public class Librarian {
    public static void loadLibrary(String name, Context context) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            Log.w("Librarian", "no native library " + name + " in this build");
        }
    }

    public static void loadLibrary(String name) {
        loadLibrary(name, null);
    }

    public static void a(String name, Context context) {
        loadLibrary(name, context);
    }

    public static void a(String name) {
        loadLibrary(name, null);
    }
}
