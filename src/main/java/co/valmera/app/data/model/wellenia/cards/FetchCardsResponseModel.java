package co.valmera.app.data.model.wellenia.cards;

public class FetchCardsResponseModel {
}
