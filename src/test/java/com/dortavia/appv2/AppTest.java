/*
 * Robolectric tests walk the app's screens in order: the splash timer, the generator's console
 * that ends in failure, the timed reveal on the result screen, and the rate button's choice of
 * store or web page. All tests share one shadow of the main looper and drive posted work through
 * it. The helper next() takes the next started intent off an activity's queue, so each call
 * consumes one.
 */
package com.dortavia.appv2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * idleFor moves the looper clock forward and runs the tasks that come due; idle runs only the
     * tasks due now.
     */
    ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /**
     * This throws NullPointerException if the activity started nothing, because
     * getNextStartedActivity then returns null.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensMainAfterFiveSecondsAndMainOpensGenerator() {
        ShadowChoreographer.setPaused(true);
        Main0Activity splash = Robolectric.setupActivity(Main0Activity.class);
        // At 4800 ms nothing has started yet; the next 200 ms reach exactly 5000 ms, where the
        // main screen opens.
        looper.idleFor(Duration.ofMillis(4800));
        assertNull(shadowOf(splash).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), next(splash));

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn1).performClick();
        assertEquals(Loading_activity.class.getName(), next(main));
    }

    @Test
    public void generatorEndsInFailureAndPanelOpensResult() throws Exception {
        Loading_activity a = Robolectric.setupActivity(Loading_activity.class);
        View panel = a.findViewById(R.id.linearResult);
        assertEquals(View.GONE, panel.getVisibility());
        // 38 steps, 0.8 s apart, then 3 s more
        long stop = System.currentTimeMillis() + 33000;
        // The test waits in wall-clock time, sleeping 20 ms and then running whatever is due on
        // the looper, instead of moving the looper clock forward.
        while (System.currentTimeMillis() < stop) {
            Thread.sleep(20);
            looper.idle();
        }
        assertEquals(View.VISIBLE, panel.getVisibility());
        String console = text(a, R.id.tv_console);
        // Splitting gives one more piece than there are '>' marks: "a>b>c" gives 3 pieces for 2
        // marks. So 39 pieces means 38 console lines.
        assertEquals(38, console.split(">").length - 1);
        assertTrue(console.endsWith(">Validating..... \n \n >We are unable to verify you are human \n \n"));
        TextView progress = a.findViewById(R.id.tv_progress);
        assertEquals("Verification failed", progress.getText().toString());
        // Both sides are resolved colour ints, so the check compares actual colour values and not
        // resource ids.
        assertEquals(a.getColor(R.color.colorAccent), progress.getCurrentTextColor());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.progressBar1).getVisibility());
        assertEquals("We are unable to verify you are human", text(a, R.id.tv_coins));

        a.findViewById(R.id.btn7).performClick();
        assertEquals(Main2Activity.class.getName(), next(a));
    }

    @Test
    public void resultRevealsAfterTenSecondsAndButtonsOpenScreens() {
        Main2Activity a = Robolectric.setupActivity(Main2Activity.class);
        View btn1 = a.findViewById(R.id.Btn1);
        // At 9900 ms Btn1 is still invisible; the next 100 ms reach 10 s, where Tv0, Tv1 and Btn1
        // all show.
        looper.idleFor(Duration.ofMillis(9900));
        assertEquals(View.INVISIBLE, btn1.getVisibility());
        looper.idleFor(Duration.ofMillis(100));
        for (int id : new int[] {R.id.Tv0, R.id.Tv1, R.id.Btn1}) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
        btn1.performClick();
        assertEquals(Main8Activity.class.getName(), next(a));
        // This only checks that Main8Activity can be created. The btn8 click below is made on the
        // result activity a.
        Robolectric.setupActivity(Main8Activity.class);
        a.findViewById(R.id.btn8).performClick();
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void rateOpensStoreOrElseWebPage() {
        Main2Activity a = Robolectric.setupActivity(Main2Activity.class);
        a.findViewById(R.id.imgbtn).performClick();
        assertEquals("TESTING BUTTON CLICK 1", ShadowToast.getTextOfLatestToast());
        // With activity checking off, the shadow records the market intent even though nothing
        // resolves it.
        assertEquals("market://details?id=com.dortavia.appv2",
                shadowOf(a).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/details?id=com.dortavia.appv2";
        // This registers a browser that resolves the web URI, so only that intent can be matched.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(a.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The market URI can then no longer start, and the test expects
        // the click to open the web URL.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.imgbtn).performClick();
        assertEquals(web, shadowOf(a).getNextStartedActivity().getDataString());
    }
}
