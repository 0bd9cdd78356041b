/*
 * Robolectric tests of ShopFragment inside MainActivity. They cover the gem and gold offers, mini
 * and hero offers drawn from unlocked cards, and purchases that play out through the open-box
 * view. They also cover the time-left label and the daily reset at 20:00 local time. One test
 * changes the JVM default time zone, which is captured per test instance and restored after every
 * test.
 */
package com.galvebex.chestsimulatorforclashmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.List.ShopMinis;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The shop's offers, purchases, reset time and refresh. */
public class ShopFragmentTest extends AppTest {
    /**
     * JUnit builds a new instance for each test, so this is the zone in force before that test
     * started.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Without this, the zone set in assertResetAt would leak into later tests and shift every
        // reset time they compute.
        TimeZone.setDefault(zone);
    }

    private ShopFragment shop() {
        // The shop fragment is found by the id of its container in the main layout.
        return (ShopFragment) main.getSupportFragmentManager().findFragmentById(R.id.FragmentShop);
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // helper only works for rows that are bound.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private void tapCard(int millis) {
        // Each tap on this view advances the open-box sequence, and the wait lets its animation
        // time pass before the next tap.
        main.findViewById(R.id.btn_click_listener).performClick();
        wait(millis);
    }

    /** Gems cost gold only when the gold covers them, and the chest credits the gems. */
    @Test
    public void goldBuysGemsOnlyWhenItCoversTheCost() {
        startMain();
        tab(0);
        ShopFragment shop = shop();
        // No cards have been unlocked in this test, so both the mini and the hero sections are
        // hidden.
        assertEquals(View.GONE, shop.linear_shop_minis.getVisibility());
        assertEquals(View.GONE, shop.linear_shop_heroes.getVisibility());
        assertEquals(shop.getTimeNextReward(main.profileData.getTimeReset()), shop.txt_time_reset_mini.getText().toString());
        assertEquals("Video", text(shop.recycler_view_shop_gems, 0, R.id.txt_cost_resource));
        assertEquals("850", text(shop.recycler_view_shop_gems, 1, R.id.txt_cost_resource));

        // The gold offer needs gems and fails. The gem offer costs 850 gold, which the 350 gold on
        // hand does not cover, so it also fails; the balance stays at 350 and the shop stays open.
        tap(shop.recycler_view_shop_gold, 1, 0);
        assertEquals(main.getString(R.string.shopGemsFailed), ShadowToast.getTextOfLatestToast());
        tap(shop.recycler_view_shop_gems, 1, 0);
        assertEquals(main.getString(R.string.shopGoldFailed), ShadowToast.getTextOfLatestToast());
        assertEquals(350, main.profileData.getGoldProfile());
        assertEquals(View.VISIBLE, main.FragmentShop.getVisibility());

        main.profileData.setGoldProfile(1000);
        tap(shop.recycler_view_shop_gems, 1, 0);
        // 1000 − 850 leaves 150 gold, both in the profile and on screen. Then the box opens, and
        // two taps through it credit the gems.
        assertEquals(150, main.profileData.getGoldProfile());
        assertEquals("150", ((TextView) main.findViewById(R.id.txt_gold_profile)).getText().toString());
        assertEquals(View.VISIBLE, main.FragmentOpenBox.getVisibility());
        tapCard(600);
        tapCard(600);
        assertEquals(140, main.profileData.getGemsProfile());
    }

    /** Mini and hero offers come from unlocked cards below the cap; a capped one sells out on return. */
    @Test
    public void offersComeFromUnlockedCardsBelowTheCapAndSellOutOnReturn() {
        startMain();
        // Mini 1 at level 7 and hero 21 at level 10 are at their caps. Minis 2 to 8 at level 6 and
        // heroes 22 and 23 stay eligible.
        unlock(1, 7, "Mini");
        for (int id = 2; id <= 8; id++) unlock(id, 6, "Mini");
        unlock(21, 10, "Hero");
        unlock(22, 1, "Hero");
        unlock(23, 3, "Hero");
        tab(0);
        ShopFragment shop = shop();
        assertEquals(View.VISIBLE, shop.linear_shop_minis.getVisibility());
        assertEquals(View.VISIBLE, shop.linear_shop_heroes.getVisibility());

        // Six offers are drawn from the seven eligible minis. Only the first is paid by video; the
        // others cost 250 gold, and each gives one fragment.
        assertEquals(6, shop.itemsMinis.size());
        for (int i = 0; i < 6; i++) {
            ShopMinis offer = shop.itemsMinis.get(i);
            assertTrue(offer.getIdMini() >= 2 && offer.getIdMini() <= 8);
            assertEquals(i == 0 ? "Video" : "Gold", offer.getIdTypeCost());
            assertEquals(i == 0 ? "VIDEO" : "250", text(shop.recycler_view_shop_minis, i, R.id.txt_value_cost_m));
            assertEquals(1, offer.getValueGetFragments());
        }
        assertEquals(2, shop.itemsHero.size());
        List<Integer> heroes = Arrays.asList(shop.itemsHero.get(0).getIdMini(), shop.itemsHero.get(1).getIdMini());
        assertTrue(heroes.contains(22) && heroes.contains(23));
        // Both eligible heroes are offered. The first is paid by video and the second costs 100
        // gems for 25 fragments.
        assertEquals("Video", shop.itemsHero.get(0).getIdTypeCost());
        assertEquals("Gems", shop.itemsHero.get(1).getIdTypeCost());
        assertEquals(100, shop.itemsHero.get(1).getValueCost());
        assertEquals(25, shop.itemsHero.get(1).getValueGetFragments());

        int bought = shop.itemsMinis.get(1).getIdMini();
        tap(shop.recycler_view_shop_minis, 1, 0);
        // Buying offer 1 takes 250 of the 350 gold, which leaves 100. The card goes from level 6
        // to the cap of 7 during the second, longer tap.
        assertEquals(100, main.profileData.getGoldProfile());
        tapCard(600);
        tapCard(1500);
        assertEquals(7, main.profileData.getItemHero(bought).get(0).getLevel());
        tapCard(600);
        tapCard(600);
        assertEquals(View.VISIBLE, main.FragmentShop.getVisibility());
        // Back in the shop, the capped offer shows the sold-out text, and tapping it only toasts
        // that text without charging gold.
        assertEquals(main.getString(R.string.items_shop2), text(shop.recycler_view_shop_minis, 1, R.id.txt_value_cost_m));
        tap(shop.recycler_view_shop_minis, 1, 0);
        assertEquals(main.getString(R.string.items_shop2), ShadowToast.getTextOfLatestToast());
        assertEquals(100, main.profileData.getGoldProfile());

        // Six of the seven minis below the cap are picked at random each time offers are made
        unlock(9, 6, "Mini");
        // In each draw a given id is left out with chance 1/7, so the chance it never appears in
        // 20 draws is (1/7)^20.
        HashSet<Integer> offered = new HashSet<>();
        for (int i = 0; i < 20; i++) for (ShopMinis offer : main.profileData.generateItemsShopMinis("Mini")) offered.add(offer.getIdMini());
        assertEquals(7, offered.size());
    }

    /** The time left is shown in seconds, minutes, hours (with minutes under ten hours) or days. */
    @Test
    public void timeLeftIsFormattedBySize() {
        // The fragment is not attached; formatting only compares the given time with the current
        // time.
        ShopFragment shop = new ShopFragment();
        long s = 1000, m = 60 * s, h = 60 * m, d = 24 * h;
        // The extra 900 ms and 500 ms keep each value above its whole unit while the clock moves
        // before the call. 30.9 s shows as "30 seg", so the value is truncated.
        assertEquals("30 seg", shop.getTimeNextReward(System.currentTimeMillis() + 30 * s + 900));
        assertEquals("5 Min ", shop.getTimeNextReward(System.currentTimeMillis() + 5 * m + 30 * s));
        // Under ten hours the minutes are shown. At 10 h 5 m they are dropped, and from one day on
        // only days and hours appear.
        assertEquals("9 H 59 min ", shop.getTimeNextReward(System.currentTimeMillis() + 10 * h - 30 * s));
        assertEquals("10 H ", shop.getTimeNextReward(System.currentTimeMillis() + 10 * h + 5 * m));
        assertEquals("1 D 1 H ", shop.getTimeNextReward(System.currentTimeMillis() + d + h + m + s + 500));
        assertEquals("10 D ", shop.getTimeNextReward(System.currentTimeMillis() + 10 * d + 5 * h));
    }

    /** The reset is the next 20:00 local time; mini and hero offers are rebuilt only once it has passed. */
    @Test
    public void resetIsNextLocalEightPmAndOffersAreRebuiltAfterIt() {
        startMain();
        // At 19:xx local time the reset is at most an hour away, and at 20:xx it is between 23 and
        // 24 hours away.
        assertResetAt(19, 0, 1);
        assertResetAt(20, 23, 24);
        // The zone is restored before the offers are built, so the rest of the test runs in the
        // machine's zone.
        TimeZone.setDefault(zone);

        unlock(3, 1, "Mini");
        unlock(21, 1, "Hero");
        tab(0);
        assertEquals(1, shop().itemsMinis.size());
        assertEquals(1, shop().itemsHero.size());
        unlock(4, 1, "Mini");
        unlock(22, 1, "Hero");
        tab(2);
        tab(0);
        // Cards unlocked after the offers were made do not change them on return, because the
        // offers stay until the reset.
        assertEquals(1, shop().itemsMinis.size());
        assertEquals(1, shop().itemsHero.size());

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("itemsMainChestSimulatorSaved", Context.MODE_PRIVATE);
        JsonArray saved = JsonParser.parseString(prefs.getString("savedItemsAllChestSimulator", null)).getAsJsonArray();
        // Moving the stored reset time 1 s into the past makes the next start rebuild the offers
        // (now two of each) and move the reset into the future.
        saved.get(0).getAsJsonObject().addProperty("timeResetShop", System.currentTimeMillis() - 1000);
        prefs.edit().putString("savedItemsAllChestSimulator", saved.toString()).commit();
        startMain();
        tab(0);
        assertEquals(2, shop().itemsMinis.size());
        assertTrue(main.profileData.getTimeReset() > System.currentTimeMillis());
        assertEquals(2, shop().itemsHero.size());
    }

    private void assertResetAt(int localHour, int minHours, int maxHours) {
        while (System.currentTimeMillis() % 3600000L > 3599000L) Thread.yield();
        long now = System.currentTimeMillis();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(now);
        // For example, at 13:xx UTC with localHour 19 the offset is 6, and the zone becomes
        // "GMT+06:00".
        int offset = localHour - utc.get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", offset)));
        long reset = main.profileData.getResetTimeShop();
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(reset);
        assertEquals(20, local.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, local.get(Calendar.MINUTE));
        // The reset lies after minHours and no later than maxHours from now.
        assertTrue(reset - now > minHours * 3600000L && reset - now <= maxHours * 3600000L);
    }
}
