/*
 * Drives the collection tab and the hero screen opened from it, checking counts, ordering, the
 * mini stats panel, long-press toasts and hero upgrades. press sends a raw down and up with looper
 * time between them, so press-length logic sees a real duration. tapHero switches the list to
 * heroes and taps a row, and openHero waits 200 ms for the hero screen's delayed fill before
 * returning the fragment. Drawables are compared by the resource id they were created from.
 */
package com.galvebex.chestsimulatorforclashmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The collection and the hero screen. */
public class CollectionHeroTest extends AppTest {

    private static TextView rowText(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** A finger held on a view for the given time, then lifted, as the touch screen reports it. */
    private static void press(View view, int millis) {
        // Both events share the down time as their gesture start and the looper runs between them,
        // so 1000 ms counts as a long press and 0 ms as a plain tap.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        wait(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Taps a hero in the collection, which starts the hero screen's delayed fill. */
    private void tapHero(int position) {
        CollectionFragment collection = (CollectionFragment) main.getSupportFragmentManager().findFragmentById(R.id.FragmentCollection);
        collection.btn_active_hero.performClick();
        tap(collection.recyclerViewMinis, position, R.id.main_relative);
    }

    private HeroFragment openHero(int position) {
        tapHero(position);
        wait(200);
        return (HeroFragment) main.getSupportFragmentManager().findFragmentById(R.id.FragmentHero);
    }

    /** Count, sorting, the mini stats panel with its powers, the level toast and the hero link. */
    @Test
    public void collectionShowsSortedMinisTheirPanelAndOpensHeroes() {
        // With mini 3 at level 2 and mini 11 at level 5 the count reads 2/20, and the higher level
        // sorts first. Row 0 opens the level-5 panel with its first power, and a long press on row
        // 1 toasts level 2.
        startMain();
        unlock(3, 2, "Mini");
        unlock(11, 5, "Mini");
        unlock(22, 1, "Hero");
        tab(1);
        CollectionFragment collection = (CollectionFragment) main.getSupportFragmentManager().findFragmentById(R.id.FragmentCollection);
        String unlocked = main.getString(R.string.fragment_collection_sub2);
        assertEquals(unlocked + ": 2/20", text(R.id.txt_number_minis));

        tap(collection.recyclerViewMinis, 0, R.id.main_relative);
        assertEquals(View.VISIBLE, collection.linear_stats_minis.getVisibility());
        assertEquals("Mini P.E.K.K.A", text(R.id.txt_name_mini_view));
        assertEquals("3", text(R.id.txt_elixir_cost_view));
        assertEquals(R.drawable.ic_icon_level_mini_5, image(collection.image_icon_level_mini_view));
        assertEquals(main.getString(R.string.power_mini_pekka_t1), text(R.id.txt_name_hb_view));
        assertEquals(R.drawable.ic_icon_force_stats, image(collection.image_rol_mini_view));
        // Idle lets the powers list lay out its rows before they are read.
        idle();
        RecyclerView powers = collection.recycler_view_hb_minis_view;
        // The panel lists the three further powers. At level 5 the mini holds three stars, so
        // powers 2 and 3 take the unlocked colour and power 4 the plain one.
        assertEquals(3, powers.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.power_mini_pekka_t2), rowText(powers, 0, R.id.txt_name_habilitie_view).getText().toString());
        assertEquals(main.getColor(R.color.txtColorUnlockStar), rowText(powers, 1, R.id.txt_name_habilitie_view).getCurrentTextColor());
        assertEquals(main.getColor(R.color.colorTextWhioutHb), rowText(powers, 2, R.id.txt_name_habilitie_view).getCurrentTextColor());
        collection.linear_stats_minis.performClick();
        assertEquals(View.GONE, collection.linear_stats_minis.getVisibility());

        press(collection.recyclerViewMinis.findViewHolderForAdapterPosition(1).itemView, 1000);
        assertEquals("Active: level: 2", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, collection.linear_stats_minis.getVisibility());

        // Switching to heroes counts 1 of 5 unlocked, and row 0 opens the hero screen for hero 22.
        HeroFragment hero = openHero(0);
        assertEquals(unlocked + ": 1/5", text(R.id.txt_number_minis));
        assertEquals(View.VISIBLE, main.FragmentHero.getVisibility());
        assertEquals("Archer Queen", hero.txt_name_hero.getText().toString());
    }

    /** The hero screen's delayed fill does nothing once the screen is gone. */
    @Test
    public void heroScreenGoneBeforeItIsFilledDoesNotCrash() {
        // The activity is destroyed before the 200 ms fill runs; the test passes if the fill then
        // does nothing that throws.
        startMain();
        tab(1);
        tapHero(0);
        controller.pause().stop().destroy();
        wait(200);
    }

    /** Upgrading needs fragments and gold, pays the gold once for a double tap, keeps spare fragments, unlocks the star; close returns. */
    @Test
    public void heroUpgradesOnlyWithFragmentsAndGoldThenCloses() {
        // At level 4 an upgrade costs 800 gold, so 700 leaves the button disabled; the close
        // button brings back the collection.
        startMain();
        unlock(22, 4, "Hero");
        main.profileData.setNewLevelAndFragmentsMini(22, 4, 80);
        main.profileData.setGoldProfile(700);
        tab(1);
        HeroFragment hero = openHero(0);
        assertEquals("4", hero.txt_number_level_hero.getText().toString());
        assertEquals("800", hero.txt_cost_upgrade_hero.getText().toString());
        assertFalse(hero.btn_upgrade_hero.isEnabled());

        hero.btn_close_fg_hero.performClick();
        idle();
        assertEquals(View.VISIBLE, main.FragmentCollection.getVisibility());
        assertEquals(View.GONE, main.FragmentHero.getVisibility());

        // With 1000 gold, two quick taps pay the 800 only once, leaving 200. The hero reaches
        // level 5, showing 5/100 fragments and a 1200 cost it can't afford. Star 1 unlocks and
        // star 2 stays locked.
        main.profileData.setGoldProfile(1000);
        hero = openHero(0);
        assertTrue(hero.btn_upgrade_hero.isEnabled());
        press(hero.btn_upgrade_hero, 0);
        press(hero.btn_upgrade_hero, 0);
        wait(200);
        assertEquals(200, main.profileData.getGoldProfile());
        assertEquals("200", text(R.id.txt_gold_profile));
        assertEquals("5", hero.txt_number_level_hero.getText().toString());
        assertEquals("5/100", hero.txt_number_fragments_hero.getText().toString());
        assertEquals("1200", hero.txt_cost_upgrade_hero.getText().toString());
        assertFalse(hero.btn_upgrade_hero.isEnabled());
        assertTrue(main.profileData.getVerificationViewStar(22, 1));
        assertFalse(main.profileData.getVerificationViewStar(22, 2));
    }

    /** A level 10 hero shows Max without the button; the gold cost table by level. */
    @Test
    public void maxLevelHeroShowsMaxAndCostsFollowTheTable() {
        startMain();
        unlock(23, 10, "Hero");
        tab(1);
        HeroFragment hero = openHero(0);
        assertEquals("Max", hero.txt_number_fragments_hero.getText().toString());
        assertEquals(View.GONE, hero.btn_upgrade_hero.getVisibility());

        // Pairs of level and expected gold cost, from level 0 up to the level-10 cap, where the
        // cost is 0.
        int[][] costs = {{0, 1}, {1, 100}, {2, 200}, {5, 1200}, {9, 3000}, {10, 0}};
        for (int[] entry : costs) assertEquals(entry[1], hero.getCostUpgradeHero(entry[0]));
    }
}
