/*
 * Lets the user join a team with a code typed into the edit field or read by scanning. A typed
 * code is read on the join click, and a scanned one arrives as an EventInfo with code 582 on the
 * main thread; both paths store the code in teamNum and call testAddTeam. testAddTeam rejects
 * codes shorter than six characters and otherwise sends joinTeam. On success it records the
 * returned group ID with a non-leader flag, and in onFinish it opens MyTeamgroupActivity and
 * closes this screen and any CreateTeamActivity.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.FinishActivityManager;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//加入班组
public class JoinTeamActivity extends BaseActivity {
  @BindView(R.id.ll_common_back)
  LinearLayout llCommonBack;
  @BindView(R.id.tv_common_middletitle)
  MyTextView tvCommonMiddletitle;
  @BindView(R.id.btn_jointeam_join)
  MyTextView btnJointeamJoin;
  @BindView(R.id.edit_jointeam_numbercode)
  MyEditText editNumbercode;
  @BindView(R.id.rel_jointeam_join)
  RelativeLayout relJointeamJoin;
  @BindView(R.id.btn_jointeam_scanqrcode)
  MyTextView btnJointeamScanqrcode;
  /**
   * Code sent by testAddTeam; it stays empty until a join click or a scan sets it.
   */
  private String teamNum = "";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_join_team;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initView() {
    tvCommonMiddletitle.setTextObject("加入班组");
  }

  //扫码加入班组
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getTeamCode(EventInfo info) {
    // Events with any other code are ignored.
    if (info.getCode() == 582) {
      String teamCode = info.getTeamCode();
      // Only the last six characters are kept: a 10-character result such as "T-00123456" gives
      // substring(4), which is "123456". A result of exactly six characters is rejected here,
      // although a typed six-character code passes.
      if (teamCode.length() > 6) {
        teamNum = teamCode.substring(teamCode.length() - 6);
        LogUtils.e(teamNum);
        // The field is cleared so it does not show text that differs from the scanned code being
        // sent.
        editNumbercode.setText("");
        testAddTeam();
      } else {
        ToastUtils.showShort("扫码结果不正确：" + teamCode);
      }
    }
  }

  @OnClick({R.id.ll_common_back, R.id.btn_jointeam_join, R.id.btn_jointeam_scanqrcode})
  public void onViewClicked(View view) {
    if (DoubleUtils.isFastDoubleClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_common_back:
        finish();
        break;
      case R.id.btn_jointeam_join:
        // The keyboard is hidden before the field is read, and the text is taken as typed.
        KeyboardUtils.hideSoftInput(editNumbercode);
        teamNum = editNumbercode.getText().toString();
        testAddTeam();
        break;
      case R.id.btn_jointeam_scanqrcode:
        RouteUtil.forwardScancode(this);
        break;
    }
  }

  //请求添加班组
  private void testAddTeam() {
    // Rejects empty or short codes; a typed code longer than six characters is sent whole, not
    // trimmed as scanned ones are.
    if (TextUtils.isEmpty(teamNum) || teamNum.length() < 6) {
      ToastUtils.showShort("班组码不正确");
      return;
    }
    RetrofitHelper.getApiUserService().joinTeam(teamNum)
            .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
            .subscribe(new MyObserver<CommonBean>() {
              @Override
              public void onSuccess(CommonBean bean) {
                ToastUtils.showShort("您的申请已成功提交，请耐心等待组长审核");
                // Stores the group ID from the reply and the non-leader flag 0; CreateTeamActivity
                // sets 1 after creating a team.
                UserInfoUtils.getInstance().setGroupId(bean.getGroupId());
                UserInfoUtils.getInstance().setGroupLeader(0);
              }

              @Override
              public void onFinish() {
                // Runs only after a successful reply: the team screen opens and this activity and
                // any open CreateTeamActivity close.
                super.onFinish();
                ActivityUtils.startActivity(MyTeamgroupActivity.class);
                // CreateTeamActivity's join button opens this screen, so it may still be open
                // underneath; it is closed by class.
                FinishActivityManager.getManager().finishActivity(CreateTeamActivity.class);
                finish();
              }
            });
  }
}
