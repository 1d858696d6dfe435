/*
 * Test-scope stand-in for the device's dex files: a Robolectric shadow of dalvik.system.DexFile
 * (registered with shadows= in src/test/resources/robolectric.properties).
 */
package com.raldaren.film.testing;

import dalvik.system.DexFile;
import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter.init() finds its route classes (package com.alibaba.android.arouter.routes) by listing the
 * APK's dex files with DexFile.entries().  Under Robolectric there is no dex: the native call returns
 * null and ARouter logs "Scan map file in dex files made error" and ends up with no routes.  This
 * shadow (registered in robolectric.properties) lists those classes from the class path instead.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        // Only route classes from the class path, whatever file was opened; a real DexFile lists
        // all its own.
        Set<String> names = new TreeSet<>();
        Enumeration<URL> dirs = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if (!"file".equals(dir.getProtocol())) continue; // target/classes dirs (app + android-deps)
            for (String f : new File(dir.toURI()).list()) {
                if (f.endsWith(".class")) names.add((ROUTES + "/" + f).replace('/', '.').replaceAll("\\.class$", ""));
            }
        }
        return Collections.enumeration(names);
    }
}
