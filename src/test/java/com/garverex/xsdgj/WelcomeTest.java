/*
 * Checks the welcome screen after its two-second delay: logged out, it shows login and register
 * and starts nothing; with a stored login it opens the main screen and finishes.
 */
package com.garverex.xsdgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.main.WelActivity;

import java.time.Duration;

import org.junit.Test;

public class WelcomeTest extends AppTest {

    @Test
    public void loggedOutOffersLoginAndRegister() {
        WelActivity wel = start(WelActivity.class);
        assertEquals(View.GONE, wel.findViewById(R.id.ll_2).getVisibility());
        // Advancing the main looper two seconds runs the delayed step at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, wel.findViewById(R.id.ll_2).getVisibility());
        assertEquals("登录", text(wel, R.id.tv_login));
        assertEquals("注册", text(wel, R.id.tv_reg));
        assertNull(shadowOf(wel).getNextStartedActivity());
    }

    @Test
    public void storedLoginOpensMain() {
        loginNewUser();
        WelActivity wel = start(WelActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(wel, MainActivity.class);
        assertTrue(wel.isFinishing());
    }
}
