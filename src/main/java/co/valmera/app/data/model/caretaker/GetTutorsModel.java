package co.valmera.app.data.model.caretaker;

public class GetTutorsModel {
}
