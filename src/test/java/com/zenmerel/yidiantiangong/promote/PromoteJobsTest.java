/*
 * Exercises the recommender and promotion screens end to end: personal and company applications,
 * the achievement page with its QR code, poster and invite, reward records, paging after a failed
 * request, adding a junior worker, and the check order of two forms. Helpers call endpoints
 * directly as a given user to build state quickly. Promote.data(backend) is then read, or changed
 * to set a status or add bonuses, before the screen under test starts. Taps provides the
 * interaction helpers, and TestBackend.await waits for asynchronous results before each check.
 */
package com.zenmerel.yidiantiangong.promote;

import static com.zenmerel.yidiantiangong.wallet.Taps.awaitText;
import static com.zenmerel.yidiantiangong.wallet.Taps.awaitToast;
import static com.zenmerel.yidiantiangong.wallet.Taps.call;
import static com.zenmerel.yidiantiangong.wallet.Taps.known;
import static com.zenmerel.yidiantiangong.wallet.Taps.next;
import static com.zenmerel.yidiantiangong.wallet.Taps.pickFirst;
import static com.zenmerel.yidiantiangong.wallet.Taps.pickPicture;
import static com.zenmerel.yidiantiangong.wallet.Taps.row;
import static com.zenmerel.yidiantiangong.wallet.Taps.rows;
import static com.zenmerel.yidiantiangong.wallet.Taps.tap;
import static com.zenmerel.yidiantiangong.wallet.Taps.text;
import static com.zenmerel.yidiantiangong.wallet.Taps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.minemodel.ui.RealnameCertificateActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.ui.AccountRecordActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.ui.BindJuniorWorkerActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.ui.PosterActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.ui.PromoteAchievementActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.ui.PromoteQrcodeActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.ui.PromoteRewardActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.ui.WorkerRewardMoneyDetailsActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe.PresenterApplyCompayActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe.PresenterApplySingleActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe.PresenterResultActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe.PresenterSelectActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.BindBankcardActivity;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.wallet.Taps;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backendstub.Promote;
import backendstub.State;

public class PromoteJobsTest extends AppTest {
    /**
     * Text attached to the front picture; the forms are expected to fill the name and ID-number
     * fields from it, so its number must match the one in applyAsPersonal and in later assertions.
     */
    private static final String FRONT = "姓名 张三\n性别 男\n住址 河南省郑州市金水区\n公民身份号码 410105199001011234\n";

    /**
     * Submits a personal application straight to the endpoint instead of through the form; the
     * name is URL-encoded and the phone is the user's own.
     */
    private void applyAsPersonal(State.User me) {
        call(backend, me, "profile/agent/apply/personal/json?id=0&name=%E5%BC%A0%E4%B8%89&IDCardNumber=410105199001011234"
                + "&cellPhone=" + me.cellPhone + "&positiveIDCardImageUrl=tmp/a.jpg&negativeIDCardImageUrl=tmp/b.jpg&adCode=410100");
    }

    /** A user whose personal application the platform has approved. */
    private State.User agent(String phone) {
        State.User me = known(signIn(phone));
        applyAsPersonal(me);
        // Status 2 marks the application approved without any screen;
        // recommenderEntryRoutesByMyStatus shows that at this status the promote entry opens the
        // achievement screen.
        Promote.data(backend).agents.get(me.id).status = 2;
        return me;
    }

    /**
     * Creates a junior worker under the given agent through the update endpoint, then returns the
     * id the backend holds for that phone.
     */
    private int junior(State.User agent, String phone) {
        call(backend, agent, "profile/agent/update/worker?headImageUrl=tmp/h.jpg&name=%E6%9D%8E%E5%9B%9B&cellPhone=" + phone
                + "&workingStatus=1&workTypeCode=mg&expectPrice=300");
        return backend.state.usersByPhone.get(phone).id;
    }

    @Test
    public void recommenderEntryRoutesByMyStatus() {
        State.User me = known(signIn("13700000001"));
        View mine = Taps.mineTab();
        tap(mine.findViewById(R.id.ll_mine_approve_recormender));
        // With no application yet, the selection screen opens with presneterId 0; the default -1
        // would mean the extra was absent.
        assertEquals(0, next(PresenterSelectActivity.class).getIntent().getIntExtra("presneterId", -1));
        applyAsPersonal(me);
        tap(mine.findViewById(R.id.ll_mine_approve_recormender));
        PresenterResultActivity result = next(PresenterResultActivity.class);
        assertEquals("个人雇主认证中", text(result, R.id.tv_presenterresult_tip));
        // Of the 18-digit number, only the first four and last four digits stay visible; the
        // middle ten are masked.
        assertEquals("认证号码:4101********1234", text(result, R.id.tv_presenterresult_cardnum));
        // After approving directly, the promote entry leads to the achievement screen.
        Promote.data(backend).agents.get(me.id).status = 2;
        tap(mine.findViewById(R.id.ll_mine_promote));
        next(PromoteAchievementActivity.class);
    }

    @Test
    public void applyAsAPersonalRecommender() {
        State.User me = known(signIn("13700000002"));
        tap(Taps.mineTab().findViewById(R.id.ll_mine_approve_recormender));
        tap(next(PresenterSelectActivity.class), R.id.ll_presenterapply_single);
        PresenterApplySingleActivity apply = next(PresenterApplySingleActivity.class);
        tap(apply, R.id.ll_presentersingle_idcardface);
        // pickPicture supplies the image with its text; the name field should then fill from the
        // front text.
        pickPicture(apply, "front.jpg", FRONT);
        awaitText(apply, R.id.edit_presentersingle_idcardname, "张三");
        tap(apply, R.id.ll_presentersingle_idcardback);
        pickPicture(apply, "back.jpg", "签发机关 郑州市公安局\n");
        // The back picture uploads asynchronously; waiting for sBackUrl keeps the submit from
        // hitting the missing-back-picture check.
        TestBackend.await(() -> ReflectionHelpers.getField(apply, "sBackUrl") != null);
        type(apply, R.id.edit_presentersingle_companyphone, me.cellPhone);
        tap(apply, R.id.btn_presentersingle_area);
        // pickFirst chooses the first entry of the area picker.
        pickFirst(apply);
        tap(apply, R.id.btn_presentersingle_submit);
        awaitToast("申请已提交，请耐心等待审核");
        Promote.Agent agent = Promote.data(backend).agents.get(me.id);
        // A fresh submission has status 1; type 1 is personal, as type 2 is company in the next
        // test.
        assertEquals(1, agent.status);
        assertEquals(1, agent.type);
        assertEquals("410105199001011234", agent.IDCardNumber);
    }

    @Test
    public void applyAsACompanyRecommender() {
        State.User me = known(signIn("13700000003"));
        tap(Taps.mineTab().findViewById(R.id.ll_mine_approve_recormender));
        tap(next(PresenterSelectActivity.class), R.id.ll_presenterapply_company);
        PresenterApplyCompayActivity apply = next(PresenterApplyCompayActivity.class);
        tap(apply, R.id.ll_presentercompany_idcardface);
        pickPicture(apply, "front.jpg", FRONT);
        awaitText(apply, R.id.edit_presentercompany_idcardnum, "410105199001011234");
        tap(apply, R.id.ll_presentercompany_idcardback);
        pickPicture(apply, "back.jpg", "签发机关 郑州市公安局\n");
        TestBackend.await(() -> ReflectionHelpers.getField(apply, "sBackUrl") != null);
        type(apply, R.id.edit_presentercompany_companyname, "郑州建工");
        type(apply, R.id.edit_presentercompany_companyphone, me.cellPhone);
        tap(apply, R.id.btn_presentercompany_area);
        pickFirst(apply);
        tap(apply, R.id.btn_presentercompany_submit);
        // No toast is checked here; the test waits for the agent record to appear instead.
        TestBackend.await(() -> Promote.data(backend).agents.containsKey(me.id));
        assertEquals(2, Promote.data(backend).agents.get(me.id).type);
    }

    @Test
    public void promotionAchievementQrCodePosterAndInvite() throws Exception {
        State.User me = agent("13700000004");
        int worker = junior(me, "13700000014");
        // Two bonuses for one worker, 12000 paid and 3000 unpaid; the screen shows them divided by
        // 100: 150.0 in total, 120.00 received and 30.00 pending.
        Promote.data(backend).bonus(me.id, worker, "一号楼", 12000, true);
        Promote.data(backend).bonus(me.id, worker, "二号楼", 3000, false);
        PromoteAchievementActivity achievement = start(PromoteAchievementActivity.class, null);
        // Waiting on the total makes sure the summary has loaded before the other fields are read.
        awaitText(achievement, R.id.tv_promote_leijijiangjin, "150.0");
        assertEquals("1", text(achievement, R.id.tv_promote_workernumber));
        assertEquals("已到账奖金120.00", text(achievement, R.id.tv_promote_yidaozhang));
        assertEquals("未到账奖金30.00", text(achievement, R.id.tv_promote_weidaozhang));

        tap(achievement, R.id.ll_promote_tuiguangma);
        PromoteQrcodeActivity qrcode = next(PromoteQrcodeActivity.class);
        // bitmapCode is filled asynchronously; once present it is decoded, and only the agentId
        // suffix of the text is checked.
        TestBackend.await(() -> ReflectionHelpers.getField(qrcode, "bitmapCode") != null);
        assertTrue(decode(ReflectionHelpers.getField(qrcode, "bitmapCode")).endsWith("agentId=" + me.id));

        tap(achievement, R.id.ll_promote_haibao);
        next(PosterActivity.class);
        tap(achievement, R.id.ll_promote_yaoqing);
        // Invite opens the share dialog by tag; with WeChat absent, choosing it ends in a toast.
        Fragment share = achievement.getSupportFragmentManager().findFragmentByTag("shareDialog");
        tap(share.getView().findViewById(R.id.ll_share_wechat));
        awaitToast("您手机尚未安装微信");
    }

    @Test
    public void accountRecordsRewardsAndOneWorkersRewards() {
        State.User me = agent("13700000005");
        int worker = junior(me, "13700000015");
        Promote.data(backend).bonus(me.id, worker, "一号楼", 12000, true);
        Promote.data(backend).bonus(me.id, worker, "二号楼", 3000, false);
        PromoteAchievementActivity achievement = start(PromoteAchievementActivity.class, null);
        tap(achievement, R.id.ll_promote_daozhangjilu);
        AccountRecordActivity records = next(AccountRecordActivity.class);
        RecyclerView recordList = records.findViewById(R.id.recy_accountrecord);
        // Rows are read by position, so these checks depend on the order the records endpoint
        // returns.
        assertEquals("+120.0", text(row(recordList, 0), R.id.tv_accountrecord_money));
        assertEquals("一号楼", text(row(recordList, 1), R.id.tv_accountrecord_projectname));

        tap(achievement, R.id.ll_promote_workernumber);
        PromoteRewardActivity rewards = next(PromoteRewardActivity.class);
        // The reward screen keeps its tab fragments in the private mFragments list, and tab 0 is
        // read from it.
        List<?> tabs = ReflectionHelpers.getField(rewards, "mFragments");
        Fragment doing = (Fragment) tabs.get(0);
        View first = row(doing.getView().findViewById(R.id.recy_promotereward), 0);
        assertEquals("李四", text(first, R.id.tv_promotereward_name));
        // The worker's reward sums both bonuses, paid or not: 120 + 30 = 150.0.
        assertEquals("150.0", text(first, R.id.tv_promotereward_reward));
        tap(first);
        WorkerRewardMoneyDetailsActivity details = next(WorkerRewardMoneyDetailsActivity.class);
        // One row per bonus; row 1 holds the 120 one, shown with a yuan suffix.
        TestBackend.await(() -> rows(details) == 2);
        assertEquals("120.0元", text(row(details.findViewById(R.id.recy_rewardmoney_details), 1), R.id.tv_rewardmoney_number));
    }

    @Test
    public void accountRecordsAndOneWorkersRewardsAskAgainForAFailedPage() {
        State.User me = agent("13700000009");
        int worker = junior(me, "13700000019");
        // Twenty-one bonuses, one more than the 20 rows the details list first shows, so a second
        // page is needed to see them all.
        for (int i = 1; i <= 21; i++) {
            Promote.data(backend).bonus(me.id, worker, "项目" + i, 100, true);
        }
        AccountRecordActivity records = start(AccountRecordActivity.class, null);
        RecyclerView recordList = records.findViewById(R.id.recy_accountrecord);
        TestBackend.await(() -> rows(records) > 0);
        // Paging to the next page goes through loadMoreAfterAFailure for this endpoint path; the
        // last-row check below then shows the remaining records arrived.
        Taps.loadMoreAfterAFailure(backend, "android/profile/agent/account/rec/json", recordList, () -> rows(records));
        // The last row is the earliest bonus added, which appears only once the list has loaded
        // past its first page.
        assertEquals("项目1", text(row(recordList, rows(records) - 1), R.id.tv_accountrecord_projectname));

        Bundle extras = new Bundle();
        // The details screen reads the worker id from the workerids extra.
        extras.putInt("workerids", worker);
        WorkerRewardMoneyDetailsActivity details = start(WorkerRewardMoneyDetailsActivity.class, extras);
        // The first page holds 20 of the 21 rows; the 21st arrives only after the load below.
        TestBackend.await(() -> rows(details) == 20);
        Taps.loadMoreAfterAFailure(backend, "android/profile/agent/accum/worker/rec/list/json", details.findViewById(R.id.recy_rewardmoney_details), () -> rows(details));
        assertEquals(21, rows(details));
    }

    @Test
    public void addAJuniorWorkerThenItsCertificatesAndCard() {
        State.User me = agent("13700000006");
        PromoteAchievementActivity achievement = start(PromoteAchievementActivity.class, null);
        tap(achievement, R.id.ll_promote_addworker);
        BindJuniorWorkerActivity add = next(BindJuniorWorkerActivity.class);
        tap(add, R.id.img_junior_head);
        pickPicture(add, "head.jpg", "头像\n");
        // headUrl starts as an empty string, not null, so the wait compares against "" to detect
        // the finished upload.
        TestBackend.await(() -> !"".equals(ReflectionHelpers.getField(add, "headUrl")));
        type(add, R.id.edit_junior_name, "王五");
        type(add, R.id.edit_junior_phone, "13700000016");
        tap(add, R.id.ll_junior_jiegong);
        pickFirst(add);
        tap(add, R.id.ll_junior_mainworktype);
        pickFirst(add);
        type(add, R.id.edit_junior_wantprice, "300");
        tap(add, R.id.btn_junior_save);
        awaitToast("保存成功");
        // The new worker's id is read from the backend by phone so the certificate screens can be
        // checked for it.
        int worker = backend.state.usersByPhone.get("13700000016").id;
        // The achievement screen stays open underneath, and its worker count refreshes to 1 after
        // the save.
        awaitText(achievement, R.id.tv_promote_workernumber, "1");

        tap(add, R.id.btn_junior_realname_certificate);
        // The certificate buttons pass the saved worker's id as juniorworkerid; the default 0
        // would mean it was absent.
        assertEquals(worker, next(RealnameCertificateActivity.class).getIntent().getIntExtra("juniorworkerid", 0));
        tap(add, R.id.btn_junior_face_certificate);
        assertEquals(worker, next(FaceCeritifyActivity.class).getIntent().getIntExtra("juniorworkerid", 0));
        tap(add, R.id.btn_junior_bindbankcard);
        BindBankcardActivity card = next(BindBankcardActivity.class);
        type(card, R.id.edit_bindbankcard_cardnum, "6228480000007777");
        type(card, R.id.edit_bindbankcard_cardname, "农业银行");
        tap(card, R.id.btn_bindbankcard_save);
        // After the card is saved, the add screen's button text changes to show the card is bound.
        awaitText(add, R.id.btn_junior_bindbankcard, "已绑定");
    }

    @Test
    public void personalApplicationNeedsBothPicturesNameNumberPhoneAndArea() {
        known(signIn("13700000007"));
        PresenterApplySingleActivity apply = start(PresenterApplySingleActivity.class, null);
        // Each submit fixes one field, so the toasts reveal the order of the checks: front
        // picture, back picture, name, ID number, phone, area.
        tap(apply, R.id.btn_presentersingle_submit);
        awaitToast("请先上传身份证正面照");
        tap(apply, R.id.ll_presentersingle_idcardface);
        pickPicture(apply, "front.jpg", FRONT);
        awaitText(apply, R.id.edit_presentersingle_idcardname, "张三");
        tap(apply, R.id.btn_presentersingle_submit);
        awaitToast("请先上传身份证背面照");
        tap(apply, R.id.ll_presentersingle_idcardback);
        pickPicture(apply, "back.jpg", "签发机关 郑州市公安局\n");
        TestBackend.await(() -> ReflectionHelpers.getField(apply, "sBackUrl") != null);
        // The name is cleared after being filled from the picture so the name check fires once
        // both pictures are present.
        type(apply, R.id.edit_presentersingle_idcardname, "");
        tap(apply, R.id.btn_presentersingle_submit);
        awaitToast("请先输入代理人姓名");
        type(apply, R.id.edit_presentersingle_idcardname, "张三");
        type(apply, R.id.edit_presentersingle_idcardnum, "");
        tap(apply, R.id.btn_presentersingle_submit);
        awaitToast("请先输入代理人身份证号");
        type(apply, R.id.edit_presentersingle_idcardnum, "410105199001011234");
        // A seven-digit phone fails the phone-format check.
        type(apply, R.id.edit_presentersingle_companyphone, "1370000");
        tap(apply, R.id.btn_presentersingle_submit);
        awaitToast("请先输入正确的手机号");
        type(apply, R.id.edit_presentersingle_companyphone, "13700000007");
        tap(apply, R.id.btn_presentersingle_submit);
        awaitToast("请先选择代理区域");
    }

    @Test
    public void juniorWorkerFormRules() {
        agent("13700000008");
        BindJuniorWorkerActivity add = start(BindJuniorWorkerActivity.class, null);
        // As above, one fix per save: head picture, name, phone, work location, main work type,
        // distinct types, expected price, price above zero.
        tap(add, R.id.btn_junior_save);
        awaitToast("请先选择工人头像");
        tap(add, R.id.img_junior_head);
        pickPicture(add, "head.jpg", "头像\n");
        TestBackend.await(() -> !"".equals(ReflectionHelpers.getField(add, "headUrl")));
        tap(add, R.id.btn_junior_save);
        awaitToast("请先输入工人姓名");
        type(add, R.id.edit_junior_name, "王五");
        type(add, R.id.edit_junior_phone, "1370000");
        tap(add, R.id.btn_junior_save);
        awaitToast("请先输入正确的手机号");
        type(add, R.id.edit_junior_phone, "13700000018");
        tap(add, R.id.btn_junior_save);
        awaitToast("请选择接工地点");
        tap(add, R.id.ll_junior_jiegong);
        pickFirst(add);
        tap(add, R.id.btn_junior_save);
        awaitToast("请选择主工种");
        tap(add, R.id.ll_junior_mainworktype);
        pickFirst(add);
        // Picking the first entry again for the second work type repeats the main type and
        // triggers the duplicate check; pick(add, 1) then chooses the second entry.
        tap(add, R.id.ll_junior_worktype1);
        pickFirst(add);
        tap(add, R.id.btn_junior_save);
        awaitToast("工种选择不能一样");
        tap(add, R.id.ll_junior_worktype1);
        Taps.pick(add, 1);
        tap(add, R.id.btn_junior_save);
        awaitToast("请先输入期望工价");
        // A price of 0 is still rejected with the not-below-zero message.
        type(add, R.id.edit_junior_wantprice, "0");
        tap(add, R.id.btn_junior_save);
        awaitToast("期望工价不能低于0");
    }

    /**
     * Copies all pixels into an ARGB array with the row stride set to the width, then decodes it
     * with ZXing's QRCodeReader, which throws if no code is found.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
