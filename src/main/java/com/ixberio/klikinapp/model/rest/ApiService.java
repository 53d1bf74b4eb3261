/*
 * Retrofit declaration of the server calls; every method returns an Observable that sends its
 * request only when subscribed, and every path is relative to the api_url base set in AppModule.
 */
package com.ixberio.klikinapp.model.rest;

import com.ixberio.klikinapp.model.entities.*;

import java.util.List;

import retrofit2.http.*;
import rx.Observable;

/**
 * The server's API. Days are "yyyy-MM-dd" texts; a free-days or free-times call without a service
 * asks for the commerce's own booking form.
 */
public interface ApiService {

    @GET("commerces")
    Observable<List<CommerceDTO>> getCommerces(@Query("customer") String customerId);

    @GET("commerces/{commerce}")
    Observable<CommerceDTO> getCommerce(@Path("commerce") String commerceId, @Query("customer") String customerId);

    @POST("commerces/{commerce}/checkin")
    Observable<CommerceDTO> checkin(@Path("commerce") String commerceId, @Query("customer") String customerId);

    @GET("commerces/{commerce}/promotions")
    Observable<List<PromotionDTO>> getPromotions(@Path("commerce") String commerceId);

    @GET("commerces/{commerce}/order-promotions")
    Observable<List<PromotionDTO>> getOrderPromotions(@Path("commerce") String commerceId, @Query("customer") String customerId);

    @GET("commerces/{commerce}/order-slots")
    Observable<OrderSlotsDTO> getOrderSlots(@Path("commerce") String commerceId, @Query("type") String orderType);

    @GET("commerces/{commerce}/categories")
    Observable<List<ProductCategoryDTO>> getCategories(@Path("commerce") String commerceId);

    /**
     * Products are addressed by category alone, with the order type sent as a query parameter.
     */
    @GET("categories/{category}/products")
    Observable<List<ProductDTO>> getProducts(@Path("category") String categoryId, @Query("type") String orderType);

    @GET("commerces/{commerce}/free-days")
    Observable<List<String>> getFreeDays(@Path("commerce") String commerceId, @Query("service") String serviceId, @Query("resource") String resourceId);

    @GET("commerces/{commerce}/free-times")
    Observable<List<SlotTimeValueDTO>> getFreeTimes(@Path("commerce") String commerceId, @Query("service") String serviceId, @Query("resource") String resourceId, @Query("date") String day);

    /**
     * The Gson converter writes every non-null BookingDTO field into the body, so a form booking
     * leaves out serviceId and resourceId.
     */
    @POST("bookings")
    Observable<BookingDTO> createBooking(@Body BookingDTO booking);
}
