/*
 * Shows the signed-in worker's attendance screen. initData fetches attendance info from the user
 * API, and the success callback draws a QR code from the returned code string, fills in work state
 * and project name, records the face-auth state and rebuilds the morning and afternoon record
 * lists. The isRefreshQrcode flag links the refresh click and that callback: while it is set, the
 * next response only redraws the QR code. A sticky event with code 580 triggers a full reload. The
 * faceAuth value kept from the last full response decides which certification screen the
 * certification link opens.
 */
package com.zenmerel.yidiantiangong.indexmodel.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.ShangxiabanKaoqinBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.custom.RingCircleImageView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyAgainActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkAttendanceActivity extends BaseActivity {

    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.tv_workattendance_curstate)
    LabortypeTextView labortypeCurstate;
    @BindView(R.id.img_workattendance_head)
    RingCircleImageView imgHead;//头像
    @BindView(R.id.img_workattendance_qrcode)
    ImageView imgQrcode;//二维码
    @BindView(R.id.ll_workattendance_amrecord)
    LinearLayout llAmrecord;//上午考勤记录
    @BindView(R.id.ll_workattendance_pmrecord)
    LinearLayout llPmrecord;//下午考勤记录
    @BindView(R.id.ll_workattendance_refreshqrcode)
    LinearLayout llRefreshqrcode;
    @BindView(R.id.tv_workattendance_useridcode)
    MyTextView tvUseridcode;
    @BindView(R.id.tv_workattendance_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_workattendance_weirenzheng)
    MyTextView tvWeirenzheng;
    @BindView(R.id.rich_workattendance_renzheng)
    RichText richRenzheng;
    @BindView(R.id.img_workattendance_scancode)
    ImageView imgScancode;
    /**
     * Holds 0 until the first full response arrives, so a click before then takes the non-1 branch
     * and opens FaceCeritifyActivity.
     */
    private int faceAuth;//人脸认证
    /**
     * Set by the refresh click and cleared in the success callback or by the 580 event; it is
     * cleared only on success there, so a failed refresh leaves it set for the next response.
     */
    private boolean isRefreshQrcode=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonalphaTitle.setText("上下班考勤");
        tvUseridcode.setTextObject(UserInfoUtils.getInstance().getName() + "的身份码");
        GlideImageLoader.getInstance().displayRingCircle(imgHead, UserInfoUtils.getInstance().getOfficialHeadImage());
    }

    @Override
    protected void initData() {
        getKaoqinInfo();
    }

    /**
     * Every call sends a new request. What the response updates depends on isRefreshQrcode at the
     * moment it arrives, not at the moment of the call.
     */
    private void getKaoqinInfo() {
        RetrofitHelper.getApiUserService()
                .getAttendanceInfo()
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<ShangxiabanKaoqinBean>(){
                    @Override
                    public void onSuccess(ShangxiabanKaoqinBean bean) {
                        // Refresh path: the flag is cleared before returning so that the next
                        // response performs a full update; state, project, face-auth and records
                        // keep their previous values.
                        if(isRefreshQrcode){
                            isRefreshQrcode=false;
                            loadQrcode(bean.getCode());
                            return;
                        }
                        loadQrcode(bean.getCode());
                        if (bean.getHaveWork() == 1) {
                            labortypeCurstate.setTextObject("已开工");
                        } else {
                            labortypeCurstate.setTextObject("未开工");
                        }
                        tvProjectname.setTextObject(bean.getProjectName());
                        // The value is stored both in UserInfoUtils and in the field read by the
                        // certification click.
                        UserInfoUtils.getInstance().setFaceAuth(bean.getFaceAuth());
                        faceAuth= bean.getFaceAuth();
                        // Only 1 counts as certified: it hides tvWeirenzheng and shows 已认证. Any
                        // other value shows it again with 去认证, so one view reflects both states.
                        if (faceAuth == 1) {
                            tvWeirenzheng.setVisibility(View.INVISIBLE);
                            richRenzheng.setTextObject("已认证");
                        } else {
                            tvWeirenzheng.setVisibility(View.VISIBLE);
                            richRenzheng.setTextObject("去认证");
                        }
                        // A null attendMap skips the rebuild, so rows from an earlier response
                        // stay on screen.
                        if (bean.getAttendMap() != null) {
                            loadRecord(bean.getAttendMap());
                        }

                    }
                });
    }

    /**
     * Created lazily on the first loadRecord and reused on later reloads.
     */
    LayoutInflater inflater = null;

    /**
     * Clears both containers and rebuilds them from scratch, so repeated loads never duplicate
     * rows. A null or empty list gets one empty-placeholder view instead. Example: am holding two
     * entries and pm null gives two morning rows and one afternoon placeholder.
     */
    private void loadRecord(ShangxiabanKaoqinBean.AttendMapBean attendMapBean) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mBaseContext);
        }
        llAmrecord.removeAllViews();
        llPmrecord.removeAllViews();
        List<ShangxiabanKaoqinBean.AttendMapBean.AmBean> am = attendMapBean.getAm();
        List<ShangxiabanKaoqinBean.AttendMapBean.PmBean> pm = attendMapBean.getPm();
        if (am != null && am.size() > 0) {
            for (int i = 0; i < am.size(); i++) {
                ShangxiabanKaoqinBean.AttendMapBean.AmBean amBean = am.get(i);
                // Inflated with no parent, so the item has no layout params of its own until
                // addView assigns them.
                RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_workattendance_record, null);
                ImageView imgType = item.findViewById(R.id.img_workattendance_record_type);
                MyTextView tvWay = item.findViewById(R.id.tv_workattendance_record_way);
                MyTextView tvProjectname = item.findViewById(R.id.tv_workattendance_record_projectname);
                // Station name and time are joined by one space. A null part is printed as the
                // text "null" by string concatenation.
                tvWay.setTextObject(amBean.getStationName() + " " + amBean.getAttendDateTime());
                tvProjectname.setTextObject(amBean.getName());
                // Only the string "1" selects the dao icon. Any other value, including null
                // (TextUtils.equals accepts null), selects the tui icon.
                if (TextUtils.equals("1", amBean.getAttendType())) {
                    imgType.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    imgType.setImageResource(R.drawable.icon_attendance_tui);
                }
                // The row must be added before its params are read. addView without params makes
                // the LinearLayout give it default LinearLayout.LayoutParams, and that is what
                // makes the cast below valid.
                llAmrecord.addView(item);
                // Each row becomes 30dp high with 5dp above and below, so it takes 40dp of
                // vertical space.
                ViewGroup.LayoutParams itemLayoutParams = item.getLayoutParams();
                ((LinearLayout.LayoutParams) itemLayoutParams).height = SizeUtils.dp2px(30);
                ((LinearLayout.LayoutParams) itemLayoutParams).topMargin = SizeUtils.dp2px(5);
                ((LinearLayout.LayoutParams) itemLayoutParams).bottomMargin = SizeUtils.dp2px(5);
                item.setLayoutParams(itemLayoutParams);
            }
        } else {
            MyTextView item = (MyTextView) inflater.inflate(R.layout.item_workattendance_record_empty, null);
            llAmrecord.addView(item);
        }

        // The afternoon list follows the same rules as the morning list, including the placeholder
        // when it is null or empty.
        if (pm != null && pm.size() > 0) {
            for (int i = 0; i < pm.size(); i++) {
                ShangxiabanKaoqinBean.AttendMapBean.PmBean pmBean = pm.get(i);
                RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_workattendance_record, null);
                ImageView imgType = item.findViewById(R.id.img_workattendance_record_type);
                MyTextView tvWay = item.findViewById(R.id.tv_workattendance_record_way);
                MyTextView tvProjectname = item.findViewById(R.id.tv_workattendance_record_projectname);
                tvWay.setTextObject(pmBean.getStationName() + " " + pmBean.getAttendDateTime());
                tvProjectname.setTextObject(pmBean.getName());
                if (TextUtils.equals("1", pmBean.getAttendType())) {
                    imgType.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    imgType.setImageResource(R.drawable.icon_attendance_tui);
                }
                llPmrecord.addView(item);
                ViewGroup.LayoutParams itemLayoutParams = item.getLayoutParams();
                ((LinearLayout.LayoutParams) itemLayoutParams).height = SizeUtils.dp2px(30);
                ((LinearLayout.LayoutParams) itemLayoutParams).topMargin = SizeUtils.dp2px(5);
                ((LinearLayout.LayoutParams) itemLayoutParams).bottomMargin = SizeUtils.dp2px(5);
                item.setLayoutParams(itemLayoutParams);
            }
        } else {
            MyTextView item = (MyTextView) inflater.inflate(R.layout.item_workattendance_record_empty, null);
            llPmrecord.addView(item);
        }

    }

    /**
     * A null or empty code shows a toast and returns early, leaving the previously drawn QR code
     * in place.
     */
    private void loadQrcode(String code) {
        if(TextUtils.isEmpty(code)){
            ToastUtils.showShort("身份码铭文为空");
            return;
        }
        Observable.just(code)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String userqrcode) throws Exception {
                        // Encodes the code as a QR bitmap whose side is 175dp converted to pixels
                        // for the current screen density.
                        return QRCodeEncoder.syncEncodeQRCode(userqrcode, SizeUtils.dp2px(175));
                    }
                })
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        GlideImageLoader.getInstance().displayBitmap(bitmap, imgQrcode);
                    }
                });
    }


    @OnClick({R.id.img_workattendance_scancode, R.id.ll_commonalpha_back,R.id.ll_workattendance_refreshqrcode,R.id.rich_workattendance_renzheng})
    public void onViewClicked(View view) {
        // Repeated taps within the DoubleUtils window are dropped before any branch runs, so a
        // quick double tap cannot start two requests or two screens.
        if(DoubleUtils.isFastDoubleClick()){return;}
        switch (view.getId()) {
            case R.id.img_workattendance_scancode:
                RouteUtil.forwardScancode(mBaseContext, 2);
                break;
            case R.id.ll_commonalpha_back:
                finish();
                break;
            case R.id.ll_workattendance_refreshqrcode:
                // The flag must be set before the request starts so that its response takes the
                // QR-only path.
                isRefreshQrcode=true;
                getKaoqinInfo();
                break;
            case R.id.rich_workattendance_renzheng:
                // Uses the field set by the last full response. Its value decides whether
                // FaceCeritifyAgainActivity or FaceCeritifyActivity opens.
                if (faceAuth == 1) {
                    ActivityUtils.startActivity(FaceCeritifyAgainActivity.class);
                } else {
                    ActivityUtils.startActivity(FaceCeritifyActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * As a sticky subscriber it also receives the last sticky EventInfo posted before it was
     * registered, and it runs on the main thread. Every code other than 580 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshScanResult(EventInfo eventInfo) {
        int code = eventInfo.getCode();
        if (code == 580) {//扫描结果
            // Clearing the flag first makes this reload a full update even if a QR refresh was
            // still pending.
            isRefreshQrcode=false;
            getKaoqinInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_attendance;
    }
}
