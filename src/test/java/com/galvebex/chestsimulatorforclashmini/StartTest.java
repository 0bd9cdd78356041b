/*
 * Robolectric tests of the start flow. The splash screen starts ProfileActivity when no name is
 * saved and MainActivity when one is, after one second. ProfileActivity accepts a name of two
 * characters, saves it through ProfileData and starts MainActivity.
 */
package com.galvebex.chestsimulatorforclashmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galvebex.chestsimulatorforclashmini.Data.ProfileData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The splash screen's choice and making a profile. */
public class StartTest extends AppTest {

    /**
     * Nothing may start at 900 ms, and a start must happen by 1000 ms. The helper returns the
     * class that was started and checks that the splash screen finishes.
     */
    private String splashOpensAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        wait(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        wait(100);
        String next = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void splashOpensProfileForNewPlayer() {
        assertEquals(ProfileActivity.class.getName(), splashOpensAfterOneSecond());
    }

    @Test
    public void splashOpensMainForSavedPlayer() {
        // A name saved through a fresh ProfileData before the splash screen is built is enough to
        // send the player to main.
        new ProfileData(RuntimeEnvironment.getApplication()).setNameProfile("Ana");
        assertEquals(MainActivity.class.getName(), splashOpensAfterOneSecond());
    }

    @Test
    public void profileNameOfTwoCharactersIsSavedAndOpensMain() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        EditText name = profile.findViewById(R.id.a_profile_edit_tect_name);
        name.setText("A");
        // With one character, the button shows the "not" drawable, and a click only toasts the
        // invalid-name text and starts nothing.
        assertEquals(R.drawable.ic_icon_btn_upgrade_not, shadowOf(profile.findViewById(R.id.a_profile_btn_ok).getBackground()).getCreatedFromResId());
        profile.findViewById(R.id.a_profile_btn_ok).performClick();
        assertEquals(profile.getString(R.string.invalid_name_profile_a), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(profile).getNextStartedActivity());

        name.setText("Al");
        // With two characters, the button switches drawable, the click starts MainActivity, and
        // the name can be read back by a new ProfileData.
        assertEquals(R.drawable.ic_icon_btn_upgrade_yes, shadowOf(profile.findViewById(R.id.a_profile_btn_ok).getBackground()).getCreatedFromResId());
        profile.findViewById(R.id.a_profile_btn_ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Al", new ProfileData(profile).getNameProfile());
    }
}
