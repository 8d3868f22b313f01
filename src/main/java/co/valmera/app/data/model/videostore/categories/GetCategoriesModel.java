package co.valmera.app.data.model.videostore.categories;

public class GetCategoriesModel {
}
