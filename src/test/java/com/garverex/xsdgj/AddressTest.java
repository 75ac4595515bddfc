package com.garverex.xsdgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.tab1.AddBaoXiuActivity;
import com.garverex.xsdgj.view.tab1.Tab1Fragment;
import com.garverex.xsdgj.view.tab2.Tab2Fragment;
import com.garverex.xsdgj.view.tab2.address.AddressActivity;
import com.garverex.xsdgj.view.tab2.address.AddressAddActivity;
import com.garverex.xsdgj.view.tab2.address.AddressSelectActivity;
import com.garverex.xsdgj.view.tab2.address.SelectXiaoQuActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-h1400dp")
public class AddressTest extends AppTest {

    @Test
    public void myAddressesShowEditsLeftAndDefault() {
        // The last argument is the community id; id 1 shows as 阳光花园 and id 2 as 翠湖小区, as the row
        // texts below confirm.
        String id = loginNewUser();
        addAddress(id, "1幢101", "张三", "13900000001", "1");
        addAddress(id, "2幢202", "李四", "13900000002", "2");
        AddressActivity list = openAddresses().get();
        RecyclerView rows = list.findViewById(R.id.rv_recycler);
        // Rows arrive with a server answer, so the count is polled rather than read at once.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("张三", text(row(rows, 0), R.id.tv_name));
        assertEquals("13900000001", text(row(rows, 0), R.id.tv_phone));
        // A row shows the community name, two spaces, then the detail address.
        assertEquals("阳光花园  1幢101", text(row(rows, 0), R.id.tv_address));
        // The remaining-edits count belongs to the user, not the row. In
        // editAddressPrefilledAndSaved, editing row 1 makes row 0 drop from 3 to 2.
        assertEquals("（剩余修改次数：3）", text(row(rows, 0), R.id.tv_num));
        assertEquals("已设为默认", text(row(rows, 0), R.id.tv_moren));
        assertEquals("翠湖小区  2幢202", text(row(rows, 1), R.id.tv_address));
        assertEquals("设为默认", text(row(rows, 1), R.id.tv_moren));
        // The add entry is only present while the list is empty.
        assertNull(list.findViewById(R.id.ll_add));

        click(row(rows, 1).findViewById(R.id.tv_moren));
        // The default moves only after the server answers, so the test waits for row 1's label to
        // flip before checking row 0.
        await(() -> "已设为默认".equals(text(row(rows, 1), R.id.tv_moren)));
        assertEquals("设为默认", text(row(rows, 0), R.id.tv_moren));
        List<Map<String, Object>> stored = server.addresses(id);
        // The server keeps the default flag as the strings "0" and "1", in the order the addresses
        // were added.
        assertEquals("0", stored.get(0).get("default"));
        assertEquals("1", stored.get(1).get("default"));
    }

    @Test
    public void addAddressWithCommunity() {
        String id = loginNewUser();
        ActivityController<AddressActivity> listScreen = openAddresses();
        AddressActivity list = listScreen.get();
        // With no addresses the list shows the add entry instead of rows, and it appears only
        // after the empty answer comes back.
        await(() -> list.findViewById(R.id.ll_add) != null);
        click(list.findViewById(R.id.ll_add));
        AddressAddActivity add = next(list, AddressAddActivity.class);
        // Pausing the list now lets the resume below trigger its reload, as returning from the add
        // screen would.
        listScreen.pause();
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13900000003");
        type(add, R.id.et_address, "3幢303");

        click(add.findViewById(R.id.tv_xiaoqu));
        // The community picker is started for a result with request code 100, so the answer must
        // be fed back with that intent.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);
        SelectXiaoQuActivity communities = start(SelectXiaoQuActivity.class, pick.intent);
        RecyclerView choices = communities.findViewById(R.id.rv_recycler);
        await(() -> choices.getAdapter().getItemCount() == 3);
        assertEquals("翠湖小区", text(row(choices, 1), R.id.tv_name));
        // Tapping a community finishes the picker at once, with its result already set.
        click(row(choices, 1));
        assertTrue(communities.isFinishing());
        // The picker's own result code and intent are passed on unchanged, so the add screen's
        // handling of them is what gets tested.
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
        // The first address a user adds is stored as the default.
        assertEquals("1", stored.get("default"));

        listScreen.resume();
        RecyclerView rows = list.findViewById(R.id.rv_recycler);
        // Both conditions are needed: the add entry vanishing and one row appearing happen in the
        // same reload.
        await(() -> list.findViewById(R.id.ll_add) == null && rows.getAdapter().getItemCount() == 1);
        assertEquals("翠湖小区  3幢303", text(row(rows, 0), R.id.tv_address));
    }

    @Test
    public void addingComesBackWhenTheListEmpties() {
        String id = loginNewUser();
        addAddress(id, "1幢101", "张三", "13900000001", "1");
        ActivityController<AddressActivity> listScreen = openAddresses();
        AddressActivity list = listScreen.get();
        await(() -> rows(list, R.id.rv_recycler) == 1);
        assertNull(list.findViewById(R.id.ll_add));
        listScreen.pause();
        // The address is deleted behind the screen's back; only the resume reload can show that
        // the list is empty again.
        api("consignee_delete", "user_id", id, "id", (String) server.addresses(id).get(0).get("id"));
        listScreen.resume();
        await(() -> list.findViewById(R.id.ll_add) != null);
        click(list.findViewById(R.id.ll_add));
        next(list, AddressAddActivity.class);
    }

    @Test
    public void addChecksFieldsInOrder() {
        // Each save tap shows the toast of the first check that fails, in the order name, phone,
        // phone format, detail address, community. The 7-digit phone passes the empty check but
        // fails the format check; the 11-digit one passes both.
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
        // No failed check reaches the server.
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
        // Name, phone and detail are filled from the row at once, but the community name shows
        // later, so it is awaited.
        await(() -> "翠湖小区".equals(text(edit, R.id.tv_xiaoqu)));
        type(edit, R.id.et_address, "5幢505");
        click(edit.findViewById(R.id.tv_save));
        awaitToast("修改成功");
        assertTrue(edit.isFinishing());
        Map<String, Object> stored = server.addresses(id).get(1);
        assertEquals("5幢505", stored.get("address"));
        assertEquals("翠湖小区", stored.get("title"));
        // One edit takes the user's count from 3 to 2.
        assertEquals("2", server.user(id).get("num"));

        listScreen.resume();
        await(() -> "翠湖小区  5幢505".equals(text(row(rows, 1), R.id.tv_address)));
        // Row 0 was not edited, yet its count also shows 2, because the count belongs to the user.
        assertEquals("（剩余修改次数：2）", text(row(rows, 0), R.id.tv_num));
    }

    @Test
    public void editRefusedWhenNoEditsLeft() {
        String id = loginNewUser();
        addAddress(id, "1幢101", "张三", "13900000001", "1");
        String addrId = (String) server.addresses(id).get(0).get("id");
        // Three direct edits use up the count. They store 1幢100, 1幢101 and 1幢102, so the last
        // value stays 1幢102 when the screen's edit is refused below.
        for (int i = 0; i < 3; i++) {
            api("alter_addr", "user_id", id, "addr_id", addrId, "address", "1幢10" + i, "consignee", "张三",
                    "mobile", "13900000001", "area_id", "1");
        }
        AddressActivity list = openAddresses().get();
        RecyclerView rows = list.findViewById(R.id.rv_recycler);
        await(() -> "（剩余修改次数：0）".equals(text(row(rows, 0), R.id.tv_num)));
        click(row(rows, 0).findViewById(R.id.tv_edit));
        AddressAddActivity edit = next(list, AddressAddActivity.class);
        await(() -> "阳光花园".equals(text(edit, R.id.tv_xiaoqu)));
        type(edit, R.id.et_address, "9幢909");
        click(edit.findViewById(R.id.tv_save));
        awaitToast("修改次数已用完");
        // A refused edit keeps the screen open and leaves the stored address untouched.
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
        // The first tile of the home grid opens the repair-order screen.
        click(row(grid, 0));
        AddBaoXiuActivity order = next(main, AddBaoXiuActivity.class);
        // The order screen fills in the default address, with community and detail joined without
        // spaces.
        await(() -> "阳光花园1幢101".equals(text(order, R.id.tv_address)));

        click(order.findViewById(R.id.tv_address));
        ShadowActivity.IntentForResult choose = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(AddressSelectActivity.class.getName(), choose.intent.getComponent().getClassName());
        // The order screen asks for an address with request code 111, and the chooser answers with
        // result code 112.
        assertEquals(111, choose.requestCode);
        AddressSelectActivity select = start(AddressSelectActivity.class, choose.intent);
        RecyclerView rows = select.findViewById(R.id.rv_recycler);
        // Three adapter items show for the two seeded addresses.
        await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("李四", text(row(rows, 1), R.id.tv_name));
        assertEquals("13900000002", text(row(rows, 1), R.id.tv_phone));
        assertEquals("翠湖小区  2幢202", text(row(rows, 1), R.id.tv_address));
        click(row(rows, 1));
        assertTrue(select.isFinishing());
        assertEquals(112, shadowOf(select).getResultCode());
        Intent answer = shadowOf(select).getResultIntent();
        // The chosen address travels back as a serialized My_addrBean.ContentBean, and its id must
        // match the second stored address.
        assertEquals(server.addresses(id).get(1).get("id"), ((My_addrBean.ContentBean) answer.getSerializableExtra("My_addrBean")).getId());
        shadowOf(order).receiveResult(choose.intent, 112, answer);
        assertEquals("翠湖小区2幢202", text(order, R.id.tv_address));
    }

    @Test
    public void selectListOffersAdding() {
        loginNewUser();
        AddressSelectActivity select = start(AddressSelectActivity.class);
        // With no addresses the chooser shows its add entry once the empty list has loaded.
        await(() -> select.findViewById(R.id.ll_add) != null);
        click(select.findViewById(R.id.ll_add));
        next(select, AddressAddActivity.class);
    }

    /**
     * The toast can be read straight after the tap, because click runs the main looper until it is
     * idle.
     */
    private static void assertSaveSays(Activity add, String message) {
        click(add.findViewById(R.id.tv_save));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** 我的 → 我的地址, as the user gets there. */
    private static ActivityController<AddressActivity> openAddresses() {
        // openMine first passes the real-name prompt and switches to the 我的 tab.
        MainActivity main = openMine();
        RecyclerView footer = fragment(main, Tab2Fragment.class).getView().findViewById(R.id.rv_recycler2);
        // The footer list fills from a server answer. Its third item is the address entry, and the
        // controller is returned so that callers can pause and resume the list.
        await(() -> footer.getAdapter().getItemCount() == 3);
        click(row(footer, 2));
        return nextController(main, AddressActivity.class);
    }
}
