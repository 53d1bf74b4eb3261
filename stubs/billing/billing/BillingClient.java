package billing;

/**
 * Stand-in for the payment service, which is not rebuilt here: it takes no payment and answers
 * unpaid to every request.
 */
public class BillingClient {

    public static boolean pay(String commerceId, float amount, String currency) {
        return false;
    }
}
