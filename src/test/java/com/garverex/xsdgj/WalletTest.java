/*
 * Tests the wallet: the balance and its ledger, withdrawal checks, withdrawal submission and the
 * records list with each status. Each test seeds the server through server.credit and direct api
 * calls before opening a screen, then compares screen text with server balances and withdrawal
 * states. The wallet helper reaches the balance screen the way a user does and returns its
 * controller, so a test can pause and resume it to make it reload. TIME is the pattern every
 * ledger and record timestamp must match.
 */
package com.garverex.xsdgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.tab2.qianbao.QianBaoActivity;
import com.garverex.xsdgj.view.tab2.qianbao.TiXianActivity;
import com.garverex.xsdgj.view.tab2.qianbao.TiXianListActivity;
import com.garverex.xsdgj.view.tab2.qianbao.YuEActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTest {

    /**
     * Four-digit year, two-digit month, day, hour and minute, with no seconds.
     */
    private static final String TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}";

    @Test
    public void walletShowsBalanceAndItsLedger() {
        String id = loginNewUser();
        server.credit(id, "500");
        // Buys one VIP year from the balance through the API, so the wallet shows 500 − 99 =
        // 401.00 and the ledger has two rows.
        api("ReceiveMember", "user_id", id, "price_type", "0", "yearsnum", "1");

        QianBaoActivity wallet = wallet().get();
        await(() -> text(wallet, R.id.tv_money).length() > 0);
        assertEquals("401.00", text(wallet, R.id.tv_money));

        click(wallet.findViewById(R.id.tv_mingxi));
        YuEActivity ledger = next(wallet, YuEActivity.class);
        // Rows come newest first: the 99.00 purchase, then the 500.00 credit.
        await(() -> rows(ledger, R.id.rv_recycler) == 2);
        View paid = row(ledger, R.id.rv_recycler, 0);
        assertEquals("开通会员", text(paid, R.id.tv_name));
        assertEquals("-99.00", text(paid, R.id.tv_money));
        assertEquals("余额支付", text(paid, R.id.tv_1));
        assertTrue(text(paid, R.id.tv_time).matches(TIME));
        View credited = row(ledger, R.id.rv_recycler, 1);
        assertEquals("充值", text(credited, R.id.tv_name));
        assertEquals("+500.00", text(credited, R.id.tv_money));
        assertEquals("后台充值", text(credited, R.id.tv_1));
    }

    @Test
    public void withdrawHoldsTheAmount() {
        String id = loginNewUser();
        server.credit(id, "100");
        ActivityController<QianBaoActivity> controller = wallet();
        QianBaoActivity wallet = controller.get();
        await(() -> "100.00".equals(text(wallet, R.id.tv_money)));

        click(wallet.findViewById(R.id.tv_tixian));
        TiXianActivity withdraw = next(wallet, TiXianActivity.class);
        await(() -> rows(withdraw, R.id.rv_recycler) == 3);
        assertEquals("可用金额100.00元,手续费2元", text(withdraw, R.id.tv_desc));
        // Alipay is preselected, so the bank-name row stays hidden.
        assertChecked(withdraw, "支付宝");
        assertEquals(View.GONE, withdraw.findViewById(R.id.ll_kaihu).getVisibility());
        click(withdraw.findViewById(R.id.tv_all));
        assertEquals("100.00", text(withdraw, R.id.et_money));

        type(withdraw, R.id.et_money, "30");
        type(withdraw, R.id.et_name, "张三");
        type(withdraw, R.id.et_zhang, "zhangsan@example.com");
        click(withdraw.findViewById(R.id.tv_ok));
        awaitToast("提现申请已提交");
        assertTrue(withdraw.isFinishing());
        // Submitting holds the requested 30 at once: 100 − 30 = 70.00, and the withdrawal waits
        // with status "0".
        assertEquals("70.00", server.balance(id));
        List<String> ids = server.withdrawalIds(id);
        assertEquals(1, ids.size());
        assertEquals("0", server.withdrawalStatus(ids.get(0)));

        // Pausing and resuming the wallet makes it load the balance again.
        controller.pause().resume();
        await(() -> "70.00".equals(text(wallet, R.id.tv_money)));
    }

    @Test
    public void withdrawChecksInOrderAndBankNeedsItsName() {
        String id = loginNewUser();
        server.credit(id, "50");
        TiXianActivity withdraw = start(TiXianActivity.class);
        await(() -> rows(withdraw, R.id.rv_recycler) == 3);
        // Each row gives a view id as text, the text to type into it (empty means type nothing)
        // and the toast expected after tv_ok. Fields keep their text, so each step fixes the
        // previous complaint: "." is not an amount, 5 is under the 10 minimum, and 50.01 is more
        // than the 50 balance.
        String[][] steps = {
                {R.id.tv_ok + "", "", "请输入提现金额"},
                {R.id.et_money + "", ".", "请输入正确的提现金额"},
                {R.id.et_money + "", "5", "满10可提现"},
                {R.id.et_money + "", "50.01", "余额不足"},
                {R.id.et_money + "", "50", "请输入姓名"},
                {R.id.et_name + "", "李四", "请输入账号"},
        };
        for (String[] step : steps) {
            if (!step[1].isEmpty()) {
                type(withdraw, Integer.parseInt(step[0]), step[1]);
            }
            click(withdraw.findViewById(R.id.tv_ok));
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // No invalid step reaches the server.
        assertTrue(server.withdrawalIds(id).isEmpty());

        click(row(withdraw, R.id.rv_recycler, 2));
        assertChecked(withdraw, "银行卡");
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_kaihu).getVisibility());
        // Going back to row 1 hides the bank-name row again; the name typed in the steps above is
        // still there.
        click(row(withdraw, R.id.rv_recycler, 1));
        assertEquals(View.GONE, withdraw.findViewById(R.id.ll_kaihu).getVisibility());
        click(row(withdraw, R.id.rv_recycler, 2));
        type(withdraw, R.id.et_kaihu, "工商银行");
        type(withdraw, R.id.et_zhang, "6222020000000000");
        click(withdraw.findViewById(R.id.tv_ok));
        awaitToast("提现申请已提交");
        // The valid 50 withdrawal takes the balance to 0.00.
        assertEquals("0.00", server.balance(id));
        TiXianListActivity records = start(TiXianListActivity.class);
        await(() -> rows(records, R.id.rv_recycler) == 1);
        // A bank record takes the bank name as its title.
        assertEquals("工商银行", text(row(records, R.id.rv_recycler, 0), R.id.tv_name));
    }

    @Test
    public void withdrawScreenWithoutItsSettingsStaysOpen() {
        // For an unknown user the settings fail to load; the tests below check that kefu and
        // submit then start nothing and leave the screen open.
        loginUnknownUser();
        TiXianActivity withdraw = start(TiXianActivity.class);
        awaitToast("用户不存在，请重新登录");
        click(withdraw.findViewById(R.id.tv_kefu));
        type(withdraw, R.id.et_money, "30");
        click(withdraw.findViewById(R.id.tv_ok));
        assertFalse(withdraw.isFinishing());
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void withdrawalRecordsFollowTheOperator() {
        String id = loginNewUser();
        server.credit(id, "100");
        for (String amount : new String[]{"10", "20", "30"}) {
            // Way "1" is Alipay and shows as "支付宝 " plus the account; way "3" is the bank record.
            api("ReceiveCarry", "user_id", id, "amount", amount, "way", "1", "number", "zs@example.com", "openbank", "", "aliname", "张三");
        }
        api("ReceiveCarry", "user_id", id, "amount", "40", "way", "3", "number", "6222020000000000", "openbank", "工商银行", "aliname", "张三");
        List<String> ids = server.withdrawalIds(id);
        // withdrawalIds is taken in submission order here: index 1 is 20, 2 is 30 and 3 is 40,
        // matching the statuses expected below.
        server.processWithdrawal(ids.get(1));
        server.settleWithdrawal(ids.get(2), true);
        server.settleWithdrawal(ids.get(3), false);

        TiXianActivity withdraw = start(TiXianActivity.class);
        click(withdraw.findViewById(R.id.tv_jilu));
        TiXianListActivity records = next(withdraw, TiXianListActivity.class);
        await(() -> rows(records, R.id.rv_recycler) == 4);
        String[][] expected = {
                {"工商银行", "40.00", "提现失败"},
                {"支付宝 zs@example.com", "30.00", "已完成"},
                {"支付宝 zs@example.com", "20.00", "提现中"},
                {"支付宝 zs@example.com", "10.00", "申请中"},
        };
        for (int i = 0; i < expected.length; i++) {
            View row = row(records, R.id.rv_recycler, i);
            assertEquals(expected[i][0], text(row, R.id.tv_name));
            assertEquals(expected[i][1], text(row, R.id.tv_money));
            assertEquals(expected[i][2], text(row, R.id.tv_status));
            assertTrue(text(row, R.id.tv_time).matches(TIME));
        }
        // 100 − 10 − 20 − 30 − 40 = 0, and the failed 40 comes back, leaving 40.00.
        assertEquals("40.00", server.balance(id));
    }

    // ---------------------------------------------------------------- helpers

    /** The wallet as the user opens it: main screen, "me" tab, the balance entry. */
    private static ActivityController<QianBaoActivity> wallet() {
        MainActivity main = openMine();
        // The balance entry may not exist until the mine tab has loaded, so the click waits for
        // it.
        await(() -> main.findViewById(R.id.ll_3) != null);
        click(main.findViewById(R.id.ll_3));
        return nextController(main, QianBaoActivity.class);
    }

    /** The channel drawn checked is the given one, and only that one. */
    private static void assertChecked(TiXianActivity withdraw, String name) {
        for (int i = 0; i < rows(withdraw, R.id.rv_recycler); i++) {
            TextView tv = row(withdraw, R.id.rv_recycler, i).findViewById(R.id.tv_name);
            // The checked state is read from the resource of each name's left drawable; the
            // assertion message names the row.
            boolean checked = shadowOf(tv.getCompoundDrawables()[0]).getCreatedFromResId() == R.drawable.icon_address_check;
            assertEquals(tv.getText().toString(), name.equals(tv.getText().toString()), checked);
        }
    }
}
