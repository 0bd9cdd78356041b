/*
 * Shows the rewards produced by opening a chest, one row per FinishChestList entry, without
 * handling any clicks. Each row loads its portrait from a drawable name, picks a box background
 * from the entry's type, and prints the received amount as outlined text. The list is only read,
 * so the rows change only when the caller changes the list and notifies the adapter.
 */
package com.galvebex.chestsimulatorforclashmini.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.R;
import com.galvebex.chestsimulatorforclashmini.UIList.FinishChestList;

import java.util.List;

public class FinishChestAdapter extends RecyclerView.Adapter<FinishChestAdapter.ViewHolder> {

    int positionSelected = 2;

    List<FinishChestList> items;
    Context context;

    public FinishChestAdapter(List<FinishChestList> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public FinishChestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_finish_chest, parent, false);
        return new FinishChestAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FinishChestAdapter.ViewHolder holder, int position) {
        final FinishChestList list = items.get(position);

        try {
            // The portrait is resolved from a drawable name. The catch keeps a
            // Resources.NotFoundException from aborting the bind, so the amount and background are
            // still set.
            int drawableResourceId = context.getResources().getIdentifier(list.getImage(), "drawable", context.getPackageName());
            holder.image_protrait_mini_cf.setImageResource(drawableResourceId);

        } catch (Resources.NotFoundException e) {

        }

        // Gold, Gems, Hero and any unrecognised type all get the hero box background. Only "Mini",
        // matched case-insensitively, gets the mini box.
        if (list.getIdType().equalsIgnoreCase("Gold") || list.getIdType().equalsIgnoreCase("Gems") || list.getIdType().equalsIgnoreCase("Hero")) {
            holder.full_image_shop_m.setBackgroundResource(R.drawable.ic_bg_items_box_hero);

        } else if (list.getIdType().equalsIgnoreCase("Mini")) {
            holder.full_image_shop_m.setBackgroundResource(R.drawable.ic_bg_items_box_mini);

        } else {
            holder.full_image_shop_m.setBackgroundResource(R.drawable.ic_bg_items_box_hero);

        }

        // The amount is written to both the stroked and the filled text view so they overlap
        // exactly. For example, a value of 250 shows "250" outlined.
        holder.txt_number_get_items_sh.setText(String.valueOf(list.getValueGet()));
        holder.txt_number_get_items.setText(String.valueOf(list.getValueGet()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout full_image_shop_m;
        ImageView image_protrait_mini_cf;

        TextView txt_number_get_items_sh;
        TextView txt_number_get_items;

        public ViewHolder(View itemView) {
            super(itemView);

            full_image_shop_m = itemView.findViewById(R.id.full_image_shop_m);
            image_protrait_mini_cf = itemView.findViewById(R.id.image_protrait_mini_cf);
            txt_number_get_items_sh = itemView.findViewById(R.id.txt_number_get_items_sh);
            txt_number_get_items = itemView.findViewById(R.id.txt_number_get_items);

            // Outline text drawn behind the main label
            txt_number_get_items_sh.getPaint().setStyle(Paint.Style.STROKE);
            // Uses a 7-pixel stroke for the outline copy of the amount.
            txt_number_get_items_sh.getPaint().setStrokeWidth(7f);
        }
    }


}
