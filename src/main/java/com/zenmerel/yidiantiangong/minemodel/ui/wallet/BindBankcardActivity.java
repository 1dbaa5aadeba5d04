/*
 * Adds a bank card from a typed card number, bank name and branch. The first two fields can be
 * filled in by uploading a card photo, which the server scans. initData reads extras:
 * juniorworkerid chooses whose account receives the card and which event code is posted
 * afterwards, and curbanksize 0 hides the main container and forces cardStatus to 1. A photo from
 * the album goes to uploadCardImg, which uploads it and then asks scanBankcard to read the
 * returned URL. It fills in the fields and keeps strCardPath for addBankCard. When the add request
 * ends, the screen posts 597 for a junior worker or 411 otherwise, and then finishes.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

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
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * **********************************************
 *
 * @desc 绑定银行卡
 * **********************************************
 */
public class BindBankcardActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.edit_bindbankcard_cardnum)
    MyEditText editCardnum;
    @BindView(R.id.btn_bindbankcard_save)
    MyTextView btnSave;
    @BindView(R.id.img_bindbankcard_card)
    ImageView imgCard;
    @BindView(R.id.edit_bindbankcard_cardname)
    MyEditText editCardname;
    @BindView(R.id.edit_bindbankcard_kaihu)
    MyEditText editKaihu;
    @BindView(R.id.rich_bindbankcard_yes)
    RichText richYes;
    @BindView(R.id.rich_bindbankcard_no)
    RichText richNo;
    @BindView(R.id.ll_bindbankcard_maincontainer)
    LinearLayout llMaincontainer;

    /**
     * Filled from the scan result for display only. addBankCard reads the edit boxes, not these
     * fields.
     */
    private String sBankNum;
    private String sBankName;
    /**
     * URL from the first image upload, sent with the card. It stays null when no photo was
     * uploaded.
     */
    private String strCardPath;
    /**
     * Sent to addBankcard as 0 or 1. The yes and no choices set it, and initData sets it to 1 when
     * no cards exist yet.
     */
    private int cardStatus = 0;//0非当前 1当前
    /**
     * Stays 0 when the extra is missing, because Bundle.getInt returns 0 then. In that case the
     * card is added for the logged-in user.
     */
    private int juniorworkerid;
    /**
     * A value of 0 also means the extra was missing, which hides the container just as an empty
     * card list does.
     */
    private int curBankSize=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bankcard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("绑定银行卡");

    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the defaults remain: the container is visible and cardStatus is
        // 0.
        if (extras != null) {
            juniorworkerid = extras.getInt("juniorworkerid");
            curBankSize=extras.getInt("curbanksize");
            // Example: the list screen sends totalCount 0, so the container is hidden and the card
            // is saved with status 1.
            if(curBankSize==0){
                llMaincontainer.setVisibility(View.GONE);
                cardStatus=1;
            }
        }
    }

    @OnClick({R.id.ll_common_back, R.id.btn_bindbankcard_save, R.id.img_bindbankcard_card, R.id.rich_bindbankcard_yes, R.id.rich_bindbankcard_no})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_bindbankcard_save:
                addBankCard();
                break;
            case R.id.img_bindbankcard_card:
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String mCurrentPath, String compressedPath) {
                        // Both the original and the compressed path are passed on. The original is
                        // later shown in imgCard, and the compressed one becomes the upload part's
                        // name information.
                        uploadCardImg(mCurrentPath, compressedPath);
                    }
                });
                break;
            case R.id.rich_bindbankcard_yes:
                cardStatus = 1;
                // Swaps the two drawables so that only the chosen option shows the yellow mark,
                // which keeps the pair mutually exclusive.
                richYes.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                richNo.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                break;
            case R.id.rich_bindbankcard_no:
                cardStatus = 0;
                richYes.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                richNo.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                break;
            default:
                break;
        }
    }

    private void uploadCardImg(final String imgPath, String nameInfo) {
        MultipartBody.Part body = ImgSelectUtils.getInstance().getMultipartBodyPart(imgPath, nameInfo);
        RetrofitHelper.getApiCommenService().uploadImg(body)
                .flatMap(new Function<List<UploadImgBean>, ObservableSource<CommonBean>>() {
                    @Override
                    public ObservableSource<CommonBean> apply(List<UploadImgBean> list) throws Exception {
                        // Only the first upload result is used, and it is also stored for
                        // addBankCard.
                        strCardPath = list.get(0).getUrl();
                        return RetrofitHelper.getApiCommenService().scanBankcard(strCardPath, 0);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        sBankName = data.getBANK_NAME();
                        sBankNum = data.getBANK_CARD_ID();
                        editCardname.setText(sBankName);
                        editCardnum.setText(sBankNum);
                        // The photo is shown from its local path only after the scan succeeds.
                        GlideImageLoader.getInstance().display(imgCard, imgPath);
                    }
                });
    }

    private void addBankCard() {
        // Reads the current text, so any edits made after a scan replace the scanned values.
        String cardNum = editCardnum.getText().toString();
        String cardName = editCardname.getText().toString();
        String cardKaihu = editKaihu.getText().toString();
        // Example: juniorworkerid 25 adds the card for user 25 and later posts 597. When it is 0,
        // the logged-in user's id is used and 411 is posted.
        int userid = juniorworkerid > 0 ? juniorworkerid : UserInfoUtils.getInstance().getUserId();
        // Only the card number and bank name are required. The branch text may be empty.
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtils.showShort("请先输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(cardName)) {
            ToastUtils.showShort("请先输入银行名称");
            return;
        }
        RetrofitHelper.getApiUserService().addBankcard(cardNum, cardName, cardKaihu, userid, strCardPath, cardStatus)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The event code tells listeners whose card list changed.
                        // BankCardListActivity reloads when it receives 411.
                        if (juniorworkerid > 0) {
                            EventBusUtils.getInstance().post(new EventInfo(597));
                        } else {
                            EventBusUtils.getInstance().post(new EventInfo(411));
                        }
                        // The screen closes after the event is posted, so the reload happens on
                        // the screen below.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the image picker's cache once this screen is destroyed, because photos picked
        // here are no longer needed.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
    }
}
