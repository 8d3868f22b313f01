/*
 * Wraps the category list in a Data object. Callers go through getData, then getCategories, and
 * each returns null until a reader or setter fills it. Both steps therefore need a check before
 * use.
 */
package co.valmera.app.data.model.videostore.categories;

import java.util.ArrayList;

/** The category tree: {data: {categories: [...]}}. */
public class GetCategoriesModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private ArrayList<CategoryResponseModel.CategoryResponse> categories;

        public ArrayList<CategoryResponseModel.CategoryResponse> getCategories() {
            return categories;
        }

        public void setCategories(ArrayList<CategoryResponseModel.CategoryResponse> categories) {
            this.categories = categories;
        }
    }
}
