/*
 * Builds OrderTypePresenter for Dagger from four providers: a Context and three promotion and slot
 * use cases. get() resolves every provider anew on each call, so each call builds a new presenter.
 * create wraps the providers in a factory, provideInstance builds from providers, and
 * newOrderTypePresenter builds directly from ready instances.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.orders.GetOrderSlotsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTypePresenter_Factory implements Factory<OrderTypePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider;

  private final Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider;

  private final Provider<GetPromotionsUsecase> getPromotionsUseCaseProvider;

  public OrderTypePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getOrderPromotionsUsecaseProvider = getOrderPromotionsUsecaseProvider;
    this.getOrderSlotsUsecaseProvider = getOrderSlotsUsecaseProvider;
    this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
  }

  @Override
  public OrderTypePresenter get() {
    // Delegates to provideInstance so that building from providers lives in one place.
    return provideInstance(
        contextProvider,
        getOrderPromotionsUsecaseProvider,
        getOrderSlotsUsecaseProvider,
        getPromotionsUseCaseProvider);
  }

  public static OrderTypePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUseCaseProvider) {
    // Arguments are resolved in constructor order, so each provider's scope decides whether the
    // presenter gets shared or new use case instances.
    return new OrderTypePresenter(
        contextProvider.get(),
        getOrderPromotionsUsecaseProvider.get(),
        getOrderSlotsUsecaseProvider.get(),
        getPromotionsUseCaseProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static OrderTypePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUseCaseProvider) {
    return new OrderTypePresenter_Factory(
        contextProvider,
        getOrderPromotionsUsecaseProvider,
        getOrderSlotsUsecaseProvider,
        getPromotionsUseCaseProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the four dependencies.
   */
  public static OrderTypePresenter newOrderTypePresenter(
      Context context,
      GetOrderPromotionsUsecase getOrderPromotionsUsecase,
      GetOrderSlotsUsecase getOrderSlotsUsecase,
      GetPromotionsUsecase getPromotionsUseCase) {
    return new OrderTypePresenter(context, getOrderPromotionsUsecase, getOrderSlotsUsecase, getPromotionsUseCase);
  }
}
