/*
 * The backend stand-in's paths for the wallet, withdrawals, bank cards and the pay password.
 */
package backendstub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

public final class Wallet {
    private Wallet() {
    }

    /** One user's money: the balance and the rows in fen, newest first. */
    public static final class Purse {
        public long balance;
        final List<Row> rows = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        String payPassword = "";

        /** Money earned on a project (paid by the employer's side, not by this app). */
        public void income(String projectName, long fen) {
            balance += fen;
            rows.add(0, new Row(projectName, 1, fen));
        }
    }

    static final class Row {
        final String projectName;
        final String createTime = now();
        final int type;
        final long amount;

        Row(String projectName, int type, long amount) {
            this.projectName = projectName;
            this.type = type;
            this.amount = amount;
        }
    }

    static final class Withdrawal {
        int status = 1;
        int destination;
        long amount;
        long charge;
        String withdrawInfo;
        String createTime = now();
        String failedReason = "";
        String auditRemark = "";
    }

    static final class Card {
        int id;
        transient int userId;
        int status;
        String bank;
        String bankNumber;
        String bankName;
        String imgUrl;
    }

    /** The wallet state of one server. */
    public static final class Data {
        final Map<Integer, Purse> purses = new HashMap<>();
        final List<Card> cards = new ArrayList<>();
        int nextCardId = 1;

        public synchronized Purse purse(int userId) {
            return purses.computeIfAbsent(userId, k -> new Purse());
        }

        synchronized List<Card> cardsOf(int userId) {
            return cards.stream().filter(c -> c.userId == userId).collect(Collectors.toList());
        }
    }

    public static Data data(BackendServer s) {
        return s.part(Data.class, Data::new);
    }

    static void register(BackendServer s) {
        Data d = data(s);
        s.route("android/profile/wallet/index", r -> {
            Purse p = d.purse(r.user.id);
            Map<String, Object> base = new HashMap<>();
            base.put("balance", p.balance);
            base.put("sumIncome", p.rows.stream().filter(x -> x.type == 1).mapToLong(x -> x.amount).sum());
            base.put("newlyIncome", p.rows.stream().filter(x -> x.type == 1).mapToLong(x -> x.amount).findFirst().orElse(0));
            Map<String, Object> out = new HashMap<>();
            out.put("baseInfo", base);
            out.put("balanceList", p.rows.subList(0, Math.min(20, p.rows.size())));
            return out;
        });
        s.route("android/profile/wallet/income/list/json", r -> BackendServer.page(d.purse(r.user.id).rows, r));
        s.route("android/profile/wallet/set/paypassword", r -> {
            if (r.str("payPassword").isEmpty()) {
                throw new Fail("请输入支付密码");
            }
            d.purse(r.user.id).payPassword = r.str("payPassword");
            r.user.payPassword = 1;
            return BackendServer.message("支付密码设置成功");
        });
        s.route("android/profile/wallet/withdraw/pre/json", r -> {
            Map<String, Object> out = new HashMap<>();
            out.put("mainCard", mainCard(d, r.user.id));
            return out;
        });
        s.route("android/profile/wallet/withdraw/apply", r -> withdraw(d, r));
        s.route("android/withdraw/list/json", r -> BackendServer.page(d.purse(r.user.id).withdrawals, r));
        s.route("android/bankcard/list", r -> BackendServer.page(d.cardsOf(r.user.id), r));
        s.route("android/bankcard/look", r -> card(s, d, r));
        s.route("android/bankcard/update", r -> {
            synchronized (d) {
                Card c;
                if (r.params.containsKey("id")) {
                    c = card(s, d, r);
                } else {
                    int owner = r.num("userId", r.user.id);
                    if (owner != r.user.id && !Promote.data(s).isJunior(r.user.id, owner)) {
                        throw new Fail("无权操作该工人");
                    }
                    if (!r.str("bankNumber").matches("\\d{12,19}")) {
                        throw new Fail("请输入正确的银行卡号");
                    }
                    c = new Card();
                    c.id = d.nextCardId++;
                    c.userId = owner;
                    d.cards.add(c);
                }
                c.bankNumber = r.str("bankNumber");
                c.bank = r.str("bank");
                c.bankName = r.str("bankName");
                c.imgUrl = r.str("tempImgUrl");
                if (r.num("status", 0) == 1 || mainCard(d, c.userId) == null) {
                    d.cardsOf(c.userId).forEach(x -> x.status = 0);
                    c.status = 1;
                }
                user(s, c.userId).bankCard = 1;
            }
            return BackendServer.message("保存成功");
        });
        s.route("android/bankcard/unbind", r -> {
            synchronized (d) {
                Card c = card(s, d, r);
                d.cards.remove(c);
                List<Card> left = d.cardsOf(c.userId);
                if (c.status == 1 && !left.isEmpty()) {
                    left.get(0).status = 1;
                }
                user(s, c.userId).bankCard = left.isEmpty() ? 0 : 1;
            }
            return BackendServer.message("解绑成功");
        });
    }

    private static Object withdraw(Data d, Request r) {
        synchronized (d) {
            Purse p = d.purse(r.user.id);
            if (p.payPassword.isEmpty()) {
                throw new Fail("请先设置支付密码");
            }
            if (!p.payPassword.equalsIgnoreCase(r.str("payPassword"))) {
                throw new Fail("支付密码错误");
            }
            Card card = mainCard(d, r.user.id);
            if (card == null) {
                throw new Fail("请先绑定银行卡");
            }
            long fen;
            try {
                fen = new BigDecimal(r.str("money")).movePointRight(2).longValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw new Fail("请输入正确的提现金额");
            }
            if (fen <= 0) {
                throw new Fail("请输入正确的提现金额");
            }
            if (fen > p.balance) {
                throw new Fail("可提现金额不足");
            }
            p.balance -= fen;
            p.rows.add(0, new Row("提现", 2, fen));
            Withdrawal w = new Withdrawal();
            w.destination = r.num("withdrawtype", 1);
            w.amount = fen;
            w.withdrawInfo = card.bank + "(" + card.bankNumber.substring(card.bankNumber.length() - 4) + ")";
            p.withdrawals.add(0, w);
        }
        return BackendServer.message("提现申请提交成功");
    }

    static Card mainCard(Data d, int userId) {
        return d.cardsOf(userId).stream().filter(c -> c.status == 1).findFirst().orElse(null);
    }

    /** The card named by "id", if it is the user's own or one of the user's junior workers'. */
    private static Card card(BackendServer s, Data d, Request r) {
        int id = r.num("id", 0);
        synchronized (d) {
            for (Card c : d.cards) {
                if (c.id == id && (c.userId == r.user.id || Promote.data(s).isJunior(r.user.id, c.userId))) {
                    return c;
                }
            }
        }
        throw new Fail("银行卡不存在");
    }

    static State.User user(BackendServer s, int id) {
        return s.state.usersByPhone.values().stream().filter(u -> u.id == id).findFirst()
                .orElseThrow(() -> new Fail("用户不存在"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
