/*
 * Lists chests from ChestOpenList, each showing its chest image and a price label whose form
 * depends on a cost kind string. "Video" shows the word plus a TV icon, "Gems" and "Gold" show the
 * numeric cost with the matching resource icon, and "Free" shows a string resource with no icon.
 * Tapping a chest's button forwards only its adapter position to ItemsChestClick. The adapter
 * keeps no selection state of its own, so the click handler must look up the chest from its own
 * copy of the list.
 */
package com.galvebex.chestsimulatorforclashmini.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsChestClick;
import com.galvebex.chestsimulatorforclashmini.R;
import com.galvebex.chestsimulatorforclashmini.UIList.ChestOpenList;

import java.util.List;

public class ChestAdapter extends RecyclerView.Adapter<ChestAdapter.ViewHolder> {


    List<ChestOpenList> items;
    Context context;
    private ItemsChestClick itemsClick;

    public ChestAdapter(List<ChestOpenList> items, Context context, ItemsChestClick itemsClick) {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
    }


    @Override
    public ChestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_chest, parent, false);
        return new ChestAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChestAdapter.ViewHolder holder, int position) {
        final ChestOpenList list = items.get(position);

        // getImageChest is used directly as a drawable resource id.
        holder.image_chest_fg.setImageResource(list.getImageChest());

        // Cost kinds are matched case-insensitively. A kind outside these four sets nothing, so
        // the row keeps the text, icon and visibility of whatever the recycled holder showed
        // before.
        if (list.getIdCostChest().equalsIgnoreCase("Video")) {
            holder.txt_cost_chest_fg_sh.setText("Video");
            holder.txt_cost_chest_fg.setText("Video");
            holder.cost_chest_fg.setImageResource(R.drawable.icon_brawltv);
            // Each priced branch sets the icon back to VISIBLE because a recycled holder may come
            // from a "Free" row, which hides it.
            holder.cost_chest_fg.setVisibility(View.VISIBLE);

        } else if (list.getIdCostChest().equalsIgnoreCase("Gems")) {
            // The price is converted with String.valueOf and written to both the outline view and
            // the fill view so the two stay aligned.
            holder.txt_cost_chest_fg_sh.setText(String.valueOf(list.getCostChest()));
            holder.txt_cost_chest_fg.setText(String.valueOf(list.getCostChest()));
            holder.cost_chest_fg.setImageResource(R.drawable.ic_icon_resource_gems);
            holder.cost_chest_fg.setVisibility(View.VISIBLE);


        } else if (list.getIdCostChest().equalsIgnoreCase("Gold")) {
            holder.txt_cost_chest_fg_sh.setText(String.valueOf(list.getCostChest()));
            holder.txt_cost_chest_fg.setText(String.valueOf(list.getCostChest()));
            holder.cost_chest_fg.setImageResource(R.drawable.ic_icon_resource_gold);
            holder.cost_chest_fg.setVisibility(View.VISIBLE);

        } else if (list.getIdCostChest().equalsIgnoreCase("Free")) {
            // A free chest shows the fragment_chest_mini string in both text views and hides the
            // cost icon, since there is no currency to show.
            holder.txt_cost_chest_fg_sh.setText(context.getString(R.string.fragment_chest_mini));
            holder.txt_cost_chest_fg.setText(context.getString(R.string.fragment_chest_mini));
            holder.cost_chest_fg.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image_chest_fg;
        LinearLayout btn_chest;
        ImageView cost_chest_fg;
        TextView txt_cost_chest_fg_sh, txt_cost_chest_fg;


        public ViewHolder(View itemView) {
            super(itemView);

            image_chest_fg = itemView.findViewById(R.id.image_chest_fg);
            btn_chest = itemView.findViewById(R.id.btn_chest);
            cost_chest_fg = itemView.findViewById(R.id.cost_chest_fg);
            txt_cost_chest_fg_sh = itemView.findViewById(R.id.txt_cost_chest_fg_sh);
            txt_cost_chest_fg = itemView.findViewById(R.id.txt_cost_chest_fg);


            // Outline text drawn behind the main label
            txt_cost_chest_fg_sh.getPaint().setStyle(Paint.Style.STROKE);
            // Draws the stroked copy as a 6-pixel outline beneath the filled price text.
            txt_cost_chest_fg_sh.getPaint().setStrokeWidth(6f);

            btn_chest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is passed on, and it is NO_POSITION (-1) if the row has
                    // been removed from the adapter.
                    itemsClick.onItemClickListener(getAdapterPosition());

                }
            });
        }
    }

}
