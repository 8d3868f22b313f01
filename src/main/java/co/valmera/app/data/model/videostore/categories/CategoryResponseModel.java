/*
 * Defines the category node used by the category tree; the outer class has no members of its own
 * and only scopes the nested type.
 */
package co.valmera.app.data.model.videostore.categories;

import java.util.ArrayList;

/** The store's categories. */
public class CategoryResponseModel {

    /** A category with its subcategories. */
    public static class CategoryResponse {

        private int id;
        private String name;
        /**
         * Same type as its parent, so categories nest to any depth; a category with no
         * subcategories may hold null here rather than an empty list.
         */
        private ArrayList<CategoryResponse> subCategories;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<CategoryResponse> getSubCategories() {
            return subCategories;
        }

        public void setSubCategories(ArrayList<CategoryResponse> subCategories) {
            this.subCategories = subCategories;
        }
    }
}
