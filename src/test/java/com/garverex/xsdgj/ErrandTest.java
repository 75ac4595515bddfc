/*
 * Robolectric tests drive the errand screens end to end against the shared test `server`: the
 * order form, its payment screen and the list of the user's errands. Each test logs in a fresh
 * user, seeds addresses, balance or orders on the server, starts an activity, and waits with
 * `await` or `awaitToast` for its asynchronous loads before clicking. Results are checked both on
 * screen and in the server's records, where corstate "1" marks an unpaid order and "2" a paid one.
 * Screens opened by a click are taken over with `next`, so a payment test picks up where ordering
 * left off.
 */
package com.garverex.xsdgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.flyco.dialog.widget.MaterialDialog;
import com.garverex.xsdgj.bean.LoginBean;
import com.garverex.xsdgj.manager.ShareManeger;
import com.garverex.xsdgj.view.tab1.AddPaoTuiActivity;
import com.garverex.xsdgj.view.tab1.PaoTuiPayActivity;
import com.garverex.xsdgj.view.tab2.PaoTuiActivity;
import com.garverex.xsdgj.view.tab2.PingJiaActivity;
import com.garverex.xsdgj.wxapi.WXPayEntryActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Errand screens: nothing in the app lists them, so they are started directly. */
public class ErrandTest extends AppTest {

    @Test
    public void orderErrand() {
        String uid = loginNewUser();
        addAddress(uid, "1号楼101", "张三", "13912345678", "1");
        // Crediting 20 means the 5.00 fee leaves the 15.00 balance asserted at the end.
        server.credit(uid, "20");
        AddPaoTuiActivity order = start(AddPaoTuiActivity.class);
        // The four categories load asynchronously, so waiting on the row count keeps the clicks
        // below from hitting an empty list.
        await(() -> rows(order, R.id.rv_1) == 4);
        // The seeded address fills in without any user action.
        assertEquals("阳光花园1号楼101", text(order, R.id.tv_address));
        View first = row(order, R.id.rv_1, 0);
        assertEquals("代买商品", text(first, R.id.tv_name));
        assertEquals("(12.00)", text(first, R.id.tv_desc));
        // The second row switches the order from the first category to 代取快递, whose fee is the 5.00
        // shown on the pay screen.
        click(row(order, R.id.rv_1, 1));
        type(order, R.id.et_desc, "放在门口");
        click(order.findViewById(R.id.tv_ok));
        awaitToast("下单成功，请支付");
        List<String> ids = server.orderIds(uid);
        // The order just sent is the last id in the user's list.
        String id = ids.get(ids.size() - 1);
        Map<String, Object> o = server.order(id);
        assertEquals("代取快递", o.get("name"));
        assertEquals("放在门口", o.get("content"));
        assertEquals("张三,13912345678,阳光花园1号楼101", o.get("consignee"));

        // Once the order is accepted, the form opens the pay screen with the new order's id.
        PaoTuiPayActivity pay = next(order, PaoTuiPayActivity.class);
        assertEquals(id, pay.getIntent().getStringExtra(PaoTuiPayActivity.INTENT_PAOTUIPAYACTIVITY_ID));
        await(() -> text(pay, R.id.tv_money).length() > 0);
        assertEquals("￥ 5.00", text(pay, R.id.tv_money));
        click(pay.findViewById(R.id.tv_ok));
        awaitToast("支付成功");
        // A successful balance payment closes both the pay screen and the order form.
        assertTrue(pay.isFinishing());
        assertTrue(order.isFinishing());
        // Paying moves corstate from "1" to "2", and the balance goes from 20 to 15.00.
        assertEquals("2", server.order(id).get("corstate"));
        assertEquals("15.00", server.balance(uid));
    }

    @Test
    public void orderChecks() {
        String uid = loginNewUser();
        AddPaoTuiActivity order = start(AddPaoTuiActivity.class);
        await(() -> rows(order, R.id.rv_1) == 4);
        assertEquals("暂无", text(order, R.id.tv_address));
        // The description is checked before the address, so an empty form reports the missing note
        // first.
        click(order.findViewById(R.id.tv_ok));
        assertEquals("请输入需要注意的事项或者备注信息", ShadowToast.getTextOfLatestToast());
        type(order, R.id.et_desc, "放在门口");
        click(order.findViewById(R.id.tv_ok));
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent anything to the server.
        assertTrue(server.orderIds(uid).isEmpty());

        addAddress(uid, "1号楼101", "张三", "13912345678", "1");
        // An address added after the form loaded shows up only once it is picked through
        // tv_address_add.
        pickFirstAddress(order, R.id.tv_address_add);
        assertEquals("阳光花园1号楼101", text(order, R.id.tv_address));
        click(order.findViewById(R.id.tv_ok));
        awaitToast("下单成功，请支付");
        // With no click on the category list, the first category is ordered.
        assertEquals("代买商品", server.order(server.orderIds(uid).get(0)).get("name"));
    }

    @Test
    public void formWaitsForItsData() {
        assertFormWaitsForItsData(AddPaoTuiActivity.class, R.id.et_desc, R.id.tv_address);
    }

    @Test
    public void refusedErrandCanBeSentAgain() {
        String uid = loginNewUser();
        addAddress(uid, "1号楼101", "张三", "13912345678", "1");
        AddPaoTuiActivity order = start(AddPaoTuiActivity.class);
        // Both the categories and the address must be loaded before the note is typed and the
        // order is sent.
        await(() -> rows(order, R.id.rv_1) == 4 && text(order, R.id.tv_address).length() > 0);
        type(order, R.id.et_desc, "放在门口");
        // the account is gone from the server by the time the errand is sent
        loginUnknownUser();
        click(order.findViewById(R.id.tv_ok));
        awaitToast("用户不存在，请重新登录");
        // After the server refuses, the button is enabled again, so the same form can retry.
        assertTrue(order.findViewById(R.id.tv_ok).isEnabled());

        // Restoring the original login lets the retry succeed.
        ShareManeger.getInstance().saveLogin(new LoginBean(uid));
        click(order.findViewById(R.id.tv_ok));
        awaitToast("下单成功，请支付");
        // Exactly one order exists, so the refused attempt created none.
        assertEquals(1, server.orderIds(uid).size());
    }

    @Test
    public void payByBalanceRefusedWhenShort() {
        String uid = loginNewUser();
        String id = newErrand(uid);
        // A balance of 10 is below the 12.00 fee of the seeded errand.
        server.credit(uid, "10");
        PaoTuiPayActivity pay = openPay(id);
        assertEquals("￥ 12.00", text(pay, R.id.tv_money));
        assertEquals("代买商品，费用12.00元", text(pay, R.id.tv_desc));
        click(pay.findViewById(R.id.tv_ok));
        awaitToast("余额不足");
        // The refusal leaves the screen open, the order unpaid and the balance untouched.
        assertFalse(pay.isFinishing());
        assertEquals("1", server.order(id).get("corstate"));
        assertEquals("10.00", server.balance(uid));
    }

    @Test
    public void payByAlipayAsksPermissionsThenAnswersUnpaid() {
        String uid = loginNewUser();
        String id = newErrand(uid);
        PaoTuiPayActivity pay = openPay(id);
        click(pay.findViewById(R.id.tv_ali));
        click(pay.findViewById(R.id.tv_ok));
        // Without the two permissions, the first attempt shows a MaterialDialog instead of paying.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog);
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        // Granting both permissions lets the next click go through to a trade.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(pay.findViewById(R.id.tv_ok));
        // Two trades are expected: the first click's trade stays "pending", and the second ends
        // "failed".
        await(() -> server.tradeNos(uid).size() == 2 && "failed".equals(server.tradeState(server.tradeNos(uid).get(1))));
        assertEquals("pending", server.tradeState(server.tradeNos(uid).get(0)));
        // An unpaid answer leaves the pay screen open and the order at corstate "1".
        assertFalse(pay.isFinishing());
        assertEquals("1", server.order(id).get("corstate"));
    }

    @Test
    public void payByWeChatAnswersUnpaid() {
        String uid = loginNewUser();
        String id = newErrand(uid);
        PaoTuiPayActivity pay = openPay(id);
        click(pay.findViewById(R.id.tv_wx));
        click(pay.findViewById(R.id.tv_ok));
        // The entry activity, started without an answer code, finishes at once, and the trade ends
        // "failed".
        WXPayEntryActivity wx = next(pay, WXPayEntryActivity.class);
        assertTrue(wx.isFinishing());
        await(() -> "failed".equals(server.tradeState(server.tradeNos(uid).get(0))));
        assertFalse(pay.isFinishing());
        assertEquals("1", server.order(id).get("corstate"));
    }

    @Test
    public void myErrands() {
        String uid = loginNewUser();
        String unpaid = newErrand(uid);
        String done = newErrand(uid);
        // `done` is advanced twice and `running` once, while `unpaid` keeps the state it was
        // created with.
        server.advanceOrder(done);
        server.advanceOrder(done);
        String running = newErrand(uid);
        server.advanceOrder(running);
        PaoTuiActivity list = start(PaoTuiActivity.class);
        // Rows come newest first, so `running` is row 0, `done` row 1 and `unpaid` row 2.
        await(() -> rows(list, R.id.rv_recycler) == 3);
        View row = row(list, R.id.rv_recycler, 0);
        assertEquals("跑腿中", text(row, R.id.tv_status));
        // An errand in progress shows only its status and no action.
        assertEquals(View.GONE, row.findViewById(R.id.tv_ping).getVisibility());
        assertAction(list, 1, "待评价");
        assertAction(list, 2, "待付款");

        // The unpaid row's action reopens payment for that order's id.
        click(row(list, R.id.rv_recycler, 2).findViewById(R.id.tv_ping));
        assertEquals(unpaid, next(list, PaoTuiPayActivity.class).getIntent().getStringExtra(PaoTuiPayActivity.INTENT_PAOTUIPAYACTIVITY_ID));
        click(row(list, R.id.rv_recycler, 1).findViewById(R.id.tv_ping));
        PingJiaActivity rate = next(list, PingJiaActivity.class);
        assertEquals(done, rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_ID));
        // Errand ratings carry class id "3"; housekeeping ones carry "1".
        assertEquals("3", rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_CLASS_ID));
    }

    /**
     * A row that offers an action shows tv_ping with the action text and hides tv_status.
     */
    private static void assertAction(Activity list, int position, String action) {
        View row = row(list, R.id.rv_recycler, position);
        assertEquals(action, text(row, R.id.tv_ping));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_ping).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_status).getVisibility());
    }

    private static PaoTuiPayActivity openPay(String id) {
        // Starts the pay screen directly with the order id, then waits for the fee, because every
        // caller reads it or clicks next.
        PaoTuiPayActivity pay = start(PaoTuiPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaoTuiPayActivity.class).putExtra(PaoTuiPayActivity.INTENT_PAOTUIPAYACTIVITY_ID, id));
        await(() -> text(pay, R.id.tv_money).length() > 0);
        return pay;
    }

    /** An errand (代买商品, 12.00) as the order screen sends it; returns its id. */
    private static String newErrand(String uid) {
        // Posts the fields the order form sends, so the order exists without going through the
        // form.
        api("errands", "user_id", uid, "id", "1", "address", "阳光花园1号楼101", "addname", "张三",
                "phone", "13912345678", "remark", "买一瓶酱油");
        List<String> ids = server.orderIds(uid);
        return ids.get(ids.size() - 1);
    }
}
