/*
 * Fills shop offer cards, inflated from items_shop_minis, from a list of ShopMinis records, each
 * drawn on the hero shop background. A card shows the name, the value-left count with the
 * items_shop1 text, fragment progress, the fragments the offer grants and its price. The price
 * area depends on the value-left count and the cost type. A nonzero count shows a Video, Gems or
 * Gold price with its icon, while zero shows the items_shop2 text and the bg_verification_left
 * overlay. A tap anywhere on the card passes the holder's adapter position to the ItemsShopHeroes
 * callback.
 */
package com.galvebex.chestsimulatorforclashmini.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsShopHeroes;
import com.galvebex.chestsimulatorforclashmini.List.ShopMinis;
import com.galvebex.chestsimulatorforclashmini.R;

import java.util.List;

public class ShopHeroesAdapter
        extends RecyclerView.Adapter<ShopHeroesAdapter.ViewHolder>
{
    /**
     * Called with the adapter position each time a card is tapped.
     */
    private ItemsShopHeroes itemsClick;
    /**
     * Stored by reference, not copied; getItemCount reads its size on every call.
     */
    List<ShopMinis> items;
    Context context;
    String idType;

    public ShopHeroesAdapter(List<ShopMinis> items,
                          Context context,ItemsShopHeroes itemsClick)
    {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_shop_minis, parent, false);
        return new ShopHeroesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        ShopMinis shopMinis = items.get(position);

        // The background is the same for every card but is set on each bind, so a holder's
        // background never depends on an earlier record.
        holder.full_image_shop_m.setBackgroundResource(R.drawable.ic_background_items_shop_heroes);

        holder.txt_name_mini.setText(shopMinis.getNameMini());
        holder.txt_name_mini_sh.setText(shopMinis.getNameMini());

        // A value left of 3, for example, shows "3 " followed by the items_shop1 string.
        holder.txt_value_left_fragment.setText(String.valueOf(shopMinis.getValueLeft()) + " "+
                context.getString(R.string.items_shop1));

        //Set Image Mini
        try {
            // The icon is found by the name stored in the record; a Resources.NotFoundException
            // from the lookup or load is swallowed and binding continues.
            int id = context.getResources().getIdentifier(shopMinis.getImageIcon(), "drawable", context.getPackageName());
            holder.image_mini_icon_shop.setImageResource(id);
        }
        catch (Resources.NotFoundException ignored) {

        }

        //Set Fragment Level
        int fragment_now = shopMinis.getFragmentNow();
        int fragment_future = shopMinis.getFragmentFuture();

        // 8 owned fragments out of 20 needed, for example, shows "8/20" on both the text and its
        // outline copy.
        holder.txt_fragments_mini_shop_sh.setText(fragment_now + "/" + fragment_future);
        holder.txt_fragments_mini_shop.setText(fragment_now + "/" + fragment_future);

        Drawable draw = context.getResources().getDrawable(R.drawable.desing_progress_bar_items_shop_hero);
        holder.progress_shop_mini.setProgressDrawable(draw);

        // Max is set before progress because ProgressBar clamps progress to the current max; with
        // a recycled max of 5, setting progress 8 first would leave 5 after the max became 20.
        holder.progress_shop_mini.setMax(fragment_future);
        holder.progress_shop_mini.setProgress(fragment_now);

        // A grant of 5 fragments, for example, is shown as "+5".
        holder.txt_value_get_fragment_sh.setText(String.valueOf("+"+shopMinis.getValueGetFragments()));
        holder.txt_value_get_fragment.setText(String.valueOf("+"+shopMinis.getValueGetFragments()));

        // Only the fill text gets the shop-hero colour, and the outline copy keeps its own colour.
        holder.txt_value_get_fragment.setTextColor(context.getResources().getColor(R.color.colorItemsShopHero));


        // Any nonzero count, negative included, shows a price, and only exactly zero takes the
        // else branch.
        if (shopMinis.getValueLeft() != 0) {

            holder.bg_verification_left.setVisibility(View.GONE);

            holder.image_icon_resource_m.setVisibility(View.VISIBLE);

            // Cost types are matched case-insensitively. Video shows a fixed label, while Gems and
            // Gold show getValueCost with their resource icon. A cost type other than these three
            // sets neither the label nor the icon.
            if (shopMinis.getIdTypeCost().equalsIgnoreCase("Video")) {

                holder.txt_value_cost_m.setText("VIDEO");
                holder.image_icon_resource_m.setImageResource(R.drawable.icon_brawltv);

            }
            else if (shopMinis.getIdTypeCost().equalsIgnoreCase("Gems")) {

                holder.txt_value_cost_m.setText(String.valueOf(shopMinis.getValueCost()));
                holder.image_icon_resource_m.setImageResource(R.drawable.ic_icon_resource_gems);

            }
            else if (shopMinis.getIdTypeCost().equalsIgnoreCase("Gold")) {

                holder.txt_value_cost_m.setText(String.valueOf(shopMinis.getValueCost()));
                holder.image_icon_resource_m.setImageResource(R.drawable.ic_icon_resource_gold);

            }

        }
        else {

            // The zero branch hides the resource icon and shows bg_verification_left; the branch
            // above undoes both, which a recycled holder needs.
            holder.txt_value_cost_m.setText(context.getString(R.string.items_shop2));
            holder.image_icon_resource_m.setVisibility(View.GONE);
            holder.bg_verification_left.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up every view of one card once, when the holder is created, and attaches the card's
     * click listener; binding only writes to these references.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt_name_mini,txt_name_mini_sh, txt_value_left_fragment,
                txt_fragments_mini_shop_sh, txt_fragments_mini_shop,txt_value_get_fragment_sh
                ,txt_value_get_fragment,txt_value_cost_m;
        ProgressBar progress_shop_mini;
        LinearLayout full_image_shop_m;
        ImageView image_mini_icon_shop,image_icon_resource_m;
        View bg_verification_left;

        public ViewHolder(View itemView)
        {
            super(itemView);

            bg_verification_left = itemView.findViewById(R.id.bg_verification_left);
            full_image_shop_m = itemView.findViewById(R.id.full_image_shop_m);
            txt_name_mini = itemView.findViewById(R.id.txt_name_mini);
            txt_name_mini_sh = itemView.findViewById(R.id.txt_name_mini_sh);
            txt_value_left_fragment = itemView.findViewById(R.id.txt_value_left_fragment);
            image_mini_icon_shop = itemView.findViewById(R.id.image_mini_icon_shop);
            progress_shop_mini = itemView.findViewById(R.id.progress_shop_mini);
            txt_fragments_mini_shop_sh = itemView.findViewById(R.id.txt_fragments_mini_shop_sh);
            txt_fragments_mini_shop = itemView.findViewById(R.id.txt_fragments_mini_shop);
            txt_value_get_fragment_sh = itemView.findViewById(R.id.txt_value_get_fragment_sh);
            txt_value_get_fragment = itemView.findViewById(R.id.txt_value_get_fragment);
            image_icon_resource_m = itemView.findViewById(R.id.image_icon_resource_m);
            txt_value_cost_m = itemView.findViewById(R.id.txt_value_cost_m);


            //Set Shadow
            txt_value_get_fragment_sh.getPaint().setStyle(Paint.Style.STROKE);
            // Each _sh text view draws only a 6-pixel outline of its glyphs and is always given
            // the same text as its plain partner.
            txt_value_get_fragment_sh.getPaint().setStrokeWidth(6);

            txt_fragments_mini_shop_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_fragments_mini_shop_sh.getPaint().setStrokeWidth(6);

            txt_name_mini_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_name_mini_sh.getPaint().setStrokeWidth(6);


            full_image_shop_m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time and is RecyclerView.NO_POSITION (-1) if the
                    // holder is unbound at that moment; it is passed on unchanged.
                    itemsClick.onItemsClickHeroes(getAdapterPosition());
                }
            });
        }
    }

}
