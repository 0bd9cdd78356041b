package com.galvebex.chestsimulatorforclashmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvebex.chestsimulatorforclashmini.Data.ProfileData;
import com.galvebex.chestsimulatorforclashmini.List.MinisList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The level, fragment, star and cost rules of ProfileData. */
public class ProfileDataTest extends AppTest {

    private MinisList card(int id) {
        return main.profileData.getItemHero(id).get(0);
    }

    private void assertCard(int id, int level, int fragmentsNow, int fragmentsFuture) {
        assertEquals(level, card(id).getLevel());
        assertEquals(fragmentsNow, card(id).getFragmentsNow());
        assertEquals(fragmentsFuture, card(id).getFragmentsFuture());
    }

    private int stars(int id) {
        int shown = 0;
        for (int i = 0; i < card(id).getItemsPowersUnlock().size(); i++) {
            if (main.profileData.getVerificationViewStar(id, i)) shown++;
        }
        return shown;
    }

    /** A mini's level grows by the delta with the next target from the mini table; a hero gains fragments; a hero's new level takes the hero table. */
    @Test
    public void levelsAndFragmentsFollowTheirTables() {
        startMain();
        ProfileData p = main.profileData;
        p.setLevelMinis(3, 1, "Mini");
        assertCard(3, 1, 1, 2);
        p.setLevelMinis(3, 2, "Mini");
        assertCard(3, 3, 3, 4);
        p.setLevelMinis(3, 4, "Mini");
        assertCard(3, 7, 7, 7);
        p.setLevelMinis(21, 5, "Hero");
        assertCard(21, 0, 6, 10);
        p.setNewLevelAndFragmentsMini(21, 3, 4);
        assertCard(21, 3, 4, 50);
        assertEquals(3, new ProfileData(main).getItemHero(21).get(0).getLevel());

        int[][] mini = {{0, 0}, {1, 2}, {2, 4}, {3, 4}, {4, 7}, {7, 7}, {8, 0}};
        for (int[] entry : mini) assertEquals(entry[1], p.getFutureLevelFragmentMini(entry[0]));
        int[][] hero = {{-1, 0}, {0, 10}, {1, 10}, {2, 25}, {6, 150}, {9, 300}, {10, 0}};
        for (int[] entry : hero) assertEquals(entry[1], p.getFutureLevelFragmentHero(entry[0]));
    }

    /** Mini stars show at levels 1, 2, 4 and 7, hero stars at 1, 5 and 10; a wrong type changes none. */
    @Test
    public void starsUnlockByLevelBands() {
        startMain();
        int[] miniLevels = {0, 1, 2, 3, 4, 6, 7};
        int[] miniStars = {0, 1, 2, 2, 3, 3, 4};
        for (int i = 0; i < miniLevels.length; i++) {
            main.profileData.setVerificationViewStar(i + 1, miniLevels[i], "Mini");
            assertEquals(miniStars[i], stars(i + 1));
        }
        int[] heroLevels = {4, 5, 9, 10};
        int[] heroStars = {1, 2, 2, 3};
        for (int i = 0; i < heroLevels.length; i++) {
            main.profileData.setVerificationViewStar(21 + i, heroLevels[i], "Hero");
            assertEquals(heroStars[i], stars(21 + i));
        }
        main.profileData.setVerificationViewStar(25, 10, "Mini");
        assertEquals(0, stars(25));
    }

    /** In the session that makes a new profile, a star shows only on the card it is set for; the hero counter is kept apart from the mini one. */
    @Test
    public void newProfileKeepsEachValueWhereItIsSet() {
        ProfileData p = new ProfileData(RuntimeEnvironment.getApplication());
        p.setVerificationViewStar(1, 1, "Mini");
        p.setVerificationViewStar(21, 1, "Hero");
        assertTrue(p.getVerificationViewStar(1, 0));
        assertFalse(p.getVerificationViewStar(2, 0));
        assertTrue(p.getVerificationViewStar(21, 0));
        assertFalse(p.getVerificationViewStar(22, 0));

        p.setPbNewMini(1);
        p.setPbNewHero(2);
        assertEquals(1, p.getPbNewMini());
        assertEquals(2, p.getPbNewHero());
    }

    /** Offers cost 250 gold per elixir above one (heroes 100 gems); the first offer of each kind is paid by video. */
    @Test
    public void offerCostsFollowElixirAndOfferNumber() {
        startMain();
        ProfileData p = main.profileData;
        assertEquals(100, p.getCostsByLevelMini(1, "Mini"));
        assertEquals(250, p.getCostsByLevelMini(2, "Mini"));
        assertEquals(750, p.getCostsByLevelMini(4, "Mini"));
        assertEquals(100, p.getCostsByLevelMini(4, "Hero"));
        assertEquals("Video", p.getCostFragment("Mini", 6));
        assertEquals("Gold", p.getCostFragment("Mini", 5));
        assertEquals("Gold", p.getCostFragment("Mini", 1));
        assertEquals("Video", p.getCostFragment("Hero", 3));
        assertEquals("Gems", p.getCostFragment("Hero", 2));
        assertEquals("Gems", p.getCostFragment("Hero", 1));
    }
}
