/*
 * Stores and reads back objects with Java serialization under the context's cache directory; each
 * call opens and closes its own stream, and the key is used directly as the file name.
 */
package com.welvotra.fiction.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects as files in the app's cache dir, one file per key.
 */
public class CacheManager2 {
    private final File dir;

    private CacheManager2(File dir) {
        this.dir = dir;
    }

    public static CacheManager2 get(Context context) {
        return new CacheManager2(context.getCacheDir());
    }

    public void put(String key, Serializable value) {
        // Writing an existing key overwrites its file; any error is printed and swallowed, so the
        // caller cannot tell that a write failed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when nothing is stored under the key or it cannot be read.
     */
    public Object getAsObject(String key) {
        // The caller has to cast the result; a missing file, a read error or an unknown class all
        // end in null.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, key)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
