// Stand-in for the support library's MultiDex, which no registry here serves. On the JVM every
// class is already on the class path, so there are no secondary dex files to install.
package android.support.multidex;

import android.content.Context;

public class MultiDex {
    /**
     * Empty here; the library's install loads secondary dex files before Android 5.0.
     */
    public static void install(Context context) {
    }
}
