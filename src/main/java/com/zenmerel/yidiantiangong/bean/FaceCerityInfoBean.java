/*
 * A read-only holder of a single image URL String, null when absent.
 */
package com.zenmerel.yidiantiangong.bean;

public class FaceCerityInfoBean {
    private String officialHeadImage;

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }
}
