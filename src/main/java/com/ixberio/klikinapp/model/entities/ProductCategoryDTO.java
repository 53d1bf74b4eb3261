/*
 * Category tree node: subcategories are of the same type, so categories nest as deep as the JSON
 * goes, and a leaf's list is null or empty.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class ProductCategoryDTO {

    private String id, name;
    private List<ProductCategoryDTO> subcategories;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProductCategoryDTO> getSubcategories() {
        return subcategories;
    }
}
