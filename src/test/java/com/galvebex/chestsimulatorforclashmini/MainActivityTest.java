/*
 * Checks MainActivity's shared parts: the profile bar, bottom navigation, settings dialog, saved
 * JSON and sounds. Before each test every raw sound is registered with the media player shadow, so
 * playback can start and be queried. Most tests write a profile, call startMain, then read state
 * back both from the views and from a new ProfileData that reads storage.
 */
package com.galvebex.chestsimulatorforclashmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvebex.chestsimulatorforclashmini.Data.ProfileData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Profile bar, bottom navigation, settings, saved game and sounds. */
public class MainActivityTest extends AppTest {

    @Before
    public void registerSounds() {
        // ShadowMediaPlayer needs media info for each data source before it will play it. Each
        // sound is keyed by its android.resource URI and given a length of 100 ms and no
        // preparation delay.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (int raw : new int[]{R.raw.background_music_1, R.raw.click_music, R.raw.coins_get_chest_music,
                R.raw.coins_get_shop, R.raw.enter_box_music, R.raw.upgrade_mini_music}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + pkg + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    /** A tab shows its one container, highlighted, with the banner on a first visit; tab five only toasts. */
    @Test
    public void bottomNavigationShowsOneContainerAndTabFiveOnlyToasts() {
        // Tab 0 takes the selected background, and on this first visit it shows only the shop
        // container plus the info banner. Tab 4 only toasts: the shop stays shown and the apps
        // container stays hidden.
        startMain();
        tab(0);
        assertEquals(R.drawable.ic_icon_btn_bottom_nv_yes, shadowOf(main.recyclerVBottomNavigation
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_change_fg_itms_bn).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.FragmentShop.getVisibility());
        assertEquals(View.GONE, main.FragmentHome.getVisibility());
        assertEquals(View.VISIBLE, main.linear_details_info.getVisibility());
        tab(4);
        assertEquals("Comming Soon", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.FragmentShop.getVisibility());
        assertEquals(View.GONE, main.FragmentApps.getVisibility());
    }

    /** The bar shows the saved profile; currencies add or pay, any other type raises the level. */
    @Test
    public void profileBarShowsSavedProfileAndFollowsGainsAndPayments() {
        // Values are written before startMain so that the bar reads them on start.
        ProfileData saved = new ProfileData(RuntimeEnvironment.getApplication());
        saved.setLevelProfile(4);
        saved.setGoldProfile(1000);
        saved.setGemsProfile(60);
        saved.setCrystalCoindProfile(7);
        startMain();
        assertEquals("Ana", text(R.id.txt_name_profile));
        assertEquals("4", text(R.id.txt_level_profile));
        assertEquals("1000", text(R.id.txt_gold_profile));
        assertEquals("60", text(R.id.txt_gems_profile));
        assertEquals("7", text(R.id.txt_crystal_coins_profile));

        // Currencies add on true and pay on false: gold 1000 + 200 − 50 = 1150, gems 60 + 40 − 30
        // = 70, crystal coins 7 + 5 − 2 = 10. Level rises on both calls, 4 + 1 + 2 = 7, and both
        // level labels follow.
        main.updateItemsProfileById("Gold", 200, true);
        main.updateItemsProfileById("Gold", 50, false);
        main.updateItemsProfileById("Gems", 40, true);
        main.updateItemsProfileById("Gems", 30, false);
        main.updateItemsProfileById("CrystalCoins", 5, true);
        main.updateItemsProfileById("CrystalCoins", 2, false);
        main.updateItemsProfileById("Level", 1, true);
        main.updateItemsProfileById("Level", 2, false);
        ProfileData read = new ProfileData(main);
        assertEquals(1150, read.getGoldProfile());
        assertEquals(70, read.getGemsProfile());
        assertEquals(10, read.getCrystalCoinsProfile());
        assertEquals(7, read.getLevelProfile());
        assertEquals("1150", text(R.id.txt_gold_profile));
        assertEquals("70", text(R.id.txt_gems_profile));
        assertEquals("10", text(R.id.txt_crystal_coins_profile));
        assertEquals("7", text(R.id.txt_level_profile));
        assertEquals("7", text(R.id.txt_level_profile_sh));
    }

    /**
     * One click flips the setting; the label must then read ON or OFF and the button show the
     * matching background.
     */
    private static void toggle(Dialog dialog, int button, int status, boolean on) {
        dialog.findViewById(button).performClick();
        assertEquals(on ? "ON" : "OFF", ((TextView) dialog.findViewById(status)).getText().toString());
        assertEquals(on ? R.drawable.ic_icon_btn_upgrade_yes : R.drawable.ic_icon_btn_upgrade_not,
                shadowOf(dialog.findViewById(button).getBackground()).getCreatedFromResId());
    }

    /** The settings dialog flips, saves and redraws music and effects; music follows at once. */
    @Test
    public void settingsTogglesAreSavedRedrawnAndSwitchMusic() {
        startMain();
        main.findViewById(R.id.btn_settings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A new profile starts with the background music playing.
        assertTrue(main.background_music.isPlaying());

        // Each toggle is saved at once, as a fresh ProfileData shows, and the music stops or
        // restarts straight away.
        toggle(dialog, R.id.btn_active_music, R.id.txt_music_status, false);
        assertFalse(new ProfileData(main).getMusicBackground());
        assertFalse(main.background_music.isPlaying());
        toggle(dialog, R.id.btn_active_music, R.id.txt_music_status, true);
        assertTrue(new ProfileData(main).getMusicBackground());
        assertTrue(main.background_music.isPlaying());

        toggle(dialog, R.id.btn_active_gfx, R.id.txt_gfx_status, false);
        assertFalse(new ProfileData(main).getMusicGfx());
        toggle(dialog, R.id.btn_active_gfx, R.id.txt_gfx_status, true);
        assertTrue(new ProfileData(main).getMusicGfx());
    }

    /** Background music loops and effects play only while switched on. */
    @Test
    public void musicLoopsAndEffectsPlayOnlyWhenSwitchedOn() {
        startMain();
        // 250 ms outlasts the 100 ms length registered for each sound, so playback continues only
        // because the music loops.
        assertTrue(main.background_music.isLooping());
        wait(250);
        assertTrue(main.background_music.isPlaying());
        tab(0);
        // A tab tap plays the click effect.
        assertTrue(main.click_items_music.isPlaying());

        // Both settings are saved off before a second start; the new activity reads them, so it
        // plays no music at start and no click effect on a tab.
        ProfileData off = new ProfileData(RuntimeEnvironment.getApplication());
        off.setMusicBackground(false);
        off.setMusicGfx(false);
        startMain();
        assertFalse(main.background_music.isPlaying());
        tab(0);
        assertFalse(main.click_items_music.isPlaying());
    }

    /** A purchase is saved as JSON and read back by a new profile and the next start. */
    @Test
    public void purchaseIsSavedAsJsonAndReadBackOnNextStart() {
        startMain();
        tab(3);
        tapChest(0);
        // The profile is stored as one JSON string under savedItemsAllChestSimulator. The value
        // 340 is 350 gold less the 10-gold price of the first chest.
        String json = main.getSharedPreferences("itemsMainChestSimulatorSaved", Context.MODE_PRIVATE)
                .getString("savedItemsAllChestSimulator", "");
        assertTrue(json.contains("\"goldProfile\":340"));
        assertEquals(340, new ProfileData(main).getGoldProfile());
        // A second startMain builds a new activity, which shows the saved 340.
        startMain();
        assertEquals("340", text(R.id.txt_gold_profile));
    }
}
