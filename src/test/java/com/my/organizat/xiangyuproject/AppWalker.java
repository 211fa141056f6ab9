package com.my.organizat.xiangyuproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatReset;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.hx.EMCHelper;
import com.my.organizat.xiangyuproject.ui.activity.login.LoginActivity;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's part of running the app under Robolectric: points the app at an in-process stub
 * server, then follows the screens the app itself starts, letting its timers and replies run.
 */
public final class AppWalker {
    private final StubServer server;
    private final List<File> galleries = new ArrayList<>();
    private Activity current;

    public AppWalker() {
        try { // state that outlives a test: the chat service, the app's chat helper (it registers its
            // listeners once), the contacts kept in Realm and the default EventBus's subscribers
            ChatReset.reset();
            for (Field f : new Field[]{EMCHelper.class.getDeclaredField("instance"), EventBus.class.getDeclaredField("defaultInstance")}) {
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Realm.getDefaultInstance().executeTransaction(r -> r.where(ModelContactEntity.class).findAll().deleteAllFromRealm());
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
            step();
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
        Activity login = open(LoginActivity.class, intent(LoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        click(login.findViewById(R.id.tv_code));
        until("the SMS code", 50000, () -> server.lastCaptcha(phone) != null);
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

    /** A finger pulls the list down from its top and lets go (a pull-to-refresh list reloads only so). */
    public void pullDown(View pullList) {
        layout(pullList);
        float x = pullList.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        pullList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 500; y += 30) {
            pullList.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pullList.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, 500, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out the screen of v at the size of Robolectric's default screen, so its list rows exist. */
    public static void layout(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
    }

    /** Logs another member in through the server's API, as that member's own app would, and returns its token. */
    public String token(String phone) throws IOException {
        return member(phone).getString("token");
    }

    /** The same login; returns the member's UserInfo as the server sends it. */
    public JSONObject member(String phone) throws IOException {
        call(null, "/public/captcha", "phone", phone);
        return call(null, "/public/login", "phone", phone, "code", server.lastCaptcha(phone)).getJSONObject("result");
    }

    /** One call to the server in the app's wire format, the body given as keys and values; fails unless it succeeds. */
    public JSONObject call(String token, String path, Object... keyValues) throws IOException {
        JSONObject body = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        return call(token, path, body);
    }

    /** The same, the body given as JSON text. */
    public JSONObject call(String token, String path, String json) throws IOException {
        return call(token, path, JSON.parseObject(json));
    }

    /** The same, the body given as JSON; fails unless the server answers status 200. */
    public JSONObject call(String token, String path, JSONObject body) throws IOException {
        JSONObject reply = reply(token, path, body);
        if (reply.getIntValue("status") != 200) {
            throw new AssertionError(path + ": " + reply);
        }
        return reply;
    }

    /** One call to the server in the app's wire format; returns the reply, a refusal too. */
    public JSONObject reply(String token, String path, JSONObject body) throws IOException {
        JSONObject request = new JSONObject();
        request.put("user_token", token);
        request.put("post_body", body);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url().replaceAll("/$", "") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("request=" + URLEncoder.encode(request.toJSONString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A partner standard for the member of token, as the app's form sends it (posting needs one). */
    public void datingStandard(String token) throws IOException {
        JSONObject mate = new JSONObject();
        mate.put("age_min", "18");
        mate.put("age_max", "50");
        call(token, "/date/date/mate-edit", "operation_type", 1, "MemberDateMate", mate);
    }

    /** A dating post by the member of token (who first sets a partner standard); returns its id. */
    public String datingPost(String token, String title) throws IOException {
        datingStandard(token);
        JSONObject paste = new JSONObject();
        paste.put("title", title);
        paste.put("content", title + "，详情私聊");
        paste.put("cover", server.url() + "files/a3.png");
        paste.put("memberDateImages", new ArrayList<String>());
        call(token, "/date/date/post", "operation_type", 1, "MemberDatePaste", paste);
        JSONObject mine = call(token, "/member/release/index", "type", 1, "page", 1);
        return mine.getJSONArray("result").getJSONObject(0).getString("data_id");
    }

    /** Runs the app until the condition holds, for up to 10 s; fails when it does not. */
    public static void until(BooleanSupplier condition) {
        until("the condition", 10000, condition);
    }

    public static void until(String what, BooleanSupplier condition) {
        until(what, 10000, condition);
    }

    /**
     * Runs the app until the condition holds, for up to maxMillis of app time and as long in real
     * time (the network and the chat service answer on their own threads); fails naming what.
     */
    public static void until(String what, long maxMillis, BooleanSupplier condition) {
        long end = System.nanoTime() + maxMillis * 1_000_000L;
        for (long t = 0; !condition.getAsBoolean() && (t < maxMillis || System.nanoTime() < end); t += 100) {
            step();
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("waited for " + what);
        }
    }

    /** Data rows the list shows (0 while it shows only its no-data row), after waiting up to 5 s for count of them. */
    public int rows(ListView list, int count) {
        for (int i = 0; i < 50 && shown(list) != count; i++) {
            run(100);
        }
        return shown(list);
    }

    private static int shown(ListView list) {
        int n = list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        return n > 0 && list.getAdapter().getItemViewType(list.getHeaderViewsCount()) == 0 ? 0 : n;
    }

    /** The view of a data row, as the list would draw it. */
    public static View row(ListView list, int row) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
    }

    /** The first view under v whose text is exactly text; null when there is none. */
    public static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** The texts of every row the adapter makes, a line a row. */
    public static String rows(AdapterView<?> list) {
        StringBuilder sb = new StringBuilder();
        Adapter a = list.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            sb.append(texts(a.getView(i, null, list))).append('\n');
        }
        return sb.toString();
    }

    /** The texts under v, each followed by '|'; a list inside gives its rows. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof AbsListView) {
            sb.append(rows((AbsListView) v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Texts of the views with this id that are on screen under root, in layout order. */
    public static List<String> shownTexts(View root, int id) {
        List<String> texts = new ArrayList<>();
        if (root.getId() == id && root.isShown() && root.getWidth() > 0) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return texts;
    }

    /** Taps the view that shows text, or the nearest tappable view around it. */
    public static void tapText(View root, String text) {
        View v = byText(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's fragments, then the fragments that each of them holds, level by level. */
    public static List<Fragment> fragments(FragmentActivity screen) {
        List<Fragment> all = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return all;
    }

    /** The first fragment of the screen, or of its fragments, that is a cls. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> cls) {
        for (Fragment f : fragments(screen)) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The first RecyclerView at or under v; null when there is none. */
    public static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** A view of the dialog shown last, once the dialog has been laid out. */
    public static View lastDialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) {
            throw new AssertionError("no dialog");
        }
        d.getWindow().getDecorView().measure(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return d.findViewById(id);
    }

    public static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** A chat-service callback that fails the test on an error. */
    public static EMCallBack callback() {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
    }

    /** The logged-in user's token. */
    public static String me() {
        return AppContext.getInstance().getUserInfo().getToken();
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

    /**
     * A new folder of pictures (copies of a placeholder, under the given names) that the picture
     * picker stand-in offers from now on (system property picture.dir); stop() removes it.
     */
    public File gallery(String... names) throws IOException {
        File dir = Files.createTempDirectory("gallery").toFile();
        galleries.add(dir);
        for (String name : names) {
            Files.copy(new File("stubs/server/files/p1.png").toPath(), new File(dir, name).toPath());
        }
        System.setProperty("picture.dir", dir.getPath());
        return dir;
    }

    public void stop() {
        server.stop();
        System.clearProperty("api.url");
        System.clearProperty("picture.dir");
        for (File dir : galleries) {
            for (File f : dir.listFiles()) {
                f.delete();
            }
            dir.delete();
        }
    }

    /** 100 ms of app time on the main looper, and a little real time for the app's other threads. */
    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sleep();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
