/*
 * Wraps one MainCardBean, which declares no fields and so carries no values.
 */
package com.zenmerel.yidiantiangong.bean;

public class WalletPreBean {
    private MainCardBean mainCard;

    public MainCardBean getMainCard() {
        return mainCard;
    }

    public static class MainCardBean {
    }
}
