/*
 * Drives standalone screens the way the app reaches them: a RouteUtil call fires an intent,
 * started() takes that intent, and open() builds the activity from it. The tests cover the web
 * page chosen by a numeric type, the map screen and its navigation-choice dialog, and the
 * big-picture viewer. They also cover WeChat sharing in both directions: a share attempt with
 * WeChat absent, and the WXEntryActivity callback. Toasts.latest reads the last toast shown, which
 * is how failures and results are checked.
 */
package com.zenmerel.yidiantiangong.other;

import static com.zenmerel.yidiantiangong.mainmodel.Screens.open;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.started;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.tap;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.mainmodel.MainAreaTest;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;
import com.zenmerel.yidiantiangong.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OtherScreensTest extends MainAreaTest {

    @Test
    public void webPageLoadsTheUrlItsTypeNames() {
        // Type 7 alone picks both the page title and the address; no URL is passed.
        RouteUtil.forwardWebview(7);
        WebActivity web = open(WebActivity.class, started());
        assertEquals("隐私政策", text(web.getWindow().getDecorView(), R.id.tv_common_middletitle));
        assertEquals("https://ydtg.example/ydtg/android/nofilter/h5/privacypolicy",
                shadowOf((WebView) web.findViewById(R.id.web_localweb)).getLastLoadedUrl());
        // For type 112 the passed javascript: string is not what loads; the page loads the fixed
        // address asserted below.
        RouteUtil.forwardWebview(112, "javascript:alert(1)");
        WebActivity notice = open(WebActivity.class, started());
        assertEquals("https://ww.ba.com", shadowOf((WebView) notice.findViewById(R.id.web_localweb)).getLastLoadedUrl());
    }

    @Test
    public void mapShowsTheAddressAndNavigatesWithTheChosenApp() {
        RouteUtil.forwardMapview(new LatLng(34.7, 113.7), "郑州市金水湾1号", "郑州市金水湾1号");
        MapActivity map = open(MapActivity.class, started());
        assertEquals("郑州市金水湾1号", text(map.getWindow().getDecorView(), R.id.tv_map_address));
        // Registering a package with this name in the shadow package manager makes the app see
        // that map app as installed; nothing is registered for the other map app.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);

        navigate(map, R.id.tv_checkmap_gaode);
        // started() returns the next intent the activity fired, here the route intent aimed at the
        // installed app's package.
        Intent route = started();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The data string doubles as the failure message so a mismatch shows the real URI; only
        // the prefix with the destination coordinates is checked.
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://route?sourceApplication=amap&dlat=34.7&dlon=113.7"));
        navigate(map, R.id.tv_checkmap_baidu);
        // With that app absent, a toast says so and a market intent for its store page is started
        // instead.
        assertEquals("您尚未安装百度地图", Toasts.latest());
        assertEquals("market://details?id=com.baidu.BaiduMap", started().getDataString());
        // An intent with no extras ends in the data-passing error toast.
        open(MapActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapActivity.class));
        assertEquals("传递数据失败，请重试", Toasts.latest());
    }

    /**
     * Taps navigate, finds the choice dialog by its tag, checks that it repeats the address, then
     * taps the given option inside it; the dialog must be attached under that tag by the time tap
     * returns, or dialog is null.
     */
    private static void navigate(MapActivity map, int app) {
        tap(map.findViewById(R.id.btn_map_daohang));
        Fragment dialog = map.getSupportFragmentManager().findFragmentByTag("checkMapDialog");
        assertEquals("郑州市金水湾1号", text(dialog.getView(), R.id.tv_checkmap_address));
        tap(dialog.getView().findViewById(app));
    }

    @Test
    public void bigPictureOpensFromItsRouteAndClosesOnATap() {
        // An empty path is rejected with a toast before any screen starts.
        RouteUtil.forwardLookPicture("");
        assertEquals("打开大图失败", Toasts.latest());
        RouteUtil.forwardLookPicture("notice/upgrade.png");
        LookPictureActivity look = open(LookPictureActivity.class, started());
        assertEquals("图片详情", text(look.getWindow().getDecorView(), R.id.tv_common_middletitle));
        tap(look.findViewById(R.id.img_lookbigimg));
        assertTrue(look.isFinishing());
    }

    @Test
    public void shareToWechatWithoutWechatInstalledSaysSo() {
        signIn("13700000008");
        MainActivity main = start(MainActivity.class, null);
        // Child 4 of the bottom tab list is the one whose fragment carries the fifth_fragment tag.
        tap(((RecyclerView) main.findViewById(R.id.recy_main_tab)).getChildAt(4));
        View mine = main.getSupportFragmentManager().findFragmentByTag("fifth_fragment").getView();
        tap(mine.findViewById(R.id.ll_mine_share));
        Fragment share = main.getSupportFragmentManager().findFragmentByTag("shareDialog");
        tap(share.getView().findViewById(R.id.ll_share_wechat));
        // The toast comes asynchronously, so the test waits for it instead of asserting at once.
        TestBackend.await(() -> "您手机尚未安装微信".equals(Toasts.latest()));
    }

    @Test
    public void wechatCallbackReportsTheShareAndCloses() {
        // Builds a successful send-message response and writes it into a bundle, which is carried
        // on the intent the callback activity reads.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdk = 0x27000D00;
        // The response bundle is joined by message fields under the extra keys the WeChat open SDK
        // reads from an incoming intent, including the command type for a send-message reply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX);
        // setup() runs create, start and resume, so the reply is handled and the activity is
        // finishing by the time this returns.
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertEquals("分享成功", Toasts.latest());
        assertTrue(callback.isFinishing());
    }
}
