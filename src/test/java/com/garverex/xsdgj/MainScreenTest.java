/*
 * Robolectric tests of the main screen's two tabs, run against the shared server object and
 * helpers from AppTest. Each test logs in a fresh user, seeds data through server calls or api(),
 * opens MainActivity and waits with await() until the loaded text appears, because the tabs fill
 * their views asynchronously. Started activities are read from the Robolectric shadow in start
 * order. The screen queues prompts such as RenDialogActivity on open, so tests consume or clear
 * them before checking what a tap launches. Switching tabs with tv_tab1 and tv_tab2 refetches the
 * shown tab, which several tests use to see server changes.
 */
package com.garverex.xsdgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import com.garverex.xsdgj.util.TimeUtils;
import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.tab1.AddBaoXiuActivity;
import com.garverex.xsdgj.view.tab1.AddJiaZhengActivity;
import com.garverex.xsdgj.view.tab1.RenActivity;
import com.garverex.xsdgj.view.tab1.RenDialogActivity;
import com.garverex.xsdgj.view.tab1.Tab1Fragment;
import com.garverex.xsdgj.view.tab1.WebViewActivity;
import com.garverex.xsdgj.view.tab2.BaoXiuActivity;
import com.garverex.xsdgj.view.tab2.JiaZhengActivity;
import com.garverex.xsdgj.view.tab2.Tab2Fragment;
import com.garverex.xsdgj.view.tab2.VipActivity;
import com.garverex.xsdgj.view.tab2.VipDialogActivity;
import com.garverex.xsdgj.view.tab2.YuYueActivity;
import com.garverex.xsdgj.view.tab2.address.AddressActivity;
import com.garverex.xsdgj.view.tab2.qianbao.QianBaoActivity;
import com.garverex.xsdgj.view.user.AccountManagerActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall 1400dp screen gives each RecyclerView room to lay out every row as a child view, which
 * position-based row lookups need, since a RecyclerView only creates views for rows that fit.
 */
@Config(qualifiers = "w360dp-h1400dp")
public class MainScreenTest extends AppTest {

    /**
     * Home is shown first and the me tab is hidden. Switching flips visibility, sets cur_position
     * (0 for home, 1 for me) and refetches the tab's data, so a credit or address added while the
     * other tab was up appears after the switch.
     */
    @Test
    public void loggedInStartOpensMainAndTabsReload() {
        String id = loginNewUser();
        MainActivity main = openMain();
        Tab1Fragment home = fragment(main, Tab1Fragment.class);
        Tab2Fragment me = fragment(main, Tab2Fragment.class);
        assertTrue(home.isVisible());
        assertFalse(me.isVisible());
        // With no address saved, the home header shows the 暂无 placeholder.
        await(() -> "暂无".equals(text(home, R.id.tv_address)));

        server.credit(id, "25");
        click(main.findViewById(R.id.tv_tab2));
        assertEquals(1, main.cur_position);
        assertTrue(me.isVisible());
        assertFalse(home.isVisible());
        // The balance is shown with two decimals: a credit of "25" appears as 25.00.
        await(() -> "25.00".equals(text(me, R.id.tv_num3)));

        // The last argument picks the community whose name prefixes the address. "1" gives 阳光花园,
        // as "2" gives 翠湖小区 in homeShowsIndex, so the header reads 阳光花园1幢101.
        addAddress(id, "1幢101", "张三", "13900000001", "1");
        click(main.findViewById(R.id.tv_tab1));
        assertEquals(0, main.cur_position);
        assertTrue(home.isVisible());
        await(() -> "阳光花园1幢101".equals(text(home, R.id.tv_address)));
    }

    @Test
    public void homeShowsIndex() {
        String id = loginNewUser();
        addAddress(id, "2幢202", "李四", "13900000002", "2");
        MainActivity main = openMain();
        Tab1Fragment home = fragment(main, Tab1Fragment.class);
        await(() -> "翠湖小区2幢202".equals(text(home, R.id.tv_address)));
        assertEquals("小区物业提醒：本周六上午9点至11点停水检修，请提前储水。", text(home, R.id.tv_gg));
        RecyclerView menu = home.getView().findViewById(R.id.rv_recycler2);
        // The middle menu holds exactly three entries; only the first and last names are checked.
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals("社区公告", text(row(menu, 0), R.id.tv_name));
        assertEquals("会员专享", text(row(menu, 2), R.id.tv_name));
        RecyclerView floor = home.getView().findViewById(R.id.rv_recycler3);
        assertEquals("我的家政", text(row(floor, 0), R.id.tv_name));
        assertEquals("我的报修", text(row(floor, 1), R.id.tv_name));
        ImageView slide = (ImageView) ((ViewGroup) home.getView().findViewById(R.id.banner)).getChildAt(0);
        // The slide image loads separately from the text, so it gets its own wait.
        await(() -> slide.getDrawable() != null);
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        loginNewUser();
        MainActivity main = openMain();
        Tab1Fragment home = fragment(main, Tab1Fragment.class);
        RecyclerView floor = home.getView().findViewById(R.id.rv_recycler3);
        // Waits both for the floor list to fill and for the prompt MainActivity starts on open.
        // assertStarted then consumes that RenDialogActivity intent, so each tap below is checked
        // against its own start.
        await(() -> floor.getAdapter().getItemCount() == 2 && shadowOf(main).peekNextStartedActivity() != null);
        assertStarted(main, RenDialogActivity.class);
        RecyclerView grid = home.getView().findViewById(R.id.rv_recycler1);
        assertEquals("小区报修", text(row(grid, 0), R.id.tv_name));
        assertEquals("家政服务", text(row(grid, 1), R.id.tv_name));

        // Each assertStarted pops the next started intent, so every tap is checked before the next
        // tap.
        click(row(grid, 0));
        assertStarted(main, AddBaoXiuActivity.class);
        click(row(grid, 1));
        assertStarted(main, AddJiaZhengActivity.class);
        click(row(floor, 0));
        assertStarted(main, JiaZhengActivity.class);
        click(row(floor, 1));
        assertStarted(main, BaoXiuActivity.class);
    }

    @Test
    public void bannerSlideWithLinkOpensWebPage() {
        loginNewUser();
        MainActivity main = openMain();
        Tab1Fragment home = fragment(main, Tab1Fragment.class);
        // A non-empty notice text marks the index as loaded, so the banner's first slide is in
        // place.
        await(() -> !text(home, R.id.tv_gg).isEmpty());
        View slide = ((ViewGroup) home.getView().findViewById(R.id.banner)).getChildAt(0);

        // Drops the prompt queued at startup, so the next started intent is the one the tap
        // produces.
        shadowOf(main).clearNextStartedActivities();
        click(slide);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/", web.getStringExtra("url"));
        // Starting WebViewActivity with the captured intent shows that its url extra is what the
        // WebView loads.
        WebViewActivity page = start(WebViewActivity.class, web);
        assertEquals("https://example.com/", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());

        // After 2.5 seconds of main-looper time, the same slide view tapped again starts nothing,
        // and the test holds to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        click(slide);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Expects one prompt per trigger: RenDialogActivity on opening, VipDialogActivity on first
     * showing the me tab, and none on later switches.
     */
    @Test
    public void profileShowsPersonalCenterAndPromptsOnce() {
        String id = loginNewUser();
        server.credit(id, "30");
        // Orders and credit are set up before MainActivity opens, so the me tab's first load
        // already includes them.
        api("errands", "user_id", id, "id", "2", "address", "阳光花园1幢101", "addname", "张三", "phone", "13900000001", "remark", "放门口");
        api("ReceiveHousek", "user_id", id, "address", "阳光花园1幢101", "addname", "张三", "phone", "13900000001",
                "class_id", "101", "price", "50,45", "order_content", "打扫客厅");
        MainActivity main = openMain();
        Tab2Fragment me = fragment(main, Tab2Fragment.class);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertStarted(main, RenDialogActivity.class);

        click(main.findViewById(R.id.tv_tab2));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertStarted(main, VipDialogActivity.class);
        // Nickname and invite code are compared with the values the server stored for this user
        // rather than with fixed text.
        assertEquals(server.user(id).get("user"), text(me, R.id.tv_nike));
        assertEquals("邀请码 " + server.user(id).get("invite"), text(me, R.id.tv_yao));
        assertEquals("0", text(me, R.id.tv_num1));
        assertEquals("1", text(me, R.id.tv_num2));
        assertEquals("30.00", text(me, R.id.tv_num3));
        assertEquals("普通用户", text(me, R.id.tv_vip));
        // A non-VIP user has no expiry row: rl_jifen is GONE, and the second footer row shows 未认证.
        assertEquals(View.GONE, me.getView().findViewById(R.id.rl_jifen).getVisibility());
        RecyclerView footer = me.getView().findViewById(R.id.rv_recycler2);
        assertEquals("未认证", text(row(footer, 1), R.id.tv_desc));

        // Switching away and back reloads the tab, so 30 + 1 shows as 31.00, and no second
        // VipDialogActivity is started.
        server.credit(id, "1");
        click(main.findViewById(R.id.tv_tab1));
        click(main.findViewById(R.id.tv_tab2));
        await(() -> "31.00".equals(text(me, R.id.tv_num3)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void profileShowsVipAndRealNameStates() {
        String id = loginNewUser();
        server.credit(id, "99");
        // The VIP purchase and a real-name submission go through the API, so the me tab sees a
        // member whose check is still pending (待审核).
        api("ReceiveMember", "user_id", id, "orprice", "99.00", "acprice", "99.00", "price_type", "0", "disnum", "", "yearsnum", "1");
        api("real_name_authentication", "user_id", id, "sex", "1", "name", "王五", "idnumber", "330100199001011234");
        MainActivity main = openMain();
        Tab2Fragment me = fragment(main, Tab2Fragment.class);
        click(main.findViewById(R.id.tv_tab2));
        await(() -> "VIP用户".equals(text(me, R.id.tv_vip)));
        // vipEnd is multiplied by 1000 before formatting with TimeUtils.getTime2. Building the
        // expected text the same way keeps the assertion independent of the date format.
        String end = TimeUtils.getTime2(Long.parseLong(server.vipEnd(id)) * 1000);
        assertEquals(end, text(me, R.id.tv_jifen));
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.rl_jifen).getVisibility());
        RecyclerView footer = me.getView().findViewById(R.id.rv_recycler2);
        assertEquals("待审核", text(row(footer, 1), R.id.tv_desc));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Tapping the real-name row while the check is pending only shows a toast and starts no
        // screen.
        click(row(footer, 1));
        assertEquals("已认证，无需重复操作！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the server approves, a tab round trip reloads the footer to 已认证.
        server.approveRealName(id);
        click(main.findViewById(R.id.tv_tab1));
        click(main.findViewById(R.id.tv_tab2));
        await(() -> "已认证".equals(text(row(footer, 1), R.id.tv_desc)));
    }

    @Test
    public void profileEntriesOpenTheirScreens() {
        loginNewUser();
        MainActivity main = openMain();
        Tab2Fragment me = fragment(main, Tab2Fragment.class);
        click(main.findViewById(R.id.tv_tab2));
        await(() -> "未认证".equals(text(row(me.getView().findViewById(R.id.rv_recycler2), 1), R.id.tv_desc)));
        // Clears the startup prompts, so each assertStarted below sees only the intent of its own
        // tap.
        shadowOf(main).clearNextStartedActivities();

        // Grid row 0 is not tapped; rows 1 to 3 map to the screens checked below.
        RecyclerView grid = me.getView().findViewById(R.id.rv_recycler);
        click(row(grid, 1));
        assertStarted(main, AddBaoXiuActivity.class);
        click(row(grid, 2));
        assertStarted(main, AddJiaZhengActivity.class);
        click(row(grid, 3));
        assertStarted(main, YuYueActivity.class);
        RecyclerView footer = me.getView().findViewById(R.id.rv_recycler2);
        click(row(footer, 0));
        assertStarted(main, AccountManagerActivity.class);
        click(row(footer, 1));
        assertStarted(main, RenActivity.class);
        click(row(footer, 2));
        assertStarted(main, AddressActivity.class);
        click(me.getView().findViewById(R.id.rl_vip));
        assertStarted(main, VipActivity.class);
        click(me.getView().findViewById(R.id.ll_1));
        assertStarted(main, BaoXiuActivity.class);
        click(me.getView().findViewById(R.id.ll_2));
        assertStarted(main, JiaZhengActivity.class);
        click(me.getView().findViewById(R.id.ll_3));
        assertStarted(main, QianBaoActivity.class);
    }

    /**
     * NATIVE graphics mode makes Bitmap hold and compress real pixels, so the PNG written below
     * has real content for the picker and the upload.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarUploadStoresAndShowsIt() throws IOException {
        String id = loginNewUser();
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/me.png");
        picture.getParentFile().mkdirs();
        // Seed 5 makes the noise repeatable. OR-ing 0xff000000 sets every pixel's alpha byte to
        // fully opaque, and 900 by 900 pixels of noise make a large PNG.
        int[] pixels = new Random(5).ints(900 * 900).map(p -> p | 0xff000000).toArray();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 900, 900, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granting storage read lets the picker list the DCIM file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity main = openMain();
        Tab2Fragment me = fragment(main, Tab2Fragment.class);
        click(main.findViewById(R.id.tv_tab2));
        ImageView head = me.getView().findViewById(R.id.iv_head);
        // A non-empty nickname marks the profile as loaded. Before any upload the avatar comes
        // from the icon_head resource.
        await(() -> !text(me, R.id.tv_nike).isEmpty());
        assertEquals(R.drawable.icon_head, shadowOf(head.getDrawable()).getCreatedFromResId());
        // Clears the startup prompts, so the tap's picker intent is the next one.
        shadowOf(main).clearNextStartedActivities();

        click(head);
        // The intent is peeked before next() consumes it, because receiveResult needs the started
        // intent to find its request code.
        Intent pick = shadowOf(main).peekNextStartedActivity();
        ImageGridActivity picker = next(main, ImageGridActivity.class);
        GridView cells = find(picker.getWindow().getDecorView(), GridView.class);
        // One file on storage gives two cells: the grid has one extra cell, so the picture sits at
        // position 1.
        await(() -> cells.getAdapter().getCount() == 2);
        cells.performItemClick(null, 1, 1);
        click(find(picker.getWindow().getDecorView(), "完成"));
        assertTrue(picker.isFinishing());
        // Robolectric does not route a finished activity's result back on its own, so the picker's
        // result code and intent are handed to MainActivity here.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        awaitToast("头像上传成功");
        // The stored path must end in .jpg although the picked file is a PNG, and its URL must
        // serve non-empty content.
        String path = (String) server.user(id).get("headpath");
        assertTrue(path, path.endsWith(".jpg"));
        assertTrue(download(path) > 0);
        await(() -> head.getDrawable() != null && shadowOf(head.getDrawable()).getCreatedFromResId() != R.drawable.icon_head);
    }

    /**
     * Pops the next started intent from the shadow, so consecutive calls check starts in order. It
     * fails with "nothing started" when the queue is empty.
     */
    private static void assertStarted(Activity from, Class<? extends Activity> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /**
     * Fetches the URL and returns its byte count. A failed fetch throws IOException rather than
     * returning 0.
     */
    private static int download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes().length;
        }
    }
}
