package co.valmera.app.data.model.chatV2;

public class ChatUsersResponseModel {
}
