package com.zenmerel.yidiantiangong.common.utilcode.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hands on to com.blankj.utilcode.util.GsonUtils; parseList reads a JSON array.
 */
public final class GsonUtils {

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return com.blankj.utilcode.util.GsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(json, type);
    }

    /**
     * A JSON array as a modifiable list; empty for null or empty JSON.
     */
    public static <T> List<T> parseList(String json, Class<T[]> type) {
        T[] array = fromJson(json, type);
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(array));
    }
}
