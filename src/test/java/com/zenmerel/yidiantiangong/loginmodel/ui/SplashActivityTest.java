/*
 * Checks where the launch screen leads, based on the stored flags SHOWYINSI and ISFIRSTENTER and
 * on a saved session. Start.launch opens the launch screen and Start.nextScreen returns the intent
 * it started.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import static com.zenmerel.yidiantiangong.mainmodel.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.mainmodel.fragment.IndextFragment;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    @Test
    public void firstStartWithoutSessionReachesTheGuide() {
        SplashActivity splash = Start.launch();
        // Agreeing to the privacy dialog stores SHOWYINSI as true, which the last assertion reads.
        Start.agreePrivacy(splash);
        assertEquals(GuideActivity.class.getName(), Start.nextScreen().getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getBoolean("SHOWYINSI", false));
    }

    @Test
    public void laterStartWithoutSessionReachesLogin() {
        SPUtils.getInstance().put("SHOWYINSI", true);
        SPUtils.getInstance().put("ISFIRSTENTER", false);
        Start.launch();
        // The login screen is reached by an action, not by a class, so the intent is checked by
        // its action.
        assertEquals(RouteUtil.INTENT_ACTION_LOGIN, Start.nextScreen().getAction());
    }

    @Test
    public void startWithValidSessionReachesTheMainScreensFirstTab() {
        SPUtils.getInstance().put("SHOWYINSI", true);
        signIn("13800000001");
        Start.launch();
        Intent next = Start.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds the main screen from the very intent the launch screen started, so any extras it
        // carries reach it; the home tab then loads the city and temperature awaited below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("first_fragment") instanceof IndextFragment);
        View home = main.getWindow().getDecorView();
        TestBackend.await(() -> text(home, R.id.tv_index_cityname).equals("郑州") && text(home, R.id.tv_index_top_wendu).equals("26℃"));
    }
}
