/*
 * Fetches the products of one category for an order type; the category id alone selects them, with
 * no commerce id, and the results arrive on the main thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.model.rest.ApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetProductsUsecase extends Usecase {

    @Inject
    public GetProductsUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<List<ProductDTO>> execute(String categoryId, String orderType) {
        return schedule(mApiService.getProducts(categoryId, orderType));
    }
}
