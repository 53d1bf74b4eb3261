/*
 * Splits a promotion list by its type text; every public method goes through filter, which keeps
 * the list order.
 */
package com.ixberio.klikinapp.model.utils;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

/** Picks promotions by type; a null list gives none. */
public class PromotionUtils {

    public static PromotionDTO filterFirstOrderPromotions(List<PromotionDTO> promotions) {
        // Returns the first FIRST_ORDER promotion, or null, so callers must check; any later
        // promotion of that type is ignored.
        return filter(promotions, "FIRST_ORDER").findFirst().orElse(null);
    }

    public static List<PromotionDTO> filterDiscountPromotions(List<PromotionDTO> promotions) {
        // Returns a new list, which is empty when nothing matches.
        return filter(promotions, "DISCOUNT").toList();
    }

    public static List<PromotionDTO> filterGiftPromotions(List<PromotionDTO> promotions) {
        return filter(promotions, "GIFT").toList();
    }

    public static List<PromotionDTO> filterRegularPromotions(List<PromotionDTO> promotions) {
        return filter(promotions, "REGULAR").toList();
    }

    public static List<PromotionDTO> filterRewardPromotions(List<PromotionDTO> promotions) {
        return filter(promotions, "REWARD").toList();
    }

    public static List<PromotionDTO> filterNxMPromotions(List<PromotionDTO> promotions) {
        return filter(promotions, "NXM").toList();
    }

    private static Stream<PromotionDTO> filter(List<PromotionDTO> promotions, String type) {
        // Calling type.equals rather than the reverse skips a promotion whose type is null instead
        // of throwing.
        return Stream.ofNullable(promotions).filter(promotion -> type.equals(promotion.getType()));
    }
}
