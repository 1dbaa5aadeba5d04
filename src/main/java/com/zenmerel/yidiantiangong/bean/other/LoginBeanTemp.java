/*
 * Holds only a token string read from a response, null if none was set.
 */
package com.zenmerel.yidiantiangong.bean.other;

public class LoginBeanTemp {
    private String token;

    public String getToken() {
        return token;
    }
}
