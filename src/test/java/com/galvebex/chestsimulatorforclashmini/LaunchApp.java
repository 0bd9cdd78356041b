/*
 * Launches the app as a device would, from the package's launcher intent, and follows splash,
 * profile and main screen by taking each activity's next started intent. On the profile screen it
 * types a name and clicks OK. Each screen is rendered to a PNG file, and native graphics mode
 * makes draw produce real pixels.
 */
package com.galvebex.chestsimulatorforclashmini;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does, from the manifest's launcher activity, and walks splash,
 * profile and main screen, saving a picture of each under target/screens. Not part of the test
 * run: mvn -B test -Dtest=LaunchApp [-Dprofile.name=Ana]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity that the manifest marks as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        save(splash, "1-splash");
        // One second lets the splash start the next activity, whose intent getNextStartedActivity
        // then returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Activity profile = start(shadowOf(splash).getNextStartedActivity());
        ((EditText) profile.findViewById(R.id.a_profile_edit_tect_name)).setText(System.getProperty("profile.name", "Player"));
        save(profile, "2-profile");
        // The click records the main screen's intent for the next start.
        profile.findViewById(R.id.a_profile_btn_ok).performClick();

        Activity main = start(shadowOf(profile).getNextStartedActivity());
        // Three seconds let the main screen's delayed start-up work finish before the picture is
        // taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        save(main, "3-main");
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        // The activity class comes from the intent's component, so the walk follows whatever
        // screen the app starts next.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void save(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at a fixed 480 by 800 gives the view tree the size of the
        // bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
