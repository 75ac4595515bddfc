/*
 * Robolectric tests drive the housekeeping screens against the shared test `server`: the order
 * form with its category, item and photo lists, the payment screen, the user's order list, and the
 * housekeeper directory. Tests log in a fresh user, seed data on the server, start an activity,
 * and wait for asynchronous loads and toasts before acting. Picked photos are compressed in the
 * background before upload, so ordering must wait for that work to finish. Payment results arrive
 * through the balance, an Alipay trade, or a WeChat answer replayed into WXPayEntryActivity, and
 * each is checked through the server's trade and corstate records. Calling a number needs
 * CALL_PHONE, and without it a permission dialog appears.
 */
package com.garverex.xsdgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.MaterialDialog;
import com.garverex.xsdgj.view.tab1.AddJiaZhengActivity;
import com.garverex.xsdgj.view.tab1.JiaZhengActivity1;
import com.garverex.xsdgj.view.tab2.JiaZhengActivity;
import com.garverex.xsdgj.view.tab2.JiaZhengPayActivity;
import com.garverex.xsdgj.view.tab2.PingJiaActivity;
import com.garverex.xsdgj.wxapi.WXPayEntryActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HousekeepingTest extends AppTest {

    @Test
    public void orderHousekeeping() throws Exception {
        String uid = loginNewUser();
        addAddress(uid, "1号楼101", "张三", "13912345678", "1");
        server.credit(uid, "200");
        AddJiaZhengActivity order = start(AddJiaZhengActivity.class);
        // The price fills in only once categories and items have loaded, which marks the form as
        // ready.
        await(() -> text(order, R.id.tv_price).length() > 0);
        assertEquals("阳光花园1号楼101", text(order, R.id.tv_address));
        // The default first category and item give a 50 list price and a 45 member price.
        assertEquals("50元  （会员价45元）", text(order, R.id.tv_price));
        // Choosing the second category and then its second item changes the price to 150 / 130,
        // ordered as 油烟机清洗.
        click(row(order, R.id.rv_1, 1));
        click(row(order, R.id.rv_2, 1));
        assertEquals("150元  （会员价130元）", text(order, R.id.tv_price));

        // The first photo row is the add tile, which opens the image picker grid.
        click(row(order, R.id.rv_4, 0));
        Intent pick = shadowOf(order).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<ImageItem> picks = new ArrayList<>();
        picks.add(image("hood.png"));
        // Hands back one picked PNG, the way the picker returns its result.
        shadowOf(order).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picks));
        type(order, R.id.et_desc, "油烟机很脏");
        TextView ok = order.findViewById(R.id.tv_ok);
        // the picks compress on a worker thread; until then tv_ok only asks to wait
        await(() -> {
            // Early clicks leave the button enabled, so clicking repeats until one click is
            // accepted and the button turns disabled, which ends the wait.
            if (ok.isEnabled()) {
                click(ok);
            }
            return !ok.isEnabled();
        });
        awaitToast("下单成功，请支付");
        List<String> ids = server.orderIds(uid);
        String id = ids.get(ids.size() - 1);
        Map<String, Object> o = server.order(id);
        assertEquals("油烟机清洗", o.get("two_menu"));
        assertEquals("油烟机很脏", o.get("content"));
        assertEquals("张三,13912345678,阳光花园1号楼101", o.get("consignee"));
        // Luban made a JPEG of the PNG; the server serves the upload
        assertTrue(((String) o.get("picture")).matches("http://.*/files/.*\\.jpg"));
        // The order stays unpaid until the pay screen is used.
        assertEquals("1", o.get("corstate"));

        JiaZhengPayActivity pay = next(order, JiaZhengPayActivity.class);
        assertEquals(id, pay.getIntent().getStringExtra(JiaZhengPayActivity.INTENT_JIAZHENGPAYACTIVITY_ID));
        await(() -> text(pay, R.id.tv_money).length() > 0);
        // 200 credited minus the 150.00 charged leaves the 50.00 asserted below, so the balance
        // payment uses the list price rather than the 130 member price.
        assertEquals("￥ 150.00", text(pay, R.id.tv_money));
        click(pay.findViewById(R.id.tv_ok));
        awaitToast("支付成功");
        assertTrue(pay.isFinishing());
        assertTrue(order.isFinishing());
        assertEquals("2", server.order(id).get("corstate"));
        assertEquals("50.00", server.balance(uid));
    }

    @Test
    public void orderChecks() {
        String uid = loginNewUser();
        AddJiaZhengActivity order = start(AddJiaZhengActivity.class);
        await(() -> text(order, R.id.tv_price).length() > 0);
        assertEquals("暂无", text(order, R.id.tv_address));
        // The note is checked before the address, with a wording that differs from the errand
        // form.
        click(order.findViewById(R.id.tv_ok));
        assertEquals("请输入故障问题或者备注信息", ShadowToast.getTextOfLatestToast());
        type(order, R.id.et_desc, "打扫客厅");
        click(order.findViewById(R.id.tv_ok));
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.orderIds(uid).isEmpty());

        addAddress(uid, "1号楼101", "张三", "13912345678", "1");
        // On this form, tv_address itself opens the address picker.
        pickFirstAddress(order, R.id.tv_address);
        assertEquals("阳光花园1号楼101", text(order, R.id.tv_address));
        click(order.findViewById(R.id.tv_ok));
        awaitToast("下单成功，请支付");
        // Without any selection, the first category's first item is ordered.
        assertEquals("日常保洁", server.order(server.orderIds(uid).get(0)).get("two_menu"));
    }

    @Test
    public void emptyCategoryIsRefusedAndTheOrderCanBeSentAgain() {
        String uid = loginNewUser();
        addAddress(uid, "1号楼101", "张三", "13912345678", "1");
        AddJiaZhengActivity order = start(AddJiaZhengActivity.class);
        await(() -> rows(order, R.id.rv_1) == 4 && text(order, R.id.tv_price).length() > 0);
        // The fourth category has no items, so the item list empties and the price clears.
        click(row(order, R.id.rv_1, 3));
        assertEquals(0, rows(order, R.id.rv_2));
        assertEquals("", text(order, R.id.tv_price));
        type(order, R.id.et_desc, "搬两个柜子");
        click(order.findViewById(R.id.tv_ok));
        awaitToast("请选择服务项目");
        // After the refusal, the button is enabled again and nothing reaches the server.
        assertTrue(order.findViewById(R.id.tv_ok).isEnabled());
        assertTrue(server.orderIds(uid).isEmpty());

        // Switching to the third category selects its first item, so the order goes through as
        // 钟点工(4小时).
        click(row(order, R.id.rv_1, 2));
        click(order.findViewById(R.id.tv_ok));
        awaitToast("下单成功，请支付");
        assertEquals("钟点工(4小时)", server.order(server.orderIds(uid).get(0)).get("two_menu"));
    }

    @Test
    public void cancelledPickerAndFailedCompressionLeaveTheFormUsable() throws Exception {
        String uid = loginNewUser();
        addAddress(uid, "1号楼101", "张三", "13912345678", "1");
        AddJiaZhengActivity order = start(AddJiaZhengActivity.class);
        await(() -> text(order, R.id.tv_price).length() > 0);
        click(row(order, R.id.rv_4, 0));
        // A cancelled picker with null data leaves only the add tile in the photo list.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(1, rows(order, R.id.rv_4));

        // Blocking the compressor's folder makes compression fail for the next pick.
        blockCompressorFolder();
        click(row(order, R.id.rv_4, 0));
        ArrayList<ImageItem> picks = new ArrayList<>();
        picks.add(image("hood.png"));
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picks));
        awaitToast("图片压缩失败");
        type(order, R.id.et_desc, "打扫客厅");
        click(order.findViewById(R.id.tv_ok));
        awaitToast("下单成功，请支付");
        // After the compression failure, the order is still sent, with an empty picture.
        assertEquals("", server.order(server.orderIds(uid).get(0)).get("picture"));
    }

    @Test
    public void formWaitsForItsData() {
        assertFormWaitsForItsData(AddJiaZhengActivity.class, R.id.et_desc, R.id.tv_address);
    }

    @Test
    public void payByBalanceRefusedWhenShort() {
        String uid = loginNewUser();
        String id = newOrder(uid);
        // A balance of 20 is below the 50.00 price.
        server.credit(uid, "20");
        JiaZhengPayActivity pay = openPay(id);
        assertEquals("￥ 50.00", text(pay, R.id.tv_money));
        assertEquals("日常保洁50.00", text(pay, R.id.tv_desc));
        // Both online payment options stay offered next to the balance.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_ali).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_wx).getVisibility());
        click(pay.findViewById(R.id.tv_ok));
        awaitToast("余额不足");
        assertFalse(pay.isFinishing());
        assertEquals("1", server.order(id).get("corstate"));
        assertEquals("20.00", server.balance(uid));
    }

    @Test
    public void payByAlipayAnswersUnpaid() {
        String uid = loginNewUser();
        String id = newOrder(uid);
        JiaZhengPayActivity pay = openPay(id);
        click(pay.findViewById(R.id.tv_ali));
        click(pay.findViewById(R.id.tv_ok));
        // No permissions are granted here, yet the test expects exactly one trade, ending
        // "failed".
        await(() -> server.tradeNos(uid).size() == 1 && "failed".equals(server.tradeState(server.tradeNos(uid).get(0))));
        assertFalse(pay.isFinishing());
        assertEquals("1", server.order(id).get("corstate"));
    }

    @Test
    public void payByWeChatAnswersUnpaid() {
        String uid = loginNewUser();
        String id = newOrder(uid);
        JiaZhengPayActivity pay = openPay(id);
        click(pay.findViewById(R.id.tv_wx));
        click(pay.findViewById(R.id.tv_ok));
        WXPayEntryActivity wx = next(pay, WXPayEntryActivity.class);
        assertTrue(wx.isFinishing());
        await(() -> "failed".equals(server.tradeState(server.tradeNos(uid).get(0))));
        assertFalse(pay.isFinishing());
        assertEquals("1", server.order(id).get("corstate"));
    }

    @Test
    public void weChatPaidAnswerPaysOrder() {
        String uid = loginNewUser();
        String id = newOrder(uid);
        JiaZhengPayActivity pay = openPay(id);
        click(pay.findViewById(R.id.tv_wx));
        click(pay.findViewById(R.id.tv_ok));
        // Waits until the pay screen has started its WeChat entry intent.
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // Reuses that intent with ERR_OK under the WeChat SDK's errcode key, so starting the entry
        // activity replays a paid answer.
        Intent answer = shadowOf(pay).getNextStartedActivity().putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK);
        start(WXPayEntryActivity.class, answer);
        // The paid answer closes the pay screen, marks the trade "paid" and moves the order to
        // corstate "2".
        await(pay::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals("paid", server.tradeState(server.tradeNos(uid).get(0)));
        assertEquals("2", server.order(id).get("corstate"));
    }

    @Test
    public void myHousekeeping() {
        String uid = loginNewUser();
        String unpaid = newOrder(uid);
        String assigned = newOrder(uid);
        String booked = newOrder(uid);
        String done = newOrder(uid);
        // Each id advances once per appearance: `assigned` one step, `booked` two and `done`
        // three.
        List<String> steps = List.of(assigned, booked, booked, done, done, done);
        steps.forEach(server::advanceOrder);
        // With CALL_PHONE granted, the phone button opens the dialer instead of a permission
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        JiaZhengActivity list = start(JiaZhengActivity.class);
        // Rows come newest first, so `done` is row 0 and `unpaid` row 3.
        await(() -> rows(list, R.id.rv_recycler) == 4);
        assertRow(list, 0, "已完成", "待评价");
        assertRow(list, 1, "预约成功（预计1-3h内到达）", "确认完成");
        View row = row(list, R.id.rv_recycler, 2);
        assertEquals("分配中", text(row, R.id.tv_status));
        assertEquals(View.GONE, row.findViewById(R.id.tv_ping).getVisibility());
        assertRow(list, 3, "待付款", "去支付");

        click(row(list, R.id.rv_recycler, 3).findViewById(R.id.tv_ping));
        assertEquals(unpaid, next(list, JiaZhengPayActivity.class).getIntent().getStringExtra(JiaZhengPayActivity.INTENT_JIAZHENGPAYACTIVITY_ID));
        // Confirming completion sets the booked order to corstate "4", and its action becomes 待评价.
        click(row(list, R.id.rv_recycler, 1).findViewById(R.id.tv_ping));
        await(() -> "待评价".equals(text(row(list, R.id.rv_recycler, 1), R.id.tv_ping)));
        assertEquals("4", server.order(booked).get("corstate"));
        click(row(list, R.id.rv_recycler, 0).findViewById(R.id.tv_ping));
        PingJiaActivity rate = next(list, PingJiaActivity.class);
        assertEquals(done, rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_ID));
        // Housekeeping ratings carry class id "1".
        assertEquals("1", rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_CLASS_ID));

        // tv_phone dials the service line.
        click(list.findViewById(R.id.tv_phone));
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getDataString());
    }

    @Test
    public void housekeepers() {
        loginNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        JiaZhengActivity1 keepers = start(JiaZhengActivity1.class);
        // The server provides three housekeepers.
        await(() -> rows(keepers, R.id.rv_recycler) == 3);
        View first = row(keepers, R.id.rv_recycler, 0);
        assertEquals("王秀兰    45岁    杭州", text(first, R.id.tv_name));
        assertEquals("日常保洁", text(first, R.id.tv_job));
        assertEquals("客户评价：做事细致，准时上门", text(first, R.id.tv_desc));
        // Each row's call button dials that housekeeper's own number.
        click(row(keepers, R.id.rv_recycler, 1).findViewById(R.id.tv_call));
        Intent dial = shadowOf(keepers).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void callsWithoutPermissionShowPermissDialog() {
        loginNewUser();
        JiaZhengActivity list = start(JiaZhengActivity.class);
        // The empty list is reported by a toast, and waiting for it shows the load has finished.
        awaitToast("暂无订单");
        click(list.findViewById(R.id.tv_phone));
        assertPermissDialog();
        JiaZhengActivity1 keepers = start(JiaZhengActivity1.class);
        await(() -> rows(keepers, R.id.rv_recycler) == 3);
        // Dismissing the first dialog means the next check can pass only if a new dialog is
        // showing.
        ShadowDialog.getLatestDialog().dismiss();
        click(row(keepers, R.id.rv_recycler, 0).findViewById(R.id.tv_call));
        assertPermissDialog();
        // Without the permission, no dialer is started.
        assertNull(shadowOf(keepers).getNextStartedActivity());
    }

    private static void assertPermissDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog);
        assertTrue(dialog.isShowing());
    }

    /**
     * Housekeeping rows show the status and the action together, unlike errand rows.
     */
    private static void assertRow(Activity list, int position, String status, String action) {
        View row = row(list, R.id.rv_recycler, position);
        assertEquals(status, text(row, R.id.tv_status));
        assertEquals(action, text(row, R.id.tv_ping));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_ping).getVisibility());
    }

    private static JiaZhengPayActivity openPay(String id) {
        // Starts the pay screen directly with the order id and waits for the amount before
        // returning.
        JiaZhengPayActivity pay = start(JiaZhengPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JiaZhengPayActivity.class).putExtra(JiaZhengPayActivity.INTENT_JIAZHENGPAYACTIVITY_ID, id));
        await(() -> text(pay, R.id.tv_money).length() > 0);
        return pay;
    }

    /** A housekeeping order (日常保洁, 50 / member 45) as the order screen sends it; returns its id. */
    private static String newOrder(String uid) {
        // Posts what the order form sends; the price field pairs the 50 list price with the 45
        // member price.
        api("ReceiveHousek", "user_id", uid, "address", "阳光花园1号楼101", "addname", "张三", "phone", "13912345678",
                "class_id", "101", "price", "50,45", "order_content", "打扫客厅");
        List<String> ids = server.orderIds(uid);
        return ids.get(ids.size() - 1);
    }
}
