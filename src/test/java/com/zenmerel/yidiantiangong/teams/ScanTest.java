/*
 * Checks two uses of QR codes. The team-code screen renders a QR image. The clock-in page's
 * scanner posts a station code for attendance, and on success it shows a toast and closes.
 */
package com.zenmerel.yidiantiangong.teams;

import android.widget.ImageView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.indexmodel.ui.WorkAttendanceActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.ScanQrcodeActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.TeamCodeActivity;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;

public class ScanTest extends TeamTest {

    @Test
    public void teamCodeScreenShowsAQrCode() {
        user("13817000001", 2);
        TeamCodeActivity code = start(TeamCodeActivity.class, null);
        ImageView qr = code.findViewById(R.id.img_teamcode_qrcode);
        // The image is set after the screen opens, so the test waits until it is there.
        TestBackend.await(() -> qr.getDrawable() != null);
    }

    @Test
    public void clockInPageScansAStationForAttendance() {
        // The backend record is also marked face-authenticated before the clock-in page opens.
        user("13817000002", 2).faceAuth = 1;
        WorkAttendanceActivity attendance = start(WorkAttendanceActivity.class, null);
        clearStarted();
        tap(attendance.findViewById(R.id.img_workattendance_scancode));
        ScanQrcodeActivity scan = next(ScanQrcodeActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).onScanResult("ZD-1001");
        TestBackend.await(() -> "扫码考勤成功".equals(Toasts.latest()));
        // After the success toast, the scanner screen closes itself.
        TestBackend.await(scan::isFinishing);
    }
}
