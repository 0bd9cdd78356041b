/*
 * Robolectric tests that drive MainActivity through the inherited AppTest helpers and check three
 * ad rules. A rewarded video opens its chest only after a cooldown. The 85th click sound brings up
 * a countdown before an interstitial. At most 18 ads are allowed per period, and the count is
 * cleared once the reset time stored in shared preferences has passed. Time is moved forward with
 * wait and idle, so each assertion depends on the exact delays before it.
 */
package com.galvebex.chestsimulatorforclashmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rewarded videos with their cooldown, interstitials and the ad limit. */
public class ProfileDataAdsTest extends AppTest {

    /**
     * The saved profile is stored as a JSON array under this preferences key; the ad-limit test
     * reads element 0 and rewrites it.
     */
    private static final String KEY = "savedItemsAllChestSimulator";

    private void videoChest() {
        // idle lets the work posted by the video request run before the caller asserts anything.
        main.showAdsVideo("chest_hero_max", 5, 0);
        idle();
    }

    /** A completed video opens the chest, then videos wait 40 seconds behind the overlay. */
    @Test
    public void rewardedVideoOpensChestThenWaitsFortySeconds() {
        startMain();
        tab(3);
        // Tapping the chest directly opens the box with no toast, which shows the box view is what
        // the video later toggles.
        tapChest(3);
        assertEquals(View.VISIBLE, main.FragmentOpenBox.getVisibility());
        assertNull(ShadowToast.getLatestToast());

        main.openFragments(4);
        wait(1000);
        videoChest();
        // Straight after a completed video the reward overlay is shown and the box stays closed;
        // three seconds later the overlay is gone.
        assertEquals(View.VISIBLE, main.linear_video_reward.getVisibility());
        assertEquals(View.GONE, main.FragmentOpenBox.getVisibility());
        wait(3000);
        assertEquals(View.GONE, main.linear_video_reward.getVisibility());
        // A video 38 s after the first leaves the box closed, and one a second later opens it, so
        // the cooldown ends between those two points.
        wait(35000);
        videoChest();
        assertEquals(View.GONE, main.FragmentOpenBox.getVisibility());
        wait(1000);
        videoChest();
        assertEquals(View.VISIBLE, main.FragmentOpenBox.getVisibility());
    }

    /** The 85th click shows the countdown overlay, and the ad 2.5 seconds later. */
    @Test
    public void everyEightyFifthClickShowsInterstitialAfterCountdown() {
        startMain();
        // 84 clicks leave the overlay hidden and the 85th shows it, which puts the trigger at a
        // count of exactly 85.
        for (int i = 0; i < 84; i++) main.SoundClick();
        assertEquals(View.GONE, main.linear_insterstitial.getVisibility());
        main.SoundClick();
        assertEquals(View.VISIBLE, main.linear_insterstitial.getVisibility());
        wait(1000);
        // The countdown reads "3s" after 1 s. The overlay is still up at 2.4 s and gone at 2.5 s,
        // and by then the label reads "4s" again.
        assertEquals("3s", text(R.id.txt_time_wait_show_instertitial));
        wait(1400);
        assertEquals(View.VISIBLE, main.linear_insterstitial.getVisibility());
        wait(100);
        assertEquals(View.GONE, main.linear_insterstitial.getVisibility());
        assertEquals("4s", text(R.id.txt_time_wait_show_instertitial));
    }

    /** Ads stop at 18 a period and the count clears on a start after the stored reset time. */
    @Test
    public void adsStopAtEighteenUntilResetTimeHasPassed() {
        startMain();
        // Each round is allowed and then counted, so the 19th check is refused.
        for (int i = 0; i < 18; i++) {
            assertTrue(main.profileData.getVerificationShowAd());
            main.profileData.setValueRestAdsDay(1);
        }
        assertFalse(main.profileData.getVerificationShowAd());
        main.showInstertitialAd();
        assertEquals(View.GONE, main.linear_insterstitial.getVisibility());
        // A restart alone keeps the limit, because the stored reset time has not yet passed.
        startMain();
        assertFalse(main.profileData.getVerificationShowAd());

        SharedPreferences prefs = main.getSharedPreferences("itemsMainChestSimulatorSaved", Context.MODE_PRIVATE);
        JsonArray saved = JsonParser.parseString(prefs.getString(KEY, null)).getAsJsonArray();
        long before = System.currentTimeMillis();
        // The reset time is set to 1 ms before now so the next start sees it as passed; commit
        // writes synchronously so that start reads the new value.
        saved.get(0).getAsJsonObject().addProperty("timeResetAds", before - 1);
        prefs.edit().putString(KEY, saved.toString()).commit();
        startMain();
        assertTrue(main.profileData.getVerificationShowAd());
        long next = JsonParser.parseString(prefs.getString(KEY, null)).getAsJsonArray()
                .get(0).getAsJsonObject().get("timeResetAds").getAsLong();
        // The new reset must fall 43,200,000 ms (12 hours) after a moment between before and the
        // end of the restart.
        assertTrue(next >= before + 43200000L && next <= System.currentTimeMillis() + 43200000L);
    }
}
