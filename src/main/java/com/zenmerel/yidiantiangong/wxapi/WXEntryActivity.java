/*
 * Receives results from the WeChat SDK for authorization and sharing and reports them to the user.
 * onCreate hands the launching intent to the SDK, which calls back onReq or onResp on this
 * activity. On a successful authorization, the code is stored in a static field and an
 * EventInfo(101) is posted on the event bus. Other outcomes show a toast. After an authorization
 * or share result the activity finishes, and onPause suppresses the exit transition.
 */
package com.zenmerel.yidiantiangong.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Static so other parts of the app can read it after this activity finishes; each successful
     * authorization response overwrites it, even with an empty code.
     */
    public static String code = "";


    private IWXAPI mWeixinAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made fullscreen and no layout is set, so the activity shows nothing of its
        // own while the SDK delivers its result.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mWeixinAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The SDK parses the intent and dispatches the result to onReq or onResp on this handler.
        mWeixinAPI.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("baseReq: ");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls in onResp read the newest
        // extras.
        setIntent(intent);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Bundle intent = getIntent().getExtras();
        // The response is rebuilt from the activity's intent extras rather than taken from
        // baseResp; only its code is used, and only in the authorization branch.
        SendAuth.Resp resp = new SendAuth.Resp(intent);
        //授权
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Error codes not listed here show no toast, but the activity still finishes below.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    code = resp.code;
                    // A success without a code does not post an event; the user sees a toast
                    // instead.
                    if (!StringUtils.isEmpty(code)) {
                        // 101: WeChat authorization code received
                        EventInfo eventInfo = new EventInfo(101);
                        // Subscribers recognise the result by type 101 and read the code from
                        // WXEntryActivity.code.
                        EventBusUtils.getInstance().post(eventInfo);
                    }  else {
                        ToastUtils.showShort("未获取微信授权码");
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("取消微信授权");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort("拒绝微信授权");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    ToastUtils.showShort("微信授权失败");
                    break;
            }
            // Finishes on every authorization result, whether it succeeded or failed.
            finish();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            //分享
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showShort("分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("取消分享");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort("分享被拒绝");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    ToastUtils.showShort("分享失败");
                    break;
            }
            finish();
        }


    }

    @Override
    protected void onPause() {
        // Passing 0, 0 removes the transition animation when this activity leaves the screen.
        overridePendingTransition(0, 0);
        super.onPause();
    }

}
