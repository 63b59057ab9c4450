// Stand-in for the Android device: the start command's host. Starts the replacement server, launches the
// manifest's launcher activity under Robolectric (with -Dstart.uri as the intent's data), runs the steps of
// -Dstart.steps (separated by newlines), idling the main looper after each, and prints the current activity,
// the shown fragments and the visible views with their id names and texts.
package stubhost;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();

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

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(c, intent).setup());
        intents.push(intent);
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

    /** Idles the main looper (letting the server's answers arrive) and opens what the activity started. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        while (!stack.isEmpty() && top().isFinishing()) {
            // a finished activity hands its result back to the one below, as the system does
            Activity done = stack.pop().pause().stop().destroy().get();
            Intent started = intents.pop();
            try {
                if (!stack.isEmpty()) shadowOf(top()).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) { /* started without a result request */ }
        }
        Intent next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) open(next);
        else if (next != null) System.out.println("(started outside the app: " + next + ")");
    }

    private void step(String step) throws Exception {
        Activity a = top();
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("tap:")) find(arg).performClick();
        else if (step.startsWith("tap-text:")) findText(root(), arg).performClick();
        else if (step.startsWith("type:")) {
            View v = find(arg.substring(0, arg.indexOf('=')));
            String text = arg.substring(arg.indexOf('=') + 1);
            if (v instanceof SearchView) ((SearchView) v).setQuery(text, true);
            else if (v instanceof androidx.appcompat.widget.SearchView) ((androidx.appcompat.widget.SearchView) v).setQuery(text, true);
            else {
                EditText e = (EditText) v;
                e.setText(text);
                e.onEditorAction(EditorInfo.IME_ACTION_DONE);
                e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            }
        } else if (step.startsWith("tab:")) {
            BottomNavigationView nav = findNav(a.getWindow().getDecorView());
            nav.setSelectedItemId(a.getResources().getIdentifier(arg, "id", a.getPackageName()));
        } else if (step.equals("back")) {
            if (a instanceof androidx.activity.ComponentActivity) ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
            else a.onBackPressed();
        } else if (step.startsWith("shot:")) {
            View root = a.getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream(arg)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        } else throw new IllegalArgumentException("unknown step: " + step);
    }

    private View find(String idName) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : root().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        return v;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return clickable(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p.isClickable()) return p;
        return v;
    }

    private static BottomNavigationView findNav(View v) {
        if (v instanceof BottomNavigationView) return (BottomNavigationView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            BottomNavigationView f = findNav(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    private void print() {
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
        System.out.println(sb);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
