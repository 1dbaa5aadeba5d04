/*
 * Wraps a single boolean, groupLeader, inside a map object; getMap may return null, in which case
 * no flag is present.
 */
package com.zenmerel.yidiantiangong.bean.books;

public class BooksBaseinfoBean {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        private boolean groupLeader;

        public boolean isGroupLeader() {
            return groupLeader;
        }
    }
}
