/*
 * Shows the chest list in a two-column staggered grid and turns a tap on a chest into a purchase
 * attempt through the hosting MainActivity. onCreateView builds the list. onItemClickListener
 * reads the tapped chest's currency, price and id and rolls a fragment count.
 * setVerificationItemsHave then checks the matching balance or ad readiness before MainActivity
 * deducts the cost and opens the chest or shows a rewarded video. Every step casts getActivity()
 * to MainActivity, so the fragment only works inside that activity.
 */
package com.galvebex.chestsimulatorforclashmini;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galvebex.chestsimulatorforclashmini.Adapters.ChestAdapter;
import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsChestClick;
import com.galvebex.chestsimulatorforclashmini.UIList.ChestOpenList;

import java.util.ArrayList;
import java.util.Random;

public class ChestFragment extends Fragment implements ItemsChestClick {

    RecyclerView recycler_view_chest;
    ArrayList<ChestOpenList> itemsChest = new ArrayList<>();
    RecyclerView.LayoutManager mLayoutManagerChest;
    ChestAdapter adapteChest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chest, container, false);

        recycler_view_chest = view.findViewById(R.id.recycler_view_chest);
        recycler_view_chest.setHasFixedSize(true);
        // This linear manager is replaced by the staggered grid in setItemsChest, so the grid is
        // what is shown.
        mLayoutManagerChest = new LinearLayoutManager(getContext());
        recycler_view_chest.setLayoutManager(mLayoutManagerChest);

        setItemsChest();

        ((MainActivity) getActivity()).verificationOpenFragmentChest = true;

        return view;
    }

    public void setItemsChest(){
        // The adapter gets this same list, so a click position from the adapter indexes the
        // matching entry in itemsChest.
        itemsChest = ((MainActivity) getActivity()).uiData.getItemsChest();
        adapteChest = new ChestAdapter(itemsChest, getContext(), this);
        recycler_view_chest.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler_view_chest.setAdapter(adapteChest);
    }

    @Override
    public void onItemClickListener(int position) {

        // The click sound plays first; an out-of-range position then throws on get and the tap is
        // silently dropped.
        try {
            ((MainActivity) getActivity()).SoundClickChest();

            String idCostChest = itemsChest.get(position).getIdCostChest();
            int costChest = itemsChest.get(position).getCostChest();
            String id = itemsChest.get(position).getId();
            // The fragment count is rolled before the cost check, so a failed purchase still
            // consumes a roll.
            int value = getValueMoreFragments(id);
            // Every chest opened from this list is passed an idMini of 0.
            int idMini = 0;

            setVerificationItemsHave(idCostChest, costChest, id, value, idMini);

        }catch (IndexOutOfBoundsException e){}

    }

    public void setVerificationItemsHave(String idCostChest, int costChest, String id, int value, int idMini) {

        // Currency names match regardless of case; any currency other than Gems, Gold or Video
        // does nothing and shows no message.
        if (idCostChest.equalsIgnoreCase("Gems")){

            // A balance equal to the cost is enough: with 50 gems and a cost of 50 the chest opens
            // and 50 gems are deducted.
            if (((MainActivity) getActivity()).profileData.getGemsProfile() >= costChest){
                ((MainActivity) getActivity()).updateItemsProfileById(idCostChest, costChest, false);
                ((MainActivity) getActivity()).openChestNow(id, value, idMini);

            }else {
                Toast.makeText(getContext(), getContext().getString(R.string.shopGemsFailed), Toast.LENGTH_SHORT).show();
            }

        }else if (idCostChest.equalsIgnoreCase("Gold")){

            if (((MainActivity) getActivity()).profileData.getGoldProfile() >= costChest){
                ((MainActivity) getActivity()).updateItemsProfileById(idCostChest, costChest, false);
                ((MainActivity) getActivity()).openChestNow(id, value, idMini);

            }else {
                Toast.makeText(getContext(), getContext().getString(R.string.shopGoldFailed), Toast.LENGTH_SHORT).show();
            }

        }else if (idCostChest.equalsIgnoreCase("Video")){
            // Video chests take no currency here; they only need a loaded rewarded ad, and the
            // chest data is handed to showAdsVideo instead of openChestNow.
            if (((MainActivity) getActivity()).VerificationLoadRewardedAdUnity){

                ((MainActivity) getActivity()).showAdsVideo(id, value, idMini);

            }else {
                Toast.makeText(getContext(), getContext().getString(R.string.AdsLoading), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Number of extra fragments granted by a chest; unknown chests give none
    public int getValueMoreFragments(String id){

        int value = 0;
        // The id is lowercased first, so "Chest_Mini" also matches.
        switch (id.toLowerCase()){
            case "chest_mini":
                value = 1;
                break;

            case "chest_hero_min":
                value = getRandomNumber(2,6);
                break;

            case "chest_hero_medium":
                value = getRandomNumber(6,8);
                break;

            case "chest_hero_max":
                value = getRandomNumber(5,10);
                break;
        }

        return value;
    }

    private int getRandomNumber(int min,int max) {
        // The bound max - min + 1 makes both ends inclusive: getRandomNumber(2,6) calls
        // nextInt(5), giving 0..4, plus 2 gives 2..6.
        return new Random().nextInt(max - min + 1) + min;
    }
}
