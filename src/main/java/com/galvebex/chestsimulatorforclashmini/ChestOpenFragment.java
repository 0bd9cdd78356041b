/*
 * Runs the chest-opening screen: EnterBox resets the state and enterChestNow builds
 * itemsFinisChest, a list of reward cards (gold, gems, minis, heroes). clickListenerNew then walks
 * that list from the last entry to the first, two taps per card: the first tap shows a closed
 * chest and the second reveals the reward. Revealing a mini or hero card writes the new level or
 * fragments to MainActivity.profileData at once and starts testRun, a Handler loop that steps the
 * level badge or fragment bar one unit per tick while taps are ignored. Gold and gems are added
 * through updateItemsProfileById, and cards already at the top level become crystal coins instead.
 * After the last card, one tap shows every reward in a grid and the next hands control back to the
 * activity.
 */
package com.galvebex.chestsimulatorforclashmini;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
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

import com.galvebex.chestsimulatorforclashmini.Adapters.FinishChestAdapter;
import com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments.UpdateFragmentOpenBox;
import com.galvebex.chestsimulatorforclashmini.List.MinisList;
import com.galvebex.chestsimulatorforclashmini.List.PowersMinis;
import com.galvebex.chestsimulatorforclashmini.UIList.FinishChestList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ChestOpenFragment extends Fragment implements UpdateFragmentOpenBox {

    /**
     * The layout manager set here is replaced by a two-column staggered grid in setItemsFinish,
     * once the summary list is shown.
     */
    RecyclerView recycler_view_finish;  FinishChestAdapter adapteChest;  RecyclerView.LayoutManager mLayoutManagerChest ;
    RelativeLayout linear_recycler_view_finish;

     /**
      * Each view ending in "_sh" is given a stroke paint in onCreateView and is set to the same
      * text as its plain twin, which together draw outlined text.
      */
     TextView txt_name_habilitye_unlock_sh; TextView txt_rol_mini_unlock_sh; TextView txt_description_habilitye_unlock_sh;

    /**
     * A star image that setUnlockMini spins in when a card is unlocked; clickListenerNew hides it
     * again before the next chest.
     */
    View imageAnimation;
    TextView  txt_name_habilitye_unlock_star_sh;
    TextView  txt_rol_mini_unlock_star_sh;

     RelativeLayout linear_level_mini;
     ImageView image_level_mini_progress ;
     ImageView portratit_image_pf;

     RelativeLayout linear_image_animation_mini;
     ImageView image_mini_get;
     ImageView image_level_mini_op;
     TextView txt_number_minis_get_sh; TextView txt_number_minis_get;


     LinearLayout linear_image_animation_resource;
     ImageView image_icon_resource_op;
     TextView txt_number_extra; TextView txt_number_extra_sh;
     ImageView enter_open_chest_hero;
     ImageView enter_open_chest_items;
     ImageView enter_open_chest_minis;
     ImageView enter_open_chest_skins;
     LinearLayout linear_mini_unlock;
     TextView txt_mini_unlocked_sh;
     TextView txt_name_mini_op;
     TextView txt_name_mini_op_sh;
     ImageView image_hability_mini_unlock;
     ImageView image_mini_rol_unlock;
     TextView txt_name_habilitye_unlock;
     TextView txt_rol_mini_unlock;
     TextView txt_description_habilitye_unlock;
     RelativeLayout linear_enter_second_chest;
     ImageView enter_second_chest;
     TextView txt_rewards_box_sh;
     TextView txt_rewards_box;
     ImageView enter_frist_chest;
     LinearLayout linear_mini_unlock_star;
     TextView txt_star_unlocked_sh;
     ImageView image_hability_mini_unlock_star;
     TextView txt_name_habilitye_unlock_star;
     TextView txt_rol_mini_unlock_star;
     RelativeLayout _linear_level_hero_get_fragments;
     ProgressBar progress_level_mini_op;
     TextView txt_fragments_mini_op_sh;
     TextView txt_fragments_mini_op;
     TextView txt_level_hero_number_sh;
     TextView txt_level_hero_number;

     RelativeLayout linear_txt_get_number_minis;


     TextView txt_extra_crystal_coins_sh;
     TextView txt_extra_crystal_coins;
     TextView txt_extra_crystal_coin_title_sh;
     LinearLayout linear_extra_crystal_coins;


     RelativeLayout btn_click_listener;
    /**
     * handlerRun drives testRun, the self-reposting loop that animates level and fragment changes;
     * removeCallbacksAndMessages(null) on it stops the loop.
     */
    Handler handlerRun;  Runnable testRun;
   /**
    * While this or runAnimationLevelHero is true, taps on btn_click_listener are ignored, so the
    * chest cannot change in the middle of an animation.
    */
   boolean runAnimationLevelMini=false;
    /**
     * levelMiniAnimation is the level currently drawn (for heroes, the level whose fragment target
     * is used), valueMoreLevelAnimation is the number of ticks left, and positionSave is the
     * card's index in itemsMinis for setUnlockStar.
     */
    int levelMiniAnimation=0,valueMoreLevelAnimation=0,positionSave=0;

    /**
     * Set only in the hero branch of setLinearMinisAndHeroBasic; the loop ticks every 150 ms while
     * it is true.
     */
    boolean runAnimationLevelHero=false;

    /**
     * The fragment count drawn on the hero bar; each hero tick adds one.
     */
    int valueFragmentsNow=0;

    // number of chests still to open and the index of the chest currently shown
    int sizeChestFinish=0,  sizeChestValueReal=0;

    /**
     * setLinearMinisAndHeroBasic assigns it on every loop pass, so once the loop breaks at the
     * match it holds that card's id.
     */
    int idMiniGetNow=0;

    /**
     * fristViewFinishItems decides whether the tap after the last card shows the summary (true) or
     * leaves the screen; ViewChestOpen is true while a closed chest is showing and the next tap
     * will open it.
     */
    boolean fristViewFinishItems=true,ViewChestOpen=false;

    /**
     * Rewards in creation order; clickListenerNew opens them from the highest index down, and
     * setItemsFinish passes the same list to the summary adapter.
     */
    ArrayList<FinishChestList> itemsFinisChest=new ArrayList<>();
    /**
     * The card list last loaded from profileData; setUnlockStar and setUnlockMini index into it
     * with positions found in setLinearMinisAndHeroBasic.
     */
    ArrayList<MinisList> itemsMinis=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_chest, container, false);
        ((MainActivity) getActivity()).setUpdateFragmentOpenBox(this);
        recycler_view_finish = view.findViewById(R.id.recycler_view_finish);
        // The list's size does not depend on its contents, so RecyclerView may skip relayout when
        // the items change.
        recycler_view_finish.setHasFixedSize(true);
        mLayoutManagerChest = new LinearLayoutManager(getContext());
        recycler_view_finish.setLayoutManager(mLayoutManagerChest);
        linear_recycler_view_finish = view.findViewById(R.id.linear_recycler_view_finish);
        txt_name_habilitye_unlock_sh = view.findViewById(R.id.txt_name_habilitye_unlock_sh);
        txt_rol_mini_unlock_sh = view.findViewById(R.id.txt_rol_mini_unlock_sh);
        txt_description_habilitye_unlock_sh = view.findViewById(R.id.txt_description_habilitye_unlock_sh);
        imageAnimation = view.findViewById(R.id.imageAnimation);
        txt_name_habilitye_unlock_star_sh = view.findViewById(R.id.txt_name_habilitye_unlock_star_sh);
        txt_rol_mini_unlock_star_sh = view.findViewById(R.id.txt_rol_mini_unlock_star_sh);
        linear_level_mini = view.findViewById(R.id.linear_level_mini);
        image_level_mini_progress = view.findViewById(R.id.image_level_mini_progress);
        portratit_image_pf = view.findViewById(R.id.portratit_image_pf);
        linear_image_animation_mini = view.findViewById(R.id.linear_image_animation_mini);
        image_mini_get = view.findViewById(R.id.image_mini_get);
        image_level_mini_op = view.findViewById(R.id.image_level_mini_op);
        txt_number_minis_get_sh = view.findViewById(R.id.txt_number_minis_get_sh);
        txt_number_minis_get = view.findViewById(R.id.txt_number_minis_get);
        linear_image_animation_resource = view.findViewById(R.id.linear_image_animation_resource);
        image_icon_resource_op = view.findViewById(R.id.image_icon_resource_op);
        txt_number_extra = view.findViewById(R.id.txt_number_extra);
        txt_number_extra_sh = view.findViewById(R.id.txt_number_extra_sh);
        enter_open_chest_hero = view.findViewById(R.id.enter_open_chest_hero);
        enter_open_chest_items = view.findViewById(R.id.enter_open_chest_items);
        enter_open_chest_minis = view.findViewById(R.id.enter_open_chest_minis);
        enter_open_chest_skins = view.findViewById(R.id.enter_open_chest_skins);
        linear_mini_unlock = view.findViewById(R.id.linear_mini_unlock);
        txt_mini_unlocked_sh = view.findViewById(R.id.txt_mini_unlocked_sh);
        txt_name_mini_op = view.findViewById(R.id.txt_name_mini_op);
        txt_name_mini_op_sh = view.findViewById(R.id.txt_name_mini_op_sh);
        image_hability_mini_unlock = view.findViewById(R.id.image_hability_mini_unlock);
        image_mini_rol_unlock = view.findViewById(R.id.image_mini_rol_unlock);
        txt_name_habilitye_unlock = view.findViewById(R.id.txt_name_habilitye_unlock);
        txt_rol_mini_unlock = view.findViewById(R.id.txt_rol_mini_unlock);
        txt_description_habilitye_unlock = view.findViewById(R.id.txt_description_habilitye_unlock);
        linear_enter_second_chest = view.findViewById(R.id.linear_enter_second_chest);
        enter_second_chest = view.findViewById(R.id.enter_second_chest);
        txt_rewards_box_sh = view.findViewById(R.id.txt_rewards_box_sh);
        txt_rewards_box = view.findViewById(R.id.txt_rewards_box);
        enter_frist_chest = view.findViewById(R.id.enter_frist_chest);
        linear_mini_unlock_star = view.findViewById(R.id.linear_mini_unlock_star);
        txt_star_unlocked_sh = view.findViewById(R.id.txt_star_unlocked_sh);
        image_hability_mini_unlock_star = view.findViewById(R.id.image_hability_mini_unlock_star);
        txt_name_habilitye_unlock_star = view.findViewById(R.id.txt_name_habilitye_unlock_star);
        txt_rol_mini_unlock_star = view.findViewById(R.id.txt_rol_mini_unlock_star);
        _linear_level_hero_get_fragments = view.findViewById(R.id._linear_level_hero_get_fragments);
        progress_level_mini_op = view.findViewById(R.id.progress_level_mini_op);
        txt_fragments_mini_op_sh = view.findViewById(R.id.txt_fragments_mini_op_sh);
        txt_fragments_mini_op = view.findViewById(R.id.txt_fragments_mini_op);
        txt_level_hero_number_sh = view.findViewById(R.id.txt_level_hero_number_sh);
        txt_level_hero_number = view.findViewById(R.id.txt_level_hero_number);
        linear_txt_get_number_minis = view.findViewById(R.id.linear_txt_get_number_minis);
        txt_extra_crystal_coins_sh = view.findViewById(R.id.txt_extra_crystal_coins_sh);
        txt_extra_crystal_coins = view.findViewById(R.id.txt_extra_crystal_coins);
        txt_extra_crystal_coin_title_sh = view.findViewById(R.id.txt_extra_crystal_coin_title_sh);
        linear_extra_crystal_coins = view.findViewById(R.id.linear_extra_crystal_coins);
        btn_click_listener = view.findViewById(R.id.btn_click_listener);

        // Setting the TextView's own paint to STROKE makes it draw only the outline of each glyph;
        // the same is done for every "_sh" view below, with a width of 7, or 8 for the rewards
        // counter.
        txt_number_minis_get_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_number_minis_get_sh.getPaint().setStrokeWidth(7);
        txt_number_extra_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_number_extra_sh.getPaint().setStrokeWidth(7);
        txt_mini_unlocked_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_mini_unlocked_sh.getPaint().setStrokeWidth(7);
        txt_name_mini_op_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_mini_op_sh.getPaint().setStrokeWidth(7);

        txt_rewards_box_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_rewards_box_sh.getPaint().setStrokeWidth(8);
        txt_star_unlocked_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_star_unlocked_sh.getPaint().setStrokeWidth(7);
        txt_fragments_mini_op_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_fragments_mini_op_sh.getPaint().setStrokeWidth(7);
        txt_level_hero_number_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_level_hero_number_sh.getPaint().setStrokeWidth(7);
        txt_extra_crystal_coins_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_extra_crystal_coins_sh.getPaint().setStrokeWidth(7);
        txt_extra_crystal_coin_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_extra_crystal_coin_title_sh.getPaint().setStrokeWidth(7);

        txt_name_habilitye_unlock_star_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_habilitye_unlock_star_sh.getPaint().setStrokeWidth(7);
        txt_rol_mini_unlock_star_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_rol_mini_unlock_star_sh.getPaint().setStrokeWidth(7);
        txt_name_habilitye_unlock_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_habilitye_unlock_sh.getPaint().setStrokeWidth(7);
        txt_rol_mini_unlock_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_rol_mini_unlock_sh.getPaint().setStrokeWidth(7);
        txt_description_habilitye_unlock_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_description_habilitye_unlock_sh.getPaint().setStrokeWidth(7);


        btn_click_listener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).SoundClickChest();
                //The animation level does not occur so that it does not interfere with the change of chest
                if (!runAnimationLevelMini && !runAnimationLevelHero){
                    // Disabling the button for 500 ms swallows double taps, since each tap moves
                    // the opening sequence forward by exactly one step.
                    btn_click_listener.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btn_click_listener.setEnabled(true);
                        }
                    }, 500);
                    // Runs only when no level animation is active; a tap during an animation plays
                    // the click sound and does nothing else.
                    clickListenerNew();
                }

            }
        });

        //Level animation
        handlerRun = new Handler();
        // One tick of the level animation. Each branch reposts itself while its flag is set and
        // spends one unit of valueMoreLevelAnimation per tick; when the count reaches 0 the flag
        // is cleared, one more tick runs, and that tick removes all callbacks if the other flag is
        // also off.
        testRun=new Runnable() {
            @Override
            public void run() {
                // A fragment removed in the meantime has no activity left, so the loop ends.
                if (!isAdded()) return;

                //level animation mini
                if(runAnimationLevelMini){
                    // For example, a mini at level 2 that receives 3 gets ticks drawing levels 3,
                    // 4 and 5: level 3 checks star 1, and levels 4 and 5 check star 2.
                    if(valueMoreLevelAnimation!=0){
                            levelMiniAnimation++;
                            image_level_mini_progress.setImageResource(getImageLevelMiniProgressFind(levelMiniAnimation));
                            // Badge tiers follow the level: 0–1 is tier 0, 2–3 is tier 1, 4–6 is
                            // tier 2, and 7 or higher is tier 3, the same split used for the
                            // static badge in setLinearMinisAndHeroBasic.
                            if (levelMiniAnimation<=1){
                                image_level_mini_op.setImageResource(R.drawable.ic_level_mini_0_second);
                            } else if(levelMiniAnimation<=3){
                                image_level_mini_op.setImageResource(R.drawable.ic_level_mini_1_second);
                                // setUnlockStar is called on every tick in a tier; whether the
                                // panel shows is left to profileData.getVerificationViewStar for
                                // that star.
                                setUnlockStar(positionSave,1,idMiniGetNow);
                            }else if(levelMiniAnimation<=6){
                                image_level_mini_op.setImageResource(R.drawable.ic_level_mini_2_second);
                                setUnlockStar(positionSave,2,idMiniGetNow);
                            }else if(levelMiniAnimation>=7){
                                image_level_mini_op.setImageResource(R.drawable.ic_level_mini_3_second);
                                setUnlockStar(positionSave,3,idMiniGetNow);
                            }
                            // Counting down to 0 ends the mini animation after exactly valueGet
                            // ticks.
                            valueMoreLevelAnimation--;
                    }else{
                        // Clearing the flag re-enables taps; the repost just below still runs once
                        // more, and that tick falls into the stop branch.
                        runAnimationLevelMini=false;
                    }

                    // Keeps the loop alive at 500 ms per level step.
                    handlerRun.postDelayed(testRun, 500);
                }else if(!runAnimationLevelHero){
                    // Stops the loop only when no hero animation needs the handler.
                    handlerRun.removeCallbacksAndMessages(null);
                }
                // level animation hero
                if(runAnimationLevelHero){
                    // Fills the hero bar one fragment per tick, valueGet times in all, starting
                    // from the count already drawn by setLinearMinisAndHeroBasic.
                    if(valueMoreLevelAnimation!=0){

                    // The target is looked up for levelMiniAnimation, which holds the hero's level
                    // when the card was opened, so the maximum stays fixed during the animation.
                    int maximun= ((MainActivity) getActivity()).profileData.getFutureLevelFragmentHero(levelMiniAnimation);
                    // For example, a hero with 4 fragments receiving 3 shows 5, 6 and 7 over three
                    // ticks.
                    valueFragmentsNow++;
                    progress_level_mini_op.setMax(maximun);  progress_level_mini_op.setProgress(valueFragmentsNow);
                    txt_fragments_mini_op.setText(valueFragmentsNow+"/"+maximun);
                    txt_fragments_mini_op_sh.setText(valueFragmentsNow+"/"+maximun);

                    valueMoreLevelAnimation--;
                    }else{
                        // Re-enables taps once the bar has finished counting.
                        runAnimationLevelHero=false;
                    }
                    // Hero steps run faster than mini steps, at 150 ms per fragment.
                    handlerRun.postDelayed(testRun, 150);
                }else if(!runAnimationLevelMini){
                    // Stops the loop only when the mini animation is also finished.
                    handlerRun.removeCallbacksAndMessages(null);
                }
            }
        };

        return view;
    }


    //---------------------------------------------------------------------
    // Chest Opening Process.

    public void clickListenerNew(){
           // Each reward takes two taps. For example, with 2 cards: tap 1 shows the chest for
           // index 1 with counter x1, tap 2 opens index 1, tap 3 shows index 0 with counter x0,
           // tap 4 opens it, tap 5 shows the summary and tap 6 leaves.
           if(sizeChestFinish!=0){
            // The second tap of a pair opens the chest already shown at sizeChestValueReal.
            if(ViewChestOpen){
                // Must run before sizeChestFinish is decremented, and it uses the index that the
                // previous tap already lowered.
                setOpenChestClick(sizeChestValueReal);
                setVisibilityeChest("null");
                ViewChestOpen=false;
                // One fewer reward to open; when this reaches 0, the next tap takes the summary
                // branch.
                sizeChestFinish--;
            }else{
                // The first tap of a pair clears the previous reward's panels before the next
                // closed chest comes in.
                imageAnimation.setVisibility(View.GONE);
                // Swaps the starting chest image for the "second chest" layout that carries the
                // rewards counter.
                setVisibilityeImageFristChest("frist_chest_close");
                setVisibilityeLinears("null");
                setVisibilityeNewOrStarOrMore("null");
                setVisibilityeTypeHero("null");
                // show the next closed chest
                setViewChest(--sizeChestValueReal);

                // The counter shows how many chests remain after the one now on screen.
                txt_rewards_box_sh.setText("x"+sizeChestValueReal);
                txt_rewards_box.setText("x"+sizeChestValueReal);
                // At index 0 this is the last chest, so the counter image is hidden too.
                if(sizeChestValueReal==0){
                    setVisibilityeImageFristChest("null");
                }
                // Marks that the next tap opens the chest just shown.
                ViewChestOpen=true;
            }
            }else{
               //They open all the chests so they enter all the items obtained in the end
               imageAnimation.setVisibility(View.GONE);
               // Clears every chest, reward and unlock panel so only the summary or the next
               // screen is visible.
               setVisibilityeChest("null");setVisibilityeNewOrStarOrMore("null");setVisibilityeTypeHero("null"); setVisibilityeImageFristChest("null");

               setVisibilityeLinears("null");

               // The first tap after the last reward shows the summary list; the tap after that
               // restores the bottom navigation, asks the activity to open the fragment for
               // positionSaveSessionId, and hides the list.
               if (fristViewFinishItems){
                   setItemsFinish();
                   fristViewFinishItems=false;
               }else{
                   ((MainActivity) getActivity()).recyclerVBottomNavigation.setVisibility(View.VISIBLE);
                   ((MainActivity) getActivity()).openFragments(((MainActivity) getActivity()).positionSaveSessionId);
                   // Hidden so the summary is not still showing if this fragment is used again.
                   linear_recycler_view_finish.setVisibility(View.GONE);
               }

           }
    }

    /**
     * Reveals the reward at index, chosen by its lowercased type; mini and hero cards share one
     * panel, gold and gems share another, a skin card only replays the skin chest, and any other
     * type shows nothing.
     */
    public void setOpenChestClick(int index){
        String IdType=itemsFinisChest.get(index).getIdType(); String image=itemsFinisChest.get(index).getImage();
        int valueGet=itemsFinisChest.get(index).getValueGet(); int idMini= itemsFinisChest.get(index).getIdMini();

        // Lowercasing lets "Mini", "Hero", "Gold" and "Gems" as written by enterChestNow match
        // these cases.
        switch (IdType.toLowerCase()){
            case "mini": 
            case "hero":
                // The panel is revealed before it is filled, and both happen within this call, so
                // the finished content is what appears.
                setVisibilityeLinears("linear_image_animation_mini");
                setLinearMinisAndHeroBasic(valueGet,IdType,idMini);          
                break;
            case "gold":
            case "gems":
                setVisibilityeLinears("linear_image_animation_resource");
                // The lowercased type is passed on to MainActivity.updateItemsProfileById as the
                // item key.
                setLinearItems(image,valueGet,IdType.toLowerCase());
                //Parameters --> ( Image String, Value Get, IdType)
                break;
            case "skin":
                // Skin cards add nothing to the profile here; only the closed skin chest animation
                // is replayed.
                setVisibilityeChest("chest_skin");
                break;
            default:
                break;
        }
    }

    //setLinear Item texts and walls to be able to move coins and gems
    public void setLinearItems(String image,int valueGet,String IdTye){
        ((MainActivity) getActivity()).SoundCoinsGetChest();

        // image holds a drawable entry name, which enterChestNow took from the gold or gems
        // resource.
        setImageInString(image,image_icon_resource_op);
        // The amount is written to both the outline copy and the plain text.
        txt_number_extra_sh.setText("+"+valueGet);
        txt_number_extra.setText("+"+valueGet);

        ((MainActivity) getActivity()).updateItemsProfileById(IdTye,valueGet,true);
    }


    //Set the information of the Mini or hero card so that it shows up as you open it, includes the new card system, more star or new mini
    //Parameters --> ( Value Get, Id Type, Mini Id )
    public void setLinearMinisAndHeroBasic(int valueGet,String IdType,int idMini){

        //Extra Level Animation for mini and hero chest
        valueMoreLevelAnimation =valueGet;

        // Reloads the list of this type so that positionSave and the panels read the same data as
        // the card found here.
        itemsMinis=((MainActivity) getActivity()).profileData.getListMinis(IdType);
        int size=itemsMinis.size();
        // A linear search by id; the break after a match leaves idMiniGetNow, positionSave and
        // levelMiniAnimation describing that card.
        for (int i = 0;i<size;i++){
            int id=itemsMinis.get(i).getId();
            idMiniGetNow=id;
            if(id==idMini){
                // The animation counts up from the level the card had before this reward.
                levelMiniAnimation =itemsMinis.get(i).getLevel();
                String imageMini=itemsMinis.get(i).getImage();
                setImageInString(imageMini,image_mini_get);
                txt_number_minis_get.setText("x"+valueGet);
                txt_number_minis_get_sh.setText("x"+valueGet);

                //to be able to add the information of the new star power if it exists
                positionSave=i;

                // Minis are scored by level and capped at 7; any other type takes the hero path,
                // which is scored by fragments and capped at 10.
                if (IdType.equalsIgnoreCase("Mini")){
                    String imagePortratit=itemsMinis.get(i).getImagePortrait();
                    boolean  StatusUnlock=itemsMinis.get(i).isStatusUnlock();
                    boolean  largueImage=itemsMinis.get(i).isLargueImage();
                    setImageInString(imagePortratit,portratit_image_pf);
                    // Large portraits fill the frame; the rest get top padding from the _12sdp
                    // dimension so they sit lower.
                    if (largueImage){
                        portratit_image_pf.setPadding(0,0,0,0);
                    }else{
                        // getDimensionPixelSize converts the scaled dp value to whole pixels for
                        // this screen.
                        int valuePadding=getContext().getResources().getDimensionPixelSize(R.dimen._12sdp);
                        portratit_image_pf.setPadding(0,valuePadding,0,0);
                    }

                   setVisibilityeTypeHero("linear_level_mini");
                    int  CurrentLevel=itemsMinis.get(i).getLevel();
                    // A mini already at level 7 gains no level; its copies become crystal coins
                    // and no animation runs.
                    if(CurrentLevel>=7){
                        // Shows the crystal coin panel and credits the coins, and the level
                        // display below still shows level 7.
                        setMoreCrystalCoin(valueGet);
                    }else{
                        //this is to be able to activate the loop
                        runAnimationLevelMini =true;
                        // The first tick comes 500 ms later on the same thread, so both profile
                        // writes below are done before setUnlockStar reads them.
                        handlerRun.postDelayed(testRun, 500);

                        ((MainActivity) getActivity()).profileData.setLevelMinis(idMini,valueGet,IdType);
                        ((MainActivity) getActivity()).profileData.setVerificationViewStar(id,valueGet+CurrentLevel,IdType);

                    }
                    //It is the first mini so activate the "unlock" system
                    if(CurrentLevel==0&&!StatusUnlock){
                        ((MainActivity) getActivity()).profileData.setStatusUnlock(idMini,true);
                        // Shows the new-mini panel for a card just unlocked; a later star panel
                        // from the animation replaces it, since both belong to one visibility
                        // group.
                        setUnlockMini(i,idMiniGetNow);
                    }

                    //set the progress for mini levels
                    image_level_mini_progress.setImageResource(getImageLevelMiniProgressFind(CurrentLevel));
                    // Draws the level as it stood before the reward; the animation ticks then move
                    // the images forward.
                    if (CurrentLevel<=1){ image_level_mini_op.setImageResource(R.drawable.ic_level_mini_0_second);
                    }else if(CurrentLevel<=3){image_level_mini_op.setImageResource(R.drawable.ic_level_mini_1_second);
                    }else if(CurrentLevel<=6){image_level_mini_op.setImageResource(R.drawable.ic_level_mini_2_second);
                    }else{image_level_mini_op.setImageResource(R.drawable.ic_level_mini_3_second);
                    }

                }else{

                    //get level hero and fragment
                    valueFragmentsNow=itemsMinis.get(i).getFragmentsNow();
                    // Heroes use a single badge image; only the number beside it shows their
                    // level.
                    image_level_mini_op.setImageResource(R.drawable.ic_level_hero_second);

                    // Swaps the mini level strip for the hero fragment bar.
                    setVisibilityeTypeHero("_linear_level_hero_get_fragments");

                    // Read again here because it is incremented below on unlock, and the bar's
                    // target comes from this value.
                    int CurrentLevel=itemsMinis.get(i).getLevel();
                    // The fragment total after this reward, before any unlock.
                    int fragmentsGeneral=itemsMinis.get(i).getFragmentsNow()+valueGet;

                    // because they need 10 shards to unlock the hero
                    if(CurrentLevel==0){
                        // For example, level 0 with 6 fragments receiving 7 gives 13, which is at
                        // least 10. The hero is stored as level 1 with 3 fragments, and the bar
                        // shows those 3 without animation.
                        if (fragmentsGeneral >= 10){
                            // Unlocking uses up 10 fragments and raises the hero from level 0 to 1
                            // at once, with no fragment animation.
                            CurrentLevel++;
                            // The bar then starts from the leftover count, which is also the count
                            // stored.
                            valueFragmentsNow=fragmentsGeneral-10;
                            ((MainActivity) getActivity()).profileData.setNewLevelAndFragmentsMini(idMini,CurrentLevel,fragmentsGeneral-10);
                            ((MainActivity) getActivity()).profileData.setStatusUnlock(idMini,true);
                            ((MainActivity) getActivity()).profileData.setVerificationViewStar(id,CurrentLevel,IdType);

                            // Shows the new-hero panel, provided
                            // profileData.getVerificationViewStar allows star 0 for this id.
                            setUnlockMini(i,idMiniGetNow);

                        }else{
                            //Run animation
                            runAnimationLevelHero=true;
                            // Animates a level 0 hero that has not reached 10 fragments; the bar
                            // fills from the old count toward the level 0 target.
                            handlerRun.postDelayed(testRun, 100);

                            //SetNew Shards
                            ((MainActivity) getActivity()).profileData.setLevelMinis(idMini,valueGet,IdType);

                        }
                    }else if(CurrentLevel>=10){
                        //crystal Coins
                          setMoreCrystalCoin(valueGet);
                    }else{
                        //Run animation
                        runAnimationLevelHero=true;
                        // Heroes at levels 1 to 9 only gain fragments here; the bar counts up
                        // while the profile is updated at once.
                        handlerRun.postDelayed(testRun, 100);

                     //SetNew Shards
                     ((MainActivity) getActivity()).profileData.setLevelMinis(idMini,valueGet,IdType);
                    }


                    //Put the fragments progress and level of the hero
                    int maximun=((MainActivity) getActivity()).profileData.getFutureLevelFragmentHero(CurrentLevel);
                    // The bar starts at the count before this card (after an unlock, the count
                    // left over), against the target for CurrentLevel. testRun then counts it up.
                    progress_level_mini_op.setMax(maximun);  progress_level_mini_op.setProgress(valueFragmentsNow);
                    // Sets both the plain and outline fragment text to "count/target".
                    txt_fragments_mini_op.setText(valueFragmentsNow+"/"+maximun); txt_fragments_mini_op_sh.setText(valueFragmentsNow+"/"+maximun);
                    // Shows the level after any unlock, so a newly unlocked hero reads 1.
                    txt_level_hero_number_sh.setText(String.valueOf(CurrentLevel)); txt_level_hero_number.setText(String.valueOf(CurrentLevel));

                }

                // Stops at the first card whose id matches; ids are assumed to be unique in the
                // list.
                break;
            }
        }
    }



    //Add new star power if available, and if there is more than one star power.
    //Parameters --> (mini index, star position, mini id)
    public void setUnlockStar(int positionMini,int position,int idMini){
            //set the information of the new star
            if (((MainActivity) getActivity()).profileData.getVerificationViewStar(idMini,position)){
                ((MainActivity) getActivity()).SoundUpgradeLevel();
                // Shares a group with the new-mini and crystal coin panels, so showing the star
                // hides whichever of those was visible.
                setVisibilityeNewOrStarOrMore("linear_mini_unlock_star");
                // position, the star tier 1 to 3 from testRun, is used directly as the index into
                // the card's power list.
                String image=itemsMinis.get(positionMini).getItemsPowers().get(position).getImagePower();
                String name=itemsMinis.get(positionMini).getItemsPowers().get(position).getNamePower();
                String rol= itemsMinis.get(positionMini).getItemsPowers().get(position).getSubTitlePower();

                // Star panel fields are filled in twice, once for the plain text and once for its
                // outline copy.
                setImageInString(image,image_hability_mini_unlock_star);
                txt_name_habilitye_unlock_star.setText(name); txt_rol_mini_unlock_star.setText(rol);
                txt_name_habilitye_unlock_star_sh.setText(name); txt_rol_mini_unlock_star_sh.setText(rol);

            }
    }



    //Add new mini if there are available if you have the new card system
    //Parameters --> ( mini index, Mini Id )
    public void setUnlockMini(int positionMini,int idMini){
        // Star 0 is the card's first power, used here as the test for showing the unlock panel.
        if (((MainActivity) getActivity()).profileData.getVerificationViewStar(idMini,0)){
            ((MainActivity) getActivity()).SoundUpgradeLevel();
            // Starts the star spin before the panel switches, so both appear together.
            starAnimationNewMini(imageAnimation);
          setVisibilityeNewOrStarOrMore("linear_mini_unlock");
            String  NameMini=itemsMinis.get(positionMini).getName();
            // The unlock panel always describes the card's first power, entry 0.
            String  imagePower=itemsMinis.get(positionMini).getItemsPowers().get(0).getImagePower();
            String  namePower=itemsMinis.get(positionMini).getItemsPowers().get(0).getNamePower();
            // The role id selects the icon, the display name and the text colour through the three
            // helpers below.
            String  idRol=itemsMinis.get(positionMini).getItemsPowers().get(0).getIdRolFristPower();
            String  descriptionPower=itemsMinis.get(positionMini).getItemsPowers().get(0).getSubTitlePower();

            txt_name_mini_op_sh.setText(NameMini); txt_name_mini_op.setText(NameMini);
            setImageInString(imagePower,image_hability_mini_unlock);
            txt_name_habilitye_unlock.setText(namePower); txt_name_habilitye_unlock_sh.setText(namePower);
            image_mini_rol_unlock.setImageResource(getRolMini(idRol)); image_mini_rol_unlock.setImageResource(getRolMini(idRol));
            txt_rol_mini_unlock.setText(getNameRol(idRol)); txt_rol_mini_unlock_sh.setText(getNameRol(idRol));
            // Only the plain role text is coloured; its outline copy keeps its own colour.
            txt_rol_mini_unlock.setTextColor(getColorTextRol(idRol));
            txt_description_habilitye_unlock.setText(descriptionPower); txt_description_habilitye_unlock_sh.setText(descriptionPower);
        }
    }


    //Animate the chests to appear on the screen
    public void  AnimationChest(View chest){

        // The chest starts shifted 85 px left and 450 px down at 20% size, then grows and slides
        // into place over 1300 ms.
        float valueX=85; float valueY=450;
        chest.setTranslationY(valueY);
        chest.setTranslationX(-valueX);
        // Made visible only after the start transform is set, so it never flashes at full size in
        // its final place.
        chest.setScaleX(0.2f);chest.setScaleY(0.2f);     chest.setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        // The scale runs from 0.30 to 1.1, so the chest jumps from 0.2 to 0.3 on the first frame
        // and ends slightly larger than its natural size.
        ObjectAnimator animatorElevation = ObjectAnimator.ofFloat(chest, "scaleY", 0.30f,1.1f );
        ObjectAnimator animatorElevation2 = ObjectAnimator.ofFloat(chest, "scaleX",0.30f,1.1f);
        // Setting the duration on the AnimatorSet applies it to both scale animators.
        animatorSet.setDuration(1300);
        animatorSet.playTogether(animatorElevation2, animatorElevation);
        animatorSet.start();


        // With a single value, ObjectAnimator animates from the current translation, here the
        // offsets set above, back to 0.
        ObjectAnimator animatorTrans = ObjectAnimator.ofFloat(chest, "translationX", 0f );
        ObjectAnimator animatorTrans2 = ObjectAnimator.ofFloat(chest, "translationY",0f);
        // The move and the scale start together, so they share the same 1300 ms timeline.
        animatorTrans.setDuration(1300); animatorTrans.start();
        animatorTrans2.setDuration(1300); animatorTrans2.start();


    }
    /**
     * Spins the view from -500 degrees back to 0 once over 3 seconds, which is a little less than
     * one and a half turns.
     */
    public void starAnimationNewMini(View imageAnimationStar) {
        imageAnimationStar.setVisibility(View.VISIBLE);
        imageAnimationStar.setRotation(-500);
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageAnimationStar, "rotation", 0);
        // The view stays visible after the spin; clickListenerNew hides it at the start of the
        // next chest.
        animator.setDuration(1000*3);// 3sec
        animator.setRepeatCount(0);
        animator.start();
    }




    //Set the information of the new additional crystal currency
    public void setMoreCrystalCoin(int valueGet){
        // Replaces any unlock or star panel in the same group.
        setVisibilityeNewOrStarOrMore("linear_extra_crystal_coins");
        // The coins credited equal the number of card copies in the reward, one coin each.
        txt_extra_crystal_coins_sh.setText("+"+valueGet); txt_extra_crystal_coins.setText("+"+valueGet);
        ((MainActivity) getActivity()).updateItemsProfileById("CrystalCoins",valueGet,true);

    }



    //Get extra data from text or imageView
    public int getRolMini(String idRol){
        // Unknown role ids return 0, which is not a drawable id.
        int iconImage=0;
        if(idRol.equalsIgnoreCase("Energy")){
            iconImage=R.drawable.ic_icon_energy_stats;
        }else if(idRol.equalsIgnoreCase("Force")){
            iconImage=R.drawable.ic_icon_force_stats;
        }else if(idRol.equalsIgnoreCase("Clash")){
            iconImage=R.drawable.ic_icon_clash_stats;
        }
        // Returns the drawable for the role icon, or 0 when nothing matched.
        return iconImage;
    }
    /**
     * Returns 0 for an unknown role, which as a colour int is fully transparent.
     */
    public int getColorTextRol(String idRol){
        int iconColor=0;
        if(idRol.equalsIgnoreCase("Energy")){
            // Resources.getColor(int) without a theme is deprecated on newer APIs but still
            // returns the colour.
            iconColor=getContext().getResources().getColor(R.color.txtColorEnergy);
        }else if(idRol.equalsIgnoreCase("Force")){
            iconColor=getContext().getResources().getColor(R.color.txtColorForce);
        }else if(idRol.equalsIgnoreCase("Clash")){
            iconColor=getContext().getResources().getColor(R.color.txtColorClash);
        }
        return iconColor;
    }
    /**
     * Matching ignores case; the returned display names are fixed strings.
     */
    public String getNameRol(String idRol){
        // An unknown role shows the literal text "null".
        String nameMini="null";
        if(idRol.equalsIgnoreCase("Energy")){
            nameMini="Energy";
        }else if(idRol.equalsIgnoreCase("Force")){
            // The "Force" role is shown to the player as "Passive".
            nameMini="Passive";
        }else if(idRol.equalsIgnoreCase("Clash")){
            nameMini="Clash";
        }
        return nameMini;
    }


    //Create closed chest at the top of the screen with different animation according to order to be opened
    public void setViewChest(int position){
        // Shows the closed chest matching the card at position, using the same lowercased types as
        // setOpenChestClick.
        String IdType=itemsFinisChest.get(position).getIdType();
        switch (IdType.toLowerCase()){
            case "mini":
                setVisibilityeChest("chest_mini"); break;
            case "hero":
                setVisibilityeChest("chest_hero");  break;
            case "skin":
                setVisibilityeChest("chest_skin");  break;
            // Gold and gems cards share one item chest image.
            case "gems": case "gold":
                setVisibilityeChest("chest_items"); break;
            default:break;
        }

    }



    //-----------------------------------------------------------------------------------------------------------
    //Visibility of the different Views

    public void setVisibilityeNewOrStarOrMore(String name){
        // All three panels are hidden first, so passing any unmatched name, "null" included,
        // leaves the group empty.
        linear_extra_crystal_coins.setVisibility(View.GONE);
        linear_mini_unlock_star.setVisibility(View.GONE);
        linear_mini_unlock.setVisibility(View.GONE);
        // Names match case-insensitively against the layout names in lower case.
        switch (name.toLowerCase()){
            case "linear_extra_crystal_coins":
                linear_extra_crystal_coins.setVisibility(View.VISIBLE);break;
            case "linear_mini_unlock":
                linear_mini_unlock.setVisibility(View.VISIBLE);break;
            case "linear_mini_unlock_star":
                linear_mini_unlock_star.setVisibility(View.VISIBLE);break;
            default:break;
        }
    }
    /**
     * Shows either the mini level strip or the hero fragment bar, never both; an unmatched name
     * hides both.
     */
    public void setVisibilityeTypeHero(String name){
        linear_level_mini.setVisibility(View.GONE);
        _linear_level_hero_get_fragments.setVisibility(View.GONE);
        switch (name.toLowerCase()){
            case "linear_level_mini":
                linear_level_mini.setVisibility(View.VISIBLE);break;
            case "_linear_level_hero_get_fragments":
                _linear_level_hero_get_fragments.setVisibility(View.VISIBLE);break;
            default:break;
        }
    }
    /**
     * Both reward panels are hidden, then the named one is revealed with a circular reveal instead
     * of simply being made visible.
     */
    public void setVisibilityeLinears(String name){
        linear_image_animation_resource.setVisibility(View.GONE);
        linear_image_animation_mini.setVisibility(View.GONE);
        switch (name.toLowerCase()){
            case "linear_image_animation_resource":
                // revealAnimation reads the view's size, so the panel should already have been
                // laid out once for the circle to have a radius.
                revealAnimation(linear_image_animation_resource); break;
            case "linear_image_animation_mini":
                revealAnimation(linear_image_animation_mini); break;
            default:break;
        }

    }
    /**
     * Toggles between the starting chest image and the second chest layout with the counter; an
     * unmatched name hides both.
     */
    public void setVisibilityeImageFristChest(String name){
        linear_enter_second_chest.setVisibility(View.GONE);
        enter_frist_chest.setVisibility(View.GONE);
        switch (name.toLowerCase()){
            // Used by EnterBox, before any chest has been tapped.
            case "frist_chest_open":
                enter_frist_chest.setVisibility(View.VISIBLE);break;
            // Used from the first tap onward, while chests remain.
            case "frist_chest_close":
                linear_enter_second_chest.setVisibility(View.VISIBLE);break;
            default:break;
        }

    }
    /**
     * Hides all four closed chests, then animates in the one named; "null" leaves all four hidden.
     */
    public void setVisibilityeChest(String name){
        enter_open_chest_hero.setVisibility(View.GONE);
        enter_open_chest_items.setVisibility(View.GONE);
        enter_open_chest_minis.setVisibility(View.GONE);
        enter_open_chest_skins.setVisibility(View.GONE);
        switch (name.toLowerCase()){
            case "chest_hero":
                // AnimationChest makes the chosen chest visible and plays its entry animation.
                AnimationChest(enter_open_chest_hero);break;
            case "chest_items":
                AnimationChest(enter_open_chest_items);break;
            case "chest_mini":
                AnimationChest(enter_open_chest_minis);break;
            case "chest_skin":
                AnimationChest(enter_open_chest_skins);break;
            default:break;
        }

    }





    //Animation to display and dissappear gradually any element

    public void revealAnimation(View view){
        // The circle is centred in the view, and its end radius is half the diagonal, enough to
        // cover the corners.
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;

        // For example, a 200×100 view gives a centre of (100, 50) and a radius of hypot(100, 50),
        // about 111.8 px.
        float finalRadius = (float) Math.hypot(cx, cy);

        // createCircularReveal clips the view to a circle that grows from radius 0 to finalRadius.
        Animator anim =
                ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);

        anim.setDuration(500);
        // Set visible before start so the clipped view is drawn from the first frame.
        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    public void hideAnimation(View view){
        int cx = view.getWidth()/2;
        int cy = view.getHeight()/2;


        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius, 0);
        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    //Show all items that you open at the end through a recycler view List
    public void setItemsFinish(){

        // Shows the summary container over the screen.
        linear_recycler_view_finish.setVisibility(View.VISIBLE);
        // Every reward of the chest is handed to the adapter, in the order the cards were created.
        adapteChest=new FinishChestAdapter(itemsFinisChest,getContext());
        // Replaces the linear layout manager from onCreateView with a two-column vertical
        // staggered grid.
        recycler_view_finish.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)); recycler_view_finish.setAdapter(adapteChest);
    }




    /**
     * Entry point for a new chest: plays the sound, hides the bottom navigation, resets the tap
     * state and builds the reward list.
     */
    @Override
    public void EnterBox(String typeChest,int valueGet,int idMini) {
        ((MainActivity) getActivity()).SoundEnterChest();
        ((MainActivity) getActivity()).recyclerVBottomNavigation.setVisibility(View.GONE);

        // Resets the counters so any chest left from a previous opening is forgotten before the
        // new list is built.
        sizeChestFinish=0; sizeChestValueReal=0; fristViewFinishItems=true;ViewChestOpen=false;
        // Cleared so that no leftover ticks carry into the next animation.
        valueMoreLevelAnimation=0;
        // Shows the starting chest image, which the first tap replaces.
        setVisibilityeImageFristChest("frist_chest_open");

        //Parameters --> ( Chest Type, Value Get, Mini Id )
        enterChestNow(typeChest,valueGet,idMini);
    }

    // Create the list of cards that the chest produces
    public void enterChestNow(String typeChest,int valueGet,int idMini){
        // A fresh list, so rewards from the previous chest do not reach the summary.
        itemsFinisChest=new ArrayList<>();
        // Stores drawable entry names rather than ids; setImageInString turns the names back into
        // resources when the card is shown.
        String imageGoldResource=getContext().getResources().getResourceEntryName(R.drawable.ic_icon_resource_gold);
        String imageGemsResource=getContext().getResources().getResourceEntryName(R.drawable.ic_icon_resource_gems); String image="";
        // Shop purchases and plain resources give one card each, while chest types add random gold
        // and gems and then cards from getMinisFragment.
        switch (typeChest.toLowerCase()){
            case "mini_shop":
                // A shop card is given a fixed id and amount, with the portrait taken from the
                // profile.
                image=((MainActivity) getActivity()).profileData.getImagePortraitMini(idMini);
                itemsFinisChest.add(new FinishChestList("Mini",image,valueGet,idMini));
                break;
            case "hero_shop":
                image=((MainActivity) getActivity()).profileData.getImagePortraitMini(idMini);
                itemsFinisChest.add(new FinishChestList("Hero",image,valueGet,idMini));
                break;
            case "gems":
                itemsFinisChest.add(new FinishChestList("Gems",imageGemsResource,valueGet,0));
                break;
            case "gold":
                itemsFinisChest.add(new FinishChestList("Gold",imageGoldResource,valueGet,0));
                break;
            // Cards are opened from the last index down, so the mini is revealed first and the
            // gold last.
            case "chest_mini":
                // we get 1 to 5 gold coins and one random mini
                itemsFinisChest.add(new FinishChestList("Gold",imageGoldResource,getRandomNumber(1,5),0));
                // Asks for one mini card carrying valueGet copies; getMinisFragment can add fewer
                // if the shuffled list runs out.
                getMinisFragment(1,"Mini",valueGet);
                break;
            // Chest tiers differ only in their random ranges: gold up to 20, 50 or 100, gems up to
            // 5 or 10 for medium and max, and 1–2 or 3–4 hero cards.
            case "chest_hero_min":
                itemsFinisChest.add(new FinishChestList("Gold",imageGoldResource,getRandomNumber(1,20),0));
                // Every hero card gets the same valueGet fragments; only which heroes and how many
                // are random.
                getMinisFragment(getRandomNumber(1,2),"Hero",valueGet);
                break;
            case "chest_hero_medium":
                // The gems card lands at index 0, so it is the last card opened.
                itemsFinisChest.add(new FinishChestList("Gems",imageGemsResource,getRandomNumber(1,5),0));
                itemsFinisChest.add(new FinishChestList("Gold",imageGoldResource,getRandomNumber(1,50),0));
                getMinisFragment(getRandomNumber(1,2),"Hero",valueGet);
                break;
            case "chest_hero_max":
                itemsFinisChest.add(new FinishChestList("Gems",imageGemsResource,getRandomNumber(1,10),0));
                itemsFinisChest.add(new FinishChestList("Gold",imageGoldResource,getRandomNumber(1,100),0));
                // The max chest asks for 3 or 4 hero cards, each with valueGet fragments.
                getMinisFragment(getRandomNumber(3,4),"Hero",valueGet);
                break;
            // An unknown chest type leaves the list empty, so the first tap goes straight to the
            // summary.
            default:break;
        }

        //default retains the amount of chests to be opened in the future
        sizeChestFinish=itemsFinisChest.size();
        // sizeChestValueReal is decremented before use in clickListenerNew, so the first chest
        // shown is index size − 1.
        sizeChestValueReal=itemsFinisChest.size();
        txt_rewards_box_sh.setText("x"+sizeChestFinish); txt_rewards_box.setText("x"+sizeChestFinish);
    }



    // bring the number of cards you want from type Mini Or Hero in a random and ordered way
    public void getMinisFragment(int value,String typeMini,int fragmentsValue){
        // Stores the loaded list in the shared itemsMinis field and then shuffles it in place.
        itemsMinis=((MainActivity) getActivity()).profileData.getListMinis(typeMini);

        long seed = System.nanoTime();
        // A seed from the nanosecond clock gives a different order on each call.
        Collections.shuffle(itemsMinis, new Random(seed));

        // sizeList == sizeUnlockMinis means every card of this type is unlocked.
        int sizeList=itemsMinis.size();
        int sizeUnlockMinis=((MainActivity) getActivity()).profileData.getNumberMinisUnlock(typeMini);
        // The top level of each type: 7 for minis and 10 for heroes, the same caps that trigger
        // crystal coins in setLinearMinisAndHeroBasic.
        int sizeStar;
        if (typeMini.equalsIgnoreCase("Mini")){
            sizeStar=7;
        }else{
            sizeStar=10;
        }
        // Walks the shuffled list and adds cards until value cards have been added or the list
        // runs out, so fewer may be returned than requested.
        for(int i=0;i<sizeList;++i){
            int id=itemsMinis.get(i).getId();
            String image =itemsMinis.get(i).getImagePortrait();
            // value counts how many cards are still wanted; at 0 the search stops.
            if(value==0){
                break;
            }else{

                //Verify that you don't have any cards on list, if you buy all of a kind you get fragments
                if(!itemsMinis.get(i).isStatusUnlock() || itemsMinis.get(i).getLevel()>=sizeStar ){
                    //if you have all the minis and this one is already at the max level, it is still added
                    if(sizeUnlockMinis==sizeList && itemsMinis.get(i).getLevel()>=sizeStar){

                        // With every card unlocked, a card at the top level may still be drawn;
                        // its copies later become crystal coins.
                        itemsFinisChest.add(new FinishChestList(typeMini,image,fragmentsValue,id));
                    }else{

                        //there must be x amount of non restrictive units between pairs of new minis
                        int pb=((MainActivity) getActivity()).profileData.getPbNewMini();
                        // A locked card, or a maxed one while some cards are still locked, is
                        // added only when the stored counter is 0. For example, with the counter
                        // at 2, the next two such cards are skipped and the third is added, after
                        // which the counter resets to 3.
                        if(pb==0){

                            // A new card is added and counted against value.
                            itemsFinisChest.add(new FinishChestList(typeMini,image,fragmentsValue,id));
                            // Decremented here, with continue below skipping the decrement at the
                            // end of the loop, so it is counted only once.
                            --value;
                            ((MainActivity) getActivity()).profileData.setPbNewMini(3);
                            // Skips the common value-- below, since value was already lowered
                            // above.
                            continue;
                        }else{
                            // Each skipped card lowers the stored counter by one and is passed
                            // over without using up a card slot.
                            --pb;
                            ((MainActivity) getActivity()).profileData.setPbNewMini(pb);
                            // The card is not added, and the loop goes on to the next shuffled
                            // card.
                            continue;
                        }
                    }

                }else{
                    // An unlocked card below the top level is always added.
                    itemsFinisChest.add(new FinishChestList(typeMini,image,fragmentsValue,id));
                }
                // Counts the card just added in either branch above.
                value--;
            }

        }

    }


    /**
     * Returns a value from min to max inclusive; for example, (1, 5) uses nextInt(5), which gives
     * 0–4, and adds 1 to give 1–5.
     */
    private int getRandomNumber(int min,int max) {
        // Creates a new Random on every call.
        return new Random().nextInt(max - min + 1) + min;
    }

    //change imageview Through a string
    //parameters --> (Image Name,image Resource)
    public void setImageInString(String imageName,ImageView imageResource){
        // Looks up the drawable by entry name in this app's package; getIdentifier returns 0 when
        // no drawable has that name.
        try {
            // A missing resource is caught and ignored, so the image view keeps whatever it showed
            // before.
            imageResource.setImageResource(getContext().getResources().getIdentifier(imageName, "drawable", getContext().getPackageName()));
        }catch (Resources.NotFoundException e){}
    }

    //Get the level Mini image progress for the animation level .
    //Parameters --> (level image progress mini op progress)
    public int getImageLevelMiniProgressFind(int positionImage){
        // Maps a level to its progress strip image: 0 to 6 each have their own image, and any
        // level from 7 up uses the level 7 image.
        int image=0;
        if(positionImage==0){
            image=R.drawable.ic_level_mini_0_chest;
        }else if(positionImage==1){
            image=R.drawable.ic_level_mini_1_chest;
        }else if(positionImage==2){
            image=R.drawable.ic_level_mini_2_chest;
        }else if(positionImage==3){
            image=R.drawable.ic_level_mini_3_chest;
        }else if(positionImage==4){
            image=R.drawable.ic_level_mini_4_chest;
        }else if(positionImage==5){
            image=R.drawable.ic_level_mini_5_chest;
        }else if(positionImage==6){
            image=R.drawable.ic_level_mini_6_chest;
        }else if(positionImage>=7){
            // Levels above 7 can occur during the animation, which counts past 7 without a cap, so
            // they also use this image.
            image=R.drawable.ic_level_mini_7_chest;
        }
        return image;
    }
}
