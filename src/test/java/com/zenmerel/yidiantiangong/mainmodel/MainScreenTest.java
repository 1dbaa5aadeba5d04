/*
 * Exercises the main screen: switching its tabs, the push setting, the home list, the find-job
 * tab, the ledger and its contractor view, the messages and the mine tab. Some tests enter through
 * enterMain, which goes the app's way from the launch screen to the main screen; the rest sign in
 * and start MainActivity directly. Taps are mostly checked by the intent the app starts, read with
 * started, rather than by opening each screen. Tests that add messages or versions to the
 * backend's shared Home.Data remove them in finally, so later tests see the seeded lists.
 * MainAreaTest clears the stored settings after each test.
 */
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
import android.os.Looper;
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
import com.zenmerel.yidiantiangong.common.constant.KeyValues;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.findjobmodel.ui.HireworkDetailsActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.SelectWorktypeActivity;
import com.zenmerel.yidiantiangong.indexmodel.ui.WorkAttendanceActivity;
import com.zenmerel.yidiantiangong.labormodel.ui.LaborDetailsActivity;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.PerfectUserInfoActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.RealnameCertificateActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.SettingActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.WorkPlacementActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.MyWalletNoPswActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.CreateTeamActivity;
import com.zenmerel.yidiantiangong.newsmodel.WorkNewsListActivity;
import com.zenmerel.yidiantiangong.other.WebActivity;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;
import com.zenmerel.yidiantiangong.wallet.Taps;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backendstub.Home;
import backendstub.State;
import cn.jpush.android.api.JPushInterface;

public class MainScreenTest extends MainAreaTest {
    /**
     * Fragment tags by tab index 0 to 4, as MainActivity registers them; tab 2 may instead show
     * the fragment tagged thirdtemp_fragment.
     */
    private static final String[] TAGS = {"first_fragment", "second_fragment", "third_fragment", "fourth_fragment", "fifth_fragment"};

    /** The app's start for a user the stand-in knows: launcher, saved session, base info, then the main screen. */
    private MainActivity enterMain(String phone) {
        // Stores privacy as agreed, so the launch screen goes straight on to the next screen.
        SPUtils.getInstance().put("SHOWYINSI", true);
        signIn(phone);
        Start.launch();
        // Opens the main screen from the intent the launch screen started, as the app itself
        // would.
        return open(MainActivity.class, Start.nextScreen());
    }

    /**
     * Taps the tab bar's child at index and returns the view of the fragment that tab now shows.
     * When the contract ledger in mFragments[5] is visible, tab 2 is looked up by
     * thirdtemp_fragment instead of TAGS[2]; otherwise a leader in the contract ledger would get
     * the hidden worker ledger.
     */
    private static View tab(MainActivity main, int index) {
        RecyclerView bar = main.findViewById(R.id.recy_main_tab);
        tap(bar.getChildAt(index));
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(index == 2 && main.mFragments[5] != null
                && main.mFragments[5].isVisible() ? "thirdtemp_fragment" : TAGS[index]);
        return shown.getView();
    }

    /**
     * Reads a private static field of JPushInterface by reflection; the tests use it for the alias
     * the app set and for whether push was stopped.
     */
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
        // Visits tabs 1 to 4 and then 0, so every tab, the first included, is shown after another
        // one; each time the fragment with that tab's tag must be visible.
        for (int i : new int[] {1, 2, 3, 4, 0}) {
            tab(main, i);
            assertTrue(main.getSupportFragmentManager().findFragmentByTag(TAGS[i]).isVisible());
        }
        // With push on, the app sets the user's id as the push alias and push is not stopped.
        TestBackend.await(() -> String.valueOf(user.id).equals(alias()));
        assertEquals(false, push("stopped"));

        UserInfoUtils.getInstance().setOpenPush(false);
        // A new main screen started with push off clears the alias and stops push.
        start(MainActivity.class, null);
        TestBackend.await(() -> alias() == null);
        assertEquals(true, push("stopped"));
    }

    @Test
    public void aRecreatedMainScreenShowsOneTab() {
        SPUtils.getInstance().put("SHOWYINSI", true);
        signIn("13700000002");
        Start.launch();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, Start.nextScreen()).setup();
        TestBackend.await(() -> true);
        tab(screen.get(), 4);
        // Recreating restores the fragments; exactly one may be visible, so restored tabs must not
        // show on top of one another.
        MainActivity main = screen.recreate().get();
        TestBackend.await(() -> true);
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
    }

    /**
     * Wraps the checked reflection exception, so alias can be called inside the lambdas given to
     * await.
     */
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
        // A stored city and coordinates let the home list load without asking for a location
        // first.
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
        // The first row shows today's work type, its expected pay and the project in that order,
        // one text per line as texts joins them.
        assertTrue(shown, shown.contains("今日工作\n木工\n今日预计收入\n300.0\n元\n金水湾项目\n"));

        tap(list.findViewById(R.id.ll_indexword_container));
        Intent details = started();
        assertEquals(LaborDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("workitemid", 0));
        // The attendance entry starts WorkAttendanceActivity, while the management entry only
        // shows a toast.
        tap(list.findViewById(R.id.img_index_top_kaoqin));
        assertEquals(WorkAttendanceActivity.class.getName(), started().getComponent().getClassName());
        tap(list.findViewById(R.id.img_index_top_guanli));
        assertEquals("暂未开放", Toasts.latest());
        // Scrolling to position 4 binds further rows, among them the contract project awaited
        // next.
        list.scrollToPosition(4);
        TestBackend.await(() -> texts(list).contains("包工\n北龙湖二期\n"));

        Context app = RuntimeEnvironment.getApplication();
        // Grants location permission and feeds a GPS fix, so tapping the city selector gets a
        // location; the refresh then sends the fix's coordinates with an empty city.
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
        // The last request in backend.log must be the home data call carrying the new coordinates.
        TestBackend.await(() -> backend.log.get(backend.log.size() - 1).contains("index/data {city=, latitude=34.797, longitude=114.307}"));
    }

    @Test
    public void findJobShowsTheUsersWorkTypesAndItsTwoTabs() {
        MainActivity main = enterMain("13700000003");
        View findjob = tab(main, 1);
        RecyclerView strip = findjob.findViewById(R.id.recy_findwork_worktype);
        // This user has no work types, so the strip shows the placeholder text.
        assertTrue(texts(strip).contains("您还未添加工种"));
        ViewPager pages = findjob.findViewById(R.id.viewpage_findwork_type);
        tap(findjob.findViewById(R.id.tab_findwork_yuyue));
        assertEquals(1, pages.getCurrentItem());

        tap(findjob.findViewById(R.id.rich_common_right));
        SelectWorktypeActivity select = open(SelectWorktypeActivity.class, started());
        RecyclerView types = select.findViewById(R.id.recy_select_worktype);
        // Picks the first two work types; after commit the strip lists both, and the first becomes
        // the user's workTypeCodeName.
        tap(types.getChildAt(0).findViewById(R.id.tv_worktype_kind));
        tap(types.getChildAt(1).findViewById(R.id.tv_worktype_kind));
        tap(select.findViewById(R.id.btn_selectworktype_commit));
        TestBackend.await(() -> texts(strip).equals("木工\n钢筋工\n"));
        assertEquals("木工", backend.state.usersByPhone.get("13700000003").workTypeCodeName);
        // Coming back from the picker leaves the pager on page 0, although the second tab was
        // selected before it opened.
        assertEquals(0, pages.getCurrentItem());
    }

    /**
     * Depth-first search for the first TextView whose text starts with shown, returning null when
     * none does; ledger day cells put the day and its marks on separate lines, so the prefix
     * "3\n结" matches day 3's cell.
     */
    private static View find(View root, String shown) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(shown)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String shown) {
        // Only children laid out at the moment are searched, so a row scrolled off the screen
        // gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void ledgerShowsTheMonthsAttendanceAndOpensItsScreens() {
        MainActivity main = enterMain("13900001501");
        View books = tab(main, 2);
        // Waits for day 3's cell to show its mark; day 4 shows another mark with 0.8d.
        TestBackend.await(() -> find(books, "3\n结") != null);
        assertTrue(find(books, "4\n罚\n0.8d") != null);
        // The change button stays hidden for this user; the leader test below sets groupLeader to
        // see it.
        assertEquals(View.GONE, books.findViewById(R.id.btn_books_change).getVisibility());
        tap(find(books, "3\n结"));
        Intent day = started();
        assertEquals(BooksDaydetailsActivity.class.getName(), day.getComponent().getClassName());
        // Tapping day 3 passes curday 3 and the current month to the day details screen.
        assertEquals(3, day.getIntExtra("curday", 0));
        assertEquals(LocalDate.now().getMonthValue(), day.getIntExtra("curmonth", 0));
        tap(books.findViewById(R.id.btn_books_jigongliushui));
        assertEquals(BooksJigongliushuiActivity.class.getName(), started().getComponent().getClassName());
        tap(books.findViewById(R.id.btn_books_teamgrouplist));
        Intent teams = started();
        assertEquals(BooksTeamgroupActivity.class.getName(), teams.getComponent().getClassName());
        assertEquals(1, teams.getIntExtra("groupteamtype", 0));
    }

    @Test
    public void leaderSwitchesToTheContractLedgerAndBack() {
        // Makes the user a group leader before entering, so the ledger shows its change button.
        signIn("13900001601").groupLeader = 1;
        MainActivity main = enterMain("13900001601");
        tap(tab(main, 2).findViewById(R.id.btn_books_change));
        identity(main, R.id.tv_changeidentity_contractor);
        // Leaving for tab 4 and coming back to tab 2 must show the contract ledger in
        // mFragments[5], not the worker ledger.
        tab(main, 4);
        View contract = tab(main, 2);
        assertTrue(main.mFragments[5].isVisible());
        // The contract ledger's first child fragment holds the projects in progress and the second
        // the finished ones; the finished project must be listed only in the second.
        Fragment building = main.mFragments[5].getChildFragmentManager().getFragments().get(0);
        Fragment finished = main.mFragments[5].getChildFragmentManager().getFragments().get(1);
        TestBackend.await(() -> texts(finished.getView()).contains("地下室防水"));
        assertTrue(texts(building.getView()).contains("3号楼模板工程"));
        assertFalse(texts(building.getView()).contains("地下室防水"));
        tap(contract.findViewById(R.id.tab_booksbaogong_wangong));
        assertEquals(1, ((ViewPager) contract.findViewById(R.id.viewpage_booksbaogong_type)).getCurrentItem());
        // Opening the finished project passes its id 3 as bgongProjectDetailsId.
        tap(row(finished.getView().findViewById(R.id.recy_only_list), "地下室防水"));
        Intent project = started();
        assertEquals(BooksBgongProjectDetailsActivity.class.getName(), project.getComponent().getClassName());
        assertEquals(3, project.getIntExtra("bgongProjectDetailsId", 0));

        tap(contract.findViewById(R.id.btn_booksbaogong_change));
        // Choosing worker again brings back the worker ledger in mFragments[2].
        identity(main, R.id.tv_changeidentity_worker);
        assertTrue(main.mFragments[2].isVisible());
    }

    private static void identity(MainActivity main, int choice) {
        // Taps the choice in the dialog tagged identityDialog; the dialog must be removed after
        // the tap.
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("identityDialog");
        tap(dialog.getView().findViewById(choice));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void messagesShowTheLatestAndOpenWhatTheyPointTo() {
        signIn("13700000005");
        List<Map<String, Object>> older = new ArrayList<>();
        // Adds twenty older notices of type 2 to the published messages, so the notice list holds
        // more than the seeded rows; finally removes them again even when readMessages fails.
        for (int i = 1; i <= 20; i++) {
            Map<String, Object> notice = new HashMap<>();
            notice.put("type", 2);
            notice.put("title", "往期通知" + i);
            notice.put("sendDateTime", "2020-01-01 08:00");
            older.add(notice);
        }
        Home.Data published = backend.part(Home.Data.class, Home.Data::new);
        published.messages.addAll(older);
        try {
            readMessages();
        } finally {
            published.messages.removeAll(older);
        }
    }

    private void readMessages() {
        MainActivity main = start(MainActivity.class, null);
        View news = tab(main, 3);
        // The messages tab shows the latest work message and the latest notice in their headers.
        TestBackend.await(() -> text(news, R.id.tv_newswork_tittle).equals("开工提醒"));
        assertEquals("平台服务升级通知", text(news, R.id.tv_newsnotific_tittle));

        tap(news.findViewById(R.id.ll_newswork_container));
        WorkNewsListActivity work = open(WorkNewsListActivity.class, started());
        RecyclerView rows = work.findViewById(R.id.recy_newsmodel_list);
        TestBackend.await(() -> texts(rows).contains("新的招工信息"));
        assertEquals("工作消息", text(work.getWindow().getDecorView(), R.id.tv_common_middletitle));
        tap(row(rows, "新的招工信息"));
        Intent post = started();
        assertEquals(HireworkDetailsActivity.class.getName(), post.getComponent().getClassName());
        // The job message opens the job post with jobsid 101.
        assertEquals(101, post.getIntExtra("jobsid", 0));
        // find reaches the address text inside the rows, and tapping it passes the address as
        // LOCATIONCONTENT.
        tap(find(rows, "郑州市金水湾1号"));
        assertEquals("郑州市金水湾1号", started().getStringExtra("LOCATIONCONTENT"));

        tap(news.findViewById(R.id.ll_newsnotific_container));
        WorkNewsListActivity notices = open(WorkNewsListActivity.class, started());
        RecyclerView notes = notices.findViewById(R.id.recy_newsmodel_list);
        TestBackend.await(() -> texts(notes).contains("实名认证说明"));
        tap(row(notes, "平台服务升级通知"));
        Intent page = started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // A notice with a page opens WebActivity with WEBTYPE 112, while a notice with no details
        // only shows a toast.
        assertEquals(112, page.getIntExtra("WEBTYPE", 0));
        tap(row(notes, "实名认证说明"));
        assertEquals("暂无详情", Toasts.latest());
        int shown = notes.getAdapter().getItemCount();
        Taps.loadMoreAfterAFailure(backend, "android/messages/work/list", notes, () -> notes.getAdapter().getItemCount());
        // After a failed load and its retry, the notice list has two more rows than before.
        assertEquals(shown + 2, notes.getAdapter().getItemCount());
    }

    @Test
    public void aPushMessageReloadsTheMessagesTabWhenItShowsAgain() {
        MainActivity main = enterMain("13700000007");
        View news = tab(main, 3);
        TestBackend.await(() -> text(news, R.id.tv_newswork_tittle).equals("开工提醒"));
        tab(main, 0);
        Map<String, Object> message = new HashMap<>();
        message.put("type", 1);
        message.put("title", "明日停工通知");
        message.put("sendDateTime", LocalDate.now() + " 09:00");
        Home.Data published = backend.part(Home.Data.class, Home.Data::new);
        // The new message becomes the latest one, which the tab shows only after it reloads.
        published.messages.add(message);
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Sends the broadcast for a received push message with the app's package as category;
            // idling the main looper delivers it, and the receiver stores JPUSHMSGARRIVE.
            app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                    .putExtra("cn.jpush.android.MESSAGE", "明日停工通知"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(SPUtils.getInstance().getBoolean(KeyValues.JPUSHMSGARRIVE, false));
            // Showing tab 3 again asks for the latest messages exactly once more and clears the
            // stored flag.
            long asked = lasted();
            tab(main, 3);
            TestBackend.await(() -> text(news, R.id.tv_newswork_tittle).equals("明日停工通知"));
            assertEquals(asked + 1, lasted());
            assertFalse(SPUtils.getInstance().getBoolean(KeyValues.JPUSHMSGARRIVE, false));
        } finally {
            published.messages.remove(message);
        }
    }

    /** How often the app has asked the stand-in for the latest messages. */
    private long lasted() {
        // Counts over a copy of the log, so lines added while counting do not disturb the stream.
        return new ArrayList<>(backend.log).stream().filter(line -> line.contains("android/messages/lasted")).count();
    }

    @Test
    public void mineShowsTheUserLeadsToItsScreensAndOffersTheNewerVersion() {
        State.User user = signIn("13700000006");
        user.name = "周立";
        // authStatus 2 with face authentication not done gives the face tip checked below.
        user.authStatus = 2;
        Map<String, Object> newer = new HashMap<>();
        // A version of type 1, numbered 2 and not forced, makes the mine tab show the update
        // dialog with its description.
        newer.put("type", 1);
        newer.put("version", "2");
        newer.put("description", "修复已知问题");
        newer.put("forcedUpgrade", 0);
        newer.put("fileUrl", "app/yidiantiangong-2.apk");
        Home.Data published = backend.part(Home.Data.class, Home.Data::new);
        published.versions.add(newer);
        try {
            MainActivity main = enterMain("13700000006");
            View mine = tab(main, 4);
            TestBackend.await(() -> main.getSupportFragmentManager().findFragmentByTag("updateVersionDialog") != null);
            assertEquals("修复已知问题", text(main.getSupportFragmentManager().findFragmentByTag("updateVersionDialog").getView(),
                    R.id.tv_updateversion_content));
            assertEquals("周立", text(mine, R.id.tv_mine_username));
            assertEquals("你还没有进行人脸认证!", text(mine, R.id.tv_mine_tip));
            // The nine entries pair by index with the screens they must start, so both arrays keep
            // the same order and length.
            int[] entries = {R.id.btn_mine_approvenow, R.id.btn_mine_peferectinfo, R.id.ll_mine_approve_realname,
                    R.id.ll_mine_approve_face, R.id.ll_mine_workers, R.id.ll_mine_teams, R.id.ll_mine_qianbao,
                    R.id.ll_mine_helpcenter, R.id.ll_mine_setting};
            Class<?>[] screens = {FaceCeritifyActivity.class, PerfectUserInfoActivity.class, RealnameCertificateActivity.class,
                    FaceCeritifyActivity.class, WorkPlacementActivity.class, CreateTeamActivity.class,
                    MyWalletNoPswActivity.class, WebActivity.class, SettingActivity.class};
            for (int i = 0; i < entries.length; i++) {
                tap(mine.findViewById(entries[i]));
                assertEquals(screens[i].getName(), started().getComponent().getClassName());
            }
        } finally {
            published.versions.remove(newer);
        }
    }
}
