package com.garverex.xsdgj;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.LoginBean;
import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.manager.ShareManeger;
import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.main.WelActivity;
import com.garverex.xsdgj.view.tab1.RenDialogActivity;
import com.garverex.xsdgj.view.tab2.Tab2Fragment;
import com.garverex.xsdgj.view.tab2.VipDialogActivity;
import com.garverex.xsdgj.view.tab2.address.AddressSelectActivity;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackEnd;

/**
 * What the job tests share: one back-end stand-in per JVM with the app pointed at it, and the
 * steps a user takes (start a screen, type, click, wait for the answer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final BackEnd server = BackEnd.start();

    static {
        System.setProperty("xsdgj.api", server.baseUrl());
    }

    /** Screens Tab2Fragment opens on its own once the profile has loaded; `next` passes over them. */
    private static final List<String> PROMPTS =
            Arrays.asList(RenDialogActivity.class.getName(), VipDialogActivity.class.getName());

    private static int users;

    /** Each test's clock starts anew while the app's repeat-tap guard keeps the last tap in a static. */
    @Before
    public void resetTapGuard() {
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -1000L);
    }

    /** Screens left open would stay on the static EventBus and answer the next tests' events. */
    @After
    public void destroyScreens() {
        List<Activity> open = new ArrayList<>();
        for (Stage stage : Stage.values()) {
            if (stage != Stage.PRE_ON_CREATE && stage != Stage.DESTROYED) {
                open.addAll(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
            }
        }
        for (Activity activity : open) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        }
    }

    /** A new account on the server, stored as the app's login; returns its id. */
    protected static String loginNewUser() {
        String name = "user" + (++users) + "_" + System.nanoTime() % 100000;
        String id = server.addUser(name, "secret1", "139" + String.format("%08d", users));
        ShareManeger.getInstance().saveLogin(new LoginBean(id));
        return id;
    }

    protected static <A extends Activity> A start(Class<A> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts, as Android would, the activity of type cls that `from` asked for (see nextController). */
    protected static <A extends Activity> A next(Activity from, Class<A> cls) {
        return nextController(from, cls).get();
    }

    /**
     * Starts the activity of type cls that `from` asked for, waiting for it when it opens after a
     * server answer and passing over the prompts started after it; any other screen fails.
     */
    protected static <A extends Activity> ActivityController<A> nextController(Activity from, Class<A> cls) {
        Intent[] started = new Intent[1];
        await(() -> {
            do {
                started[0] = shadowOf(from).getNextStartedActivity();
            } while (started[0] != null && !cls.getName().equals(target(started[0]))
                    && PROMPTS.contains(target(started[0])));
            return started[0] != null;
        }, "no activity started from " + from.getClass().getSimpleName());
        if (!cls.getName().equals(target(started[0]))) {
            fail("started " + target(started[0]) + ", expected " + cls.getName());
        }
        return Robolectric.buildActivity(cls, started[0]).setup();
    }

    private static String target(Intent intent) {
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** The main screen as a logged-in user reaches it: the welcome screen opens it after its delay. */
    protected static MainActivity openMain() {
        WelActivity wel = start(WelActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(wel, MainActivity.class);
    }

    /** The main screen on its 我的 tab, after the first profile load has asked for real-name. */
    protected static MainActivity openMine() {
        MainActivity main = openMain();
        next(main, RenDialogActivity.class);
        click(main.findViewById(R.id.tv_tab2));
        return main;
    }

    protected static <F extends Fragment> F fragment(MainActivity main, Class<F> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The view to tap for the entry showing the text on the 我的 tab, its list laid out to the end. */
    protected static View mineEntry(MainActivity main, String text) {
        View root = fragment(main, Tab2Fragment.class).getView();
        RecyclerView list = root.findViewById(R.id.rv_recycler);
        row(list, list.getAdapter().getItemCount() - 1);
        View label = find(root, text);
        assertNotNull("no entry " + text, label);
        return tappable(label);
    }

    /** Runs the main looper until the condition holds, waiting for network answers. */
    protected static void await(BooleanSupplier condition) {
        await(condition, "condition not met in time");
    }

    private static void await(BooleanSupplier condition, String failure) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail(failure);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the given toast shows. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tap as a user makes it: after a pause, so the app's repeat-tap guard lets it through. */
    protected static void click(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Fragment fragment, int id) {
        return text(fragment.getView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** How many rows the screen's list has (0 before it has an adapter). */
    protected static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    /** The row at the position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /** The visible view that shows the text, under root. */
    protected static View find(View root, String text) {
        return find(root, withText(text));
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Class<V> cls) {
        return (V) find(root, cls::isInstance);
    }

    /** The first visible view under root (root included) that matches. */
    protected static View find(View root, Predicate<View> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static Predicate<View> withText(String text) {
        return v -> v instanceof TextView && text.equals(((TextView) v).getText().toString());
    }

    /** The view that takes the taps for this one: itself or its nearest parent with a click listener. */
    protected static View tappable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A new address of the user, added as the address screen adds it (areaId: the community). */
    protected static void addAddress(String userId, String address, String consignee, String mobile, String areaId) {
        api("add_addr", "user_id", userId, "address", address, "consignee", consignee, "mobile", mobile, "id", areaId);
    }

    /** Taps the order screen's address entry, picks the first address on the list and hands the answer back. */
    protected static void pickFirstAddress(Activity order, int entryId) {
        click(order.findViewById(entryId));
        AddressSelectActivity select = next(order, AddressSelectActivity.class);
        await(() -> rows(select, R.id.rv_recycler) > 1);
        click(row(select, R.id.rv_recycler, 0));
        shadowOf(order).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /** A photo file over Luban's 100 KB on external storage, as the gallery would hand it over. */
    protected static ImageItem image(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        BufferedImage photo = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        Random noise = new Random(1);
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 400; y++) {
                photo.setRGB(x, y, noise.nextInt());
            }
        }
        ImageIO.write(photo, "png", file);
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        return item;
    }

    /** A file where the compressor's folder (xsdgj/image) should be: it cannot write there. */
    protected static void blockCompressorFolder() throws IOException {
        new File(Environment.getExternalStorageDirectory(), "xsdgj").mkdirs();
        new File(Environment.getExternalStorageDirectory(), "xsdgj/image").createNewFile();
    }

    /** The stored login is an account the server does not know, so it refuses the app's calls. */
    protected static void loginUnknownUser() {
        ShareManeger.getInstance().saveLogin(new LoginBean("0"));
    }

    /**
     * An order screen whose form data the server refused, as it refuses an account it does not
     * know: submitting asks for an address first, and an address picked then goes nowhere.
     */
    protected static void assertFormWaitsForItsData(Class<? extends Activity> cls, int descId, int addressEntry) {
        loginUnknownUser();
        Activity order = start(cls);
        awaitToast("用户不存在，请重新登录");
        type(order, descId, "请尽快处理");
        click(order.findViewById(R.id.tv_ok));
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(addressEntry));
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        shadowOf(order).receiveResult(pick, 112, new Intent().putExtra("My_addrBean", new My_addrBean.ContentBean()));
        assertEquals("", text(order, R.id.tv_address));
    }

    /** Calls the back end as the app does (POST with query parameters) to set up data; it must accept. */
    protected static void api(String name, String... params) {
        HttpUrl.Builder url = HttpUrl.get(server.baseUrl() + "Order/Api/" + name).newBuilder();
        for (int i = 0; i < params.length; i += 2) {
            url.addQueryParameter(params[i], params[i + 1]);
        }
        post(url.build(), RequestBody.create(null, new byte[0]));
    }

    protected static void post(HttpUrl url, RequestBody body) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            String answer = response.body().string();
            assertTrue(answer, answer.contains("\"status\":\"" + Base.SUCCESS + "\""));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
