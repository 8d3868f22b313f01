package co.valmera.app.data.model.videostore.overview;

public class LikeResponseModel {
}
