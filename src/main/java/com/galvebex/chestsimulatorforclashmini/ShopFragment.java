/*
 * Builds a shop screen with four grids of offers and turns taps on them into purchases. Gem and
 * gold offers come from uiData, while mini and hero offers come from profileData. onCreateView
 * binds the views, registers the fragment with MainActivity as its shop update listener, fills
 * each grid and then sets verificationOpenFragmentShop. Each tap handler reads the tapped offer
 * from the same list its adapter was built from. setVerificationItemsHave then checks the balance
 * or ad readiness before MainActivity charges the cost and hands out the reward. UpdateItemsMinis
 * reloads only the mini and hero grids.
 */
package com.galvebex.chestsimulatorforclashmini;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galvebex.chestsimulatorforclashmini.Adapters.ShopHeroesAdapter;
import com.galvebex.chestsimulatorforclashmini.Adapters.ShopMinisAdapter;
import com.galvebex.chestsimulatorforclashmini.Adapters.ShopResourceGemsAdapter;
import com.galvebex.chestsimulatorforclashmini.Adapters.ShopResourceGoldAdapter;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsShopHeroes;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsShopMinis;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsShopResourceGems;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsShopResourceGold;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentShop;
import com.galvebex.chestsimulatorforclashmini.List.ShopMinis;
import com.galvebex.chestsimulatorforclashmini.UIList.ShopResourceList;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Receives the click callbacks of all four adapters, and through UpdateFragmentShop it lets
 * MainActivity ask for the mini and hero grids to be rebuilt.
 */
public class ShopFragment extends Fragment implements ItemsShopResourceGems, ItemsShopResourceGold, ItemsShopMinis, ItemsShopHeroes, UpdateFragmentShop{



    RecyclerView recycler_view_shop_gems;
    ShopResourceGemsAdapter adapterGems;
    RecyclerView.LayoutManager mLayoutManagerGems;

    RecyclerView recycler_view_shop_gold;
    ShopResourceGoldAdapter adapterGold;
    RecyclerView.LayoutManager mLayoutManagerGold;

    RecyclerView recycler_view_shop_minis;
    ShopMinisAdapter adapterMinis;
    RecyclerView.LayoutManager mLayoutManagerMinis;

    RecyclerView recycler_view_shop_heroes;
    ShopHeroesAdapter adapterHeroes;
    RecyclerView.LayoutManager mLayoutManagerHeroes;

    RelativeLayout linear_shop_heroes, linear_shop_minis;

    TextView txt_shop_gems_sh, txt_shop_gold_sh, txt_shop_minis_sh, txt_shop_heroes_sh, txt_time_reset_heroes, txt_time_reset_mini;


    /**
     * These empty lists are only placeholders until the setItems methods replace them with the
     * lists from the data objects. A tap position is valid only because each adapter is built from
     * the same list reference the click handlers index.
     */
    ArrayList<ShopResourceList> itemsGems = new ArrayList<>();
    ArrayList<ShopResourceList> itemsGold = new ArrayList<>();
    ArrayList<ShopMinis> itemsMinis = new ArrayList<>();
    ArrayList<ShopMinis> itemsHero = new ArrayList<>();





    public ShopFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shop, container, false);

        ((MainActivity)getActivity()).setUpdateFragmentShop(this);

        // The linear layout managers set here are replaced by three-column staggered grids in the
        // setItems methods, so the mLayoutManager fields end up holding managers that are no
        // longer attached.
        recycler_view_shop_minis= view.findViewById(R.id.recycler_view_shop_minis);
        recycler_view_shop_minis.setHasFixedSize(true);
        mLayoutManagerMinis= new LinearLayoutManager( getContext() );
        recycler_view_shop_minis.setLayoutManager( mLayoutManagerMinis );

         recycler_view_shop_heroes= view.findViewById(R.id.recycler_view_shop_heroes);
        recycler_view_shop_heroes.setHasFixedSize(true);
        mLayoutManagerHeroes= new LinearLayoutManager( getContext() );
        recycler_view_shop_heroes.setLayoutManager( mLayoutManagerHeroes );

         recycler_view_shop_gems= view.findViewById(R.id.recycler_view_shop_gems);
        recycler_view_shop_gems.setHasFixedSize(true);
        mLayoutManagerGems= new LinearLayoutManager( getContext() );
        recycler_view_shop_gems.setLayoutManager( mLayoutManagerGems );

        recycler_view_shop_gold= view.findViewById(R.id.recycler_view_shop_gold);
        recycler_view_shop_gold.setHasFixedSize(true);
        mLayoutManagerGold= new LinearLayoutManager( getContext() );
        recycler_view_shop_gold.setLayoutManager( mLayoutManagerGold );

        linear_shop_heroes = view.findViewById(R.id.linear_shop_heroes);
        linear_shop_minis = view.findViewById(R.id.linear_shop_minis);

        txt_time_reset_mini = view.findViewById(R.id.txt_time_reset_mini);

        txt_shop_minis_sh = view.findViewById(R.id.txt_shop_minis_sh);
        txt_shop_heroes_sh = view.findViewById(R.id.txt_shop_heroes_sh);

        txt_time_reset_heroes = view.findViewById(R.id.txt_time_reset_heroes);

        txt_shop_gems_sh = view.findViewById(R.id.txt_shop_gems_sh);
        txt_shop_gold_sh = view.findViewById(R.id.txt_shop_gold_sh);

        // With the paint set to STROKE, these TextViews draw only the outline of their glyphs, 6
        // pixels wide.
        txt_shop_minis_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_shop_minis_sh.getPaint().setStrokeWidth(6);

        txt_shop_heroes_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_shop_heroes_sh.getPaint().setStrokeWidth(6);

        txt_shop_gems_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_shop_gems_sh.getPaint().setStrokeWidth(6);

        txt_shop_gold_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_shop_gold_sh.getPaint().setStrokeWidth(6);


        // All recycler views and labels must be bound before these calls, because each setItems
        // method writes straight into them.
        setItemsGems();

        setItemsGold();

        setItemsMinis();

        setItemsHeroes();

        ((MainActivity)getActivity()).verificationOpenFragmentShop = true;



        return view;
    }


    public void setItemsGems() {

        itemsGems = ((MainActivity)getActivity()).uiData.getItemsShopGems();

        adapterGems = new ShopResourceGemsAdapter(itemsGems, getContext(), this );
        // The grid has three columns and scrolls vertically.
        recycler_view_shop_gems.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        recycler_view_shop_gems.setAdapter(adapterGems);

    }


    public void setItemsGold() {

        itemsGold = ((MainActivity)getActivity()).uiData.getItemsShopGold();

        adapterGold = new ShopResourceGoldAdapter(itemsGold, getContext(), this );
        recycler_view_shop_gold.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        recycler_view_shop_gold.setAdapter(adapterGold);

    }



    public void setItemsMinis() {

        // The same profileData query serves minis and heroes, filtered by the string "Mini" here
        // and "Hero" in setItemsHeroes.
        itemsMinis = ((MainActivity)getActivity()).profileData.getItemsShopMinis("Mini");

        adapterMinis = new ShopMinisAdapter(itemsMinis, getContext(), this );
        recycler_view_shop_minis.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        recycler_view_shop_minis.setAdapter(adapterMinis);

        // The mini and hero sections both show a countdown to the single deadline returned by
        // getTimeReset.
        txt_time_reset_mini.setText(getTimeNextReward(((MainActivity)getActivity()).profileData.getTimeReset()));


        // An empty offer list hides the whole mini section rather than showing an empty grid.
        if(itemsMinis.size() != 0) {
            linear_shop_minis.setVisibility(View.VISIBLE);
        }else{
            linear_shop_minis.setVisibility(View.GONE);
        }

    }


    public void setItemsHeroes() {

        itemsHero = ((MainActivity)getActivity()).profileData.getItemsShopMinis("Hero");

        adapterHeroes = new ShopHeroesAdapter(itemsHero, getContext(), this );
        recycler_view_shop_heroes.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        recycler_view_shop_heroes.setAdapter(adapterHeroes);

        txt_time_reset_heroes.setText(getTimeNextReward(((MainActivity)getActivity()).profileData.getTimeReset()));


        if(itemsHero.size() != 0) {
            linear_shop_heroes.setVisibility(View.VISIBLE);
        }else{
            linear_shop_heroes.setVisibility(View.GONE);
        }

    }



    @Override
    public void onItemsClickResourceGems(int position) {

        ((MainActivity)getActivity()).SoundClick();

        // Gem and gold offers pass 0 as the mini id. A tap on a position that is not in the list
        // throws IndexOutOfBoundsException, which is caught here, so the tap does nothing.
        try {
            setVerificationItemsHave(itemsGems.get(position).getIdTypeCost(),itemsGems.get(position).getValueCostResource(),itemsGems.get(position).getIdResource(),itemsGems.get(position).getValueGetResource(), 0);
        }catch (IndexOutOfBoundsException e){
        }

    }


    @Override
    public void onItemsClickResourceGold(int position) {

        ((MainActivity)getActivity()).SoundClick();

        try {
            setVerificationItemsHave(itemsGold.get(position).getIdTypeCost(),itemsGold.get(position).getValueCostResource(),itemsGold.get(position).getIdResource(),itemsGold.get(position).getValueGetResource(), 0);
        }catch (IndexOutOfBoundsException e){
        }

    }


    @Override
    public void onItemsClickHeroes(int position) {

        ((MainActivity)getActivity()).SoundClick();

        try {
            // A hero offer with getValueLeft() of 0 counts as sold out and only shows the
            // items_shop2 toast. Otherwise the reward is sent with the fixed id "hero_shop", the
            // fragment count and the mini id.
            if(itemsHero.get(position).getValueLeft() != 0){
                setVerificationItemsHave(itemsHero.get(position).getIdTypeCost(),itemsHero.get(position).getValueCost(),"hero_shop",itemsHero.get(position).getValueGetFragments(), itemsHero.get(position).getIdMini());
            } else{
                Toast.makeText(getContext(), getContext().getString(R.string.items_shop2), Toast.LENGTH_SHORT).show();
            }

        }catch (IndexOutOfBoundsException e){
        }

    }

    @Override
    public void onItemsClickMinis(int position) {

        ((MainActivity)getActivity()).SoundClick();

        try {

            int varificationCompleted = itemsMinis.get(position).getValueLeft();
            int fragmentNow = itemsMinis.get(position).getFragmentNow();
            int fragmentFuture = itemsMinis.get(position).getFragmentFuture();


            // A mini offer can be bought only while stock is left and the current fragments are
            // below the target. For example, fragmentNow 10 and fragmentFuture 10 fail the check
            // and show the toast.
            if(varificationCompleted != 0 && fragmentNow < fragmentFuture){
                setVerificationItemsHave(itemsMinis.get(position).getIdTypeCost(),itemsMinis.get(position).getValueCost(),"mini_shop",itemsMinis.get(position).getValueGetFragments(), itemsMinis.get(position).getIdMini());
            }else{
                Toast.makeText(getContext(), getContext().getString(R.string.items_shop2), Toast.LENGTH_SHORT).show();
            }

        }catch (IndexOutOfBoundsException e){
        }

    }



    /**
     * typeCost is matched without regard to case, and any value other than Gems, Gold or Video
     * does nothing. For Gems or Gold, the balance must be at least the cost (50 gems with a cost
     * of 50 passes). The cost is then taken through updateItemsProfileById with false before
     * openChestNow grants the reward. For Video, nothing is charged here; the reward arguments go
     * to showAdsVideo, but only once a rewarded ad is loaded.
     */
    public void setVerificationItemsHave(String typeCost, int valueCost, String idResource, int valueGetResource, int idMini) {

        if(typeCost.equalsIgnoreCase("Gems")) {

            if (((MainActivity) getActivity()).profileData.getGemsProfile() >= valueCost) {
                ((MainActivity) getActivity()).updateItemsProfileById(typeCost, valueCost, false);
                ((MainActivity) getActivity()).openChestNow(idResource, valueGetResource, idMini);
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.shopGemsFailed), Toast.LENGTH_SHORT).show();
            }

        }else if(typeCost.equalsIgnoreCase("Gold")){

            if (((MainActivity) getActivity()).profileData.getGoldProfile() >= valueCost) {
                ((MainActivity) getActivity()).updateItemsProfileById(typeCost, valueCost, false);
                ((MainActivity) getActivity()).openChestNow(idResource, valueGetResource, idMini);
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.shopGoldFailed), Toast.LENGTH_SHORT).show();
            }

        }else if(typeCost.equalsIgnoreCase("Video")){

            if(((MainActivity)getActivity()).VerificationLoadRewardedAdUnity){
                ((MainActivity)getActivity()).showAdsVideo(idResource, valueGetResource, idMini);
            }else{
                Toast.makeText(getContext(), getContext().getString(R.string.AdsLoading), Toast.LENGTH_SHORT).show();
            }


        }

    }



    //Metodo para obtener el tiempo restante como texto...

    public String getTimeNextReward(long timeLeft){

        // timeLeft is an absolute time in epoch milliseconds, so the current time is subtracted to
        // get the remaining span. That span is then split into days, hours, minutes and seconds by
        // taking off each whole unit in turn.
        long timeTotal= timeLeft-System.currentTimeMillis();
        long timeMiliseconds= timeTotal;

        long days= TimeUnit.MILLISECONDS.toDays(timeMiliseconds);
        timeMiliseconds-= TimeUnit.DAYS.toMillis(days);


        long hours= TimeUnit.MILLISECONDS.toHours(timeMiliseconds);
        timeMiliseconds-= TimeUnit.HOURS.toMillis(hours);


        long minutos= TimeUnit.MILLISECONDS.toMinutes(timeMiliseconds);
        timeMiliseconds-= TimeUnit.MINUTES.toMillis(minutos);


        long seg=TimeUnit.MILLISECONDS.toSeconds(timeMiliseconds);
        StringBuilder display= new StringBuilder(100000);


        // Only the largest unit is shown, plus the next one when the span is short. For example,
        // 5,400,000 ms gives "1 H 30 min " because it is under 10 hours (36,000,000), and 2 days 3
        // hours gives "2 D 3 H " because it is under 10 days (864,000,000). A deadline already
        // past makes timeTotal negative, which falls into the seconds branch and shows, for
        // example, "-5 seg".
        if(timeTotal<60000){
            display.append(seg);
            display.append(" seg");
        }else if(timeTotal<3600000){
            display.append(minutos);
            display.append(" Min ");
        }else if(timeTotal<86400000){
            display.append(hours);
            display.append(" H ");
            if(timeTotal<36000000){
                display.append(minutos);
                display.append(" min ");
            }
        }else{
            display.append(days);
            display.append(" D ");
            if(timeTotal<864000000){
                display.append(hours);
                display.append(" H ");
            }
        }

        return display.toString();
    }

    //Actualizar Mini Tienda
    @Override
    public void UpdateItemsMinis() {
        // Only the mini and hero sections are rebuilt, with new adapters and countdown text; the
        // gem and gold grids are not refreshed.
        setItemsMinis();
        setItemsHeroes();

    }
}
