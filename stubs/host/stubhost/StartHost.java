// Stand-in for the Android device: the start command's host. Starts the replacement server, launches the
// manifest's launcher activity under Robolectric (with -Dstart.uri as the intent's data), runs the steps of
// -Dstart.steps (separated by newlines), letting the main looper and its clock run after each, and prints the
// current activity, the shown fragments and the visible views with their id names, texts and states.
// Like a device, it pauses and stops an activity when another opens over it, hands a finished activity's result
// to the one beneath and resumes that one, and plays FCM's part for the manifest's messaging service.
package stubhost;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    private FirebaseMessagingService messaging;

    @Test
    public void start() throws Exception {
        StubServer.start(18080);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String uri = System.getProperty("start.uri", "");
        if (!uri.isEmpty()) launch = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        launch.setClassName("com.calvotro.freaksstoreapp", "com.calvotro.freaksstoreapp.ui.main.MainActivity");
        open(launch);
        for (String step : System.getProperty("start.steps", "").split("\n")) {
            if (step.isBlank()) continue;
            System.out.println("== " + step);
            step(step.trim());
            settle();
        }
        print();
    }

    /** Opens an activity over the top one, which is paused and stopped as on a device. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> beneath = stack.peek();
        if (beneath != null) beneath.pause();
        stack.push(Robolectric.buildActivity(c, intent).setup());
        intents.push(intent);
        if (beneath != null) beneath.stop();
        settle();
    }

    private Activity top() { return stack.peek().get(); }

    /** The showing dialog's window if it belongs to the top activity, else the top activity's. */
    private View root() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.content.Context c = d == null ? null : d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c == top() && d.isShowing() ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** Lets the main looper and its clock run for the given time, with real time for the server's answers. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the looper a second, then closes finished activities (their result goes to the one beneath, which is
     * restarted and resumed) and opens what the app started.
     */
    private void settle() throws Exception {
        run(1000);
        boolean closed = false;
        while (!stack.isEmpty() && top().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            Intent started = intents.pop();
            closed = true;
            if (stack.isEmpty()) break;
            stack.peek().restart();
            try {
                shadowOf(top()).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) { /* started without a result request */ }
            stack.peek().resume();
        }
        if (closed && !stack.isEmpty()) run(1000);
        Intent next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) open(next);
        else if (next != null) System.out.println("(started outside the app: " + next + ")");
    }

    private void step(String step) throws Exception {
        Activity a = top();
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("tap:")) clickable(find(arg)).performClick();
        else if (step.startsWith("tap-text:")) {
            View v = findText(root(), arg);
            if (v == null) throw new IllegalArgumentException("no view shows " + arg);
            v.performClick();
        } else if (step.startsWith("type:")) {
            View v = find(arg.substring(0, arg.indexOf('=')));
            String text = arg.substring(arg.indexOf('=') + 1);
            if (v instanceof SearchView) ((SearchView) v).setQuery(text, true);
            else if (v instanceof androidx.appcompat.widget.SearchView) ((androidx.appcompat.widget.SearchView) v).setQuery(text, true);
            else {
                EditText e = first(v, EditText.class);
                if (e == null) throw new IllegalArgumentException("no text field in " + arg);
                e.setText(text);
                e.onEditorAction(EditorInfo.IME_ACTION_DONE);
                e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            }
        } else if (step.startsWith("tab:")) {
            BottomNavigationView nav = first(a.getWindow().getDecorView(), BottomNavigationView.class);
            nav.setSelectedItemId(a.getResources().getIdentifier(arg, "id", a.getPackageName()));
        } else if (step.equals("back")) {
            if (a instanceof androidx.activity.ComponentActivity) ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
            else a.onBackPressed();
        } else if (step.startsWith("wait:")) run((long) (Double.parseDouble(arg) * 1000));
        else if (step.startsWith("scroll:")) {
            View v = find(arg);
            if (v instanceof ViewPager2) ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getAdapter().getItemCount() - 1);
            else if (v instanceof ViewGroup) v.scrollBy(0, 100_000);
            else v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        } else if (step.startsWith("push:") || step.startsWith("token:")) {
            if (messaging == null) messaging = messagingService(a);
            if (step.startsWith("token:")) messaging.onNewToken(arg);
            else {
                Map<String, String> data = new LinkedHashMap<>();
                for (String pair : arg.split("&")) data.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                messaging.onMessageReceived(new RemoteMessage(data));
            }
        } else if (step.startsWith("link:")) {
            WebView web = first(root(), WebView.class);
            if (web == null) throw new IllegalArgumentException("no web view is shown");
            WebViewClient client = shadowOf(web).getWebViewClient();
            String before = shadowOf(web).getLastLoadedUrl();
            // a load that the client starts itself wins over the tapped one, as in the web view
            if (client == null || !client.shouldOverrideUrlLoading(web, new Link(arg)) && shadowOf(web).getLastLoadedUrl() == before) web.loadUrl(arg);
        } else if (step.startsWith("shot:")) {
            View root = root();
            Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream(arg)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        } else throw new IllegalArgumentException("unknown step: " + step);
    }

    /** The manifest's service for FCM's messaging event, created as the system creates it. */
    @SuppressWarnings("unchecked")
    private static FirebaseMessagingService messagingService(Activity a) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(a.getPackageName());
        List<ResolveInfo> found = a.getPackageManager().queryIntentServices(event, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest has no messaging service");
        Class<? extends Service> c = (Class<? extends Service>) Class.forName(found.get(0).serviceInfo.name);
        return (FirebaseMessagingService) Robolectric.buildService(c).create().get();
    }

    /** A tap on a link in a web view, as the web view hands it to its client. */
    private static final class Link implements WebResourceRequest {
        private final Uri url;
        Link(String url) { this.url = Uri.parse(url); }
        @Override public Uri getUrl() { return url; }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
    }

    private View find(String idName) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : root().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        return v;
    }

    /** The first shown view of the type at or inside v, depth first. */
    private static <T> T first(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T f = first(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    /** v when it takes clicks, else the first shown view inside it that does. */
    private static View clickable(View v) {
        if (v.isClickable() || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            View f = c.getVisibility() == View.VISIBLE ? clickable(c) : c;
            if (f.isClickable()) return f;
        }
        return v;
    }

    /** The view that takes the click on the shown text (line breaks read as spaces, as the print shows them). */
    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().replace('\n', ' '))) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p.isClickable()) return p;
            return v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private void print() {
        if (stack.isEmpty()) { System.out.println("(no activity: the app is closed)"); return; }
        Activity a = top();
        System.out.println("activity: " + a.getClass().getName());
        if (a instanceof FragmentActivity) for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) fragments(f, "  ");
        System.out.println("views:");
        tree(root(), "  ");
    }

    private static void fragments(Fragment f, String indent) {
        if (!f.isVisible()) return;
        System.out.println(indent + "fragment: " + f.getClass().getName());
        for (Fragment c : f.getChildFragmentManager().getFragments()) fragments(c, indent + "  ");
    }

    private static void tree(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
        if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [on]" : " [off]");
        if (v instanceof WebView) sb.append(" url=").append(((WebView) v).getUrl());
        ShadowWebView.LoadDataWithBaseURL html = v instanceof WebView ? shadowOf((WebView) v).getLastLoadDataWithBaseURL() : null;
        if (html != null) sb.append(" text=\"").append(html.data.replaceAll("(?s)<style.*?</style>|<[^>]*>", " ").replaceAll("\\s+", " ").trim()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
