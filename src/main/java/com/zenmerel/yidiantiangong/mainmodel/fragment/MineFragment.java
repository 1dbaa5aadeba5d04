/*
 * Shows the user's profile screen: avatar, name, phone, work type, a verification tip, and a set
 * of entries that open wallet, team, share, help, settings and recommender screens. On setup it
 * wires pull-to-refresh, requests the user's base info and checks the server app version. The user
 * data is passed to UserInfoUtils, and the views are then filled from that store rather than from
 * the response. showUserInfo keeps the verification states in fields so that onViewClicked can
 * send the approve button to the step that matches the tip. Reloads also come from
 * pull-to-refresh, EventBus codes 501 and 502, and the fragment being shown again after an
 * unfinished load.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.PresenterInfoBean;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.bean.UserInfoBean;
import com.zenmerel.yidiantiangong.bean.VersionBean;
import com.zenmerel.yidiantiangong.common.custom.ContactPersonView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.listener.OnSaveUserinfoListener;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.WechatUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.AppUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ShareDialog;
import com.zenmerel.yidiantiangong.dialogfragment.UpdateVersionDialog;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.PerfectUserInfoActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.RealnameCertificateActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.SettingActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.WorkPlacementActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyAgainActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.MyWalletNoPswActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.ui.PromoteAchievementActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe.PresenterResultActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.MyWalletActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.RetrofitConstant;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    @BindView(R.id.img_mine_top)
    ImageView imgMineTop;
    @BindView(R.id.img_mine_userhead)
    ImageView imgUserhead;
    @BindView(R.id.tv_mine_username)
    MyTextView tvUsername;
    @BindView(R.id.tv_mine_userphone)
    MyTextView tvUserphone;
    @BindView(R.id.tv_mine_userworktype)
    MyTextView tvUserworktype;
    @BindView(R.id.tv_mine_tip)
    MyTextView tvTip;
    @BindView(R.id.btn_mine_approvenow)
    MyTextView btnApprovenow;
    @BindView(R.id.btn_mine_peferectinfo)
    RichText btnPeferectinfo;
    @BindView(R.id.ll_mine_qianbao)
    LinearLayout llMineQianbao;
    @BindView(R.id.ll_mine_workers)
    LinearLayout llMineWorkers;
    @BindView(R.id.ll_mine_teams)
    LinearLayout llMineTeams;
    @BindView(R.id.ll_mine_share)
    LinearLayout llMineShare;
    @BindView(R.id.ll_mine_promote)
    LinearLayout llMinePromote;
    @BindView(R.id.ll_mine_helpcenter)
    LinearLayout llMineHelpcenter;
    @BindView(R.id.ll_mine_setting)
    LinearLayout llMineSetting;
    @BindView(R.id.swipe_mine)
    SwipeRefreshLayout swipeMine;
    @BindView(R.id.scroll_mine)
    NestedScrollView scrollMine;
    @BindView(R.id.contact_mine_server)
    ContactPersonView contactServer;


    @BindView(R.id.ll_mine_approve_realname)
    LinearLayout llRealname;
    @BindView(R.id.ll_mine_approve_face)
    LinearLayout llFace;
    @BindView(R.id.ll_mine_approve_recormender)
    LinearLayout llRecormender;


    /**
     * Set to true only in the user-info request's onComplete and back to false in its onError.
     * onHiddenChanged reads it to decide whether to fetch again.
     */
    private boolean isLoadSuccess = false;

    /**
     * Copied from UserInfoUtils on every showUserInfo call, so the approve-button branch in
     * onViewClicked matches the tip that was last shown. Both are int fields and start at 0.
     */
    private int authStatus;
    private int faceAuth;

    /**
     * The arguments Bundle is empty. Nothing is passed in, and all the data is fetched after the
     * view is set up.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        setInterceptBack(true);
    }

    @Override
    protected void initData() {
        // The swipe layout is configured before the first request, so the spinner is reset by the
        // same callbacks that handle later pulls. The version check runs only here and is not
        // repeated on refresh.
        initSwipe();
        getUserInfo(0);
        getVersionInfo();
    }

    private void initSwipe() {
        swipeMine.setSize(SwipeRefreshLayout.DEFAULT);
        // The start offset is 0 and the end is 100, but the call on the next line moves the end
        // target to 180, so the spinner rests at 180.
        swipeMine.setProgressViewOffset(true, 0, 100);
        swipeMine.setProgressViewEndTarget(true, 180);

        swipeMine.setColorSchemeColors(ResourceUtils.getColor(R.color.yellow), ResourceUtils.getColor(R.color.blue),
                ResourceUtils.getColor(R.color.red));

        swipeMine.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull uses code 0, so it saves and redraws the user info but never triggers the
                // MainActivity refresh that code 2 does.
                getUserInfo(0);
            }
        });

        scrollMine.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh works only when the scroll view is within 5 pixels of the top.
                // For example, scrollY 3 enables it and 40 disables it, so dragging down in the
                // middle of the page scrolls the page and does not start a refresh.
                swipeMine.setEnabled(scrollMine.getScrollY() <= 5);
            }
        });
    }


    /**
     * resultCode is checked only for the value 2. Both 0 and any other value only save and redraw,
     * while 2 also asks the hosting MainActivity to refresh its job list once saving is complete.
     */
    private void getUserInfo(int resultCode) {
        RetrofitHelper
                .getApiUserService()
                .userBaseInfo()
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final UserInfoBean userInfoBean) {
                        // The views are filled inside saveComplete, not directly from
                        // userInfoBean, because showUserInfo reads every value back from
                        // UserInfoUtils.
                        UserInfoUtils.getInstance().saveUserBean(userInfoBean, new OnSaveUserinfoListener() {
                            @Override
                            public void saveComplete() {
                                showUserInfo();

                                if (resultCode == 2) {
                                    ((MainActivity) mBaseContext).refreshFindjob();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen is still filled, using whatever UserInfoUtils
                        // already holds, and the spinner is stopped. isLoadSuccess stays false, so
                        // showing the fragment again retries the load.
                        showUserInfo();

                        isLoadSuccess = false;
                        swipeMine.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        // The spinner is stopped in both terminal callbacks, so a pull-to-refresh
                        // never leaves it spinning.
                        isLoadSuccess = true;
                        swipeMine.setRefreshing(false);
                    }
                });
    }

    private void showUserInfo() {
        GlideImageLoader.getInstance().displayCiecleHead(imgUserhead,
                UserInfoUtils.getInstance().getOfficialHeadImage());

        tvUsername.setTextObject(UserInfoUtils.getInstance().getName());
        tvUserphone.setTextObject(UserInfoUtils.getInstance().getCellPhone());
        // The customer-service contact view gets its phone number from the same stored user info
        // on every redraw.
        contactServer.setsPhoneNum(UserInfoUtils.getInstance().getServicePhone());

        String workTypeCodeName = UserInfoUtils.getInstance().getWorkTypeCodeName();
        tvUserworktype.setTextObject("" + workTypeCodeName);

        //审核状态：0-未提交，1-审核中，2-已认证，3-已驳回。
        authStatus = UserInfoUtils.getInstance().getAuthStatus();
        faceAuth = UserInfoUtils.getInstance().getFaceAuth();
        // The checks run in order, so the real-name status takes precedence over the face result.
        // The face tip appears only when authStatus is none of 0, 3 or 1. For example, authStatus
        // 2 with faceAuth 0 shows the face tip with the button visible, and authStatus 2 with
        // faceAuth 1 shows the verified tip and hides the button.
        if (authStatus == 0) {
            tvTip.setTextObject("你还没有进行实名认证!");
            btnApprovenow.setVisibility(View.VISIBLE);
        } else if (authStatus == 3) {
            tvTip.setTextObject("实名认证已驳回!");

            btnApprovenow.setVisibility(View.VISIBLE);
        } else if (authStatus == 1) {
            tvTip.setTextObject("实名认证审核中!");

            btnApprovenow.setVisibility(View.VISIBLE);
        } else if (faceAuth == 0) {
            tvTip.setTextObject("你还没有进行人脸认证!");

            btnApprovenow.setVisibility(View.VISIBLE);
        } else {
            tvTip.setTextObject("您的信息已认证!");

            btnApprovenow.setVisibility(View.GONE);
        }
    }


    /**
     * The 1 is the argument passed to checkVersionInfo. The dialog is shown only when the server
     * reports a higher version code than the installed app.
     */
    private void getVersionInfo() {
        RetrofitHelper
                .getApiCommenService()
                .checkVersionInfo(1)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean versionBean) {
                        String version = versionBean.getVersion();
                        // An empty or null version ends the check with a toast, and no dialog is
                        // shown.
                        if (TextUtils.isEmpty(version)) {
                            ToastUtils.showShort("获取版本号失败");
                            return;
                        }

                        // The server version is expected as an integer string and is compared with
                        // the installed version code. For example, a server "12" against installed
                        // 11 opens the dialog, while "12" against 12 does nothing.
                        int versionCode = Integer.parseInt(version);
                        if (versionCode > AppUtils.getAppVersionCode()) {
                            UpdateVersionDialog dialog = new UpdateVersionDialog();
                            dialog.setStrContent(versionBean.getDescription());
                            // The dialog takes the server's description, forced-upgrade flag and
                            // download URL; what it does with them is up to UpdateVersionDialog.
                            dialog.setForceUpdate(versionBean.getForcedUpgrade());
                            dialog.setUploadUrl(versionBean.getFileUrl());
                            dialog.show(mBaseContext.getSupportFragmentManager(), "updateVersionDialog");

                        }
                    }
                });
    }

    @OnClick({R.id.btn_mine_approvenow, R.id.btn_mine_peferectinfo,
            R.id.ll_mine_approve_realname, R.id.ll_mine_approve_face, R.id.ll_mine_approve_recormender,
            R.id.ll_mine_qianbao, R.id.ll_mine_workers, R.id.ll_mine_teams,
            R.id.ll_mine_share, R.id.ll_mine_promote, R.id.ll_mine_helpcenter,
            R.id.ll_mine_setting})
    public void onViewClicked(View view) {
        // A tap that DoubleUtils reports as too soon after the last one is dropped before any
        // routing.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();
        switch (id) {
            case R.id.btn_mine_approvenow:
                // This uses the same branches as showUserInfo. Statuses 0, 3 and 1 lead to the
                // real-name screen, and otherwise an unfinished face check leads to face
                // certification. When both checks are done, nothing happens, which is the case in
                // which showUserInfo hides this button.
                if (authStatus == 0 || authStatus == 3 || authStatus == 1) {
                    ActivityUtils.startActivity(RealnameCertificateActivity.class);
                } else {
                    if (faceAuth == 0) {
                        ActivityUtils.startActivity(FaceCeritifyActivity.class);
                    }
                }
                break;
            case R.id.btn_mine_peferectinfo:
                ActivityUtils.startActivity(PerfectUserInfoActivity.class);
                break;
            case R.id.ll_mine_approve_realname:
                ActivityUtils.startActivity(RealnameCertificateActivity.class);
                break;
            case R.id.ll_mine_approve_face:
                // A face check that has not been done opens the first-time screen, and any other
                // faceAuth value opens the repeat screen.
                if (faceAuth == 0) {
                    ActivityUtils.startActivity(FaceCeritifyActivity.class);
                } else {
                    ActivityUtils.startActivity(FaceCeritifyAgainActivity.class);
                }
                break;
            case R.id.ll_mine_approve_recormender:
                // The recommender and promote rows use the same request. The lookType (1 here, 2
                // for promote) only changes where status 2 leads.
                getRecorderInfo(1);
                break;
            case R.id.ll_mine_qianbao:
                // Only the value 1 counts as a set payment password. Any other value opens the
                // wallet screen for users without a password.
                if (UserInfoUtils.getInstance().isSetPaypsw() == 1) {
                    ActivityUtils.startActivity(MyWalletActivity.class);
                } else {
                    ActivityUtils.startActivity(MyWalletNoPswActivity.class);
                }
                break;
            case R.id.ll_mine_workers:
                ActivityUtils.startActivity(WorkPlacementActivity.class);
                break;
            case R.id.ll_mine_teams:
                RouteUtil.forwardTeam();
                break;
            case R.id.ll_mine_share:
                shareToWechat();
                break;
            case R.id.ll_mine_promote:
                getRecorderInfo(2);
                break;
            case R.id.ll_mine_helpcenter:
                RouteUtil.forwardWebview(5);
                break;
            case R.id.ll_mine_setting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            default:
                break;
        }
    }


    private PresenterInfoBean infoBean = null;
    private void getRecorderInfo(final int lookType) {
        // Routing waits for the request to end and then reads this field.
        infoBean = null;
        RetrofitHelper
                .getApiUserService()
                .getPresenterApplyInfo()
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String baseResult) {
                        try {
                            infoBean = GsonUtils.fromJson(baseResult, PresenterInfoBean.class);
                        } catch (Exception e) {
                            // A parse error is shown as a toast and infoBean stays null, so
                            // onFinish reports that the info could not be fetched.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The routing is done in onFinish rather than onSuccess, so a null
                        // infoBean here covers both a failed request and a failed parse. It is a
                        // field, and it is cleared at the start of each call.
                        if (infoBean == null) {
                            ToastUtils.showShort("未获取推荐认证信息");
                            return;
                        }

                        final PresenterInfoBean.DataBean data = infoBean.getData();
                        // No data means no application exists yet, so the check screen opens with
                        // id 0 instead of an existing application's id.
                        if (data == null) {
                            RouteUtil.forwardPresenterCheck(0);
                        } else {
                            switch (data.getStatus()) {
                                // Statuses 0 and 3 reopen the check screen for the existing
                                // application's id. Status 1 shows the result screen with the
                                // whole bean under the "presenterinfo" key. Any other status has
                                // no case and does nothing.
                                case 0:
                                case 3:
                                    RouteUtil.forwardPresenterCheck(data.getId());
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("presenterinfo", infoBean);
                                    ActivityUtils.startActivity(bundle, PresenterResultActivity.class);
                                    break;
                                case 2:
                                    // Status 2 opens the achievement screen only from the promote
                                    // row. From the recommender row it shows the result screen,
                                    // the same way status 1 does.
                                    if (lookType == 2) {
                                        ActivityUtils.startActivity(PromoteAchievementActivity.class);
                                    } else {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putSerializable("presenterinfo", infoBean);
                                        ActivityUtils.startActivity(bundle1, PresenterResultActivity.class);
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    private void shareToWechat() {
        final ShareDialog shareDialog = new ShareDialog();
        // The dialog is shown first and its listener is attached afterward. A new share payload is
        // built on every tap of a share type.
        shareDialog.show(mBaseContext.getSupportFragmentManager(), "shareDialog");
        shareDialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void shareType(int type) {
                final TestBean inviteShare = new TestBean();
                // The invite link is RetrofitConstant.INVITE followed by the current user's phone
                // number as stored when the tap happens.
                inviteShare.setShareUrl(RetrofitConstant.INVITE + UserInfoUtils.getInstance().getCellPhone());
                inviteShare.setShareTittle("您的好友邀请您加入易点天工");
                inviteShare.setShareSubTittle("");
                // The type chosen in the dialog is passed straight to WechatUtils, along with the
                // fragment's current activity.
                WechatUtils.getInstance().shareWeixin(getActivity(), type, inviteShare);
            }
        });
    }

    /**
     * The handler runs on the main thread because it leads to view updates. Code 501 reloads and
     * redraws, code 502 reloads and also refreshes the job list in MainActivity, and any other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(EventInfo eventInfo) {
        int registerFail = eventInfo.getCode();
        switch (registerFail) {
            case 501: //刷新个人中心数据
                getUserInfo(0);
                break;
            case 502:
                getUserInfo(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The handler acts only when the fragment becomes visible. Hiding it never starts a
        // request, and being shown after a completed load does not fetch again.
        if (!hidden) {
            if (!isLoadSuccess) {
                //如果数据加载失败，就重新加载数据
                getUserInfo(0);
            }
        }
    }
}
