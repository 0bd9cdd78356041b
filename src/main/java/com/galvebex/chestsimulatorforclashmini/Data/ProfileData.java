/*
 * Keeps the player's profile (sound flags, ad counter, team slots, currencies, the catalogue of
 * minis and heroes, and shop offers) in one MainList record stored as Gson JSON in
 * SharedPreferences. The constructor loads that record, or on a first start builds defaults, saves
 * them and reads them back; the profile accessors then work on index 0 of itemsMain. Mutating
 * methods change that entry in memory and call SaveMainItems, which rewrites the full JSON. The
 * exceptions are setItemsMinis and setSkinsMinis, which leave saving to their callers. Shop offers
 * are built anew once the 20:00 deadline passes and are otherwise refreshed with current levels
 * and fragments.
 */
package com.galvebex.chestsimulatorforclashmini.Data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvebex.chestsimulatorforclashmini.List.MainList;
import com.galvebex.chestsimulatorforclashmini.List.MinisList;
import com.galvebex.chestsimulatorforclashmini.List.PowersMinis;
import com.galvebex.chestsimulatorforclashmini.List.PowersUnlockList;
import com.galvebex.chestsimulatorforclashmini.List.ShopMinis;
import com.galvebex.chestsimulatorforclashmini.List.SkinsMinisList;
import com.galvebex.chestsimulatorforclashmini.List.StatsMiniList;
import com.galvebex.chestsimulatorforclashmini.List.TeamSelectedList;
import com.galvebex.chestsimulatorforclashmini.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

/**
 * Holds one loaded copy of the profile per instance. Two instances made from the same context each
 * keep their own in-memory copy, and whichever saves last overwrites the JSON written by the
 * other.
 */
public class ProfileData {

    /**
     * The whole list is read from and written to SharedPreferences as one JSON array, but the code
     * only reads and writes its first element. No method checks the size before calling get(0), so
     * the list must never be empty; an empty array would make each accessor throw
     * IndexOutOfBoundsException.
     */
    ArrayList<MainList> itemsMain;
    /**
     * Used for the SharedPreferences file in SaveMainItems and LoadMainItems, and for drawable
     * entry names and localized strings in setItemsMinis and setSkinsMinis. It is kept for the
     * lifetime of this object.
     */
    Context context;
    /**
     * Loading runs synchronously on the calling thread. On a first start it also builds and writes
     * the default catalogue. Either way, itemsMain is non-null for every method once construction
     * returns.
     */
    public ProfileData(Context context)
    {
        this.context = context;

        // Load items at start up application
        LoadMainItems();
    }

    // Sound Settings

    public boolean getMusicGfx() {
        // Reads the sound-effects flag. setMusicGfx writes the same field, so these two names pair
        // with isSfxOn and setSfxOn, not with the music flag.
        return itemsMain.get(0).isSfxOn();
    }

    /**
     * Reads the background music flag that setMusicBackground stores.
     */
    public boolean getMusicBackground() {
        return itemsMain.get(0).isMusicOn();
    }

    /**
     * Each toggle is persisted at once: the flag changes in memory and SaveMainItems then rewrites
     * the full profile JSON.
     */
    public void setMusicBackground(boolean music)
    {
        itemsMain.get(0).setMusicOn(music);
        SaveMainItems();
    }
    /**
     * Writes the sound-effects flag that getMusicGfx reads, then saves the whole profile.
     */
    public void setMusicGfx(boolean musicGfx)
    {
        itemsMain.get(0).setSfxOn(musicGfx);
        SaveMainItems();
    }

    /**
     * Adds valueAdd to the stored ad counter and saves. The value is not clamped, so a negative
     * valueAdd lowers the count. Example: a count of 17 plus 1 gives 18, and from then on
     * getVerificationShowAd returns false until setTimeResetAds clears the counter after its
     * deadline.
     */
    public void setValueRestAdsDay(int valueAdd)
    {
        // Read-modify-write on the in-memory entry; two calls made in a row simply add up, because
        // nothing is re-read from storage between them.
        int numberValue = itemsMain.get(0).getAdsRestForDay();
        numberValue = (numberValue + valueAdd);
        itemsMain.get(0).setAdsRestForDay(numberValue);
        SaveMainItems();
    }

    /**
     * Decides whether one more rewarded ad may be shown, by comparing the counter raised by
     * setValueRestAdsDay with a fixed limit.
     */
    public boolean getVerificationShowAd()
    {
        int valueAdsNow = itemsMain.get(0).getAdsRestForDay();
        int maxLimitAdRewardedTicket = 18;
        // The comparison is strict: counts 0 through 17 allow an ad, and 18 or more block it. A
        // negative count also allows one.
        return valueAdsNow < maxLimitAdRewardedTicket;
    }

    /**
     * Clears the ad counter once the stored deadline has passed and moves the deadline 12 hours
     * past the current time. Before the deadline the counter stays as it is, but the profile is
     * still saved, so every call costs one JSON write.
     */
    public void setTimeResetAds()
    {
        long timeAdResetLong = itemsMain.get(0).getTimeResetAds();
        long currentTime = System.currentTimeMillis();
        // A check made at exactly the deadline millisecond already counts as expired and resets.
        if (currentTime >= timeAdResetLong)
        {
            // Reset value ads to 0
            itemsMain.get(0).setAdsRestForDay(0);

            // Next ads reset in 12 hours
            int hours12 = 12;
            // 12 * 60 * 60 * 1000 = 43,200,000 ms. This is computed in int arithmetic, well below
            // the int limit, and widened to long on assignment. LoadMainItems uses the same span
            // for the first ad deadline.
            long timeInMillis = (hours12 * 60 * 60 * 1000);
            // The next deadline is counted from the moment of this check, not from the old
            // deadline. A check made 3 hours late therefore also moves the next reset 3 hours
            // later.
            currentTime += timeInMillis;
            itemsMain.get(0).setTimeResetAds(currentTime);
        }
        // Runs on both paths, so the profile is written even when the deadline has not yet passed.
        SaveMainItems();
    }

    // Home Data
    public void setItemTeamSelected(int idParameterSelected, int idParameterMini)
    {
        // Finds the team slot whose selection id equals idParameterSelected and stores
        // idParameterMini in it. Only the first matching slot changes. If no slot matches, nothing
        // changes but the profile is still saved. The default profile has slots 1 to 6.
        for (int i = 0; i < itemsMain.get(0).getItemsTeamSelected().size(); i++)
        {
            int idSelectedFind = itemsMain.get(0).getItemsTeamSelected().get(i).getIdSelected();
            if (idSelectedFind == idParameterSelected)
            {
                // Logs the matched slot id at info level before the change.
                Log.i("idPositionGet", "idPositionGet: " + idSelectedFind);
                itemsMain.get(0).getItemsTeamSelected().get(i).setIdMini(idParameterMini);
                // Stops at the first match, so if two slots had the same selection id, the later
                // one would keep its mini.
                break;
            }
        }
        SaveMainItems();
    }

    /**
     * Collects the items whose type equals typeSelected (ignoring case) and that are unlocked, in
     * stored order. typeSelected must not be null; a null stored type just fails the match. The
     * result is a new list, but it holds the same item objects as the profile. Editing an element
     * changes stored state, and that change is written on the next save.
     */
    public ArrayList<MinisList> getListMinisByUnlock(String typeSelected)
    {
        ArrayList<MinisList> minisByType = new ArrayList<>();
        String getType;
        boolean getStatus;
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            getType = itemsMain.get(0).getItemsMinis().get(i).getType();
            getStatus = itemsMain.get(0).getItemsMinis().get(i).isStatusUnlock();
            // Verification type and status
            if (typeSelected.equalsIgnoreCase(getType) && getStatus) {
                // The element is added by reference, not copied.
                minisByType.add(itemsMain.get(0).getItemsMinis().get(i));
            }
        }
        return minisByType;
    }

    /**
     * Returns the stored team list itself, not a copy. Edits made through it reach the JSON only
     * when some method next calls SaveMainItems.
     */
    public ArrayList<TeamSelectedList> getTeamSelectedNow()
    {
        return itemsMain.get(0).getItemsTeamSelected();
    }

    // Shop Data
    public ArrayList<MinisList> getAllMinisList()
    {
        // Returns the live catalogue list of all items, minis and heroes mixed, in stored order,
        // with the same sharing as getTeamSelectedNow.
        return itemsMain.get(0).getItemsMinis();
    }

    /**
     * Returns a list holding the item whose id is idSearch, or an empty list when no item has that
     * id. The search stops at the first match, so the list never has more than one element.
     */
    public ArrayList<MinisList> getItemHero(int idSearch)
    {
        ArrayList<MinisList> itemsHero = new ArrayList<>();
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            int idItemGet = itemsMain.get(0).getItemsMinis().get(i).getId();
            if (idSearch == idItemGet)
            {
                itemsHero.add(itemsMain.get(0).getItemsMinis().get(i));
                break;
            }
        }
        return itemsHero;
    }

    /**
     * For the item with id idMini, overwrites its fragments and level (it does not add to them),
     * then saves; an unknown id changes nothing. For example, with newLevel 10 the hero table has
     * no entry, so the next-level target becomes 0.
     */
    public void setNewLevelAndFragmentsMini(int idMini, int newLevel, int newFragmentsNow)
    {
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            int idItemGet = itemsMain.get(0).getItemsMinis().get(i).getId();
            if (idMini == idItemGet)
            {
                // Fragments now set and fragment future level
                itemsMain.get(0).getItemsMinis().get(i).setFragmentsNow(newFragmentsNow);
                // The hero table is used whatever the item's type, looked up at newLevel; newLevel
                // 3 gives 50.
                int fragmentsFuture = getFutureLevelFragmentHero(newLevel);
                // The target is stored before the level, but nothing in between reads either
                // field, so the order of these three writes does not change the result.
                itemsMain.get(0).getItemsMinis().get(i).setFragmentsFuture(fragmentsFuture);

                // Set New Level and fragment future
                itemsMain.get(0).getItemsMinis().get(i).setLevel(newLevel);

                break;
            }
        }
        // The save runs even when no item matched idMini.
        SaveMainItems();
    }

    /**
     * Reads whether entry indexSearch of the item's power-unlock list is marked for display, or
     * returns false when no item has the id. The index must lie inside that list (four entries for
     * minis and three for heroes in the default catalogue), or get throws
     * IndexOutOfBoundsException.
     */
    public boolean getVerificationViewStar(int idMini, int indexSearch)
    {
        boolean statusStarView = false;
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            int idItemGet = itemsMain.get(0).getItemsMinis().get(i).getId();
            if (idMini == idItemGet)
            {
                // Reads the entry by its position in the list, not by the id stored inside the
                // entry.
                statusStarView = itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(indexSearch).isVerificationUnlockView();
                break;
            }
        }
        return statusStarView;
    }

    /**
     * Marks the first entries of the item's power-unlock list as visible according to level, and
     * never clears a mark. Minis mark one entry from level 1, two from level 2, three from level 4
     * and all four from level 7. Other types use the three-entry list, with thresholds at 1, 5 and
     * 10. A mini at level 5 gets entries 0 to 2 marked; a level of 0 or less marks nothing. The
     * stored type must equal typeSelection, ignoring case.
     */
    public void setVerificationViewStar(int idMini, int levelParameter, String typeSelection)
    {
        String getType;
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            int idItemGet = itemsMain.get(0).getItemsMinis().get(i).getId();
            getType = itemsMain.get(0).getItemsMinis().get(i).getType();
            if (idMini == idItemGet)
            {
                // Both the parameter and the stored type must agree. If a caller passes the wrong
                // type for an id, nothing is marked.
                if (typeSelection.equalsIgnoreCase(getType))
                {
                    // Tested after the type match, so this branch runs only for items stored as
                    // Mini. Every other type falls into the three-entry thresholds below.
                    if (typeSelection.equalsIgnoreCase("Mini"))
                    {
                        // Thresholds are tested from the highest down, so the first true branch
                        // alone decides how many entries are marked. Each branch sets all lower
                        // entries too, because earlier levels may never have been passed to this
                        // method.
                        if (levelParameter >= 7)
                        {
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(3).setVerificationUnlockView(true);
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(2).setVerificationUnlockView(true);
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(1).setVerificationUnlockView(true);
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(0).setVerificationUnlockView(true);
                        }
                        else if (levelParameter >= 4)
                        {
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(2).setVerificationUnlockView(true);
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(1).setVerificationUnlockView(true);
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(0).setVerificationUnlockView(true);
                        }
                        else if (levelParameter >= 2)
                        {
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(1).setVerificationUnlockView(true);
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(0).setVerificationUnlockView(true);
                        }
                        else if (levelParameter >= 1)
                        {
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(0).setVerificationUnlockView(true);

                        }
                    }
                    else
                    {
                        // From level 10 all three entries are marked; getFutureLevelFragmentHero
                        // also has its last nonzero target at level 9.
                        if (levelParameter >= 10)
                        {
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(2).setVerificationUnlockView(true);
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(1).setVerificationUnlockView(true);
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(0).setVerificationUnlockView(true);
                        }
                        else if (levelParameter >= 5)
                        {
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(1).setVerificationUnlockView(true);
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(0).setVerificationUnlockView(true);
                        }
                        else if (levelParameter >= 1)
                        {
                            itemsMain.get(0).getItemsMinis().get(i).getItemsPowersUnlock().get(0).setVerificationUnlockView(true);

                        }
                    }
                }
                // Leaves the loop after the first item with the id, whether or not its type
                // matched.
                break;
            }
        }
        // The save runs in every case, including when no item matched.
        SaveMainItems();
    }

    /**
     * Returns the portrait drawable entry name of the item, or the text "null" when no item has
     * the id. Items not yet filled by loadMinisData also hold "null", set by getAndSetAllMinis, so
     * callers cannot tell the two cases apart from the return value.
     */
    public String getImagePortraitMini(int idMini)
    {
        String imagePortraitMain = "null";
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            int idItemGet = itemsMain.get(0).getItemsMinis().get(i).getId();
            if (idMini == idItemGet)
            {
                imagePortraitMain = itemsMain.get(0).getItemsMinis().get(i).getImagePortrait();
                break;
            }
        }
        return imagePortraitMain;
    }

    /**
     * Sets the unlock flag of the first item with id idMini and saves. The unlock flag is what
     * getListMinisByUnlock, getNumberMinisUnlock and generateItemsShopMinis filter on.
     */
    public void setStatusUnlock(int idMini, boolean status)
    {
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            int idItemGet = itemsMain.get(0).getItemsMinis().get(i).getId();
            if (idMini == idItemGet)
            {
                itemsMain.get(0).getItemsMinis().get(i).setStatusUnlock(status);
                break;
            }
        }
        SaveMainItems();
    }

    /**
     * For typeSelected "Mini", levelNow is a level increment: it is added to the current level,
     * the next-level target comes from the mini table, and fragmentsNow is overwritten. For any
     * other type, levelNow is a fragment count added to fragmentsNow, and level and target are
     * left as they are. Example: a mini at level 2 with levelNow 1 reaches level 3 with target 4.
     * A hero holding 8 fragments with levelNow 5 ends with 13.
     */
    public void setLevelMinis(int idMini, int levelNow, String typeSelected)
    {
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            int idItemGet = itemsMain.get(0).getItemsMinis().get(i).getId();
            if (idMini == idItemGet)
            {
                // The branch follows the parameter, not the item's stored type, so a hero id
                // passed with "Mini" goes through the level path.
                if (typeSelected.equalsIgnoreCase("Mini"))
                {
                    // Level set up and level future
                    levelNow = (itemsMain.get(0).getItemsMinis().get(i).getLevel() + levelNow);
                    itemsMain.get(0).getItemsMinis().get(i).setLevel(levelNow);

                    // Set Future fragment
                    int valueFuture = getFutureLevelFragmentMini(levelNow);
                    itemsMain.get(0).getItemsMinis().get(i).setFragmentsFuture(valueFuture);

                    // Set New Fragments numbers
                    itemsMain.get(0).getItemsMinis().get(i).setFragmentsNow(levelNow);
                }
                else
                {
                    // Add Fragment ito mini
                    levelNow = (itemsMain.get(0).getItemsMinis().get(i).getFragmentsNow() + levelNow);
                    // No cap is applied; fragments can exceed the next-level target, and level-ups
                    // happen elsewhere through setNewLevelAndFragmentsMini.
                    itemsMain.get(0).getItemsMinis().get(i).setFragmentsNow(levelNow);
                }

                // Only the first item with the id is changed; the save below runs even when none
                // matched.
                break;
            }
        }
        SaveMainItems();
    }

    /**
     * Stores the value as given and saves. In this class, only getPbNewMini reads it back.
     */
    public void setPbNewMini(int Value)
    {
        itemsMain.get(0).setPbNewMini(Value);
        SaveMainItems();
    }

    /**
     * Stores the value as given and saves. In this class, only getPbNewHero reads it back.
     */
    public void setPbNewHero(int Value)
    {
        itemsMain.get(0).setPbNewHero(Value);
        SaveMainItems();
    }

    /**
     * Returns the stored value last written by setPbNewMini, or the value the profile was created
     * with.
     */
    public int getPbNewMini()
    {
        return itemsMain.get(0).getPbNewMini();
    }

    /**
     * Returns the stored value last written by setPbNewHero, or the value the profile was created
     * with.
     */
    public int getPbNewHero()
    {
        return itemsMain.get(0).getPbNewHero();
    }


    // Profile Data
    public String getNameProfile()
    {
        // Returns the stored name, as last written by setNameProfile or set when the profile was
        // created.
        return itemsMain.get(0).getNameProfile();
    }

    /**
     * The currency getters return stored totals. The matching setters overwrite rather than add,
     * so a caller that spends or earns passes the new total it has already computed.
     */
    public int getGoldProfile()
    {
        return itemsMain.get(0).getGoldProfile();
    }

    public int getGemsProfile()
    {
        return itemsMain.get(0).getGemsProfile();
    }

    public int getCrystalCoinsProfile()
    {
        return itemsMain.get(0).getCrystalCoinsProfile();
    }

    public int getLevelProfile()
    {
        return itemsMain.get(0).getLevelProfile();
    }

    /**
     * Stores the given gold total without a bounds check, so zero or negative values are kept as
     * given, then saves.
     */
    public void setGoldProfile(int goldProfile)
    {
        itemsMain.get(0).setGoldProfile(goldProfile);
        SaveMainItems();
    }

    /**
     * Same overwrite-and-save rule as setGoldProfile, applied to gems.
     */
    public void setGemsProfile(int gemsProfile)
    {
        itemsMain.get(0).setGemsProfile(gemsProfile);
        SaveMainItems();
    }
        
    /**
     * Writes the crystal coin total read by getCrystalCoinsProfile, then saves; the value is not
     * checked.
     */
    public void setCrystalCoindProfile(int crystalCoinProfile)
    {
        itemsMain.get(0).setCrystalCoinsProfile(crystalCoinProfile);
        SaveMainItems();
    }

    /**
     * Overwrites the profile level and saves. Nothing here derives it from other fields.
     */
    public void setLevelProfile(int levelProfile)
    {
        itemsMain.get(0).setLevelProfile(levelProfile);
        SaveMainItems();
    }

    /**
     * Overwrites the name and saves. A null name is passed to the record as is.
     */
    public void setNameProfile(String nameProfile)
    {
        itemsMain.get(0).setNameProfile(nameProfile);
        SaveMainItems();
    }


    // Minis Data

    public void setLoadMinis(boolean status)
    {
        // Stores the flag that loadMinisData sets once every item has been filled, and saves. For
        // loadMinisData, this save is also what persists the fill.
        itemsMain.get(0).setLoadMinis(status);
        SaveMainItems();
    }

    /**
     * Reports the stored flag, which is part of the saved JSON, so it stays true across restarts
     * once loadMinisData has finished.
     */
    public boolean isLoadMinis()
    {
        return itemsMain.get(0).isLoadMinis();
    }

    /**
     * Returns every item of the given type, locked or not, in stored order. Unlike
     * getListMinisByUnlock, it ignores the unlock flag, and the elements are the profile's own
     * objects.
     */
    public ArrayList<MinisList> getListMinis(String typeItems)
    {
        ArrayList<MinisList> items = new ArrayList<>();
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            if (typeItems.equalsIgnoreCase(itemsMain.get(0).getItemsMinis().get(i).getType()))
            {
                items.add(itemsMain.get(0).getItemsMinis().get(i));
            }
        }
        return items;
    }

    /**
     * Fills stats, powers and image names for every catalogue item by position, using each item's
     * id to choose the data. setItemsMinis never saves, so the single write comes from
     * setLoadMinis(true) at the end. If the process stops partway, this run persists nothing and
     * does not set the flag.
     */
    public void loadMinisData()
    {
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            // 1 is First Mini
            int idMini = itemsMain.get(0).getItemsMinis().get(i).getId();
            // The loop index is the position to write to, and the id picks the data. Passing both
            // keeps them paired even if stored ids are not in order.
            setItemsMinis(idMini, i);
        }
        setLoadMinis(true);
    }



    /**
     * Counts the items of the given type, ignoring case and unlock state. With the default
     * catalogue, "Mini" gives 20 and "Hero" gives 5; any other text gives 0.
     */
    public int getSizeMinis(String typeItems)
    {
        int size = 0;
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            String getType = itemsMain.get(0).getItemsMinis().get(i).getType();
            if (typeItems.equalsIgnoreCase(getType))
            {
                size += 1;
            }
        }
        return size;
    }

    /**
     * Returns the stored shop deadline in epoch milliseconds, as last set from getResetTimeShop.
     */
    public long getTimeReset()
    {
        return itemsMain.get(0).getTimeResetShop();
    }

    /**
     * Counts the unlocked items of the given type, ignoring case. For example, three unlocked
     * heroes give 3 for "hero", whatever the number of locked ones.
     */
    public int getNumberMinisUnlock(String typeItems)
    {
        String getType;
        int number = 0;
        boolean statusUnlock;
        for (int i = 0; i < itemsMain.get(0).getItemsMinis().size(); i++)
        {
            getType = itemsMain.get(0).getItemsMinis().get(i).getType();
            statusUnlock = itemsMain.get(0).getItemsMinis().get(i).isStatusUnlock();
            if (statusUnlock && typeItems.equalsIgnoreCase(getType))
            {
                number += 1;
            }
        }
        return number;
    }



    /**
     * When the shop reset time has passed, the next reset is moved to the coming 20:00, the offers
     * of both types are dropped and this is saved before new offers are generated for typeItems.
     * Otherwise the stored offers are refreshed, or generated if the stored list for the type is
     * empty. Any type other than "Mini" uses the hero list.
     */
    public ArrayList<ShopMinis> getItemsShopMinis(String typeItems)
    {
        ArrayList<ShopMinis> newShopMinis = new ArrayList<>();
        long timeShopReset = itemsMain.get(0).getTimeResetShop();
        long timeCurrentMillis = System.currentTimeMillis();
        // Reaching the deadline exactly counts as expired. getResetTimeShop then picks the next
        // 20:00 after the current time, so a profile left unopened for several days resets once
        // and skips the missed days.
        if (timeCurrentMillis >= timeShopReset)
        {
            // New Minis Items
            timeShopReset = getResetTimeShop();

            // Set time Reset
            itemsMain.get(0).setTimeResetShop(timeShopReset);
            // Both lists are emptied so the other type is also generated anew on its next call
            itemsMain.get(0).setItemsShopMinis(new ArrayList<>());
            itemsMain.get(0).setItemsShopHeroes(new ArrayList<>());
            // The new deadline and the emptied lists are written here; generateItemsShopMinis then
            // saves again with the new offers included.
            SaveMainItems();

            newShopMinis = generateItemsShopMinis(typeItems);
        }
        else
        {
            // Within the current period, an existing list is kept and only refreshed. A list left
            // empty by a generation that found no eligible items is generated again on each call.
            if (typeItems.equalsIgnoreCase("Mini"))
            {
                // A non-empty list means offers already exist for this period. They keep their
                // selection and prices and receive current levels and fragments.
                if (itemsMain.get(0).getItemsShopMinis().size() != 0)
                {
                    // Set Update items shop
                    newShopMinis = setUpdateShopMinis(typeItems);
                }
                else
                {
                    // New Items
                    newShopMinis = generateItemsShopMinis(typeItems);
                }
            }
            else
            {
                // Any type other than Mini reads the hero list here, matching where
                // generateItemsShopMinis stores those offers.
                if (itemsMain.get(0).getItemsShopHeroes().size() != 0)
                {
                    // Set Update items shop
                    newShopMinis = setUpdateShopMinis(typeItems);
                }
                else
                {
                    newShopMinis = generateItemsShopMinis(typeItems);
                }
            }
        }
        // The returned list is the stored one on every path, so later edits by the caller change
        // the saved offers at the next save.
        return newShopMinis;
    }

    /**
     * Copies the current level, fragmentsNow and fragmentsFuture of each catalogue item into every
     * stored offer with the same id, so offers reflect upgrades made after they were generated.
     * Prices, cost type, position, step and maximum set at generation are left unchanged. Offers
     * whose id matches no item keep their old values. The stored list itself is returned, after
     * saving.
     */
    public ArrayList<ShopMinis> setUpdateShopMinis(String typeItems)
    {
        ArrayList<ShopMinis> shopMinis;
        if (typeItems.equalsIgnoreCase("Mini"))
        {
            // Chosen by the parameter: "Mini" ignoring case picks the mini offers, and any other
            // text picks the hero offers.
            shopMinis = itemsMain.get(0).getItemsShopMinis();
        }
        else
        {
            shopMinis = itemsMain.get(0).getItemsShopHeroes();
        }
        ArrayList<MinisList> itemsMinis = itemsMain.get(0).getItemsMinis();
        // Sizes are taken once. Each offer scans the whole catalogue, so one refresh costs offers
        // × items comparisons, at most 6 × 25 with the default data.
        int sizeShop = shopMinis.size();
        int sizeMinis = itemsMinis.size();
        int idMiniShop;
        int idMiniMain;
        int levelMini;
        int fragmentsNow;
        int fragmentsFuture;
        for (int idShop = 0; idShop < sizeShop; idShop++)
        {
            idMiniShop = shopMinis.get(idShop).getIdMini();
            for (int idMain = 0; idMain < sizeMinis; idMain++)
            {
                idMiniMain = itemsMinis.get(idMain).getId();
                // The inner scan does not stop at a match. With unique catalogue ids, only one
                // item matches each offer.
                if (idMiniShop == idMiniMain)
                {
                    levelMini = itemsMinis.get(idMain).getLevel();
                    fragmentsNow = itemsMinis.get(idMain).getFragmentsNow();
                    fragmentsFuture = itemsMinis.get(idMain).getFragmentsFuture();

                    // Set Update fragment and fragment future
                    shopMinis.get(idShop).setFragmentNow(fragmentsNow);
                    // Both fragment values come from the same catalogue item, so an offer never
                    // mixes counts from two items.
                    shopMinis.get(idShop).setFragmentFuture(fragmentsFuture);

                    // Set update level mini
                    shopMinis.get(idShop).setLevelMini(levelMini);
                }
            }
        }

        // Save now
        SaveMainItems();

        // Saved before returning, so the refreshed values persist even if the caller only reads
        // them.
        return shopMinis;
    }

    /**
     * Builds new offers for typeItems from a shuffled copy of the catalogue, stores them as the
     * mini or hero offer list and saves. An item qualifies when it is unlocked, below the level
     * cap and of the requested type. A countdown starting at 6 for Mini and 3 for other types
     * limits how many offers are made, and also gives each offer its position, which decides its
     * cost type. With fewer qualifying items there are fewer offers; with none, the stored list is
     * empty.
     */
    public ArrayList<ShopMinis> generateItemsShopMinis(String typeItems)
    {
        // ShopMinis new item array
        ArrayList<ShopMinis> shopItems = new ArrayList<>();

        // Items Minis main, copied so that the stored order stays
        ArrayList<MinisList> itemsMinis = new ArrayList<>(itemsMain.get(0).getItemsMinis());
        // Shuffle the items, so the offers are picked at random
        Random random = new Random();
        // new Random() gets a different seed on each call, so two generations in the same period
        // can pick differently. Only the stored result keeps offers stable until the deadline.
        Collections.shuffle(itemsMinis, random);

        // Variables to new items mini shop
        int totalItems = itemsMinis.size();

        // Minis or hero Items
        int numberHeroesOrMini;

        // Six offer slots for Mini and three for every other type. The same counter later serves
        // as the position passed to ShopMinis and getCostFragment.
        if (typeItems.equalsIgnoreCase("Mini"))
        {
            // Minis numbers items
            numberHeroesOrMini = 6;
        }
        else
        {
            // Hero numbers items
            numberHeroesOrMini = 3;
        }
        String typeCost;
        int levelReference;
        // Items at or above this level are left out: 7 for Mini and 10 for every other type. Level
        // 10 is where getFutureLevelFragmentHero starts returning 0.
        if (typeItems.equalsIgnoreCase("Mini"))
        {
            // Level reference to know status of items
            levelReference = 7;
        }
        else
        {
            levelReference = 10;
        }

        int idMini;
        String nameMini;
        String type;
        String imagePortrait;
        int level;
        int fragmentsNow;
        int fragmentsFuture;
        // Steps max types
        int stepFragment;
        // stepFragment and fragmentMax are passed unchanged into each ShopMinis: 1 and 1 for Mini,
        // 5 and 25 for every other type.
        if (typeItems.equalsIgnoreCase("Mini"))
        {
            stepFragment = 1;
        }
        else
        {
            stepFragment = 5;
        }
        // Fragment max items
        int fragmentMax;
        if (typeItems.equalsIgnoreCase("Mini"))
        {
            fragmentMax = 1;
        }
        else
        {
            fragmentMax = 25;
        }
        // Scans the whole shuffled copy. Once the countdown reaches 0, the remaining items are
        // skipped by the continue below rather than by ending the loop.
        for(int i = 0; i < totalItems; i++)
        {
            // Checks run in this order: unlock flag, level cap, remaining slots, then type. An
            // item failing any of them uses no slot.
            if (itemsMinis.get(i).isStatusUnlock())
            {
                // Verification status mini or hero is unlock
                level = itemsMinis.get(i).getLevel();
                if (level < levelReference)
                {
                    // Tested before the type, so once the last slot is filled, no further item of
                    // any type is added.
                    if (numberHeroesOrMini < 1)
                        continue;

                    // The type comparison ignores case, so items of the other type are passed over
                    // without using a slot.
                    type = itemsMinis.get(i).getType();
                    if (type.equalsIgnoreCase(typeItems))
                    {
                        // Detect id and name and type and image portrait
                        idMini = itemsMinis.get(i).getId();
                        nameMini = itemsMinis.get(i).getName();
                        imagePortrait = itemsMinis.get(i).getImagePortrait();

                        // Detect level and steps mini items, this cost Now and future cost
                        level = itemsMinis.get(i).getLevel();
                        fragmentsNow = itemsMinis.get(i).getFragmentsNow();
                        fragmentsFuture = itemsMinis.get(i).getFragmentsFuture();
                        // Used only to price the offer. For a mini with this value at 3,
                        // getCostsByLevelMini returns 500; every non-Mini offer is priced 100.
                        int costElixir = itemsMinis.get(i).getElixirCost();

                        // Detect cost Level for items mini or hero
                        int costNow = getCostsByLevelMini(costElixir, type);

                        // Get cost steps
                        typeCost = getCostFragment(type, numberHeroesOrMini);

                        // Add items to generate items array
                        shopItems.add(new ShopMinis(numberHeroesOrMini, idMini, nameMini, type, imagePortrait, level, fragmentsNow, fragmentsFuture, stepFragment, fragmentMax, costNow, typeCost));

                        // Counting down after each add gives minis the positions 6, 5, 4, 3, 2, 1
                        // in shuffle order, and heroes 3, 2, 1. getCostFragment turns the first
                        // position of each type into Video and the rest into Gold or Gems.
                        numberHeroesOrMini -= 1;

                        if (numberHeroesOrMini < 0)
                            break;
                    }
                }
            }
        }
        // Any type other than Mini is stored as the hero offer list, which is where
        // getItemsShopMinis and setUpdateShopMinis look for it.
        if (typeItems.equalsIgnoreCase("Mini"))
        {
            // Set Add Items minis
            itemsMain.get(0).setItemsShopMinis(shopItems);
        }
        else
        {
            // Set Add Items Hero
            itemsMain.get(0).setItemsShopHeroes(shopItems);
        }

        // Save now
        SaveMainItems();

        // The returned list is the one just stored, not a copy.
        return shopItems;
    };

    /**
     * Returns 100 for any non-Mini type and for a mini whose costElixir is 1. For a mini with
     * costElixir of 2 or more, it adds 250 once for each step from costElixir down to 1, which
     * gives 250 × (costElixir − 1): 2 gives 250, 3 gives 500 and 4 gives 750. The item's level
     * plays no part in the result.
     */
    public int getCostsByLevelMini(int costElixir, String type)
    {
        int finalCost = 100;

        if (type.equalsIgnoreCase("Mini"))
        {
            // For a mini with costElixir 1 this test fails, and the starting value of 100 is
            // returned instead of the loop's 0.
            if (costElixir != 1)
            {
                finalCost = 0;
                // Counts down until the loop variable reaches 1, with one addition of 250 per
                // step.
                for (int i = costElixir; i != 1; i--)
                {
                    finalCost = finalCost + 250;
                }
            }
        }
        return finalCost;
    }

    /**
     * Maps an offer's position to its payment kind. The position equal to the slot count (6 for
     * Mini, 3 for others) is paid with Video. All other positions are paid with Gold for Mini or
     * with Gems for others. Example: the third hero offer has position 1 and gets Gems.
     */
    public String getCostFragment(String type, int position)
    {
        //Video, Gold, Gems
        String costName = "Video";

        if (type.equalsIgnoreCase("Mini"))
        {
            // Only the first mini offer, generated with position 6, keeps Video.
            if (position != 6)
            {
                costName = "Gold";
            }
        }
        else
        {
            // Only the first hero offer, generated with position 3, keeps Video.
            if (position != 3)
            {
                costName = "Gems";
            }
        }
        return costName;
    }

    // Save data and Load Methods
    public void SaveMainItems()
    {
        // Serializes the full profile list with Gson and stores it under a fixed key in a private
        // preferences file. apply() updates the in-memory preferences at once and writes to disk
        // in the background, so a later LoadMainItems in the same process already sees the new
        // JSON. The file and key names must match those in LoadMainItems, or saved progress is not
        // found.
        SharedPreferences sharedPreferences = context.getSharedPreferences("itemsMainChestSimulatorSaved", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // Gson writes every nested list (team, catalogue with its stats, powers and skins, and
        // both offer lists), so the whole JSON is rebuilt on every call.
        String json = gson.toJson(itemsMain);
        editor.putString("savedItemsAllChestSimulator", json);
        editor.apply();
    }

    /**
     * Reads the saved JSON and rebuilds the typed list with Gson. A missing key gives null from
     * getString, and Gson returns null for null input, which triggers the default profile. That
     * profile has six team slots, the 25-item catalogue, empty offer lists, the first shop
     * deadline and an ad deadline after it. Skins are filled, and the result is saved, then read
     * back.
     */
    public void LoadMainItems()
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences("itemsMainChestSimulatorSaved", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("savedItemsAllChestSimulator", null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds MainList
        // objects and not plain maps.
        Type type = new TypeToken<ArrayList<MainList>>() {}.getType();
        itemsMain = gson.fromJson(json, type);
        // Only a null result builds the defaults. Any list Gson parses is used as it stands.
        if (itemsMain == null)
        {
            // The defaults are built in memory first. The ad deadline is the shop deadline plus
            // 43,200,000 ms, which is 12 × 60 × 60 × 1000, the same span setTimeResetAds adds. The
            // team slots get ids 1 to 6, which setItemTeamSelected searches for, and each holds
            // mini id 0, which matches no catalogue item because catalogue ids start at 1.
            itemsMain = new ArrayList<>();

            // TeamSelected List
            ArrayList<TeamSelectedList> teamSelectedNow = new ArrayList<>();

            // Team Selected Set Now
            teamSelectedNow.add(new TeamSelectedList(1, 0));
            teamSelectedNow.add(new TeamSelectedList(2, 0));
            teamSelectedNow.add(new TeamSelectedList(3, 0));
            teamSelectedNow.add(new TeamSelectedList(4, 0));
            teamSelectedNow.add(new TeamSelectedList(5, 0));
            teamSelectedNow.add(new TeamSelectedList(6, 0));

            // Minis List, Minis Data
            ArrayList<MinisList> minisList = getAndSetAllMinis();

            // Items Minis Shop Array empty
            ArrayList<ShopMinis> shopItems = new ArrayList<>();

            // GET TIME TO RESET
            long timeResetMillis = getResetTimeShop();

            // Ads reset 12 hours after the shop reset time
            long timeInMillis = timeResetMillis + 43200000L;

            // itemsMain always holds a single MainList at index 0, and every getter and setter in
            // this class reads that entry. The same empty shopItems instance is passed for both
            // the mini and the hero shop. The two share it only until the data is read back from
            // JSON below.
            itemsMain.add(new MainList("null", 1, 350, 40, 5, 0, 0, 0, 0, 0, 0, 0, 0, "ElixirDec", teamSelectedNow, minisList, shopItems, shopItems, timeResetMillis, false, true, true, true, 1, 0, timeInMillis));

            // Set Skins minis load data
            int sizeMinisList = minisList.size();
            // On a first start, skins are filled here by position, with the id choosing the data;
            // stats and powers wait for loadMinisData. Neither fill saves on its own, so the save
            // below is what writes the skins.
            for (int i = 0; i < sizeMinisList; i++)
            {
                // 1 is First Mini
                int idMini = itemsMain.get(0).getItemsMinis().get(i).getId();
                setSkinsMinis(idMini, i);
            }

            // Save now
            SaveMainItems();
            // Read back as every later start reads it, so each item holds lists of its own
            itemsMain = gson.fromJson(gson.toJson(itemsMain), type);
        }
    }

    // Next shop reset at 20:00, with the current minutes dropped
    public long getResetTimeShop()
    {
        // Get Time to update
        SimpleDateFormat hourWrite;
        // Hours and minutes are formatted in the device's default time zone, so 20:00 means local
        // time.
        SimpleDateFormat minuteWrite;
        // Seconds and milliseconds are kept, so the deadline falls within the 20:00 minute (at the
        // same second as the call), not exactly on the hour.
        long currentTime = System.currentTimeMillis();
        hourWrite = new SimpleDateFormat("HH");
        minuteWrite = new SimpleDateFormat("mm");
        try
        {
            int timeValueHours = Integer.parseInt(hourWrite.format(new Date(currentTime)));
            int timeValueMinutes = Integer.parseInt(minuteWrite.format(new Date(currentTime)));
            // Example at 14:37:12: subtracting 37 minutes gives 14:00:12.
            currentTime += (-timeValueMinutes * 60 * 1000);
            int endHours = 20;
            // From 20:00 onward, the next day's 20:00 is chosen. At 21:05 the minutes are dropped,
            // and 24 − 21 + 20 = 23 hours lead from 21:00 to 20:00 the next day; at 20:30 the step
            // is 24 hours.
            if (timeValueHours >= endHours)
            {
                int hours24 = 24;
                // The product is at most 24 × 3,600,000 = 86,400,000, within int range, before it
                // is added to the long.
                currentTime += ((hours24 - timeValueHours + endHours) * 3600 * 1000);
            }
            else
            {

                // At 14:00:12 this adds 20 − 14 = 6 hours, which gives 20:00:12 the same day.
                currentTime += ((endHours - timeValueHours) * 3600 * 1000);
            }
        } catch (NumberFormatException e) {}
        return currentTime;
    }

    /**
     * Creates the 25 catalogue entries in id order: ids 1 to 20 with type Mini and 21 to 25 with
     * type Hero. Image fields hold the text "null" until setItemsMinis fills them. Ids must stay
     * unique, because every lookup in this class stops at the first match. The type texts must
     * match the "Mini" checks used elsewhere, which ignore case.
     */
    public ArrayList<MinisList> getAndSetAllMinis()
    {
        // Mini items
        ArrayList<MinisList> minisList = new ArrayList<>();


        // Skins, stats and powers start empty and are shared by all items until filled in later
        ArrayList<SkinsMinisList> itemsSkinsMini = new ArrayList<>();
        ArrayList<StatsMiniList> itemsStatsMini = new ArrayList<>();
        ArrayList<PowersMinis> itemsPowersMini = new ArrayList<>();

        // Mini List Powers
        ArrayList<PowersUnlockList> PowersMini = new ArrayList<>();
        // Minis get four power unlock entries and heroes three, and setVerificationViewStar relies
        // on these counts. One list instance is passed to every mini and another to every hero,
        // until LoadMainItems reads the new profile back from JSON.
        PowersMini.add(new PowersUnlockList(1, false));
        PowersMini.add(new PowersUnlockList(2, false));
        PowersMini.add(new PowersUnlockList(3, false));
        PowersMini.add(new PowersUnlockList(4, false));

        // Hero List Powers
        ArrayList<PowersUnlockList> PowersHero = new ArrayList<>();
        PowersHero.add(new PowersUnlockList(1, false));
        PowersHero.add(new PowersUnlockList(2, false));
        PowersHero.add(new PowersUnlockList(3, false));


        // Mini Items

        minisList.add(new MinisList(1, "Knight", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 2, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        // Each entry's id is also the switch key in setItemsMinis and setSkinsMinis. A new entry
        // therefore needs a case in both, or it keeps "null" images, empty stats and powers, and
        // no skins.
        minisList.add(new MinisList(2, "Barbarian", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 2, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(3, "Miner", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 2, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, true));

        minisList.add(new MinisList(4, "Archer", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 2, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(5, "Spear Goblin", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 2, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(6, "Wizard", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 2, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(7, "Ice Wizard", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 2, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(8, "Skeleton Guard", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 2, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, true));

        minisList.add(new MinisList(9, "Giant Skeleton", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 3, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, true));

        minisList.add(new MinisList(10, "Lumberjack", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 3, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(11, "Mini P.E.K.K.A", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 3, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(12, "Dart Goblin", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 3, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, true));

        minisList.add(new MinisList(13, "Bowler", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 3, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, true));

        minisList.add(new MinisList(14, "Healing Ranger", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 3, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(15, "Valkyrie", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 3, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(16, "P.E.K.K.A", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 4, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, true));

        minisList.add(new MinisList(17, "Magic Archer", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 4, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(18, "Battle Healer", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 4, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, false));

        minisList.add(new MinisList(19, "Mega Knight", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 4, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, true));

        minisList.add(new MinisList(20, "Electro Wizard", "Mini", "null", "null", "null", "null", false, false, 0, 0, 0, 4, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersMini, false, 1, true));

        // Hero Items

        minisList.add(new MinisList(21, "Monk", "Hero", "null", "null", "null", "null", false, false, 0, 1, 10, 0, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersHero, false, 1, true));

        minisList.add(new MinisList(22, "Archer Queen", "Hero", "null", "null", "null", "null", false, false, 0, 1, 10, 0, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersHero, false, 1, true));

        minisList.add(new MinisList(23, "Barbarian King", "Hero", "null", "null", "null", "null", false, false, 0, 1, 10, 0, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersHero, false, 1, true));

        minisList.add(new MinisList(24, "Countess", "Hero", "null", "null", "null", "null", false, false, 0, 1, 10, 0, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersHero, false, 1, true));

        minisList.add(new MinisList(25, "Shield Maiden", "Hero", "null", "null", "null", "null", false, false, 0, 1, 10, 0, itemsSkinsMini, itemsStatsMini, itemsPowersMini, PowersHero, false, 1, true));

        // The list is in id order, so position i holds id i + 1. loadMinisData and LoadMainItems
        // still pass the id and the position separately, so they do not depend on that.
        return minisList;
    }

    /**
     * Writes stats, powers and image names into the item at positionArray, with idData choosing
     * the data. positionArray is not checked against idData, so the caller must pass a matching
     * pair, as loadMinisData does. Drawable ids are turned into entry names with
     * getResourceEntryName, so the profile stores names, not resource ids. Titles and descriptions
     * are read from string resources, and the stored text stays in the language active when the
     * fill ran. Nothing is saved here.
     */
    public void setItemsMinis(int idData, int positionArray)
    {
        String namePortraitImage;
        String namePlaneImage;

        // List to Items Powers
        ArrayList<PowersMinis> itemsPowers = new ArrayList<>();

        // List to Items Stats
        ArrayList<StatsMiniList> minisStats = new ArrayList<>();

        // Each case from 1 to 20 adds five stats (damage, hp, hitPerSecond, InitialEnergy,
        // EnergyCost) and four powers. Each case from 21 to 25 adds the same five stats and three
        // powers, matching the unlock lists from getAndSetAllMinis.
        switch (idData)
        {
            // 1
            case 1:
                // The plane image is later stored in both image fields. The portrait is the value
                // getImagePortraitMini returns.
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_knight);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_knight);

                // Stats Items
                minisStats = new ArrayList<>();
                // Stats are stored as name and value pairs in a fixed order. InitialEnergy starts
                // at 0 in every case, while EnergyCost and the other values vary per unit.
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 9.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.5f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 8.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                // In every case, the first power carries a tag of Energy, Force or Clash, and the
                // others carry "null". Every power starts with false and 0.
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_knight_t1), context.getString(R.string.power_knight_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_knight_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_knight_t2), context.getString(R.string.power_knight_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_knight_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_knight_t3), context.getString(R.string.power_knight_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_knight_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_knight_t4), context.getString(R.string.power_knight_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_knight_3), "null", false, 0));
                break;

            // 2
            case 2:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_barbarian);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_barbarian);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 7.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.6f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_barbarian_t1), context.getString(R.string.power_barbarian_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_barbarian_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_barbarian_t2), context.getString(R.string.power_barbarian_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_barbarian_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_barbarian_t3), context.getString(R.string.power_barbarian_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_barbarian_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_barbarian_t4), context.getString(R.string.power_barbarian_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_barbarian_3), "null", false, 0));
                break;

            // 3
            case 3:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_miner);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_miner);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 4.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.8f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_miner_t1), context.getString(R.string.power_miner_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_miner_0), "Clash", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_miner_t2), context.getString(R.string.power_miner_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_miner_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_miner_t3), context.getString(R.string.power_miner_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_miner_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_miner_t4), context.getString(R.string.power_miner_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_miner_3), "null", false, 0));
                break;

            // 4
            case 4:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_archer);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_archer);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 4.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.4f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_archer_t1), context.getString(R.string.power_archer_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_archer_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_archer_t2), context.getString(R.string.power_archer_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_archer_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_archer_t3), context.getString(R.string.power_archer_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_barbarian_3), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_archer_t4), context.getString(R.string.power_archer_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_archer_3), "null", false, 0));
                break;

            // 5
            case 5:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_speargoblin);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_goblin_spear);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 4.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.5f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_speargoblin_t1), context.getString(R.string.power_speargoblin_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_archer_0), "Clash", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_speargoblin_t2), context.getString(R.string.power_speargoblin_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_archer_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_speargoblin_t3), context.getString(R.string.power_speargoblin_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_barbarian_3), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_speargoblin_t4), context.getString(R.string.power_speargoblin_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_archer_3), "null", false, 0));
                break;

            // 6
            case 6:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_wizard);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_wizzard);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 4.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.4f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_wizard_t1), context.getString(R.string.power_wizard_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_wizzard_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_wizard_t2), context.getString(R.string.power_wizard_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_wizzard_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_wizard_t3), context.getString(R.string.power_wizard_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_wizzard_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_wizard_t4), context.getString(R.string.power_wizard_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_wizzard_3), "null", false, 0));
                break;

            // 7
            case 7:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_icewizard);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_ice_wizzard);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 4.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.4f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_ice_wizard_t1), context.getString(R.string.power_ice_wizard_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_ice_w_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_ice_wizard_t2), context.getString(R.string.power_ice_wizard_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_ice_w_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_ice_wizard_t3), context.getString(R.string.power_ice_wizard_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_ice_w_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_ice_wizard_t4), context.getString(R.string.power_ice_wizard_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_ice_w_3), "null", false, 0));
                break;

            // 8
            case 8:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_skeleton_guardian);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_defenser_skeleton);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 8.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.4f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 6.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_skeleton_guard_t1), context.getString(R.string.power_skeleton_guard_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_skeleton_g_0), "Clash", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_skeleton_guard_t2), context.getString(R.string.power_skeleton_guard_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_skeleton_g_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_skeleton_guard_t3), context.getString(R.string.power_skeleton_guard_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_skeleton_g_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_skeleton_guard_t4), context.getString(R.string.power_skeleton_guard_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_skeleton_g_3), "null", false, 0));
                break;

            case 9:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_giantskeleton);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_skeleton);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 10.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.35f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_skeleton_giant_t1), context.getString(R.string.power_skeleton_giant_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_skeleton_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_skeleton_giant_t2), context.getString(R.string.power_skeleton_giant_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_skeleton_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_skeleton_giant_t3), context.getString(R.string.power_skeleton_giant_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_skeleton_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_skeleton_giant_t4), context.getString(R.string.power_skeleton_giant_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_skeleton_3), "null", false, 0));
                break;

            case 10:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_lumberjack);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_lumber_jack);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 11.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.6f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 5.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_lumberj_t1), context.getString(R.string.power_lumberj_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_lumber_j_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_lumberj_t2), context.getString(R.string.power_lumberj_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_lumber_j_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_lumberj_t3), context.getString(R.string.power_lumberj_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_lumber_j_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_lumberj_t4), context.getString(R.string.power_lumberj_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_lumber_j_3), "null", false, 0));
                break;

            case 11:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_minipekka);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_mini_pekka);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 2.00f));
                minisStats.add(new StatsMiniList("hp", 8.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.4f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_mini_pekka_t1), context.getString(R.string.power_mini_pekka_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_mini_p_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_mini_pekka_t2), context.getString(R.string.power_mini_pekka_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_mini_p_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_mini_pekka_t3), context.getString(R.string.power_mini_pekka_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_magic_a_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_mini_pekka_t4), context.getString(R.string.power_mini_pekka_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_barbarian_3), "null", false, 0));
                break;

            case 12:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_dartgoblin);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_goblin_mask);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 6.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.6f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_dart_goblin_t1), context.getString(R.string.power_dart_goblin_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_dart_g_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_dart_goblin_t2), context.getString(R.string.power_dart_goblin_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_dart_g_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_dart_goblin_t3), context.getString(R.string.power_dart_goblin_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_dart_g_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_dart_goblin_t4), context.getString(R.string.power_dart_goblin_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_barbarian_3), "null", false, 0));
                break;

            case 13:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_bowler);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_bowler);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 2.00f));
                minisStats.add(new StatsMiniList("hp", 6.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.3f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_bowler_t1), context.getString(R.string.power_bowler_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_bowler_0), "Clash", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_bowler_t2), context.getString(R.string.power_bowler_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_bowler_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_bowler_t3), context.getString(R.string.power_bowler_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_bowler_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_bowler_t4), context.getString(R.string.power_bowler_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_bowler_3), "null", false, 0));
                break;

            case 14:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_healingranger);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_healing_r_two);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 6.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.5f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 4.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_healing_ranger_t1), context.getString(R.string.power_healing_ranger_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_healing_r_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_healing_ranger_t2), context.getString(R.string.power_healing_ranger_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_healing_r_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_healing_ranger_t3), context.getString(R.string.power_healing_ranger_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_healing_r_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_healing_ranger_t4), context.getString(R.string.power_healing_ranger_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_healing_r_3), "null", false, 0));
                break;

            case 15:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_valkyrie);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_valquiria);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 2.00f));
                minisStats.add(new StatsMiniList("hp", 8.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.35f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_valkyrie_t1), context.getString(R.string.power_valkyrie_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_valkyrie_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_valkyrie_t2), context.getString(R.string.power_valkyrie_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_valkyrie_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_valkyrie_t3), context.getString(R.string.power_valkyrie_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_pekka_3), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_valkyrie_t4), context.getString(R.string.power_valkyrie_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_valkyrie_3), "null", false, 0));
                break;

            case 16:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_pekka);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_pekka);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 3.00f));
                minisStats.add(new StatsMiniList("hp", 13.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.3f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_pekka_t1), context.getString(R.string.power_pekka_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_pekka_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_pekka_t2), context.getString(R.string.power_pekka_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_pekka_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_pekka_t3), context.getString(R.string.power_pekka_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_pekka_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_pekka_t4), context.getString(R.string.power_pekka_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_pekka_3), "null", false, 0));
                break;

            case 17:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_magicarcher);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_magic_archer);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 2.00f));
                minisStats.add(new StatsMiniList("hp", 6.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.35f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 0));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_magic_archer_t1), context.getString(R.string.power_magic_archer_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_magic_a_0), "Force", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_magic_archer_t2), context.getString(R.string.power_magic_archer_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_magic_a_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_magic_archer_t3), context.getString(R.string.power_magic_archer_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_magic_a_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_magic_archer_t4), context.getString(R.string.power_magic_archer_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_magic_a_3), "null", false, 0));
                break;

            case 18:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_battlehealer);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_healing_ranger);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 11.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.6f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 8.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_battle_healer_t1), context.getString(R.string.power_battle_healer_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_magic_a_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_battle_healer_t2), context.getString(R.string.power_battle_healer_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_magic_a_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_battle_healer_t3), context.getString(R.string.power_battle_healer_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_magic_a_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_battle_healer_t4), context.getString(R.string.power_battle_healer_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_magic_a_3), "null", false, 0));
                break;

            case 19:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_megaknight);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_mega_knight);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 15.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.4f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 8.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_mega_knight_t1), context.getString(R.string.power_mega_knight_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_mega_k_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_mega_knight_t2), context.getString(R.string.power_mega_knight_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_mega_k_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_mega_knight_t3), context.getString(R.string.power_mega_knight_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_mega_k_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_mega_knight_t4), context.getString(R.string.power_mega_knight_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_mega_k_3), "null", false, 0));
                break;

            case 20:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_electrowizard);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_electro_wizzard);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 5.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.6f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 6.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_electro_wizard_t1), context.getString(R.string.power_electro_wizard_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_electro_w_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_electro_wizard_t2), context.getString(R.string.power_electro_wizard_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_electro_w_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_electro_wizard_t3), context.getString(R.string.power_electro_wizard_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_electro_w_2), "null", false, 0));
                itemsPowers.add(new PowersMinis(4, context.getString(R.string.power_electro_wizard_t4), context.getString(R.string.power_electro_wizard_d4), context.getResources().getResourceEntryName(R.drawable.ic_hb_electro_w_3), "null", false, 0));
                break;

            /* Heroes Items */

            case 21:
                // Cases from here on use the hero drawables and get three powers each, one fewer
                // than the mini cases above.
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_monk);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_hero_monk);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 14.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.9f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 9.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_hero_monk_t1), context.getString(R.string.power_hero_monk_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_monk_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_hero_monk_t2), context.getString(R.string.power_hero_monk_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_monk_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_hero_monk_t3), context.getString(R.string.power_hero_monk_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_monk_2), "null", false, 0));
                break;

            case 22:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_archerqueen);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_hero_archer);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 7.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 1.1f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 6.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_hero_archer_queen_t1), context.getString(R.string.power_hero_archer_queen_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_archer_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_hero_archer_queen_t2), context.getString(R.string.power_hero_archer_queen_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_archer_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_hero_archer_queen_t3), context.getString(R.string.power_hero_archer_queen_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_archer_2), "null", false, 0));
                break;

            case 23:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_barbarianking);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_hero_barbarian);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 17.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 1.9f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 10.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_hero_barbarian_king_t1), context.getString(R.string.power_hero_barbarian_king_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_barbarian_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_hero_barbarian_king_t2), context.getString(R.string.power_hero_barbarian_king_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_barbarian_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_hero_barbarian_king_t3), context.getString(R.string.power_hero_barbarian_king_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_barbarian_2), "null", false, 0));
                break;

            case 24:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_vampiregirl);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_hero_countess);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 9.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 1.2f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 5.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_hero_countess_t1), context.getString(R.string.power_hero_countess_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_countes_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_hero_countess_t2), context.getString(R.string.power_hero_countess_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_countes_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_hero_countess_t3), context.getString(R.string.power_hero_countess_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_countes_2), "null", false, 0));
                break;

            case 25:
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_guardianmaiden);
                namePortraitImage = context.getResources().getResourceEntryName(R.drawable.ic_icon_hero_sheild_mainden);

                // Stats Items
                minisStats = new ArrayList<>();
                minisStats.add(new StatsMiniList("damage", 1.00f));
                minisStats.add(new StatsMiniList("hp", 17.00f));
                minisStats.add(new StatsMiniList("hitPerSecond", 0.45f));
                minisStats.add(new StatsMiniList("InitialEnergy", 0));
                minisStats.add(new StatsMiniList("EnergyCost", 10.0f));

                // Powers Mini Items
                itemsPowers = new ArrayList<>();
                itemsPowers.add(new PowersMinis(1, context.getString(R.string.power_hero_shield_mainden_t1), context.getString(R.string.power_hero_shield_mainden_d1), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_sheld_m_0), "Energy", false, 0));
                itemsPowers.add(new PowersMinis(2, context.getString(R.string.power_hero_shield_mainden_t2), context.getString(R.string.power_hero_shield_mainden_d2), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_sheld_m_1), "null", false, 0));
                itemsPowers.add(new PowersMinis(3, context.getString(R.string.power_hero_shield_mainden_t3), context.getString(R.string.power_hero_shield_mainden_d3), context.getResources().getResourceEntryName(R.drawable.ic_hb_hero_sheld_m_2), "null", false, 0));
                break;

            // An id outside 1 to 25 gets the text "null" for both image names. This is the same
            // value getImagePortraitMini returns for an unknown id. The stats and powers lists
            // stay empty.
            default:
                namePlaneImage = "null";
                namePortraitImage = "null";
        }

        // Set Items Stats and items powers
        itemsMain.get(0).getItemsMinis().get(positionArray).setItemsStats(minisStats);
        // Like the stats list set just above, the powers list is replaced rather than edited.
        // Items that shared one list from getAndSetAllMinis in the same session no longer share it
        // afterwards.
        itemsMain.get(0).getItemsMinis().get(positionArray).setItemsPowers(itemsPowers);

        // Set name images plane
        itemsMain.get(0).getItemsMinis().get(positionArray).setImage(namePlaneImage);
        // Both plane image fields get the same name. setSkinsMinis uses the same plane drawables
        // for each Default skin.
        itemsMain.get(0).getItemsMinis().get(positionArray).setImageSecond(namePlaneImage);

        // Portrait image
        itemsMain.get(0).getItemsMinis().get(positionArray).setImagePortrait(namePortraitImage);
    }

    /**
     * Builds the skin list of the item at positionArray, with idData choosing the entries, and
     * replaces that item's list; nothing is saved here. Ids 1 to 25 each get a Default entry with
     * skin id 1, price 0 and the flag true, using the unit's plane drawable. Ids 3, 16, 17, 20, 21
     * and 25 also get skin id 2, flagged false, with a gem price of 90 for id 3 and 120 for the
     * others.
     */
    public void setSkinsMinis(int idData, int positionArray)
    {
        // Starts empty, so an id without a case ends up with no skins at all.
        ArrayList<SkinsMinisList> itemsSkinsMini = new ArrayList<>();
        String namePlaneImage;
        int costGems;
        switch (idData)
        {
            // Minis
            case 1:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_knight);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 2:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_barbarian);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 3:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_miner);

                // name image plane skin one
                String nameImagePlaneSkinOne = context.getResources().getResourceEntryName(R.drawable.skin_miner_gravedigger);



                // This price applies only to the second entry. The Default entry below is given 0
                // directly.
                costGems = 90;

                // Items Skins miner
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, 0, "Gems"));
                // Skin id 2 starts with the flag false and the price set above. Every entry in
                // this method names Gems as its payment.
                itemsSkinsMini.add(new SkinsMinisList(idData, 2, "Skin", nameImagePlaneSkinOne, "Gravedigger Skin", false, costGems, "Gems"));
                break;

            case 4:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_archer);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 5:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_speargoblin);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 6:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_wizard);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 7:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_icewizard);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 8:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_skeleton_guardian);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 9:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_giantskeleton);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 10:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_lumberjack);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 11:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_minipekka);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 12:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_dartgoblin);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 13:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_bowler);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;


            case 14:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_healingranger);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 15:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_valkyrie);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;

            case 16:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_pekka);

                // name image plane skin one
                String nameImagePlaneSkinOne16 = context.getResources().getResourceEntryName(R.drawable.skin_pekka_plushy);

                costGems = 120;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, 0, "Gems"));
                itemsSkinsMini.add(new SkinsMinisList(idData, 2, "Skin", nameImagePlaneSkinOne16, "P.L.U.S.H", false, costGems, "Gems"));
                break;

            case 17:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_magicarcher);

                // name image plane skin one
                String nameImagePlaneSkinOne17 = context.getResources().getResourceEntryName(R.drawable.skin_magicarcher_celtic);

                costGems = 120;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, 0, "Gems"));
                itemsSkinsMini.add(new SkinsMinisList(idData, 2, "Skin", nameImagePlaneSkinOne17, "Celtic Archer Skin", false, costGems, "Gems"));
                break;

            case 18:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_battlehealer);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;


            case 19:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_megaknight);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;


            case 20:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.unit_electrowizard);

                // name image plane skin one
                String nameImagePlaneSkinOne20 = context.getResources().getResourceEntryName(R.drawable.skin_electrowizard_scientist);

                costGems = 120;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, 0, "Gems"));
                itemsSkinsMini.add(new SkinsMinisList(idData, 2, "Skin", nameImagePlaneSkinOne20, "Scientist Skin", false, costGems, "Gems"));
                break;


            // Hero Cases //

            case 21:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_monk);

                // name image plane skin one
                String nameImagePlaneSkinOne21 = context.getResources().getResourceEntryName(R.drawable.skin_hero_monk_luchador);

                costGems = 120;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, 0, "Gems"));
                itemsSkinsMini.add(new SkinsMinisList(idData, 2, "Skin", nameImagePlaneSkinOne21, "Luchador", false, costGems, "Gems"));
                break;


            case 22:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_archerqueen);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;


            case 23:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_barbarianking);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;


            case 24:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_vampiregirl);

                costGems = 0;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, costGems, "Gems"));
                break;


            case 25:
                // name image plane default
                namePlaneImage = context.getResources().getResourceEntryName(R.drawable.hero_guardianmaiden);

                // name image plane skin one
                String nameImagePlaneSkinOne25 = context.getResources().getResourceEntryName(R.drawable.skin_hero_shieldmaiden_victory);

                costGems = 120;

                // Items Skins
                itemsSkinsMini.add(new SkinsMinisList(idData, 1, "Skin", namePlaneImage, "Default", true, 0, "Gems"));
                itemsSkinsMini.add(new SkinsMinisList(idData, 2, "Skin", nameImagePlaneSkinOne25, "Victory Skin", false, costGems, "Gems"));
                break;

            // Unknown ids add no entries, and the empty list still replaces the item's skins.
            default:
                break;
        }

        // Set Items Skins
        itemsMain.get(0).getItemsMinis().get(positionArray).setItemsSkins(itemsSkinsMini);
    }

    // Fragments needed to reach the next hero level
    public int getFutureLevelFragmentHero(int level)
    {
        // Levels 0 and 1 share the first target of 10, and the targets rise to 300 at level 9.
        // Level 10 or more, or any negative level, returns 0. setNewLevelAndFragmentsMini reads
        // this table for every item type.
        int valueFragment;
        switch (level)
        {
            case 0:
            case 1:
                valueFragment = 10;
                break;
            case 2:
                valueFragment = 25;
                break;
            case 3:
                valueFragment = 50;
                break;
            case 4:
                valueFragment = 75;
                break;
            case 5:
                valueFragment = 100;
                break;
            case 6:
                valueFragment = 150;
                break;
            case 7:
                valueFragment = 200;
                break;
            case 8:
                valueFragment = 250;
                break;
            case 9:
                valueFragment = 300;
                break;
            default:
                valueFragment = 0;
        }

        return valueFragment;
    }

    /**
     * Gives the fragments needed past each mini level: 2 at level 1, 4 at levels 2 and 3, 7 at
     * levels 4 to 7, and 0 for level 0, negative levels and levels from 8. setLevelMinis applies
     * it after adding the level increment, so a mini going from level 3 to level 4 gets a target
     * of 7.
     */
    public int getFutureLevelFragmentMini(int level)
    {
        int valueFragment;
        switch (level)
        {
            case 1:
                valueFragment = 2;
                break;
            case 2:
            case 3:
                valueFragment = 4;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                valueFragment = 7;
                break;
            default:
                valueFragment = 0;
        }
        return valueFragment;
    }
}
