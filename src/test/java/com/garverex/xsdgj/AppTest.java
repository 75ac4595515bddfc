package com.garverex.xsdgj;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garverex.xsdgj.bean.LoginBean;
import com.garverex.xsdgj.manager.ShareManeger;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    private static int users;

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

    /** Starts, as Android would, the activity that `from` asked for; it must be of type cls. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + cls.getName());
        }
        return start(cls, intent);
    }

    /** Runs the main looper until the condition holds, waiting for network answers. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met in time");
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
