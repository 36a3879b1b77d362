package com.pg;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Robolectric's AssetManager also lists the files of subfolders ("gafas/gafas1.png"), Android only
 * the folder's own entries ("gafas"): keep each entry's first name, once. Registered for every run in
 * robolectric.properties.
 */
@Implements(AssetManager.class)
public class ShadowAssetList extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // LinkedHashSet keeps the listing order and drops repeats, so gafas/gafas1.png and
        // gafas/gafas2.png give one gafas.
        Set<String> names = new LinkedHashSet<>();
        for (String name : ShadowArscAssetManager10.nativeList(ptr, path)) {
            // A name without a slash is kept whole.
            names.add(name.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }
}
