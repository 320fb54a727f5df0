/*
 * Looks up a raw resource id by name in the app's own package. If the first lookup gives 0, it
 * retries with the full package:raw/name form.
 */
package com.eltador.nebula.common.reflect;

import android.content.Context;
import android.util.Log;

/**
 * 获取R资源的类,
 * {@link android.content.res.Resources}
 */

public class MResource {
    private static final String TAG = "MResource";

    private static final String RAW = "raw";

    public static int getRawIdByName(Context context, String name) {
        String packageName = context.getPackageName();
        Log.d(TAG, "packageName: " + packageName + " --- resName: " + name);
        int id = context.getResources().getIdentifier(name, RAW,packageName);
        Log.d(TAG, "id: " + id);
        // getIdentifier returns 0 when nothing matches, and 0 is also what the caller gets when
        // both lookups miss.
        if (id == 0) {
            // 按 包名:raw/资源名 的完整形式再次查找
            String path = packageName + ":" + RAW + "/" + name;
            id = context.getResources().getIdentifier(path, null, null);
            Log.d(TAG, "getRawIdByName: name = [" + path + "],id = [" + id + "]");
        }
        return id;
    }

}
