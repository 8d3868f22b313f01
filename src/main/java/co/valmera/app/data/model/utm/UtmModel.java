package co.valmera.app.data.model.utm;

public class UtmModel {
}
