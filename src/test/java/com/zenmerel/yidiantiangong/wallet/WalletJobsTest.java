package com.zenmerel.yidiantiangong.wallet;

import static com.zenmerel.yidiantiangong.wallet.Taps.next;
import static com.zenmerel.yidiantiangong.wallet.Taps.tap;
import static com.zenmerel.yidiantiangong.wallet.Taps.text;
import static com.zenmerel.yidiantiangong.wallet.Taps.type;
import static org.junit.Assert.assertEquals;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.MyWalletNoPswActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.SetPaypswActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.SetPaypswVerifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.MyWalletActivity;
import com.zenmerel.yidiantiangong.support.AppTest;

import org.junit.Test;

import backendstub.State;
import backendstub.Wallet;

public class WalletJobsTest extends AppTest {

    @Test
    public void walletWithoutPayPasswordLeadsToSettingOneThenShowsTheBalance() {
        State.User me = signIn("13900000001");
        Wallet.data(backend).purse(me.id).income("一号楼", 12345);
        tap(Taps.mineTab().findViewById(R.id.ll_mine_qianbao));
        MyWalletNoPswActivity noPsw = next(MyWalletNoPswActivity.class);
        tap(noPsw, R.id.btn_walletnopsw_setpsw);
        SetPaypswVerifyActivity verify = next(SetPaypswVerifyActivity.class);
        tap(verify, R.id.timer_verifypaypsw);
        type(verify, R.id.edit_verifypaypsw_code, backend.state.smsCodes.get(me.cellPhone));
        tap(verify, R.id.btn_verifypaypsw_nextstep);
        SetPaypswActivity set = next(SetPaypswActivity.class);
        Taps.typeCode(set.findViewById(R.id.verify_setpaypsw_code), "123456");
        tap(set, R.id.btn_setpaypsw_confirm);
        assertEquals(1, me.payPassword);

        tap(Taps.mineTab().findViewById(R.id.ll_mine_qianbao));
        MyWalletActivity wallet = next(MyWalletActivity.class);
        assertEquals("123.45", text(wallet, R.id.tv_mywallet_num));
    }
}
