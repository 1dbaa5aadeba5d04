/*
 * Static navigation helpers that open the app's screens. Most helpers put their arguments into a
 * Bundle under fixed string keys, which the target activity must read back under the same names,
 * then start that activity through ActivityUtils. Several helpers check an id or URL first: when
 * it is invalid they show a toast and open nothing. The launcher and login helpers instead start
 * the screen from the application context through an intent action and clear the existing task.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.model.LatLng;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BooksBgongProjectDetailsActivity;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksTeamgroupActivity;
import com.zenmerel.yidiantiangong.common.applicate.MyApplication;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.PermissionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.findjobmodel.ui.HireworkDetailsActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.baogong.ContractorHireworkDetailsActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.baogong.ContractorSigninActivity;
import com.zenmerel.yidiantiangong.indexmodel.baogong.IndexBgongDetailsActivity;
import com.zenmerel.yidiantiangong.labormodel.ui.LaborDetailsActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.LoginActivity;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.AddWorkerActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.CreateTeamActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.MerberApplyListActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.MyTeamgroupActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.ScanQrcodeActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.TeamMemberManagerActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe.PresenterSelectActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.WithdrawalCompleteActivity;
import com.zenmerel.yidiantiangong.other.LookPictureActivity;
import com.zenmerel.yidiantiangong.other.MapActivity;
import com.zenmerel.yidiantiangong.other.WebActivity;
import com.zenmerel.yidiantiangong.test.TestActivity;

public class RouteUtil {

    /**
     * These action strings are matched against intent filters by the system, so they must equal
     * the actions the target activities declare.
     */
    public static final String INTENT_ACTION_LAUNCHER = "com.zenmerel.yidiantiangong.loginmodel.ui.SplashActivity";
    public static final String INTENT_ACTION_LOGIN = "com.zenmerel.yidiantiangong.loginmodel.ui.LoginActivity";

    /**
     * 跳入启动页
     */
    public static void forwardLauncher() {
        Intent loginIntent = new Intent(INTENT_ACTION_LAUNCHER);
        // NEW_TASK is required when starting from the application context rather than an activity;
        // CLEAR_TASK removes every screen already in the task, so Back cannot return to them.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(loginIntent);
    }

    /**
     * 跳出登录界面
     */
    public static void forwardLogin() {
        Intent loginIntent = new Intent(INTENT_ACTION_LOGIN);
        // setFlags replaces any flags, while addFlags above adds to them; on a fresh Intent both
        // give the same two flags.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(loginIntent);
    }

    /**
     * 跳入主页..
     */
    public static void forwardMain() {
        // The first-entry flag and login state 1 are saved before MainActivity starts, so the new
        // screen already sees a logged-in user.
        SPUtils.getInstance().put("ISFIRSTENTER", false);
        UserInfoUtils.getInstance().setLogin(1);
        ActivityUtils.startActivity(MainActivity.class);
        FinishActivityManager.getManager().finishActivity(LoginActivity.class);// 跳入主页后将登录页销毁 防止点击返回键跳出到登录页面
    }

    /**
     * 跳入Test..
     */
    public static void forwardTest() {
        ActivityUtils.startActivity(TestActivity.class);
    }

    /**
     * 跳入劳务详情..(工作id)
     */
    public static void forwardLaborDetails(int workitemid) {
        // Only 0 is rejected here; a negative id is still passed on. The forwardHireworkerDetails
        // family below rejects every value up to 0.
        if (workitemid == 0) {
            ToastUtils.showShort("未获取工作id");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("workitemid", workitemid);

        ActivityUtils.startActivity(bundle, LaborDetailsActivity.class);
    }

    /**
     * 跳入首页包工详情..(工作id)
     */
    public static void forwardIndexBgongDetails(int workitemid) {
        if (workitemid == 0) {
            ToastUtils.showShort("未获取工作id");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("workitemid", workitemid);

        ActivityUtils.startActivity(bundle, IndexBgongDetailsActivity.class);
    }

    /**
     * 跳入webView(需要传参的用这个)
     */
    public static void forwardWebview(int mtype, String mUrl) {
        // WebActivity reads the page type from WEBTYPE and the address from WEBURL.
        Bundle bundle = new Bundle();
        bundle.putInt("WEBTYPE", mtype);
        bundle.putString("WEBURL", mUrl);

        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    /**
     * 跳入webView
     */
    public static void forwardWebview(int mtype) {
        // The type-only variant still sets WEBURL, to an empty string, so the key is always
        // present when WebActivity reads it.
        Bundle bundle = new Bundle();
        bundle.putInt("WEBTYPE", mtype);
        bundle.putString("WEBURL", "");

        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    /**
     * 跳入mapView
     */
    public static void forwardMapview(LatLng latlng, String tittle, String content) {
        Bundle bundle = new Bundle();
        // LatLng is Parcelable, so it travels in the Bundle as an object rather than as two
        // separate doubles.
        bundle.putParcelable("LOCATIONLATLNG", latlng);
        bundle.putString("LOCATIONTITTLE", tittle);
        bundle.putString("LOCATIONCONTENT", content);

        ActivityUtils.startActivity(bundle, MapActivity.class);
    }


    /**
     * 跳入扫二维码
     */
    public static void forwardScancode(AppCompatActivity activity) {
        // Both permission groups must already be granted to open the scanner at once. The result
        // comes back to the caller's onActivityResult with request code 1387, so that handler must
        // check for the same number.
        if (PermissionUtils.isGranted(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)) {
            ActivityUtils.startActivityForResult(activity, ScanQrcodeActivity.class, 1387);
        } else {
            // When permissions are missing, the scanner opens only from onGranted after the user
            // accepts; if they refuse, only the toast is shown and the caller receives no result.
            PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    ActivityUtils.startActivityForResult(activity, ScanQrcodeActivity.class, 1387);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("扫描二维码需要打开相机和散光灯的权限");
                }
            }).request();
        }
    }

    /**
     * 跳入扫二维码
     */
    public static void forwardScancode(AppCompatActivity activity, int scantype) {
        // The Bundle is built before the permission check so that both the direct path and the
        // onGranted callback pass the same scantype.
        Bundle bundle = new Bundle();
        bundle.putInt("scantype", scantype);
        if (PermissionUtils.isGranted(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)) {
            // This variant starts the scanner without a request code, so the caller gets no
            // onActivityResult from it.
            ActivityUtils.startActivity(bundle, ScanQrcodeActivity.class);
        } else {
            PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    ActivityUtils.startActivity(bundle, ScanQrcodeActivity.class);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("扫描二维码需要打开相机和散光灯的权限");
                }
            }).request();
        }
    }

    /**
     * 跳入添加工人界面
     */
    public static void forwardAddWorker(int type) {
        Bundle bundle = new Bundle();
        // The type argument is stored under the key workerId, which is the name AddWorkerActivity
        // must read.
        bundle.putInt("workerId", type);

        ActivityUtils.startActivity(bundle, AddWorkerActivity.class);
    }

    /**
     * 跳入队伍界面 未加入队伍时跳入创建队伍
     */
    public static void forwardTeam() {
        int teamID = UserInfoUtils.getInstance().getGroupId();// 0 否 其他为队伍id
        int teamLeader = UserInfoUtils.getInstance().getGroupLeader();// 0 否 1 是

        // Team id 0 sends the user to the create-team form with empty fields, still subject to the
        // real-name check in forwardTeamInfo. Leader values 0 and 1 both open MyTeamgroupActivity,
        // and any other value opens nothing. For example, team id 12 with leader 1 opens
        // MyTeamgroupActivity.
        if (teamID == 0) {
            forwardTeamInfo(0, "", "", "");
        } else if (teamLeader == 0) {
            // 成员
            ActivityUtils.startActivity(MyTeamgroupActivity.class);
        } else if (teamLeader == 1) {
            // 队长
            ActivityUtils.startActivity(MyTeamgroupActivity.class);
        }
    }

    /**
     * 跳入创建队伍活动....0 创建队伍 其他为编辑队伍信息
     */
    public static void forwardTeamInfo(int mteamid, String mteamname, String mleadername, String mlogo) {
        // Only status 2 passes, and the check applies to creating (team id 0) and editing alike;
        // any other status shows the toast and returns.
        if (UserInfoUtils.getInstance().getAuthStatus() != 2) {
            // 没有实名不能创建队伍
            ToastUtils.showShort("请先实名认证");
            return;
        }

        Bundle bundle = new Bundle();
        // The team id is sent as given: 0 selects create mode, and any other value edits that
        // team.
        bundle.putInt("groupteamID", mteamid);
        bundle.putString("groupteamName", mteamname);
        bundle.putString("groupteamLeadername", mleadername);
        bundle.putString("groupteamLogo", mlogo);

        ActivityUtils.startActivity(bundle, CreateTeamActivity.class);
    }

    /**
     * 跳入队伍成员管理
     */
    public static void forwardTeamMemberManager(String groupname, String grouplogo) {
        Bundle bundle = new Bundle();
        bundle.putString("groupname", groupname);
        bundle.putString("grouplogo", grouplogo);

        ActivityUtils.startActivity(bundle, TeamMemberManagerActivity.class);
    }

    /**
     * 跳入成员申请列表
     */
    public static void forwardMemberApply(String groupid) {
        Bundle bundle = new Bundle();
        // Unlike the integer ids elsewhere in this class, the group id travels as a String, so the
        // receiver must read it with getString.
        bundle.putString("groupid", groupid);

        ActivityUtils.startActivity(bundle, MerberApplyListActivity.class);
    }

    /**
     * 跳入提现完成
     */
    public static void forwardWithdrawalResult(int mtixianType, double mtixianAmount, double mtixianServer, String mtixianBank, String mtixianTime) {
        // All five values are passed as given, with no check on type, amount or fee.
        Bundle bundle = new Bundle();
        bundle.putInt("tixianType", mtixianType);// 提现类型 0 待提现 1 安鑫保 2 银行
        bundle.putDouble("tixianAmount", mtixianAmount);// 提现金额
        bundle.putDouble("tixianServer", mtixianServer);// 手续费
        bundle.putString("tixianBank", mtixianBank);// 所有人银行卡
        bundle.putString("tixianTime", mtixianTime);// 提现时间

        ActivityUtils.startActivity(bundle, WithdrawalCompleteActivity.class);
    }

    /**
     * 跳入找工作详情(jobsid)
     */
    public static void forwardHireworkerDetails(int jobsid) {
        // Any id of 0 or less counts as missing, so the toast shows and no screen opens.
        if (jobsid <= 0) {
            ToastUtils.showShort("招工详情id为空");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("jobsid", jobsid);

        ActivityUtils.startActivity(bundle, HireworkDetailsActivity.class);
    }


    /**
     * 跳入包工招工详情(jobsbongid)
     */
    public static void forwardBgongHireworkerDetails(int jobsbongid) {
        if (jobsbongid <= 0) {
            ToastUtils.showShort("包工招工详情id为空");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("jobsbongid", jobsbongid);

        ActivityUtils.startActivity(bundle, ContractorHireworkDetailsActivity.class);
    }

    /**
     * 跳入包工 发布 工人列表 bgongSigninId  工人签到或开工审核列表...
     */
    public static void forwardBgongSigninList(int bgongSigninId) {
        if (bgongSigninId <= 0) {
            ToastUtils.showShort("工人列表id为空");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("bgongSigninId", bgongSigninId);

        ActivityUtils.startActivity(bundle, ContractorSigninActivity.class);
    }

    /**
     * 推荐者检测
     */
    public static void forwardPresenterCheck(int presneterId) {
        // No range check here, so 0 or a negative presenter id is forwarded unchanged.
        Bundle bundle = new Bundle();
        bundle.putInt("presneterId", presneterId);

        ActivityUtils.startActivity(bundle, PresenterSelectActivity.class);
    }

    /**
     * 查看大图
     */
    public static void forwardLookPicture(String pictureurl) {
        // TextUtils.isEmpty is true for both null and "", so either value shows the toast instead
        // of opening the viewer.
        if (TextUtils.isEmpty(pictureurl)) {
            ToastUtils.showShort("打开大图失败");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("lookpictureurl", pictureurl);

        ActivityUtils.startActivity(bundle, LookPictureActivity.class);
    }

    /**
     * 查看包工项目详情
     */
    public static void forwardBGongProjectDetails(int bgongProjectId) {
        // A project id of 0 or less stops here, so BooksBgongProjectDetailsActivity always
        // receives a positive id from this path.
        if (bgongProjectId <= 0) {
            ToastUtils.showShort("未获取项目详情id");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("bgongProjectDetailsId", bgongProjectId);

        ActivityUtils.startActivity(bundle, BooksBgongProjectDetailsActivity.class);
    }

    /**
     * 0 查看所以队伍 1 查看班组 2 查看劳务 3 查看包工 4 推荐队伍
     */
    public static void forwardTeamList(int groupteamtype) {
        // Uses recruit id 0 and an empty project name as defaults, so the three-argument overload
        // always writes all three keys.
        forwardTeamList(groupteamtype, 0, "");
    }

    /**
     * 0 查看所以队伍 1 查看班组 2 查看劳务 3 查看包工 4 推荐队伍
     */
    public static void forwardTeamList(int groupteamtype, int groupteamrecruitId, String groupteamprojectname) {
        // The type is not checked against 0 to 4, so any int reaches BooksTeamgroupActivity, and
        // that activity decides what an unknown type does.
        Bundle bundle = new Bundle();
        bundle.putInt("groupteamtype", groupteamtype);// 0 查看所以队伍 1 查看班组 2 查看劳务 3 查看包工 4 推荐队伍
        bundle.putInt("groupteamrecruitId", groupteamrecruitId);
        bundle.putString("groupteamprojectname", groupteamprojectname);

        ActivityUtils.startActivity(bundle, BooksTeamgroupActivity.class);
    }
}
