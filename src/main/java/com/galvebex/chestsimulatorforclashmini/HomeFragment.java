/*
 * Shows the player's current team as a three-column grid of slots with an elixir total, and lets
 * the player refill any slot from a picker of unlocked minis or heroes. setMinisBattle joins
 * profileData's selected-team entries with its full mini list to build the grid. Tapping a slot
 * (onItemsClickBattle) records that slot's id in idPositionGet, opens the picker panel and hides
 * MainActivity's bottom navigation and profile bar. Tapping a picker entry
 * (onItemsClickSelectedMini) writes its id into that slot through profileData and rebuilds the
 * grid, so a slot tap must come first. The close button restores the hidden bars, and MainActivity
 * can force a rebuild through UpdateData.
 */
package com.galvebex.chestsimulatorforclashmini;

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

import com.galvebex.chestsimulatorforclashmini.Adapters.BattleSelectedAdapter;
import com.galvebex.chestsimulatorforclashmini.Adapters.SelectedMiniAdapter;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsBattleClick;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsSelectedMiniClick;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentHome;
import com.galvebex.chestsimulatorforclashmini.List.MinisList;
import com.galvebex.chestsimulatorforclashmini.List.TeamSelectedList;
import com.galvebex.chestsimulatorforclashmini.UIList.BattleMiniList;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements UpdateFragmentHome,ItemsBattleClick,ItemsSelectedMiniClick{

    View btn_close_selected;
    RelativeLayout linear_btn_battle, linear_total_elixir,linear_minis_and_bg;
    LinearLayout linear_main_battle,btn_active_skin,btn_active_deck;
    TextView txt_battle_sh,txt_selected_mini_sh,txt_selected_mini,txt_selected_skin_sh,txt_selected_skin,txt_total_elixir_sh,txt_number_elixir_total_sh,txt_number_elixir_total;
    ImageView image_selected_mini,image_selected_skin;
    RelativeLayout linear_selected_mini;

    /**
     * Passed by the deck button as setActiveBtn's second argument; while it holds "Mini", that
     * call colours the panel with the mini background.
     */
    String typeMiniGet = "Mini";
    /**
     * Holds one entry per team slot, in the order profileData returns them; setMinisBattle
     * replaces it with a new list each time, and onItemsClickBattle indexes it by grid position.
     */
    ArrayList<BattleMiniList> itemsBattleMini = new ArrayList<>();

    RecyclerView recycler_view_battle_mini;
    RecyclerView recycler_view_mini_selected;
    BattleSelectedAdapter adapterAllMinis;
    SelectedMiniAdapter adapterSelectedMini;
    RecyclerView.LayoutManager mLayoutManagerAllMinis,mLayoutManagerSelectedMini;

    /**
     * Last tapped slot index. It starts at 10, so the first tap on any other index builds the
     * picker list. After that the list is rebuilt only when a different slot is tapped, or after
     * UpdateData sets it back to 10.
     */
    int positionSaved = 10;
    /**
     * Slot id (from getIdPostion) of the last tapped grid cell, and the slot that
     * onItemsClickSelectedMini writes into; it stays 1 until a slot has been tapped.
     */
    int idPositionGet = 1;
    /**
     * The list behind the current picker adapter, so a picker position maps straight to an entry
     * here; it is null until setItemsSelected first runs.
     */
    ArrayList<MinisList> itemsMinisSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the view
        // itself; the call after it casts the host to MainActivity and registers this fragment to
        // receive UpdateData.
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        ((MainActivity) getActivity()).setUpdateFragmentHome(this);

        recycler_view_battle_mini = v.findViewById(R.id.recycler_view_battle_mini);
        recycler_view_battle_mini.setHasFixedSize(true);
        // This linear manager is swapped for a three-column grid when setMinisBattle runs at the
        // end of this method; the picker's manager is swapped on the first setItemsSelected.
        mLayoutManagerAllMinis = new LinearLayoutManager(getContext());
        recycler_view_battle_mini.setLayoutManager(mLayoutManagerAllMinis);

        recycler_view_mini_selected = v.findViewById(R.id.recycler_view_mini_selected);
        recycler_view_mini_selected.setHasFixedSize(true);
        mLayoutManagerSelectedMini = new LinearLayoutManager(getContext());
        recycler_view_mini_selected.setLayoutManager(mLayoutManagerSelectedMini);

        linear_btn_battle = v.findViewById(R.id.linear_btn_battle);

        linear_minis_and_bg = v.findViewById(R.id.linear_minis_and_bg);
        linear_total_elixir = v.findViewById(R.id.linear_total_elixir);
        txt_total_elixir_sh = v.findViewById(R.id.txt_total_elixir_sh);
        txt_number_elixir_total = v.findViewById(R.id.txt_number_elixir_total);
        txt_number_elixir_total_sh = v.findViewById(R.id.txt_number_elixir_total_sh);
        linear_selected_mini = v.findViewById(R.id.linear_selected_mini);
        txt_selected_mini_sh = v.findViewById(R.id.txt_selected_mini_sh);
        txt_selected_mini = v.findViewById(R.id.txt_selected_mini);
        image_selected_mini = v.findViewById(R.id.image_selected_mini);
        image_selected_skin = v.findViewById(R.id.image_selected_skin);


        linear_main_battle = v.findViewById(R.id.linear_main_battle);
        btn_active_deck = v.findViewById(R.id.btn_active_deck);
        btn_active_skin = v.findViewById(R.id.btn_active_skin);
        txt_selected_skin_sh = v.findViewById(R.id.txt_selected_skin_sh);
        txt_selected_skin = v.findViewById(R.id.txt_selected_skin);
        btn_close_selected = v.findViewById(R.id.btn_close_selected);


        txt_battle_sh = v.findViewById(R.id.txt_battle_sh);
        // Views ending in _sh are drawn with a 6-pixel stroke, so they render only the outline of
        // their text.
        txt_selected_skin_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_selected_skin_sh.getPaint().setStrokeWidth(6);
        txt_selected_mini_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_selected_mini_sh.getPaint().setStrokeWidth(6);

        txt_total_elixir_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_total_elixir_sh.getPaint().setStrokeWidth(6);

        txt_battle_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_battle_sh.getPaint().setStrokeWidth(6);

        btn_active_deck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).SoundClick();
                // Highlights the deck tab; the skin tab below never switches tabs and only shows a
                // toast.
                setActiveBtn("Mini",typeMiniGet);

            }
        });




        btn_active_skin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).SoundClick();
                Toast.makeText(getContext(), "COMMING SOON", Toast.LENGTH_SHORT).show();

            }
        });




        btn_close_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).SoundClick();
                // Puts back bottom padding of the _78sdp size once the bottom navigation is shown
                // again, undoing the zero padding that onItemsClickBattle sets.
                int padding_btn_nav = getContext().getResources().getDimensionPixelSize(R.dimen._78sdp);
                linear_main_battle.setPadding(0,0,0,padding_btn_nav);
                ((MainActivity)getActivity()).linear_items_profile.setVisibility(View.VISIBLE);
                ((MainActivity)getActivity()).recyclerVBottomNavigation.setVisibility(View.VISIBLE);
                linear_btn_battle.setVisibility(View.VISIBLE);
                linear_selected_mini.setVisibility(View.GONE);
                linear_total_elixir.setVisibility(View.GONE);


            }
        });

        linear_btn_battle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).SoundClick();
                ((MainActivity)getActivity()).openChestNow("Gold",5,0);
            }
        });

        // Runs after every findViewById above, because it writes to the elixir text views and the
        // grid recycler.
        setMinisBattle();





        return v;

    }


    /**
     * Any where other than "Mini" (case-insensitively) highlights the skin side.
     * HeroOrMiniSelected is read only on the deck side, where "Mini" picks the mini background and
     * any other value picks the hero background.
     */
    public void setActiveBtn(String where,String HeroOrMiniSelected){
        if(where.equalsIgnoreCase("Mini")){
            btn_active_deck.setBackgroundResource(R.drawable.ic_icon_btn_selected_enabled);
            btn_active_skin.setBackgroundResource(R.drawable.ic_icon_btn_selected_disabled);
            image_selected_mini.setImageResource(R.drawable.ic_icon_minis_battle_enabled);
            image_selected_skin.setImageResource(R.drawable.ic_icon_skin_battle_disabled);
            txt_selected_mini.setTextColor(getContext().getResources().getColor(R.color.whiteColor));
            txt_selected_skin.setTextColor(getContext().getResources().getColor(R.color.textColorMenuFgCollection));

            if(HeroOrMiniSelected.equalsIgnoreCase("Mini")){
                linear_minis_and_bg.setBackgroundColor(getContext().getResources().getColor(R.color.bgBattleSelectedMini));
            }else{
                linear_minis_and_bg.setBackgroundColor(getContext().getResources().getColor(R.color.bgBattleSelectedHero));
            }

        }else{
            btn_active_deck.setBackgroundResource(R.drawable.ic_icon_btn_selected_disabled);
            btn_active_skin.setBackgroundResource(R.drawable.ic_icon_btn_selected_enabled);
            image_selected_mini.setImageResource(R.drawable.ic_icon_minis_battle_disabled);
            image_selected_skin.setImageResource(R.drawable.ic_icon_skin_battle_enabled);
            txt_selected_mini.setTextColor(getContext().getResources().getColor(R.color.textColorMenuFgCollection));
            txt_selected_skin.setTextColor(getContext().getResources().getColor(R.color.whiteColor));
            linear_minis_and_bg.setBackgroundColor(getContext().getResources().getColor(R.color.bgBattleSelectedMini));
        }
    }

    /**
     * Rebuilds the whole grid from profileData rather than patching one cell, so it also serves as
     * the refresh after a slot changes.
     */
    public void setMinisBattle(){
        itemsBattleMini = new ArrayList<>();
        ArrayList<TeamSelectedList> teamSelected = ((MainActivity)getActivity()).profileData.getTeamSelectedNow();
        ArrayList<MinisList> allMinisList = ((MainActivity)getActivity()).profileData.getAllMinisList();
        boolean exist;
        String image,idType;
        int id,level,elixirCost,idSelected,elixirTotal;
        boolean largueImage;
        int sizeTeamSelected = teamSelected.size();
        int sizeAllMinis = allMinisList.size();
        elixirTotal = 0;
        // For each team entry, scans every known mini for a matching id and uses the first match,
        // so the work is team size times mini count comparisons.
        for(int i = 0;i < sizeTeamSelected;i++){
            id = teamSelected.get(i).getIdMini();
            idSelected = teamSelected.get(i).getIdSelected();
            exist = false;
            for(int a = 0;a < sizeAllMinis;a++){
                if(allMinisList.get(a).getId() == id){
                    image = allMinisList.get(a).getImage();
                    level = allMinisList.get(a).getLevel();
                    elixirCost = allMinisList.get(a).getElixirCost();
                    largueImage = allMinisList.get(a).isLargueImage();
                    exist = true;
                    // slot type 2 holds the hero, which costs no elixir
                    if(idSelected == 2){
                        idType = "Hero";
                        elixirCost = 0;
                        itemsBattleMini.add(new BattleMiniList(id,idType,image,level,elixirCost,false,largueImage,idSelected));
                    }else{
                        // Each non-hero mini adds three times its cost; minis costing 2, 3 and 4
                        // plus a hero give 6 + 9 + 12 + 0 = 27.
                        elixirTotal = elixirTotal + (elixirCost * 3);
                        idType = "Mini";
                        itemsBattleMini.add(new BattleMiniList(id,idType,image,level,elixirCost,false,largueImage,idSelected));
                    }
                    break;
                }
            }
            // An id with no match still gets a cell with id 0, level 0 and the image string
            // "null". This keeps one cell per team entry, so grid positions stay aligned with the
            // team order and slot ids.
            if(!exist){
                if(idSelected == 2){
                    idType = "Hero";
                    itemsBattleMini.add(new BattleMiniList(0,idType,"null",0,0,false,false,idSelected));
                }else{
                    idType = "Mini";
                    itemsBattleMini.add(new BattleMiniList(0,idType,"null",0,0,false,false,idSelected));
                }
            }
        }

        // The outline copy and the filled copy of the number are both set, so the two stay in
        // step.
        txt_number_elixir_total_sh.setText(String.valueOf(elixirTotal));
        txt_number_elixir_total.setText(String.valueOf(elixirTotal));

        // A fresh adapter is built on each call with this fragment as its click listener, and the
        // layout manager is replaced each time as well.
        adapterAllMinis = new BattleSelectedAdapter(itemsBattleMini,getContext(),this);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recycler_view_battle_mini.setLayoutManager(gridLayoutManager);
        recycler_view_battle_mini.setAdapter(adapterAllMinis);

    }

    @Override
    public void UpdateData() {
        // The unlocked minis may have changed, so the next slot tap builds the picker list anew.
        positionSaved = 10;
        setMinisBattle();
    }

    @Override
    public void onItemsClickBattle(int position) {
        ((MainActivity)getActivity()).SoundClick();
        // Drops the bottom padding while the bottom navigation is hidden; the close button
        // restores it.
        linear_main_battle.setPadding(0,0,0,0);
        linear_btn_battle.setVisibility(View.GONE);
        linear_selected_mini.setVisibility(View.VISIBLE);
        linear_total_elixir.setVisibility(View.VISIBLE);
        ((MainActivity)getActivity()).recyclerVBottomNavigation.setVisibility(View.GONE);
        ((MainActivity)getActivity()).linear_items_profile.setVisibility(View.GONE);

        // A position outside itemsBattleMini is ignored, leaving the panel open with idPositionGet
        // and positionSaved unchanged.
        try{
            String idType = itemsBattleMini.get(position).getIdType();
            idPositionGet = itemsBattleMini.get(position).getIdPostion();
            // Tapping the same cell twice keeps the current picker; tapping cell 0, then 0, then 2
            // builds the list on the first and third taps only.
            if(position != positionSaved){
                setSelectedMinis(idType);
            }
            positionSaved = position;
        }catch(IndexOutOfBoundsException e){
        }
    }

    /**
     * The comparison ignores case, and every type other than "Hero" falls to the mini list, so
     * setItemsSelected only ever gets these two values.
     */
    public void setSelectedMinis(String idType){
        if(idType.equalsIgnoreCase("Hero")){
            setItemsSelected("Hero");
        }else{
            setItemsSelected("Mini");
        }
    }

    public void setItemsSelected(String type){

        // The field is replaced before the adapter is built from it, so the picker and
        // onItemsClickSelectedMini share one list.
        itemsMinisSelected = ((MainActivity)getActivity()).profileData.getListMinisByUnlock(type);
        adapterSelectedMini = new SelectedMiniAdapter(itemsMinisSelected,getContext(),this);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recycler_view_mini_selected.setLayoutManager(gridLayoutManager);
        recycler_view_mini_selected.setAdapter(adapterSelectedMini);
        if(type.equalsIgnoreCase("Mini")){
            linear_minis_and_bg.setBackgroundColor(getContext().getResources().getColor(R.color.bgBattleSelectedMini));
        }else{
            linear_minis_and_bg.setBackgroundColor(getContext().getResources().getColor(R.color.bgBattleSelectedHero));
        }

    }

    @Override
    public void onItemsClickSelectedMini(int position) {
        ((MainActivity)getActivity()).SoundClick();
        // The position indexes the list shown in the picker, and the id goes to the slot saved by
        // the last grid tap; rebuilding the grid then updates its cells and the elixir total.
        int idMini = itemsMinisSelected.get(position).getId();
        ((MainActivity)getActivity()).profileData.setItemTeamSelected(idPositionGet,idMini);
        // positionSaved is left as is, so the picker stays open and is not rebuilt on a further
        // tap of the same cell.
        setMinisBattle();
    }
}
