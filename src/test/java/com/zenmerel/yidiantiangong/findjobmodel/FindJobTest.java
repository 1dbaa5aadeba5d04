/*
 * Drives the find-job screens against the test backend. Each test signs a user in and often edits
 * that user's backend State record (certification, team, group). It then opens a screen with
 * Screens.start or by tapping through from the main tab, and follows each started screen with
 * Screens.next. It waits on texts, list counts and toasts. Screens.tap clears the double-tap guard
 * and runs the main looper, so the waits that follow see the app's reaction.
 */
package com.zenmerel.yidiantiangong.findjobmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.findjobmodel.ui.HireworkDetailsActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.SelectWorktypeActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.TeamSignInActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.baogong.ContractorHireworkDetailsActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.baogong.ContractorSigninActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.yuyue.AcceptOrderjobListActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.yuyue.OrderjobDetailsActivity;
import com.zenmerel.yidiantiangong.indexmodel.Screens;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.After;
import org.junit.Test;

import androidx.appcompat.app.AppCompatActivity;

import backendstub.State;

/**
 * The find-job tab: hiring posts, work types, signing up alone or with the team, contract posts.
 */
public class FindJobTest extends AppTest {

    /**
     * Runs after every test, passed or failed, so that screens opened through Screens are
     * destroyed before the next test starts.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** The main screen with the find-job tab chosen, its list of posts loaded. */
    private MainActivity findJobTab() {
        MainActivity main = Screens.start(MainActivity.class, null);
        // Child 1 of the bottom tab bar is the find-job tab; getChildAt returns only laid-out
        // rows, so the bar must have drawn at least two items.
        Screens.tap(((RecyclerView) main.findViewById(R.id.recy_main_tab)).getChildAt(1).findViewById(R.id.ll_maintab));
        // The null check comes first, and && short-circuits, so posts() is never dereferenced
        // before the tab's list is in the view tree.
        TestBackend.await(() -> main.findViewById(R.id.recy_findwork_list) != null && posts(main).getAdapter().getItemCount() > 1);
        return main;
    }

    /**
     * Activity.findViewById searches the whole window, so this reaches the list inside the tab's
     * fragment without the fragment manager.
     */
    private static RecyclerView posts(MainActivity main) {
        return main.findViewById(R.id.recy_findwork_list);
    }

    @Test
    public void browsesPostsWithLoadMoreAndRefresh() {
        signIn("13700000201");
        MainActivity main = findJobTab();
        LRecyclerView list = (LRecyclerView) posts(main);
        int firstPage = list.getAdapter().getItemCount();
        // Showing the last position of the first page makes the list load more. Refresh then
        // reloads from the start, so the count must fall back to exactly the first page: n grows
        // past n, then returns to n.
        list.scrollToPosition(firstPage - 1);
        TestBackend.await(() -> list.getAdapter().getItemCount() > firstPage);
        list.refresh();
        TestBackend.await(() -> list.getAdapter().getItemCount() == firstPage);
    }

    @Test
    public void preferredWorkTypesAreSavedAndTheTabListsOnlyThem() {
        State.User user = signIn("13700000202");
        MainActivity main = findJobTab();
        // The unfiltered count is taken before any work type is chosen; it is the upper bound
        // checked at the end.
        int all = posts(main).getAdapter().getItemCount();
        // The right-hand button in the find-job fragment's title bar (fragment tag
        // second_fragment) opens the work-type picker.
        Screens.tap(main.getSupportFragmentManager().findFragmentByTag("second_fragment").getView().findViewById(R.id.rich_common_right));
        SelectWorktypeActivity select = Screens.next(SelectWorktypeActivity.class);
        RecyclerView types = select.findViewById(R.id.recy_select_worktype);
        // More than four rows must be laid out, because children 0 to 3 are tapped next and
        // getChildAt returns only views that exist.
        TestBackend.await(() -> types.getChildCount() > 4);
        for (int i = 0; i < 4; i++) {
            Screens.tap(types.getChildAt(i).findViewById(R.id.tv_worktype_kind));
        }
        // Of the four taps, only the last is refused, and this toast is the one it shows.
        assertEquals("最多选择3个", Toasts.latest());
        Screens.tap(select.findViewById(R.id.btn_selectworktype_commit));
        // Commit closes the picker, and the saved choice is checked on the user's backend record
        // rather than on screen.
        TestBackend.await(select::isFinishing);
        assertEquals("WT01", user.workTypeCode);
        assertEquals("钢筋工", user.workTypeCode1Name);
        // The tab reloads with only the chosen types, so the count must end strictly between 2 and
        // the unfiltered count.
        TestBackend.await(() -> posts(main).getAdapter().getItemCount() > 2 && posts(main).getAdapter().getItemCount() < all);
    }

    /**
     * Opens a hiring post by its jobsid extra and waits for a text of its loaded details, so
     * callers can tap at once.
     */
    private HireworkDetailsActivity post(int id) {
        Bundle extras = new Bundle();
        extras.putInt("jobsid", id);
        HireworkDetailsActivity details = Screens.start(HireworkDetailsActivity.class, extras);
        Screens.awaitText(details, "小时一个工");
        return details;
    }

    @Test
    public void signsUpForAPostWithOneTap() {
        // authStatus 2 is set on the record here; signUpNeedsACertifiedName leaves it unset and
        // gets the refusal toast.
        signIn("13700000203").authStatus = 2;
        HireworkDetailsActivity details = post(102);
        Screens.tap(details.findViewById(R.id.btn_hirework_signup));
        Screens.awaitText(details, "已报名");
        assertEquals("报名成功", Toasts.latest());
        // A fresh screen for the same post also shows the signed-up state, so that state comes
        // from the backend and not only from the first screen.
        Screens.awaitText(post(102), "已报名");
    }

    @Test
    public void signUpNeedsACertifiedName() {
        signIn("13700000204");
        HireworkDetailsActivity details = post(103);
        Screens.tap(details.findViewById(R.id.btn_hirework_signup));
        assertEquals("请先实名认证", Toasts.latest());
    }

    @Test
    public void aPostThatFailedToLoadIgnoresATapOnTeamSignUp() {
        signIn("13700000204");
        Bundle extras = new Bundle();
        // The backend has no post with this id, so the details load fails with a toast.
        extras.putInt("jobsid", 999999);
        HireworkDetailsActivity details = Screens.start(HireworkDetailsActivity.class, extras);
        // String.valueOf turns a null latest toast into the text "null", so polling goes on
        // instead of throwing before any toast appears.
        TestBackend.await(() -> String.valueOf(Toasts.latest()).contains("招工信息不存在"));
        // The team sign-up link is tapped on a screen with no loaded post; the screen must stay
        // open.
        Screens.tap(details.findViewById(R.id.tv_hirework_manager));
        assertTrue(!details.isFinishing());
    }

    /** A team leader and a certified worker of the leader's team, both known to the stand-in. */
    private void team(String leaderPhone, String workerPhone, int groupId) {
        // The worker is signed in first and the leader last. Both records share the group id and
        // authStatus 2, and only the leader has groupLeader 1.
        State.User worker = signIn(workerPhone);
                worker.groupId = groupId;
        worker.authStatus = 2;
        State.User leader = signIn(leaderPhone);
        // The sign-up tests later wait for this name on the details screen.
        leader.name = "组长甲";
        leader.groupId = groupId;
        leader.groupLeader = 1;
        leader.authStatus = 2;
        // The group id is also stored in the app's local user info, not only on the backend
        // record.
        UserInfoUtils.getInstance().setGroupId(groupId);
    }

    /** Checks the second row, taps sign-up, picks the first worker as contact and confirms. */
    private void signUpTeam(AppCompatActivity screen, int list, int check, int signUp) {
        // list, check and signUp are view ids, so one routine serves both the hiring-post and the
        // contract-post sign-up screens.
        RecyclerView rows = screen.findViewById(list);
        // Two rows must be laid out, because row 1 is the one checked.
        TestBackend.await(() -> rows.getChildCount() > 1);
        Screens.tap(rows.getChildAt(1).findViewById(check));
        Screens.tap(screen.findViewById(signUp));
        // The contact dialog is a DialogFragment found by its tag; the wait ensures it is attached
        // before getView is read.
        TestBackend.await(() -> screen.getSupportFragmentManager().findFragmentByTag("checkLinkmanDialog") != null);
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("checkLinkmanDialog")).getView();
        // Tapping the contact name opens a second dialog that lists the workers.
        Screens.tap(dialog.findViewById(R.id.tv_checklinkman_name));
        TestBackend.await(() -> screen.getSupportFragmentManager().findFragmentByTag("linkmanListDialog") != null);
        ViewGroup men = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("linkmanListDialog"))
                .getView().findViewById(R.id.recy_linkman_list);
        TestBackend.await(() -> men.getChildCount() > 0);
        // The first listed worker becomes the contact.
        Screens.tap(men.getChildAt(0));
        // The confirm button sits on the first dialog, whose view was captured before the list
        // dialog opened.
        Screens.tap(dialog.findViewById(R.id.tv_checklinkman_sure));
        TestBackend.await(screen::isFinishing);
    }

    @Test
    public void signsUpTheTeamWithAContactPerson() {
        team("13700000205", "13700000206", 7001);
        HireworkDetailsActivity details = post(123);
        // For a group leader, the same button that signs up alone in signsUpForAPostWithOneTap
        // leads to the team sign-up screen.
        Screens.tap(details.findViewById(R.id.btn_hirework_signup));
        TeamSignInActivity signIn = Screens.next(TeamSignInActivity.class);
        signUpTeam(signIn, R.id.recy_teamsignin, R.id.img_teamsignin_check, R.id.btn_teamsignin_baoming);
        // The details screen stays open under the sign-up screen and has to show the leader's name
        // afterwards.
        Screens.awaitText(details, "组长甲");
    }

    @Test
    public void signsUpTeamWorkersForAContractPost() {
        team("13700000207", "13700000208", 7002);
        Bundle extras = new Bundle();
        // Contract posts take their id under the jobsbongid extra, not jobsid.
        extras.putInt("jobsbongid", 301);
        ContractorHireworkDetailsActivity details = Screens.start(ContractorHireworkDetailsActivity.class, extras);
        Screens.awaitText(details, "金水湾二期");
        Screens.tap(details.findViewById(R.id.btn_contractorhirework_signin));
        ContractorSigninActivity signIn = Screens.next(ContractorSigninActivity.class);
        signUpTeam(signIn, R.id.recy_baogongsignin, R.id.img_bgongsignin_check, R.id.btn_baogongsignin_baoming);
        Screens.awaitText(details, "组长甲");
        assertTrue(Screens.texts(details).contains("已报名"));
    }

    @Test
    public void bookingOffersJobsToAcceptOrRefuseAndListsTheAccepted() {
        signIn("13700000209");
        // The tab's root view; the booking controls are looked up under it rather than on the
        // activity.
        View tab = findJobTab().getSupportFragmentManager().findFragmentByTag("second_fragment").getView();
        Screens.tap(tab.findViewById(R.id.tab_findwork_yuyue));
        RecyclerView offers = tab.findViewById(R.id.recy_findjob_order);
        Screens.tap(tab.findViewById(R.id.btn_findwork_orderhead_begin));
        // More than four adapter items and at least two laid-out children, so child 1, the first
        // offer below the list head, exists.
        TestBackend.await(() -> offers.getAdapter().getItemCount() > 4 && offers.getChildCount() > 1);
        int shown = offers.getAdapter().getItemCount();
        String first = ((TextView) offers.getChildAt(1).findViewById(R.id.tv_findjob_ordermoudle_projectname)).getText().toString();
        Screens.tap(offers.getChildAt(1).findViewById(R.id.btn_findjob_ordermoudle_accept));
        // Accepting takes the offer off the list and sets the accepted count in the head to 1.
        TestBackend.await(() -> offers.getAdapter().getItemCount() == shown - 1);
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_findwork_orderhead_acceptjobnum)).getText().toString());
        // Child 1 is now the next offer. Refusing it from its details takes it off too, for two
        // items fewer in all.
        Screens.tap(offers.getChildAt(1));
        OrderjobDetailsActivity details = Screens.next(OrderjobDetailsActivity.class);
        Screens.awaitText(details, "工作周期");
        Screens.tap(details.findViewById(R.id.btn_orderjobdetails_refuse));
        TestBackend.await(() -> offers.getAdapter().getItemCount() == shown - 2);
        Screens.tap(tab.findViewById(R.id.ll_findwork_orderhead_acceptcontainer));
        // The accepted list must include the project name read from the first offer before it was
        // accepted.
        Screens.awaitText(Screens.next(AcceptOrderjobListActivity.class), first);
        Screens.tap(tab.findViewById(R.id.btn_findwork_orderhead_cancel));
        // Cancelling booking switches the head back to its not-started text and empties the
        // offers.
        TestBackend.await(() -> Screens.texts(tab).contains("未开始预约"));
        assertEquals("the list head and the load-more footer alone", 2, offers.getAdapter().getItemCount());
    }
}
