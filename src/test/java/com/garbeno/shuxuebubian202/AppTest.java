/*
 * Drives the app under Robolectric, one page at a time. launch builds the activity named by the
 * package's launch intent. step taps a list row or a tab, clicks fanhui or presses back on the
 * current page, and next builds whatever activity that page started. start replays a
 * comma-separated "steps" system property and prints each page through print. The other tests
 * begin at page3, which taps row 2 on the launcher, and check extras, titles, tab selection and
 * back-key handling.
 */
package com.garbeno.shuxuebubian202;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // The start command (see README): opens the app from its launch intent, does each step and
    // prints each page that opens.
    @Test
    public void start() {
        Activity page = launch();
        print(page.getWindow().getDecorView());
        // With -Dsteps="row 2,tab 0" this loops over "row 2" and "tab 0"; the empty default splits
        // into one blank entry, which the next line skips.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isBlank()) continue;
            Activity opened = step(page, step.trim());
            System.out.println("> " + step + ": " + (opened == null ? "nothing opens" : opened.getLocalClassName()));
            // The current page changes only when something opened, so a step that opens nothing
            // leaves the next step acting on the same page.
            if (opened != null) print((page = opened).getWindow().getDecorView());
        }
    }

    static Activity launch() {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garbeno.shuxuebubian202"));
    }

    static Activity step(Activity page, String step) {
        String[] words = step.split(" ");
        switch (words[0]) {
            // The second word is the row position: "row 2" clicks position 2, which on the
            // launcher is "作文3".
            case "row" -> shadowOf((AdapterView<?>) page.findViewById(R.id.listview)).performItemClick(Integer.parseInt(words[1]));
            case "tab" -> ((ViewGroup) page.findViewById(R.id.alphaIndicator)).getChildAt(Integer.parseInt(words[1])).performClick();
            case "fanhui" -> page.findViewById(R.id.fanhui).performClick();
            // Any other first word, such as "back", sends a back key-down to the page.
            default -> page.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
        }
        return next(page);
    }

    static Activity next(Activity page) {
        // Takes the next intent this page started off the shadow's record, so each started intent
        // is opened once; null means the page started nothing.
        Intent intent = shadowOf(page).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    static Activity open(Intent intent) {
        try {
            // The activity class comes from the intent's explicit component, so the intent must
            // name one, as launch intents and class-based intents do.
            Class<?> page = Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume, so its views and
            // listeners exist before any step or print.
            return Robolectric.buildActivity(page.asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void print(View view) {
        // Walks the whole view tree depth-first, so the output follows child order.
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else if (view instanceof TextView text && text.length() > 0) {
            // List rows have an AdapterView parent and never get the marker; other text views,
            // such as tab labels, print "(selected)" when selected.
            boolean tab = !(text.getParent() instanceof AdapterView);
            System.out.println(text.getText() + (tab && text.isSelected() ? " (selected)" : ""));
        } else if (view instanceof ImageView image && image.getDrawable() != null) {
            // Prints the resource name the drawable was loaded from, for example zuowen_a3_1,
            // instead of the image itself.
            int id = shadowOf(image.getDrawable()).getCreatedFromResId();
            System.out.println(image.getResources().getResourceEntryName(id));
        }
    }

    static Activity page3() {
        return step(launch(), "row 2");
    }

    static void assertLesson(Activity page) {
        // Row 2 should arrive as the string "2" with name "作文3", matching what the launcher puts
        // in the intent.
        assertEquals("2", page.getIntent().getStringExtra("kebenNum"));
        assertEquals("作文3", page.getIntent().getStringExtra("kebenName"));
        assertEquals("课本", page.getIntent().getStringExtra("shengziOr"));
    }

    @Test
    public void launcherListsTheSixWorksAndOpensPage3OfTheTappedOne() {
        ListView list = launch().findViewById(R.id.listview);
        assertEquals(6, list.getCount());
        assertEquals("作文6", list.getItemAtPosition(5));
        Activity page = page3();
        assertEquals(Zhanshi3Activity.class, page.getClass());
        assertLesson(page);
    }

    @Test
    public void page3ShowsItsLessonAndTheTwoImagesOfItsWork() {
        Activity page = page3();
        assertEquals("作文3", ((TextView) page.findViewById(R.id.kebenName)).getText().toString());
        ListView list = page.findViewById(R.id.listview);
        int[] images = {R.mipmap.zuowen_a3_1, R.mipmap.zuowen_a3_2};
        assertEquals(2, list.getCount());
        for (int i = 0; i < 2; i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.image);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void fanhuiOpensCeyan() {
        assertEquals(CeyanActivity.class, step(page3(), "fanhui").getClass());
    }

    @Test
    public void backKeyOpensCeyanAndIsConsumedWhileOtherKeysKeepTheDefault() {
        Activity page = page3();
        // An unhandled key such as A returns false and starts no activity.
        assertFalse(page.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_A)));
        assertNull(next(page));
        assertTrue(page.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK)));
        // The back key is consumed: the page stays open and starts CeyanActivity instead of
        // finishing.
        assertFalse(page.isFinishing());
        assertEquals(CeyanActivity.class, next(page).getClass());
    }

    @Test
    public void tabs0And1OpenPages1And2WithTheSameLesson() {
        Activity page = page3();
        Activity page1 = step(page, "tab 0");
        // Stepping the same page again works because the previous step already took its own intent
        // off the record.
        Activity page2 = step(page, "tab 1");
        assertEquals(Zhanshi1Activity.class, page1.getClass());
        assertEquals(Zhanshi2Activity.class, page2.getClass());
        assertLesson(page1);
        assertLesson(page2);
        assertEquals("作文3", page1.getTitle());
        assertEquals("作文3", page2.getTitle());
    }

    @Test
    public void ownTabIsSelectedOnOpenAndOpensNothing() {
        Activity page = page3();
        ViewGroup tabs = page.findViewById(R.id.alphaIndicator);
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        // Tab 2 is the page's own tab, so clicking it starts nothing.
        assertNull(step(page, "tab 2"));
    }
}
