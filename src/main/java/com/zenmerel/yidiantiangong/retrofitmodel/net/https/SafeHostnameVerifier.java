/*
 * Hostname check that passes only when the name exactly equals one fixed IP string; any other
 * name, or null, is rejected.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.https;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 只接受服务器的固定IP作为主机名
 */

public class SafeHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        if ("203.0.113.59".equals(hostname)) {
            return true;
        }
        return false;
    }
}
