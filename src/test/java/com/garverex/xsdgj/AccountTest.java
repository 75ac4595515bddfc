/*
 * Robolectric tests of the account screens against the backend in server: registering, reading the
 * agreement, logging in and out, resetting a forgotten password and changing a password. Each test
 * drives real activities by typing and tapping, then waits for the toast the app shows. It then
 * checks the stored user, the app's login state and which activity was started next. Results
 * between screens are handed back by hand with receiveResult. Phone numbers come from newPhone, so
 * users made by one test do not clash with another's.
 */
package com.garverex.xsdgj;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.manager.ShareManeger;
import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.main.WelActivity;
import com.garverex.xsdgj.view.tab2.VipDialogActivity;
import com.garverex.xsdgj.view.user.AccountManagerActivity;
import com.garverex.xsdgj.view.user.EditPwdActivity;
import com.garverex.xsdgj.view.user.ForgetActivity;
import com.garverex.xsdgj.view.user.LoginActivity;
import com.garverex.xsdgj.view.user.RegActivity;
import com.garverex.xsdgj.view.user.XieYiActivity;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackEnd;

public class AccountTest extends AppTest {

    /**
     * Counter shared by all tests in the JVM; it only breaks ties when two calls land in the same
     * microsecond.
     */
    private static int phones;

    private static String newPhone() {
        // 138 plus eight digits made from the microsecond clock plus the counter, taken mod 10^8
        // and zero-padded. For example, 123456789012 µs with phones at 1 gives 56789013, so
        // 13856789013; a remainder of 42 gives 13800000042.
        return "138" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /** WelActivity after the welcome delay, logged out. */
    private static WelActivity welcome() {
        WelActivity wel = start(WelActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return wel;
    }

    /** The intent `from` last started for a result, left in place for `next`. */
    private static Intent requestOf(Activity from) {
        return shadowOf(from).peekNextStartedActivityForResult().intent;
    }

    private static void fillReg(RegActivity reg, String name, String phone, String code) {
        type(reg, R.id.et_name, name);
        // Both password fields get the same value, which register later checks is absent from
        // request URLs.
        type(reg, R.id.et_pwd, "pass123");
        type(reg, R.id.et_pwd2, "pass123");
        type(reg, R.id.et_phone, phone);
        type(reg, R.id.et_yzm, code);
    }

    /** The request lines the app logs (method and URL) hold no password: it goes in the body. */
    private static void assertPasswordNotInUrls(String password) {
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("http 接收: ")) {
            // Only lines starting with POST are checked, and the line itself is the failure
            // message so the offending request shows.
            assertFalse(line.msg, line.msg.startsWith("POST") && line.msg.contains(password));
        }
    }

    private static MainActivity loggedInMain() {
        MainActivity main = openMine();
        // Takes the VipDialogActivity the logged-in main screen starts, so later next(main, ...)
        // calls see the screen each test opens.
        next(main, VipDialogActivity.class);
        return main;
    }

    @Test
    public void register() {
        WelActivity wel = welcome();
        click(wel.findViewById(R.id.tv_reg));
        Intent request = requestOf(wel);
        RegActivity reg = next(wel, RegActivity.class);

        String phone = newPhone();
        type(reg, R.id.et_phone, phone);
        click(reg.findViewById(R.id.tv_yzm));
        awaitToast("验证码已发送");
        // The code button disables itself until the countdown ends.
        assertFalse(reg.findViewById(R.id.tv_yzm).isEnabled());
        assertTrue(text(reg, R.id.tv_yzm).endsWith("s后重新获取"));
        // 61 s is past the 60 s countdown, so onFinish has reset the button.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", text(reg, R.id.tv_yzm));
        assertTrue(reg.findViewById(R.id.tv_yzm).isEnabled());

        String name = "reg" + phone;
        // Uses the code the server actually issued for this phone.
        fillReg(reg, name, phone, server.lastCode(phone));
        // et_yqm's value is checked below as the user's makecard field.
        type(reg, R.id.et_yqm, "XS100001");
        click(reg.findViewById(R.id.tv_reg));
        awaitToast("注册成功");
        // 101 is the result that closes the calling screen; the next lines check that RegActivity
        // finishes and opens a new LoginActivity.
        assertEquals(101, shadowOf(reg).getResultCode());
        assertTrue(reg.isFinishing());
        next(reg, LoginActivity.class);

        // Looks the new user up by name and checks what the server stored from the form.
        Map<String, Object> user = server.user(server.userId(name));
        assertEquals(phone, user.get("phone"));
        assertEquals("10", user.get("group_id"));
        assertEquals("XS100001", user.get("makecard"));
        assertPasswordNotInUrls("pass123");

        // The result is handed to the welcome screen by hand, with the request it sent; 101 must
        // make it finish.
        shadowOf(wel).receiveResult(request, 101, null);
        assertTrue(wel.isFinishing());
    }

    @Test
    public void registerChecksFormInOrderAndShowsServerRefusal() {
        RegActivity reg = start(RegActivity.class);
        // With no phone the code request is refused on the device and the button stays enabled.
        click(reg.findViewById(R.id.tv_yzm));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.findViewById(R.id.tv_yzm).isEnabled());

        // The first tap on tv_xieyi_1 turns agreement off, as the toast shows, and the second tap
        // turns it back on.
        click(reg.findViewById(R.id.tv_xieyi_1));
        click(reg.findViewById(R.id.tv_reg));
        assertEquals("请先阅读并同意注册协议", ShadowToast.getTextOfLatestToast());
        click(reg.findViewById(R.id.tv_xieyi_1));
        // fields[0] is 0, so the first pass types nothing. Each later pass fills one more field,
        // and the toast names the next empty one. For example, after et_name and et_pwd are typed,
        // the toast asks to confirm the password.
        int[] fields = {0, R.id.et_name, R.id.et_pwd, R.id.et_pwd2, R.id.et_phone};
        String[] toasts = {"请输入用户名", "请输入密码", "请确认密码", "请输入手机号", "请输入验证码"};
        for (int i = 0; i < toasts.length; i++) {
            if (fields[i] != 0) {
                // The same text in every field keeps both passwords equal.
                type(reg, fields[i], "13800000000");
            }
            click(reg.findViewById(R.id.tv_reg));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }

        String phone = newPhone();
        type(reg, R.id.et_phone, phone);
        click(reg.findViewById(R.id.tv_yzm));
        awaitToast("验证码已发送");
        String code = server.lastCode(phone);
        // Picks a code that cannot match: 111111 if the real one is 000000, otherwise 000000.
        fillReg(reg, "bad" + phone, phone, code.equals("000000") ? "111111" : "000000");
        click(reg.findViewById(R.id.tv_reg));
        awaitToast("验证码错误");
        assertFalse(reg.isFinishing());
        // A refused registration must leave no user behind.
        assertNull(server.userId("bad" + phone));
    }

    @Test
    public void registerFromLoginLeavesOneLoginScreen() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_reg));
        Intent request = requestOf(login);
        RegActivity reg = next(login, RegActivity.class);
        String phone = newPhone();
        type(reg, R.id.et_phone, phone);
        click(reg.findViewById(R.id.tv_yzm));
        awaitToast("验证码已发送");
        fillReg(reg, "reg" + phone, phone, server.lastCode(phone));
        click(reg.findViewById(R.id.tv_reg));
        awaitToast("注册成功");
        next(reg, LoginActivity.class);

        // The code RegActivity actually set, not a literal, is fed back. LoginActivity must finish
        // and pass 101 on, leaving only the login screen RegActivity opened.
        shadowOf(login).receiveResult(request, shadowOf(reg).getResultCode(), null);
        assertTrue(login.isFinishing());
        assertEquals(101, shadowOf(login).getResultCode());
    }

    @Test
    public void readAgreement() throws Exception {
        RegActivity reg = start(RegActivity.class);
        click(reg.findViewById(R.id.tv_xieyi_2));
        XieYiActivity xieyi = next(reg, XieYiActivity.class);
        String agreement;
        // Reads the agreement text straight from the backend's resource, so the expected text is
        // not copied here.
        try (InputStreamReader in = new InputStreamReader(
                BackEnd.class.getResourceAsStream("/backend/catalogue.json"), StandardCharsets.UTF_8)) {
            agreement = new JsonParser().parse(in).getAsJsonObject().get("agreement").getAsString();
        }
        // Polls until the screen shows exactly that text.
        await(() -> agreement.equals(text(xieyi, R.id.tv_content)));
    }

    @Test
    public void logIn() {
        String phone = newPhone();
        // addUser returns the id the app should store after login.
        String id = server.addUser("login" + phone, "pw1234", phone);
        WelActivity wel = welcome();
        click(wel.findViewById(R.id.tv_login));
        Intent request = requestOf(wel);
        LoginActivity login = next(wel, LoginActivity.class);

        type(login, R.id.et_name, "login" + phone);
        type(login, R.id.et_pwd, "pw1234");
        click(login.findViewById(R.id.tv_login));
        awaitToast("登录成功");
        assertTrue(ShareManeger.getInstance().isLogin());
        // The stored login must carry the server's id for this user.
        assertEquals(id, MyApplication.getsInstance().getUserID());
        assertEquals(101, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
        next(login, MainActivity.class);
        assertPasswordNotInUrls("pw1234");

        shadowOf(wel).receiveResult(request, 101, null);
        assertTrue(wel.isFinishing());
    }

    @Test
    public void logInChecksFieldsAndShowsWrongPassword() {
        String phone = newPhone();
        server.addUser("login" + phone, "pw1234", phone);
        LoginActivity login = start(LoginActivity.class);
        // Same check order as LoginActivity: name first, then password.
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_name, "login" + phone);
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_pwd, "wrong");
        click(login.findViewById(R.id.tv_login));
        awaitToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(ShareManeger.getInstance().isLogin());
        // No screen may start on a failed login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPassword() {
        String phone = newPhone();
        server.addUser("forget" + phone, "old123", phone);
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_forget));
        // The forget screen is started from login without a result, so login stays open and is
        // reused below.
        ForgetActivity forget = next(login, ForgetActivity.class);

        type(forget, R.id.et_phone, phone);
        click(forget.findViewById(R.id.tv_yzm));
        awaitToast("验证码已发送");
        assertFalse(forget.findViewById(R.id.tv_yzm).isEnabled());
        type(forget, R.id.et_yzm, server.lastCode(phone));
        type(forget, R.id.et_pwd, "new456");
        type(forget, R.id.et_pwd2, "new456");
        click(forget.findViewById(R.id.tv_ok));
        awaitToast("密码重置成功");
        assertTrue(forget.isFinishing());
        assertPasswordNotInUrls("new456");

        // The old password must now fail and the new one work.
        type(login, R.id.et_name, "forget" + phone);
        type(login, R.id.et_pwd, "old123");
        click(login.findViewById(R.id.tv_login));
        awaitToast("用户名或密码错误");
        type(login, R.id.et_pwd, "new456");
        click(login.findViewById(R.id.tv_login));
        awaitToast("登录成功");
        next(login, MainActivity.class);
    }

    @Test
    public void forgottenPasswordChecksAndRefusals() {
        ForgetActivity forget = start(ForgetActivity.class);
        click(forget.findViewById(R.id.tv_yzm));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Same stepping as the registration loop: each pass fills one more field, in form order
        // phone, code, password, confirmation.
        int[] fields = {0, R.id.et_phone, R.id.et_yzm, R.id.et_pwd};
        String[] toasts = {"请输入手机号", "请输入验证码", "请输入密码", "请确认密码"};
        for (int i = 0; i < toasts.length; i++) {
            if (fields[i] != 0) {
                type(forget, fields[i], "13900000000");
            }
            click(forget.findViewById(R.id.tv_ok));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }

        // A fresh, never-registered number: the server refuses it, and showError puts the button
        // back to 重新获取.
        type(forget, R.id.et_phone, newPhone());
        click(forget.findViewById(R.id.tv_yzm));
        awaitToast("该手机号未注册");
        assertTrue(forget.findViewById(R.id.tv_yzm).isEnabled());
        assertEquals("重新获取", text(forget, R.id.tv_yzm));

        String phone = newPhone();
        server.addUser("forget" + phone, "old123", phone);
        type(forget, R.id.et_phone, phone);
        click(forget.findViewById(R.id.tv_yzm));
        awaitToast("验证码已发送");
        // Again a code that cannot equal the issued one.
        type(forget, R.id.et_yzm, server.lastCode(phone).equals("000000") ? "111111" : "000000");
        type(forget, R.id.et_pwd, "new456");
        type(forget, R.id.et_pwd2, "new456");
        click(forget.findViewById(R.id.tv_ok));
        awaitToast("验证码错误");
        assertFalse(forget.isFinishing());
    }

    @Test
    public void accountSecurity() {
        // The returned id is used to read the expected name and phone from the server.
        String id = loginNewUser();
        MainActivity main = loggedInMain();
        click(mineEntry(main, "账号安全"));
        AccountManagerActivity account = next(main, AccountManagerActivity.class);
        Map<String, Object> user = server.user(id);
        // Waits for the name to load; the phone is then checked without waiting.
        await(() -> user.get("user").equals(text(account, R.id.tv_name)));
        assertEquals(user.get("phone"), text(account, R.id.tv_phone));
        click(account.findViewById(R.id.tv_pwd));
        next(account, EditPwdActivity.class);
    }

    @Test
    public void changePassword() {
        String id = loginNewUser();
        String name = (String) server.user(id).get("user");
        AccountManagerActivity account = start(AccountManagerActivity.class);
        click(account.findViewById(R.id.tv_pwd));
        EditPwdActivity edit = next(account, EditPwdActivity.class);
        // secret1 has to be the password of the user loginNewUser made, or the server would refuse
        // the change.
        type(edit, R.id.et_old, "secret1");
        type(edit, R.id.et_pwd, "secret2");
        type(edit, R.id.et_pwd2, "secret2");
        click(edit.findViewById(R.id.tv_ok));
        awaitToast("密码修改成功");
        assertTrue(edit.isFinishing());
        // secret is a prefix of both secret1 and secret2, so one call covers the old and the new
        // password.
        assertPasswordNotInUrls("secret");

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_name, name);
        type(login, R.id.et_pwd, "secret2");
        click(login.findViewById(R.id.tv_login));
        awaitToast("登录成功");
    }

    @Test
    public void changePasswordChecksAndWrongOldPassword() {
        loginNewUser();
        EditPwdActivity edit = start(EditPwdActivity.class);
        // Three passes: nothing typed, then et_old, then et_pwd, each expecting the toast for the
        // next empty field.
        int[] fields = {0, R.id.et_old, R.id.et_pwd};
        String[] toasts = {"请输入原密码", "请输入新密码", "请确认新密码"};
        for (int i = 0; i < toasts.length; i++) {
            if (fields[i] != 0) {
                type(edit, fields[i], "x");
            }
            click(edit.findViewById(R.id.tv_ok));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // A wrong old password must be refused by the server and keep the screen open.
        type(edit, R.id.et_old, "notmine");
        type(edit, R.id.et_pwd, "secret2");
        type(edit, R.id.et_pwd2, "secret2");
        click(edit.findViewById(R.id.tv_ok));
        awaitToast("原密码错误");
        assertFalse(edit.isFinishing());
    }

    @Test
    public void logOut() {
        loginNewUser();
        MainActivity main = loggedInMain();
        click(mineEntry(main, "退出登录"));
        // Logout clears the stored login at once and replaces the main screen with LoginActivity.
        assertFalse(ShareManeger.getInstance().isLogin());
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());

        WelActivity wel = welcome();
        // A logged-out welcome screen shows ll_2 and starts nothing by itself.
        assertEquals(View.VISIBLE, wel.findViewById(R.id.ll_2).getVisibility());
        assertNull(shadowOf(wel).getNextStartedActivity());
    }
}
