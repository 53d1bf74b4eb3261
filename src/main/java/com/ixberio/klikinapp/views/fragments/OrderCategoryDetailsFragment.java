/*
 * Shows one product category of an order being built in NewOrderActivity, as a two-column grid of
 * subcategories and a list of products. newInstance packs the category, its name, the order type
 * and the subcategory list into the arguments, and initPresenter unpacks them for the injected
 * presenter before asking it for products. The presenter answers through the show and hide
 * methods, which build adapters lazily and toggle the section labels. showCategoryProducts pushes
 * another instance of this fragment through the activity, and viewProductDetails starts
 * ProductDetailsActivity. Several methods cast getActivity() to NewOrderActivity, so this fragment
 * works only under that host.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.mvp.presenters.OrderCategoryDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.views.OrderCategoryDetailsView;
import com.ixberio.klikinapp.views.activities.NewOrderActivity;
import com.ixberio.klikinapp.views.activities.ProductDetailsActivity;
import com.ixberio.klikinapp.views.adapters.ProductCategoriesListAdapter;
import com.ixberio.klikinapp.views.adapters.ProductsByCategoryListAdapter;
import com.ixberio.klikinapp.views.custom.ProgressView;

import java.util.List;

import javax.inject.Inject;

public class OrderCategoryDetailsFragment extends BaseFragment implements OrderCategoryDetailsView {
    /**
     * These argument keys are written in newInstance and read back only in initPresenter.
     */
    private static final String ARG_CATEGORY = "args.category";
    private static final String ARG_CATEGORY_NAME = "args.category.name";
    private static final String ARG_ORDER_TYPE = "args.order.type";
    private static final String ARG_SUBCATEGORIES = "arg.subcategories";

    @BindView(R.id.category_subcategories_recycler_view)
    protected
    RecyclerView mSubcategoriesRecyclerView;

    @BindView(R.id.category_products_recycler_view)
    protected
    RecyclerView mProductsRecyclerView;

    @BindView(R.id.category_products_label_text_view)
    protected
    TextView mProductsLabelTextView;

    @BindView(R.id.category_subcategories_label_text_view)
    protected
    TextView mSubcategoriesLabelTextView;

    @BindView(R.id.progress_bar)
    protected
    ProgressView mProgressBar;

    /**
     * Injected by the component built in initInjector, which must run before initPresenter uses
     * it.
     */
    @Inject
    protected
    OrderCategoryDetailsPresenter mPresenter;
    /**
     * Both adapters are null until the first matching show call, and become null again after the
     * matching hide call or onDestroyView; the null checks in the show methods rely on this.
     */
    private ProductsByCategoryListAdapter mProductsAdapter;

    private ProductCategoriesListAdapter mSubcategoriesAdapter;


    public static OrderCategoryDetailsFragment newInstance(String category,
                                                           String categoryName,
                                                           String orderType,
                                                           List<ProductCategoryDTO> subcategories) {
        OrderCategoryDetailsFragment fragment = new OrderCategoryDetailsFragment();
        Bundle bundle = new Bundle();

        bundle.putString(ARG_CATEGORY, category);
        bundle.putString(ARG_CATEGORY_NAME, categoryName);
        bundle.putString(ARG_ORDER_TYPE, orderType);

        // The subcategory list travels as a JSON string. Gson writes a null list as "null", which
        // decodes back to null in initPresenter.
        bundle.putString(ARG_SUBCATEGORIES, new Gson().toJson(subcategories));

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    int getFragmentLayout() {
        return R.layout.fragment_order_category_details;
    }

    @Override
    void initInjector() {
        // The fragment component combines an activity-scoped module for the host activity with the
        // app component held by the application object.
        IxberioApplication app = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // The view is attached and the presenter created before getProducts, so the presenter
        // already has a view to call back when products arrive.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        String category = getArguments().getString(ARG_CATEGORY);
        String categoryName = getArguments().getString(ARG_CATEGORY_NAME);
        String orderType = getArguments().getString(ARG_ORDER_TYPE);

        // The anonymous TypeToken subclass keeps the List<ProductCategoryDTO> type, so Gson builds
        // ProductCategoryDTO elements rather than generic maps.
        List<ProductCategoryDTO> subcategories = new Gson().fromJson(getArguments().getString(ARG_SUBCATEGORIES),
                new TypeToken<List<ProductCategoryDTO>>() {
                }.getType());

        mPresenter.setSubcategories(subcategories);
        mPresenter.setOrderType(orderType);

        // Starts the load; results return through this class's OrderCategoryDetailsView methods,
        // not through a return value.
        mPresenter.getProducts(category, categoryName, orderType);
    }


    @Override
    Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Nested scrolling is switched off on both lists, so they do not send nested-scroll events
        // to a scrolling parent.
        mSubcategoriesRecyclerView.setNestedScrollingEnabled(false);
        mProductsRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters belong to the destroyed RecyclerViews; clearing them makes the next show
        // call build new adapters and attach them to the new views.
        mSubcategoriesAdapter = null;
        mProductsAdapter = null;
    }

    @Override
    public void setTitle(String title) {
        ((NewOrderActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE rather than GONE keeps the progress view's space reserved, so the layout does
        // not shift when it hides.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSubcategories(List<ProductCategoryDTO> categories) {
        // The adapter and grid manager are created on the first call for each view and reused after that.
        // hideSubcategories nulls the adapter, so the next call builds a fresh one.
        if (mSubcategoriesAdapter == null) {
            mSubcategoriesAdapter = new ProductCategoriesListAdapter(getActivity(), categories, mPresenter);
            mSubcategoriesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mSubcategoriesRecyclerView.setAdapter(mSubcategoriesAdapter);
        } else {
            mSubcategoriesAdapter.setProductCategories(categories);
            mSubcategoriesAdapter.notifyDataSetChanged();
        }
        // Both section labels appear only when both adapters exist and have items. For example, 3
        // subcategories and 0 products leaves both labels GONE while the grid stays VISIBLE.
        mProductsLabelTextView.setVisibility(mProductsAdapter != null && mProductsAdapter.getItemCount() > 0 && mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        mSubcategoriesLabelTextView.setVisibility(mProductsAdapter != null && mProductsAdapter.getItemCount() > 0 && mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        // The grid's visibility depends only on its own adapter, so an empty subcategory list
        // hides it.
        mSubcategoriesRecyclerView.setVisibility(mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideSubcategories() {
        // Hiding either section hides both labels, which matches the rule in the show methods that
        // labels need both sections non-empty.
        mProductsLabelTextView.setVisibility(View.GONE);
        mSubcategoriesLabelTextView.setVisibility(View.GONE);
        mSubcategoriesRecyclerView.setVisibility(View.GONE);
        mSubcategoriesAdapter = null;
    }

    @Override
    public void showProducts(List<ProductDTO> products) {
        if (mProductsAdapter == null) {
            // The adapter receives the ids already chosen in the order and the currency from the
            // activity's presenter, so the rows reflect the current order.
            mProductsAdapter = new ProductsByCategoryListAdapter(getActivity(), products, ((NewOrderActivity) getActivity()).getPresenter().getAlreadyChoosenIds(), ((NewOrderActivity) getActivity()).getPresenter().getCurrency(), mPresenter);
            mProductsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mProductsRecyclerView.setAdapter(mProductsAdapter);
        } else {
            // The chosen ids are read again on each refresh, so selections made since the adapter
            // was built are shown.
            mProductsAdapter.setProducts(products, ((NewOrderActivity) getActivity()).getPresenter().getAlreadyChoosenIds());
            mProductsAdapter.notifyDataSetChanged();
        }
        mProductsLabelTextView.setVisibility(mProductsAdapter != null && mProductsAdapter.getItemCount() > 0 && mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        mSubcategoriesLabelTextView.setVisibility(mProductsAdapter != null && mProductsAdapter.getItemCount() > 0 && mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        // The products list hides when its adapter is empty, independently of the labels' rule.
        mProductsRecyclerView.setVisibility(mProductsAdapter != null && mProductsAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProducts() {
        mProductsLabelTextView.setVisibility(View.GONE);
        mSubcategoriesLabelTextView.setVisibility(View.GONE);
        mProductsRecyclerView.setVisibility(View.GONE);
        // Clearing the adapter makes the next showProducts call build a fresh adapter and layout
        // manager.
        mProductsAdapter = null;
    }

    @Override
    public void showCategoryProducts(String category, String categoryName, String orderType, List<ProductCategoryDTO> subcategories) {
        ((NewOrderActivity) getActivity()).addFragment(OrderCategoryDetailsFragment.newInstance(category, categoryName, orderType, subcategories));
    }

    @Override
    public void viewProductDetails(ProductDTO productDTO) {
        // The details screen gets the product, the current order's getDelivery value and the
        // currency; its result returns to this fragment under request code 11.
        startActivityForResult(ProductDetailsActivity.createIntent(getActivity(),
                productDTO,
                ((NewOrderActivity) getActivity()).getPresenter().getOrder().getDelivery(),
                ((NewOrderActivity) getActivity()).getPresenter().getCurrency()),
                11);
    }
}
