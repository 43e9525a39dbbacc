/*
 * Builds one lazily created, shared map from face token to drawable id by pairing two arrays by
 * index. LinkedHashMap keeps the pairs in array order, and getFaceNames hands them out as a fresh
 * list that callers may change without touching the map.
 */
package com.brarovo.bg.ui.polyv.util;

import com.brarovo.bg.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat faces: "[name]" tokens mapped to their drawables, in display order.
 */
public class PolyvFaceManager {
    private static PolyvFaceManager sInstance;
    private final Map<String, Integer> mFaces = new LinkedHashMap<>();

    private PolyvFaceManager() {
        String[] names = {"[微笑]", "[大笑]", "[可爱]", "[害羞]", "[流泪]", "[惊讶]", "[生气]", "[鼓掌]", "[点赞]", "[再见]"};
        int[] ids = {R.drawable.polyv_face_1, R.drawable.polyv_face_2, R.drawable.polyv_face_3, R.drawable.polyv_face_4, R.drawable.polyv_face_5,
                R.drawable.polyv_face_6, R.drawable.polyv_face_7, R.drawable.polyv_face_8, R.drawable.polyv_face_9, R.drawable.polyv_face_10};
        // names and ids must stay the same length and are paired by index, so names[0] maps to
        // polyv_face_1.
        for (int i = 0; i < names.length; i++) {
            mFaces.put(names[i], ids[i]);
        }
    }

    public static synchronized PolyvFaceManager getInstance() {
        if (sInstance == null) {
            sInstance = new PolyvFaceManager();
        }
        return sInstance;
    }

    /** The drawable of a face token, or -1 if the token is no face. */
    public int getFaceId(String faceText) {
        Integer id = mFaces.get(faceText);
        return id == null ? -1 : id;
    }

    public List<String> getFaceNames() {
        return new ArrayList<>(mFaces.keySet());
    }
}
