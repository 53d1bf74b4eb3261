/*
 * Drives booking a single service. setCommerce, setService and setResource must run in that order:
 * setService reads the commerce's currency, and setResource loads free days for the chosen
 * professional. Both the calendar and the booking require a chosen professional. The service id
 * and the resource id go into the inherited mServiceId and mResourceId.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.mvp.views.ServiceDetailsView;

import javax.inject.Inject;

public class ServiceDetailsPresenter extends BookingPresenter<ServiceDetailsView> {

    private ServiceDTO mService;
    private ResourceDTO mResource;

    @Inject public ServiceDetailsPresenter() {
    }

    public void setCommerce(CommerceDTO commerce) {
        mCommerce = commerce;
        mView.setToolbar(commerce.getName(), commerce.getAddress().toString());
    }

    public void setService(ServiceDTO service) {
        mService = service;
        // Stored on the base class for the availability lookups.
        mServiceId = service.getId();
        mView.setName(service.getName());
        mView.setDuration(service.getDuration(), R.string.minutes);
        mView.setPrice(service.getPrice(), mCommerce.getCurrency());
        mView.setDescription(service.getDescription());
    }

    public void showProfessionalPicker() {
        mView.showProfessionalPickerDialog(mService.getResources());
    }

    public void setResource(ResourceDTO resource) {
        mResource = resource;
        // The resource id must be set before loadFreeDays, which runs next.
        mResourceId = resource.getId();
        mView.setProfessional(resource.getName());
        loadFreeDays();
    }

    @Override public void showCalendar() {
        // isChosen, given the prompt string, lets super.showCalendar run only after a professional
        // has been picked.
        if (isChosen(mResource, R.string.service_choose_professional)) super.showCalendar();
    }

    public void createBooking() {
        if (isChosen(mResource, R.string.service_choose_professional)) {
            // The booking carries the service and resource objects and the commerce's currency. On
            // success it goes to the confirmation screen together with the config.
            createBooking(new BookingDTO(mCommerce.getId(), mDay, mTime, mService, mResource, mCommerce.getCurrency()),
                    booking -> mView.showConfirmationScreen(booking, mConfig));
        }
    }
}
