/*
 * Builds the fixed lists behind four UI screens: bottom navigation tabs, gem offers, gold offers
 * and chests. Every getter allocates a new ArrayList on each call, so a caller can reorder or edit
 * what it gets without changing what the next call returns. Only the navigation labels go through
 * the Context. All other text in the entries is hard-coded string literals.
 */
package com.galvebex.chestsimulatorforclashmini.Data;

import android.content.Context;

import com.galvebex.chestsimulatorforclashmini.R;
import com.galvebex.chestsimulatorforclashmini.UIList.BottomNavigationList;
import com.galvebex.chestsimulatorforclashmini.UIList.ChestOpenList;
import com.galvebex.chestsimulatorforclashmini.UIList.ShopResourceList;

import java.util.ArrayList;

public class UIData {
    /**
     * Used only by getItemsBottomNavigation to call getString, so it must be non-null before that
     * method runs. The other getters never touch it.
     */
    Context context;
    public UIData(Context context){
        this.context = context;
    }

    /**
     * Tabs get ids 1 to 5 in insertion order, so each list index equals the id minus one. Labels
     * are read from string resources at call time and follow the Context's current configuration.
     */
    public ArrayList<BottomNavigationList> getItemsBottomNavigation(){
        ArrayList<BottomNavigationList> bottomNavigationLists = new ArrayList<>();
        bottomNavigationLists.add(new BottomNavigationList(1, R.drawable.ic_icon_shop, context.getString(R.string.bottom_navigationItems_1)));

        bottomNavigationLists.add(new BottomNavigationList(2, R.drawable.ic_icons_collections, context.getString(R.string.bottom_navigationItems_2)));

        bottomNavigationLists.add(new BottomNavigationList(3, R.drawable.ic_icon_battle, context.getString(R.string.bottom_navigationItems_3)));

        bottomNavigationLists.add(new BottomNavigationList(4, R.drawable.ic_icon_leader, context.getString(R.string.bottom_navigationItems_4)));

        bottomNavigationLists.add(new BottomNavigationList(5, R.drawable.ic_icon_anunciament, context.getString(R.string.bottom_navigationItems_5)));

        return bottomNavigationLists;
    }

    /**
     * Entry 1 is the only one with 0 in the fifth argument and "Video" as the last. Entries 2 to 6
     * use "Gold", and the fourth argument rises from 100 to 2500 as the fifth rises from 850 to
     * 28000.
     */
    public ArrayList<ShopResourceList> getItemsShopGems(){
        ArrayList<ShopResourceList> gemsList = new ArrayList<>();
        gemsList.add(new ShopResourceList(1, "Gems", R.drawable.ic_icon_gems_very_min, 40, 0, "Video"));
        gemsList.add(new ShopResourceList(2, "Gems", R.drawable.ic_icon_gems_min, 100, 850, "Gold"));
        gemsList.add(new ShopResourceList(3, "Gems", R.drawable.ic_icon_gems_very_medium, 200, 1800, "Gold"));
        gemsList.add(new ShopResourceList(4, "Gems", R.drawable.ic_icon_gems_medium, 800, 6500, "Gold"));
        gemsList.add(new ShopResourceList(5, "Gems", R.drawable.ic_icon_gems_very_max, 1500, 14000, "Gold"));
        gemsList.add(new ShopResourceList(6, "Gems", R.drawable.ic_icon_gems_max, 2500, 28000, "Gold"));
        return gemsList;
    }

    /**
     * Same layout as the gem list: the first entry pairs "Video" with 0, and the paid entries use
     * "Gems", with 4000 against 650 and 12500 against 1600.
     */
    public ArrayList<ShopResourceList> getItemsShopGold(){
        ArrayList<ShopResourceList> goldsList = new ArrayList<>();
        goldsList.add(new ShopResourceList(1, "Gold", R.drawable.ic_icon_gold_min, 240, 0, "Video"));
        goldsList.add(new ShopResourceList(2,"Gold", R.drawable.ic_icon_gold_medium, 4000, 650, "Gems"));
        goldsList.add(new ShopResourceList(3, "Gold", R.drawable.ic_icon_gold_max, 12500, 1600, "Gems"));
        return goldsList;
    }

    /**
     * The first string of each chest is a snake_case key kept separate from its display name. Only
     * the last entry pairs "Video" with 0.
     */
    public ArrayList<ChestOpenList> getItemsChest(){
        ArrayList<ChestOpenList> chestLis = new ArrayList<>();
        chestLis.add(new ChestOpenList("chest_mini", "Mini Chest", R.drawable.ic_chest_mini, "Gold", 10));
        chestLis.add(new ChestOpenList(    "chest_hero_min", "Hero Chest Min", R.drawable.ic_chest_hero_min, "Gold", 150));
        chestLis.add(new ChestOpenList(    "chest_hero_medium", "Hero Chest Medium", R.drawable.ic_chest_hero_medium, "Gems", 15));
        chestLis.add(new ChestOpenList(    "chest_hero_max", "Hero Chest Max", R.drawable.ic_chest_hero_max, "Video", 0));
        return chestLis;
    }
}
