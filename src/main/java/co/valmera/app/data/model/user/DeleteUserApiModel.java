package co.valmera.app.data.model.user;

public class DeleteUserApiModel {
}
