/*
 * Robolectric tests of the repair request form, the rating screen and the order lists that show
 * repairs, housekeeping and errands. Tests seed users, addresses, VIP status and orders on the
 * shared server, either through api() or by posting multipart bodies to Order/Api/. They then
 * drive the activities and read results back from server.order. Order state is moved forward with
 * server.advanceOrder, and lists are checked only after await(), because they fill asynchronously.
 * Photo tests write image files to external storage, pick them in ImageGridActivity, and wait for
 * the compressed copies in xsdgj/image before submitting.
 */
package com.garverex.xsdgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.tab1.AddBaoXiuActivity;
import com.garverex.xsdgj.view.tab2.BaoXiuActivity;
import com.garverex.xsdgj.view.tab2.FaBuActivity;
import com.garverex.xsdgj.view.tab2.JiaZhengPayActivity;
import com.garverex.xsdgj.view.tab2.PingJiaActivity;
import com.garverex.xsdgj.view.tab2.VipDialogActivity;
import com.garverex.xsdgj.view.tab2.YuYueActivity;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

public class RepairTest extends AppTest {

    /**
     * Covers the full path: the form is opened from the home tab, three photos are picked and
     * compressed, and the stored order carries the default category, the text, the address as
     * consignee and three picture entries.
     */
    @Test
    public void vipRequestsRepairWithPhotos() throws Exception {
        String id = loginNewUser();
        addAddress(id, "3号楼201", "张三", "13900000001", "1");
        makeVip(id);
        // Three photo files on external storage give the picker three items to offer.
        photoFiles(3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        AddBaoXiuActivity add = fromMain(false, withText("小区报修"), AddBaoXiuActivity.class);
        await(() -> text(add, R.id.tv_address).length() > 0);
        // The form fills its address from the user's saved one, community name first.
        assertEquals("阳光花园3号楼201", text(add, R.id.tv_address));

        RecyclerView photos = add.findViewById(R.id.rv_4);
        // Before any pick, the photo list's first row holds the add button.
        click(photos.getChildAt(0).findViewById(R.id.ib_add));
        ImageGridActivity picker = next(add, ImageGridActivity.class);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // Three files give four cells. The extra cell sits before them, so positions 1 to 3 select
        // the files.
        await(() -> grid.getAdapter().getCount() == 4);
        for (int i = 1; i <= 3; i++) {
            grid.performItemClick(null, i, i);
        }
        // The done button shows the count against the limit, 3 of 3.
        click(find(picker.getWindow().getDecorView(), "完成(3/3)"));
        assertTrue(picker.isFinishing());
        // The result is delivered by hand, with an intent for ImageGridActivity used to match the
        // request the form started.
        shadowOf(add).receiveResult(new Intent(add, ImageGridActivity.class),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The list goes from one add cell to three entries, so once three photos are picked the
        // add cell is no longer listed.
        assertEquals(3, photos.getAdapter().getItemCount());

        type(add, R.id.et_desc, "厨房水龙头漏水");
        // tapped before the compressor's results reach the main thread
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        add.findViewById(R.id.tv_ok).performClick();
        // While compression is still running, submitting only shows this toast and sends nothing.
        assertEquals("图片压缩中，请稍候...", ShadowToast.getTextOfLatestToast());

        // Each compressed photo becomes a file in xsdgj/image, so three files there means
        // compression has finished.
        await(() -> compressed() == 3);
        Thread.sleep(100); // the last file is written just before its result is posted
        click(add.findViewById(R.id.tv_ok));
        awaitToast("报修提交成功");
        assertTrue(add.isFinishing());
        // This user's only order is first in orderIds.
        Map<String, Object> order = server.order(server.orderIds(id).get(0));
        assertEquals("水电维修", order.get("one_menu"));
        // two_menu joins the item and the service type: 水龙头 with 上门维修 gives 水龙头（上门维修）.
        assertEquals("水龙头（上门维修）", order.get("two_menu"));
        assertEquals("厨房水龙头漏水", order.get("content"));
        // consignee joins name, phone and address with commas.
        assertEquals("张三,13900000001,阳光花园3号楼201", order.get("consignee"));
        // picture is a comma-separated list with one entry per uploaded photo.
        assertEquals(3, order.get("picture").toString().split(",").length);
    }

    /**
     * The form checks the first entry of each list by default. Picking a category resets the item
     * list to that category's first entry, and submission checks the description before the
     * address.
     */
    @Test
    public void repairFormChoicesAndChecks() {
        String id = loginNewUser();
        makeVip(id);
        AddBaoXiuActivity add = start(AddBaoXiuActivity.class);
        // Three service types in rv_3 mark the form as loaded.
        await(() -> rows(add, R.id.rv_3) == 3);
        assertEquals("暂无", text(add, R.id.tv_address));
        assertChecked(add, R.id.rv_1, "水电维修");
        assertChecked(add, R.id.rv_2, "水龙头");
        assertChecked(add, R.id.rv_3, "上门维修");

        // Category 1 is 家电维修, and its first item 空调 becomes checked without a tap.
        click(row(add, R.id.rv_1, 1));
        assertChecked(add, R.id.rv_1, "家电维修");
        assertChecked(add, R.id.rv_2, "空调");
        click(row(add, R.id.rv_2, 2));
        assertChecked(add, R.id.rv_2, "热水器");
        click(row(add, R.id.rv_3, 2));
        assertChecked(add, R.id.rv_3, "检测评估");

        click(add.findViewById(R.id.tv_ok));
        assertEquals("请输入故障问题或者备注信息", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_desc, "热水器不出热水");
        click(add.findViewById(R.id.tv_ok));
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast());
        // Neither refusal creates an order on the server.
        assertTrue(server.orderIds(id).isEmpty());

        addAddress(id, "3号楼201", "张三", "13900000001", "1");
        // With an address now saved, picking the first one fills the form.
        pickFirstAddress(add, R.id.tv_address);
        assertEquals("阳光花园3号楼201", text(add, R.id.tv_address));

        click(add.findViewById(R.id.tv_ok));
        awaitToast("报修提交成功");
        Map<String, Object> order = server.order(server.orderIds(id).get(0));
        assertEquals("家电维修", order.get("one_menu"));
        assertEquals("热水器（检测评估）", order.get("two_menu"));
        // With no photos picked, the order's picture is an empty string.
        assertEquals("", order.get("picture"));
    }

    /**
     * Category 3 has no items, so a submit is refused with a toast. The button stays enabled, so
     * the same form can submit once category 2 is chosen, and its first item 门锁 goes into
     * two_menu.
     */
    @Test
    public void emptyCategoryIsRefusedAndTheRequestCanBeSentAgain() {
        String id = loginNewUser();
        makeVip(id);
        addAddress(id, "3号楼201", "张三", "13900000001", "1");
        AddBaoXiuActivity add = start(AddBaoXiuActivity.class);
        // Four categories and a filled address mark the form as loaded.
        await(() -> rows(add, R.id.rv_1) == 4 && text(add, R.id.tv_address).length() > 0);
        click(row(add, R.id.rv_1, 3));
        assertEquals(0, rows(add, R.id.rv_2));
        type(add, R.id.et_desc, "衣柜门掉了");
        click(add.findViewById(R.id.tv_ok));
        awaitToast("请选择报修项目");
        assertTrue(add.findViewById(R.id.tv_ok).isEnabled());
        assertTrue(server.orderIds(id).isEmpty());

        click(row(add, R.id.rv_1, 2));
        click(add.findViewById(R.id.tv_ok));
        awaitToast("报修提交成功");
        assertEquals("门锁（上门维修）", server.order(server.orderIds(id).get(0)).get("two_menu"));
    }

    /**
     * A cancelled pick adds nothing, and a failed compression is reported but does not block a
     * submission without photos.
     */
    @Test
    public void cancelledPickerAndFailedCompressionLeaveTheFormUsable() throws Exception {
        String id = loginNewUser();
        makeVip(id);
        addAddress(id, "3号楼201", "张三", "13900000001", "1");
        AddBaoXiuActivity add = start(AddBaoXiuActivity.class);
        await(() -> text(add, R.id.tv_address).length() > 0);
        RecyclerView photos = add.findViewById(R.id.rv_4);
        click(photos.getChildAt(0).findViewById(R.id.ib_add));
        // RESULT_CANCELED with no data leaves only the add cell.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(1, photos.getAdapter().getItemCount());

        // The compressor's folder is made unusable, so compressing the picked image fails.
        blockCompressorFolder();
        click(row(photos, 0).findViewById(R.id.ib_add));
        // The picker result is built directly from an ImageItem instead of going through
        // ImageGridActivity.
        ArrayList<ImageItem> picks = new ArrayList<>(List.of(image("tap.png")));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picks));
        awaitToast("图片压缩失败");
        type(add, R.id.et_desc, "厨房水龙头漏水");
        click(add.findViewById(R.id.tv_ok));
        awaitToast("报修提交成功");
        // The photo that failed to compress is not uploaded, so picture is empty.
        assertEquals("", server.order(server.orderIds(id).get(0)).get("picture"));
    }

    @Test
    public void formWaitsForItsData() {
        assertFormWaitsForItsData(AddBaoXiuActivity.class, R.id.et_desc, R.id.tv_address);
    }

    /**
     * Without VIP, the submit closes the form, shows a toast naming membership (会员) and opens
     * VipDialogActivity; no order is made.
     */
    @Test
    public void nonMemberIsSentToVipPrompt() {
        String id = loginNewUser();
        addAddress(id, "3号楼201", "张三", "13900000001", "1");
        AddBaoXiuActivity add = start(AddBaoXiuActivity.class);
        await(() -> text(add, R.id.tv_address).length() > 0);
        type(add, R.id.et_desc, "门锁坏了");
        click(add.findViewById(R.id.tv_ok));
        await(add::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("会员"));
        next(add, VipDialogActivity.class);
        assertTrue(server.orderIds(id).isEmpty());
    }

    @Test
    public void myRepairsListConfirmAndOpenRating() {
        String id = loginNewUser();
        // The first order has two photos and is advanced once to the accepted state, while the
        // second stays pending. The list shows newer orders first, so the first order is row 1.
        String first = order(id, "acceptRepair", 2);
        order(id, "acceptRepair", 0);
        server.advanceOrder(first);

        BaoXiuActivity list = fromMain(true, withId(R.id.ll_1), BaoXiuActivity.class);
        await(() -> rows(list, R.id.rv_recycler) == 2);
        View pending = row(list, R.id.rv_recycler, 0);
        assertEquals("预约中", text(pending, R.id.tv_status));
        assertEquals(View.GONE, pending.findViewById(R.id.tv_ping).getVisibility());
        View accepted = row(list, R.id.rv_recycler, 1);
        assertEquals("预约成功（预计1-3h内到达）", text(accepted, R.id.tv_status));
        // The photo grid has one child per photo posted with the order.
        assertEquals(2, ((ViewGroup) accepted.findViewById(R.id.nineGrid)).getChildCount());
        assertTrue(text(accepted, R.id.tv_detail).contains("张三"));

        // On an accepted repair, tv_ping confirms completion, which sets the order's corstate to
        // 3; the row then offers 待评价.
        click(accepted.findViewById(R.id.tv_ping));
        await(() -> "3".equals(server.order(first).get("corstate")));
        await(() -> "已完成".equals(text(row(list, R.id.rv_recycler, 1), R.id.tv_status)));
        assertEquals("预约中", text(row(list, R.id.rv_recycler, 0), R.id.tv_status));
        View done = row(list, R.id.rv_recycler, 1);
        assertEquals("待评价", text(done, R.id.tv_ping));

        click(done.findViewById(R.id.tv_ping));
        // The rating screen gets the order id and class id 2, the id used for repairs.
        // Housekeeping uses 1 and errands use 3.
        PingJiaActivity rate = next(list, PingJiaActivity.class);
        assertEquals(first, rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_ID));
        assertEquals("2", rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_CLASS_ID));
    }

    @Test
    public void ratingIsStoredAndShown() {
        String id = loginNewUser();
        // Two advances take a repair order from pending through accepted to completed, ready to
        // rate.
        String order = order(id, "acceptRepair", 0);
        server.advanceOrder(order);
        server.advanceOrder(order);
        BaoXiuActivity list = start(BaoXiuActivity.class);
        await(() -> rows(list, R.id.rv_recycler) == 1);
        click(row(list, R.id.rv_recycler, 0).findViewById(R.id.tv_ping));
        PingJiaActivity rate = next(list, PingJiaActivity.class);

        // Four stars are stored as starnum 4.0 and rating sets evaluate to 2. The list then shows
        // 已评价 and hides the button.
        touchStar(rate, 4);
        type(rate, R.id.et_desc, "师傅很准时，修得很好");
        click(rate.findViewById(R.id.tv_ok));
        awaitToast("评价成功");
        assertTrue(rate.isFinishing());
        Map<String, Object> stored = server.order(order);
        assertEquals("2", stored.get("evaluate"));
        assertEquals(4.0, Double.parseDouble((String) stored.get("starnum")), 0);
        assertEquals("师傅很准时，修得很好", stored.get("rating"));

        BaoXiuActivity again = start(BaoXiuActivity.class);
        await(() -> rows(again, R.id.rv_recycler) == 1);
        assertEquals("已评价", text(row(again, R.id.rv_recycler, 0), R.id.tv_status));
        assertEquals(View.GONE, row(again, R.id.rv_recycler, 0).findViewById(R.id.tv_ping).getVisibility());
    }

    @Test
    public void ratingChecksStarsThenText() {
        String id = loginNewUser();
        String order = order(id, "acceptRepair", 0);
        server.advanceOrder(order);
        server.advanceOrder(order);
        // The rating screen is started directly with the same extras the lists pass.
        PingJiaActivity rate = start(PingJiaActivity.class, new Intent()
                .putExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_ID, order)
                .putExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_CLASS_ID, "2"));
        // Checks run in order: zero stars is refused first, then five stars with empty text.
        // Neither attempt changes evaluate from 1.
        touchStar(rate, 0);
        click(rate.findViewById(R.id.tv_ok));
        assertEquals("请给本次服务打分", ShadowToast.getTextOfLatestToast());
        touchStar(rate, 5);
        click(rate.findViewById(R.id.tv_ok));
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());
        assertEquals("1", server.order(order).get("evaluate"));
    }

    @Test
    public void myAppointmentsShowRepairAndHousekeepingTogether() {
        String id = loginNewUser();
        // One accepted repair, one unpaid housekeeping order and one housekeeping order advanced
        // twice. The list merges them newest first, so the rows are assigned, unpaid, repair.
        String repair = order(id, "acceptRepair", 0);
        server.advanceOrder(repair);
        String unpaid = order(id, "ReceiveHousek", 0);
        String assigned = order(id, "ReceiveHousek", 0);
        server.advanceOrder(assigned);
        server.advanceOrder(assigned);

        YuYueActivity list = fromMain(true, withText("预约"), YuYueActivity.class);
        await(() -> rows(list, R.id.rv_recycler) == 3);
        View assignedRow = row(list, R.id.rv_recycler, 0);
        assertEquals("预约成功（预计1-3h内到达）", text(assignedRow, R.id.tv_status));
        assertTrue(text(assignedRow, R.id.tv_detail).contains("订单价格：45.00"));
        View unpaidRow = row(list, R.id.rv_recycler, 1);
        assertEquals("待付款", text(unpaidRow, R.id.tv_status));
        assertEquals("去支付", text(unpaidRow, R.id.tv_ping));
        View repairRow = row(list, R.id.rv_recycler, 2);
        assertEquals("预约成功（预计1-3h内到达）", text(repairRow, R.id.tv_status));
        assertEquals("确认完成", text(repairRow, R.id.tv_ping));

        // Confirming completion sets corstate to 3 on a repair but to 4 on the housekeeping order.
        click(repairRow.findViewById(R.id.tv_ping));
        await(() -> "已完成".equals(text(row(list, R.id.rv_recycler, 2), R.id.tv_status)));
        assertEquals("3", server.order(repair).get("corstate"));
        click(row(list, R.id.rv_recycler, 0).findViewById(R.id.tv_ping));
        await(() -> "已完成".equals(text(row(list, R.id.rv_recycler, 0), R.id.tv_status)));
        assertEquals("4", server.order(assigned).get("corstate"));

        // The unpaid row opens JiaZhengPayActivity with its order id. Completed rows open rating
        // with class id 1 for housekeeping and 2 for repair.
        click(row(list, R.id.rv_recycler, 1).findViewById(R.id.tv_ping));
        JiaZhengPayActivity pay = next(list, JiaZhengPayActivity.class);
        assertEquals(unpaid, pay.getIntent().getStringExtra(JiaZhengPayActivity.INTENT_JIAZHENGPAYACTIVITY_ID));
        click(row(list, R.id.rv_recycler, 0).findViewById(R.id.tv_ping));
        assertEquals("1", next(list, PingJiaActivity.class).getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_CLASS_ID));
        click(row(list, R.id.rv_recycler, 2).findViewById(R.id.tv_ping));
        assertEquals("2", next(list, PingJiaActivity.class).getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_CLASS_ID));
    }

    @Test
    public void myPostsListOrdersAndErrands() {
        String id = loginNewUser();
        // A completed repair, a pending repair and a completed errand. FaBuActivity lists the
        // repair orders newest first and puts the errand in a nested list inside the third row.
        String repair = order(id, "acceptRepair", 0);
        server.advanceOrder(repair);
        server.advanceOrder(repair);
        order(id, "acceptRepair", 0);
        String errand = order(id, "errands", 0);
        server.advanceOrder(errand);
        server.advanceOrder(errand);

        FaBuActivity posts = start(FaBuActivity.class);
        await(() -> rows(posts, R.id.rv_recycler) == 3);
        assertEquals("预约中", text(row(posts, R.id.rv_recycler, 0), R.id.tv_status));
        assertEquals("待评价", text(row(posts, R.id.rv_recycler, 1), R.id.tv_ping));
        RecyclerView errands = row(posts, R.id.rv_recycler, 2).findViewById(R.id.rv_recycler2);
        // getChildAt(0) is the errand's row in the nested list, typed 代买商品.
        View errandRow = errands.getChildAt(0);
        assertEquals("代买商品", text(errandRow, R.id.tv_type));
        assertEquals("待评价", text(errandRow, R.id.tv_ping));

        click(errandRow.findViewById(R.id.tv_ping));
        PingJiaActivity rate = next(posts, PingJiaActivity.class);
        assertEquals(errand, rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_ID));
        assertEquals("3", rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_CLASS_ID));
        click(row(posts, R.id.rv_recycler, 1).findViewById(R.id.tv_ping));
        rate = next(posts, PingJiaActivity.class);
        assertEquals(repair, rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_ID));
        assertEquals("2", rate.getIntent().getStringExtra(PingJiaActivity.INTENT_PINGJIAACTIVITY_CLASS_ID));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens a screen from an entry on the main screen's home tab (false) or "me" tab (true). */
    private static <A extends Activity> A fromMain(boolean me, Predicate<View> entry, Class<A> cls) {
        // openMine starts on the me tab; openMain starts on home.
        MainActivity main = me ? openMine() : openMain();
        View screen = main.getWindow().getDecorView();
        // The whole window is searched until the entry appears, since the tab's lists fill after
        // loading. The click goes to the view tappable() returns for it.
        await(() -> find(screen, entry) != null);
        click(tappable(find(screen, entry)));
        // Returns the activity started by that tap.
        return next(main, cls);
    }

    private static Predicate<View> withId(int id) {
        return v -> v.getId() == id;
    }

    /** The one row of the list drawn checked (title colour) is the given one. */
    private static void assertChecked(Activity activity, int list, String name) {
        int checked = activity.getResources().getColor(R.color.title);
        RecyclerView rv = activity.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv_name);
            // Every laid-out row is compared: the named row must have the title colour and every
            // other row must not, with the row's text as the failure message.
            assertEquals(tv.getText().toString(), name.equals(tv.getText().toString()), tv.getCurrentTextColor() == checked);
        }
    }

    /** Taps the given star (1-5) of the rating bar, or left of the first star for 0. */
    private static void touchStar(PingJiaActivity rate, int star) {
        SimpleRatingBar bar = rate.findViewById(R.id.rb_star);
        // Splits the content width into five equal stars and aims at the middle of the chosen one.
        // With 200 px between the paddings, each star is 40 px, so star 4 lands at paddingLeft +
        // 3.5 * 40 = paddingLeft + 140.
        float starWidth = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 5f;
        // For 0, x = 1 aims at the bar's far left edge.
        float x = star == 0 ? 1 : bar.getPaddingLeft() + (star - 0.5f) * starWidth;
        float y = bar.getHeight() / 2f;
        // A down and an up at the same point make a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Image files over 100 KB in the device's external storage, as a camera leaves them. */
    private static void photoFiles(int count) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        // Seeding with count makes the pixels repeatable.
        Random random = new Random(count);
        for (int i = 0; i < count; i++) {
            // 400 by 300 random colours is 120,000 pixels, about 360 KB of RGB data that PNG
            // cannot shrink much, which keeps each file over 100 KB.
            BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 300; y++) {
                    image.setRGB(x, y, random.nextInt());
                }
            }
            // Files are named IMG_0.png, IMG_1.png and so on.
            ImageIO.write(image, "png", new File(dir, "IMG_" + i + ".png"));
        }
    }

    private static int compressed() {
        // list() returns null when the folder does not exist yet, which counts as 0.
        String[] files = new File(Environment.getExternalStorageDirectory(), "xsdgj/image").list();
        return files == null ? 0 : files.length;
    }

    /** The user buys a year's VIP with money credited by the operator. */
    private static void makeVip(String userId) {
        server.credit(userId, "99.00");
        // price_type 0 with yearsnum 1 buys one year. The assert stops the test at once if the
        // purchase did not make the user VIP.
        api("ReceiveMember", "user_id", userId, "price_type", "0", "yearsnum", "1");
        assertTrue(server.isVip(userId));
    }

    /** An order placed through the back end's API (acceptRepair, ReceiveHousek or errands); returns its id. */
    private static String order(String userId, String call, int photos) {
        // The user is made VIP before a repair order only when not one already, so several repair
        // orders for one user buy one membership.
        if ("acceptRepair".equals(call) && !server.isVip(userId)) {
            makeVip(userId);
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", userId)
                .addFormDataPart("address", "阳光花园3号楼201")
                .addFormDataPart("addname", "张三")
                .addFormDataPart("phone", "13900000001")
                .addFormDataPart("class_id", "ReceiveHousek".equals(call) ? "101" : "11")
                .addFormDataPart("order_status", "1")
                .addFormDataPart("id", "1")
                .addFormDataPart("order_content", "卫生间漏水")
                .addFormDataPart("remark", "顺路买瓶酱油");
        for (int i = 0; i < photos; i++) {
            // Each photo is a photos[] part with three bytes of content; in the lists, these show
            // up as children of the order's photo grid.
            body.addFormDataPart("photos[]", "p" + i + ".png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        }
        // Posts straight to the back end, bypassing the app's forms.
        post(HttpUrl.get(server.baseUrl() + "Order/Api/" + call), body.build());
        List<String> ids = server.orderIds(userId);
        // Takes the last id in orderIds as the order just posted.
        return ids.get(ids.size() - 1);
    }
}
