/*
 * Tests the attendance screen: the signed-in user's identity code and its refresh, and clocking in
 * by scanning a site code. The scan succeeds when the backend record has faceAuth set; without it,
 * the screen leads to face certification. grantAndScan hands the scanner screen the decoded text
 * directly and waits for it to close.
 */
package com.zenmerel.yidiantiangong.indexmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.indexmodel.ui.WorkAttendanceActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.ScanQrcodeActivity;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backendstub.State;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

public class WorkAttendanceTest extends AppTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void showsStatusAndIdentityCodeAndRefreshesTheCode() {
        State.User user = signIn("13700000101");
        user.name = "张三";
        // The name goes both on the backend record and in the app's local user info before the
        // screen opens, and its caption is checked below.
        UserInfoUtils.getInstance().setName("张三");
        WorkAttendanceActivity screen = Screens.start(WorkAttendanceActivity.class, null);
        ImageView qr = screen.findViewById(R.id.img_workattendance_qrcode);
        // The code image is filled in asynchronously, so the first drawable is awaited before any
        // check.
        TestBackend.await(() -> qr.getDrawable() != null);
        assertTrue(Screens.texts(screen).contains("张三的身份码"));
        assertTrue(Screens.texts(screen).contains("未开工"));
        Drawable first = qr.getDrawable();
        Screens.tap(screen.findViewById(R.id.ll_workattendance_refreshqrcode));
        // Drawables are compared by identity, so the refresh must set a new drawable object.
        TestBackend.await(() -> qr.getDrawable() != first);
        assertNotSame(first, qr.getDrawable());
    }

    @Test
    public void scanningASiteCodeClocksInAndThePageShowsThePunch() {
        State.User user = signIn("13700000102");
        // faceAuth 1 lets the scan through; the next test leaves it unset and gets the refusal.
        user.faceAuth = 1;
        WorkAttendanceActivity screen = Screens.start(WorkAttendanceActivity.class, null);
        grantAndScan(screen, "ZD-1001");
        assertEquals("扫码考勤成功", Toasts.latest());
        Screens.awaitText(screen, "金水湾南门考勤点");
        assertTrue(Screens.texts(screen).contains("已开工"));
    }

    @Test
    public void withoutFaceCertificationTheScanIsRefusedAndThePageLeadsToCertifying() {
        signIn("13700000103");
        WorkAttendanceActivity screen = Screens.start(WorkAttendanceActivity.class, null);
        grantAndScan(screen, "ZD-1001");
        assertEquals("提示：请先完成人脸认证", Toasts.latest());
        Screens.awaitText(screen, "去认证");
        Screens.tap(screen.findViewById(R.id.rich_workattendance_renzheng));
        Screens.next(FaceCeritifyActivity.class);
    }

    private void grantAndScan(WorkAttendanceActivity screen, String text) {
        // Camera and storage permissions are granted on the application's shadow before the tap
        // that opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(screen.findViewById(R.id.img_workattendance_scancode));
        ScanQrcodeActivity scan = Screens.next(ScanQrcodeActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).onScanResult(text);
        // The wait ends once the scanner screen is finishing after it is handed the result.
        TestBackend.await(scan::isFinishing);
    }
}
