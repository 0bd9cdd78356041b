/*
 * Shows resource packs as shop cards, one per ShopResourceList entry. The ViewHolder finds its
 * views once and sends card taps, with the tapped position, to ItemsShopResourceGems.
 * onBindViewHolder sets the card background, the pack image, the amount received and a cost label
 * with its icon. The gold adapter uses the same layout and logic but a different background,
 * amount color and callback.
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

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsShopResourceGems;
import com.galvebex.chestsimulatorforclashmini.R;
import com.galvebex.chestsimulatorforclashmini.UIList.ShopResourceList;

import java.util.List;

public class ShopResourceGemsAdapter extends RecyclerView.Adapter<ShopResourceGemsAdapter.ViewHolder> {

    /**
     * Read on every bind and by getItemCount. The constructor keeps this list as given.
     */
    List<ShopResourceList> items;
    Context context;
    /**
     * Gets the position of the tapped card through onItemsClickResourceGems.
     */
    private ItemsShopResourceGems itemsClick;

    public ShopResourceGemsAdapter(List<ShopResourceList> items, Context context, ItemsShopResourceGems itemsClick) {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same card layout as the gold adapter, so the view ids below must exist in it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_shop_resources, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopResourceList shopResourceList = items.get(position);

        holder.full_image_shop_r.setBackgroundResource(R.drawable.ic_bg_shop_resource_gems);
        // getImageFull is passed straight to setImageResource, so it must hold a drawable resource
        // id, not a name.
        holder.image_resource_r.setImageResource(shopResourceList.getImageFull());
        holder.txt_value_get_resource.setText(String.valueOf(shopResourceList.getValueGetResource()));
        // The amount text and its outline copy get the same number.
        holder.txt_value_get_resource_sh.setText(String.valueOf(shopResourceList.getValueGetResource()));
        holder.txt_value_get_resource.setTextColor(context.getResources().getColor(R.color.colorItemsShopResourceGold));

        // Cost types match without regard to case. The Video branch shows the fixed word "Video",
        // while Gems and Gold show getValueCostResource with their own icon.
        if (shopResourceList.getIdTypeCost().equalsIgnoreCase("Video")){
            holder.txt_cost_resource.setText("Video");
            holder.image_icon_resource_r.setImageResource(R.drawable.icon_brawltv);
        }else{
            if (shopResourceList.getIdTypeCost().equalsIgnoreCase("Gems")){
                holder.txt_cost_resource.setText(String.valueOf(shopResourceList.getValueCostResource()));
                holder.image_icon_resource_r.setImageResource(R.drawable.ic_icon_resource_gems);
            }else{
                if (shopResourceList.getIdTypeCost().equalsIgnoreCase("Gold")){
                    holder.txt_cost_resource.setText(String.valueOf(shopResourceList.getValueCostResource()));
                    holder.image_icon_resource_r.setImageResource(R.drawable.ic_icon_resource_gold);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return items.size();
    }

    /**
     * This is an inner class so the click listener can reach the adapter's itemsClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView txt_cost_resource;
        ImageView image_icon_resource_r;
        TextView txt_value_get_resource;
        TextView txt_value_get_resource_sh;
        ImageView image_resource_r;
        LinearLayout full_image_shop_r;

        public ViewHolder(View view) {
            super(view);

            txt_cost_resource = view.findViewById(R.id.txt_cost_resource);
            image_icon_resource_r = view.findViewById(R.id.image_icon_resource_r);
            txt_value_get_resource = view.findViewById(R.id.txt_value_get_resource);
            txt_value_get_resource_sh = view.findViewById(R.id.txt_value_get_resource_sh);

            image_resource_r = view.findViewById(R.id.image_resource_r);
            full_image_shop_r = view.findViewById(R.id.full_image_shop_r);

            //Text Shadow
            txt_value_get_resource_sh.getPaint().setStyle(Paint.Style.STROKE);
            // The 6-pixel stroke stays on this TextView's Paint for every later bind, so it only
            // needs setting once.
            txt_value_get_resource_sh.getPaint().setStrokeWidth(6);

            //List Adapter Clicked
            full_image_shop_r.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the card is tapped, so it matches the item's
                    // current place in the list.
                    itemsClick.onItemsClickResourceGems(getAdapterPosition());
                }
            });

        }
    }
}
