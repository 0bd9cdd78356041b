package com.galvebex.chestsimulatorforclashmini;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.Data.ProfileData;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app's screens as Android does and drives them by their views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    /** A profile saved as ProfileActivity saves it, then MainActivity as the splash opens it. */
    protected MainActivity startMain() {
        ProfileData saved = new ProfileData(RuntimeEnvironment.getApplication());
        saved.setNameProfile("Ana");
        saved.loadMinisData();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        return main;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text a view of the main screen shows. */
    protected String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Sets a mini or hero to a level and unlocks it, with the power stars that level shows. */
    protected void unlock(int id, int level, String type) {
        ProfileData p = main.profileData;
        if (type.equals("Mini")) p.setLevelMinis(id, level, type);
        else p.setNewLevelAndFragmentsMini(id, level, 0);
        p.setStatusUnlock(id, true);
        p.setVerificationViewStar(id, level, type);
    }

    /** Taps a bottom-navigation tab by its position (0 = Shop ... 4 = News). */
    protected void tab(int position) {
        tap(main.recyclerVBottomNavigation, position, R.id.btn_change_fg_itms_bn);
    }

    /** Taps a chest's button on the chests tab, which must be open. */
    protected void tapChest(int position) {
        tap(((ChestFragment) main.getSupportFragmentManager().findFragmentById(R.id.FragmentBoxes)).recycler_view_chest, position, R.id.btn_chest);
    }

    /** Taps the view with the given id (or the whole row, with 0) in a list's row. */
    protected static void tap(RecyclerView list, int position, int id) {
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }
}
