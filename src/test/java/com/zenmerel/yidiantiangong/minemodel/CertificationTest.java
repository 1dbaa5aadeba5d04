/*
 * Covers the certification flows that start from the signed-in "我的" tab, using the helpers
 * inherited from MineScreens. Each test taps an item, takes the screen that tap started with next,
 * answers the album with pickPicture, and then checks both the signed-in user's record and what
 * the tab shows afterwards. Any reply that arrives later is awaited with TestBackend.await rather
 * than read straight away.
 */
package com.zenmerel.yidiantiangong.minemodel;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.mainmodel.fragment.MineFragment;
import com.zenmerel.yidiantiangong.minemodel.ui.RealnameCertificateActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyAgainActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyCompleteActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.CheckPhoneActivity;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class CertificationTest extends MineScreens {

    @Test
    public void theIdCardIsReadSubmittedAndTheMineTabShowsItUnderReview() {
        // The tab must show the not-yet-certified tip before anything is submitted, so the later
        // under-review tip can only come from this submission.
        MineFragment mine = mineTab("13700000031");
        assertEquals("你还没有进行实名认证!", text(mine.getView(), R.id.tv_mine_tip));
        tap(mine.getView().findViewById(R.id.ll_mine_approve_realname));
        RealnameCertificateActivity realname = next(RealnameCertificateActivity.class);

        tap(realname, R.id.ll_certificate_idcard_loadtouxiang);
        // The picture's bytes are these text lines. The screen reads the card number from them,
        // and it must come back in full in the number field.
        pickPicture(realname, "姓名 张三丰\n性别 男\n住址 河南省郑州市金水区花园路1号\n公民身份号码 410105199001011234\n");
        // The number field fills only after the card is read, so the test waits until it is no
        // longer empty.
        TestBackend.await(() -> !text(realname, R.id.tv_certificate_idcardnum).isEmpty());
        assertEquals("410105199001011234", text(realname, R.id.tv_certificate_idcardnum));
        tap(realname, R.id.ll_certificate_idcard_loadback);
        pickPicture(realname, "签发机关 郑州市公安局金水分局\n");
        tap(realname, R.id.btn_certificate_submit);
        // Submitting first opens a confirm dialog, and nothing is sent until its sure button is
        // tapped.
        tap(dialog(realname, "confirmDialog").requireView().findViewById(R.id.btn_confirm_sure));
        TestBackend.await(realname::isFinishing);

        // The signed-in user's record now holds an auth status of 1. The tab's tip changes later,
        // so it is awaited rather than read straight away.
        assertEquals(1, user.authStatus);
        TestBackend.await(() -> "实名认证审核中!".equals(text(mine.getView(), R.id.tv_mine_tip)));
    }

    @Test
    public void aFacePictureIsSavedAndReCertificationGoesThroughThePhoneCheck() {
        MineFragment mine = mineTab("13700000032");
        tap(mine.getView().findViewById(R.id.ll_mine_approve_face));
        FaceCeritifyActivity face = next(FaceCeritifyActivity.class);
        tap(face, R.id.img_facecerity_takephoto);
        pickPicture(face, "face");
        tap(face, R.id.btn_facecerity_submit);
        // next throws an AssertionError unless this completion screen was the one started.
        next(FaceCeritifyCompleteActivity.class);
        assertEquals(1, user.faceAuth);

        // A second tap on the same item, now with faceAuth at 1, starts the again screen instead
        // of the photo screen.
        tap(mine.getView().findViewById(R.id.ll_mine_approve_face));
        FaceCeritifyAgainActivity again = next(FaceCeritifyAgainActivity.class);
        String shown = shownPicture(again.findViewById(R.id.img_facecerity_again_head));
        // The part of the shown address from "tmp/" onward keys the backend's uploads, and that
        // upload must hold the bytes "face" picked above. If "tmp/" is missing, indexOf gives -1
        // and substring throws.
        assertEquals("face", new String(backend.state.uploads.get(shown.substring(shown.indexOf("tmp/"))).bytes, StandardCharsets.UTF_8));
        tap(again, R.id.btn_facecerity_again_update);
        CheckPhoneActivity check = next(CheckPhoneActivity.class);
        // The phone is shown with its first three and last four digits kept and the middle four
        // masked.
        assertEquals("137****0032", text(check, R.id.tv_checkphone_phone));
        tap(check, R.id.timer_checkphone);
        // The timer tap asks for an SMS code. The test waits until the backend holds one for this
        // number, then types that exact code.
        TestBackend.await(() -> backend.state.smsCodes.containsKey("13700000032"));
        ((EditText) check.findViewById(R.id.edit_checkphone_code)).setText(backend.state.smsCodes.get("13700000032"));
        tap(check, R.id.btn_checkphone_next);
        next(FaceCeritifyActivity.class);
    }
}
