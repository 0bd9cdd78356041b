/*
 * Checks the battle team on the home tab: six slots drawn from the saved team, the picker that
 * fills a slot and saves it, the elixir total and the battle button's chest. startWithTeam writes
 * the profile before startMain, so MainActivity reads it on start.
 */
package com.galvebex.chestsimulatorforclashmini;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.galvebex.chestsimulatorforclashmini.Data.ProfileData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The battle team and the battle button. */
public class HomeFragmentTest extends AppTest {

    /** Knight (cost 2), Giant Skeleton (cost 3) and Monk unlocked, Knight and Monk in the team. */
    private HomeFragment startWithTeam() {
        // Slot numbers are one-based: slot 1 with mini 1 appears at position 0, and slot 2 with
        // hero 21 appears at position 1, which shows the hero badge.
        ProfileData profile = new ProfileData(RuntimeEnvironment.getApplication());
        for (int id : new int[]{1, 9, 21}) profile.setStatusUnlock(id, true);
        profile.setLevelMinis(1, 1, "Mini");
        profile.setItemTeamSelected(1, 1);
        profile.setItemTeamSelected(2, 21);
        startMain();
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.FragmentHome);
    }

    private int slotBadge(HomeFragment home, int position) {
        ImageView badge = home.recycler_view_battle_mini.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_level_mini_battle);
        return shadowOf(badge.getDrawable()).getCreatedFromResId();
    }

    /** Slots from the saved team, the picker saves a mini or hero into a slot and recomputes elixir. */
    @Test
    public void pickerSavesIntoSlotAndRecomputesElixir() {
        HomeFragment home = startWithTeam();
        assertEquals(6, home.recycler_view_battle_mini.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_level_hero_second, slotBadge(home, 1));
        // For this team the total is 6; adding mini 9 raises it to 15, and putting hero 21 in the
        // hero slot leaves it at 15.
        assertEquals("6", home.txt_number_elixir_total.getText().toString());

        // Tapping empty position 2 opens the picker with two choices and hides the bottom
        // navigation; row 1 puts mini 9 into that slot.
        tap(home.recycler_view_battle_mini, 2, 0);
        assertEquals(View.VISIBLE, home.linear_selected_mini.getVisibility());
        assertEquals(View.GONE, main.recyclerVBottomNavigation.getVisibility());
        assertEquals(2, home.recycler_view_mini_selected.getAdapter().getItemCount());
        tap(home.recycler_view_mini_selected, 1, 0);
        assertEquals(9, main.profileData.getTeamSelectedNow().get(2).getIdMini());
        // A new ProfileData reads from storage, so this checks that the choice was saved and not
        // only held in memory.
        assertEquals(9, new ProfileData(main).getTeamSelectedNow().get(2).getIdMini());
        assertEquals("15", home.txt_number_elixir_total.getText().toString());

        // The hero slot's picker offers a single entry, hero 21.
        tap(home.recycler_view_battle_mini, 1, 0);
        assertEquals(1, home.recycler_view_mini_selected.getAdapter().getItemCount());
        tap(home.recycler_view_mini_selected, 0, 0);
        assertEquals(21, main.profileData.getTeamSelectedNow().get(1).getIdMini());
        assertEquals("15", home.txt_number_elixir_total.getText().toString());

        home.btn_close_selected.performClick();
        assertEquals(View.GONE, home.linear_selected_mini.getVisibility());
        assertEquals(View.VISIBLE, home.linear_btn_battle.getVisibility());
        assertEquals(View.VISIBLE, main.recyclerVBottomNavigation.getVisibility());
        home.btn_active_skin.performClick();
        assertEquals("COMMING SOON", ShadowToast.getTextOfLatestToast());
    }

    /** Returning to the battle tab redraws the team from the saved profile. */
    @Test
    public void returningToBattleTabShowsNewLevel() {
        HomeFragment home = startWithTeam();
        // After level 3 is saved, leaving for tab 3 and coming back to tab 2 rebuilds the team,
        // which then reports level 4 with its matching badge.
        assertEquals(R.drawable.ic_level_mini_0_second, slotBadge(home, 0));
        main.profileData.setLevelMinis(1, 3, "Mini");
        tab(3);
        tab(2);
        assertEquals(4, home.itemsBattleMini.get(0).getLevelMini());
        assertEquals(R.drawable.ic_level_mini_2_second, slotBadge(home, 0));
    }

    /** The battle button opens a chest that pays 5 gold. */
    @Test
    public void battleButtonOpensChestPayingFiveGold() {
        // Two taps, each followed by 500 ms, reveal and open the first card, which must add 5 gold
        // to both profile and bar.
        HomeFragment home = startWithTeam();
        int gold = main.profileData.getGoldProfile();
        home.linear_btn_battle.performClick();
        idle();
        assertEquals(View.VISIBLE, main.FragmentOpenBox.getVisibility());
        ChestOpenFragment box = (ChestOpenFragment) main.getSupportFragmentManager().findFragmentById(R.id.FragmentOpenBox);
        box.btn_click_listener.performClick();
        wait(500);
        box.btn_click_listener.performClick();
        wait(500);
        assertEquals(gold + 5, main.profileData.getGoldProfile());
        assertEquals(String.valueOf(gold + 5), main.txt_gold_profile.getText().toString());
    }
}
