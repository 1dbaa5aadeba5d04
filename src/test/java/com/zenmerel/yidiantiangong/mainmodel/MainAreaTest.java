package com.zenmerel.yidiantiangong.mainmodel;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.support.AppTest;

import org.junit.After;

/** The main area's tests leave the app's stored settings as a fresh install has them (SPUtils keeps them across tests). */
public abstract class MainAreaTest extends AppTest {
    @After
    public void clearSettings() {
        UserInfoUtils.getInstance().clearUserBean();
        SPUtils.getInstance().clear();
    }
}
