/*
 * Home screen that lists the commerces in a RecyclerView. When the single_commerce_id string
 * resource is set, it forwards straight to that commerce's screen instead. Tapping a commerce
 * opens its details by id.
 */
package com.ixberio.klikinapp.views.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.HomePresenter;
import com.ixberio.klikinapp.mvp.views.HomeView;
import com.ixberio.klikinapp.views.adapters.CommerceAdapter;

import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeView {

    /**
     * Injected in initInjector, which BaseActivity runs before initUi and initPresenter.
     */
    @Inject
    HomePresenter mPresenter;

    private RecyclerView mCommercesRecyclerView;

    @Override
    void initInjector() {
        activitiesComponent().inject(this);
    }

    @Override
    void initUi() {
        mCommercesRecyclerView = new RecyclerView(this);
        mCommercesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(mCommercesRecyclerView);
    }

    @Override
    void initPresenter() {
        // The view is attached before loading, because the load's callback calls showCommerces.
        mPresenter.attachView(this);
        mPresenter.onCreate();
        String singleCommerceId = getString(R.string.single_commerce_id);
        // An empty resource selects the multi-commerce list; any other value is used as a commerce
        // id.
        if (singleCommerceId.isEmpty()) {
            mPresenter.loadCommerces();
        } else {
            startActivity(SingleHomeActivity.newIntent(this, singleCommerceId));
            // finish removes the home screen, so going back from the single-commerce screen does
            // not return to it.
            finish();
        }
    }

    @Override
    HomePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showCommerces(List<CommerceDTO> commerces) {
        // A new adapter is built for each list that arrives.
        CommerceAdapter adapter = new CommerceAdapter(this, commerces);
        adapter.setCommerceSelectedListener(commerce -> startActivity(CommerceDetailsActivity.newIntent(this, commerce.getId())));
        mCommercesRecyclerView.setAdapter(adapter);
    }
}
