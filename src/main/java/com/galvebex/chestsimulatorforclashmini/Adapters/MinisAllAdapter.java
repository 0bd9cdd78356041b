/*
 * Binds a list of MinisList records to collection cards inflated from items_minis, one card per
 * entry. onBindViewHolder picks each card's look from the record's type ("Mini" or any other type,
 * which is drawn as a hero), its unlock flag, its fragment counts and its level. Locked cards are
 * greyed with a zero-saturation colour filter. Cards whose type differs from the idType given at
 * construction keep their place but are invisible. Holders are recycled, so each branch sets every
 * view it touches to a known state. Taps and long presses on a card go to the ItemsClickCollection
 * callback with the card's adapter position.
 */
package com.galvebex.chestsimulatorforclashmini.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsClickCollection;
import com.galvebex.chestsimulatorforclashmini.List.MinisList;
import com.galvebex.chestsimulatorforclashmini.R;

import java.util.List;

public class MinisAllAdapter
        extends RecyclerView.Adapter<MinisAllAdapter.ViewHolder>
{

    /**
     * Receives both the click and the long-click of every holder, each called with the adapter
     * position read at the moment of the touch.
     */
    private ItemsClickCollection itemsClick;
    Context context;
    /**
     * Stored by reference, not copied, and read live by getItemCount and onBindViewHolder, so its
     * size and contents must match what the RecyclerView was last told.
     */
    List<MinisList> items;
    /**
     * Compared case-insensitively with each record's type to decide whether that card is shown; it
     * must be non-null because equalsIgnoreCase is called on it.
     */
    String idType;

    public MinisAllAdapter(List<MinisList> items,
                           Context context,ItemsClickCollection itemsClick,
                           String idType)
    {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
        this.idType = idType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_minis, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        MinisList minis = items.get(position);

        //Set Image Mini
        try {
            // The drawable is looked up by the name stored in the record, so that name must match
            // a drawable resource in this package; a Resources.NotFoundException from the lookup
            // or the load is swallowed and binding carries on.
            int id = context.getResources().getIdentifier(minis.getImage(), "drawable", context.getPackageName());

            holder.image_mini.setImageResource(id);

        } catch (Resources.NotFoundException ignored) {

        }


        // INVISIBLE rather than GONE keeps the card's space in the layout, so records of other
        // types leave blank slots instead of collapsing.
        if (idType.equalsIgnoreCase(minis.getType())) {

            holder.main_relative.setVisibility(View.VISIBLE);

        }
        else {

            holder.main_relative.setVisibility(View.INVISIBLE);

        }

        // Large images fill the card, while others are pushed down by the _12sdp dimension; both
        // branches write the padding so a recycled holder never keeps the other case's inset.
        if (minis.isLargueImage()) {

            holder.image_mini.setPadding(0, 0, 0, 0);

        }
        else {

            int padding_top = context.getResources().getDimensionPixelSize(R.dimen._12sdp);
            holder.image_mini.setPadding(0, padding_top, 0, 0);

        }

        if (minis.isStatusUnlock())
        {
            //Fragments Settings
            int fragments_now = minis.getFragmentsNow();
            int fragments_future = minis.getFragmentsFuture();

            // The card is upgrade-ready once owned fragments reach the target: 20/20 or 25/20
            // shows the upgrade text, icon and progress style, while 12/20 shows the text "12/20"
            // with the normal bar style.
            if (fragments_now >= fragments_future) {

                holder.txt_fragments_mini_sh.setText(context.getString(R.string.fragment_chest_open_upgrade));
                holder.txt_fragments_mini.setText(context.getString(R.string.fragment_chest_open_upgrade));
                holder.image_upgrade_hero.setImageResource(R.drawable.ic_icon_upgrade_hero);

                holder.progress_level_mini.setProgressDrawable(context.getResources().getDrawable(R.drawable.desing_progress_upgrade_hero));

            }
            else {

                holder.progress_level_mini.setProgressDrawable(context.getResources().getDrawable(R.drawable.desing_progress_bar_items_minis));

                holder.image_upgrade_hero.setImageResource(R.drawable.ic_icon_fragment_level);
                //Set fragments text

                holder.txt_fragments_mini_sh.setText(fragments_now + "/" + fragments_future);
                holder.txt_fragments_mini.setText(fragments_now + "/" + fragments_future);
            }


            //Set max,progress progress_level_mini
            holder.progress_level_mini.setMax(fragments_future);
            // Max is set before progress because ProgressBar clamps progress to the current max:
            // with a recycled max of 5, setting progress 12 first would leave it at 5 after the
            // max became 20.
            holder.progress_level_mini.setProgress(fragments_now);

            // Unlocked cards hide the lock image and show the cost or level badge; the locked
            // branch below does the reverse.
            holder.image_mini_lock.setVisibility(View.GONE);
            holder.icon_level_and_elixir.setVisibility(View.VISIBLE);

            // Only the type "Mini", in any letter case, gets the elixir cost and the bucketed
            // level art; every other type takes the hero branch.
            if (minis.getType().equalsIgnoreCase("Mini")) {

                //Set Elixir Cost
                holder.txt_elixir_cost.setText(String.valueOf(minis.getElixirCost()));
                holder.txt_elixir_cost_sh.setText(String.valueOf(minis.getElixirCost()));

                holder.txt_elixir_cost_sh.setTextColor(context.getResources().getColor(R.color.darkText));

                holder.icon_level_and_elixir.setBackgroundResource(R.drawable.ic_icon_elixir);

                // The level is bucketed by getImageLevelMini, so level 5, for example, shows
                // ic_level_mini_2.
                holder.image_level_mini.setImageResource(getImageLevelMini(minis.getLevel()));

                holder.bg_main_items_minis.setBackgroundResource(R.drawable.ic_background_mini);

                // From level 7 a mini replaces its fragment bar with the items_minis2 text; a hero
                // reaches the same state at level 10 in the branch below.
                if (minis.getLevel() >= 7) {

                    holder.linear_progress_level_mini.setVisibility(View.GONE);

                    holder.text_locked.setVisibility(View.VISIBLE);

                    holder.txt_lock_mini_sh.setText(context.getString(R.string.items_minis2));
                    holder.txt_lock_mini.setText(context.getString(R.string.items_minis2));
                }
                else {

                    holder.linear_progress_level_mini.setVisibility(View.VISIBLE);
                    holder.text_locked.setVisibility(View.GONE);

                }

            }
            else {

                //Set Level Hero
                holder.txt_elixir_cost.setText(String.valueOf(minis.getLevel()));
                // Heroes reuse the elixir-cost text views to show their level, with a hero colour
                // on the outline copy and the hero level icon as the badge background.
                holder.txt_elixir_cost_sh.setText(String.valueOf(minis.getLevel()));

                holder.txt_elixir_cost_sh.setTextColor(context.getResources().getColor(R.color.darkTextHero));

                holder.icon_level_and_elixir.setBackgroundResource(R.drawable.ic_icon_level_hero);

                holder.image_level_mini.setImageResource(R.drawable.ic_level_hero);

                holder.bg_main_items_minis.setBackgroundResource(R.drawable.ic_background_hero);

                if (minis.getLevel() >= 10) {

                    holder.linear_progress_level_mini.setVisibility(View.GONE);

                    holder.text_locked.setVisibility(View.VISIBLE);

                    holder.txt_lock_mini_sh.setText(context.getString(R.string.items_minis2));
                    holder.txt_lock_mini.setText(context.getString(R.string.items_minis2));

                }
                else {

                    holder.linear_progress_level_mini.setVisibility(View.VISIBLE);
                    holder.text_locked.setVisibility(View.GONE);

                }
            }

            // Full saturation gives the image its colours back, undoing the grey a recycled holder
            // may still carry from a locked record.
            changeColorImage(holder.image_mini, 1);
            changeColorImage(holder.image_level_mini, 1);

        }
        else
        {
            // Locked records get the plain background, hide the fragment bar and badge, and show
            // the lock image with the items_minis text; the level art falls back to the lowest
            // mini icon or the hero icon.
            holder.bg_main_items_minis.setBackgroundResource(R.drawable.ic_background_without);

            if (minis.getType().equalsIgnoreCase("Mini")) {

                holder.image_level_mini.setImageResource(R.drawable.ic_level_mini_0);
            }
            else {

                holder.image_level_mini.setImageResource(R.drawable.ic_level_hero);

            }

            holder.linear_progress_level_mini.setVisibility(View.GONE);
            holder.image_mini_lock.setVisibility(View.VISIBLE);
            holder.icon_level_and_elixir.setVisibility(View.GONE);
            holder.text_locked.setVisibility(View.VISIBLE);

            holder.txt_lock_mini_sh.setText(context.getString(R.string.items_minis));
            holder.txt_lock_mini.setText(context.getString(R.string.items_minis));

            changeColorImage(holder.image_mini, 0);
            changeColorImage(holder.image_level_mini, 0);

        }

        if (minis.isStatusQuest()) {

            holder.image_quest.setVisibility(View.VISIBLE);

        }
        else {

            holder.image_quest.setVisibility(View.GONE);

        }
    }

    /**
     * Replaces any colour filter on the view with a saturation matrix; the int is widened to the
     * float ColorMatrix takes, so 0 gives greyscale and 1 leaves the image unchanged.
     */
    public void changeColorImage(ImageView v, int _saturation)
    {
        ColorMatrix matrix = new ColorMatrix();

        // Saturation 0 turns the ImageView black and white, 1 keeps the colors
        matrix.setSaturation(_saturation);

        // Set the matrix to Imageview
        v.setColorFilter(new ColorMatrixColorFilter(
                matrix));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up every view of one card once, when the holder is created, and attaches its
     * listeners; onBindViewHolder then only writes to these references.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {

        ImageView image_upgrade_hero;
        RelativeLayout linear_progress_level_mini;
        ProgressBar progress_level_mini;
        TextView txt_fragments_mini_sh,txt_fragments_mini,txt_elixir_cost,txt_elixir_cost_sh,txt_lock_mini;
        TextView txt_lock_mini_sh;
        ImageView bg_main_items_minis,image_mini,image_mini_lock,image_quest,image_level_mini;
        RelativeLayout text_locked,icon_level_and_elixir,main_relative;

        public ViewHolder(View itemView)
        {
            super(itemView);

            image_upgrade_hero = itemView.findViewById(R.id.image_upgrade_hero);
            linear_progress_level_mini = itemView.findViewById(R.id.linear_progress_level_mini);
            progress_level_mini = itemView.findViewById(R.id.progress_level_mini);
            txt_fragments_mini_sh = itemView.findViewById(R.id.txt_fragments_mini_sh);
            txt_fragments_mini = itemView.findViewById(R.id.txt_fragments_mini);
            bg_main_items_minis = itemView.findViewById(R.id.bg_main_items_minis);
            text_locked = itemView.findViewById(R.id.text_locked);
            main_relative = itemView.findViewById(R.id.main_relative);
            icon_level_and_elixir = itemView.findViewById(R.id.icon_level_and_elixir);
            txt_elixir_cost = itemView.findViewById(R.id.txt_elixir_cost);
            txt_elixir_cost_sh = itemView.findViewById(R.id.txt_elixir_cost_sh);
            txt_lock_mini_sh = itemView.findViewById(R.id.txt_lock_mini_sh);
            txt_lock_mini = itemView.findViewById(R.id.txt_lock_mini);

            image_mini_lock = itemView.findViewById(R.id.image_mini_lock);
            image_quest = itemView.findViewById(R.id.image_quest);
            image_mini = itemView.findViewById(R.id.image_mini);
            image_level_mini = itemView.findViewById(R.id.image_level_mini);

            //Set Shadow
            txt_elixir_cost_sh.getPaint().setStyle(Paint.Style.STROKE);
            // Each _sh text view draws only a 6-pixel outline of its glyphs and is always given
            // the same text as its plain partner.
            txt_elixir_cost_sh.getPaint().setStrokeWidth(6);

            txt_lock_mini_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_lock_mini_sh.getPaint().setStrokeWidth(6);

            txt_fragments_mini_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_fragments_mini_sh.getPaint().setStrokeWidth(6);

            // setup click listeners
            main_relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so it reflects later inserts or
                    // removals; it is RecyclerView.NO_POSITION (-1) if the holder has no position
                    // at that moment, and that value is passed on unchanged.
                    itemsClick.onClickCollection(getAdapterPosition());
                }
            });

            main_relative.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemsClick.onLongClickCollection(getAdapterPosition());
                    // Returning true consumes the long press, so the click listener does not also
                    // fire when the finger lifts.
                    return true;
                }
            });

        }
    }

    /**
     * Maps a mini's level to one of four badge images: 1 or less gives ic_level_mini_0, 2 to 3
     * gives _1, 4 to 6 gives _2, and 7 or more gives _3. The last test always holds when it is
     * reached, so the 0 default is never returned. Level 5, for example, fails the first two tests
     * and lands on ic_level_mini_2.
     */
    public int getImageLevelMini(int level)
    {
        int id = 0;

        if (level <= 1) {

            id = R.drawable.ic_level_mini_0;

        }
        else if (level <= 3) {

            id = R.drawable.ic_level_mini_1;

        }
        else if (level <= 6) {

            id = R.drawable.ic_level_mini_2;

        }
        else if (level >= 7) {

            id = R.drawable.ic_level_mini_3;

        }

        return id;
    }

}
