/*
 * Shows the selected minis as compact cards inflated from items_selected_mini, one per MinisList
 * record. Binding sets the image, its top padding, the quest marker and a badge that depends on
 * the type. Records of type "Mini" show their elixir cost and a level-bucket image, and every
 * other type shows its level on hero art. A press on a card's button forwards the holder's adapter
 * position to the ItemsSelectedMiniClick callback.
 */
package com.galvebex.chestsimulatorforclashmini.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsSelectedMiniClick;
import com.galvebex.chestsimulatorforclashmini.List.MinisList;
import com.galvebex.chestsimulatorforclashmini.R;

import java.util.List;

public class SelectedMiniAdapter
        extends RecyclerView.Adapter<SelectedMiniAdapter.ViewHolder>
{
    private ItemsSelectedMiniClick itemsClick;
    /**
     * Stored by reference, not copied; getItemCount reads its size on every call.
     */
    List<MinisList> items;
    Context context;

    public SelectedMiniAdapter(List<MinisList> items,
                               Context context,ItemsSelectedMiniClick itemsClick)
    {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_selected_mini, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        MinisList m = items.get(position);

        //Set padding for large image
        if (m.isLargueImage()) {

            // A large image fills the card, while others get a _12sdp top inset; both branches
            // write the padding because a recycled holder keeps the previous record's value.
            holder.image_mini_selected.setPadding(0, 0, 0, 0);


        }
        else {

            int padding = context.getResources().getDimensionPixelSize(R.dimen._12sdp);
            holder.image_mini_selected.setPadding(0, padding, 0, 0);

        }

        // Both visibility states are set so a recycled holder does not keep a quest marker from
        // another record.
        if (m.isStatusQuest()) {

            holder.image_quest_selected.setVisibility(View.VISIBLE);

        }
        else {

            holder.image_quest_selected.setVisibility(View.GONE);

        }

        //Set Image Mini
        try{
            // The drawable is found by the name stored in the record; a
            // Resources.NotFoundException from the lookup or load is swallowed and the rest of the
            // card is still bound.
            int id = context.getResources().getIdentifier(m.getImage(), "drawable", context.getPackageName());
            holder.image_mini_selected.setImageResource(id);

        }catch (Resources.NotFoundException ignored){

        }

        // The type test ignores case, so "mini" and "MINI" also take the elixir branch; unlike the
        // collection cards, no lock state, fragment bar or level cap is shown here.
        if (m.getType().equalsIgnoreCase("Mini")) {

            holder.image_level_mini_selected.setImageResource(getImageLevelMini(m.getLevel()));
            holder.icon_level_and_elixir_selected.setBackgroundResource(R.drawable.ic_icon_elixir);

            //Set Elixir Cost
            holder.txt_elixir_cost_selected.setText(String.valueOf(m.getElixirCost()));
            holder.txt_elixir_cost_selected_sh.setText(String.valueOf(m.getElixirCost()));

            holder.bg_main_items_minis_selected.setBackgroundResource(R.drawable.ic_background_mini);

        }
        else {

            holder.image_level_mini_selected.setImageResource(R.drawable.ic_level_hero);
            holder.icon_level_and_elixir_selected.setBackgroundResource(R.drawable.ic_icon_level_hero);

            //Set Level Hero
            holder.txt_elixir_cost_selected.setText(String.valueOf(m.getLevel()));
            // Heroes reuse the elixir-cost text views to show their level, with the hero level
            // icon as the badge background.
            holder.txt_elixir_cost_selected_sh.setText(String.valueOf(m.getLevel()));

            holder.bg_main_items_minis_selected.setBackgroundResource(R.drawable.ic_background_hero);

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView bg_main_items_minis_selected, image_level_mini_selected,image_mini_selected,image_quest_selected;
        RelativeLayout btn_selected_mini,icon_level_and_elixir_selected;
        TextView txt_elixir_cost_selected,txt_elixir_cost_selected_sh;

        public ViewHolder(View itemView)
        {
            super(itemView);

            btn_selected_mini = itemView.findViewById(R.id.btn_selected_mini);
            bg_main_items_minis_selected = itemView.findViewById(R.id.bg_main_items_minis_selected);
            image_level_mini_selected = itemView.findViewById(R.id.image_level_mini_selected);
            image_mini_selected = itemView.findViewById(R.id.image_mini_selected);
            icon_level_and_elixir_selected = itemView.findViewById(R.id.icon_level_and_elixir_selected);
            txt_elixir_cost_selected = itemView.findViewById(R.id.txt_elixir_cost_selected);
            txt_elixir_cost_selected_sh = itemView.findViewById(R.id.txt_elixir_cost_selected_sh);
            image_quest_selected = itemView.findViewById(R.id.image_quest_selected);

            //Set Shadow
            txt_elixir_cost_selected_sh.getPaint().setStyle(Paint.Style.STROKE);
            // The outline copy draws only a 6-pixel stroke of its glyphs and always gets the same
            // text as txt_elixir_cost_selected.
            txt_elixir_cost_selected_sh.getPaint().setStrokeWidth(6);

            btn_selected_mini.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time and is RecyclerView.NO_POSITION (-1) if the
                    // holder is unbound at that moment; it is passed on unchanged.
                    itemsClick.onItemsClickSelectedMini(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Uses the same buckets as the collection adapter: 1 or less, 2 to 3, 4 to 6, and 7 or more.
     * Level 3, for example, passes the second test and returns ic_level_mini_1. The last test
     * always holds when reached, so 0 is never returned.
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
