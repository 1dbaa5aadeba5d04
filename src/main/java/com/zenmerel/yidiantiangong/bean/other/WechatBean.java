/*
 * Profile fields for one user: avatar link, nickname, a numeric sex code, openid and unionid. The
 * sex code is not interpreted here and reads 0 when unset.
 */
package com.zenmerel.yidiantiangong.bean.other;

public class WechatBean {
    private String headimgurl;
    private String nickname;
    private int sex;
    private String openid;
    private String unionid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
