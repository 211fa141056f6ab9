package com.my.organizat.xiangyuproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.ChatReset;
import com.my.organizat.xiangyuproject.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The host's part of running the app under Robolectric: points the app at an in-process stub
 * server, then follows the screens the app itself starts, letting its timers and replies run.
 */
public final class AppWalker {
    private final StubServer server;
    private Activity current;

    public AppWalker() {
        try { // state that outlives a test: the chat service and the default EventBus's subscribers
            ChatReset.reset();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server = StubServer.start(0);
        System.setProperty("api.url", server.url());
    }

    public StubServer server() {
        return server;
    }

    public Activity current() {
        return current;
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        current = activity;
        return activity;
    }

    /** Lets the main looper and the network run for up to maxMillis of app time. */
    public void run(long maxMillis) {
        for (long t = 0; t < maxMillis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    /**
     * Runs the app until the current screen starts another one, then opens that one; null when
     * none is started within maxMillis of app time.
     */
    public Activity next(long maxMillis) throws ClassNotFoundException {
        for (long t = 0; t < maxMillis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                return open(cls, started);
            }
            sleep();
        }
        return null;
    }

    /**
     * Logs in through the login screen as a user does: phone, the SMS code the server printed,
     * login; returns the screen the app goes on to.
     */
    public Activity login(String phone) throws ClassNotFoundException {
        Activity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        click(login.findViewById(R.id.tv_code));
        for (int i = 0; i < 500 && server.lastCaptcha(phone) == null; i++) {
            run(100);
        }
        ((EditText) login.findViewById(R.id.edt_code)).setText(server.lastCaptcha(phone));
        click(login.findViewById(R.id.btn_login));
        return next(10000);
    }

    /**
     * A tap, then the main looper runs (ButterKnife lets one click through per frame); a finger
     * can't tap a disabled or unclickable view, so that fails the test.
     */
    public void click(View view) {
        if (!view.isEnabled() || !view.isClickable()) {
            throw new AssertionError("not tappable: " + view);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves what the screen shows as dir/NN-Name.png. */
    public File screenshot(Activity activity, File dir, int index) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", index, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public void stop() {
        server.stop();
        System.clearProperty("api.url");
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
