/*
 * Lists the products of one category with their name and formatted price, and marks each product
 * whose id appears in a list of chosen ids. A tapped row is reported to the
 * ProductSelectedListener. setProducts replaces the products and the chosen ids together, so the
 * marks match the rows they are drawn on.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.ProductDTO;

import java.util.List;

public class ProductsByCategoryListAdapter extends RecyclerView.Adapter<ProductsByCategoryListAdapter.ProductHolder> {

    private Context mContext;
    private List<ProductDTO> mProducts;
    /**
     * Chosen products are matched by equal id. contains() scans this list once for each bound row.
     */
    private List<String> mChosenIds;
    /**
     * One currency is used for every price in the list.
     */
    private String mCurrency;
    private ProductSelectedListener mListener;

    public ProductsByCategoryListAdapter(Context context, List<ProductDTO> products, List<String> chosenIds, String currency,
                                         ProductSelectedListener listener) {
        mContext = context;
        mProducts = products;
        mChosenIds = chosenIds;
        mCurrency = currency;
        mListener = listener;
    }

    public void setProducts(List<ProductDTO> products, List<String> chosenIds) {
        mProducts = products;
        mChosenIds = chosenIds;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        ProductDTO product = mProducts.get(position);
        holder.mNameTextView.setText(product.getName());
        holder.mPriceTextView.setText(Currency.format(mCurrency, product.getPrice()));
        // Both states are set on every bind because rows are recycled. GONE means an unchosen row
        // reserves no room for the mark.
        holder.mChosenView.setVisibility(mChosenIds.contains(product.getId()) ? View.VISIBLE : View.GONE);
        // Bound per position, so a recycled row reports the product it currently shows.
        holder.itemView.setOnClickListener(v -> mListener.onProductSelected(product));
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    /**
     * Caches the three child views once per row, so a bind does not look them up again.
     */
    class ProductHolder extends RecyclerView.ViewHolder {

        TextView mNameTextView;
        TextView mPriceTextView;
        View mChosenView;

        ProductHolder(View itemView) {
            super(itemView);
            mNameTextView = itemView.findViewById(R.id.product_name_text_view);
            mPriceTextView = itemView.findViewById(R.id.product_price_text_view);
            // Kept as a plain View because only its visibility is ever changed.
            mChosenView = itemView.findViewById(R.id.product_chosen_image_view);
        }
    }

    public interface ProductSelectedListener {
        void onProductSelected(ProductDTO product);
    }
}
