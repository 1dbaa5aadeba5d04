/*
 * Holds update details through getters only; forcedUpgrade is an int flag that callers interpret,
 * and every field stays null or 0 unless reflection fills it.
 */
package com.zenmerel.yidiantiangong.bean;

public class VersionBean {
    private String version;
    private String description;
    private int forcedUpgrade;
    private String fileUrl;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public int getForcedUpgrade() {
        return forcedUpgrade;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
