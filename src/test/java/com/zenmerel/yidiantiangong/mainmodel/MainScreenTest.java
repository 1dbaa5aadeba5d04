package com.zenmerel.yidiantiangong.mainmodel;

import static com.zenmerel.yidiantiangong.mainmodel.Screens.open;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.started;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.tap;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.text;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BooksBgongProjectDetailsActivity;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksDaydetailsActivity;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksJigongliushuiActivity;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksTeamgroupActivity;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.findjobmodel.ui.HireworkDetailsActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.SelectWorktypeActivity;
import com.zenmerel.yidiantiangong.indexmodel.ui.WorkAttendanceActivity;
import com.zenmerel.yidiantiangong.labormodel.ui.LaborDetailsActivity;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.WorkPlacementActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.CreateTeamActivity;
import com.zenmerel.yidiantiangong.newsmodel.WorkNewsListActivity;
import com.zenmerel.yidiantiangong.other.WebActivity;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import backendstub.Home;
import backendstub.State;
import cn.jpush.android.api.JPushInterface;

public class MainScreenTest extends AppTest {
    private static final String[] TAGS = {"first_fragment", "second_fragment", "third_fragment", "fourth_fragment", "fifth_fragment"};

    /** The app's start for a user the stand-in knows: launcher, saved session, base info, then the main screen. */
    private MainActivity enterMain(String phone) {
        SPUtils.getInstance().put("SHOWYINSI", true);
        signIn(phone);
        Start.launch();
        return open(MainActivity.class, Start.nextScreen());
    }

    private static View tab(MainActivity main, int index) {
        RecyclerView bar = main.findViewById(R.id.recy_main_tab);
        tap(bar.getChildAt(index));
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(index == 2 && main.mFragments[5] != null
                && main.mFragments[5].isVisible() ? "thirdtemp_fragment" : TAGS[index]);
        return shown.getView();
    }

    private static Object push(String field) throws ReflectiveOperationException {
        Field f = JPushInterface.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    @Test
    public void tabsSwitchAndPushFollowsTheSetting() throws Exception {
        UserInfoUtils.getInstance().setOpenPush(true);
        MainActivity main = enterMain("13700000002");
        State.User user = backend.state.usersByPhone.get("13700000002");
        for (int i : new int[] {1, 2, 3, 4, 0}) {
            tab(main, i);
            assertTrue(main.getSupportFragmentManager().findFragmentByTag(TAGS[i]).isVisible());
        }
        TestBackend.await(() -> String.valueOf(user.id).equals(alias()));
        assertEquals(false, push("stopped"));

        UserInfoUtils.getInstance().setOpenPush(false);
        start(MainActivity.class, null);
        TestBackend.await(() -> alias() == null);
        assertEquals(true, push("stopped"));
    }

    private static String alias() {
        try {
            return (String) push("alias");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void homeShowsTheNextThreeDaysWorkAndItsEntries() {
        signIn("13700000001");
        SPUtils.getInstance().put("CURCITY", "郑州");
        SPUtils.getInstance().put("LATITUDE", "34.76571");
        SPUtils.getInstance().put("LONGITUDE", "113.75322");
        MainActivity main = start(MainActivity.class, null);
        View home = main.getSupportFragmentManager().findFragmentByTag(TAGS[0]).getView();
        TestBackend.await(() -> text(home, R.id.tv_index_top_wendu).length() > 0);
        assertEquals("26℃", text(home, R.id.tv_index_top_wendu));
        assertTrue(text(home, R.id.tv_index_top_tianqi).endsWith("|晴"));
        LRecyclerView list = home.findViewById(R.id.recy_index_list);
        String shown = texts(list);
        assertTrue(shown, shown.contains("今日工作\n木工\n今日预计收入\n300.0\n元\n金水湾项目\n"));

        tap(list.findViewById(R.id.ll_indexword_container));
        Intent details = started();
        assertEquals(LaborDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("workitemid", 0));
        tap(list.findViewById(R.id.img_index_top_kaoqin));
        assertEquals(WorkAttendanceActivity.class.getName(), started().getComponent().getClassName());
        list.scrollToPosition(4);
        TestBackend.await(() -> texts(list).contains("包工\n金水区住宅小区主体包工\n"));

        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.797);
        fix.setLongitude(114.307);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        tap(home.findViewById(R.id.ll_index_cityselect));
        assertEquals("定位成功", Toasts.latest());
        list.refresh();
        TestBackend.await(() -> backend.log.get(backend.log.size() - 1).contains("index/data {city=, latitude=34.797, longitude=114.307}"));
    }

    @Test
    public void findJobShowsTheUsersWorkTypesAndItsTwoTabs() {
        signIn("13700000003");
        MainActivity main = start(MainActivity.class, null);
        View findjob = tab(main, 1);
        RecyclerView strip = findjob.findViewById(R.id.recy_findwork_worktype);
        assertTrue(texts(strip).contains("您还未添加工种"));
        ViewPager pages = findjob.findViewById(R.id.viewpage_findwork_type);
        tap(findjob.findViewById(R.id.tab_findwork_yuyue));
        assertEquals(1, pages.getCurrentItem());

        tap(findjob.findViewById(R.id.rich_common_right));
        SelectWorktypeActivity select = open(SelectWorktypeActivity.class, started());
        RecyclerView types = select.findViewById(R.id.recy_select_worktype);
        tap(types.getChildAt(0).findViewById(R.id.tv_worktype_kind));
        tap(types.getChildAt(1).findViewById(R.id.tv_worktype_kind));
        tap(select.findViewById(R.id.btn_selectworktype_commit));
        assertEquals("木工\n钢筋工\n", texts(strip));
        assertEquals(0, pages.getCurrentItem());
    }
}
