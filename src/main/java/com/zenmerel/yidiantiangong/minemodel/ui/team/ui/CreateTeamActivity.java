/*
 * Shows a form for a team's logo, name and leader name that either creates a team or, when the
 * launching Intent carries a positive groupteamID, edits that team. initData reads the extras and
 * picks the mode, and teamID then steers the create button in onViewClicked to updateTeamInfo or
 * createTeam. Picking an album image hands it to uploadCardImg, which stores the server's URL in
 * teamLogo. Both submit paths refuse to send until teamLogo, the name and the leader name are all
 * non-empty. Both then call editTeamInfo and close the screen in onFinish, differing in which
 * events they post and which user info they record.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import okhttp3.MultipartBody;

//创建班组
public class CreateTeamActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.img_createteam_logo)
    ImageView imgLogo;
    @BindView(R.id.edit_createteam_teamname)
    MyEditText editTeamname;
    @BindView(R.id.edit_createteam_leadername)
    MyEditText editLeadername;
    @BindView(R.id.btn_createteam_create)
    MyTextView btnCreate;
    @BindView(R.id.btn_createteam_join)
    MyTextView btnJoin;
    /**
     * Zero when the Intent has no extras or no groupteamID extra, since the field default and
     * Bundle.getInt's default are both 0; a positive value means edit mode.
     */
    private int teamID;
    private String teamName;
    private String teamLeadername;
    /**
     * Logo URL sent to the server: preset from the extras in edit mode and replaced after each
     * successful upload; it must be non-empty before either submit path sends anything.
     */
    private String teamLogo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_team;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("创建班组");
    }

    @Override
    protected void initData() {
        // With no extras at all nothing below runs, so the screen stays in create mode and the
        // leader name field is not prefilled.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            teamID = bundle.getInt("groupteamID");
            teamName = bundle.getString("groupteamName");
            teamLeadername = bundle.getString("groupteamLeadername");
            teamLogo = bundle.getString("groupteamLogo");
            // Edit mode fills the form from the extras, hides the join button and relabels the
            // button and title, so the create button now leads to updateTeamInfo.
            if (teamID > 0) {//如果id>0代表内部有班组
                GlideImageLoader.getInstance().displayCiecleHead(imgLogo, teamLogo);
                editLeadername.setTextObject(teamLeadername);
                editTeamname.setTextObject(teamName);
                btnJoin.setVisibility(View.GONE);
                btnCreate.setTextObject("修改");
                tvCommonMiddletitle.setTextObject("班组信息");
            } else {
                // Create mode prefills only the leader name, with the current user's name; the
                // logo and team name start empty.
                editLeadername.setTextObject(UserInfoUtils.getInstance().getName());
            }
        }
    }

    @OnClick({R.id.ll_common_back, R.id.img_createteam_logo, R.id.btn_createteam_create, R.id.btn_createteam_join})
    public void onViewClicked(View view) {
        // A click that DoubleUtils reports as a fast repeat is dropped before any branch runs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.img_createteam_logo:
                // The chosen image is uploaded at once; teamLogo changes only when that upload
                // succeeds.
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 3, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String needImgPaths, String imgName) {
                        uploadCardImg(needImgPaths, imgName);
                    }
                });
                break;
            case R.id.btn_createteam_create:
                // The same button submits in both modes, so teamID alone decides between editing
                // and creating.
                if (teamID > 0) {
                    updateTeamInfo();
                } else {
                    createTeam();
                }
                break;
            case R.id.btn_createteam_join:
                ActivityUtils.startActivity(JoinTeamActivity.class);
                break;
        }
    }

    //更新班组信息
    private void updateTeamInfo() {
        // The edited text is written back into the fields before validation, so they hold the new
        // values even when a check below fails.
        teamName = editTeamname.getText().toString();
        teamLeadername = editLeadername.getText().toString();
        // Checks run logo, then name, then leader name, and only the first failure shows a toast.
        if (TextUtils.isEmpty(teamLogo)) {
            ToastUtils.showShort("请先上传班组logo");
            return;
        }
        if (TextUtils.isEmpty(teamName)) {
            ToastUtils.showShort("请输入班组名");
            return;
        }
        if (TextUtils.isEmpty(teamLeadername)) {
            ToastUtils.showShort("请输入组长名");
            return;
        }
        RetrofitHelper.getApiUserService().editTeamInfo(teamID, teamLogo, teamName, teamLeadername)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Posts EventInfo with code 532 and closes the screen; the onSuccess body
                        // does nothing with the reply.
                        EventBusUtils.getInstance().post(new EventInfo(532));
                        finish();
                    }
                });
    }


    //创建班组
    private void createTeam() {
        // Reads into locals, so the teamName and teamLeadername fields keep their values from the
        // extras on this path.
        String name = editTeamname.getText().toString();
        String leaderName = editLeadername.getText().toString();
        if (TextUtils.isEmpty(teamLogo)) {
            ToastUtils.showShort("请先上传班组logo");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入班组名");
            return;
        }
        if (TextUtils.isEmpty(leaderName)) {
            ToastUtils.showShort("请输入组长名");
            return;
        }
        // Only reached when teamID is not positive, so that value is what is sent as the ID.
        RetrofitHelper.getApiUserService().editTeamInfo(teamID, teamLogo, name, leaderName)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        // Stores the group ID from the reply and marks the user as leader with 1;
                        // JoinTeamActivity sets 0 instead.
                        UserInfoUtils.getInstance().setGroupId(bean.getGroupId());
                        UserInfoUtils.getInstance().setGroupLeader(1);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Always true after a normal create, because teamID is 0 unless the extra
                        // held a negative number.
                        if (teamID == 0) {
                            ActivityUtils.startActivity(MyTeamgroupActivity.class);
                            //创建班组后进入班组并通知更新班组状态
                            EventBusUtils.getInstance().post(new EventInfo(501));
                        }
                        finish();
                    }
                });
    }

    //上传图片
    private void uploadCardImg(String needImgPaths, String imgName) {
        MultipartBody.Part logopart = ImgSelectUtils.getInstance().getMultipartBodyPart(needImgPaths, imgName);
        RetrofitHelper.getApiCommenService().uploadImg(logopart)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> bean) {
                        // Keeps only the first returned URL as the logo, while the preview shows
                        // the local file at needImgPaths.
                        teamLogo = bean.get(0).getUrl();
                        GlideImageLoader.getInstance().displayCircle(imgLogo, needImgPaths);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除图片选择缓存
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
    }
}
