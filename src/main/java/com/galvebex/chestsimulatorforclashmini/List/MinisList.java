/*
 * Describes one mini: name, type and rarity strings, image names stored as Strings, unlock and
 * quest flags, a level with two fragment counters, an elixir cost, and nested lists of skins,
 * stats, powers and power-unlock markers. The constructor takes all 20 values by position, and
 * every accessor is a plain get or set. Nested lists are stored and returned by reference, so a
 * caller editing them changes this mini in place. No field is checked against any other.
 */
package com.galvebex.chestsimulatorforclashmini.List;

import java.util.ArrayList;

public class MinisList {
    int id;
    /**
     * Image fields are plain strings, not R.drawable ints like those in UIData, so any lookup from
     * them happens outside this class.
     */
    String name, type, rarity, image, imageSecond, imagePortrait;
    boolean statusUnlock, statusQuest;
    /**
     * fragmentsNow and fragmentsFuture are independent ints. Nothing here compares or caps them,
     * or raises level when one reaches the other.
     */
    int level, fragmentsNow, fragmentsFuture, elixirCost;
    ArrayList<SkinsMinisList>itemsSkins;
    ArrayList<StatsMiniList> itemsStats;
    ArrayList<PowersMinis> itemsPowers;
    /**
     * Entries here and in itemsPowers both carry an idPower. They correspond only if callers keep
     * those ids matched, because no lookup ties the two lists together.
     */
    ArrayList<PowersUnlockList>itemsPowersUnlock;
    boolean createMini;
    /**
     * An int id, not an index into or reference to itemsSkins. Nothing checks that a skin with
     * this id exists.
     */
    int idSelectedSkin;
    boolean largueImage;

    /**
     * Parameter order mirrors the field declarations. Several neighbouring booleans and ints share
     * types, so misordered arguments compile without error.
     */
    public MinisList(int id, String name, String type, String rarity, String image, String imageSecond, String imagePortrait, boolean statusUnlock, boolean statusQuest, int level, int fragmentsNow, int fragmentsFuture, int elixirCost, ArrayList<SkinsMinisList> itemsSkins, ArrayList<StatsMiniList> itemsStats, ArrayList<PowersMinis> itemsPowers, ArrayList<PowersUnlockList> itemsPowersUnlock, boolean createMini, int idSelectedSkin, boolean largueImage) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.rarity = rarity;
        this.image = image;
        this.imageSecond = imageSecond;
        this.imagePortrait = imagePortrait;
        this.statusUnlock = statusUnlock;
        this.statusQuest = statusQuest;
        this.level = level;
        this.fragmentsNow = fragmentsNow;
        this.fragmentsFuture = fragmentsFuture;
        this.elixirCost = elixirCost;
        this.itemsSkins = itemsSkins;
        this.itemsStats = itemsStats;
        this.itemsPowers = itemsPowers;
        this.itemsPowersUnlock = itemsPowersUnlock;
        this.createMini = createMini;
        this.idSelectedSkin = idSelectedSkin;
        this.largueImage = largueImage;
    }

    public ArrayList<PowersUnlockList> getItemsPowersUnlock() {
        return itemsPowersUnlock;
    }

    public void setItemsPowersUnlock(ArrayList<PowersUnlockList> itemsPowersUnlock) {
        this.itemsPowersUnlock = itemsPowersUnlock;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRarity() {
        return rarity;
    }

    public void setRarity(String rarity) {
        this.rarity = rarity;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageSecond() {
        return imageSecond;
    }

    public void setImageSecond(String imageSecond) {
        this.imageSecond = imageSecond;
    }

    public String getImagePortrait() {
        return imagePortrait;
    }

    public void setImagePortrait(String imagePortrait) {
        this.imagePortrait = imagePortrait;
    }

    public boolean isStatusUnlock() {
        return statusUnlock;
    }

    public void setStatusUnlock(boolean statusUnlock) {
        this.statusUnlock = statusUnlock;
    }

    public boolean isStatusQuest() {
        return statusQuest;
    }

    public void setStatusQuest(boolean statusQuest) {
        this.statusQuest = statusQuest;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFragmentsNow() {
        return fragmentsNow;
    }

    public void setFragmentsNow(int fragmentsNow) {
        this.fragmentsNow = fragmentsNow;
    }

    public int getFragmentsFuture() {
        return fragmentsFuture;
    }

    public void setFragmentsFuture(int fragmentsFuture) {
        this.fragmentsFuture = fragmentsFuture;
    }

    public int getElixirCost() {
        return elixirCost;
    }

    public void setElixirCost(int elixirCost) {
        this.elixirCost = elixirCost;
    }

    /**
     * Returns the live list, so adding a skin through it changes this mini directly.
     */
    public ArrayList<SkinsMinisList> getItemsSkins() {
        return itemsSkins;
    }

    public void setItemsSkins(ArrayList<SkinsMinisList> itemsSkins) {
        this.itemsSkins = itemsSkins;
    }

    public ArrayList<StatsMiniList> getItemsStats() {
        return itemsStats;
    }

    public void setItemsStats(ArrayList<StatsMiniList> itemsStats) {
        this.itemsStats = itemsStats;
    }

    /**
     * Live list: setting verificationView on a returned PowersMinis alters this mini's power data.
     */
    public ArrayList<PowersMinis> getItemsPowers() {
        return itemsPowers;
    }

    public void setItemsPowers(ArrayList<PowersMinis> itemsPowers) {
        this.itemsPowers = itemsPowers;
    }

    public boolean isCreateMini() {
        return createMini;
    }

    public void setCreateMini(boolean createMini) {
        this.createMini = createMini;
    }

    /**
     * Returns the stored id as is, even when itemsSkins is null or empty.
     */
    public int getIdSelectedSkin() {
        return idSelectedSkin;
    }

    public void setIdSelectedSkin(int idSelectedSkin) {
        this.idSelectedSkin = idSelectedSkin;
    }

    public boolean isLargueImage() {
        return largueImage;
    }

    public void setLargueImage(boolean largueImage) {
        this.largueImage = largueImage;
    }
}
