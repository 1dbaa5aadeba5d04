/*
 * Exercises the wallet screens against the backend: each test signs a user in and seeds income, a
 * pay password or bank cards directly through Wallet.data or HTTP calls. It then taps through the
 * screens with Taps, taking each newly started activity with next and waiting for replies with
 * TestBackend.await. After that it checks texts, row counts or the backend's own records. Screens
 * opened earlier stay alive, so several tests read them again to check they refreshed after a
 * later screen acted. Money in Wallet is kept in hundredths of a yuan: income of 12345 shows as
 * "123.45".
 */
package com.zenmerel.yidiantiangong.wallet;

import static com.zenmerel.yidiantiangong.wallet.Taps.awaitText;
import static com.zenmerel.yidiantiangong.wallet.Taps.awaitToast;
import static com.zenmerel.yidiantiangong.wallet.Taps.call;
import static com.zenmerel.yidiantiangong.wallet.Taps.next;
import static com.zenmerel.yidiantiangong.wallet.Taps.row;
import static com.zenmerel.yidiantiangong.wallet.Taps.rows;
import static com.zenmerel.yidiantiangong.wallet.Taps.tap;
import static com.zenmerel.yidiantiangong.wallet.Taps.text;
import static com.zenmerel.yidiantiangong.wallet.Taps.type;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidiantiangong.dialogfragment.InputPaypswDialog;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.CheckPhoneActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.MyWalletNoPswActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.SetPaypswActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.SetPaypswVerifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.AllPaymentDetailsActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.BankCardInfoActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.BankCardListActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.BindBankcardActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.MyWalletActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.WalletSettingActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.WithdrawalActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.WithdrawalCompleteActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.WithdrawalRecordActivity;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import backendstub.State;
import backendstub.Wallet;

public class WalletJobsTest extends AppTest {

    /** A user with 100.00 yuan earned, pay password 123456 and a main card 工商银行 …1234. */
    private State.User payee(String phone) {
        // known saves this user into the app's user store before any screen opens, so screens that
        // read the saved user find this one.
        State.User me = Taps.known(signIn(phone));
        // 10000 hundredths is the 100.00 yuan named above; taking 30 yuan later must leave 7000.
        Wallet.data(backend).purse(me.id).income("一号楼", 10000);
        // The password goes as its MD5 hex, so payWith(…, "123456") must match it and "654321"
        // must not.
        call(backend, me, "profile/wallet/set/paypassword?payPassword=" + MD5Util.md5("123456"));
        // The bank is the URL-encoded 工商银行 and status=1 makes this the main card; later tests
        // expect "工商银行(1234)" from its last four digits and expect it as the first, main row.
        call(backend, me, "bankcard/update?bankNumber=6222020200001234&bank=%E5%B7%A5%E5%95%86%E9%93%B6%E8%A1%8C&bankName=&status=1");
        return me;
    }

    private void payWith(WithdrawalActivity screen, String password) {
        // Commit is expected to show the password dialog at once; if it toasts a refusal instead,
        // the lookup below gives null and getView fails.
        tap(screen, R.id.btn_withdrawal_commit);
        InputPaypswDialog dialog = (InputPaypswDialog) screen.getSupportFragmentManager().findFragmentByTag("inputPaypswDialog");
        // Typing all six digits into the dialog's code view is what submits the withdrawal; no
        // separate confirm is tapped.
        Taps.typeCode(dialog.getView().findViewById(R.id.code_inputpsw_verify), password);
        // Waiting until the dialog is no longer added means the reply has been handled, so the
        // toast checked next is the one for this attempt.
        TestBackend.await(() -> !dialog.isAdded());
    }

    @Test
    public void walletWithoutPayPasswordLeadsToSettingOneThenShowsTheBalance() {
        // Without known and without a pay password, the wallet entry on the mine tab leads to the
        // no-password screen instead of the wallet.
        State.User me = signIn("13900000001");
        Wallet.data(backend).purse(me.id).income("一号楼", 12345);
        tap(Taps.mineTab().findViewById(R.id.ll_mine_qianbao));
        MyWalletNoPswActivity noPsw = next(MyWalletNoPswActivity.class);
        tap(noPsw, R.id.btn_walletnopsw_setpsw);
        SetPaypswVerifyActivity verify = next(SetPaypswVerifyActivity.class);
        // The timer button asks for the SMS code; smsCode then waits until the backend has
        // recorded one for this phone.
        tap(verify, R.id.timer_verifypaypsw);
        type(verify, R.id.edit_verifypaypsw_code, Taps.smsCode(backend, me.cellPhone));
        tap(verify, R.id.btn_verifypaypsw_nextstep);
        SetPaypswActivity set = next(SetPaypswActivity.class);
        Taps.typeCode(set.findViewById(R.id.verify_setpaypsw_code), "123456");
        tap(set, R.id.btn_setpaypsw_confirm);
        // The success dialog appears only after the backend has stored the password, so its flag
        // on the user record can be read right after.
        TestBackend.await(() -> set.getSupportFragmentManager().findFragmentByTag("setPaypswSuccessDialog") != null);
        assertEquals(1, me.payPassword);

        // A fresh mine tab is built so its wallet entry sees the new pay password and now opens
        // MyWalletActivity.
        tap(Taps.mineTab().findViewById(R.id.ll_mine_qianbao));
        MyWalletActivity wallet = next(MyWalletActivity.class);
        awaitText(wallet, R.id.tv_mywallet_num, "123.45");
        assertEquals("一号楼", text(row(wallet.findViewById(R.id.recy_mywallet_details), 0), R.id.tv_walletlist_tittle));
    }

    @Test
    public void allDetailsPageThroughTheRows() {
        State.User me = Taps.known(signIn("13900000002"));
        // 21 incomes of 100 (1.00 yuan each) are one more than the first page's 20 rows, so the
        // last one only comes with a second page.
        for (int i = 1; i <= 21; i++) {
            Wallet.data(backend).purse(me.id).income("项目" + i, 100);
        }
        tap(start(MyWalletActivity.class, null), R.id.btn_mywallet_alldetails);
        AllPaymentDetailsActivity all = next(AllPaymentDetailsActivity.class);
        TestBackend.await(() -> rows(all) > 0);
        assertEquals(20, rows(all));
        // The first request for the next page fails once with "网络繁忙"; scrolling to the end again
        // must retry it, taking the count from 20 to 21.
        Taps.loadMoreAfterAFailure(backend, "android/profile/wallet/income/list/json", all.findViewById(R.id.recy_allpaymentdetails), () -> rows(all));
        assertEquals(21, rows(all));
        // Row 20 is the 21st, and its 100 hundredths read as "+1.0".
        assertEquals("+1.0", text(row(all.findViewById(R.id.recy_allpaymentdetails), 20), R.id.tv_walletlist_number));
    }

    @Test
    public void withdrawWithThePayPasswordAndTheBalanceFollows() {
        State.User me = payee("13900000003");
        MyWalletActivity wallet = start(MyWalletActivity.class, null);
        tap(wallet, R.id.btn_mywallet_withdrawal);
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        type(withdrawal, R.id.edit_withdrawal_number, "30");
        payWith(withdrawal, "123456");
        awaitToast("提现申请提交成功");
        // 100.00 yuan minus 30 leaves 7000 hundredths on the backend.
        assertEquals(7000, Wallet.data(backend).purse(me.id).balance);
        assertEquals("可提现金额¥70.0", ((EditText) withdrawal.findViewById(R.id.edit_withdrawal_number)).getHint().toString());
        // The wallet screen opened before the withdrawal must have reloaded its balance by now.
        assertEquals("70.0", text(wallet, R.id.tv_mywallet_num));
        tap(wallet, R.id.btn_mywallet_withdrawal);
        // The wallet hands its balance to the withdrawal screen as the "yuer" extra, so this also
        // shows it was refreshed.
        assertEquals("70.0", next(WithdrawalActivity.class).getIntent().getStringExtra("yuer"));
    }

    @Test
    public void withdrawalRecordsAndARecordsDetail() {
        State.User me = payee("13900000004");
        for (int i = 0; i < 20; i++) {
            // Twenty withdrawals of 1 and one of 12.5 leave 100 - 20 - 12.5 = 87.5, the balance
            // passed below as "yuer".
            call(backend, me, "profile/wallet/withdraw/apply?money=1&withdrawtype=1&payPassword=" + MD5Util.md5("123456"));
        }
        call(backend, me, "profile/wallet/withdraw/apply?money=12.5&withdrawtype=1&payPassword=" + MD5Util.md5("123456"));
        Bundle yuer = new Bundle();
        yuer.putString("yuer", "87.5");
        tap(start(WithdrawalActivity.class, yuer), R.id.rich_common_right);
        WithdrawalRecordActivity records = next(WithdrawalRecordActivity.class);
        // The newest record, the 12.5 one, must be listed first.
        View first = row(records.findViewById(R.id.recy_withdrawal_records), 0);
        assertEquals("12.5", text(first, R.id.tv_tixianrecord_num));
        assertEquals("状态:申请中", text(first, R.id.tv_tixianrecord_status));
        tap(first);
        WithdrawalCompleteActivity detail = next(WithdrawalCompleteActivity.class);
        // withdrawtype=1 is the bank card kind; the card is shown as bank name plus its last four
        // digits.
        awaitText(detail, R.id.tv_withdrawal_complete_type, "银行卡提现");
        assertEquals("工商银行(1234)", text(detail, R.id.tv_withdrawal_complete_bankcardinfo));
        // 21 records again exceed one page of 20, so the 21st only arrives after the failed and
        // retried page.
        Taps.loadMoreAfterAFailure(backend, "android/withdraw/list/json", records.findViewById(R.id.recy_withdrawal_records), () -> rows(records));
        assertEquals(21, rows(records));
    }

    @Test
    public void walletSettingsLeadToTheCardsAndToChangingThePayPassword() {
        State.User me = Taps.known(signIn("13900000005"));
        tap(start(MyWalletActivity.class, null), R.id.btn_mywallet_manager);
        WalletSettingActivity settings = next(WalletSettingActivity.class);
        tap(settings, R.id.rel_walletsetting_bindbankcard);
        next(BankCardListActivity.class);
        // The settings screen is still alive after the card list opened, so its second entry can
        // be tapped without going back.
        tap(settings, R.id.rel_walletsetting_changepaypsw);
        CheckPhoneActivity check = next(CheckPhoneActivity.class);
        tap(check, R.id.timer_checkphone);
        type(check, R.id.edit_checkphone_code, Taps.smsCode(backend, me.cellPhone));
        tap(check, R.id.btn_checkphone_next);
        next(SetPaypswActivity.class);
    }

    @Test
    public void bindTheFirstCardFromTheList() {
        State.User me = Taps.known(signIn("13900000006"));
        BankCardListActivity list = start(BankCardListActivity.class, null);
        tap(list, R.id.rich_common_right);
        BindBankcardActivity bind = next(BindBankcardActivity.class);
        // The card form stays hidden until a card picture has been read.
        assertEquals(View.GONE, bind.findViewById(R.id.ll_bindbankcard_maincontainer).getVisibility());
        tap(bind, R.id.img_bindbankcard_card);
        // The picture file's lines give the bank and card number that the bank card scan returns
        // for it.
        Taps.pickPicture(bind, "card.jpg", "银行 农业银行\n卡号 6228480000005678\n");
        awaitText(bind, R.id.edit_bindbankcard_cardnum, "6228480000005678");
        type(bind, R.id.edit_bindbankcard_kaihu, "金水支行");
        tap(bind, R.id.btn_bindbankcard_save);
        // The list screen opened before the bind screen must reload by itself after the save.
        TestBackend.await(() -> rows(list) == 1);
        // The only card becomes the main one and is marked "[主卡]" after its bank name.
        assertEquals("农业银行[主卡]", text(row(list.findViewById(R.id.recy_bankcardlist), 0), R.id.tv_bankcard_bankname));
        assertEquals(1, me.bankCard);
    }

    @Test
    public void cardDetailSetMainAndUnbind() {
        State.User me = payee("13900000007");
        // A second card with status=0 is not main; it is listed after the main card.
        call(backend, me, "bankcard/update?bankNumber=6228480000005678&bank=ABC&bankName=&status=0");
        BankCardListActivity list = start(BankCardListActivity.class, null);
        RecyclerView cards = list.findViewById(R.id.recy_bankcardlist);
        tap(row(cards, 0));
        BankCardInfoActivity main = next(BankCardInfoActivity.class);
        tap(main, R.id.btn_bankcardinfo_setmain);
        // Setting the card that is already main is refused with this toast rather than sent again.
        awaitToast("当前银行卡已经是主卡");

        tap(row(cards, 1));
        BankCardInfoActivity other = next(BankCardInfoActivity.class);
        awaitText(other, R.id.tv_bankcardinfo_ismaincard, "否");
        tap(other, R.id.btn_bankcardinfo_setmain);
        // Making the second card main keeps the list order; only the mark moves to row 1.
        TestBackend.await(() -> "ABC[主卡]".equals(text(row(cards, 1), R.id.tv_bankcard_bankname)));

        tap(row(cards, 0));
        tap(next(BankCardInfoActivity.class), R.id.btn_bankcardinfo_unbind);
        // Unbinding the former main card leaves one row, and the remaining card keeps its main
        // mark.
        TestBackend.await(() -> rows(list) == 1);
        assertEquals("ABC[主卡]", text(row(cards, 0), R.id.tv_bankcard_bankname));
    }

    @Test
    public void withdrawalNeedsACardAnAmountTheRightPayPasswordAndEnoughBalance() {
        State.User me = Taps.known(signIn("13900000008"));
        Wallet.data(backend).purse(me.id).income("一号楼", 10000);
        call(backend, me, "profile/wallet/set/paypassword?payPassword=" + MD5Util.md5("123456"));
        WithdrawalActivity withdrawal = start(WithdrawalActivity.class, null);
        // The screen checks in a fixed order: a card first, then an amount, then the password,
        // then the balance.
        tap(withdrawal, R.id.btn_withdrawal_commit);
        awaitToast("请先完善提现方式");
        // A card added behind the screen's back is not seen until the screen reloads it.
        call(backend, me, "bankcard/update?bankNumber=6222020200001234&bank=ICBC&bankName=&status=1");
        tap(withdrawal, R.id.btn_withdrawal_perfect_way);
        next(BankCardListActivity.class).onBackPressed();
        // Opening the card list and coming back reloads the main card; the wait ends once the
        // screen holds it in mainCardInfo.
        TestBackend.await(() -> ReflectionHelpers.getField(withdrawal, "mainCardInfo") != null);
        tap(withdrawal, R.id.btn_withdrawal_commit);
        awaitToast("请先输入提现金额");
        type(withdrawal, R.id.edit_withdrawal_number, "30");
        payWith(withdrawal, "654321");
        awaitToast("提示：支付密码错误");
        // 300 yuan is more than the 100.00 available, so even the right password gets the refusal.
        type(withdrawal, R.id.edit_withdrawal_number, "300");
        payWith(withdrawal, "123456");
        awaitToast("提示：可提现金额不足");
        // None of the refused attempts took any money.
        assertEquals(10000, Wallet.data(backend).purse(me.id).balance);
    }

    @Test
    public void bindingACardNeedsItsNumberAndBank() {
        Taps.known(signIn("13900000009"));
        BindBankcardActivity bind = start(BindBankcardActivity.class, null);
        tap(bind, R.id.btn_bindbankcard_save);
        awaitToast("请先输入银行卡号");
        // A number alone is not enough; the bank name is asked for next.
        type(bind, R.id.edit_bindbankcard_cardnum, "1234");
        tap(bind, R.id.btn_bindbankcard_save);
        awaitToast("请先输入银行名称");
        // With both fields filled, the rejection now concerns the number's form: "1234" is too
        // short.
        type(bind, R.id.edit_bindbankcard_cardname, "ICBC");
        tap(bind, R.id.btn_bindbankcard_save);
        awaitToast("提示：请输入正确的银行卡号");
    }
}
