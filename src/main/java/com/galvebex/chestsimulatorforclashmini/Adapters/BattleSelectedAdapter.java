/*
 * Binds a list of BattleMiniList entries to items_battle_minis rows and highlights one row as the
 * selected slot. Each bind shows the selection icon only on the row whose index equals
 * positionSelected. It loads the mini's picture by drawable name when the id is nonzero, and shows
 * a level badge plus elixir cost for "Mini" entries or a fixed hero badge for anything else. A tap
 * reports the row's position to ItemsBattleClick first, then moves the selection to that row and
 * rebinds every row.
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

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsBattleClick;
import com.galvebex.chestsimulatorforclashmini.R;
import com.galvebex.chestsimulatorforclashmini.UIList.BattleMiniList;

import java.util.List;

public class BattleSelectedAdapter extends RecyclerView.Adapter<BattleSelectedAdapter.ViewHolder> {

    /**
     * Index of the highlighted row, shared by every ViewHolder because ViewHolder is an inner
     * class. It starts at 8, so a list of eight or fewer items shows no highlight until a row is
     * tapped.
     */
    int positionSelected = 8;

    List<BattleMiniList> items;
    Context context;
    private ItemsBattleClick itemsClick;

    public BattleSelectedAdapter(List<BattleMiniList> items, Context context, ItemsBattleClick itemsClick) {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
    }

    @Override
    public BattleSelectedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_battle_minis, parent, false);
        return new BattleSelectedAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BattleSelectedAdapter.ViewHolder holder, int position) {
        final BattleMiniList list = items.get(position);

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // icon state of the row they last showed.
        if (positionSelected == position) {
            holder.icon_image_mini_selected.setVisibility(View.VISIBLE);
        } else {
            holder.icon_image_mini_selected.setVisibility(View.GONE);
        }


        // An id of 0 marks an empty slot, so the picture is hidden instead of keeping whatever a
        // recycled holder last showed.
        if (list.getIdMini() != 0) {
            holder.image_mini_battle.setVisibility(View.VISIBLE);

            // Small images get a top padding of _12sdp so they sit lower in the frame, while large
            // images fill it with no padding.
            if (list.isLargueImage()) {
                holder.image_mini_battle.setPadding(0, 0, 0, 0);
            } else {
                int margin = context.getResources().getDimensionPixelSize(R.dimen._12sdp);
                holder.image_mini_battle.setPadding(0, margin, 0, 0);
            }

            try {
                // The image is looked up by its drawable name, and getIdentifier returns 0 when no
                // drawable has that name. The catch swallows Resources.NotFoundException so a bad
                // name does not abort the rest of the bind.
                int drawableResourceId = context.getResources().getIdentifier(list.getImageMini(), "drawable", context.getPackageName());
                holder.image_mini_battle.setImageResource(drawableResourceId);
            } catch (Resources.NotFoundException e) {

            }

        } else {
            holder.image_mini_battle.setVisibility(View.GONE);
        }


        // The type is compared case-insensitively, so "mini" and "MINI" also match. Every other
        // type takes the hero badge and hides the elixir cost.
        if (list.getIdType().equalsIgnoreCase("Mini")) {
            holder.image_level_mini_battle.setImageResource(getImageLevelMini(list.getLevelMini()));

            holder.linear_elixir_cost_battle.setVisibility(View.VISIBLE);
            // The same cost goes to the stroked view and the filled view, which overlap to draw
            // outlined text.
            holder.txt_elixir_cost_battle_sh.setText(String.valueOf(list.getElixirCost()));
            holder.txt_elixir_cost_battle.setText(String.valueOf(list.getElixirCost()));

        } else {
            holder.image_level_mini_battle.setImageResource(R.drawable.ic_level_hero_second);
            holder.linear_elixir_cost_battle.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps a level to one of four badge tiers by upper bound: up to 1, 2 to 3, 4 to 6, and 7 or
     * more. For example, level 5 fails the first two tests, passes levelMini <= 6, and gets
     * ic_level_mini_2_second.
     */
    public int getImageLevelMini(int levelMini) {
        if (levelMini <= 1) {
            return R.drawable.ic_level_mini_0_second;

        } else if (levelMini <= 3) {
            return R.drawable.ic_level_mini_1_second;

        } else if (levelMini <= 6) {
            return R.drawable.ic_level_mini_2_second;

        } else if (levelMini >= 7) {
            return R.drawable.ic_level_mini_3_second;
        } else
            return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout main_linear_battle;

        ImageView image_level_mini_battle;
        ImageView image_mini_battle;
        ImageView icon_image_mini_selected;


        RelativeLayout linear_elixir_cost_battle;
        TextView txt_elixir_cost_battle_sh;
        TextView txt_elixir_cost_battle;

        public ViewHolder(View itemView) {
            super(itemView);

            main_linear_battle = itemView.findViewById(R.id.main_linear_battle);

            image_level_mini_battle = itemView.findViewById(R.id.image_level_mini_battle);
            image_mini_battle = itemView.findViewById(R.id.image_mini_battle);

            linear_elixir_cost_battle = itemView.findViewById(R.id.linear_elixir_cost_battle);
            txt_elixir_cost_battle_sh = itemView.findViewById(R.id.txt_elixir_cost_battle_sh);
            txt_elixir_cost_battle = itemView.findViewById(R.id.txt_elixir_cost_battle);
            icon_image_mini_selected = itemView.findViewById(R.id.icon_image_mini_selected);

            // Outline text drawn behind the main label
            txt_elixir_cost_battle_sh.getPaint().setStyle(Paint.Style.STROKE);
            // Draws the text as a 6-pixel outline only, so the filled label on top appears
            // bordered.
            txt_elixir_cost_battle_sh.getPaint().setStrokeWidth(6f);

            main_linear_battle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback receives the position before positionSelected changes.
                    // getAdapterPosition returns NO_POSITION (-1) if the row is no longer bound.
                    itemsClick.onItemsClickBattle(getAdapterPosition());

                    positionSelected = getAdapterPosition();
                    // A full rebind is used because two rows change: the old selection loses its
                    // icon and the new one gains it.
                    notifyDataSetChanged();
                }
            });

        }
    }

}
