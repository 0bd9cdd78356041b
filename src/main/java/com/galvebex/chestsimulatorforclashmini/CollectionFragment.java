/*
 * Shows the player's collection of minis or heroes as a three-column grid and, for a mini, a stats
 * overlay with its image, cost, level and powers. Data comes from the activity's profileData
 * through setMinis, which reloads the grid for the tab held in saveIdType; the two tab buttons
 * change that field and restyle themselves through setActiveBtn. The fragment registers itself
 * with MainActivity so the activity can call UpdateItemsMinis to refresh the grid later. Tapping a
 * mini fills the overlay in onClickCollection, while tapping any other type hands its id to the
 * activity, which opens the hero screen.
 */
package com.galvebex.chestsimulatorforclashmini;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galvebex.chestsimulatorforclashmini.Adapters.HbMinisAdapter;
import com.galvebex.chestsimulatorforclashmini.Adapters.MinisAllAdapter;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsClickCollection;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsClickHb;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentCollection;
import com.galvebex.chestsimulatorforclashmini.List.MinisList;
import com.galvebex.chestsimulatorforclashmini.List.PowersMinis;
import com.galvebex.chestsimulatorforclashmini.List.PowersUnlockList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A simple {@link Fragment} subclass.
 */
public class CollectionFragment extends Fragment implements ItemsClickCollection, UpdateFragmentCollection, ItemsClickHb {
    /**
     * The linear manager set on the minis list in onCreateView is replaced by a three-column
     * staggered grid each time setMinis runs; the second one serves the powers list in the overlay
     * until a mini is tapped.
     */
    RecyclerView.LayoutManager   mLayoutManager, mLayoutManagerStatsMini;

    RecyclerView recyclerViewMinis, recycler_view_hb_minis_view;
    MinisAllAdapter adapterMinis;
    HbMinisAdapter adapterStatsMini;
    ArrayList<MinisList> itemsMinis;
    RelativeLayout linear_stats_minis;

    ImageView image_mini_view, image_icon_level_mini_view, image_icon_mini_view,
            image_rol_mini_view, image_hb_view, image_hero, image_minis;

    LinearLayout btn_active_hero, btn_active_minis;
    TextView txt_collection_sh, txt_number_minis_sh, txt_number_minis, txt_name_mini_view,
            txt_name_mini_view_sh, txt_elixir_cost_view_sh, txt_elixir_cost_view ,
            txt_name_hb_view, txt_name_hb_view_sh, txt_dc_mini_view_sh ,
            txt_dc_mini_view, txt_hero, txt_minis, txt_hero_sh, txt_minis_sh;


    View view_hero_or_mini;

    /**
     * Tab currently shown, "Mini" or "Hero". It is read when the view is created and on each
     * UpdateItemsMinis call, so a refresh keeps the user on the tab they last picked.
     */
    String saveIdType = "Mini";
    public CollectionFragment() {

    }

    /**
     * Finds every view, sets up both lists and outlined text, wires the tab buttons and the
     * overlay, then loads the saved tab. Registering with MainActivity comes first, and the
     * activity's verificationOpenFragmentCollection flag is set to true just before the view is
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collection, container, false);
        ((MainActivity)getActivity()).setUpdateFragmentCollection(this);
        //----------------------- recycler view
        recyclerViewMinis = view.findViewById(R.id.recycler_view_minis);
        // Declares that item changes do not alter the list's own size, so RecyclerView can skip a
        // full relayout of the list when items change.
        recyclerViewMinis.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewMinis.setLayoutManager(mLayoutManager);

        view_hero_or_mini = view.findViewById(R.id.view_hero_or_mini);
        txt_collection_sh = view.findViewById(R.id.txt_collection_sh);
        txt_number_minis_sh = view.findViewById(R.id.txt_number_minis_sh);
        txt_number_minis = view.findViewById(R.id.txt_number_minis);
        image_hero = view.findViewById(R.id.image_hero);
        image_minis = view.findViewById(R.id.image_minis);

        btn_active_hero = view.findViewById(R.id.btn_active_hero);
        btn_active_minis = view.findViewById(R.id.btn_active_minis);

        txt_hero_sh = view.findViewById(R.id.txt_hero_sh);
        txt_hero = view.findViewById(R.id.txt_hero);
        txt_minis_sh = view.findViewById(R.id.txt_minis_sh);
        txt_minis = view.findViewById(R.id.txt_minis);

        image_mini_view = view.findViewById(R.id.image_mini_view);
        txt_elixir_cost_view_sh = view.findViewById(R.id.txt_elixir_cost_view_sh);
        txt_name_mini_view_sh = view.findViewById(R.id.txt_name_mini_view_sh);
        txt_name_mini_view = view.findViewById(R.id.txt_name_mini_view);
        txt_elixir_cost_view = view.findViewById(R.id.txt_elixir_cost_view);
        image_icon_mini_view = view.findViewById(R.id.image_icon_mini_view);
        image_icon_level_mini_view = view.findViewById(R.id.image_icon_level_mini_view);

        image_hb_view = view.findViewById(R.id.image_hb_view);
        txt_name_hb_view_sh = view.findViewById(R.id.txt_name_hb_view_sh);
        txt_name_hb_view = view.findViewById(R.id.txt_name_hb_view);

        image_rol_mini_view = view.findViewById(R.id.image_rol_mini_view);
        txt_dc_mini_view_sh = view.findViewById(R.id.txt_dc_mini_view_sh);
        txt_dc_mini_view = view.findViewById(R.id.txt_dc_mini_view);

        linear_stats_minis = view.findViewById(R.id.linear_stats_minis);
        recycler_view_hb_minis_view = view.findViewById(R.id.recycler_view_hb_minis_view);
        recycler_view_hb_minis_view.setHasFixedSize(true);
        mLayoutManagerStatsMini = new LinearLayoutManager(getContext());
        recycler_view_hb_minis_view.setLayoutManager(mLayoutManagerStatsMini);



        // Each _sh text view gets the same text as its plain partner wherever text is set, and its
        // paint is switched to a 6-pixel stroke so it draws only the outline of the letters.
        txt_elixir_cost_view_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_elixir_cost_view_sh.getPaint().setStrokeWidth(6);

        txt_name_mini_view_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_mini_view_sh.getPaint().setStrokeWidth(6);

        txt_name_hb_view_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_hb_view_sh.getPaint().setStrokeWidth(6);

        txt_dc_mini_view_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_dc_mini_view_sh.getPaint().setStrokeWidth(6);

        txt_collection_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_collection_sh.getPaint().setStrokeWidth(6);

        txt_number_minis_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_number_minis_sh.getPaint().setStrokeWidth(6);

        txt_hero_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_hero_sh.getPaint().setStrokeWidth(6);

        txt_minis_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_minis_sh.getPaint().setStrokeWidth(6);



        // Order matters little here, but saveIdType is updated last, so a refresh triggered later
        // reloads the Hero list.
        btn_active_hero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).SoundClick();
                setMinis("Hero");
                setActiveBtn("Hero");
                saveIdType = "Hero";
            }
        });

        btn_active_minis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).SoundClick();
                setMinis("Mini");
                setActiveBtn("Mini");
                saveIdType = "Mini";
            }
        });


        // Tapping anywhere on the stats overlay closes it; it is reopened only by tapping a mini
        // in the grid.
        linear_stats_minis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).SoundClick();
                linear_stats_minis.setVisibility(View.GONE);
            }
        });

        // Restores the last chosen tab; on first creation this is the "Mini" default.
        setMinis(saveIdType);
        setActiveBtn(saveIdType);
        ((MainActivity)getActivity()).verificationOpenFragmentCollection = true;
        return view;
    }

    /**
     * Compared case-insensitively: "mini" or "MINI" select the minis styling, and any other
     * string, including "Hero", gets the hero styling.
     */
    public void setActiveBtn(String type){
        if (type.equalsIgnoreCase("Mini")){
            btn_active_minis.setBackgroundResource(R.drawable.ic_bg_menu_mini_active);
            btn_active_hero.setBackgroundResource(R.drawable.ic_bg_menu_hero_disable);
            image_hero.setImageResource(R.drawable.ic_icon_menu_hero_disable);
            image_minis.setImageResource(R.drawable.ic_icon_menu_mini_active);
            txt_hero.setTextColor(getContext().getResources().getColor(R.color.textColorMenuFgCollection));
            txt_minis.setTextColor(getContext().getResources().getColor(R.color.whiteColor));
            txt_hero_sh.setTextColor(getContext().getResources().getColor(R.color.darkText));
            txt_minis_sh.setTextColor(getContext().getResources().getColor(R.color.darkTextHero));
            view_hero_or_mini.setBackgroundResource(R.drawable.ic_bg_new_mini);
        }else {
            btn_active_minis.setBackgroundResource(R.drawable.ic_bg_menu_mini_disable);
            btn_active_hero.setBackgroundResource(R.drawable.ic_bg_menu_hero_active);
            image_hero.setImageResource(R.drawable.ic_icon_menu_hero_active);
            image_minis.setImageResource(R.drawable.ic_icon_menu_mini_disable);
            txt_hero.setTextColor(getContext().getResources().getColor(R.color.whiteColor));
            txt_minis.setTextColor(getContext().getResources().getColor(R.color.textColorMenuFgCollection));
            txt_hero_sh.setTextColor(getContext().getResources().getColor(R.color.darkTextHero));
            txt_minis_sh.setTextColor(getContext().getResources().getColor(R.color.darkText));
            view_hero_or_mini.setBackgroundResource(R.drawable.ic_bg_new_hero);
        }
    }


    public void setMinis(String type){
        // The list comes from the activity's profile data for the given type; the click handlers
        // below index this same field by adapter position.
        itemsMinis = ((MainActivity)getActivity()).profileData.getListMinis(type);
        adapterMinis = new MinisAllAdapter(itemsMinis, getContext(), this,type);
        // A new grid manager is created on every call because a RecyclerView's layout manager is
        // replaced here rather than reused.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        recyclerViewMinis.setLayoutManager(staggeredGridLayoutManager);
        recyclerViewMinis.setAdapter(adapterMinis);

        // The counters show unlocked against total for the chosen type, for example 5 unlocked of
        // 20 gives "<label>: 5/20", with the label taken from the string resources.
        int numberMinisUnlock = ((MainActivity)getActivity()).profileData.getNumberMinisUnlock(type);
        int sizeMinis = ((MainActivity)getActivity()).profileData.getSizeMinis(type);
        txt_number_minis_sh.setText(getContext().getString(R.string.fragment_collection_sub2) +": "+numberMinisUnlock+"/"+sizeMinis);
        txt_number_minis.setText(getContext().getString(R.string.fragment_collection_sub2) +": "+numberMinisUnlock+"/"+sizeMinis);
        //----------------------------sort minis by level, highest first
        Collections.sort(itemsMinis, new Comparator<MinisList>() {
            public int compare(MinisList o1, MinisList o2) {
                // Boxing both levels and comparing them avoids the int overflow that subtracting
                // them could cause; levels 3, 7, 1 end up as 7, 3, 1.
                return Long.valueOf(o2.getLevel()).compareTo(Long.valueOf(o1.getLevel()));
            }
        });
    }

    @Override
    public void UpdateItemsMinis() {
        // Called by the activity when the collection data changes; it rebuilds the adapter and
        // counters for the current tab.
        setMinis(saveIdType);
    }

    @Override
    public void onLongClickCollection(int position) {
        // No range check here, unlike onClickCollection, so the position must be within
        // itemsMinis.
        int level = itemsMinis.get(position).getLevel();
        Toast.makeText(getContext(), "Active: level: "+level, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickCollection(int position) {
        ((MainActivity)getActivity()).SoundClick();

        // The catch swallows IndexOutOfBoundsException from a bad position, an empty power list,
        // or an unlock list shorter than the power list; in each case the rest of the overlay is
        // left partly filled or unchanged.
        try {
            // Only items whose type is "Mini" (any case) open the stats overlay; every other type
            // takes the hero path at the else branch.
            if (itemsMinis.get(position).getType().equalsIgnoreCase("Mini")){
                linear_stats_minis.setVisibility(View.VISIBLE);

                String image = itemsMinis.get(position).getImage();
                setImageByString(image_mini_view, image);

                int elixirCost = itemsMinis.get(position).getElixirCost();
                txt_elixir_cost_view_sh.setText(String.valueOf(elixirCost));
                txt_elixir_cost_view.setText(String.valueOf(elixirCost));

                String name = itemsMinis.get(position).getName();
                txt_name_mini_view_sh.setText(String.valueOf(name));
                txt_name_mini_view.setText(String.valueOf(name));

                int level = itemsMinis.get(position).getLevel();
                // Levels 0 to 6 get their own badge, 7 and above share the level-7 badge, and
                // negative levels yield 0.
                int imageLevelMini = getImageLevelMiniProgressFind(level);
                image_icon_level_mini_view.setImageResource(imageLevelMini);

                String imagePortrait = itemsMinis.get(position).getImagePortrait();
                setImageByString(image_icon_mini_view, imagePortrait);


                ArrayList<PowersMinis> itemsPowers = itemsMinis.get(position).getItemsPowers();

                // The first power is shown on its own at the top of the overlay, which is why the
                // grid below gets the list with index 0 removed.
                String imagePower = itemsPowers.get(0).getImagePower();
                setImageByString(image_hb_view, imagePower);

                String namePower = itemsPowers.get(0).getNamePower();
                String subTitlePower = itemsPowers.get(0).getSubTitlePower();
                String idRolFristPower = itemsPowers.get(0).getIdRolFristPower();

                txt_name_hb_view_sh.setText(namePower);
                txt_name_hb_view.setText(namePower);
                txt_dc_mini_view.setText(subTitlePower);
                txt_dc_mini_view_sh.setText(subTitlePower);


                // An unknown role id yields 0 rather than a drawable.
                image_rol_mini_view.setImageResource(getRolMini(idRolFristPower));

                // getWhioutThreeHb also writes each power's unlock flag, so the grid items carry
                // their locked or unlocked state.
                adapterStatsMini = new HbMinisAdapter(getWhioutThreeHb(itemsPowers, itemsMinis.get(position).getItemsPowersUnlock()), getContext(), this);
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
                recycler_view_hb_minis_view.setLayoutManager(staggeredGridLayoutManager);
                recycler_view_hb_minis_view.setAdapter(adapterStatsMini);


                boolean verificationLargueImage = itemsMinis.get(position).isLargueImage();
                // Large images fill the frame with no padding; others are pushed down by the
                // _12sdp dimension, converted to pixels.
                if (verificationLargueImage){
                    image_mini_view.setPadding(0,0,0,0);
                }else {
                    int margin = getContext().getResources().getDimensionPixelSize(R.dimen._12sdp);
                    image_mini_view.setPadding(0, margin, 0, 0);
                }

            }else {
                linear_stats_minis.setVisibility(View.GONE);
                // The id is stored on the activity before openFragmentHero is called, so the hero
                // screen can read it from the activity as well as from the argument.
                int id = itemsMinis.get(position).getId();
                ((MainActivity)getActivity()).idMiniHeroFragment = id;
                ((MainActivity)getActivity()).openFragmentHero(id);


            }
        }catch (IndexOutOfBoundsException e){

        }

    }

    // copies the unlock state onto each power and returns all powers except the first one
    public ArrayList<PowersMinis> getWhioutThreeHb(ArrayList<PowersMinis> powers , ArrayList<PowersUnlockList> unlock){
        // Powers and unlock entries are matched by index, so unlock must have at least as many
        // entries as powers, or get(i) throws. The flags are written onto the same PowersMinis
        // objects passed in.
        ArrayList<PowersMinis> newPower = new ArrayList<>();
        int sizePower = powers.size();

        for (int i =0; i < sizePower; i++){
            // Copied for every power, including the first, even though the first is left out of
            // the returned list.
            boolean verificationLocked = unlock.get(i).isVerificationUnlockView();
            powers.get(i).setVerificationView(verificationLocked);

        }

        // Keeps indices 1 and up: four powers give a three-item list, and one or zero powers give
        // an empty list.
        for (int i =0; i < sizePower; i++){
            if (i >= 1){
                newPower.add(powers.get(i));
            }

        }
        return newPower;
    }



    /**
     * Case-insensitive match on three role ids; any other value, such as "Speed", returns 0, and a
     * null id throws NullPointerException.
     */
    public int getRolMini(String id_rol){
        int getRol = 0;
        if (id_rol.equalsIgnoreCase("Energy")){
            getRol = R.drawable.ic_icon_energy_stats;
        }else if (id_rol.equalsIgnoreCase("Force")){
            getRol = R.drawable.ic_icon_force_stats;
        }else  if (id_rol.equalsIgnoreCase("Clash")) {
            getRol = R.drawable.ic_icon_clash_stats;
        }
        return getRol;
    }

    /**
     * Resolves a drawable by its resource name in this app's package; getIdentifier returns 0 when
     * no drawable has that name, and a NotFoundException from the lookup is ignored, leaving the
     * view as it was.
     */
    public void setImageByString(ImageView view, String name){
        try{
            int resID = getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
            view.setImageResource(resID);
        }catch (Resources.NotFoundException e){

        }
    }

    /**
     * Maps a level to its badge drawable: for example level 4 gives ic_icon_level_mini_4 and level
     * 12 gives ic_icon_level_mini_7.
     */
    public int getImageLevelMiniProgressFind(int level){// 7 progress
        int levelImage = 0;
        switch (level){
            case 0:
                levelImage = R.drawable.ic_icon_level_mini_0 ;
                break;
            case 1:
                levelImage = R.drawable.ic_icon_level_mini_1 ;
                break;
            case 2:
                levelImage = R.drawable.ic_icon_level_mini_2 ;
                break;
            case 3:
                levelImage = R.drawable.ic_icon_level_mini_3 ;
                break;
            case 4:
                levelImage = R.drawable.ic_icon_level_mini_4 ;
                break;
            case 5:
                levelImage = R.drawable.ic_icon_level_mini_5 ;
                break;

            case 6:
                levelImage = R.drawable.ic_icon_level_mini_6 ;
                break;
            // The default case covers both ends: levels above 6 use the level-7 image, and
            // negative levels return 0.
            default: levelImage = level >= 7 ? R.drawable.ic_icon_level_mini_7 : 0;

        }
        return levelImage;
    }

    /**
     * Taps on entries in the overlay's powers grid arrive here and have no effect.
     */
    @Override
    public void onClickHb(int position) {

    }
}
