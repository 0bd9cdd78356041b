/*
 * Runs the app's single screen. It stacks seven frame containers and shows one at a time, keeps
 * the gold, gems, crystal coins and level in the top bar in step with ProfileData, and plays sound
 * effects and looping background music according to stored preferences. It also drives Unity Ads:
 * initialization loads an interstitial and a rewarded ad, and every SoundClick advances a counter
 * that can trigger an interstitial behind a countdown overlay. Callbacks stored through the
 * setUpdateFragment setters let openFragments, openChestNow and openFragmentHero refresh a
 * fragment that already exists instead of rebuilding it. A completed rewarded video starts a
 * 40-second cooldown before the next one may play.
 */
package com.galvebex.chestsimulatorforclashmini;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galvebex.chestsimulatorforclashmini.Adapters.BottomNavigationAdapter;
import com.galvebex.chestsimulatorforclashmini.Data.ProfileData;
import com.galvebex.chestsimulatorforclashmini.Data.UIData;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsBottomN;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentCollection;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentHero;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentHome;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentOpenBox;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentShop;
import com.galvebex.chestsimulatorforclashmini.UIList.BottomNavigationList;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;

/**
 * Implements ItemsBottomN so BottomNavigationAdapter can report taps back through
 * onItemsClickBottomNavigation, since the activity passes itself to the adapter as the listener.
 */
public class MainActivity extends AppCompatActivity implements ItemsBottomN {

    /**
     * The seven containers overlap in the layout; openFragments sets all of them to GONE and then
     * makes exactly one visible, so at most one is on screen.
     */
    FrameLayout FragmentBoxes, FragmentApps, FragmentOpenBox, FragmentHome, FragmentCollection, FragmentShop, FragmentHero;
    /**
     * Countdown labels for the ad overlays; each _sh view is an outlined copy that always receives
     * the same text as its partner.
     */
    TextView txt_time_wait_video, txt_time_wait_show_instertitial, txt_time_wait_show_instertitial_sh, txt_display_ad_sh;
    RelativeLayout linear_video_reward, linear_insterstitial;
    ArrayList<BottomNavigationList> itemsBottomNavigation = new ArrayList<>();
    /**
     * valueWaitingAds counts down the rewarded cooldown in seconds and is reset to 40 after each
     * run. valueWaitingAdsInstertitial drives the interstitial overlay countdown and restarts from
     * 4 before each interstitial.
     */
    int idMiniHeroFragment = 0, valueWaitingAds = 40, valueWaitingAdsInstertitial = 4;
    /**
     * adsVerificationActiveVideo is true when a rewarded video may be shown and false while the
     * cooldown ticker is running. The verificationOpenFragment flags choose between building a
     * fragment and refreshing it in openFragments.
     */
    boolean adsVerificationActiveVideo = true, verificationOpenFragmentShop = false, verificationOpenFragmentCollection = false,
            verificationOpenFragmentApps = false, verificationOpenFragmentChest = false, verificationOpenFragmentHero = false;
    /**
     * positionFragment holds the last screen requested, so that tapping the current tab again does
     * nothing. positionSaveSessionId is updated only for screens 1 to 4.
     */
    int positionFragment = 0, positionSaveSessionId = 3; // 1=Shop  2=Collection  3=Home  4=Chest  5=Apps
    /**
     * Each ticker reschedules itself on its Handler once a second until
     * removeCallbacksAndMessages(null) clears it.
     */
    Handler handlerRunAdsVideo, handlerRunAdsInstertitial;
    Runnable testRunAdsVideo, testRunAdsInstertitial;
    UIData uiData;
    ProfileData profileData;
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView recyclerVBottomNavigation;
    TextView txt_level_profile, txt_gold_profile, txt_gems_profile, txt_level_profile_sh;
    TextView txt_details_info_sh, txt_details_info, txt_waiting_time_sh, txt_time_wait_video_sh,
            txt_name_profile, txt_crystal_coins_profile;
    RelativeLayout btn_settings;
    Dialog myDialogSettings;
    LinearLayout linear_details_info;
    LinearLayout linear_items_profile;
    MediaPlayer background_music, click_items_music, coins_get_chest_music, coins_get_shop_music,
            enter_chest_music, upgrade_level_music;
    /**
     * Set by the load listener in loadAd: true after a placement loads and false after it fails to
     * load. showAdsVideo and showInstertitialAd check these before calling UnityAds.show.
     */
    boolean VerificationAdsLoading = false, VerificationLoadInstertitialAdUnity = false, VerificationLoadRewardedAdUnity = false;
    /**
     * Callbacks into the fragments; each stays null until its setter is called, which is why every
     * use is wrapped in a catch for NullPointerException.
     */
    protected UpdateFragmentHero updateFragmentHero;
    protected UpdateFragmentShop updateFragmentShop;
    protected UpdateFragmentCollection updateFragmentCollection;
    protected UpdateFragmentOpenBox updateFragmentOpenBox;
    protected UpdateFragmentHome updateFragmentHome;
    private final String GameId = "YOUR_UNITY_GAME_ID";
    private final String interstitialPlacementId = "Interstitial_Android";
    private final String rewardedPlacementId = "Rewarded_Android";
    /**
     * Passed to UnityAds.initialize as its test-mode argument.
     */
    boolean testMode = false;
    /**
     * Counts SoundClick calls; addMoreShowInstertitial resets it to 0 after the 85th call.
     */
    int valueInsterstitial = 0;
    /**
     * Mirror the stored music and effects preferences while the settings dialog is open, so each
     * toggle knows which way to flip.
     */
    boolean isActiveMusicBg = false;
    boolean isActiveMusicGfx = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, otherwise every lookup returns
        // null.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        //Ui and Profile
        uiData = new UIData(this);
        // Created before any view is filled in, because the profile labels, the sound methods and
        // the ad code all read from it.
        profileData = new ProfileData(this);

        //Dialog Settings
        myDialogSettings = new Dialog(this);

        //Init Data
        FragmentBoxes = findViewById(R.id.FragmentBoxes);
        FragmentApps = findViewById(R.id.FragmentApps);
        FragmentOpenBox = findViewById(R.id.FragmentOpenBox);
        FragmentHome = findViewById(R.id.FragmentHome);
        FragmentCollection = findViewById(R.id.FragmentCollection);
        FragmentShop = findViewById(R.id.FragmentShop);
        FragmentHero = findViewById(R.id.FragmentHero);
        //Init Adapter
        recyclerVBottomNavigation = findViewById(R.id.recycler_view_bottom_navigation);
        recyclerVBottomNavigation.setHasFixedSize(true);
        // This linear manager is replaced further down by a five-column StaggeredGridLayoutManager
        // once the adapter is set.
        mLayoutManager = new LinearLayoutManager(this);
        recyclerVBottomNavigation.setLayoutManager(mLayoutManager);
        //txt Waiting Time Ads
        txt_waiting_time_sh = findViewById(R.id.txt_waiting_time_sh);
        txt_time_wait_video_sh = findViewById(R.id.txt_time_wait_video_sh);
        //txt Waiting Time Ads
        txt_time_wait_video = findViewById(R.id.txt_time_wait_video);
        linear_video_reward = findViewById(R.id.linear_video_reward);
        linear_insterstitial = findViewById(R.id.linear_insterstitial);
        txt_display_ad_sh = findViewById(R.id.txt_display_ad_sh);
        txt_time_wait_show_instertitial_sh = findViewById(R.id.txt_time_wait_show_instertitial_sh);
        txt_time_wait_show_instertitial = findViewById(R.id.txt_time_wait_show_instertitial);
        //Profile Data
        txt_name_profile = findViewById(R.id.txt_name_profile);
        txt_level_profile_sh = findViewById(R.id.txt_level_profile_sh);
        txt_level_profile = findViewById(R.id.txt_level_profile);
        txt_gold_profile = findViewById(R.id.txt_gold_profile);
        txt_gems_profile = findViewById(R.id.txt_gems_profile);
        txt_crystal_coins_profile = findViewById(R.id.txt_crystal_coins_profile);
        //Btn Settings
        btn_settings = findViewById(R.id.btn_settings);
        //Linear Items Profile
        linear_items_profile = findViewById(R.id.linear_items_profile);
        //Details Info Unlock
        txt_details_info_sh = findViewById(R.id.txt_details_info_sh);
        txt_details_info = findViewById(R.id.txt_details_info);
        linear_details_info = findViewById(R.id.linear_details_info);
        //Init Waiting Ads
        txt_waiting_time_sh = findViewById(R.id.txt_waiting_time_sh);
        // Stroke styling below needs these views, so they must be found before the Paint calls.
        txt_time_wait_video_sh = findViewById(R.id.txt_time_wait_video_sh);
        //Init Sound Music Effect&BackgroundMusic
        background_music = MediaPlayer.create(this, R.raw.background_music_1);
        click_items_music = MediaPlayer.create(this, R.raw.click_music);
        coins_get_chest_music = MediaPlayer.create(this, R.raw.coins_get_chest_music);
        coins_get_shop_music = MediaPlayer.create(this, R.raw.coins_get_shop);
        enter_chest_music = MediaPlayer.create(this, R.raw.enter_box_music);
        upgrade_level_music = MediaPlayer.create(this, R.raw.upgrade_mini_music);
        //Shadow Text View
        txt_waiting_time_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_waiting_time_sh.getPaint().setStrokeWidth(6);
        txt_time_wait_video_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_time_wait_video_sh.getPaint().setStrokeWidth(6);
        txt_display_ad_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_display_ad_sh.getPaint().setStrokeWidth(6);
        txt_time_wait_show_instertitial_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_time_wait_show_instertitial_sh.getPaint().setStrokeWidth(6);
        txt_details_info_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_details_info_sh.getPaint().setStrokeWidth(6);
        txt_level_profile_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_level_profile_sh.getPaint().setStrokeWidth(6);

        //Set Bottom Navigation Adapter
        itemsBottomNavigation = uiData.getItemsBottomNavigation();
        BottomNavigationAdapter bottomNavigationAdapter = new BottomNavigationAdapter(itemsBottomNavigation, MainActivity.this, MainActivity.this);
        // Five columns lay the bottom navigation items out in one row for up to five entries.
        recyclerVBottomNavigation.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        recyclerVBottomNavigation.setAdapter(bottomNavigationAdapter);

        //Init Fragments
        HomeFragment homeFragment = new HomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentHome, homeFragment)
                .addToBackStack(null).commit();
        //open fragments chest
        ChestOpenFragment chestOpenFragment = new ChestOpenFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentOpenBox, chestOpenFragment)
                .addToBackStack(null).commit();


        //parsing data profile
        txt_gold_profile.setText(String.valueOf(profileData.getGoldProfile()));
        txt_gems_profile.setText(String.valueOf(profileData.getGemsProfile()));
        txt_crystal_coins_profile.setText(String.valueOf(profileData.getCrystalCoinsProfile()));
        txt_level_profile_sh.setText(String.valueOf(profileData.getLevelProfile()));
        txt_level_profile.setText(String.valueOf(profileData.getLevelProfile()));
        txt_name_profile.setText(String.valueOf(profileData.getNameProfile()));

        //Hidden Bar Navigation and Status Navigation
        setWindowStatusNavHidden(getWindow());

        //Open Home
        openFragments(3);

        //Set Click Btn Settings
        btn_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click sound plays before the dialog opens, and SoundClick also counts this
                // tap toward the interstitial threshold.
                SoundClick();
                showDialogSetting();
            }
        });

        linear_insterstitial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //Add Handler Ads
        handlerRunAdsInstertitial = new Handler();
        // Counts down from the value set by showInstertitialAd: 4 becomes 3, 2, 1, and on reaching
        // 0 it wraps back to 3. It keeps looping that way until showAd's complete or failure
        // callback removes it.
        testRunAdsInstertitial = new Runnable() {
            public void run() {
                valueWaitingAdsInstertitial -= 1;
                // valueWaitingAdsInstertitial never goes below 0, because it wraps to 3 on
                // reaching 0. The guard therefore only matters if the value is changed elsewhere.
                if (valueWaitingAdsInstertitial >= 0) {
                    if (valueWaitingAdsInstertitial <= 0)
                        valueWaitingAdsInstertitial = 3;
                    handlerRunAdsInstertitial.postDelayed(testRunAdsInstertitial, 1000);
                    txt_time_wait_show_instertitial_sh.setText(valueWaitingAdsInstertitial + "s");
                    txt_time_wait_show_instertitial.setText(valueWaitingAdsInstertitial + "s");
                }
            }
        };

        handlerRunAdsVideo = new Handler();
        // Rewarded cooldown: starting from 40 after a completed video, each tick shows 39s down to
        // 1s and keeps the video blocked. The next tick reaches 0, unblocks videos, stops the
        // ticker and restores 40, about 40 seconds in total.
        testRunAdsVideo = new Runnable() {
            public void run() {
                valueWaitingAds -= 1;
                if (valueWaitingAds >= 1) {
                    adsVerificationActiveVideo = false;
                    txt_time_wait_video_sh.setText(valueWaitingAds + "s");
                    txt_time_wait_video.setText(valueWaitingAds + "s");
                    handlerRunAdsVideo.postDelayed(testRunAdsVideo, 1000);
                } else {
                    adsVerificationActiveVideo = true;
                    // Clears any pending tick so that a second start cannot leave two chains
                    // running.
                    handlerRunAdsVideo.removeCallbacksAndMessages(null);
                    valueWaitingAds = 40;
                }
            }
        };

        //Reset Time Video Ad
        profileData.setTimeResetAds();

        //Init Ads Unity
        InitAdsUnity();

        //Verificaton Load Minis
        if (!profileData.isLoadMinis()) {
            profileData.loadMinisData();
        }

        //Effect BG Music
        SoundMusicBackground();

    }

    /**
     * Not calling super leaves the back button with no effect, so the fragment back stack built by
     * addToBackStack is never popped by the user.
     */
    @Override
    public void onBackPressed() {
        //Prevent
    }

    /**
     * Plays only when the background-music preference is on. setLooping(true) makes the track
     * repeat until SoundMusicBackgroundPause or onPause stops it.
     */
    public void SoundMusicBackground() {
        try {
            if (profileData.getMusicBackground()) {
                background_music.start();
                background_music.setLooping(true);
            }
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    /**
     * Pauses regardless of the preference, so turning music off in settings stops it straight
     * away.
     */
    public void SoundMusicBackgroundPause() {
        try {
            background_music.pause();
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    /**
     * Each effect method plays its sound only when the effects preference is on, and ignores a
     * null player or one in a bad state.
     */
    public void SoundCoinsGetChest() {
        try {
            if (profileData.getMusicGfx()) {
                coins_get_chest_music.start();
            }
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    public void SoundCoinsGetShop() {
        try {
            if (profileData.getMusicGfx()) {
                coins_get_shop_music.start();
            }
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    public void SoundEnterChest() {
        try {
            if (profileData.getMusicGfx()) {
                enter_chest_music.start();
            }
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    public void SoundUpgradeLevel() {
        try {
            if (profileData.getMusicGfx()) {
                upgrade_level_music.start();
            }
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    /**
     * Besides the sound, every call counts toward the interstitial: the 85th call since the last
     * reset may show one. Call this only for taps that should count.
     */
    public void SoundClick() {
        try {
            if (profileData.getMusicGfx()) {
                click_items_music.start();
            }
        } catch (IllegalStateException | NullPointerException e) {
        }
        addMoreShowInstertitial();
    }

    /**
     * Same sound as SoundClick but without the interstitial counter, for taps that should not
     * count toward an ad.
     */
    public void SoundClickChest() {
        try {
            if (profileData.getMusicGfx()) {
                click_items_music.start();
            }
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    /**
     * Only FLAG_FULLSCREEN is added, which hides the status bar; the navigation bar is not changed
     * here.
     */
    public static void setWindowStatusNavHidden(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Applies a delta to one profile value, saves it and updates its label. "Gold", "Gems" and
     * "CrystalCoins" are matched ignoring case; for example, gold 100, value 30 and active false
     * stores and shows 70.
     */
    public void updateItemsProfileById(String type, int value, boolean active) {
        if (type.equalsIgnoreCase("Gold")) {
            int items = profileData.getGoldProfile();
            if (active) items += value;
            else items -= value;
            profileData.setGoldProfile(items);
            txt_gold_profile.setText(String.valueOf(items));
        } else if (type.equalsIgnoreCase("Gems")) {
            int items = profileData.getGemsProfile();
            if (active) items += value;
            else items -= value;
            profileData.setGemsProfile(items);
            txt_gems_profile.setText(String.valueOf(items));
        } else if (type.equalsIgnoreCase("CrystalCoins")) {
            int items = profileData.getCrystalCoinsProfile();
            if (active) items += value;
            else items -= value;
            profileData.setCrystalCoindProfile(items);
            txt_crystal_coins_profile.setText(String.valueOf(items));
        } else {
            int items = profileData.getLevelProfile();
            items += value;
            profileData.setLevelProfile(items);
            txt_level_profile.setText(String.valueOf(items));
            txt_level_profile_sh.setText(String.valueOf(items));
        }
    }

    //Update Fragment Hero
    public void setUpdateFragmentHero(UpdateFragmentHero update) {
        this.updateFragmentHero = update;
    }

    public void setUpdateFragmentShop(UpdateFragmentShop update) {
        this.updateFragmentShop = update;
    }

    public void setUpdateFragmentCollection(UpdateFragmentCollection update) {
        this.updateFragmentCollection = update;
    }

    public void setUpdateFragmentOpenBox(UpdateFragmentOpenBox update) {
        this.updateFragmentOpenBox = update;
    }

    public void setUpdateFragmentHome(UpdateFragmentHome update) {
        this.updateFragmentHome = update;
    }

    //Get Chest
    public void openChestNow(String idBox, int valueGet, int idMini) {
        // The open-box container is shown first, then the box is loaded through the stored
        // callback. Without a registered callback only the empty screen appears.
        openFragments(6);
        try {
            updateFragmentOpenBox.EnterBox(idBox, valueGet, idMini);
        } catch (NullPointerException e) {
        }
    }

    //Open Heros
    public void openFragmentHero(int idMiniHero) {
        // Same pattern as openChestNow: reveal the hero container, then pass the mini id to the
        // hero callback if one has been registered.
        openFragments(8);
        try {
            updateFragmentHero.updateData(idMiniHero);
        } catch (NullPointerException e) {
        }
    }

    public void openFragments(int positionFrag) {
        /*
        Lists Fragment
        1=Shop
        2=Collection
        3=Home
        4=Chest
        5=Apps
        6=Open Box
        7=Open Box Again
        8=Hero
         */

        //Set Verification After Back Secondary Open
        positionFragment = positionFrag;

        //Set All Gone Views
        FragmentBoxes.setVisibility(View.GONE);
        FragmentApps.setVisibility(View.GONE);
        FragmentOpenBox.setVisibility(View.GONE);
        FragmentHero.setVisibility(View.GONE);
        FragmentHome.setVisibility(View.GONE);
        FragmentCollection.setVisibility(View.GONE);
        FragmentShop.setVisibility(View.GONE);

        switch (positionFrag) {
            case 1:
                /*FragmentShop*/
                //Set Save Session Id
                positionSaveSessionId = positionFrag;
                //Set Visible Views
                FragmentShop.setVisibility(View.VISIBLE);
                linear_items_profile.setVisibility(View.VISIBLE);
                // While the shop's flag is false, each visit shows the info message and commits a
                // new ShopFragment into the container. Once the flag is true, the existing
                // fragment is refreshed through its callback.
                if (!verificationOpenFragmentShop) {
                    showDetailError(getString(R.string.items_detail_error1));
                    ShopFragment shopFragment = new ShopFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentShop, shopFragment)
                            .addToBackStack(null)
                            .commit();
                } else {
                    //Update Fragment items
                    try {
                        updateFragmentShop.UpdateItemsMinis();
                    } catch (NullPointerException e) {
                    }
                }
                break;
            case 2:
                //FragmentCollection
                //Set Save Session Id
                positionSaveSessionId = positionFrag;
                //Set Visible Views
                linear_items_profile.setVisibility(View.GONE);
                FragmentCollection.setVisibility(View.VISIBLE);
                if (!verificationOpenFragmentCollection) {
                    showDetailError(getString(R.string.items_detail_error1));
                    CollectionFragment collectionFragment = new CollectionFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentCollection, collectionFragment)
                            .addToBackStack(null)
                            .commit();
                } else {
                    //Update Fragment items
                    try {
                        updateFragmentCollection.UpdateItemsMinis();
                    } catch (NullPointerException e) {
                    }
                }
                break;
            case 3:
                //FragmentHome
                //Set Save Session Id
                positionSaveSessionId = positionFrag;
                //Set Visible Views
                linear_items_profile.setVisibility(View.VISIBLE);
                FragmentHome.setVisibility(View.VISIBLE);
                //Update Data
                try {
                    updateFragmentHome.UpdateData();
                } catch (NullPointerException e) {
                }
                break;
            // Chest has no refresh branch: with the flag false it rebuilds, and with the flag true
            // it only shows the container.
            case 4: //FragmentChest
                //Set Save Session Id
                positionSaveSessionId = positionFrag;
                //Set Visible Views
                linear_items_profile.setVisibility(View.VISIBLE);
                FragmentBoxes.setVisibility(View.VISIBLE);
                if (!verificationOpenFragmentChest) {
                    showDetailError(getString(R.string.items_detail_error1));
                    ChestFragment chestFragment = new ChestFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBoxes, chestFragment)
                            .addToBackStack(null)
                            .commit();
                }
                break;
            // Bottom navigation never opens id 5, because onItemsClickBottomNavigation shows a
            // toast instead. This case is reached only by a direct call and puts a HomeFragment
            // into the apps container.
            case 5: //Fragment Apps
                linear_items_profile.setVisibility(View.GONE);
                FragmentApps.setVisibility(View.VISIBLE);
                if (!verificationOpenFragmentApps) {
                    showDetailError(getString(R.string.items_detail_error1));
                    HomeFragment appsFragment = new HomeFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentApps, appsFragment)
                            .addToBackStack(null)
                            .commit();
                }
                break;
            // Cases 6 and 7 behave the same and do not change positionSaveSessionId; the content
            // is loaded separately, as in openChestNow.
            case 6: //FragmentOpenBox
                linear_items_profile.setVisibility(View.GONE);
                FragmentOpenBox.setVisibility(View.VISIBLE);
                break;
            case 7: //FragmentOpenBox Again
                linear_items_profile.setVisibility(View.GONE);
                FragmentOpenBox.setVisibility(View.VISIBLE);
                break;

            // The hero screen also leaves positionSaveSessionId unchanged, so it still points at
            // the last screen among 1 to 4.
            case 8: //FragmentHero
                //Set Visible Views
                linear_items_profile.setVisibility(View.VISIBLE);
                FragmentHero.setVisibility(View.VISIBLE);
                if (!verificationOpenFragmentHero) {
                    showDetailError(getString(R.string.items_detail_error1));
                    HeroFragment heroFragment = new HeroFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentHero, heroFragment)
                            .addToBackStack(null)
                            .commit();
                }
                break;
        }
    }

    //ReceiveID Items
    @Override
    public void onItemsClickBottomNavigation(int position) {
        SoundClick();
        try {
            // The adapter position is mapped to the item's id, because openFragments is keyed by
            // id, not by list order. A position outside the list is ignored through the
            // IndexOutOfBoundsException catch.
            int idRec = itemsBottomNavigation.get(position).getId();
            // Tapping the tab for the screen already shown does nothing beyond the click sound.
            if (positionFragment != idRec) {
                if (idRec == 5) {
                    //open comming soon
                    Toast.makeText(this, "Comming Soon", Toast.LENGTH_SHORT).show();
                } else {
                    openFragments(idRec);
                }
            }
        } catch (IndexOutOfBoundsException e) {
        }
    }

    /**
     * Shows the message in the info panel and hides it 2 seconds later. Each call posts its own
     * hide, so a message shown soon after another can be hidden by the earlier call's timer.
     */
    public void showDetailError(String text) {
        linear_details_info.setVisibility(View.VISIBLE);
        txt_details_info.setText(text);
        txt_details_info_sh.setText(text);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                linear_details_info.setVisibility(View.GONE);
            }
        }, 2000);
    }

    //Unity Ads
    public void InitAdsUnity() {
        // Both placements are loaded only after initialization succeeds; on failure no ad is
        // loaded and both loaded flags stay false.
        IUnityAdsInitializationListener listener = new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                loadAd(true); //Load Instertitial Ads
                loadAd(false); //Load Video Ads
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                //Do nothing
            }
        };
        UnityAds.initialize(this, GameId, testMode, listener);
    }

    /**
     * canSkip selects the placement, true for the interstitial and false for the rewarded video.
     * The same flag tells the listener which loaded flag to set or clear.
     */
    private void loadAd(boolean canSkip) {

        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // VerificationAdsLoading is shared by both placements, so it reflects whichever
                // load result arrived last.
                VerificationAdsLoading = true;
                if (canSkip) {
                    VerificationLoadInstertitialAdUnity = true; //Loaded instertitial
                } else {
                    VerificationLoadRewardedAdUnity = true; //Loaded rewarded
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                VerificationAdsLoading = false;
                if (canSkip) {
                    VerificationLoadInstertitialAdUnity = false; //No Loaded Instertitial
                } else {
                    VerificationLoadRewardedAdUnity = false; //No Loaded rewarded
                }
            }
        };

        String placementId = canSkip ? interstitialPlacementId : rewardedPlacementId;
        UnityAds.load(placementId, loadListener);
    }

    /**
     * idBox, valueGet and idMini are captured only so a completed rewarded video can hand them to
     * rewardForAd; the interstitial path ignores them.
     */
    private void showAd(boolean canSkip, String idBox, int valueGet, int idMini) {
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // If the interstitial fails, the overlay and its ticker are removed. A failed
                // rewarded video shows a toast and re-enables the video button without starting
                // the cooldown.
                if (canSkip) {
                    linear_insterstitial.setVisibility(View.GONE);
                    handlerRunAdsInstertitial.removeCallbacksAndMessages(null);
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.AdsFailedShow), Toast.LENGTH_SHORT).show();
                    adsVerificationActiveVideo = true;
                }
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                profileData.setValueRestAdsDay(1);
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                profileData.setValueRestAdsDay(3);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // After an interstitial, the countdown is reset to 4 for next time, its ticker is
                // stopped, the labels show 4s and the overlay is hidden.
                if (canSkip) {
                    valueWaitingAdsInstertitial = 4;
                    handlerRunAdsInstertitial.removeCallbacksAndMessages(null);
                    txt_time_wait_show_instertitial_sh.setText(valueWaitingAdsInstertitial + "s");
                    txt_time_wait_show_instertitial.setText(valueWaitingAdsInstertitial + "s");
                    linear_insterstitial.setVisibility(View.GONE);
                } else {
                    // The cooldown starts after any completion state, including skipped, but the
                    // chest reward is granted only for COMPLETED.
                    valueWaitingAds = 40;
                    handlerRunAdsVideo.postDelayed(testRunAdsVideo, 1000);
                    if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                        rewardForAd(idBox, valueGet, idMini);
                    } else {
                        Toast.makeText(MainActivity.this, "Failed Reward, Video Not Complete", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };


        String placementId = canSkip ? interstitialPlacementId : rewardedPlacementId;
        UnityAds.show(this, placementId, new UnityAdsShowOptions(), showListener);
    }

    public void rewardForAd(String idBox, int valueGet, int idMini) {
        openChestNow(idBox, valueGet, idMini);
    }

    /**
     * Three outcomes: cooldown over and rewarded ad loaded plays the ad; cooldown over but nothing
     * loaded does nothing; cooldown running shows the waiting banner for 3 seconds.
     */
    public void showAdsVideo(String idBox, int valueGet, int idMini) {
        if (adsVerificationActiveVideo) {
            if (VerificationLoadRewardedAdUnity)
                showAd(false, idBox, valueGet, idMini);
        } else {
            linear_video_reward.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    linear_video_reward.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    public void addMoreShowInstertitial() {
        valueInsterstitial += 1;
        // Uses >= so the ad is still attempted if the counter somehow passes 85; it resets to 0
        // whether or not an ad is then shown.
        if (valueInsterstitial >= 85) {
            //Show Instertitial Ad
            showInstertitialAd();
            valueInsterstitial = 0;
        }
    }

    public void showInstertitialAd() {
        //Verification type Ads
        if (profileData.getVerificationShowAd()) {
            if (VerificationLoadInstertitialAdUnity) {
                // The overlay and countdown appear first, and the ad is shown 2.5 seconds later.
                // By then the ticker has shown 3s and 2s.
                valueWaitingAdsInstertitial = 4;
                handlerRunAdsInstertitial.postDelayed(testRunAdsInstertitial, 1000);
                linear_insterstitial.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The box, amount and mini arguments only matter on the rewarded path,
                        // so placeholder values are passed for the interstitial.
                        showAd(true, "null", 0, 0);
                    }
                }, 2500);
            }
        }
    }

    @Override
    protected void onPause() {
        try {
            // Pausing here and restarting in onResume keeps music from playing while the activity
            // is not in the foreground.
            background_music.pause();
        } catch (IllegalStateException | NullPointerException e) {
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            // Music resumes only when the preference is on; if the user turned it off in settings,
            // it stays paused.
            if (profileData.getMusicBackground()) background_music.start();
        } catch (IllegalStateException | NullPointerException e) {
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The players hold native resources, so they are released with the screen.
        for (MediaPlayer player : new MediaPlayer[]{background_music, click_items_music, coins_get_chest_music,
                coins_get_shop_music, enter_chest_music, upgrade_level_music}) {
            // Players that MediaPlayer.create could not build are null and are skipped.
            if (player != null) player.release();
        }
        super.onDestroy();
    }

    //Show Dialog Settings
    public void showDialogSetting() {
        // Setting the content view again on every call rebuilds the dialog's views, so the lookups
        // and listeners below always bind to the current views.
        myDialogSettings.setContentView(R.layout.menu_config);
        //Init btns in layout
        RelativeLayout btn_active_music = myDialogSettings.findViewById(R.id.btn_active_music);
        RelativeLayout btn_active_gfx = myDialogSettings.findViewById(R.id.btn_active_gfx);
        //Init TExtViews
        TextView txt_settings_sh = myDialogSettings.findViewById(R.id.settings_sh);
        TextView txt_music_sh = myDialogSettings.findViewById(R.id.txt_music_sh);
        TextView txt_music_status_sh = myDialogSettings.findViewById(R.id.txt_music_status_sh);
        TextView txt_music_status = myDialogSettings.findViewById(R.id.txt_music_status);
        TextView txt_gfx_sh = myDialogSettings.findViewById(R.id.txt_gfx_sh);
        TextView txt_gfx_status_sh = myDialogSettings.findViewById(R.id.txt_gfx_status_sh);
        TextView txt_gfx_status = myDialogSettings.findViewById(R.id.txt_gfx_status);
        TextView txt_fans_content_sh = myDialogSettings.findViewById(R.id.fans_content_sh);
        //Shadow Txt
        txt_settings_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_settings_sh.getPaint().setStrokeWidth(6);
        txt_music_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_music_sh.getPaint().setStrokeWidth(6);
        txt_music_status_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_music_status_sh.getPaint().setStrokeWidth(6);
        txt_gfx_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_gfx_sh.getPaint().setStrokeWidth(6);
        txt_gfx_status_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_gfx_status_sh.getPaint().setStrokeWidth(6);
        txt_fans_content_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_fans_content_sh.getPaint().setStrokeWidth(6);

        //Set current status
        if (profileData.getMusicGfx()) {
            isActiveMusicGfx = true;
            btn_active_gfx.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_yes);
            txt_gfx_status.setText("ON");
            txt_gfx_status_sh.setText("ON");
        } else {
            isActiveMusicGfx = false;
            btn_active_gfx.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_not);
            txt_gfx_status.setText("OFF");
            txt_gfx_status_sh.setText("OFF");
        }
        if (profileData.getMusicBackground()) {
            isActiveMusicBg = true;
            btn_active_music.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_yes);
            txt_music_status.setText("ON");
            txt_music_status_sh.setText("ON");
        } else {
            isActiveMusicBg = false;
            btn_active_music.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_not);
            txt_music_status.setText("OFF");
            txt_music_status_sh.setText("OFF");
        }


        //Set On click btn's in layout
        btn_active_gfx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click sound and counter run before the flip, so this click is heard under
                // the old effects setting.
                SoundClick();
                if (isActiveMusicGfx) profileData.setMusicGfx(false);
                else profileData.setMusicGfx(true);
                // The label and icon are rebuilt from the stored value, not from the flipped
                // field, so the dialog shows what ProfileData actually holds.
                if (profileData.getMusicGfx()) {
                    isActiveMusicGfx = true;
                    btn_active_gfx.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_yes);
                    txt_gfx_status.setText("ON");
                    txt_gfx_status_sh.setText("ON");
                } else {
                    isActiveMusicGfx = false;
                    btn_active_gfx.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_not);
                    txt_gfx_status.setText("OFF");
                    txt_gfx_status_sh.setText("OFF");
                }
            }
        });

        btn_active_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundClick();
                // Music is paused or started at once along with the saved preference, so no
                // restart is needed for the change to apply.
                if (isActiveMusicBg) {
                    profileData.setMusicBackground(false);
                    SoundMusicBackgroundPause();
                } else {
                    profileData.setMusicBackground(true);
                    SoundMusicBackground();
                }
                if (profileData.getMusicBackground()) {
                    isActiveMusicBg = true;
                    btn_active_music.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_yes);
                    txt_music_status.setText("ON");
                    txt_music_status_sh.setText("ON");
                } else {
                    isActiveMusicBg = false;
                    btn_active_music.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_not);
                    txt_music_status.setText("OFF");
                    txt_music_status_sh.setText("OFF");
                }
            }
        });

        //Set Background final
        myDialogSettings.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //Show Popup Dialog
        myDialogSettings.show();
    }

}
