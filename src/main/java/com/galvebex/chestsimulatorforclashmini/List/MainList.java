/*
 * Holds one player's whole saved state in a single mutable object: profile counters, match
 * statistics, owned and selected minis, the two shop listings, reset timestamps, and audio and
 * permission flags. The 26-argument constructor fills every field by position. Each field has a
 * plain getter and setter that neither validates nor copies. List getters hand back the stored
 * reference, so edits through them change this object directly. The fields are package-private, so
 * other classes in the List package can also read or write them without the accessors.
 */
package com.galvebex.chestsimulatorforclashmini.List;

import java.util.ArrayList;

public class MainList {
    String nameProfile;
    /**
     * Many neighbouring int parameters share one type, so swapping two in the constructor call
     * still compiles. Nothing here enforces that wins stay at most the totals or that balances
     * stay non-negative.
     */
    int   levelProfile, goldProfile, gemsProfile, crystalCoinsProfile, trophyProfile, duelWins, duelTotal, rumbleWins, rumbleTotal, rumbleTopFour, pbNewMini, pbNewHero;
    /**
     * Owned minis are kept both as this String and as itemsMinis, and nothing here keeps the two
     * in step.
     */
    String collectionMinis;
    ArrayList<TeamSelectedList> itemsTeamSelected;
    ArrayList<MinisList> itemsMinis;
    /**
     * Both shop listings hold ShopMinis elements but are separate lists, so clearing one leaves
     * the other intact.
     */
    ArrayList<ShopMinis> itemsShopMinis, itemsShopHeroes;
    /**
     * Stored as a raw long with no unit conversion. Callers that compare it against a clock must
     * write it in that same unit.
     */
    long timeResetShop;
    boolean verificationPermission, musicOn, sfxOn, loadMinis;
    /**
     * adsRestForDay and timeResetAds are independent fields; this class runs no countdown or reset
     * between them.
     */
    int versionApp,adsRestForDay;
    long timeResetAds;
    /**
     * Arguments map one-to-one, in declaration order, onto the fields. List arguments are stored
     * by reference, so the caller's lists become this object's state.
     */
    public MainList(String nameProfile, int levelProfile, int goldProfile, int gemsProfile, int crystalCoinsProfile, int trophyProfile, int duelWins, int duelTotal, int rumbleWins, int rumbleTotal, int rumbleTopFour, int pbNewMini, int pbNewHero, String collectionMinis, ArrayList<TeamSelectedList> itemsTeamSelected, ArrayList<MinisList> itemsMinis, ArrayList<ShopMinis> itemsShopMinis, ArrayList<ShopMinis> itemsShopHeroes, long timeResetShop, boolean verificationPermission, boolean musicOn, boolean sfxOn, boolean loadMinis, int versionApp, int adsRestForDay, long timeResetAds) {
        this.nameProfile = nameProfile;
        this.levelProfile = levelProfile;
        this.goldProfile = goldProfile;
        this.gemsProfile = gemsProfile;
        this.crystalCoinsProfile = crystalCoinsProfile;
        this.trophyProfile = trophyProfile;
        this.duelWins = duelWins;
        this.duelTotal = duelTotal;
        this.rumbleWins = rumbleWins;
        this.rumbleTotal = rumbleTotal;
        this.rumbleTopFour = rumbleTopFour;
        this.pbNewMini = pbNewMini;
        this.pbNewHero = pbNewHero;
        this.collectionMinis = collectionMinis;
        this.itemsTeamSelected = itemsTeamSelected;
        this.itemsMinis = itemsMinis;
        this.itemsShopMinis = itemsShopMinis;
        this.itemsShopHeroes = itemsShopHeroes;
        this.timeResetShop = timeResetShop;
        this.verificationPermission = verificationPermission;
        this.musicOn = musicOn;
        this.sfxOn = sfxOn;
        this.loadMinis = loadMinis;
        this.versionApp = versionApp;
        this.adsRestForDay = adsRestForDay;
        this.timeResetAds = timeResetAds;
    }

    public int getAdsRestForDay() {
        return adsRestForDay;
    }

    public void setAdsRestForDay(int adsRestForDay) {
        this.adsRestForDay = adsRestForDay;
    }

    public long getTimeResetAds() {
        return timeResetAds;
    }

    public void setTimeResetAds(long timeResetAds) {
        this.timeResetAds = timeResetAds;
    }

    public int getPbNewMini() {
        return pbNewMini;
    }

    public void setPbNewMini(int pbNewMini) {
        this.pbNewMini = pbNewMini;
    }

    public int getPbNewHero() {
        return pbNewHero;
    }

    public void setPbNewHero(int pbNewHero) {
        this.pbNewHero = pbNewHero;
    }

    public int getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(int versionApp) {
        this.versionApp = versionApp;
    }

    /**
     * Returns the live list: adding or removing through it changes the saved state without any
     * setter call.
     */
    public ArrayList<ShopMinis> getItemsShopMinis() {
        return itemsShopMinis;
    }

    /**
     * Replaces the stored reference outright; passing null makes getItemsShopMinis return null.
     */
    public void setItemsShopMinis(ArrayList<ShopMinis> itemsShopMinis) {
        this.itemsShopMinis = itemsShopMinis;
    }

    public ArrayList<ShopMinis> getItemsShopHeroes() {
        return itemsShopHeroes;
    }

    public void setItemsShopHeroes(ArrayList<ShopMinis> itemsShopHeroes) {
        this.itemsShopHeroes = itemsShopHeroes;
    }

    public long getTimeResetShop() {
        return timeResetShop;
    }

    public void setTimeResetShop(long timeResetShop) {
        this.timeResetShop = timeResetShop;
    }

    public void setLoadMinis(boolean loadMinis) {
        this.loadMinis = loadMinis;
    }

    public boolean isLoadMinis() {
        return loadMinis;
    }

    public String getNameProfile() {
        return nameProfile;
    }

    public void setNameProfile(String nameProfile) {
        this.nameProfile = nameProfile;
    }


    public int getLevelProfile() {
        return levelProfile;
    }

    public void setLevelProfile(int levelProfile) {
        this.levelProfile = levelProfile;
    }

    public int getGoldProfile() {
        return goldProfile;
    }

    /**
     * Accepts any int, negatives included, so balance checks have to happen before this is called.
     */
    public void setGoldProfile(int goldProfile) {
        this.goldProfile = goldProfile;
    }

    public int getGemsProfile() {
        return gemsProfile;
    }

    public void setGemsProfile(int gemsProfile) {
        this.gemsProfile = gemsProfile;
    }

    public int getCrystalCoinsProfile() {
        return crystalCoinsProfile;
    }

    public void setCrystalCoinsProfile(int crystalCoinsProfile) {
        this.crystalCoinsProfile = crystalCoinsProfile;
    }

    public int getTrophyProfile() {
        return trophyProfile;
    }

    public void setTrophyProfile(int trophyProfile) {
        this.trophyProfile = trophyProfile;
    }

    public int getDuelWins() {
        return duelWins;
    }

    public void setDuelWins(int duelWins) {
        this.duelWins = duelWins;
    }

    public int getDuelTotal() {
        return duelTotal;
    }

    public void setDuelTotal(int duelTotal) {
        this.duelTotal = duelTotal;
    }

    public int getRumbleWins() {
        return rumbleWins;
    }

    public void setRumbleWins(int rumbleWins) {
        this.rumbleWins = rumbleWins;
    }

    public int getRumbleTotal() {
        return rumbleTotal;
    }

    public void setRumbleTotal(int rumbleTotal) {
        this.rumbleTotal = rumbleTotal;
    }

    public int getRumbleTopFour() {
        return rumbleTopFour;
    }

    public void setRumbleTopFour(int rumbleTopFour) {
        this.rumbleTopFour = rumbleTopFour;
    }

    public String getCollectionMinis() {
        return collectionMinis;
    }

    public void setCollectionMinis(String collectionMinis) {
        this.collectionMinis = collectionMinis;
    }

    /**
     * Returns the stored team list itself, so edits to the team through it need no setter call.
     */
    public ArrayList<TeamSelectedList> getItemsTeamSelected() {
        return itemsTeamSelected;
    }

    public void setItemsTeamSelected(ArrayList<TeamSelectedList> itemsTeamSelected) {
        this.itemsTeamSelected = itemsTeamSelected;
    }

    /**
     * Live reference to the owned minis. Each MinisList inside is mutable too, so changes to a
     * single mini persist in this object.
     */
    public ArrayList<MinisList> getItemsMinis() {
        return itemsMinis;
    }

    public void setItemsMinis(ArrayList<MinisList> itemsMinis) {
        this.itemsMinis = itemsMinis;
    }

    public boolean isVerificationPermission() {
        return verificationPermission;
    }

    public void setVerificationPermission(boolean verificationPermission) {
        this.verificationPermission = verificationPermission;
    }

    public boolean isMusicOn() {
        return musicOn;
    }

    public void setMusicOn(boolean musicOn) {
        this.musicOn = musicOn;
    }

    public boolean isSfxOn() {
        return sfxOn;
    }

    public void setSfxOn(boolean sfxOn) {
        this.sfxOn = sfxOn;
    }
}
