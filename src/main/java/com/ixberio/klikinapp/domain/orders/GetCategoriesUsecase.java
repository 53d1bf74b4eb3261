/*
 * Fetches a commerce's product categories, whose subcategories may nest further, with the request
 * on IO and the result delivered on the main thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.rest.ApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetCategoriesUsecase extends Usecase {

    @Inject
    public GetCategoriesUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<List<ProductCategoryDTO>> execute(String commerceId) {
        return schedule(mApiService.getCategories(commerceId));
    }
}
