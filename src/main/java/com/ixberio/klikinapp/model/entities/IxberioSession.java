package com.ixberio.klikinapp.model.entities;

/**
 * Who is signed in. Sign-in is not part of the app: the application fills the customer at start
 * from the setting customer_id.
 */
public class IxberioSession {

    private static final IxberioSession INSTANCE = new IxberioSession();

    private CustomerDTO mCustomer;

    public static IxberioSession getInstance() {
        return INSTANCE;
    }

    public CustomerDTO getCustomer() {
        return mCustomer;
    }

    public void setCustomer(CustomerDTO customer) {
        mCustomer = customer;
    }
}
