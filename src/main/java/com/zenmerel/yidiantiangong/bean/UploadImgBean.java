/*
 * Carries one url string; with no setter, only reflection or this class fills it.
 */
package com.zenmerel.yidiantiangong.bean;

public class UploadImgBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
