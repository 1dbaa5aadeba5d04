/*
 * Launch screen that decides where the app goes next. initView stores the current year-month under
 * CURDATE, then shows the privacy dialog unless SHOWYINSI is already true; agreeing continues to
 * askPermission. With storage and location granted, it asks MapGdUtils for a location. Denied
 * permission, or location error codes 12 or 13, show the settings dialog. A successful fix, any
 * other location error, cancelling that dialog and any activity result all lead to verifyLogin.
 * verifyLogin fetches the user's base info: success saves it and opens the main screen, and an
 * error opens the guide on first entry or login otherwise.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.UserInfoBean;
import com.zenmerel.yidiantiangong.common.listener.OnGetLocationListener;
import com.zenmerel.yidiantiangong.common.listener.OnSaveUserinfoListener;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MapGdUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.BarUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.PermissionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.SetPermissionDialog;
import com.zenmerel.yidiantiangong.dialogfragment.YinsiDialog;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseActivity {

  private static final long SCHEDULE_TIME = 0;

  @BindView(R.id.img_splash_top)
  ImageView imgSplashTop;
  @BindView(R.id.img_splash_bottom)
  ImageView imgSplashBottom;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    setStatusBarAlpha();
    initImgbg();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  private void initImgbg() {
    BarUtils.transparentStatusBar(this);
    // Written on every launch and overwrites the previous value; the pattern keeps only year and
    // month.
    String curDate = TimeUtils.getNowString(TimeUtils.getDateFormat("yyyy-MM"));
    SPUtils.getInstance().put("CURDATE", curDate);
    // SHOWYINSI defaults to false, so without a stored value the privacy dialog is shown; this
    // class only reads the flag.
    if (SPUtils.getInstance().getBoolean("SHOWYINSI", false)) {
      askPermission();
    } else {
      YinsiDialog yinsiDialog = new YinsiDialog();
      yinsiDialog.show(getSupportFragmentManager(), "yinsiDialog");
      // Only agreeing continues startup; the dialog's other outcomes have no listener here.
      yinsiDialog.setOnYinsiAgreeListener(new YinsiDialog.OnYinsiAgreeListener() {
        @Override
        public void agreeYinsi() {
          askPermission();
        }
      });
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  //请求必要权限
  private void askPermission() {
    // If the groups are already granted, location starts at once; otherwise they are requested,
    // and a denial shows the settings dialog instead of continuing.
    if (PermissionUtils.isGranted
        (Manifest.permission_group.STORAGE,
            Manifest.permission_group.LOCATION)) {
      beginDingwei();
    } else {
      PermissionUtils.permission
          (Manifest.permission_group.STORAGE,
              Manifest.permission_group.LOCATION)
          .callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
              beginDingwei();
            }

            @Override
            public void onDenied() {
              showPermisssDialog();
            }
          }).request();
    }
  }

  //开始定位
  private void beginDingwei() {
    MapGdUtils.getInstance().getLocationInfo(SplashActivity.this, new OnGetLocationListener() {
      @Override
      public void locationSuccess() {
        verifyLogin();
      }

      @Override
      public void locationFail(int errorCode, String msg) {
        // Codes 12 and 13 lead to the settings dialog, and only 12 also toasts a request to allow
        // location. Any other code toasts the provider's message and carries on to verifyLogin, so
        // a failed fix does not stop startup.
        if (errorCode == 13 || errorCode == 12) {
          if (errorCode == 12) {
            ToastUtils.showShort("请允许访问我的位置信息");
          }
          showPermisssDialog();
        } else {
          ToastUtils.showShort(msg);
          verifyLogin();
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Whatever the request or result code, returning here reruns verifyLogin.
    verifyLogin();
  }

  //登录验证,获取用户基本信息
  private void verifyLogin() {
    // The route depends on which callback fires. onNext saves the info and goes to the main
    // screen, onError goes to guide or login, and onComplete alone does nothing.
    RetrofitHelper.getApiUserService().userBaseInfo()
        .compose(RxUtil.<UserInfoBean>rxSchedulerHelper(mBaseContext, false))
        .subscribe(new Observer<UserInfoBean>() {
          @Override
          public void onSubscribe(Disposable disposable) {
          }

          @Override
          public void onNext(UserInfoBean t) {
            // jumpToOther(1) waits for saveComplete, so the main screen opens only after the user
            // info has been handed to UserInfoUtils and reported complete.
            UserInfoUtils.getInstance().saveUserBean(t, new OnSaveUserinfoListener() {
              @Override
              public void saveComplete() {
                jumpToOther(1);
              }
            });
          }

          @Override
          public void onError(Throwable throwable) {
            jumpToOther(0);
          }

          @Override
          public void onComplete() {
          }
        });
  }

  //显示权限弹窗
  private void showPermisssDialog() {
    // If building or showing the dialog throws, a toast asks the user to enable permissions in
    // settings, and startup still continues with verifyLogin.
    try {
      SetPermissionDialog permissionDialog = new SetPermissionDialog();
      permissionDialog.setStrContent("请先开启定位权限和存储权限");
      permissionDialog.setClickDismiss(true);
      permissionDialog.setToLocation(true);
      permissionDialog.show(getSupportFragmentManager(), "permissionDialog");
      permissionDialog.setOnPermissionCancelListener(new SetPermissionDialog.
          OnPermissionCancelListener() {
        @Override
        public void cancelPermiss() {
          verifyLogin();
        }
      });
    } catch (Exception e) {
      ToastUtils.showShort("请自行前往设置里面开启权限");
      verifyLogin();
    }
  }

  //0 去登录界面 1 去首页
  private void jumpToOther(int type) {
    // Type 0 goes to GuideActivity when ISFIRSTENTER is true or missing (it defaults to true), and
    // to login through RouteUtil otherwise. Any other type goes to the main screen.
    if (type == 0) {//第一次进来
      if (SPUtils.getInstance().getBoolean("ISFIRSTENTER", true)) {
        ActivityUtils.startActivity(GuideActivity.class);
        finish();
      } else {
        RouteUtil.forwardLogin();
      }
    } else {//去首页
      RouteUtil.forwardMain();
    }
    // Splash is finished on every route so it does not stay behind the next screen.
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
