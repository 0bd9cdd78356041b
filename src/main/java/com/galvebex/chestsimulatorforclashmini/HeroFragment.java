/*
 * Shows the detail screen of one hero mini: its name, image, level, fragment progress toward the
 * next level, the gold cost of that level and a three-column grid of its powers, and lets the
 * player buy the next level. MainActivity supplies the data through profileData and drives the
 * screen: onCreateView registers the fragment with it and shows idMiniHeroFragment, and updateData
 * lets the activity switch to another mini later. setData reads the mini, then fills the views in
 * a delayed runnable that also records the level and fragment counts. The upgrade click uses those
 * recorded values to write the new level and fragment count back to profileData, then calls
 * setData again to redraw.
 */
package com.galvebex.chestsimulatorforclashmini;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galvebex.chestsimulatorforclashmini.Adapters.HbMinisAdapter;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsClickHb;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentHero;
import com.galvebex.chestsimulatorforclashmini.List.MinisList;
import com.galvebex.chestsimulatorforclashmini.List.PowersMinis;
import com.galvebex.chestsimulatorforclashmini.List.PowersUnlockList;

import java.util.ArrayList;

/**
 * Implements UpdateFragmentHero so MainActivity can push a new mini id through updateData, and
 * ItemsClickHb so it can be passed to HbMinisAdapter as its click listener.
 */
public class HeroFragment extends Fragment implements UpdateFragmentHero, ItemsClickHb {
    RecyclerView recycler_view_hb_heroes_view;
    RecyclerView.LayoutManager mLayoutManagerHero;
    HbMinisAdapter adapterHero;

    LinearLayout background_unlock_hero;
    LinearLayout btn_upgrade_hero;

    TextView txt_name_hero;
    TextView txt_name_hero_sh;
    ImageView image_mini_hero;
    TextView txt_level_hero_fg_sh;
    TextView txt_level_hero_fg;
    RelativeLayout linear_txt_number_level;
    TextView txt_number_level_hero_sh;
    TextView txt_number_level_hero;
    ProgressBar progress_level_hero;
    TextView txt_number_fragments_hero;
    TextView txt_number_fragments_hero_sh;
    ImageView image_upgrade_hero_fg;
    ImageView btn_close_fg_hero;
    ImageView image_cost_upgrade;
    TextView txt_cost_upgrade_hero_sh;
    TextView txt_cost_upgrade_hero;

    TextView txt_upgrade_new_sh;
    TextView txt_upgrade_new;

    /**
     * Id of the mini last passed to setData; the upgrade click writes its result under this id. It
     * is set synchronously in setData, unlike the three counters below.
     */
    int idMiniGet = 0;
    /**
     * Level of the shown mini, copied from profileData in the delayed runnable; the upgrade click
     * prices the upgrade from it and then adds one.
     */
    int levelNow = 0;
    /**
     * Fragments the mini owns and fragments the next level needs, both copied in the runnable;
     * their difference is the fragment count stored after an upgrade.
     */
    int fragmentsNowActive = 0;
    int fragmentFutureActive = 0;


    @SuppressLint("UseCompatLoadingForDrawables")
    @SuppressWarnings("all")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_hero_view, container, false);

        ((MainActivity) getActivity()).setUpdateFragmentHero(this);

        recycler_view_hb_heroes_view = rootView.findViewById(R.id.recycler_view_hb_heroes_view);
        recycler_view_hb_heroes_view.setHasFixedSize(true);
        // This linear manager only serves until the first fill: setAdapterHero replaces it with a
        // three-column grid each time powers are shown.
        mLayoutManagerHero = new LinearLayoutManager(getContext());
        recycler_view_hb_heroes_view.setLayoutManager(mLayoutManagerHero);


        background_unlock_hero = rootView.findViewById(R.id.background_unlock_hero);
        btn_upgrade_hero = rootView.findViewById(R.id.btn_upgrade_hero);
        txt_name_hero = rootView.findViewById(R.id.txt_name_hero);
        txt_name_hero_sh = rootView.findViewById(R.id.txt_name_hero_sh);
        image_mini_hero = rootView.findViewById(R.id.image_mini_hero);
        txt_level_hero_fg_sh = rootView.findViewById(R.id.txt_level_hero_fg_sh);
        txt_level_hero_fg = rootView.findViewById(R.id.txt_level_hero_fg);
        linear_txt_number_level = rootView.findViewById(R.id.linear_txt_number_level);
        txt_number_level_hero_sh = rootView.findViewById(R.id.txt_number_level_hero_sh);
        txt_number_level_hero = rootView.findViewById(R.id.txt_number_level_hero);
        progress_level_hero = rootView.findViewById(R.id.progress_level_hero);
        txt_number_fragments_hero = rootView.findViewById(R.id.txt_number_fragments_hero);
        txt_number_fragments_hero_sh = rootView.findViewById(R.id.txt_number_fragments_hero_sh);
        image_upgrade_hero_fg = rootView.findViewById(R.id.image_upgrade_hero_fg);
        btn_close_fg_hero = rootView.findViewById(R.id.btn_close_fg_hero);
        image_cost_upgrade = rootView.findViewById(R.id.image_cost_upgrade);
        txt_cost_upgrade_hero_sh = rootView.findViewById(R.id.txt_cost_upgrade_hero_sh);
        txt_cost_upgrade_hero = rootView.findViewById(R.id.txt_cost_upgrade_hero);

        txt_upgrade_new_sh = rootView.findViewById(R.id.txt_upgrade_new_sh);
        txt_upgrade_new = rootView.findViewById(R.id.txt_upgrade_new);


        // The "_sh" texts are drawn as outlines behind the normal texts
        txt_name_hero_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_hero_sh.getPaint().setStrokeWidth(6);
        txt_level_hero_fg_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_level_hero_fg_sh.getPaint().setStrokeWidth(6);
        txt_number_level_hero_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_number_level_hero_sh.getPaint().setStrokeWidth(6);
        txt_number_fragments_hero_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_number_fragments_hero_sh.getPaint().setStrokeWidth(6);
        txt_cost_upgrade_hero_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_cost_upgrade_hero_sh.getPaint().setStrokeWidth(6);
        txt_upgrade_new_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_upgrade_new_sh.getPaint().setStrokeWidth(6);

        btn_upgrade_hero.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).SoundUpgradeLevel();
                // Priced from levelNow before the increment below, so the cost is that of the
                // level being left: upgrading from level 4 costs 800.
                int getValueCost = getCostUpgradeHero(levelNow);

                ((MainActivity) getActivity()).
                        updateItemsProfileById("Gold", getValueCost, false);

                levelNow += 1;


                // Fragments left after paying for the level: owning 12 with 10 required stores 2.
                // The button is enabled only in the branch where fragmentNow >= fragmentFuture, so
                // a click on an enabled button never makes this negative.
                int fragmentsUpdate = fragmentsNowActive - fragmentFutureActive;

                ((MainActivity) getActivity()).profileData.setNewLevelAndFragmentsMini(idMiniGet, levelNow, fragmentsUpdate);
                ((MainActivity) getActivity()).profileData.setVerificationViewStar(idMiniGet, levelNow, "Hero");

                // Redraws from the stored values, which disables the button again and rereads the
                // new level, new fragment target and gold, so a second upgrade needs enough
                // fragments and gold anew.
                setData(idMiniGet);

            }
        });

        // Leaves the hero screen by showing again the bottom navigation that setData hides and
        // reopening the fragment saved in positionSaveSessionId.
        btn_close_fg_hero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).SoundClick();
                ((MainActivity) getActivity()).recyclerVBottomNavigation.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).openFragments(((MainActivity) getActivity()).positionSaveSessionId);
            }
        });



        ((MainActivity) getActivity()).verificationOpenFragmentHero = true;

        // The first mini comes from MainActivity.idMiniHeroFragment; later switches arrive through
        // updateData without recreating the fragment.
        setData(((MainActivity) getActivity()).idMiniHeroFragment);

        return rootView;
    }


    /**
     * Called by MainActivity through UpdateFragmentHero to redraw this open fragment for another
     * mini.
     */
    @Override
    public void updateData(int idMiniHero) {
        setData(idMiniHero);
    }
    public void setData(int idMiniHero){
        ((MainActivity) getActivity()).recyclerVBottomNavigation.setVisibility(View.GONE);
        // Read now and captured by the runnable, which uses only element 0; an empty list sends
        // the user back instead of filling views.
        ArrayList<MinisList> itemsHero = ((MainActivity) getActivity()).profileData.getItemHero(idMiniHero);
        idMiniGet = idMiniHero;
        btn_upgrade_hero.setEnabled(false);


        // The views are filled 200 ms later, on the looper of the calling thread. levelNow,
        // fragmentsNowActive and fragmentFutureActive are assigned only inside this runnable.
        // Until it runs, they keep the values of the previously shown mini, so the upgrade button
        // is disabled above and can only be enabled again by this runnable.
        new Handler().postDelayed(new Runnable() {
            @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
            @Override
            public void run() {
                // A fragment removed in the meantime has no context or activity left to fill from.
                if (!isAdded()) return;
                // With no entry nothing is filled: the bottom navigation is shown again and the
                // saved fragment reopened.
                if (itemsHero.size() != 0)
                {
                    String getName =  itemsHero.get(0).getName();
                    txt_name_hero_sh.setText(getName);
                    txt_name_hero.setText(getName);

                    String getImageMini = itemsHero.get(0).getImage();
                    setImageByString(image_mini_hero, getImageMini);

                    boolean verificationUnlock = itemsHero.get(0).isStatusUnlock();

                    int getLevelHero = itemsHero.get(0).getLevel();
                    levelNow = getLevelHero;

                    // Unlocked minis show the level number and the upgrade button; locked ones
                    // hide both and show a different label resource.
                    if (verificationUnlock){
                        btn_upgrade_hero.setVisibility(View.VISIBLE);
                        background_unlock_hero.setBackgroundResource(R.drawable.background_level_enabled);
                        txt_number_level_hero_sh.setText(String.valueOf(getLevelHero));
                        txt_number_level_hero.setText(String.valueOf(getLevelHero));

                        txt_level_hero_fg.setText(getContext().getString(R.string.fragmentHero));
                        txt_level_hero_fg_sh.setText(getContext().getString(R.string.fragmentHero));

                        linear_txt_number_level.setVisibility(View.VISIBLE);

                        // Level 10 is the top here: getCostUpgradeHero has no price above level 9,
                        // and the fragment text below shows Max for it.
                        if (getLevelHero >= 10)
                        {
                            btn_upgrade_hero.setVisibility(View.GONE);
                        }

                    }else{
                        btn_upgrade_hero.setVisibility(View.GONE);
                        background_unlock_hero.setBackgroundResource(R.drawable.background_level_disabled);

                        linear_txt_number_level.setVisibility(View.GONE);

                        txt_level_hero_fg.setText(getContext().getString(R.string.items_minis));
                        txt_level_hero_fg_sh.setText(getContext().getString(R.string.items_minis));
                    }

                    int fragmentNow = itemsHero.get(0).getFragmentsNow();
                    int fragmentFuture = itemsHero.get(0).getFragmentsFuture();
                    fragmentsNowActive = fragmentNow;
                    fragmentFutureActive = fragmentFuture;

                    // Reset to the disabled look first, because the same views are reused when
                    // switching minis; only the ready-to-upgrade branch with enough gold turns
                    // them back on.
                    btn_upgrade_hero.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_not);
                    txt_cost_upgrade_hero.setTextColor(getContext().getResources().getColor(R.color.colorTextWhioutHb));
                    txt_upgrade_new.setTextColor(getContext().getResources().getColor(R.color.colorTextWhioutHb));
                    // Saturation 0 greys the gold icon; 1 restores its colours.
                    changeColorImage(image_cost_upgrade, 0);
                    btn_upgrade_hero.setEnabled(false);

                    int getValueCost = getCostUpgradeHero(levelNow);
                    txt_cost_upgrade_hero_sh.setText(String.valueOf(getValueCost));
                    txt_cost_upgrade_hero.setText(String.valueOf(getValueCost));

                    // Three cases in order: the top level shows Max, enough fragments shows the
                    // upgrade state, otherwise a count such as 7/10.
                    if (getLevelHero >= 10)
                    {
                        txt_number_fragments_hero_sh.setText("Max");
                        txt_number_fragments_hero.setText("Max");

                        image_upgrade_hero_fg.setImageResource(R.drawable.ic_icon_fragment_level);

                    }
                    else if (fragmentNow >= fragmentFuture)
                    {
                        txt_number_fragments_hero_sh.setText(getContext().getString(R.string.fragment_chest_open_upgrade));
                        txt_number_fragments_hero.setText(getContext().getString(R.string.fragment_chest_open_upgrade));
                        image_upgrade_hero_fg.setImageResource(R.drawable.ic_icon_upgrade_hero);
                        progress_level_hero.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.desing_progres_bar_hero_fragment_upgrade));

                        int getResourcesGold = ((MainActivity) getActivity()).profileData.getGoldProfile();


                        // Example: level 5 costs 1200, so 1199 gold leaves the button disabled and
                        // grey, while 1200 enables it.
                        if (getResourcesGold >= getValueCost)
                        {
                            changeColorImage(image_cost_upgrade, 1);
                            btn_upgrade_hero.setBackgroundResource(R.drawable.ic_icon_btn_upgrade_yes);
                            txt_cost_upgrade_hero.setTextColor(getContext().getResources().getColor(R.color.whiteColor));
                            txt_upgrade_new.setTextColor(getContext().getResources().getColor(R.color.whiteColor));
                            btn_upgrade_hero.setEnabled(true);
                        }

                    }
                    else{
                        progress_level_hero.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.desing_progress_bar_fragment_hero));
                        image_upgrade_hero_fg.setImageResource(R.drawable.ic_icon_fragment_level);

                        txt_number_fragments_hero_sh.setText(fragmentNow + "/" + fragmentFuture);
                        txt_number_fragments_hero.setText(fragmentNow + "/" + fragmentFuture);
                    }


                    // Max is set before progress because ProgressBar clamps progress to the
                    // current max; with an old max of 5, a new progress of 8 would be cut to 5.
                    // Owning more fragments than needed just shows a full bar.
                    progress_level_hero.setMax(fragmentFuture);
                    progress_level_hero.setProgress(fragmentNow);



                    // Both lists come from the same mini and are paired by index in
                    // getWhioutThreeHb.
                    ArrayList<PowersMinis> getPowers = itemsHero.get(0).getItemsPowers();
                    ArrayList<PowersUnlockList> getUnlockItems = itemsHero.get(0).getItemsPowersUnlock();
                    setAdapterHero(getPowers, getUnlockItems);

                }else {
                    ((MainActivity) getActivity()).recyclerVBottomNavigation.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).openFragments(((MainActivity) getActivity()).positionSaveSessionId);
                }
            }
        }, 200);

    }


    /**
     * Builds a new adapter on every call from a copy of the powers with each view flag updated,
     * and passes this fragment as the receiver of item clicks.
     */
    public void setAdapterHero(ArrayList<PowersMinis> listItems, ArrayList<PowersUnlockList> listViews){
        adapterHero = new HbMinisAdapter(getWhioutThreeHb(listItems, listViews), getContext(), this);
        recycler_view_hb_heroes_view.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_view_hb_heroes_view.setAdapter(adapterHero);
    }

    /**
     * modeColor is used as the saturation factor: 0 gives greyscale, 1 leaves the colours as they
     * are, and values between blend the two.
     */
    public void changeColorImage(ImageView imageView, int modeColor) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(modeColor);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imageView.setColorFilter(filter);
    }

    /**
     * Copies the unlock-view flag of views[x] onto itemsPowers[x] for each index of itemsPowers,
     * so views must have at least as many entries or get throws IndexOutOfBoundsException. The
     * power objects are changed in place.
     */
    public ArrayList<PowersMinis> getWhioutThreeHb(ArrayList<PowersMinis> itemsPowers, ArrayList<PowersUnlockList> views){
        ArrayList<PowersMinis> listAdd = new ArrayList<PowersMinis>();

        int sizeItems = itemsPowers.size();

        for (int x = 0; x < sizeItems; x++) {
            boolean verificationView = views.get(x).isVerificationUnlockView();
            itemsPowers.get(x).setVerificationView(verificationView);
        }


        // The returned list is new but holds the same power objects in the same order, with none
        // left out; an empty input gives an empty list.
        for (int x = 0; x < sizeItems; x++) {
            listAdd.add(itemsPowers.get(x));
        }

        return listAdd;
    }

    @SuppressLint("DefaultLocale")
    public void setImageByString(ImageView iconChe, String imageString){
        try{
            iconChe.setImageResource(getContext().getResources().getIdentifier(imageString,"drawable", getContext().getPackageName()));
        }catch (Resources.NotFoundException ignored){
        }

    }

    /**
     * Gold to move from the given level to the next: 1, 100, 200, 400, 800, 1200, 1600, 2000, 2500
     * and 3000 for levels 0 to 9. Any other level, including 10 and negative values, matches no
     * case and returns 0.
     */
    public int getCostUpgradeHero(int level){
        int value = 0;

        switch (level){
            case 0 : value = 1; break;
            case 1 : value = 100; break;
            case 2 : value = 200; break;
            case 3 : value = 400; break;
            case 4 : value = 800; break;
            case 5 : value = 1200; break;
            case 6 : value = 1600; break;
            case 7 : value = 2000; break;
            case 8 : value = 2500; break;
            case 9 : value = 3000; break;
        }


        return value;
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onClickHb(int position) {

    }


}
