/*
 * Buys chests from the chests tab and steps the chest-opening screen card by card, checking
 * balances, card lists and the panels each card shows. cards calls openChestNow directly to build
 * a chest's cards without paying, and checks that the remaining-cards counter starts at the full
 * count. tapBox moves the opening screen one step and lets two seconds of delayed work run. Each
 * card takes two taps, closed then open, then one tap shows the summary and one more closes the
 * screen.
 */
package com.galvebex.chestsimulatorforclashmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvebex.chestsimulatorforclashmini.List.MinisList;
import com.galvebex.chestsimulatorforclashmini.UIList.FinishChestList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Buying chests and opening them. */
public class ChestTest extends AppTest {

    /**
     * Looked up on each call from the open-box container instead of being held in a field.
     */
    private ChestOpenFragment box() {
        return (ChestOpenFragment) main.getSupportFragmentManager().findFragmentById(R.id.FragmentOpenBox);
    }

    /**
     * One tap on the opening screen, then two seconds on the main looper, so any delayed step the
     * tap posted has run before the next assertion or tap.
     */
    private void tapBox() {
        box().btn_click_listener.performClick();
        wait(2000);
    }

    /**
     * Taps until the open-box container leaves VISIBLE, and the cap of 30 ends the loop even if it
     * never does. A chest of n cards closes after 2n + 2 taps: two per card, one for the summary
     * and one to close.
     */
    private void openAll() {
        for (int i = 0; i < 30 && main.FragmentOpenBox.getVisibility() == View.VISIBLE; i++) tapBox();
    }

    /**
     * Before any tap the counter must read x and the card count, e.g. x2 for a gold card and a
     * mini card.
     */
    private List<FinishChestList> cards(String type, int value, int id) {
        main.openChestNow(type, value, id);
        idle();
        assertEquals("x" + box().itemsFinisChest.size(), box().txt_rewards_box.getText().toString());
        return box().itemsFinisChest;
    }

    /**
     * The first entry of getItemHero's list is the one whose level, fragments and unlock state are
     * checked.
     */
    private MinisList item(int id) {
        return main.profileData.getItemHero(id).get(0);
    }

    /** Four chests; gold and gems chests are paid only when covered, the video chest opens after the ad. */
    @Test
    public void chestsArePaidOnlyWhenCovered() {
        // Prices are probed one unit below and exactly at cost. For the first chest 9 gold fails
        // and 10 succeeds, and for the third 14 gems fail and 15 succeed. A failure leaves both
        // balances and the open-box container untouched. The tab holds four chests, and the fourth
        // is the video chest.
        startMain();
        tab(3);
        assertEquals(4, ((ChestFragment) main.getSupportFragmentManager().findFragmentById(R.id.FragmentBoxes)).recycler_view_chest.getAdapter().getItemCount());
        main.profileData.setGoldProfile(9);
        main.profileData.setGemsProfile(14);
        tapChest(0);
        assertEquals(main.getString(R.string.shopGoldFailed), ShadowToast.getTextOfLatestToast());
        tapChest(2);
        assertEquals(main.getString(R.string.shopGemsFailed), ShadowToast.getTextOfLatestToast());
        assertEquals(9, main.profileData.getGoldProfile());
        assertEquals(14, main.profileData.getGemsProfile());
        assertEquals(View.GONE, main.FragmentOpenBox.getVisibility());

        // At exactly the price the chest is paid down to 0 and the opening screen appears; openAll
        // then finishes it so the next chest can be tapped.
        main.profileData.setGoldProfile(10);
        tapChest(0);
        assertEquals(View.VISIBLE, main.FragmentOpenBox.getVisibility());
        assertEquals("0", main.txt_gold_profile.getText().toString());
        openAll();
        main.profileData.setGemsProfile(15);
        tapChest(2);
        assertEquals(View.VISIBLE, main.FragmentOpenBox.getVisibility());
        assertEquals(0, main.profileData.getGemsProfile());
        openAll();

        // Balances are read after the two openings because their cards may have credited gold or
        // gems; the video chest must leave both at these values.
        int gold = main.profileData.getGoldProfile(), gems = main.profileData.getGemsProfile();
        // With the ad flag false the video chest only toasts AdsLoading; once it is true the same
        // tap opens the chest without charging.
        main.VerificationLoadRewardedAdUnity = false;
        tapChest(3);
        assertEquals(main.getString(R.string.AdsLoading), ShadowToast.getTextOfLatestToast());
        main.VerificationLoadRewardedAdUnity = true;
        tapChest(3);
        assertEquals(View.VISIBLE, main.FragmentOpenBox.getVisibility());
        assertEquals(gold, main.profileData.getGoldProfile());
        assertEquals(gems, main.profileData.getGemsProfile());
    }

    /** Each card shows closed then open, gold and gems are credited, then the summary, then back. */
    @Test
    public void openingShowsCardsThenSummaryThenReturns() {
        startMain();
        tab(3);
        tapChest(2);
        ChestOpenFragment box = box();
        List<FinishChestList> cards = new ArrayList<>(box.itemsFinisChest);
        // These are the balances expected once the gems chest's 15 gems are paid; gold and gems
        // cards add to them as they open.
        int gold = 350, gems = 25;
        // Cards are walked from the last index down because the counter falls by one per card:
        // before card i it reads x(i+1), and the first tap makes it xi. A hero card uses the hero
        // frame and the mini animation panel, and any other card uses the item frame and the
        // resource panel. The bar is credited on the second tap, e.g. a 12-gold card moves 350 to
        // 362.
        for (int i = cards.size() - 1; i >= 0; i--) {
            FinishChestList card = cards.get(i);
            boolean hero = card.getIdType().equals("Hero");
            tapBox();
            assertEquals("x" + i, box.txt_rewards_box.getText().toString());
            assertEquals(View.VISIBLE, (hero ? box.enter_open_chest_hero : box.enter_open_chest_items).getVisibility());
            assertEquals(View.GONE, box.linear_image_animation_mini.getVisibility());
            assertEquals(View.GONE, box.linear_image_animation_resource.getVisibility());
            tapBox();
            assertEquals(View.GONE, (hero ? box.enter_open_chest_hero : box.enter_open_chest_items).getVisibility());
            assertEquals(View.VISIBLE, (hero ? box.linear_image_animation_mini : box.linear_image_animation_resource).getVisibility());
            if (card.getIdType().equals("Gold")) gold += card.getValueGet();
            if (card.getIdType().equals("Gems")) gems += card.getValueGet();
            assertEquals(String.valueOf(gold), main.txt_gold_profile.getText().toString());
            assertEquals(String.valueOf(gems), main.txt_gems_profile.getText().toString());
        }
        // The summary stays hidden until one extra tap after the last card and lists every card.
        // The next tap closes the opening screen and brings back the chests tab and the bottom
        // navigation, with the credited totals saved in the profile.
        assertEquals(View.GONE, box.linear_recycler_view_finish.getVisibility());
        tapBox();
        assertEquals(View.VISIBLE, box.linear_recycler_view_finish.getVisibility());
        assertEquals(cards.size(), box.recycler_view_finish.getAdapter().getItemCount());
        tapBox();
        assertEquals(View.GONE, box.linear_recycler_view_finish.getVisibility());
        assertEquals(View.GONE, main.FragmentOpenBox.getVisibility());
        assertEquals(View.VISIBLE, main.FragmentBoxes.getVisibility());
        assertEquals(View.VISIBLE, main.recyclerVBottomNavigation.getVisibility());
        assertEquals(gold, main.profileData.getGoldProfile());
        assertEquals(gems, main.profileData.getGemsProfile());
    }

    /**
     * Takes one letter per card from the first character of its type, so Gold and Gems both give
     * G, Mini gives M and Hero gives H; a gold card then a mini card read GM. Where G is
     * ambiguous, the type is checked separately.
     */
    private static String types(List<FinishChestList> cards) {
        StringBuilder s = new StringBuilder();
        for (FinishChestList c : cards) s.append(c.getIdType().charAt(0));
        return s.toString();
    }

    /**
     * The failure message carries the value and the range, e.g. 7 in 1..5.
     */
    private static void inRange(FinishChestList card, int min, int max) {
        assertTrue(card.getValueGet() + " in " + min + ".." + max, card.getValueGet() >= min && card.getValueGet() <= max);
    }

    /** The cards each chest type makes, with every mini and hero unlocked below its cap. */
    @Test
    public void eachChestTypeMakesItsCards() {
        // Ids 1 to 20 are unlocked as minis and 21 to 25 as heroes, all at level 1, so none is at
        // its cap.
        startMain();
        for (int id = 1; id <= 25; id++) unlock(id, 1, id <= 20 ? "Mini" : "Hero");
        // A mini chest yields one gold card of 1 to 5 and one mini card worth 1.
        List<FinishChestList> c = cards("chest_mini", 1, 0);
        assertEquals("GM", types(c));
        inRange(c.get(0), 1, 5);
        assertEquals(1, c.get(1).getValueGet());

        // The min chest gives a G card of 1 to 20 and one or two heroes. The medium chest gives
        // gems of 1 to 5, then a G card of 1 to 50 and one or two heroes. The max chest gives G
        // cards of 1 to 10 and 1 to 100, then three or four heroes.
        c = cards("chest_hero_min", 4, 0);
        assertTrue(types(c), types(c).matches("GHH?"));
        inRange(c.get(0), 1, 20);
        c = cards("chest_hero_medium", 7, 0);
        assertTrue(types(c), types(c).matches("GGHH?"));
        assertEquals("Gems", c.get(0).getIdType());
        inRange(c.get(0), 1, 5);
        inRange(c.get(1), 1, 50);
        c = cards("chest_hero_max", 8, 0);
        assertTrue(types(c), types(c).matches("GGHHHH?"));
        inRange(c.get(0), 1, 10);
        inRange(c.get(1), 1, 100);
        // Each max-chest hero card carries the chest's value 8, and the set must be as large as
        // the hero card count, so no hero appears twice.
        HashSet<Integer> heroes = new HashSet<>();
        for (FinishChestList card : c.subList(2, c.size())) {
            assertEquals(8, card.getValueGet());
            heroes.add(card.getIdMini());
        }
        assertEquals(c.size() - 2, heroes.size());

        // Gold and Gems chests give one card of the given type and amount. mini_shop and hero_shop
        // give one card for the passed id, and for a hero the value is the fragment count, here 25
        // for hero 22.
        c = cards("Gold", 240, 0);
        assertEquals("Gold", c.get(0).getIdType());
        assertEquals(240, c.get(0).getValueGet());
        assertEquals("Gems", cards("Gems", 40, 0).get(0).getIdType());
        c = cards("mini_shop", 1, 5);
        assertEquals("M", types(c));
        assertEquals(5, c.get(0).getIdMini());
        c = cards("hero_shop", 25, 22);
        assertEquals("H", types(c));
        assertEquals(22, c.get(0).getIdMini());
        assertEquals(25, c.get(0).getValueGet());
    }

    /** A mini's first copy unlocks it with its first power; stars at levels 1, 2, 4, 7; then crystal coins. */
    @Test
    public void miniUnlocksThenGainsStarsThenPaysCrystalCoins() {
        // Buys mini 1 eight times, opening each copy with two taps. The level rises by one per
        // copy and stops at 7, so the eighth copy still reads 7. Stars arrive at levels 1, 2, 4
        // and 7: level 5 gives 3, so stars 0 to 2 are set and star 3 is not.
        startMain();
        int[] powers = {R.string.power_knight_t1, R.string.power_knight_t2, R.string.power_knight_t3, R.string.power_knight_t4};
        int coins = main.profileData.getCrystalCoinsProfile();
        for (int level = 1; level <= 8; level++) {
            cards("mini_shop", 1, 1);
            tapBox();
            tapBox();
            ChestOpenFragment box = box();
            assertEquals(Math.min(level, 7), item(1).getLevel());
            assertTrue(item(1).isStatusUnlock());
            int stars = level >= 7 ? 4 : level >= 4 ? 3 : level >= 2 ? 2 : 1;
            for (int s = 0; s < 4; s++) assertEquals("level " + level + " star " + s, s < stars, main.profileData.getVerificationViewStar(1, s));
            // The first copy shows the unlock panel with power 1. Copies up to level 7 show the
            // star panel with the power of the stars reached, e.g. level 3 still names power 2.
            // The copy beyond 7 shows the crystal-coin panel and adds 1 coin to both profile and
            // bar.
            if (level == 1) {
                assertEquals(View.VISIBLE, box.linear_mini_unlock.getVisibility());
                assertEquals(main.getString(powers[0]), box.txt_name_habilitye_unlock.getText().toString());
            } else if (level <= 7) {
                assertEquals(View.VISIBLE, box.linear_mini_unlock_star.getVisibility());
                assertEquals(main.getString(powers[level >= 7 ? 3 : level >= 4 ? 2 : 1]), box.txt_name_habilitye_unlock_star.getText().toString());
            } else {
                assertEquals(View.VISIBLE, box.linear_extra_crystal_coins.getVisibility());
                assertEquals(coins + 1, main.profileData.getCrystalCoinsProfile());
                assertEquals(String.valueOf(coins + 1), main.txt_crystal_coins_profile.getText().toString());
            }
        }
    }

    /** A hero at level 0 unlocks at 10 fragments keeping the rest; a hero at level 10 pays crystal coins. */
    @Test
    public void heroUnlocksAtTenFragmentsAndPaysCrystalCoinsAtTen() {
        // Five fragments leave hero 22 locked at level 0 with 6 counted.
        startMain();
        cards("hero_shop", 5, 22);
        tapBox();
        tapBox();
        assertEquals(0, item(22).getLevel());
        assertEquals(6, item(22).getFragmentsNow());
        assertFalse(item(22).isStatusUnlock());

        // Twelve fragments take hero 21 to level 1 with 3 left, and the unlock panel shows level
        // 1.
        cards("hero_shop", 12, 21);
        tapBox();
        tapBox();
        assertEquals(1, item(21).getLevel());
        assertEquals(3, item(21).getFragmentsNow());
        assertTrue(item(21).isStatusUnlock());
        assertEquals(View.VISIBLE, box().linear_mini_unlock.getVisibility());
        assertEquals("1", box().txt_level_hero_number.getText().toString());

        // Hero 23 is at level 10, so its 25 fragments become 25 crystal coins, and its level and
        // fragment count stay at 10 and 0.
        unlock(23, 10, "Hero");
        int coins = main.profileData.getCrystalCoinsProfile();
        cards("hero_shop", 25, 23);
        tapBox();
        tapBox();
        assertEquals(View.VISIBLE, box().linear_extra_crystal_coins.getVisibility());
        assertEquals(coins + 25, main.profileData.getCrystalCoinsProfile());
        assertEquals(10, item(23).getLevel());
        assertEquals(0, item(23).getFragmentsNow());
    }

    /** The hero bar's ticks stop once the screen is gone. */
    @Test
    public void heroBarStopsWhenScreenIsGone() {
        // Reveals a hero card and starts the next step without waiting, then destroys the activity
        // before time moves. The test passes when the two seconds of pending ticks run without
        // throwing.
        startMain();
        cards("hero_shop", 5, 22);
        tapBox();
        box().btn_click_listener.performClick();
        controller.pause().stop().destroy();
        wait(2000);
    }

    /** getMinisFragment adds a capped card at once only when the whole type is unlocked, else spaces it by the counter. */
    @Test
    public void cappedCardUsesCounterOnlyWhileSomeAreLocked() {
        // With all 20 minis unlocked at level 7, a mini chest still yields GM and leaves the
        // counter at 2. After mini 1 is relocked and the counter set to 1, one mini chest moves it
        // to 3.
        startMain();
        for (int id = 1; id <= 20; id++) unlock(id, 7, "Mini");
        main.profileData.setPbNewMini(2);
        assertEquals("GM", types(cards("chest_mini", 1, 0)));
        assertEquals(2, main.profileData.getPbNewMini());

        main.profileData.setStatusUnlock(1, false);
        main.profileData.setPbNewMini(1);
        assertEquals("GM", types(cards("chest_mini", 1, 0)));
        assertEquals(3, main.profileData.getPbNewMini());
    }
}
