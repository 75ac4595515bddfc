/*
 * Drives the real-name verification and VIP purchase screens through their UI and checks both what
 * the screens show and what the server records. Each test logs in a fresh user and reaches a
 * screen by clicks or a direct start. It then asserts on toasts, view visibility and started
 * activities, and on server state such as balance, VIP end time, trade state and real-name fields.
 * Payment is covered by balance, coupon, Alipay and WeChat paths. Tests touch the VIP screen only
 * after vipLoaded has seen its price.
 */
package com.garverex.xsdgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.garverex.xsdgj.bean.ReceiveMember2Bean;
import com.garverex.xsdgj.bean.ReceiveMember3Bean;
import com.garverex.xsdgj.util.TimeUtils;
import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.tab1.RenActivity;
import com.garverex.xsdgj.view.tab1.RenDialogActivity;
import com.garverex.xsdgj.view.tab1.RenSucDialogActivity;
import com.garverex.xsdgj.view.tab2.Tab2Fragment;
import com.garverex.xsdgj.view.tab2.VipActivity;
import com.garverex.xsdgj.view.tab2.VipDialogActivity;
import com.garverex.xsdgj.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class VipRenTest extends AppTest {

    /**
     * Waits until the price view shows 99.00, the default one-year price, so that later clicks and
     * totals act on loaded data; it returns the same activity so it can wrap next or start.
     */
    private static VipActivity vipLoaded(VipActivity vip) {
        await(() -> "99.00".equals(text(vip, R.id.tv_mopney)));
        return vip;
    }

    @Test
    public void realNameVerification() {
        String id = loginNewUser();
        MainActivity main = openMain();
        // For a new user, opening the main screen first raises the real-name prompt, so the test
        // has to take that started activity before anything else.
        RenDialogActivity prompt = next(main, RenDialogActivity.class);
        click(prompt.findViewById(R.id.tv_ok));
        assertTrue(prompt.isFinishing());
        RenActivity ren = next(prompt, RenActivity.class);

        click(ren.findViewById(R.id.tv_nv));
        type(ren, R.id.et_name, "王小明");
        type(ren, R.id.et_idcard, "110101199001011234");
        click(ren.findViewById(R.id.tv_ok));
        awaitToast("提交成功，请等待审核");
        RenSucDialogActivity suc = next(ren, RenSucDialogActivity.class);
        click(suc.findViewById(R.id.tv_ok));
        assertTrue(suc.isFinishing());
        // Confirming the success dialog finishes the form behind it as well, which returns the
        // user to the main screen.
        assertTrue(ren.isFinishing());
        Map<String, Object> user = server.user(id);
        // The server already stores "1" right after submission, yet the mine tab below still shows
        // pending until approveRealName runs.
        assertEquals("1", user.get("is_real_name"));
        assertEquals("王小明", user.get("name"));
        assertEquals("110101199001011234", user.get("idnumber"));
        // Sex "2" follows from the tv_nv click made before typing.
        assertEquals("2", user.get("sex"));

        click(main.findViewById(R.id.tv_tab2));
        await(() -> "待审核".equals(text(mineEntry(main, "实名认证"), R.id.tv_desc)));
        // Opening the mine tab for a non-VIP user pops the VIP prompt; taking it here leaves
        // nothing queued, so the assertNull after the next click tests that click alone.
        next(main, VipDialogActivity.class);
        click(mineEntry(main, "实名认证"));
        // A pending application already blocks a second attempt with the same toast that an
        // approved one gives.
        assertEquals("已认证，无需重复操作！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        server.approveRealName(id);
        // Switching to tab 1 and back makes the mine tab load the user again, which picks up the
        // approval.
        click(main.findViewById(R.id.tv_tab1));
        click(main.findViewById(R.id.tv_tab2));
        await(() -> "已认证".equals(text(mineEntry(main, "实名认证"), R.id.tv_desc)));
        click(mineEntry(main, "实名认证"));
        assertEquals("已认证，无需重复操作！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void realNameChecksFormAndPromptCloses() {
        String id = loginNewUser();
        MainActivity main = openMain();
        RenDialogActivity prompt = next(main, RenDialogActivity.class);
        // Closing with ib_close finishes the prompt without opening the form, unlike tv_ok in the
        // test above.
        click(prompt.findViewById(R.id.ib_close));
        assertTrue(prompt.isFinishing());
        assertNull(shadowOf(prompt).getNextStartedActivity());

        click(main.findViewById(R.id.tv_tab2));
        await(() -> "未认证".equals(text(mineEntry(main, "实名认证"), R.id.tv_desc)));
        next(main, VipDialogActivity.class);
        click(mineEntry(main, "实名认证"));
        RenActivity ren = next(main, RenActivity.class);
        // With both fields empty the name is checked first; the ID number is checked only once a
        // name is present.
        click(ren.findViewById(R.id.tv_ok));
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        type(ren, R.id.et_name, "王小明");
        click(ren.findViewById(R.id.tv_ok));
        assertEquals("请输入您的身份证号", ShadowToast.getTextOfLatestToast());
        // Failed form checks never reach the server, so the flag keeps its initial "0".
        assertEquals("0", server.user(id).get("is_real_name"));
    }

    @Test
    public void vipPrompt() {
        loginNewUser();
        MainActivity main = openMine();
        VipDialogActivity prompt = next(main, VipDialogActivity.class);
        click(prompt.findViewById(R.id.tv_ok));
        assertTrue(prompt.isFinishing());
        vipLoaded(next(prompt, VipActivity.class));

        // Started directly to exercise the close button, since the prompt from the first run is
        // already finished.
        VipDialogActivity again = start(VipDialogActivity.class);
        click(again.findViewById(R.id.ib_close));
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void buyVipWithBalance() {
        String id = loginNewUser();
        // 300.00 covers the 99.00 and 269.00 totals but not 399.00, which decides whether tv_yue
        // is shown in the steps below.
        server.credit(id, "300.00");
        MainActivity main = openMine();
        Tab2Fragment me = fragment(main, Tab2Fragment.class);
        next(main, VipDialogActivity.class);
        await(() -> "普通用户".equals(text(me, R.id.tv_vip)));
        click(me.getView().findViewById(R.id.rl_vip));
        VipActivity vip = vipLoaded(next(main, VipActivity.class));

        assertEquals("开通VIP会员即可享受平台服务", text(vip, R.id.tv_desc));
        assertEquals("合计：￥99.00", text(vip, R.id.tv_moneyall));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_yue).getVisibility());
        click(vip.findViewById(R.id.tv_time_5));
        assertEquals("合计：￥399.00", text(vip, R.id.tv_moneyall));
        // 399.00 is more than the 300.00 balance, so the balance option disappears; at 269.00 it
        // is visible again.
        assertEquals(View.GONE, vip.findViewById(R.id.tv_yue).getVisibility());
        click(vip.findViewById(R.id.tv_time_3));
        assertEquals("269.00", text(vip, R.id.tv_mopney));
        assertEquals("合计：￥269.00", text(vip, R.id.tv_moneyall));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_yue).getVisibility());

        click(vip.findViewById(R.id.tv_pay));
        awaitToast("开通成功");
        assertTrue(vip.isFinishing());
        // 300.00 − 269.00 = 31.00.
        assertEquals("31.00", server.balance(id));
        assertTrue(server.isVip(id));
        long end = Long.parseLong(server.vipEnd(id));
        long threeYears = 3 * 365 * 86400L;
        // The end time is in seconds; three years of 365 days is 94,608,000 seconds, and two days
        // of slack is allowed.
        assertTrue(Math.abs(end - System.currentTimeMillis() / 1000 - threeYears) < 2 * 86400);

        click(main.findViewById(R.id.tv_tab1));
        click(main.findViewById(R.id.tv_tab2));
        await(() -> "VIP用户".equals(text(me, R.id.tv_vip)));
        // For a VIP the tv_jifen line shows the end date in getTime2's format.
        assertEquals(TimeUtils.getTime2(end * 1000), text(me, R.id.tv_jifen));
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.rl_jifen).getVisibility());

        click(me.getView().findViewById(R.id.rl_vip));
        VipActivity renew = vipLoaded(next(main, VipActivity.class));
        assertEquals("有效期：" + TimeUtils.getTime(end * 1000), text(renew, R.id.tv_desc));
    }

    @Test
    public void vipCoupon() {
        String id = loginNewUser();
        // 80.00 is below the 99.00 price, so tv_yue starts hidden.
        server.credit(id, "80.00");
        VipActivity vip = vipLoaded(start(VipActivity.class));
        assertEquals(View.GONE, vip.findViewById(R.id.tv_yue).getVisibility());

        click(vip.findViewById(R.id.tv_youhui));
        assertEquals("请输入折扣券号", ShadowToast.getTextOfLatestToast());
        type(vip, R.id.et_youhui, "VIP80");
        click(vip.findViewById(R.id.tv_pay));
        // A code that is typed but not applied blocks payment.
        assertEquals("请点击使用优惠券！", ShadowToast.getTextOfLatestToast());

        type(vip, R.id.et_youhui, "NOPE");
        click(vip.findViewById(R.id.tv_youhui));
        awaitToast("优惠卷不可用!");
        // A rejected code leaves the total at 99.00 and the balance option hidden.
        assertEquals("合计：￥99.00", text(vip, R.id.tv_moneyall));
        assertEquals(View.GONE, vip.findViewById(R.id.tv_yue).getVisibility());

        type(vip, R.id.et_youhui, "VIP80");
        click(vip.findViewById(R.id.tv_youhui));
        awaitToast("优惠券可用");
        // VIP80 takes 99.00 × 0.8 = 79.20, now under the 80.00 balance, so tv_yue shows; 80.00 −
        // 79.20 leaves 0.80.
        assertEquals("合计：￥79.20", text(vip, R.id.tv_moneyall));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_yue).getVisibility());
        click(vip.findViewById(R.id.tv_pay));
        awaitToast("开通成功");
        assertEquals("0.80", server.balance(id));
        assertTrue(server.isVip(id));
    }

    @Test
    public void vipByAlipayReportsUnpaid() {
        String id = loginNewUser();
        // These permissions are granted before paying, which is the order the Alipay path runs in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VipActivity vip = vipLoaded(start(VipActivity.class));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_ali).getVisibility());
        // Pays without picking a channel, so the screen's preselected channel is used.
        click(vip.findViewById(R.id.tv_pay));
        // The order the screen creates is kept only in its private field, read here by reflection
        // once it is set.
        await(() -> ReflectionHelpers.getField(vip, "mReceiveMember3Bean") != null);
        String trade = ((ReceiveMember3Bean) ReflectionHelpers.getField(vip, "mReceiveMember3Bean")).getOut_trade_no();
        // An unpaid answer marks the trade failed, keeps the screen open and grants no VIP.
        await(() -> "failed".equals(server.tradeState(trade)));
        assertFalse(vip.isFinishing());
        assertFalse(server.isVip(id));
    }

    @Test
    public void vipByWeChat() {
        String id = loginNewUser();
        VipActivity vip = vipLoaded(start(VipActivity.class));
        click(vip.findViewById(R.id.tv_wx));
        click(vip.findViewById(R.id.tv_pay));
        next(vip, WXPayEntryActivity.class);
        // The order is read only after the WeChat entry screen has started, by which time the
        // field is set.
        String trade = ((ReceiveMember2Bean) ReflectionHelpers.getField(vip, "mReceiveMember2Bean")).getOut_trade_no();
        await(() -> "failed".equals(server.tradeState(trade)));
        assertFalse(vip.isFinishing());
        assertFalse(server.isVip(id));

        // A second payment creates a new order with its own trade number, read at the next step.
        click(vip.findViewById(R.id.tv_pay));
        await(() -> shadowOf(vip).peekNextStartedActivity() != null);
        // The stand-in answers unpaid; the test sends WeChat's paid answer in its place.
        Intent paid = shadowOf(vip).getNextStartedActivity().putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK);
        start(WXPayEntryActivity.class, paid);
        String second = ((ReceiveMember2Bean) ReflectionHelpers.getField(vip, "mReceiveMember2Bean")).getOut_trade_no();
        // A paid answer finishes the VIP screen after the server marks the trade paid.
        await(() -> vip.isFinishing());
        assertEquals("paid", server.tradeState(second));
        assertTrue(server.isVip(id));
    }

    @Test
    public void hotline() {
        loginNewUser();
        VipActivity vip = vipLoaded(start(VipActivity.class));
        // CALL_PHONE is granted before the click, so the test reaches the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(vip.findViewById(R.id.tv_phone));
        Intent dial = shadowOf(vip).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getDataString());
    }
}
