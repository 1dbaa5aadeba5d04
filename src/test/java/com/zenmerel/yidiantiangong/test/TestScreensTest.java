/*
 * Drives the test screen for a signed-in user. It first checks the calendar: the current month
 * header, a day that carries a mark, paging to the next month, and the toast for today. It then
 * returns a picked picture from the album and waits until the submitted profile shows up on the
 * backend's user record.
 */
package com.zenmerel.yidiantiangong.test;

import static com.zenmerel.yidiantiangong.mainmodel.Screens.open;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.started;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.tap;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.text;
import static com.zenmerel.yidiantiangong.mainmodel.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.mainmodel.MainAreaTest;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import backendstub.State;

public class TestScreensTest extends MainAreaTest {

    @Test
    public void testScreenShowsItsCalendarAndSubmitsAPickedHead() throws IOException {
        // The returned record is the backend's own object, so the name and picture url checked at
        // the end show what the screen's submission changed.
        State.User user = signIn("13700000009");
        RouteUtil.forwardTest();
        TestActivity screen = open(TestActivity.class, started());
        View root = screen.getWindow().getDecorView();
        LocalDate today = LocalDate.now();
        // The month is not zero-padded, so a month value of 3 must read "<year>-3", not
        // "<year>-03".
        assertEquals(today.getYear() + "-" + today.getMonthValue(), text(root, R.id.tv_monthtext));
        // Some single view in the tree must hold exactly this two-line text, the number 3 over the
        // mark 罚.
        assertTrue(texts(root).contains("3\n罚"));
        tap(root.findViewById(R.id.btn_nextmonth));
        LocalDate next = today.plusMonths(1);
        assertEquals(next.getYear() + "-" + next.getMonthValue(), text(root, R.id.tv_monthtext));
        tap(root.findViewById(R.id.btn_today));
        // Today's day of month also appears unpadded in the toast, e.g. "选择了5".
        assertEquals("选择了" + today.getDayOfMonth(), Toasts.latest());

        // This button opens the album; the three bytes written below are only there so the upload
        // has a real file to send.
        tap(root.findViewById(R.id.test_button2));
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        File head = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        Files.write(head.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(head.getPath());
        media.setMimeType("image/png");
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload and the profile submission reply later, so the test waits for their toast
        // rather than asserting at once.
        TestBackend.await(() -> "个人信息已提交".equals(Toasts.latest()));
        // The test never sets this name itself; the screen supplies it in its submission.
        assertEquals("tester233", user.name);
        // The upload names files folder + "/" + running count + "-" + file name, so the first
        // upload here would be "touxiang_images/1-head.png"; only the prefix and suffix are
        // checked because the count depends on earlier uploads.
        assertTrue(user.headImageUrl, user.headImageUrl.startsWith("touxiang_images/") && user.headImageUrl.endsWith("-head.png"));
    }
}
