package com.garverex.xsdgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.main.WelActivity;
import com.garverex.xsdgj.view.tab1.AddBaoXiuActivity;
import com.garverex.xsdgj.view.tab1.Tab1Fragment;
import com.garverex.xsdgj.view.tab2.Tab2Fragment;
import com.garverex.xsdgj.view.tab2.address.AddressActivity;
import com.garverex.xsdgj.view.tab2.address.AddressAddActivity;
import com.garverex.xsdgj.view.tab2.address.AddressSelectActivity;
import com.garverex.xsdgj.view.tab2.address.SelectXiaoQuActivity;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-h1400dp")
public class AddressTest extends AppTest {

    @Test
    public void myAddressesShowEditsLeftAndDefault() {
        String id = loginNewUser();
        addAddress(id, "1幢101", "张三", "13900000001", "1");
        addAddress(id, "2幢202", "李四", "13900000002", "2");
        AddressActivity list = openAddresses().get();
        RecyclerView rows = list.findViewById(R.id.rv_recycler);
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("张三", rowText(rows, 0, R.id.tv_name));
        assertEquals("13900000001", rowText(rows, 0, R.id.tv_phone));
        assertEquals("阳光花园  1幢101", rowText(rows, 0, R.id.tv_address));
        assertEquals("（剩余修改次数：3）", rowText(rows, 0, R.id.tv_num));
        assertEquals("已设为默认", rowText(rows, 0, R.id.tv_moren));
        assertEquals("翠湖小区  2幢202", rowText(rows, 1, R.id.tv_address));
        assertEquals("设为默认", rowText(rows, 1, R.id.tv_moren));
        assertNull(list.findViewById(R.id.ll_add));

        click(row(rows, 1).findViewById(R.id.tv_moren));
        await(() -> "已设为默认".equals(rowText(rows, 1, R.id.tv_moren)));
        assertEquals("设为默认", rowText(rows, 0, R.id.tv_moren));
        List<Map<String, Object>> stored = server.addresses(id);
        assertEquals("0", stored.get(0).get("default"));
        assertEquals("1", stored.get(1).get("default"));
    }

    @Test
    public void addAddressWithCommunity() {
        String id = loginNewUser();
        ActivityController<AddressActivity> listScreen = openAddresses();
        AddressActivity list = listScreen.get();
        await(() -> list.findViewById(R.id.ll_add) != null);
        click(list.findViewById(R.id.ll_add));
        AddressAddActivity add = next(list, AddressAddActivity.class);
        listScreen.pause();
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13900000003");
        type(add, R.id.et_address, "3幢303");

        click(add.findViewById(R.id.tv_xiaoqu));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);
        SelectXiaoQuActivity communities = start(SelectXiaoQuActivity.class, pick.intent);
        RecyclerView choices = communities.findViewById(R.id.rv_recycler);
        await(() -> choices.getAdapter().getItemCount() == 3);
        assertEquals("翠湖小区", rowText(choices, 1, R.id.tv_name));
        click(row(choices, 1));
        assertTrue(communities.isFinishing());
        shadowOf(add).receiveResult(pick.intent, shadowOf(communities).getResultCode(), shadowOf(communities).getResultIntent());
        assertEquals("翠湖小区", text(add, R.id.tv_xiaoqu));

        click(add.findViewById(R.id.tv_save));
        awaitToast("添加成功");
        assertTrue(add.isFinishing());
        Map<String, Object> stored = server.addresses(id).get(0);
        assertEquals("王五", stored.get("consignee"));
        assertEquals("13900000003", stored.get("mobile"));
        assertEquals("3幢303", stored.get("address"));
        assertEquals("翠湖小区", stored.get("title"));
        assertEquals("1", stored.get("default"));

        listScreen.resume();
        RecyclerView rows = list.findViewById(R.id.rv_recycler);
        await(() -> list.findViewById(R.id.ll_add) == null && rows.getAdapter().getItemCount() == 1);
        assertEquals("翠湖小区  3幢303", rowText(rows, 0, R.id.tv_address));
    }

    @Test
    public void addChecksFieldsInOrder() {
        String id = loginNewUser();
        AddressAddActivity add = start(AddressAddActivity.class);
        assertSaveSays(add, "请输入您的姓名");
        type(add, R.id.et_name, "王五");
        assertSaveSays(add, "请输入您的联系方式");
        type(add, R.id.et_phone, "1390000");
        assertSaveSays(add, "请输入正确的联系方式");
        type(add, R.id.et_phone, "13900000003");
        assertSaveSays(add, "请填写详细地址（楼号、门牌号等）");
        type(add, R.id.et_address, "3幢303");
        assertSaveSays(add, "请选择小区");
        assertFalse(add.isFinishing());
        assertTrue(server.addresses(id).isEmpty());
    }

    @Test
    public void editAddressPrefilledAndSaved() {
        String id = loginNewUser();
        addAddress(id, "1幢101", "张三", "13900000001", "1");
        addAddress(id, "2幢202", "李四", "13900000002", "2");
        ActivityController<AddressActivity> listScreen = openAddresses();
        AddressActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.rv_recycler);
        await(() -> rows.getAdapter().getItemCount() == 2);

        click(row(rows, 1).findViewById(R.id.tv_edit));
        AddressAddActivity edit = next(list, AddressAddActivity.class);
        listScreen.pause();
        assertEquals("李四", text(edit, R.id.et_name));
        assertEquals("13900000002", text(edit, R.id.et_phone));
        assertEquals("2幢202", text(edit, R.id.et_address));
        await(() -> "翠湖小区".equals(text(edit, R.id.tv_xiaoqu)));
        type(edit, R.id.et_address, "5幢505");
        click(edit.findViewById(R.id.tv_save));
        awaitToast("修改成功");
        assertTrue(edit.isFinishing());
        Map<String, Object> stored = server.addresses(id).get(1);
        assertEquals("5幢505", stored.get("address"));
        assertEquals("翠湖小区", stored.get("title"));
        assertEquals("2", server.user(id).get("num"));

        listScreen.resume();
        await(() -> "翠湖小区  5幢505".equals(rowText(rows, 1, R.id.tv_address)));
        assertEquals("（剩余修改次数：2）", rowText(rows, 0, R.id.tv_num));
    }

    @Test
    public void editRefusedWhenNoEditsLeft() {
        String id = loginNewUser();
        addAddress(id, "1幢101", "张三", "13900000001", "1");
        String addrId = (String) server.addresses(id).get(0).get("id");
        for (int i = 0; i < 3; i++) {
            api("alter_addr", "user_id", id, "addr_id", addrId, "address", "1幢10" + i, "consignee", "张三",
                    "mobile", "13900000001", "area_id", "1");
        }
        AddressActivity list = openAddresses().get();
        RecyclerView rows = list.findViewById(R.id.rv_recycler);
        await(() -> "（剩余修改次数：0）".equals(rowText(rows, 0, R.id.tv_num)));
        click(row(rows, 0).findViewById(R.id.tv_edit));
        AddressAddActivity edit = next(list, AddressAddActivity.class);
        await(() -> "阳光花园".equals(text(edit, R.id.tv_xiaoqu)));
        type(edit, R.id.et_address, "9幢909");
        click(edit.findViewById(R.id.tv_save));
        awaitToast("修改次数已用完");
        assertFalse(edit.isFinishing());
        assertEquals("1幢102", server.addresses(id).get(0).get("address"));
    }

    @Test
    public void chooseAddressForRepairOrder() {
        String id = loginNewUser();
        addAddress(id, "1幢101", "张三", "13900000001", "1");
        addAddress(id, "2幢202", "李四", "13900000002", "2");
        MainActivity main = openMain();
        Tab1Fragment home = fragment(main, Tab1Fragment.class);
        RecyclerView grid = home.getView().findViewById(R.id.rv_recycler1);
        click(row(grid, 0));
        AddBaoXiuActivity order = next(main, AddBaoXiuActivity.class);
        await(() -> "阳光花园1幢101".equals(text(order, R.id.tv_address)));

        click(order.findViewById(R.id.tv_address));
        ShadowActivity.IntentForResult choose = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(AddressSelectActivity.class.getName(), choose.intent.getComponent().getClassName());
        assertEquals(111, choose.requestCode);
        AddressSelectActivity select = start(AddressSelectActivity.class, choose.intent);
        RecyclerView rows = select.findViewById(R.id.rv_recycler);
        await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("李四", rowText(rows, 1, R.id.tv_name));
        assertEquals("13900000002", rowText(rows, 1, R.id.tv_phone));
        assertEquals("翠湖小区  2幢202", rowText(rows, 1, R.id.tv_address));
        click(row(rows, 1));
        assertTrue(select.isFinishing());
        assertEquals(112, shadowOf(select).getResultCode());
        Intent answer = shadowOf(select).getResultIntent();
        assertEquals(server.addresses(id).get(1).get("id"), ((My_addrBean.ContentBean) answer.getSerializableExtra("My_addrBean")).getId());
        shadowOf(order).receiveResult(choose.intent, 112, answer);
        assertEquals("翠湖小区2幢202", text(order, R.id.tv_address));
    }

    @Test
    public void selectListOffersAdding() {
        loginNewUser();
        AddressSelectActivity select = start(AddressSelectActivity.class);
        await(() -> select.findViewById(R.id.ll_add) != null);
        click(select.findViewById(R.id.ll_add));
        next(select, AddressAddActivity.class);
    }

    @Before
    public void clickGuardStartsFresh() throws ReflectiveOperationException {
        // ClickUtils keeps the last tap time in a static field while each test's clock starts anew.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    private static void assertSaveSays(Activity add, String message) {
        click(add.findViewById(R.id.tv_save));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @After
    public void closeMain() {
        // Its fragments stay registered on the static EventBus until destroyed.
        for (ActivityController<MainActivity> controller : mains) {
            controller.pause().stop().destroy();
        }
    }

    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    private MainActivity openMain() {
        WelActivity wel = start(WelActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(wel).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mains.add(controller);
        return controller.get();
    }

    /** 我的 → 我的地址, as the user gets there. */
    private ActivityController<AddressActivity> openAddresses() {
        MainActivity main = openMain();
        Tab2Fragment me = fragment(main, Tab2Fragment.class);
        click(main.findViewById(R.id.tv_tab2));
        RecyclerView footer = me.getView().findViewById(R.id.rv_recycler2);
        await(() -> footer.getAdapter().getItemCount() == 3);
        click(row(footer, 2));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddressActivity.class, intent).setup();
    }

    private static <F extends Fragment> F fragment(MainActivity main, Class<F> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void addAddress(String userId, String address, String consignee, String mobile, String areaId) {
        api("add_addr", "user_id", userId, "address", address, "consignee", consignee, "mobile", mobile, "id", areaId);
    }

    /** Calls the back end as another client would, to set up data. */
    private static void api(String name, String... pairs) {
        try {
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < pairs.length; i += 2) {
                query.append(i == 0 ? "?" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "Order/Api/" + name + query).openConnection();
            c.setRequestMethod("POST");
            String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(answer, answer.contains("\"status\":\"1\""));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
