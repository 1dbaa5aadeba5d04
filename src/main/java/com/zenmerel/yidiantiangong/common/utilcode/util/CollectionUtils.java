/*
 * Null-tolerant emptiness check for any collection.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * A null collection counts as empty, the same as one with no elements.
     */
    public static boolean isEmpty(Collection coll) {
        return coll == null || coll.isEmpty();
    }
}
